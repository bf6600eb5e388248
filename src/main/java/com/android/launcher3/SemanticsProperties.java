/*
 * Holds a fixed table of six DelegatedProperty instances, looked up by index. The last one, index
 * 5, is named flag.
 */
package com.android.launcher3;

public final class SemanticsProperties {
    /** The delegated semantics properties, by index. */
    public static final DelegatedProperty[] delegatedProperties = {
            new DelegatedProperty("property0"), new DelegatedProperty("property1"),
            new DelegatedProperty("property2"), new DelegatedProperty("property3"),
            new DelegatedProperty("property4"), new DelegatedProperty("flag")
    };

    /**
     * The private constructor prevents instances; only the static table is used.
     */
    private SemanticsProperties() {}
}
