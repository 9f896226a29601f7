package com.hw.hanvonpentech;

/** A range of word indexes, both ends included. */
public class IndexRange {
    public int start;
    public int end;

    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
