package com.hw.hanvonpentech;

/**
 * Adds a file name and a path to the annotation properties.
 */
public interface FileSource extends AnnotProperties {
    String getFileName();
    String getPath();
}
