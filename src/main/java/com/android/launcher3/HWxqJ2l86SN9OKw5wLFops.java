package com.android.launcher3;

import android.widget.Magnifier;

/** The platform magnifier. */
public final class HWxqJ2l86SN9OKw5wLFops implements xwAkXbfNpPZyAugkkDRXz8VUZU {
    public final Magnifier magnifier;

    public HWxqJ2l86SN9OKw5wLFops(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void show(float sourceX, float sourceY) {
        magnifier.show(sourceX, sourceY);
    }

    @Override
    public void dismiss() {
        magnifier.dismiss();
    }
}
