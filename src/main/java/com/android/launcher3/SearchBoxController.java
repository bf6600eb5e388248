/*
 * Binds an edit text to a search task and callback. Each text change stores the query and either
 * cancels the task and reports the search cleared (for empty text) or cancels and starts a new
 * search. The IME search action first offers the submit to the callback and otherwise hands a
 * built query to the listener. Losing focus hides the keyboard, and reset clears text, focus,
 * keyboard and query together. There is no constructor, so every public field must be assigned
 * before any listener method runs.
 */
package com.android.launcher3;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class SearchBoxController implements TextWatcher, TextView.OnEditorActionListener, SearchActionListener, View.OnFocusChangeListener {
    public SearchCallback callback;
    public ExtendedEditText editText;
    public LauncherAppState listener;
    public String query;
    public SearchTask searchTask;

    public final void reset() {
        this.callback.onSearchCleared();
        if (!TextUtils.isEmpty(this.editText.getText())) {
            this.editText.setText("");
        }
        View view = this.editText;
        if (view.isFocused()) {
            // 130 is View.FOCUS_DOWN, so focus moves to the next view below. If none is found,
            // focus stays on the box.
            View focusSearch = view.focusSearch(130);
            if (focusSearch != null) {
                focusSearch.requestFocus();
            }
        }
        View view2 = this.editText;
        KeyboardUtils.hideKeyboard(view2.getContext(), view2.getWindowToken());
        // Cleared last, after the text, focus and keyboard steps.
        this.query = null;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString();
        this.query = text;
        if (text.isEmpty()) {
            // Empty text passes true to cancel and notifies the callback instead of searching.
            this.searchTask.cancel(true);
            this.callback.onSearchCleared();
            return;
        }
        // Non-empty text passes false to cancel, then immediately starts a search for the new
        // query.
        this.searchTask.cancel(false);
        this.searchTask.doSearch(this.query, this.callback);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // com.android.launcher3.SearchActionListener
    public final boolean onSubmitEmpty() {
        // Sanitized text counts here, so text that SqlUtils.sanitize reduces to empty is treated
        // as empty: reset runs and true reports the submit handled.
        if (SqlUtils.sanitize(this.editText.getEditableText().toString()).isEmpty()) {
            reset();
            return true;
        }
        return false;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId != 3) {
            return false;
        }
        String text = textView.getText().toString();
        // Empty text returns false, leaving the action unconsumed.
        if (text.isEmpty()) {
            return false;
        }
        // The callback gets the first chance; only if it returns false is the query built and
        // passed to the listener, whose result is returned.
        if (this.callback.handleSubmit()) {
            return true;
        }
        LauncherAppState launcherAppState = this.listener;
        return launcherAppState.onSearch(textView, SearchQueries.buildQuery(launcherAppState, text), null);
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            View view2 = this.editText;
            KeyboardUtils.hideKeyboard(view2.getContext(), view2.getWindowToken());
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
