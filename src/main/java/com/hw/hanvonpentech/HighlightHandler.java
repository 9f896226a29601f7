/*
 * The highlight variant of MarkupAnnotHandler. The setters fill in the tool, quick menu, property
 * bar and listener that the base class uses. The colour and opacity calls go through the base
 * modify, with -1 for the part left alone. Deletion is overridden to go through HighlightCommand.
 */
package com.hw.hanvonpentech;

import android.content.Context;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Highlight;
import com.zaltero.uiextensions60.DocumentManager;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;
import com.zaltero.uiextensions60.controls.propertybar.QuickMenu;
import com.zaltero.uiextensions60.utils.Event;

/** Selects, restyles and deletes highlights. */
class HighlightHandler extends MarkupAnnotHandler {
    HighlightHandler(Context context, PDFViewCtrl pdfViewCtrl) {
        super(context, pdfViewCtrl, Annot.e_Highlight);
    }

    void setHighlightPanel(HighlightPanel panel) {
        this.tool = panel;
    }

    void setAnnotMenu(QuickMenu menu) {
        this.menu = menu;
    }

    void setPropertyBar(PropertyBar propertyBar) {
        this.propertyBar = propertyBar;
    }

    void setPropertyChangeListener(PropertyBar.PropertyBarListener listener) {
        this.listener = listener;
    }

    QuickMenu getAnnotMenu() {
        return menu;
    }

    PropertyBar getPropertyBar() {
        return propertyBar;
    }

    /**
     * -1 leaves opacity unchanged; modify keeps only the colour's low 24 bits.
     */
    void modifyAnnotColor(int color) {
        modify(color, -1);
    }

    void modifyAnnotOpacity(int opacity) {
        modify(-1, opacity);
    }

    /** Deletes through a HighlightCommand, which undo then uses to put the highlight back. */
    @Override
    public void deleteAnnot(Annot annot, boolean reRender, Event.Callback callback) {
        HighlightCommand command = new HighlightCommand(pdfViewCtrl);
        command.setAnnot(annot);
        // These copies run after setAnnot, so they take the values it gave the command.
        command.annotId = command.annotNM;
        command.bounds = command.rect;
        command.currentTitle = command.title;
        // If the quad points can't be read, the trace is printed and the deletion still goes
        // ahead.
        try {
            command.quadPoints = ((Highlight) annot).getQuadPoints();
        } catch (PDFException e) {
            e.printStackTrace();
        }
        // redo does the removal here; its result decides both the undo record and the callback.
        boolean removed = command.redo();
        // Only a removal that succeeded with reRender true enters the undo list; with reRender
        // false there is nothing to undo it with.
        if (removed && reRender) DocumentManager.on(pdfViewCtrl).addUndoItem(command);
        // Called on failure too, with the outcome as the second argument.
        if (callback != null) callback.a(null, removed);
    }
}
