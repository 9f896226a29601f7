package com.hw.hanvonpentech;

import android.graphics.Rect;

/**
 * The first endpoint of the pair moves, and the second is resized.
 */
class SplitOffsetAnimator extends OffsetAnimator {

    SplitOffsetAnimator(final Endpoint start, final Endpoint end) {
        super(start, end);
    }

    // Offsets the first endpoint; the second one is resized and, if it leaves the bounds, put back at the edge.
    @Override
    void applyOffset(
            final float linearX, final float linearY, final float fraction, final Rect parentRect, final float floatViewSize
    ) {
        final PairHolder target = computePair(linearX, linearY, fraction);
        final Endpoint moveTarget = target.first;
        final Endpoint keepSizeTarget = target.second;
        moveTarget.offsetTo(linearX, linearY, parentRect, floatViewSize, fraction);
        keepSizeTarget.setSize(fraction);
        // When the resized endpoint no longer fits, it is pinned to the edge and the moved
        // endpoint is resized as well.
        if (keepSizeTarget.isOutside(parentRect, floatViewSize)) {
            keepSizeTarget.moveToEdge(parentRect);
            moveTarget.setSize(fraction);
        }
    }
}
