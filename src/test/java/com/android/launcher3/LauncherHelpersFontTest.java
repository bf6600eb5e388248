/*
 * Robolectric tests for the font helpers, which cache typefaces in static fields of
 * LauncherHelpers and take a callback for the loaded result. They check how the text style
 * preference maps to Typeface styles and that cached typefaces are reused. For imported fonts,
 * they check that the file is copied, the affected caches are cleared and a per-font id preference
 * goes up by one. They also check that non-font or truncated input is refused with nothing
 * changed, and that a null stream removes the custom file. Each test starts from empty caches,
 * because the statics would otherwise carry typefaces over from earlier tests.
 */
package com.android.launcher3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LauncherHelpersFontTest {
    /**
     * A real font in the source tree, resolved against the working directory; it serves as valid
     * input, and a truncated copy of it serves as invalid input.
     */
    private static final File FONT = new File("src/main/res/font/prod_sans.ttf");

    private Context context;
    private SharedPreferences prefs;
    /**
     * A one-slot array, because Java lambdas can only capture effectively final locals; each load
     * callback writes its typeface here.
     */
    private final Typeface[] loaded = new Typeface[1];

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = LauncherPreferences.getInstance().prefs;
        clearCaches();
    }

    /**
     * The load methods return a cached typeface when its field is set, so the fields must be
     * nulled for a fresh load.
     */
    private static void clearCaches() {
        LauncherHelpers.primaryFont = null;
        LauncherHelpers.secondaryFont = null;
        LauncherHelpers.mediumFont = null;
        LauncherHelpers.smartspaceFont = null;
    }

    /**
     * Robolectric's shadow keeps the family name the typeface was created from; the tests use it
     * to tell a built-in family from an imported file.
     */
    private static String family(Typeface typeface) {
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    @Test
    public void fontStylePreferencePicksEachTypefaceStyleAndCachesIt() {
        int[] primary = new int[4];
        int[] secondary = new int[4];
        int[] medium = new int[4];
        for (int style = 0; style < 4; style++) {
            // commit rather than apply, so the value is written before the loads below read it.
            prefs.edit().putString("pref_text_style", String.valueOf(style)).commit();
            // Without clearing, every iteration would get back the typeface cached for style 0.
            clearCaches();
            LauncherHelpers.loadPrimaryFont(context, t -> loaded[0] = t);
            primary[style] = loaded[0].getStyle();
            LauncherHelpers.loadSecondaryFont(context, t -> loaded[0] = t);
            secondary[style] = loaded[0].getStyle();
            LauncherHelpers.loadMediumFont(context, t -> loaded[0] = t);
            medium[style] = loaded[0].getStyle();
            assertEquals("sans-serif-medium", family(loaded[0]));
        }
        // With Typeface codes 0 NORMAL, 1 BOLD, 2 ITALIC and 3 BOLD_ITALIC, the primary font
        // always adds bold (0→1, 2→3), while the secondary and medium fonts take the preference as
        // is.
        assertArrayEquals(new int[]{1, 1, 3, 3}, primary);
        assertArrayEquals(new int[]{0, 1, 2, 3}, secondary);
        assertArrayEquals(new int[]{0, 1, 2, 3}, medium);

        // The cache now holds the style 3 primary. Switching the preference to 0 without clearing
        // still returns that same object, so the cache ignores later preference changes.
        Typeface cached = LauncherHelpers.primaryFont;
        prefs.edit().putString("pref_text_style", "0").commit();
        LauncherHelpers.loadPrimaryFont(context, t -> loaded[0] = t);
        assertSame(cached, loaded[0]);
    }

    @Test
    public void smartspaceFontComesFromTheFontResource() {
        LauncherHelpers.loadSmartspaceFont(context, t -> loaded[0] = t);
        // The smartspace typeface may arrive through a posted callback, so the main looper is
        // drained before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(LauncherHelpers.smartspaceFont, loaded[0]);
        assertTrue(loaded[0] != null);
    }

    @Test
    public void importedFontIsCopiedAndBumpsItsId() throws Exception {
        // Loading first fills the secondary and medium caches, so the null checks after the import
        // prove the import cleared them.
        LauncherHelpers.loadSecondaryFont(context, t -> loaded[0] = t);
        LauncherHelpers.loadMediumFont(context, t -> loaded[0] = t);

        assertTrue(LauncherHelpers.setSecondaryFont(context, new FileInputStream(FONT)));

        File target = LauncherHelpers.secondaryFontFile(context);
        assertArrayEquals(Files.readAllBytes(FONT.toPath()), Files.readAllBytes(target.toPath()));
        // Importing a secondary font drops both the secondary and medium caches.
        assertNull(LauncherHelpers.secondaryFont);
        assertNull(LauncherHelpers.mediumFont);
        // The id goes from 0 to 1 with the one successful import.
        assertEquals(1, prefs.getInt("secondary_font_id", 0));
        LauncherHelpers.loadSecondaryFont(context, t -> loaded[0] = t);
        // The reloaded typeface's family is the copied file's name, so it comes from the copy and
        // not from the source path.
        assertEquals(target.getName(), family(loaded[0]));

        assertTrue(LauncherHelpers.setPrimaryFont(context, new FileInputStream(FONT)));
        assertTrue(LauncherHelpers.setSmartspaceFont(context, new FileInputStream(FONT)));
        assertTrue(LauncherHelpers.primaryFontFile(context).exists());
        assertTrue(LauncherHelpers.smartspaceFontFile(context).exists());
        assertEquals(1, prefs.getInt("primary_font_id", 0));
        assertEquals(1, prefs.getInt("smartspace_font_id", 0));
    }

    @Test
    public void fileThatIsNotAFontIsRefusedAndChangesNothing() throws Exception {
        LauncherHelpers.loadPrimaryFont(context, t -> loaded[0] = t);
        Typeface cached = LauncherHelpers.primaryFont;

        byte[] text = "family=Sans\nnot a font\n".getBytes();
        assertFalse(LauncherHelpers.setPrimaryFont(context, new ByteArrayInputStream(text)));
        // A valid font cut off after its first 327300 bytes, which must also be refused.
        byte[] cut = Arrays.copyOf(Files.readAllBytes(FONT.toPath()), 327300);
        assertFalse(LauncherHelpers.setPrimaryFont(context, new ByteArrayInputStream(cut)));

        assertFalse(LauncherHelpers.primaryFontFile(context).exists());
        // A refused import must leave neither the target file nor this cache-directory file
        // behind.
        assertFalse(new File(context.getCacheDir(), "custom_font.ttf").exists());
        assertSame(cached, LauncherHelpers.primaryFont);
        assertEquals(0, prefs.getInt("primary_font_id", 0));
    }

    @Test
    public void nullStreamGoesBackToTheDefault() throws Exception {
        assertTrue(LauncherHelpers.setPrimaryFont(context, new FileInputStream(FONT)));
        // A null stream still counts as success: it deletes the custom file and bumps the id
        // again, from 1 to 2.
        assertTrue(LauncherHelpers.setPrimaryFont(context, null));

        assertFalse(LauncherHelpers.primaryFontFile(context).exists());
        assertEquals(2, prefs.getInt("primary_font_id", 0));
        LauncherHelpers.loadPrimaryFont(context, t -> loaded[0] = t);
        // With the custom file gone, loading falls back to a typeface with BOLD style.
        assertEquals(Typeface.BOLD, loaded[0].getStyle());
    }
}
