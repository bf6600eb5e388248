/*
 * Listens for shared-preference changes and tells the personal/work tab strip to restyle its text
 * when the primary font or text style key changes. It ignores all other keys.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;

public final class TabStripPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PersonalWorkSlidingTabStrip tabStrip;

    public TabStripPrefsListener(PersonalWorkSlidingTabStrip personalWorkSlidingTabStrip) {
        this.tabStrip = personalWorkSlidingTabStrip;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PersonalWorkSlidingTabStrip personalWorkSlidingTabStrip = this.tabStrip;
        // These getClass calls act as null checks, so a null tab strip or null key throws
        // NullPointerException here.
        personalWorkSlidingTabStrip.getClass();
        str.getClass();
        if (str.equals("primary_font_id") || str.equals("pref_text_style")) {
            personalWorkSlidingTabStrip.onTextStyleChanged();
        }
    }
}
