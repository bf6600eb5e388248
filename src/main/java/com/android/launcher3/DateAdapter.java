package com.android.launcher3;

import java.util.Date;

public final class DateAdapter extends dVeAnweVjkpqs5Q4vqG {
    public DateAdapter() {
        super(Date.class);
    }

    @Override
    public final Date PhQcvsRv7M0mytRfuF(Date date) {
        return date;
    }
}
