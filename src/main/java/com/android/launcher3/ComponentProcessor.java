/*
 * Takes a Firebase ComponentRegistrar and returns a list through processComponents.
 */
package com.android.launcher3;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProcessor {
    List processComponents(ComponentRegistrar registrar);
}
