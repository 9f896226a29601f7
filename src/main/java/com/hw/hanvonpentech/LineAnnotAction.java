/*
 * Undoes and redoes an edit to a Line annotation by finding it through the stored page and
 * annotation indexes and handing it to the annotation handler.
 */
package com.hw.hanvonpentech;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Line;
import com.zaltero.uiextensions60.DocumentManager;

class LineAnnotAction extends AnnotCommand {
	public LineAnnotAction(ToolContext toolContext, PDFViewCtrl pdfViewCtrl) {
		super(toolContext, pdfViewCtrl);
	}
	
	private boolean applyChange(boolean undo) {
		try {
	        PDFPage page = pdfViewCtrl.getDoc().getPage(pageIndex);
	        Annot annot = DocumentManager.on(pdfViewCtrl).getAnnot(page, annotIndex);
	        if (annot == null) {
	            return false;
	        }
	        // The annotation at that index must still be of the recorded type, or nothing is
	        // modified.
	        if (annot.getType() != annotType)
	            return false;
	        // The undo flag picks the direction: redo passes false and undo passes true.
	        annotHandler.modifyAnnot((Line) annot, this, undo, false, true, null);
	        
	        return true;
	    } catch (PDFException e) {
	        e.printStackTrace();
	        return false;
	    }
	}

	@Override
	public boolean redo() {
		 return applyChange(false);
	}

	@Override
	public boolean undo() {
		return applyChange(true);
	}

}
