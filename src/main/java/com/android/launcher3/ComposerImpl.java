package com.android.launcher3;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Runs a composition and keeps its slot table: a tree of keyed groups, each with the values
 * remembered in it. A later pass walks the previous tree beside the new one, so remembered values
 * come back, changed() compares against the last value, and a group whose inputs did not change
 * and whose states were not written may be skipped (its old slots and children are kept).
 */
public final class ComposerImpl implements Arguments, CompositionParent {
    private static final ThreadLocal<ComposerImpl> CURRENT = new ThreadLocal<>();
    private static final int PROVIDER_KEY = 201;

    /** Follows a group from pass to pass: the group a state read last time is where it lives now. */
    public static final class Anchor {
        public Group group;

        Anchor(Group group) {
            this.group = group;
        }
    }

    public static final class Group {
        public final int key;
        public Group parent;
        public final ArrayList<Object> slots = new ArrayList<>();
        public final ArrayList<Group> children = new ArrayList<>();
        public RestartScope scope;
        public boolean invalid;
        public boolean containsInvalid;
        public Anchor anchor;
        public HashMap<UiLocal, Object> provided;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
            this.anchor = new Anchor(this);
        }

        public void invalidate() {
            invalid = true;
            for (Group p = parent; p != null; p = p.parent) {
                p.containsInvalid = true;
            }
        }
    }

    /** A disposable effect remembered in a group: onDispose runs when the group leaves. */
    public record DisposableEffect(Object key, Runnable onDispose) {}

    private static final class Frame {
        final Group written;
        final Group old;
        final boolean providersChanged;
        int slotIndex;
        int childIndex;

        Frame(Group written, Group old, boolean providersChanged) {
            this.written = written;
            this.old = old;
            this.providersChanged = providersChanged;
        }
    }

    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<HashMap<UiLocal, Object>> providers = new ArrayDeque<>();
    public Group root;
    public final GroupTable table = new GroupTable();
    public Function2 content;
    public int compositionCount;

    /** The composer composing on this thread, or null outside a composition. */
    public static ComposerImpl current() {
        return CURRENT.get();
    }

    /** Composes content; content other than the last is composed whole (its flags say "forced"). */
    public void setContent(Function2 content) {
        boolean replaced = this.content != null && this.content != content;
        this.content = content;
        compose(root == null ? 0 : replaced ? 1 : 2);
    }

    /** Composes the content again against the last pass: unchanged groups are skipped. */
    public void recompose() {
        compose(root == null ? 0 : 2);
    }

    private void compose(int changed) {
        Group newRoot = new Group(0, null);
        frames.clear();
        providers.clear();
        frames.push(new Frame(newRoot, root, false));
        ComposerImpl previous = CURRENT.get();
        CURRENT.set(this);
        try {
            content.invoke(this, changed);
        } finally {
            CURRENT.set(previous);
        }
        if (frames.size() != 1) {
            throw new IllegalStateException("Unbalanced groups: " + (frames.size() - 1) + " left open");
        }
        dropRest(frames.peek());
        frames.clear();
        root = newRoot;
        table.write(newRoot);
        compositionCount++;
    }

    /**
     * Composes again only the invalid groups that have a restart lambda, each in place of its old
     * group; with none of them (or an invalid group without one) the whole content is composed again.
     */
    public void recomposeInvalidScopes() {
        ArrayList<Group> invalid = new ArrayList<>();
        if (root == null || !collectInvalid(root, invalid)) {
            recompose();
            return;
        }
        ComposerImpl previous = CURRENT.get();
        CURRENT.set(this);
        try {
            for (Group old : invalid) {
                Group parent = old.parent;
                Group holder = new Group(parent.key, parent.parent);
                Group oldHolder = new Group(parent.key, null);
                oldHolder.children.add(old);
                frames.clear();
                frames.push(new Frame(holder, oldHolder, false));
                providers.clear();
                for (Group group = parent; group != null; group = group.parent) {
                    if (group.provided != null) {
                        providers.addLast(group.provided);
                    }
                }
                old.scope.block.invoke(this, 1);
                Group replacement = holder.children.get(0);
                old.anchor.group = replacement;
                replacement.parent = parent;
                parent.children.set(parent.children.indexOf(old), replacement);
                old.parent = parent;
            }
        } finally {
            CURRENT.set(previous);
            frames.clear();
        }
        clearContainsInvalid(root);
        table.write(root);
        compositionCount++;
    }

    private static boolean collectInvalid(Group group, ArrayList<Group> out) {
        if (group.invalid) {
            if (group.scope == null || group.scope.block == null || group.parent == null) {
                return false;
            }
            out.add(group);
            return true;
        }
        if (group.containsInvalid) {
            for (Group child : group.children) {
                if (!collectInvalid(child, out)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void clearContainsInvalid(Group group) {
        if (group.containsInvalid) {
            group.containsInvalid = false;
            for (Group child : group.children) {
                clearContainsInvalid(child);
            }
        }
    }

    /** Drops the whole composition: the dispose callbacks of what its groups remembered run. */
    public void dispose() {
        if (root != null) {
            drop(List.of(root));
            root = null;
        }
    }

    /** Runs the dispose callbacks remembered in groups and the groups inside them, innermost first. */
    private static void drop(List<Group> groups) {
        for (int i = groups.size() - 1; i >= 0; i--) {
            Group group = groups.get(i);
            drop(group.children);
            for (int slot = group.slots.size() - 1; slot >= 0; slot--) {
                if (group.slots.get(slot) instanceof DisposableEffect effect) {
                    effect.onDispose().run();
                }
            }
        }
    }

    /** Drops the old groups after the last one that frame's pass matched. */
    private static void dropRest(Frame frame) {
        if (frame.old != null) {
            drop(frame.old.children.subList(frame.childIndex, frame.old.children.size()));
        }
    }

    public boolean hasInvalidations() {
        return root != null && (root.invalid || root.containsInvalid);
    }

    public boolean isInserting() {
        return frames.peek().old == null;
    }

    /** The group being written, where a state read now is recorded. */
    public Group currentGroup() {
        return frames.peek().written;
    }

    @Override
    public void startGroup(int key) {
        Frame parent = frames.peek();
        Group old = null;
        if (parent.old != null) {
            ArrayList<Group> oldChildren = parent.old.children;
            for (int i = parent.childIndex; i < oldChildren.size(); i++) {
                if (oldChildren.get(i).key == key) {
                    old = oldChildren.get(i);
                    drop(oldChildren.subList(parent.childIndex, i));
                    parent.childIndex = i + 1;
                    break;
                }
            }
        }
        Group group = new Group(key, parent.written);
        if (old != null) {
            group.anchor = old.anchor;
            old.anchor.group = group;
        }
        parent.written.children.add(group);
        frames.push(new Frame(group, old, parent.providersChanged));
    }

    @Override
    public void endGroup(boolean changed) {
        if (frames.size() <= 1) {
            throw new IllegalStateException("endGroup without startGroup");
        }
        dropRest(frames.pop());
    }

    @Override
    public Arguments startRestartGroup(int key) {
        startGroup(key);
        Group group = frames.peek().written;
        group.scope = new RestartScope(group);
        return this;
    }

    @Override
    public RestartScope endRestartGroup() {
        RestartScope scope = frames.peek().written.scope;
        endGroup(false);
        return scope;
    }

    @Override
    public Object nextSlot() {
        Frame frame = frames.peek();
        Object value = frame.old != null && frame.slotIndex < frame.old.slots.size()
                ? frame.old.slots.get(frame.slotIndex) : SlotSentinels.EMPTY;
        frame.slotIndex++;
        frame.written.slots.add(value);
        return value;
    }

    @Override
    public void updateValue(Object value) {
        ArrayList<Object> slots = frames.peek().written.slots;
        slots.set(slots.size() - 1, value);
    }

    @Override
    public boolean changed(Object value) {
        if (!Objects.equals(nextSlot(), value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean changed(int value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(long value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(float value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    /** True when the current group was composed before, no state it read was written, and no provided value changed. */
    @Override
    public boolean skipping() {
        Frame frame = frames.peek();
        return frame.old != null && !frame.old.invalid && !frame.old.containsInvalid && !frame.providersChanged;
    }

    /** Keeps the rest of the current group as the last pass left it. */
    @Override
    public void skipToGroupEnd() {
        Frame frame = frames.peek();
        if (frame.old == null) {
            return;
        }
        ArrayList<Object> oldSlots = frame.old.slots;
        for (int i = frame.slotIndex; i < oldSlots.size(); i++) {
            frame.written.slots.add(oldSlots.get(i));
        }
        frame.slotIndex = oldSlots.size();
        ArrayList<Group> oldChildren = frame.old.children;
        for (int i = frame.childIndex; i < oldChildren.size(); i++) {
            Group child = oldChildren.get(i);
            child.parent = frame.written;
            frame.written.children.add(child);
        }
        frame.childIndex = oldChildren.size();
    }

    /** Opens a group in which values is what consume() answers for their locals. */
    public void startProviders(ProvidedLocalValue[] values) {
        startGroup(PROVIDER_KEY);
        boolean changed = false;
        HashMap<UiLocal, Object> map = new HashMap<>();
        for (ProvidedLocalValue value : values) {
            changed |= changed(value.value);
            map.put(value.local, value.value);
        }
        providers.push(map);
        frames.peek().written.provided = map;
        if (changed && frames.peek().old != null) {
            Frame frame = frames.pop();
            Frame replaced = new Frame(frame.written, frame.old, true);
            replaced.slotIndex = frame.slotIndex;
            replaced.childIndex = frame.childIndex;
            frames.push(replaced);
        }
    }

    public void endProviders() {
        providers.pop();
        endGroup(false);
    }

    @Override
    public Object consume(UiLocal local) {
        for (HashMap<UiLocal, Object> map : providers) {
            if (map.containsKey(local)) {
                return map.get(local);
            }
        }
        return local.defaultValue.get();
    }
}
