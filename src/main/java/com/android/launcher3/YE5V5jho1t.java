package com.android.launcher3;

import android.view.View;

/** Makes magnifiers for a view. */
public interface YE5V5jho1t {
    /** Whether a made magnifier can change its zoom. */
    boolean PhQcvsRv7M0mytRfuF();

    xwAkXbfNpPZyAugkkDRXz8VUZU xOvyVt3eG01rJlwc8fqKQfNQXC0(CmQBtJQVQ4jEPgN8PyRah style, View view, CYNZK7Hs8jfR3rqO77 density, float zoom);
}
