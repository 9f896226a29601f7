// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.utils;

import com.zaltero.sdk.PDFViewCtrl;

/** A page listener that ignores every event; callers override the ones they need. */
public class OnPageEventListener implements PDFViewCtrl.IPageEventListener {
    @Override
    public void onPageVisible(int index) {
    }

    @Override
    public void onPageInvisible(int index) {
    }

    @Override
    public void onPageChanged(int oldPageIndex, int curPageIndex) {
    }

    @Override
    public void onPageJumped() {
    }

    @Override
    public void onPageWillMove(int index, int dstIndex) {
    }

    @Override
    public void onPageMoved(boolean success, int index, int dstIndex) {
    }

    @Override
    public void onPagesWillRemove(int[] pageIndexes) {
    }

    @Override
    public void onPagesRemoved(boolean success, int[] pageIndexes) {
    }

    @Override
    public void onPagesWillInsert(int dstIndex, int[] pageIndexes) {
    }

    @Override
    public void onPagesInserted(boolean success, int dstIndex, int[] pageIndexes) {
    }

    @Override
    public void onPagesWillRotate(int[] pageIndexes, int rotation) {
    }

    @Override
    public void onPagesRotated(boolean success, int[] pageIndexes, int rotation) {
    }
}
