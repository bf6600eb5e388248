/*
 * Lookup tables that turn Paint.Style, Paint.Cap and Paint.Join ordinals into small case numbers
 * for switch statements. A slot left at 0 means that constant has no case.
 */
package com.android.launcher3;

import android.graphics.Paint;

public abstract class PaintSwitchMaps {
    public static final int[] $SwitchMap$android$graphics$Paint$Style;
    public static final int[] $SwitchMap$android$graphics$Paint$Cap;
    public static final int[] $SwitchMap$android$graphics$Paint$Join;

    static {
        // Only STROKE gets a case, so every other Style ordinal reads 0.
        int[] iArr = new int[Paint.Style.values().length];
        // Each store is guarded against NoSuchFieldError, so a constant missing on the running
        // platform leaves its slot at 0 and class initialisation still succeeds.
        try {
            iArr[Paint.Style.STROKE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        int[] iArr2 = new int[Paint.Cap.values().length];
        try {
            iArr2[Paint.Cap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr2[Paint.Cap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[Paint.Cap.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$android$graphics$Paint$Style = iArr;
        $SwitchMap$android$graphics$Paint$Cap = iArr2;
        int[] iArr3 = new int[Paint.Join.values().length];
        try {
            iArr3[Paint.Join.MITER.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr3[Paint.Join.BEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr3[Paint.Join.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$android$graphics$Paint$Join = iArr3;
    }
}
