package com.hw.hanvonpentech;

import android.graphics.RectF;

import com.zaltero.sdk.common.DateTime;

/**
 * What an annotation item tells about itself: type, page, box, look, text and dates.
 */
public interface DataSource {
    int getType();

    int getPageIndex();

    RectF getBBox();

    int getColor();

    int getOpacity();

    float getLineWidth();

    String getContents();

    String getIntent();

    String getNM();

    String getSubject();

    DateTime getModifiedDate();
}
