package com.hw.hanvonpentech;

import com.zaltero.uiextensions60.annots.AnnotProperties;

/**
 * Values of a text-markup annotation made over a box (its getBBox()), handed in by the reader.
 */
public interface ReplyAnnot extends AnnotProperties {
}
