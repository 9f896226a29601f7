/*
 * Annotation properties that also expose a file name and path.
 */
package com.hw.hanvonpentech;

import com.zaltero.uiextensions60.annots.AnnotProperties;

public interface FileSource extends AnnotProperties {
    String getFileName();
    String getPath();
}
