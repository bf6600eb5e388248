package com.android.launcher3;

/**
 * Asked by the search field before its keyboard action is handled; true consumes the action.
 */
public interface SearchActionListener {
    boolean onSubmitEmpty();
}
