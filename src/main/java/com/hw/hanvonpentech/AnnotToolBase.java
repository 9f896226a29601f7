package com.hw.hanvonpentech;

import android.graphics.RectF;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.DateTime;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Markup;
import com.zaltero.uiextensions60.DocumentManager;
import com.zaltero.uiextensions60.utils.AppUtil;

/**
 * One annotation change kept on the document's undo history: where the annotation is and the
 * values a change writes onto it. The tools' subclasses name the same values differently
 * (annotId/annotName/annotNM/uniqueId for the unique id, currentColor/borderColor, ...); AnnotTask
 * reads whichever is set.
 */
public abstract class AnnotToolBase implements DocumentManager.IUndoItem {
    PDFViewCtrl pdfViewCtrl;
    PDFViewCtrl viewCtrl;
    int pageIndex;
    int annotIndex;
    int index;
    int annotType;
    String annotId;
    String annotName;
    String annotNM;
    String uniqueId;
    String annotSubject;
    String annotTag;
    int annotFlag;
    int flags;
    RectF bounds;
    RectF rect;
    float offsetX;
    float offsetY;
    int currentColor;
    int borderColor;
    float opacity = 1f;
    float currentThickness;
    String currentTitle;
    String title;
    String contents;
    String content;
    String intent;
    DateTime timestamp;
    DateTime modifyDate;
    DateTime modifiedDate;
    DateTime creationDate;

    /** Takes where the annotation is and its values, so that a change of it can be undone. */
    void setAnnot(Annot annot) {
        try {
            pageIndex = annot.getPage().getIndex();
            annotIndex = annot.getIndex();
            annotNM = annot.getUniqueID();
            currentColor = annot.getBorderColor();
            contents = annot.getContent();
            rect = AppUtil.toRectF(annot.getRect());
            if (annot instanceof Markup) {
                opacity = ((Markup) annot).getOpacity();
                title = ((Markup) annot).getTitle();
            }
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }
}
