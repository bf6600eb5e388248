package com.android.launcher3;

import kotlin.jvm.functions.Function4;

/** Composable content of one pager item: (scope, index, composer, changed flags). */
public interface ContentFunction extends Function4 {
}
