package com.hw.hanvonpentech;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime-retained flag for annotations, methods and fields; {@link #value()} defaults to {@code true}.
 */

@AnnotationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface FeatureFlag2 {

  // A bare @FeatureFlag2 means true. Write @FeatureFlag2(false) to mark the opposite.
  boolean value() default true;
}
