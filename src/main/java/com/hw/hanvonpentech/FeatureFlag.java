/*
 * A runtime-visible annotation for methods, fields and annotation types. It carries a boolean
 * enabled value that defaults to true.
 */
package com.hw.hanvonpentech;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@AnnotationMarker
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface FeatureFlag {
    boolean enabled() default true;

}
