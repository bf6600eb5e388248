/*
 * Checks editor-related state types. A text history keeps snapshots within a character cap. A
 * state map's iterator yields keys, values or entries. A group-table iterable walks direct
 * children and fails after recomposition. A semantics setter sets its flag, and a magnifier
 * factory converts sizes through density.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextAndStateTest {
    private static EditorValue value(String text, int cursor) {
        return new EditorValue(new StyledText(text), PackedValue.pack(cursor, cursor));
    }

    /**
     * Counts history entries by following next links from the head; an empty history gives 0.
     */
    private static int size(BoundedHistory history) {
        int n = 0;
        for (LinkedEntry e = history.head; e != null; e = e.next) {
            n++;
        }
        return n;
    }

    @Test
    public void historyKeepsSnapshotsWithinItsCharacterCap() {
        BoundedHistory history = new BoundedHistory();
        history.add(value("a", 1));
        history.add(value("a", 1));
        history.add(value("a", 0));
        // An equal snapshot is dropped, and one with the same text but a new cursor replaces the
        // head instead of adding, so one entry remains with cursor 0.
        assertEquals("equal ignored, same text replaces the head", 1, size(history));
        assertEquals(0, PackedValue.getX(((EditorValue) history.head.value).selection));
        String big = "x".repeat(60000);
        history.add(value(big, 0));
        history.add(value(big + "y", 0));
        // Two long snapshots push the total over the cap, so the oldest entry, "a", is evicted
        // while the newest stays at the head.
        assertEquals("over the cap the oldest goes", 2, size(history));
        assertEquals(big + "y", ((EditorValue) history.head.value).payload.text);
        history.add(value("b", 0));
        history.add(value("c", 0));
        // With "a" gone its characters no longer count, so two short snapshots fit and three
        // entries remain.
        assertEquals("a dropped entry no longer counts", 3, size(history));
        BoundedHistory single = new BoundedHistory();
        single.add(value("z".repeat(200000), 0));
        // A single snapshot larger than the cap is still kept.
        assertEquals(1, size(single));
    }

    @Test
    public void stateMapIteratorWalksAndRemoves() {
        StateMap map = new StateMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        List<Object> keys = new ArrayList<>();
        // Mode 1 yields keys, mode 2 values and mode 0 entries, in insertion order.
        map.iterator(1).forEachRemaining(keys::add);
        assertEquals(List.of("a", "b", "c"), keys);
        StateMapViewIterator values = map.iterator(2);
        assertEquals(1, values.next());
        values.remove();
        // A second remove without a next call in between throws.
        assertThrows(IllegalStateException.class, values::remove);
        StateMapViewIterator entries = map.iterator(0);
        // "a" was removed above, so the first entry is "b", and setValue writes through to the
        // map.
        StateMapEntry entry = (StateMapEntry) entries.next();
        entry.setValue(20);
        assertEquals(20, map.get("b"));
        // After a write through an entry, remove on this iterator fails as a concurrent change;
        // the following next consumes "c" and exhausts it.
        assertThrows(ConcurrentModificationException.class, entries::remove);
        entries.next();
        assertFalse(entries.hasNext());
        assertThrows(IllegalStateException.class, entries::next);
    }

    @Test
    public void tableIterableWalksGroupsAndSemanticsSetsTheFlag() {
        ComposerImpl composer = new ComposerImpl();
        composer.setContent((c, changed) -> {
            Arguments a = (Arguments) c;
            a.startGroup(10);
            a.startGroup(11);
            a.startGroup(12);
            a.endGroup(false);
            a.endGroup(false);
            a.startGroup(13);
            a.endGroup(false);
            a.endGroup(false);
            return kotlin.Unit.INSTANCE;
        });
        GroupTable table = composer.table;
        TableIterable group = new TableIterable(1, table.modCount, table);
        List<Integer> keys = new ArrayList<>();
        for (Object child : group) {
            keys.add(table.key(((TableIterable) child).index));
        }
        // Group 10 holds 11 and 13; group 12 sits under 11 and is skipped.
        assertEquals("direct children only", List.of(11, 13), keys);
        Iterator stale = group.iterator();
        composer.recompose();
        // Recomposition bumps the table's change count, so both the existing iterator and a new
        // one from the stale iterable throw.
        assertThrows(ConcurrentModificationException.class, stale::next);
        assertThrows(ConcurrentModificationException.class, group::iterator);

        SemanticsPropertyReceiver receiver = new SemanticsPropertyReceiver();
        SemanticsPropertySetter.Instance.invoke(receiver);
        assertEquals(Boolean.TRUE, receiver.get(SemanticsKeys.FLAG));
        List<Object> spans = List.of("s");
        assertSame(spans, new TextSpanGroup(3, spans).spans);
        assertEquals(2, InputCommand.ShowKeyboard.ordinal());
    }

    @Test
    public void magnifierFactoryBuildsThePlatformMagnifier() {
        View view = new View(RuntimeEnvironment.getApplication());
        Density density = new Density(2f);
        assertTrue(ViewMagnifierFactory.Instance.getCanUpdateZoom());
        assertNotNull(((PlatformMagnifierImpl) ViewMagnifierFactory.Instance.create(
                MagnifierStyle.DEFAULT, view, density, Float.NaN)).magnifier);
        PlatformMagnifierImpl sized = (PlatformMagnifierImpl) ViewMagnifierFactory.Instance.create(
                new MagnifierStyle(Sizes.pack(50f, 20f)), view, density, 3f);
        // Density 2 doubles the 50 by 20 size to a 100 by 40 pixel magnifier, and zoom 3 is passed
        // through; a NaN zoom on the default style still builds one.
        assertEquals(100, sized.magnifier.getWidth());
        assertEquals(40, sized.magnifier.getHeight());
        assertEquals(3f, sized.magnifier.getZoom(), 0f);
    }
}
