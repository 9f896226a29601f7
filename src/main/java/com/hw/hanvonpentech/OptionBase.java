/*
 * Adds text, hint, enabled and checked state to AnnotToolBase; enabled starts false.
 */
package com.hw.hanvonpentech;

public abstract class OptionBase extends AnnotToolBase {
    String text;
    String hint;
    boolean enabled = false;
    boolean checked;
}
