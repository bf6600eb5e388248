/*
 * Checks that the drawer's tab strip restyles its tabs only when a font preference changes.
 * Setting the font style key to "2" makes a tab italic. An unrelated key leaves a hand-set
 * typeface alone. A new primary font id applies the stored style again.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.widget.TextView;

import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class TabStripPrefsListenerTest {

    @Test
    public void tabsTakeTheNewTextStyleAndFont() {
        PersonalWorkSlidingTabStrip strip = DrawerApps.start().findViewById(R.id.tabs);
        TextView tab = (TextView) strip.getChildAt(1);
        DrawerApps.prefs(LauncherPreferences.KEY_FONT_STYLE, "2");
        assertEquals(Typeface.ITALIC, tab.getTypeface().getStyle());

        // A hand-set typeface is a marker that shows whether the next preference write touches the
        // tab.
        tab.setTypeface(Typeface.MONOSPACE);
        DrawerApps.prefs("pref_other", "1");
        assertSame(Typeface.MONOSPACE, tab.getTypeface());

        DrawerApps.prefs("primary_font_id", 1);
        assertEquals(Typeface.ITALIC, tab.getTypeface().getStyle());
    }
}
