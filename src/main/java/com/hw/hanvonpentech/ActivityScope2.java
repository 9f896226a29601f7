package com.hw.hanvonpentech;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so it can be read by reflection, and carries the p11 meta-annotation.
 */
@p11
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope2 {
}
