/*
 * Robolectric tests for the app drawer list. One test checks that dragging the drawer scrolls it,
 * hides the soft keyboard and raises the search field's elevation. Another checks when the grid
 * decoration draws. A third checks that a full-span item keeps its position, gap direction, gap
 * flag and per-span gaps through a Parcel round trip, and that an empty gap array reads back as
 * null.
 */
package com.android.launcher3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcel;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.allapps.AllAppsRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class ListHelpersTest {

    @Test
    public void draggingTheDrawerListHidesTheKeyboardAndLiftsTheSearchField() {
        // Forty apps make the list long enough to scroll.
        for (int i = 0; i < 40; i++) {
            DrawerApps.install("com.example.app" + i, "App " + i);
        }
        ProjektLauncher launcher = DrawerApps.start();
        AllAppsRecyclerView list = DrawerApps.drawer(launcher).adapterHolders[0].recyclerView;
        InputMethodManager imm = launcher.getSystemService(InputMethodManager.class);
        // The keyboard is shown first so that hiding it can be observed.
        imm.showSoftInput(launcher.findViewById(R.id.search_box_input), 0);

        AllAppsFolderControllerTest.drag(list, 300, 50);
        // The list can now scroll back up, so the drag moved it away from the top.
        assertTrue(list.canScrollVertically(-1));
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertTrue(launcher.findViewById(R.id.search_box_input).getElevation() > 0f);
    }

    @Test
    public void gridAdapterDecorationDrawsOnlyForItsOwnAdapterKind() {
        AllAppsRecyclerView list = DrawerApps.drawer(DrawerApps.start()).adapterHolders[0].recyclerView;
        list.addItemDecoration(new GridAdapterDecoration(new GridOwner()));
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Drawing with the drawer's own adapter completes without error.
        list.draw(canvas);

        list.setAdapter(new GridAdapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Throwing here shows that an empty adapter never creates view holders.
                throw new AssertionError();
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        });
        // With a GridAdapter installed, the decoration takes its grid path, and drawing throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> list.draw(canvas));
    }

    @Test
    public void fullSpanItemSurvivesAParcelRoundTrip() {
        FullSpanItem item = read(parcel(7, 1, 1, new int[] {3, 4}));
        // The position is changed before writing, so the written data comes from the object rather
        // than the input parcel.
        item.position = 9;
        Parcel out = Parcel.obtain();
        item.writeToParcel(out, 0);
        // Rewinding is needed before CREATOR reads what was just written.
        out.setDataPosition(0);
        FullSpanItem copy = FullSpanItem.CREATOR.createFromParcel(out);
        assertEquals(9, copy.position);
        assertEquals(1, copy.gapDir);
        assertTrue(copy.hasUnwantedGapAfter);
        assertArrayEquals(new int[] {3, 4}, copy.gapPerSpan);

        // An unwanted-gap value of 2 reads as false, so only 1 sets the flag, and a zero gap count
        // yields a null array.
        FullSpanItem empty = read(parcel(0, -1, 2, new int[0]));
        assertFalse(empty.hasUnwantedGapAfter);
        assertNull(empty.gapPerSpan);
    }

    /**
     * Fields are written in the order CREATOR reads them. writeIntArray adds its own length
     * prefix, so a non-empty array appears as count, length and then the values.
     */
    private static Parcel parcel(int position, int gapDir, int unwantedGap, int[] gaps) {
        Parcel in = Parcel.obtain();
        in.writeInt(position);
        in.writeInt(gapDir);
        in.writeInt(unwantedGap);
        in.writeInt(gaps.length);
        if (gaps.length > 0) {
            in.writeIntArray(gaps);
        }
        // Rewinding to the start lets CREATOR read from the first int.
        in.setDataPosition(0);
        return in;
    }

    private static FullSpanItem read(Parcel in) {
        return FullSpanItem.CREATOR.createFromParcel(in);
    }
}
