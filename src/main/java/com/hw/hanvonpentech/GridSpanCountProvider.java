/*
 * Reports the column count of a RecyclerView layout, fixed at construction.
 */
package com.hw.hanvonpentech;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

class GridSpanCountProvider implements SpanCountProvider {
    private final int spanCount;

    public GridSpanCountProvider(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else {
            // Any non-grid manager, or null, since instanceof is false for null, counts as one
            // column.
            spanCount = 1;
        }
    }

    @Override
    public int getSpanCount2() {
        return spanCount;
    }
}
