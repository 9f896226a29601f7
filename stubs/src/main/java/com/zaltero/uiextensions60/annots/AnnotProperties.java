// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.annots;

import android.graphics.RectF;

import com.zaltero.sdk.common.DateTime;

/** The values an annotation is made or changed with, handed to an AnnotHandler. */
public interface AnnotProperties {
    String getContents();

    int getColor();

    /** 0..255. */
    int getOpacity();

    DateTime getModifiedDate();

    RectF getBBox();

    String getIntent();
}
