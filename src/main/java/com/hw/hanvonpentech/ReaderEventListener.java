/*
 * Callbacks a PDF reader view sends to its host: annotation selection, deselection and bounds
 * changes, tap gestures, page visibility and page changes, view reset and document close.
 * shouldHandleAnnot is the only method that returns a value, letting the host decide whether an
 * annotation is processed.
 */
package com.hw.hanvonpentech;

import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.view.MotionEvent;

import com.zaltero.sdk.pdf.annots.Annot;

public interface ReaderEventListener {

    /**
     * 批注选中回调
     *
     * @param annot 批注
     */
    void onAnnotSelected(Annot annot);

    /**
     * 批注取消选中回调
     *
     * @param annot 批注
     */
    void onAnnotDeselected(Annot annot);

    void onDoubleTap(MotionEvent e);

    void onDoubleTapEvent(MotionEvent e);

    void onSingleTapConfirmed(MotionEvent e);

    /**
     * 页面可见时回调
     */
    void onPageVisible(int index);


    /**
     * 页面变化时回调
     */
    void onPageChanged(int oldPageIndex, int currentPageIndex);


    /**
     * 当前批注Rect发生变化时回调
     */
    void onAnnotRectChanged(@NonNull Annot currentAnnot, RectF rectF);

    /**
     * 判断是否处理该批注
     */
    boolean shouldHandleAnnot(Annot annot);

    /**
     * 视图重置回调
     */
    void onViewReset();

    /**
     * 文档关闭
     */
    void onDocumentClosed();
}
