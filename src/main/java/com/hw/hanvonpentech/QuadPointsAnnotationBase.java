/*
 * Annotation tool base that adds a package-visible array of quad points.
 */
package com.hw.hanvonpentech;

import com.zaltero.sdk.pdf.annots.QuadPointsArray;

public abstract class QuadPointsAnnotationBase extends AnnotToolBase {
    QuadPointsArray quadPoints;
}
