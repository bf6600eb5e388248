/*
 * Callback with no arguments and no result, run through perform.
 */
package com.android.launcher3;

public interface Action {
  void perform();
}
