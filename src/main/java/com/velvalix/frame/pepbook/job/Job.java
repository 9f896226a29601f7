package com.velvalix.frame.pepbook.job;

/** A background job that can be paused or cancelled. */
public interface Job {
    void pause();

    void cancel();
}
