/*
 * Runtime-readable annotation for classes and other annotations, holding one boolean that defaults
 * to true; it is itself marked with AnnotationMarker.
 */
package com.hw.hanvonpentech;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface Toggle {
    boolean value() default true;
}
