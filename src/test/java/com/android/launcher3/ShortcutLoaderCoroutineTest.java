/*
 * Registers shortcut-creating activities with Robolectric's package manager and checks that
 * ShortcutDependencies loads them on a coroutine into its store. The store must leave out this
 * app's own package and sort by app label, then by activity label.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlinx.coroutines.Job;

@RunWith(RobolectricTestRunner.class)
public class ShortcutLoaderCoroutineTest {

    /**
     * Installs a package whose app label is appLabel, and registers one activity named pkg + "." +
     * activity as answering ACTION_CREATE_SHORTCUT with the default category.
     */
    private static void add(Application app, String pkg, String appLabel, String activity, String label) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = appLabel;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        shadowOf(app.getPackageManager()).installPackage(pi);
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = pkg + "." + activity;
        ri.activityInfo.nonLocalizedLabel = label;
        ri.activityInfo.applicationInfo = ai;
        Intent intent = new Intent(Intent.ACTION_CREATE_SHORTCUT).addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, ri);
    }

    @Test
    public void listsOtherAppsShortcutActivitiesInPickerOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        add(app, "b.app", "Zeta", "CallShortcut", "Call");
        add(app, "a.app", "Alpha", "NoteShortcut", "Note");
        // This shares the launcher's package name, so it must be left out.
        add(app, "projekt.launcher", "Launcher", "Own", "Own");
        add(app, "c.app", "Zeta", "AlarmShortcut", "Alarm");
        ShortcutDependencies deps = new ShortcutDependencies(app);
        Job job = deps.load();
        // The load runs off this thread, so this polls up to 500 × 10 ms, 5 seconds in all.
        for (int i = 0; i < 500 && !job.isCompleted(); i++) {
            Thread.sleep(10);
        }
        // The two Zeta apps are ordered by activity label, Alarm before Call, which puts c.app
        // before b.app despite the install order.
        assertEquals("[Alpha/Note, Zeta/Alarm, Zeta/Call]", deps.store.getValue().toString());
        assertEquals("c.app.AlarmShortcut", deps.store.getValue().get(1).componentName.getClassName());
    }
}
