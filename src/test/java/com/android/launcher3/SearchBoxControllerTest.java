/*
 * Runs the launcher with three installed apps and drives the all-apps search field, checking
 * filtering, the search action, keyboard hiding and back handling. Results may arrive
 * asynchronously, so search waits until the result count matches before the test asserts.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.android.launcher3.allapps.AllAppsContainerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class SearchBoxControllerTest {
    private ProjektLauncher launcher;
    private AllAppsContainerView drawer;
    private AllAppsAdapter results;
    private EditText input;

    @Before
    public void startDrawer() {
        // The labels are chosen so that "ma" matches two apps and "cam" matches one.
        DrawerApps.install("com.example.maps", "Maps");
        DrawerApps.install("com.example.mail", "Mail");
        DrawerApps.install("com.example.camera", "Camera");
        launcher = DrawerApps.start();
        drawer = DrawerApps.drawer(launcher);
        results = drawer.adapterHolders[0].controller.adapter;
        input = launcher.findViewById(R.id.search_box_input);
    }

    /**
     * Sets the text, then blocks until the adapter holds exactly found apps.
     */
    private void search(String text, int found) throws InterruptedException {
        input.setText(text);
        DrawerApps.waitFor(() -> results.apps.size() == found);
    }

    @Test
    public void typingSearchesTheAppsAndClearingShowsThemAll() throws InterruptedException {
        int all = results.apps.size();
        search("ma", 2);
        // Mail comes before Maps in the results.
        assertEquals("Mail", results.apps.get(0).label);
        assertEquals(2, drawer.adapterHolders[0].recyclerView.getChildCount());
        // An upper-case query still finds Camera, so matching ignores case.
        search("CAM", 1);
        assertEquals("Camera", results.apps.get(0).label);
        search("zz", 0);
        // Clearing takes effect at once, with no wait.
        input.setText("");
        assertEquals(all, results.apps.size());

        // Types and clears quickly, then lets any pending work run; a late result for "ma" must
        // not shrink the restored full list.
        input.setText("ma");
        input.setText("");
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(all, results.apps.size());
    }

    @Test
    public void searchActionOpensFirstResultElseLauncherSearch() throws InterruptedException {
        search("maps", 1);
        // With one result, the search action starts that app.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("com.example.maps",
                shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());

        // With no match, the action falls back to a web search that carries the typed query.
        input.setText("zz");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent web = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, web.getAction());
        assertEquals("zz", web.getStringExtra(SearchManager.QUERY));

        search("maps", 1);
        // Actions other than search are not handled.
        assertFalse(drawer.searchBoxController.onEditorAction(input, EditorInfo.IME_ACTION_DONE, null));
        input.setText("");
        // With an empty field the search action returns false. getNextStartedActivity consumes
        // each started intent, so null below means nothing new was started.
        assertFalse(drawer.searchBoxController.onEditorAction(input, EditorInfo.IME_ACTION_SEARCH, null));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void resetAndFocusLossHideTheKeyboard() throws InterruptedException {
        InputMethodManager manager = launcher.getSystemService(InputMethodManager.class);
        ShadowInputMethodManager imm = shadowOf(manager);
        input.requestFocus();
        manager.showSoftInput(input, 0);
        search("ma", 2);
        // reset empties the text and query, hides the keyboard and restores more than the two
        // filtered apps.
        drawer.searchBoxController.reset();
        assertEquals("", input.getText().toString());
        assertNull(drawer.searchBoxController.query);
        assertFalse(imm.isSoftInputVisible());
        assertTrue(results.apps.size() > 2);

        input.requestFocus();
        manager.showSoftInput(input, 0);
        // Losing focus alone is enough to hide the keyboard.
        input.clearFocus();
        assertFalse(imm.isSoftInputVisible());
    }

    @Test
    public void backResetsOnlyABlankField() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        input.setText("ma");
        // Back with real text is left to the default handling.
        assertFalse(input.onKeyPreIme(KeyEvent.KEYCODE_BACK, back));
        // Whitespace-only text counts as blank, so back is consumed and the field emptied.
        input.setText("  ");
        assertTrue(input.onKeyPreIme(KeyEvent.KEYCODE_BACK, back));
        assertEquals("", input.getText().toString());
    }
}
