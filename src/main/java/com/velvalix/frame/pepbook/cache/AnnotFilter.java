package com.velvalix.frame.pepbook.cache;

/** Picks annotations by their content. */
public interface AnnotFilter {
    boolean matches(String content);
}
