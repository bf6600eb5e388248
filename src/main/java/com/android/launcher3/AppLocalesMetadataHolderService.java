package com.android.launcher3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Never runs: it only carries the "autoStoreLocales" meta-data that AppCompatDelegate reads from
 * its service entry.
 */
public final class AppLocalesMetadataHolderService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException();
    }
}
