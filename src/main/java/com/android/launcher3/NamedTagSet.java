/*
 * Mutable pairing of a name with a raw HashSet of tags.
 */
package com.android.launcher3;

import java.util.HashSet;

public final class NamedTagSet {

    public String name;

    public final HashSet tags = new HashSet();
}
