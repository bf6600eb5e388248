/*
 * Loads the activities that answer the create-shortcut intent in the default category. Each
 * becomes a ShortcutItem holding its component, activity label, icon bitmap and owning app's
 * label, and the sorted list is published to the dependencies' store. invoke builds a fresh
 * instance for the given continuation and runs its body at once on the calling thread. Any failure
 * escapes unwrapped through rethrow.
 */
package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ShortcutLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final ShortcutDependencies $dependencies;

    public ShortcutLoaderCoroutine(Application application, Continuation suspendContinuation, ShortcutDependencies shortcutDependencies) {
        super(2, suspendContinuation);
        this.application = application;
        this.$dependencies = shortcutDependencies;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendContinuation) {
        // Each run gets a new instance holding the same application and dependencies.
        return new ShortcutLoaderCoroutine(this.application, suspendContinuation, this.$dependencies);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Throws if the incoming value is a failed Result; invoke passes Unit, so the check
            // passes there.
            ResultKt.throwOnFailure(obj);
            Intent intent = new Intent("android.intent.action.CREATE_SHORTCUT");
            intent.addCategory("android.intent.category.DEFAULT");
            PackageManager packageManager = this.application.getPackageManager();
            ShortcutStore shortcutStore = this.$dependencies.store;
            List queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
            Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "pm.queryIntentActivities(i, 0)");
            Iterable<ResolveInfo> iterable = (Iterable) queryIntentActivities;
            Collection arrayList = new ArrayList();
            // Skip the shortcut activities of this launcher itself
            for (Object next : iterable) {
                if (true ^ Intrinsics.areEqual(((ResolveInfo) next).activityInfo.packageName, "projekt.launcher")) {
                    arrayList.add(next);
                }
            }
            List<ResolveInfo> list = (List) arrayList;
            // The initial capacity is the filtered list's size.
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (ResolveInfo resolveInfo : list) {
                ComponentName componentName = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                String label = resolveInfo.activityInfo.loadLabel(packageManager).toString();
                Drawable icon = resolveInfo.activityInfo.loadIcon(packageManager);
                Intrinsics.checkNotNullExpressionValue(icon, "it.activityInfo.loadIcon(pm)");
                IconBitmap iconBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(DrawableUtilsKt.toBitmap(icon));
                // getApplicationInfo throws NameNotFoundException if the package is gone since the
                // query, and that aborts the whole load through the catch below.
                arrayList2.add(new ShortcutItem(componentName, label, iconBitmap, packageManager.getApplicationLabel(packageManager.getApplicationInfo(resolveInfo.activityInfo.packageName, 0)).toString()));
            }
            // The store receives the full sorted list in a single setValue call.
            shortcutStore.setValue(CollectionsKt.sortedWith(arrayList2, new ChunkLimiter(21)));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ValueProvider or the cast throws; create does not otherwise
        // use it.
        ShortcutLoaderCoroutine coroutine = (ShortcutLoaderCoroutine) create((ValueProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously instead of suspending, and the result is always Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
