/*
 * Builds an AppListAdapter over a one-column RecyclerView and checks its rows. An app row shows
 * its label, its icon and a visible selected marker when the app is a favourite. Clicks on the
 * own-package and gap rows call neither callback. Clicking a favourite app row unfavourites it and
 * reports one change, and the first and last rows run the add callback. A new row appears only
 * after 200 ms on the main looper and a fresh layout.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppViewHolderTest {
    /**
     * Counts calls to the add and change callbacks handed to the adapter.
     */
    private int adds;
    private int changes;

    @Test
    public void pickerRowsShowAppsAndTapsAddOrUnfavourite() {
        Context context = RuntimeEnvironment.getApplication();
        // Installs a labelled package so the com.example.maps row can resolve its title and icon.
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.example.maps";
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = maps.packageName;
        maps.applicationInfo.nonLocalizedLabel = "Maps";
        shadowOf(context.getPackageManager()).installPackage(maps);
        String own = context.getPackageName();
        FavoriteApps favorites = new FavoriteApps(LauncherPreferences.getInstance().prefs);
        favorites.setFavorite("com.example.maps", true);
        favorites.setFavorite(own, true);
        // Position 0 is add, positions 1 and 2 are the two favourites, 3 is gap and 4 is more.
        ArrayList<String> items = new ArrayList<>(Arrays.asList("add", "com.example.maps", own, "gap", "more"));
        // The add callback inserts at size - 2, which is index 3 for five items, so gap and more
        // stay last. Each new package name is numbered by the adds counter.
        AppListAdapter adapter = new AppListAdapter(context, items, favorites,
                () -> items.add(items.size() - 2, "com.example.new" + ++adds), () -> changes++);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 1));
        list.setAdapter(adapter);
        layout(list);

        AppViewHolder row = (AppViewHolder) list.getChildViewHolder(list.getChildAt(1));
        assertEquals("Maps", row.title.getText().toString());
        assertNotNull(row.icon.getDrawable());
        assertEquals(View.VISIBLE, row.selectedIndicator.getVisibility());

        // Clicks the own-package row and then the gap row. The own package must stay a favourite,
        // and neither callback may run.
        list.getChildAt(2).performClick();
        list.getChildAt(3).performClick();
        assertTrue(favorites.isFavorite(own));
        assertEquals(0, changes + adds);
        list.getChildAt(1).performClick();
        assertFalse(favorites.isFavorite("com.example.maps"));
        assertEquals(1, changes);

        // The last row runs the add callback, but the child count stays 5 until 200 ms have passed
        // and the list is laid out again.
        list.getChildAt(list.getChildCount() - 1).performClick();
        assertEquals(1, adds);
        assertEquals(5, list.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        layout(list);
        assertEquals(6, list.getChildCount());
        // The add row at position 0 runs the add callback as well.
        list.getChildAt(0).performClick();
        assertEquals(2, adds);
    }

    /**
     * Measures and lays out at exactly 480 by 2000 px so the RecyclerView creates its child rows
     * without a window.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
    }
}
