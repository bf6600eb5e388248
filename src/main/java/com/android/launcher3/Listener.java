/*
 * Callback that receives each ListenerEvent through accept.
 */
package com.android.launcher3;

public interface Listener {
	public void accept(ListenerEvent value);
}
