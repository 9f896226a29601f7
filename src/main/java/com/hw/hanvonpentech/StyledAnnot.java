package com.hw.hanvonpentech;

import com.zaltero.uiextensions60.annots.AnnotProperties;

/**
 * Values of an annotation that carry their own style (colour and opacity in getProperties()).
 */
public interface StyledAnnot extends AnnotProperties {
    AnnotProperties getProperties();
}
