/*
 * A date type for Gson's default date adapter whose deserialize hands back the parsed Date
 * unchanged, so results stay java.util.Date.
 */
package com.android.launcher3;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.util.Date;

public final class DateAdapter extends DefaultDateTypeAdapter.DateType {
    public DateAdapter() {
        super(Date.class);
    }

    @Override
    public final Date deserialize(Date date) {
        return date;
    }
}
