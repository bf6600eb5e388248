/*
 * Drives ComposerImpl to check how restartable composable lambdas behave. The first composition
 * runs the content, and recompose skips groups whose inputs are unchanged. Reading a
 * MutableStateHolder inside a scope makes recomposeInvalidScopes rerun only that scope. Several
 * tests inspect the resulting group tree through find, checking group keys, restart-scope blocks
 * and slots. One-element arrays hold values that the composing lambdas capture and the test later
 * swaps.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class RestartableComposablesTest {
    /**
     * Depth-first pre-order search of the group tree: a group is checked before its children and
     * the first match wins. It returns null when no group has the key.
     */
    private static ComposerImpl.Group find(ComposerImpl.Group group, int key) {
        if (group.key == key) {
            return group;
        }
        for (ComposerImpl.Group child : group.children) {
            ComposerImpl.Group found = find(child, key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void providerLambdaProvidesItsTimeAndSkipsWhenNothingChanged() {
        List<Object> seen = new ArrayList<>();
        MutableStateHolder tick = new MutableStateHolder(0);
        Function2 block = (c, changed) -> {
            // Reading the state here subscribes this scope, so a later change to tick invalidates
            // it.
            tick.getValue();
            seen.add(((Arguments) c).consume(LocalProviders.current));
            return Unit.INSTANCE;
        };
        ComposerImpl composer = new ComposerImpl();
        // Arities 0 to 2 are each checked. Clearing root makes every pass a fresh first
        // composition rather than a recompose of the previous pass.
        for (int arity = 0; arity < 3; arity++) {
            seen.clear();
            LongLocalProviderLambda provider = new LongLocalProviderLambda(1234L, block, 0, arity);
            composer.root = null;
            composer.setContent(provider);
            assertEquals(List.of(new LongBox(1234L)), seen);
            composer.recompose();
            assertEquals("nothing changed: skipped", 1, seen.size());
            // arity + 1 always differs from the value left by the previous pass, so each pass
            // really invalidates the scope.
            tick.setValue(arity + 1);
            composer.recompose();
            assertEquals(2, seen.size());
        }
        // A composer with no provider above it yields null for the local.
        assertEquals(null, new ComposerImpl().consume(LocalProviders.current));
    }

    @Test
    public void aScopeRestartedUnderAProviderReadsTheProvidedValue() {
        List<Object> seen = new ArrayList<>();
        MutableStateHolder tick = new MutableStateHolder(0);
        // Records the state it reads, then the provided long, or null if no provider is in effect.
        ArgOwner owner = (c, helper, reader, modifier, callbacks) -> {
            seen.add(tick.getValue());
            LongBox provided = (LongBox) c.consume(LocalProviders.current);
            seen.add(provided == null ? null : provided.value);
        };
        ComposerImpl composer = new ComposerImpl();
        composer.setContent(new LongLocalProviderLambda(4242L, (c, changed) -> {
            ArgInvoker.invoke(owner, null, null, null, null, null, null, null, (Arguments) c, 0, 0);
            return Unit.INSTANCE;
        }, 0, 0));
        tick.setValue(1);
        // Only the invalidated scope reruns, yet it must still see 4242 from the enclosing
        // provider. The list is the first run followed by the restart: [0, 4242, 1, 4242].
        composer.recomposeInvalidScopes();
        assertEquals(List.of(0, 4242L, 1, 4242L), seen);
    }

    @Test
    public void backgroundLaunchRemembersItsClickHandlerPerScope() {
        List<Object> clicks = new ArrayList<>();
        // One-element array, so the lambda below reads whichever handler is current at each
        // recompose.
        ContextKey[] scope = {value -> clicks.add("a" + value)};
        for (int index = 0; index < 3; index++) {
            // A per-iteration copy, because a lambda can capture only effectively final locals.
            int resumeIndex = index;
            ComposerImpl composer = new ComposerImpl();
            composer.setContent((c, changed) -> new BackgroundLaunchLambda(resumeIndex, scope[0]).invoke(c, 0));
            ContentLambda first = ComposableContent.clickHandler(find(composer.root, ComposableContent.BUTTON_KEY));
            composer.recompose();
            ComposerImpl.Group button = find(composer.root, ComposableContent.BUTTON_KEY);
            // Recomposing with the same scope must reuse the remembered handler instance.
            assertSame(first, ComposableContent.clickHandler(button));
            assertEquals("the picked content is composed in the button", 1, button.children.size());
            ContextKey old = scope[0];
            // Swapping the scope is a changed input, so the next recompose must build a new
            // handler; invoking it records "b" plus the value passed.
            scope[0] = value -> clicks.add("b" + value);
            composer.recompose();
            assertNotSame(first, ComposableContent.clickHandler(find(composer.root, ComposableContent.BUTTON_KEY)));
            ComposableContent.clickHandler(find(composer.root, ComposableContent.BUTTON_KEY)).invoke();
            // Restoring the original scope makes each iteration start from the "a" handler.
            scope[0] = old;
        }
        // One "b" click per index, in the order 0, 1, 2; the numbers come from
        // BackgroundLaunchLambda.
        assertEquals(List.of("b20", "b27", "b0"), clicks);
    }

    @Test
    public void restartLambdasComposeAgainWithTheirArgumentsAndForcedFlags() {
        List<Object> composed = new ArrayList<>();
        MutableStateHolder label = new MutableStateHolder("x");
        ContextKey callback = value -> value;
        // Records the label plus the callback count; four callbacks are passed below, hence "x4".
        ArgOwner owner = (c, helper, reader, modifier, callbacks) -> composed.add("" + label.getValue() + callbacks.length);
        ComposerImpl composer = new ComposerImpl();
        composer.setContent((c, changed) -> {
            ArgInvoker.invoke(owner, null, null, null, callback, callback, callback, callback, (Arguments) c, 0, 0);
            return Unit.INSTANCE;
        });
        // A plain recompose with unchanged inputs skips the owner, leaving a single entry.
        composer.recompose();
        assertEquals(List.of("x4"), composed);
        label.setValue("y");
        composer.recomposeInvalidScopes();
        assertEquals("only the restart scope ran again", List.of("x4", "y4"), composed);
        RestartScope scope = find(composer.root, ArgInvoker.KEY).scope;
        assertEquals(ArgDispatcher.class, scope.block.getClass());
        // combineFlags maps 0b1101 to 0b1011, the same mapping seen for IconTypeInvoker in the
        // last test.
        assertEquals(0b1011, ComposeRuntime.combineFlags(0b1101));

        // Holds the flags value the pager content receives.
        int[] flags = new int[1];
        ComposerImpl pager = new ComposerImpl();
        ContentFunction content = (ContentFunction) (scope2, index, c, f) -> {
            flags[0] = (Integer) f;
            composed.add(index);
            return Unit.INSTANCE;
        };
        pager.setContent((c, changed) -> new PagerItemFunction(content, 48).invoke(ItemScope.INSTANCE, 3, c, 128));
        // Invoked with 128 and built with 48, the content receives 32 | 6 | 384, which is 422.
        assertEquals(32 | 6 | 384, flags[0]);
        pager.recompose();
        assertEquals("same index: item skipped", List.of("x4", "y4", 3), composed);
    }

    @Test
    public void composableSingletonsHoldOneCachedLambdaEach() {
        // Each cached singleton is the same object on every read; here the cache lookup for that
        // key yields the default spec itself.
        assertSame(AnimationDefaults.DEFAULT_SPEC, ComposeCache.getOrCreate(-1092249270, null, true));
        assertSame(KeyKind.PRIMARY, KeyConstants.primaryKey.block);
        assertSame(SettingValues.FONT_RESET, SettingDefaults.fontResetSetting.block);
        assertNotSame(DefaultStyles.defaultTint, DefaultStyles.disabledTint);
        ComposerImpl composer = new ComposerImpl();
        composer.setContent(DefaultStyles.disabledTint);
        // The label group is keyed by the hash of its text; its parent carries the fixed key
        // 1750630083, and its only slot is the text.
        ComposerImpl.Group label = find(composer.root, "disabled".hashCode());
        assertEquals(1750630083, label.parent.key);
        assertEquals(List.of("disabled"), label.slots);
        composer.recompose();
        assertSame("nothing changed: the label group is kept", label, find(composer.root, "disabled".hashCode()));
    }

    /**
     * Returns the value of the first semantics entry whose key name matches, or null when none
     * does.
     */
    private static Object semantics(SemanticsPropertyReceiver owner, String name) {
        return owner.values.entrySet().stream().filter(e -> e.getKey().name.equals(name))
                .map(java.util.Map.Entry::getValue).findFirst().orElse(null);
    }

    @Test
    public void configSetterSetsSemanticsAndRestartsWithItsArguments() {
        SemanticsPropertyReceiver owner = new SemanticsPropertyReceiver();
        Role button = new Role(0);
        String[] label = {"Wi-Fi"};
        ComposerImpl composer = new ComposerImpl();
        composer.setContent((c, changed) -> {
            // Only the label, description, role and enabled arguments are non-null, so exactly
            // four entries are expected.
            CoroutineResultKt.setSemantics(owner, label[0], null, "radio", null, null, null, button, null,
                    null, null, null, null, true, null, (Arguments) c, 4, 0, 0);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("Wi-Fi", "radio", button, true), List.of(semantics(owner, "label"),
                semantics(owner, "description"), semantics(owner, "role"), semantics(owner, "enabled")));
        assertEquals("null arguments set nothing", 4, owner.values.size());
        // Clearing lets the next assertion tell whether the setter ran again.
        owner.values.clear();
        composer.recompose();
        assertEquals("same arguments: skipped", 0, owner.values.size());
        // The label array lets the test change the argument that the content lambda passes.
        label[0] = "Bluetooth";
        composer.recompose();
        assertEquals("Bluetooth", semantics(owner, "label"));
        ComposerImpl.Group group = composer.root.children.get(0);
        // The root's first child holds the restart scope, whose block is a ConfigSetterLambda.
        assertEquals(ConfigSetterLambda.class, group.scope.block.getClass());
        owner.values.clear();
        // Invalidating the group directly, with no state change, must still rerun the setter with
        // its stored arguments.
        group.invalidate();
        composer.recomposeInvalidScopes();
        assertEquals("the restart lambda sets its arguments again", "Bluetooth", semantics(owner, "label"));
    }

    @Test
    public void iconTypeInvokerRepeatsItsCallWithItsFlagsUpdated() {
        List<Object> calls = new ArrayList<>();
        // Records only the name, the movable flag and the three trailing integers.
        Target target = (name, tree, movable, pausable, options, marker, skips, o, o1, o2, o3, o4, o5, o6, factory,
                applyContext, composition, content, composer, changed, changed1, defaults) ->
                calls.addAll(List.of(name, movable, changed, changed1, defaults));
        IconTypeInvoker invoker = new IconTypeInvoker(target, "icon", null, true, false, null, null, false, null,
                null, null, null, null, null, null, null, null, null, null, 0b100, 0b1101, 7);
        // The target receives 0b11 and 0b1011 for the two flag values given as 0b100 and 0b1101,
        // and 7 unchanged for defaults.
        invoker.invoke(new ComposerImpl(), 0);
        assertEquals(List.of("icon", true, 0b11, 0b1011, 7), calls);
    }
}
