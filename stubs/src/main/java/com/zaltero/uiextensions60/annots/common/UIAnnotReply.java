// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.annots.common;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.DocumentManager;
import com.zaltero.uiextensions60.controls.dialog.UITextEditDialog;

/** The comment of an annotation: shown, or written in a text dialog. */
public class UIAnnotReply {
    /** Shows the annotation's comment (was d). */
    public static void showComments(PDFViewCtrl pdfViewCtrl, ViewGroup parent, Annot annot) throws PDFException {
        new AlertDialog.Builder(parent.getContext()).setMessage(annot.getContent()).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Asks for a comment; OK writes it into the annotation (was b). */
    public static void replyToAnnot(final PDFViewCtrl pdfViewCtrl, ViewGroup parent, final Annot annot) throws PDFException {
        final UITextEditDialog dialog = new UITextEditDialog(parent.getContext());
        dialog.getInputEditText().setText(annot.getContent());
        dialog.getOKButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    annot.setContent(dialog.getInputEditText().getText().toString());
                    DocumentManager.on(pdfViewCtrl).onAnnotModified(annot.getPage(), annot);
                } catch (PDFException e) {
                    // the annotation went away with its page: nothing to write
                }
                dialog.dismiss();
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
