// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.annots;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.utils.Event;

/**
 * Handles the existing annotations of one type: selecting them (the document manager calls
 * onAnnotSelected/onAnnotDeselected), drawing the selection, and changing or deleting them.
 */
public interface AnnotHandler {
    int getType();

    boolean annotCanAnswer(Annot annot);

    RectF getAnnotBBox(Annot annot);

    boolean isHitAnnot(Annot annot, PointF point);

    void onAnnotSelected(Annot annot, boolean reRender);

    void onAnnotDeselected(Annot annot, boolean reRender);

    void onDraw(int pageIndex, Canvas canvas);

    boolean onTouchEvent(int pageIndex, MotionEvent e, Annot annot);

    boolean onLongPress(int pageIndex, MotionEvent e, Annot annot);

    boolean onSingleTapConfirmed(int pageIndex, MotionEvent e, Annot annot);

    void updateAnnot(Annot annot, AnnotProperties properties, boolean reRender, Event.Callback callback);

    void applyDrawerProperties(int pageIndex, AnnotProperties properties, boolean reRender, Event.Callback callback);

    void deleteAnnot(Annot annot, boolean reRender, Event.Callback callback);
}
