/*
 * Annotation holding one string value, kept at runtime so reflection can read it.
 */
package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedAnnotation {

    String value() default "";
}
