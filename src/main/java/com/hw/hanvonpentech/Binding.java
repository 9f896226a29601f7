/*
 * Runtime-visible annotation for types and annotation types whose value names an Injector
 * subclass, Injector itself by default.
 */
package com.hw.hanvonpentech;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target( { ElementType.ANNOTATION_TYPE, ElementType.TYPE })
public @interface Binding {
	Class<? extends Injector> value() default Injector.class;
}
