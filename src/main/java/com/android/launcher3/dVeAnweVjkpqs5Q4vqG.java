package com.android.launcher3;

import java.util.Date;

/**
 * A kind of date that a date adapter produces; the subclass turns a parsed Date into its own type.
 */
public abstract class dVeAnweVjkpqs5Q4vqG<T extends Date> {
    public final Class<T> dateClass;

    protected dVeAnweVjkpqs5Q4vqG(Class<T> dateClass) {
        this.dateClass = dateClass;
    }

    public abstract T PhQcvsRv7M0mytRfuF(Date date);
}
