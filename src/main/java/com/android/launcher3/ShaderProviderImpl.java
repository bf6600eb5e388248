/*
 * Implements the empty ShaderProvider interface and adds no state or behavior.
 */
package com.android.launcher3;

public final class ShaderProviderImpl implements ShaderProvider {
}
