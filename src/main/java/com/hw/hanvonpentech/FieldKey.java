/*
 * Declares a runtime-retained annotation carrying one string value, usable on annotation types,
 * types, methods, fields and parameters.
 */
package com.hw.hanvonpentech;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
public @interface FieldKey {
    String value();
}
