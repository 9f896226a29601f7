package com.velvalix.frame.pepbook.download;

/** Something whose total size can be worked out. */
public interface Measurable {
    void measure();
}
