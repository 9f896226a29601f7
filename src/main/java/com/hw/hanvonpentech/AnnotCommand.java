package com.hw.hanvonpentech;

import com.zaltero.sdk.PDFViewCtrl;

/**
 * A change of an annotation that its tool writes back: undo the original values, redo the new ones.
 */
abstract class AnnotCommand extends ModifyAnnotTask {
    final ToolContext annotHandler;

    AnnotCommand(ToolContext toolContext, PDFViewCtrl pdfViewCtrl) {
        super(pdfViewCtrl);
        this.annotHandler = toolContext;
    }
}
