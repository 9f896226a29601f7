/*
 * Declares a JSR-330 scope annotation that is retained at runtime, so it can be read through
 * reflection.
 */
package com.hw.hanvonpentech;

import javax.inject.Scope;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
