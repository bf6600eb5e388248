/*
 * Single-method contract that maps a SourceValue to a TargetValue.
 */
package com.android.launcher3;

public interface Converter {
    TargetValue convert(SourceValue input);
}
