// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.common;

/** Page range for FDF import/export; an empty range means every page. */
public class Range {
    private final int start;
    private final int end;

    public Range() {
        this(0, Integer.MAX_VALUE);
    }

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public boolean contains(int pageIndex) {
        return pageIndex >= start && pageIndex <= end;
    }
}
