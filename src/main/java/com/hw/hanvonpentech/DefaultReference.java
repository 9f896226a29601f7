/*
 * Annotation kept at runtime for annotation types, fields and methods; its value defaults to
 * "defaultReference" when not given.
 */
package com.hw.hanvonpentech;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.FIELD, ElementType.METHOD})
public @interface DefaultReference {

    String value() default "defaultReference";

}
