/*
 * Tab strip shown only when the user manager reports more than one user profile. While it is
 * attached to a window, it is listed in sEntries and registered with a TabStripPrefsListener. On
 * attach, it applies the primary font with the preferred style to each TextView child.
 */
package com.android.launcher3.allapps;

import android.content.Context;
import android.os.UserManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.LauncherHelpers;
import com.android.launcher3.LauncherPreferences;
import com.android.launcher3.TabStripPrefsListener;

import java.util.ArrayList;

/**
 * The drawer's personal and work tabs, shown when the device has a work profile; the tab labels
 * follow the primary font and the text style preference.
 */
public class PersonalWorkSlidingTabStrip extends LinearLayout {
    /** The tab strips attached to a window. */
    public static final ArrayList<PersonalWorkSlidingTabStrip> sEntries = new ArrayList<>();

    /**
     * The listener is built with this strip.
     */
    private final TabStripPrefsListener prefsListener = new TabStripPrefsListener(this);

    public PersonalWorkSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        UserManager userManager = getContext().getSystemService(UserManager.class);
        // The profile count is checked once, at inflation.
        setVisibility(userManager != null && userManager.getUserProfiles().size() > 1 ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        sEntries.add(this);
        LauncherPreferences.getInstance().registerListener(prefsListener);
        // The current style is applied as soon as the strip is attached.
        onTextStyleChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        sEntries.remove(this);
        // Unregisters the listener from the shared preferences object directly.
        LauncherPreferences.getInstance().prefs.unregisterOnSharedPreferenceChangeListener(prefsListener);
        super.onDetachedFromWindow();
    }

    public void onTextStyleChanged() {
        // The style is read before the font is requested and then used in the callback.
        int style = LauncherPreferences.getInstance().getFontStyle();
        LauncherHelpers.loadPrimaryFont(getContext(), typeface -> {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Only TextView children get the typeface; other children are skipped.
                if (child instanceof TextView) {
                    ((TextView) child).setTypeface(typeface, style);
                }
            }
        });
    }
}
