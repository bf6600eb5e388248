/*
 * Renders drawables into square ARGB bitmaps of 48dp and averages their colour. getIcon picks the
 * drawable in this order: the shortcut icon from LauncherApps, then a Drawable fallback, then the
 * app icon or the default activity icon. It can also badge the drawable for the shortcut's user.
 * Instances sit on a linked free list guarded by POOL_LOCK: getInstance pops one or builds a new
 * one, and recycle pushes one back. A pooled instance keeps the context it was built with, so the
 * context passed to getInstance is used only when the pool is empty.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws icons at the launcher's icon size. Instances come from a small pool: getInstance takes
 * one, recycle (or release) gives it back.
 */
public final class IconCache {
    /**
     * Guards both the pool head and every instance's next link.
     */
    private static final Object POOL_LOCK = new Object();
    private static IconCache pool;

    private final Context context;
    private final int iconBitmapSize;
    private final Canvas canvas = new Canvas();
    private IconCache next;

    private IconCache(Context context) {
        // Pooled instances can outlive their caller, so the application context is kept when one
        // exists.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Fixed at construction from the constructing context's resources; a later getInstance
        // with another context does not change it.
        this.iconBitmapSize = DeviceProfile.dpToPx(context.getResources(), 48);
    }

    public static IconCache getInstance(Context context) {
        synchronized (POOL_LOCK) {
            if (pool != null) {
                IconCache cache = pool;
                pool = cache.next;
                // Detaching the link keeps the returned instance from still pointing into the
                // pool.
                cache.next = null;
                return cache;
            }
        }
        // Built outside the lock; an empty pool simply means a new instance.
        return new IconCache(context);
    }

    public void recycle() {
        synchronized (POOL_LOCK) {
            // Pushes this instance at the head of the list. Each instance should be recycled once
            // for each time getInstance returned it.
            next = pool;
            pool = this;
        }
    }

    public void release() {
        recycle();
    }

    /**
     * The drawable scaled to fit a square of the icon size, keeping its aspect ratio.
     */
    public Bitmap createIconBitmap(Drawable icon) {
        int size = iconBitmapSize;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        int w = icon.getIntrinsicWidth();
        int h = icon.getIntrinsicHeight();
        int width = size;
        int height = size;
        // If the intrinsic size is unknown (0 or less), the drawable fills the square. Example
        // with size 100, w 200 and h 100: ratio 2, height 50, width 100, so left 0 and top 25.
        if (w > 0 && h > 0) {
            float ratio = (float) w / h;
            if (w > h) {
                height = (int) (width / ratio);
            } else if (h > w) {
                width = (int) (height * ratio);
            }
        }
        int left = (size - width) / 2;
        int top = (size - height) / 2;
        // The caller's bounds are saved and restored, so drawing here leaves the drawable as it
        // was.
        Rect old = new Rect(icon.getBounds());
        canvas.setBitmap(bitmap);
        icon.setBounds(left, top, left + width, top + height);
        icon.draw(canvas);
        icon.setBounds(old);
        // Detaches the returned bitmap from the canvas this instance reuses for every call.
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * The shortcut's icon from LauncherApps; without one (or without the permission to read it)
     * the fallback drawable, else the app's icon.
     */
    public IconResult getIcon(ShortcutEntry entry, boolean badged, Object fallback) {
        Drawable drawable = null;
        LauncherApps launcherApps = (LauncherApps) ApiHelper.getLauncherAppsFromContext(context);
        // The shortcut icon is read only with host permission. A RuntimeException from the lookup
        // is treated the same as having no icon.
        if (launcherApps != null && ShortcutApi.hasShortcutHostPermission(launcherApps)) {
            try {
                drawable = ShortcutApi.getShortcutIconDrawable(launcherApps, entry.shortcutInfo,
                        context.getResources().getDisplayMetrics().densityDpi);
            } catch (RuntimeException e) {
                drawable = null;
            }
        }
        // The fallback is used only when it is a Drawable; any other type is ignored.
        if (drawable == null && fallback instanceof Drawable) {
            drawable = (Drawable) fallback;
        }
        if (drawable == null) {
            PackageManager pm = context.getPackageManager();
            try {
                drawable = pm.getApplicationIcon(ShortcutApi.getPackageName(entry.shortcutInfo));
            } catch (PackageManager.NameNotFoundException e) {
                drawable = pm.getDefaultActivityIcon();
            }
        }
        // The badge is applied to whichever drawable was picked above, using the shortcut's user.
        if (badged) {
            drawable = context.getPackageManager().getUserBadgedIcon(drawable,
                    ShortcutApi.getShortcutUser(entry.shortcutInfo));
        }
        Bitmap bitmap = createIconBitmap(drawable);
        return new IconResult(bitmap, dominantColor(bitmap));
    }

    /**
     * Average colour of the bitmap's mostly opaque pixels, sampled on a coarse grid.
     */
    public static int dominantColor(Bitmap bitmap) {
        // A 144px bitmap gives step 9, a grid of about 16 by 16 samples. Anything under 16px gives
        // step 1, which samples every pixel.
        int step = Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 16);
        long r = 0;
        long g = 0;
        long b = 0;
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y += step) {
            for (int x = 0; x < bitmap.getWidth(); x += step) {
                int c = bitmap.getPixel(x, y);
                // Pixels with alpha below 128 are skipped, so transparent padding left by
                // createIconBitmap does not count toward the average.
                if (Color.alpha(c) < 128) {
                    continue;
                }
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
                count++;
            }
        }
        // If every sampled pixel was skipped, the result is white.
        if (count == 0) {
            return Color.WHITE;
        }
        // Sums are longs so large bitmaps cannot overflow them; the division truncates each
        // channel.
        return Color.rgb((int) (r / count), (int) (g / count), (int) (b / count));
    }
}
