/*
 * Collects shared launcher helpers: a workspace-item filter driven by the subclass's
 * matchesComponent, column-major 4x4 float-matrix math for packed points and bounds, a cached
 * process-name lookup from /proc, and temperature and weather-icon formatting. The bulk is font
 * management: four static Typeface fields act as a lazy cache filled by the synchronized load*Font
 * methods from fixed files in app storage, with system sans-serif fallbacks. The set*Font methods
 * replace or delete those files, null the matching cache fields and bump a preference counter, so
 * the next load call rebuilds from disk. Kotlin-style coercion, zigzag-decoding and range helpers
 * close out the class.
 */
package com.android.launcher3;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * Abstract base for item handlers: subclasses provide the tag, recycle and update hooks and the
 * component test that filterValidItems applies, while onReset does nothing and isEnabled reports
 * false unless overridden.
 */
public abstract class LauncherHelpers implements ItemHandler {
    /**
     * Cached pid for getProcessName; 0 means it has not been read yet.
     */
    public static int processId;
    /**
     * Set only after a successful read of the cmdline file, so a failed read leaves it null and
     * the next call retries.
     */
    public static String processName;
    /**
     * Cached typefaces shared by all callers; null means the matching load*Font method must
     * rebuild it, which is how the set*Font methods force a reload.
     */
    public static Typeface smartspaceFont;
    public static Typeface mediumFont;
    public static Typeface primaryFont;
    public static Typeface primaryAltFont;
    public static Typeface secondaryFont;
    public static final StateSymbol stateNone = new StateSymbol(5, "NONE");
    public static final StateSymbol statePending = new StateSymbol(5, "PENDING");
    public static final StateSymbol resumeToken = new StateSymbol(5, "RESUME_TOKEN");

    public static final SettingsSource settingsSource = new SettingsSource(15);

    /**
     * CIE xy chromaticity pairs for the standard illuminants C, D50, D60 and D65.
     */
    public static final WhitePoint whitePointC = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint whitePointD50 = new WhitePoint(0.34567f, 0.35850f);
    public static final WhitePoint whitePointD60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint whitePointD65 = new WhitePoint(0.31271f, 0.32902f);
    /**
     * D50 white point as XYZ tristimulus values normalised so that Y equals 1.
     */
    public static final float[] whitePointD50Xyz = new float[]{0.964212f, 1.00000f, 0.825188f};

    public LauncherHelpers() {
    }

    public LauncherHelpers(int i) {
    }

    public void onReset() {
    }

    /**
     * Default for subclasses that do not override it.
     */
    public boolean isEnabled() {
        return false;
    }

    public abstract String getTag();

    public abstract void onRecycle();

    public abstract void onUpdate();

    public abstract boolean matchesComponent(ItemInfo info, ComponentName componentName);

    /**
     * Filters a collection of [ItemInfo] objects based on whether their associated [ComponentName]
     * matches a specified [ComponentName]. Handles different types of [ItemInfo] objects:
     * - For [ShortcutInfo], directly checks its [ComponentName].
     * - For [FolderInfo], evaluates all contained [ShortcutInfo] objects.
     * - For [LauncherAppWidgetInfo], checks its provider [ComponentName].
     *
     * @param items an [Iterable] collection of [ItemInfo] objects
     * @return a [HashSet] containing filtered [ItemInfo] objects where [matchesComponent] returns `true`
     */
    public HashSet<ItemInfo> filterValidItems(Iterable<? extends ItemInfo> items) {
        // Results go into a HashSet, so items that are equal under ItemInfo's equals and hashCode
        // collapse into one entry; items of any type other than the three checked below are
        // skipped.
        HashSet<ItemInfo> result = new HashSet<>();
        for (ItemInfo item : items) {
            if (item instanceof ShortcutInfo) {
                ShortcutInfo scInfo = (ShortcutInfo) item;
                ComponentName cn = scInfo.getTargetComponent();
                // A null target component is rejected before matchesComponent runs, so
                // implementations never see a null ComponentName here.
                if (cn != null && matchesComponent(scInfo, cn)) {
                    result.add(scInfo);
                }
            } else if (item instanceof FolderInfo) {
                FolderInfo fInfo = (FolderInfo) item;
                // A folder is never added itself; only its matching shortcut children are, so one
                // folder can contribute zero, one or several entries.
                for (ShortcutInfo ctInfo : fInfo.contents) {
                    ComponentName cn = ctInfo.getTargetComponent();
                    if (cn != null && matchesComponent(ctInfo, cn)) {
                        result.add(ctInfo);
                    }
                }
            } else if (item instanceof LauncherAppWidgetInfo) {
                LauncherAppWidgetInfo appInfo = (LauncherAppWidgetInfo) item;
                ComponentName cn = appInfo.providerName;
                if (cn != null && matchesComponent(appInfo, cn)) {
                    result.add(appInfo);
                }
            }
        }
        return result;
    }

