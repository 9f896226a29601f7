// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.annots.AnnotEventListener;

import com.zaltero.uiextensions60.annots.AnnotHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The document's annotation bookkeeping: the selected annotation, annotation events told to its
 * listeners, the modified flag, and the undo/redo history of annotation changes.
 */
public class DocumentManager {
    /** One annotation change that can be taken back and done again. */
    public interface IUndoItem {
        boolean undo();

        boolean redo();
    }

    private final PDFViewCtrl pdfViewCtrl;
    private final List<AnnotEventListener> listeners = new ArrayList<>();
    private final List<IUndoItem> undoItems = new ArrayList<>();
    private final List<IUndoItem> redoItems = new ArrayList<>();
    private Annot currentAnnot;
    private boolean docModified;

    DocumentManager(PDFViewCtrl pdfViewCtrl) {
        this.pdfViewCtrl = pdfViewCtrl;
    }

    /** The document manager of the UI-extensions manager set on the view. */
    public static DocumentManager on(PDFViewCtrl pdfViewCtrl) {
        return ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getDocumentManager();
    }

    public Annot getCurrentAnnot() {
        return currentAnnot;
    }

    /** Selects an annotation (null: none); the handlers of its type hear the old one left and the new one chosen. */
    public void setCurrentAnnot(Annot annot) {
        Annot old = currentAnnot;
        if (old == annot) return;
        UIExtensionsManager ui = (UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager();
        AnnotHandler oldHandler = ui.getCurrentAnnotHandler();
        currentAnnot = annot;
        if (oldHandler != null) oldHandler.onAnnotDeselected(old, true);
        AnnotHandler handler = ui.getCurrentAnnotHandler();
        if (handler != null) handler.onAnnotSelected(annot, true);
        pdfViewCtrl.invalidate();
    }

    /** Whether text may be copied out of the document (was I()); the stand-in sets no permissions. */
    public boolean canCopy() {
        return true;
    }

    /** Whether annotations may be added and changed (was F()). */
    public boolean canAddAnnot() {
        return true;
    }

    /** The annotation at an index of the page's list, or null. */
    public Annot getAnnot(PDFPage page, int index) {
        try {
            return index >= 0 && index < page.getAnnotCount() ? page.getAnnot(index) : null;
        } catch (PDFException e) {
            return null;
        }
    }

    /** The annotation with the unique id (NM) on the page, or null. */
    public Annot getAnnot(PDFPage page, String uniqueId) {
        try {
            for (int i = 0; i < page.getAnnotCount(); i++) {
                if (page.getAnnot(i).getUniqueID().equals(uniqueId)) return page.getAnnot(i);
            }
        } catch (PDFException ignored) {
            // no such annotation
        }
        return null;
    }

    public void registerAnnotEventListener(AnnotEventListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterAnnotEventListener(AnnotEventListener listener) {
        listeners.remove(listener);
    }

    public void onAnnotAdded(PDFPage page, Annot annot) {
        docModified = true;
        for (AnnotEventListener l : new ArrayList<>(listeners)) l.onAnnotAdded(page, annot);
        pdfViewCtrl.invalidate();
    }

    public void onAnnotWillDelete(PDFPage page, Annot annot) {
        if (annot.equals(currentAnnot)) currentAnnot = null;
        for (AnnotEventListener l : new ArrayList<>(listeners)) l.onAnnotWillDelete(page, annot);
    }

    public void onAnnotDeleted(PDFPage page, Annot annot) {
        docModified = true;
        for (AnnotEventListener l : new ArrayList<>(listeners)) l.onAnnotDeleted(page, annot);
        pdfViewCtrl.invalidate();
    }

    public void onAnnotModified(PDFPage page, Annot annot) {
        docModified = true;
        for (AnnotEventListener l : new ArrayList<>(listeners)) l.onAnnotModified(page, annot);
        pdfViewCtrl.invalidate();
    }

    public void setDocModified(boolean modified) {
        docModified = modified;
    }

    public boolean isDocModified() {
        return docModified;
    }

    /** Records a change just made; a new change drops what could be redone. */
    public void addUndoItem(IUndoItem item) {
        undoItems.add(item);
        redoItems.clear();
    }

    public boolean undo() {
        if (undoItems.isEmpty()) return false;
        IUndoItem item = undoItems.remove(undoItems.size() - 1);
        if (!item.undo()) return false;
        redoItems.add(item);
        return true;
    }

    public boolean redo() {
        if (redoItems.isEmpty()) return false;
        IUndoItem item = redoItems.remove(redoItems.size() - 1);
        if (!item.redo()) return false;
        undoItems.add(item);
        return true;
    }
}
