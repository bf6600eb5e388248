/*
 * Checks notification badge counts from PopupDataProvider. Entries posted for a package add their
 * counts to that app's badge, and a folder's badge sums the badges of its apps. Re-adding an entry
 * with an unchanged count reports no change, and removing entries shrinks the totals.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.os.Process;

import com.android.launcher3.popup.PopupDataProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntryListBuilderTest {

    @Test
    public void badgesSumNotificationCountsPerItemAndFolder() {
        PopupDataProvider data = new PopupDataProvider();
        ListOwner a = new ListOwner("a.app", Process.myUserHandle());
        ListOwner b = new ListOwner("b.app", Process.myUserHandle());
        // Package a totals 3 + 1 = 4 and package b totals 2, so the folder holding both apps sums
        // to 6.
        data.onNotificationPosted(a, new Entry("a1", null, 3));
        data.onNotificationPosted(a, new Entry("a2", null, 1));
        data.onNotificationPosted(b, new Entry("b1", null, 2));
        ShortcutInfo appA = ShortcutInfo.forApp(new ComponentName("a.app", "a.app.Main"), "A");
        ShortcutInfo appB = ShortcutInfo.forApp(new ComponentName("b.app", "b.app.Main"), "B");
        FolderInfo folder = new FolderInfo();
        folder.add(appA);
        folder.add(appB);

        assertEquals(4, data.getBadge(appA).totalSize);
        assertEquals(6, data.getBadge(folder).totalSize);

        EntryCollection collection = data.getCollectionForItem(appA);
        // Re-adding a1 with the same count 3 returns false. Count 5 returns true and raises the
        // total to 5 + 1 = 6.
        assertFalse(collection.addOrUpdate(new Entry("a1", null, 3)));
        assertTrue(collection.addOrUpdate(new Entry("a1", null, 5)));
        assertEquals(6, collection.totalSize);

        // With both of a's entries removed, a's badge is empty and the folder drops back to b's 2.
        data.onNotificationRemoved(a, new Entry("a1", null, 5));
        data.onNotificationRemoved(a, new Entry("a2", null, 1));
        assertFalse(data.getBadge(appA).hasEntries());
        assertEquals(2, data.getBadge(folder).totalSize);
    }
}