    /**
     * Returns identity 4x4 matrix
     */
    public static float[] identityMatrix4() {
        // Returns a fresh array each call, so callers may mutate it freely.
        return new float[]{
                1f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f,
                0f, 0f, 1f, 0f,
                0f, 0f, 0f, 1f
        };
    }

    /**
     * Sets 4x4 matrix to identity
     */
    public static void setIdentity(float[] m) {
        // Writes all 16 entries, so any earlier content is discarded; the identity is symmetric,
        // so the index order does not matter here.
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                m[x * 4 + y] = x == y ? 1f : 0f;
            }
        }
    }

    /**
     * Translates 4x4 matrix by the given [x] and [y]
     */
    public static void translateMatrix(float[] m, float x, float y) {
        // Column-major layout: entry (row r, column c) lives at c * 4 + r, so indices 12 to 15
        // hold the translation column. The old column is saved first because it feeds into the new
        // one.
        float m0 = m[3 * 4 + 0];
        float m1 = m[3 * 4 + 1];
        float m2 = m[3 * 4 + 2];
        float m3 = m[3 * 4 + 3];

        // Post-multiplies by a translation with z fixed at 0: the new column 3 is col0 * x + col1
        // * y + col3. Example: identity translated by (5, 7) gives m[12] = 5, m[13] = 7, m[14] =
        // 0, m[15] = 1, and transformPoint then maps (1, 1) to (6, 8).
        m[3 * 4 + 0] = m[0 * 4 + 0] * x + m[1 * 4 + 0] * y + m[2 * 4 + 0] * 0f + m0;
        m[3 * 4 + 1] = m[0 * 4 + 1] * x + m[1 * 4 + 1] * y + m[2 * 4 + 1] * 0f + m1;
        m[3 * 4 + 2] = m[0 * 4 + 2] * x + m[1 * 4 + 2] * y + m[2 * 4 + 2] * 0f + m2;
        m[3 * 4 + 3] = m[0 * 4 + 3] * x + m[1 * 4 + 3] * y + m[2 * 4 + 3] * 0f + m3;
    }

    /**
     * Transforms bounds [MutableBounds] using the given 4x4 matrix.
     */
    public static void transformBounds(float[] m, MutableBounds bounds) {
        // All four corners are transformed because a rotation or skew can move any of them to an
        // extreme; the result is the axis-aligned box around them, which can be larger than the
        // source rectangle.
        long tl = transformPoint(m, Points.pack(bounds.left, bounds.top));
        long tr = transformPoint(m, Points.pack(bounds.left, bounds.bottom));
        long bl = transformPoint(m, Points.pack(bounds.right, bounds.top));
        long br = transformPoint(m, Points.pack(bounds.right, bounds.bottom));

        // Each edge is the minimum or maximum over the four transformed corners, so the result
        // stays ordered (left <= right, top <= bottom) even when the matrix mirrors the rectangle.
        bounds.left = Math.min(Math.min(PackedPoint.getX(tl), PackedPoint.getX(tr)),
                Math.min(PackedPoint.getX(bl), PackedPoint.getX(br)));
        bounds.top = Math.min(Math.min(PackedPoint.getY(tl), PackedPoint.getY(tr)),
                Math.min(PackedPoint.getY(bl), PackedPoint.getY(br)));
        bounds.right = Math.max(Math.max(PackedPoint.getX(tl), PackedPoint.getX(tr)),
                Math.max(PackedPoint.getX(bl), PackedPoint.getX(br)));
        bounds.bottom = Math.max(Math.max(PackedPoint.getY(tl), PackedPoint.getY(tr)),
                Math.max(PackedPoint.getY(bl), PackedPoint.getY(br)));
    }

    /**
     * Transforms a packed point by the matrix
     */
    public static long transformPoint(float[] m, long point) {
        // Treats the point as (x, y, 0, 1), so matrix column 2 never contributes.
        float x = PackedPoint.getX(point);
        float y = PackedPoint.getY(point);
        // w is the reciprocal of the homogeneous coordinate, taken from row 3. For an affine
        // matrix the denominator is 1 and w is 1; for example, the identity leaves (3, 4)
        // unchanged.
        float w = 1f / (m[0 * 4 + 3] * x + m[1 * 4 + 3] * y + m[3 * 4 + 3]);
        boolean isW1f = Float.isInfinite(w) || Float.isNaN(w);
        // A zero or NaN denominator would make the coordinates infinite or NaN; forcing w to 0
        // collapses such points to (0, 0) instead.
        if (isW1f) w = 0f;
        return Points.pack((m[0 * 4 + 0] * x + m[1 * 4 + 0] * y + m[3 * 4 + 0]) * w,
                (m[0 * 4 + 1] * x + m[1 * 4 + 1] * y + m[3 * 4 + 1]) * w);
    }

    /**
     * Returns current process name
     */
    public static String getProcessName() {
        /*
        already initialized
         */
        if (processName != null) return processName;

        /*
        grab the app's process id
         */
        if (processId == 0) processId = android.os.Process.myPid();
        // Only the cached field is updated; myPid is queried at most until a nonzero value is
        // stored.
        int pid = processId;

        /*
        read process name if there's any
         */
        if (pid > 0) {
            BufferedReader cmdlineReader = null;
            try {
                // Disk reads are allowed only while the reader is opened, and the previous
                // StrictMode policy is restored in finally even if the open fails.
                final StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                try {
                    cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                } finally {
                    StrictMode.setThreadPolicy(oldPolicy);
                }

                // cmdline holds NUL-separated arguments; readLine takes everything up to a line
                // break, and trim removes trailing NUL padding because it strips every character
                // at or below the space character.
                String cmd = cmdlineReader.readLine();
                DrawableUtilsKt.checkNotNull(cmd);
                processName = cmd.trim();
            } catch (IOException ignored) {
            } finally {
                DrawableUtilsKt.closeQuietly(cmdlineReader);
            }
        }

        return processName;
    }

    /**
     * Returns a floored integer temperature value from [context] for
     * a temperature value in Kelvin.
     */
    public static String formatTemperature(Context context, double temp) {
        Intrinsics.checkNotNullParameter(context, "context");
        HashSet set = App.trackedItems;
        // The unit value selects the branch below: 0 is Kelvin, 1 Celsius, 2 Fahrenheit, and any
        // other value throws NoWhenBranchMatchedException.
        int tempUnit = MiscUtils.intDecrement(ArrayBufferFactory.getPreferences().getTemperatureUnit());
        String formatted;
        if (tempUnit == 0) {
            String format = context.getString(R.string.weather_degrees_kelvin);
            Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.string.weather_degrees_kelvin)");
            // Floors rather than rounds, so 300.9 K prints as 300. String.format without a Locale
            // uses the device's default format locale.
            formatted = String.format(format, Arrays.copyOf(new Object[]{(int) Math.floor(temp)}, 1));
        } else if (tempUnit == 1) {
            String format = context.getString(R.string.weather_degrees_celsius);
            Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.stri….weather_degrees_celsius)");
            // Example: 300 K gives 26.85, floored to 26; below freezing, 270 K gives -3.15,
            // floored to -4, not -3.
            formatted = String.format(format, Arrays.copyOf(new Object[]{(int) Math.floor(temp - 273.15d)}, 1));
        } else if (tempUnit != 2) {
            throw new NoWhenBranchMatchedException();
        } else {
            String format = context.getString(R.string.weather_degrees_fahrenheit);
            Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.stri…ather_degrees_fahrenheit)");
            // Example: 300 K gives 26.85 * 1.8 + 32 = 80.33, floored to 80.
            formatted = String.format(format, Arrays.copyOf(new Object[]{(int) Math.floor((temp - 273.15d) * 1.8d + 32)}, 1));
        }
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        return formatted;
    }

    /**
     * Returns a [Drawable] from [context] that best describes the weather condition.
     */
    public static Drawable getWeatherIcon(Context context, int condition) {
        Intrinsics.checkNotNullParameter(context, "context");
        JobUtils.checkNotNullEnum(condition, "condition");
        // Throwing null raises a NullPointerException, so a condition of 0 is rejected outright.
        if (condition == 0) throw null;
        // The condition is shifted down by one, so condition 3 gives i = 2 and the cloudy icon,
        // while condition 1 (i = 0) and anything past 10 fall through to the unknown icon.
        int i = condition - 1;
        Object weather = WeatherConditions.mapping;
        Drawable drawable = DrawableLoader.getDrawable(context,
                i == 1 ? R.drawable.ic_weather_clear :
                        i == 2 ? R.drawable.ic_weather_cloudy :
                                i == 3 ? R.drawable.ic_weather_fog :
                                        i == 4 ? R.drawable.ic_weather_hazy :
                                                i == 5 ? R.drawable.ic_weather_icy :
                                                        i == 6 ? R.drawable.ic_weather_rainy :
                                                                i == 7 ? R.drawable.ic_weather_snowy :
                                                                        i == 8 ? R.drawable.ic_weather_stormy :
                                                                                i == 9 ? R.drawable.ic_weather_windy :
                                                                                        R.drawable.ic_weather_unknown
        );
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }

    /**
     * Load primary [Typeface] for the supplied [context], and deliver it to [callback].
     */
    public static synchronized void loadPrimaryFont(Context context, TypefaceCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Served from the static cache when present; the callback always runs synchronously on the
        // caller's thread while the class lock is held.
        Typeface typeface = LauncherHelpers.primaryFont;
        if (typeface != null) {
            callback.onTypefaceLoaded(typeface);
        } else {
            HashSet set = App.trackedItems;
            int pf = ArrayBufferFactory.getPreferences().getFontStyle();
            // Font style preference: 1 means bold, 2 italic, 3 both; primary text only uses the
            // italic part, since it is bold in every case.
            boolean isItalic = pf == 2 || pf == 3;
            Typeface typeface1;
            // A stored custom file wins over the preference style; it is used as loaded, with no
            // bold or italic applied.
            if (primaryFontFile(context).exists()) {
                try {
                    typeface1 = Typeface.createFromFile(primaryFontFile(context));
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                    // With no readable custom file, primary text is always bold, italic when the
                    // font style preference is 2 or 3.
                    typeface1 = Typeface.create(Typeface.SANS_SERIF, isItalic ? Typeface.BOLD_ITALIC : Typeface.BOLD);
                }
            } else {
                typeface1 = Typeface.create(Typeface.SANS_SERIF, isItalic ? Typeface.BOLD_ITALIC : Typeface.BOLD);
            }
            // The cache is filled before the callback runs, so a nested load call made from the
            // callback returns the same instance.
            LauncherHelpers.primaryFont = typeface1;
            Intrinsics.checkNotNull(typeface1);
            callback.onTypefaceLoaded(typeface1);
        }
    }

    /**
     * Load secondary [Typeface] for the supplied [context], and deliver it to [callback].
     */
    public static synchronized void loadSecondaryFont(Context context, TypefaceCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Typeface existingTypeface = secondaryFont;
        if (existingTypeface != null) {
            callback.onTypefaceLoaded(existingTypeface);
        } else {
            HashSet set = App.trackedItems;
            int pf = ArrayBufferFactory.getPreferences().getFontStyle();
            // Unlike the primary font, both parts of the style preference apply here: 1 bold, 2
            // italic, 3 bold italic, 0 or any other value plain.
            boolean isBold = pf == 1 || pf == 3;
            boolean isItalic = pf == 2 || pf == 3;
            int style;
            Typeface typeface;
            if (secondaryFontFile(context).exists()) {
                try {
                    typeface = Typeface.createFromFile(secondaryFontFile(context));
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                    // The chosen values match Typeface.NORMAL (0), BOLD (1), ITALIC (2) and
                    // BOLD_ITALIC (3).
                    if (isBold && isItalic) {
                        style = 3;
                    } else if (isBold) {
                        style = 1;
                    } else if (isItalic) {
                        style = 2;
                    } else {
                        style = 0;
                    }
                    typeface = Typeface.create(Typeface.SANS_SERIF, style);
                }
            } else {
                if (isBold && isItalic) {
                    style = 3;
                } else if (isBold) {
                    style = 1;
                } else if (isItalic) {
                    style = 2;
                } else {
                    style = 0;
                }
                typeface = Typeface.create(Typeface.SANS_SERIF, style);
            }
            LauncherHelpers.secondaryFont = typeface;
            Intrinsics.checkNotNull(typeface);
            callback.onTypefaceLoaded(typeface);
        }
    }

    /**
     * Load smartspace [Typeface] for the supplied [context], and deliver it to [callback].
     */
    public static synchronized void loadSmartspaceFont(Context context, SmartspaceTypefaceCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This font ignores the style preference; a failed custom file falls back to plain
        // sans-serif.
        Typeface existingTypeface = smartspaceFont;
        if (existingTypeface != null) {
            callback.onSmartspaceTypefaceLoaded(existingTypeface);
        } else if (smartspaceFontFile(context).exists()) {
            Typeface typeface;
            try {
                typeface = Typeface.createFromFile(smartspaceFontFile(context));
            } catch (Exception e) {
                CrashReporter.getInstance().recordException(e);
                typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            }
            LauncherHelpers.smartspaceFont = typeface;
            // On the bundled-resource path below, this method does not assign smartspaceFont
            // itself; the loaded font reaches the caller only through the wrapping callback.
            if (typeface != null) callback.onSmartspaceTypefaceLoaded(typeface);
        } else FontLoader.loadFont(context, R.font.prod_sans, new SmartspaceFontCallback(callback));
    }

    /**
     * Load medium weight [Typeface] for the supplied [context], and deliver it to [callback].
     */
    public static synchronized void loadMediumFont(Context context, TypefaceCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Typeface existingTypeface = mediumFont;
        if (existingTypeface != null) {
            callback.onTypefaceLoaded(existingTypeface);
        } else {
            HashSet set = App.trackedItems;
            int pf = ArrayBufferFactory.getPreferences().getFontStyle();
            boolean isBold = pf == 1 || pf == 3;
            boolean isItalic = pf == 2 || pf == 3;
            int style;
            Typeface typeface;
            // The medium slot reads the secondary font file, so a custom secondary font also
            // replaces the medium weight; this is why setSecondaryFont clears mediumFont too.
            if (secondaryFontFile(context).exists()) {
                try {
                    typeface = Typeface.createFromFile(secondaryFontFile(context));
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                    if (isBold && isItalic) {
                        style = 3;
                    } else if (isBold) {
                        style = 1;
                    } else if (isItalic) {
                        style = 2;
                    } else {
                        style = 0;
                    }
                    // Fallback uses the sans-serif-medium family with the preference style, unlike
                    // the secondary font's plain sans-serif.
                    typeface = Typeface.create("sans-serif-medium", style);
                }
            } else {
                if (isBold && isItalic) {
                    style = 3;
                } else if (isBold) {
                    style = 1;
                } else if (isItalic) {
                    style = 2;
                } else {
                    style = 0;
                }
                typeface = Typeface.create("sans-serif-medium", style);
            }
            LauncherHelpers.mediumFont = typeface;
            Intrinsics.checkNotNull(typeface);
            callback.onTypefaceLoaded(typeface);
        }
    }

    /**
     * Copy font [inputStream] on disk to local storage.
     */
    public static boolean setPrimaryFont(Context context, InputStream inputStream) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            if (inputStream != null) {
                // All three setters stage through this same cache file, so each one deletes it
                // first to avoid validating stale bytes and deletes it again once done.
                File tempFile = new File(context.getCacheDir(), "custom_font.ttf");
                tempFile.delete();
                FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                try {
                    // The stream is copied with an 8192-byte buffer and read to its end but not
                    // closed here, so the caller keeps ownership of it; if the copy fails,
                    // closeFinally closes the output and the original error is rethrown.
                    ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(fileOutputStream, th);
                    }
                }
                CloseableKt.closeFinally(fileOutputStream, null);

                // Validation happens before anything touches the stored font, so an invalid upload
                // returns false and leaves the current font file, caches and counter unchanged.
                if (!isValidFontFile(tempFile)) {
                    tempFile.delete();
                    return false;
                }

                FileCopier.copy(tempFile, primaryFontFile(context));
                tempFile.delete();
            } else {
                // A null stream deletes the stored file, so the next load falls back to the system
                // typeface built from the style preference.
                primaryFontFile(context).delete();
            }
            // Clearing the cache forces the next loadPrimaryFont to read the new file;
            // primaryAltFont is cleared with it.
            primaryFont = null;
            primaryAltFont = null;
            HashSet set = App.trackedItems;
            LauncherPreferences y = ArrayBufferFactory.getPreferences();
            SharedPreferences.Editor edit = y.prefs.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            // The counter goes from 0 to 1 on the first change and rises by one on each later one,
            // so anything watching this preference sees a new value even when the same font is set
            // again.
            edit.putInt("primary_font_id", y.prefs.getInt("primary_font_id", 0) + 1);
            edit.apply();

            return true;
        } catch (Throwable undeclared) {
            // Checked exceptions such as an IOException from the copy escape unwrapped and
            // undeclared instead of being converted to false.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Copy font [inputStream] on disk to local storage.
     */
    public static boolean setSecondaryFont(Context context, InputStream inputStream) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            if (inputStream != null) {
                File tempFile = new File(context.getCacheDir(), "custom_font.ttf");
                tempFile.delete();
                FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                try {
                    ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(fileOutputStream, th);
                    }
                }
                CloseableKt.closeFinally(fileOutputStream, null);

                if (!isValidFontFile(tempFile)) {
                    tempFile.delete();
                    return false;
                }

                FileCopier.copy(tempFile, secondaryFontFile(context));
                tempFile.delete();
            } else {
                secondaryFontFile(context).delete();
            }
            // Both caches built from the secondary file are cleared, since loadMediumFont reads
            // the same file.
            mediumFont = null;
            secondaryFont = null;
            HashSet set = App.trackedItems;
            LauncherPreferences y = ArrayBufferFactory.getPreferences();
            SharedPreferences.Editor edit = y.prefs.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            edit.putInt("secondary_font_id", y.prefs.getInt("secondary_font_id", 0) + 1);
            edit.apply();

            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Copy font [inputStream] on disk to local storage.
     */
    public static boolean setSmartspaceFont(Context context, InputStream inputStream) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            if (inputStream != null) {
                File tempFile = new File(context.getCacheDir(), "custom_font.ttf");
                tempFile.delete();
                FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                try {
                    ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(fileOutputStream, th);
                    }
                }
                CloseableKt.closeFinally(fileOutputStream, null);

                if (!isValidFontFile(tempFile)) {
                    tempFile.delete();
                    return false;
                }

                FileCopier.copy(tempFile, smartspaceFontFile(context));
                tempFile.delete();
            } else {
                smartspaceFontFile(context).delete();
            }
            // Only this cache is cleared; on the bundled-font path the font is not reassigned by
            // loadSmartspaceFont itself.
            smartspaceFont = null;
            HashSet set = App.trackedItems;
            LauncherPreferences y = ArrayBufferFactory.getPreferences();
            SharedPreferences.Editor edit = y.prefs.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            edit.putInt("smartspace_font_id", y.prefs.getInt("smartspace_font_id", 0) + 1);
            edit.apply();

            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Determines if [file] is a valid font file.
     */
    public static boolean isValidFontFile(File file) {
        // A missing file is rejected without opening it.
        if (!file.exists()) return false;
        try {
            // A file counts as a font only when the parser yields a non-null name; any IOException
            // while reading counts as invalid.
            String type = ComposerKeys.readFontInfo(new FileInputStream(file)).name;
            return type != null;
        } catch (IOException e) {
            return false;
        }
    }

    public static File primaryFontFile(Context context) {
        // Fixed file names under the app's private files directory; the loaders and setters agree
        // on these paths, and callers get a new File object each time.
        File file = new File(context.getFilesDir(), "primary_font.ttf");
        return file;
    }

    public static File secondaryFontFile(Context context) {
        File file = new File(context.getFilesDir(), "secondary_font.ttf");
        return file;
    }

    public static File smartspaceFontFile(Context context) {
        File file = new File(context.getFilesDir(), "smartspace_font.ttf");
        return file;
    }

    public static double coerceInDouble(double value, double minimumValue, double maximumValue) {
        // Equal bounds are allowed and return that bound; only a reversed range throws. Example:
        // coerceInInt(15, 0, 10) returns 10, and -3 would return 0.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            return value > maximumValue ? maximumValue : value;
        }
    }

    public static float coerceInFloat(float value, float minimumValue, float maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            return value > maximumValue ? maximumValue : value;
        }
    }

    public static int coerceInInt(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            return value > maximumValue ? maximumValue : value;
        }
    }

    public static long coerceInLong(long value, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            return value > maximumValue ? maximumValue : value;
        }
    }

    public static int zigZagDecodeInt(int value) {
        // Undoes zigzag encoding: the low bit carries the sign, so 0, 1, 2, 3 decode to 0, -1, 1,
        // -2. Example: 3 >>> 1 = 1 and -(3 & 1) = -1, giving 1 ^ -1 = -2.
        return value >>> 1 ^ (-(value & 1));
    }

    public static long zigZagDecodeLong(long value) {
        return value >>> 1 ^ (-(value & 1));
    }

    public static ValueWrapper nullSafeWrap(Object value) {
        // Null is swapped for the ArrayUtils.NULL_VALUE sentinel, so the wrapper never holds null.
        if (value == null) value = ArrayUtils.NULL_VALUE;
        return new ValueWrapper(value);
    }

    public static IntStepSpan stepProgression(IntSpan progression, int step) {
        Intrinsics.checkNotNullParameter(progression, "<this>");
        boolean isPositive = step > 0;
        Intrinsics.checkNotNullParameter(step, "step");
        if (!isPositive) throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        // The caller gives a positive magnitude and the sign comes from the progression's
        // direction. Example: a descending progression with step -1 and a requested step of 3
        // becomes step -3; first and last are passed through as they are.
        int stepInt = progression.step > 0 ? step : -step;
        return new IntStepSpan(progression.first, progression.last, stepInt);
    }

    public static Comparable coerceInComparable(Comparable value, ComparableSpan valueRange) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(valueRange, "range");

        if (valueRange.isEmptyRange()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + valueRange + ".");
        }

        // lessThanOrEquals(a, b) without lessThanOrEquals(b, a) means a is strictly less than b,
        // so only values strictly outside the range are replaced by the nearer bound.
        if (ComparableSpan.lessThanOrEquals(value, valueRange.getStart()) && !ComparableSpan.lessThanOrEquals(valueRange.getStart(), value)) {
            value = valueRange.getStart();
        } else if (ComparableSpan.lessThanOrEquals(valueRange.getEndInclusive(), value) && !ComparableSpan.lessThanOrEquals(value, valueRange.getEndInclusive())) {
            value = valueRange.getEndInclusive();
        }

        return value;
    }

    public static int coerceInIntRange(int value, IntSpan range) {
        int i;
        int i2;
        // Ranges that are also ComparableSpans take the generic path; the value is boxed and the
        // result unboxed.
        if ((Object) range instanceof ComparableSpan) {
            return ((Number) coerceInComparable(value, (ComparableSpan) (Object) range)).intValue();
        }

        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }

        // Example: with range 1..5, 9 becomes 5, 0 becomes 1 and 3 is returned unchanged.
        if (value < ((Number) range.getStart()).intValue()) {
            i = ((Number) range.getStart()).intValue();
        } else {
            if (value <= ((Number) range.getEndInclusive()).intValue()) {
                i2 = value;
                return i2;
            }

            i = ((Number) range.getEndInclusive()).intValue();
        }
        i2 = i;
        return i2;
    }

    public static IntSpan untilRange(int from, int until) {
        // The half-open range [from, until) becomes the closed range from..until - 1;
        // Integer.MIN_VALUE is handled first because until - 1 would wrap to Integer.MAX_VALUE.
        // Example: untilRange(0, 4) is 0..3.
        if (until <= Integer.MIN_VALUE) {
            IntSpan range = IntSpan.EMPTY;
            return IntSpan.EMPTY;
        }

        return new IntSpan(from, until - 1);
    }

    /**
     * Rethrows [thrown] without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so their branch
        // ends in a throw statement.
        throw (T) thrown;
    }

}
