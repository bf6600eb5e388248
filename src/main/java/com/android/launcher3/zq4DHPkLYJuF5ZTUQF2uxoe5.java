package com.android.launcher3;

import android.graphics.Canvas;

/** A draw canvas over a platform Canvas. */
public final class zq4DHPkLYJuF5ZTUQF2uxoe5 implements DrawCanvas {
    public Canvas PhQcvsRv7M0mytRfuF;

    public zq4DHPkLYJuF5ZTUQF2uxoe5(Canvas canvas) {
        this.PhQcvsRv7M0mytRfuF = canvas;
    }
}
