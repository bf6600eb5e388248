/*
 * Search field that lets a listener take the Back key before the input method sees it. On the
 * key's release, if a listener is set and its onSubmitEmpty returns true, the event is consumed.
 * Otherwise, including on the key press itself, normal pre-IME handling runs.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * The drawer's search field: Back while the keyboard is up goes to its search action listener first.
 */
public class ExtendedEditText extends EditText {
    private SearchActionListener searchActionListener;

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSearchActionListener(SearchActionListener listener) {
        searchActionListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && searchActionListener != null && searchActionListener.onSubmitEmpty()) {
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
