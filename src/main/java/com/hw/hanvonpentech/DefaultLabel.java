/*
 * Concrete subclass of LabelBase that adds no fields or methods.
 */
package com.hw.hanvonpentech;

public class DefaultLabel extends LabelBase {
}
