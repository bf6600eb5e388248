package com.android.launcher3;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Takes the seed colour of the theme from the system's accent colour (which the system derives
 * from the wallpaper) and publishes it in {@link #seedColor} (0 while there is none).
 */
public final class ColorEngine {
    public static final ColorEngine INSTANCE = new ColorEngine(1.0, false, null);
    public static final MutableStateFlow<Integer> seedColor = StateFlowKt.MutableStateFlow(0);
    public static double scale = 1.0;
    public static boolean followSystem;
    public static Callable<Boolean> darkModeCheck;
    public static boolean available;

    public final double chromaScale;
    public final boolean followsSystem;
    public final Callable<Boolean> darkCheck;
    public boolean started;

    public ColorEngine(double chromaScale, boolean followsSystem, Callable<Boolean> darkCheck) {
        this.chromaScale = chromaScale;
        this.followsSystem = followsSystem;
        this.darkCheck = darkCheck;
    }

    /**
     * Reads the system accent colour, scales its saturation and, for a dark theme, lifts its
     * brightness so it stays readable on dark surfaces. Before Android 12 there is none.
     */
    public void start(Context context, boolean force) throws Exception {
        if (started && !force) {
            return;
        }
        started = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        seedColor.setValue(adjust(context.getColor(android.R.color.system_accent1_500),
                darkCheck != null && darkCheck.call()));
    }

    public int adjust(int color, boolean dark) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[1] = (float) Math.min(1.0, hsv[1] * chromaScale);
        if (dark) {
            hsv[2] = Math.max(hsv[2], 0.8f);
        }
        return Color.HSVToColor(hsv);
    }
}
