/*
 * A context element that can be disposed of against a ContentScope.
 */
package com.android.launcher3

interface JobHandle : ContextElement {
    fun dispose(scope: ContentScope)
}
