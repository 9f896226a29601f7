/*
 * Declares a documented javax.inject scope annotation, retained at runtime, for marking scoped
 * bindings.
 */
package com.hw.hanvonpentech;

import javax.inject.Scope;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
