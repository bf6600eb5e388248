/*
 * Abstract base for per-activity delegates that also holds process-wide static state: a serial
 * task queue, locale lists, the default night mode and a weak set of live delegates guarded by its
 * own lock. Subclasses implement the window and lifecycle calls. The static helpers prune the
 * shared delegate set and read a flag from service metadata, caching it for later calls.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class AppCompatDelegate {
    public static final SerialTaskQueue sSerialTaskQueue = new SerialTaskQueue(new TaskRunner(0));
    public static LocaleListCompat sAppLocales;
    public static Boolean sAutoStoreLocales;
    /**
     * Entries are WeakReferences, so a delegate can be collected while still listed; readers must
     * treat a null referent as gone, and all access goes through sActiveDelegatesLock.
     */
    public static final WeakSet sActiveDelegates = new WeakSet(0);
    public static final Object sActiveDelegatesLock = new Object();
    public static int sDefaultNightMode;
    public static final Object sStartupLock;
    public static boolean sPackageConfigChecked = false;
    public static LocaleListCompat sRequestedAppLocales = null;

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void onDestroy();
    public abstract void onStop();
    public abstract boolean requestWindowFeature(int i);
    public abstract void setLocalNightMode(int mode);
    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void onPostResume();

    public abstract void invalidateOptionsMenu();

    static {
        sDefaultNightMode = -100;
        sRequestedAppLocales = null;
        sAppLocales = null;
        sAutoStoreLocales = null;
        // sStartupLock is static final without an initializer, so it has to be assigned in this
        // block.
        sStartupLock = new Object();
    }

	// Drops the given delegate and any delegates that have been garbage collected.
	public static void removeActiveDelegate(AppCompatDelegate activeDelegate) {
		synchronized (sActiveDelegatesLock) {
			IndexBasedIterator iterator = new WeakSetIterator(sActiveDelegates);
			// The scan visits every entry, so a delegate listed more than once is removed at each
			// occurrence.
			while (iterator.hasNext()) {
				AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
				if (delegate == activeDelegate || delegate == null) {
					iterator.remove();
				}
			}
		}
	}

	public static boolean isAutoStoreLocalesEnabled(Context context) {
		// The flag is looked up only on the first call and cached in a static, so later changes to
		// the metadata are not seen for the rest of the process.
		if (sAutoStoreLocales == null) {
			try {
				// Both flag sets include PackageManager.GET_META_DATA, which is what fills
				// serviceInfo.metaData.
				ServiceInfo serviceInfo = context.getPackageManager().getServiceInfo(new ComponentName(context, AppLocalesMetadataHolderService.class), Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? PackageManager.GET_META_DATA | PackageFlags.defaultFlags() : PackageManager.GET_META_DATA | PackageManager.GET_DISABLED_COMPONENTS);
				if (serviceInfo.metaData != null) {
					// Bundle.getBoolean gives false for a missing key, so a missing key and
					// missing metaData both end as false.
					sAutoStoreLocales = Boolean.valueOf(serviceInfo.metaData.getBoolean("autoStoreLocales"));
				} else {
					sAutoStoreLocales = Boolean.FALSE;
				}
			} catch (PackageManager.NameNotFoundException e) {
				// A missing service component counts as opting out rather than as an error, and
				// that false result is cached as well.
				Log.d("AppCompatDelegate", "Checking for metadata for AppLocalesMetadataHolderService : Service not found");
				sAutoStoreLocales = Boolean.FALSE;
			}
		}
		return sAutoStoreLocales.booleanValue();
	}
}
