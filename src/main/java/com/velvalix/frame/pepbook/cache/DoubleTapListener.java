package com.velvalix.frame.pepbook.cache;

import com.zaltero.sdk.PDFViewCtrl;

/** Tap events of the PDF view. */
public interface DoubleTapListener extends PDFViewCtrl.IDoubleTapEventListener {
}
