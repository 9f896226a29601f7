/*
 * Runtime-retained annotation for methods, constructors or other annotations. It selects one of
 * four binding modes, and mode() defaults to DEFAULT when it is not given.
 */
package com.hw.hanvonpentech;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation carrying a binding mode.
 */
@AnnotationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface ModeBinding {

	/**
	 * Available binding modes.
	 */
	public enum Mode {
		DEFAULT, DELEGATING, PROPERTIES, DISABLED
	}

	Mode mode() default Mode.DEFAULT;
}
