/*
 * Declares a runtime-retained annotation that can be applied only to other annotation types.
 */
package com.hw.hanvonpentech;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationMarker {
}
