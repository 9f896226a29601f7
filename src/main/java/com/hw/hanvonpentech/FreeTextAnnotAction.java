/*
 * Applies a FontAnnotTool property set to a FreeText annotation as an edit event. The constructor
 * stores the page index, properties, annotation and view control in inherited fields. a() writes
 * the full property set onto the annotation, b() removes an annotation that has no intent along
 * with its replies, and e() applies only style, position, content and inner rect. Each method
 * works only when f_2 is a FreeText, and on success flags the document as modified through the
 * UIExtensionsManager. A PDFException makes it return false.
 */
package com.hw.hanvonpentech;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.Constants;
import com.zaltero.sdk.common.DateTime;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.DefaultAppearance;
import com.zaltero.sdk.pdf.annots.FreeText;
import com.zaltero.sdk.pdf.annots.Markup;
import com.zaltero.uiextensions60.annots.common.EditAnnotEvent;
import com.zaltero.uiextensions60.UIExtensionsManager;
import com.zaltero.uiextensions60.utils.AppDmUtil;
import com.zaltero.uiextensions60.utils.AppUtil;

public class FreeTextAnnotAction extends EditAnnotEvent<FontAnnotTool> {
    public FreeTextAnnotAction(int pageIndex, FontAnnotTool props, FreeText textAnnot, PDFViewCtrl pdfViewCtrl) {
        super();
        this.a_3 = pageIndex;
        this.e_3 = props;
        this.f_2 = textAnnot;
        this.g = pdfViewCtrl;
    }

    @Override
    public boolean a() {
        try {
            // A null or non-FreeText annotation is rejected before any property is touched.
            if (f_2 == null || !(f_2 instanceof FreeText))
                return false;

            FreeText freeText = (FreeText) f_2;
            freeText.setBorderColor(e_3.borderColor);
            freeText.setOpacity(e_3.opacity);
            // A null content leaves the annotation's existing text unchanged.
            if (e_3.content != null)
                freeText.setContent(e_3.content);
            freeText.setFlags(e_3.flags);
            DateTime creationDate = e_3.creationDate;
            // Dates are applied only when present and accepted by isValidDateTime; otherwise the annotation
            // keeps its own.
            if (creationDate != null && AppDmUtil.isValidDateTime(creationDate))
                freeText.setCreationDateTime(e_3.creationDate);
            DateTime modifiedDate = e_3.modifiedDate;
            if (modifiedDate != null && AppDmUtil.isValidDateTime(modifiedDate))
                freeText.setModifiedDateTime(e_3.modifiedDate);
            if (e_3.title != null) freeText.setTitle(e_3.title);

            // The same properties object is read as FreeTextStyleProps for font data; a
            // ClassCastException here is not caught by the PDFException handler.
            FreeTextStyleProps textProps = (FreeTextStyleProps) e_3;
            DefaultAppearance da = new DefaultAppearance();
            da.set(textProps.appearanceFlags, textProps.font, textProps.fontSize , textProps.textColor);
            freeText.setDefaultAppearance(da);

            freeText.setIntent(e_3.intent);
            freeText.setUniqueID(e_3.uniqueId);

            // The inner rect comes from bounds, converted to the SDK's rect type.
            freeText.setInnerRect(AppUtil.toFxRectF(e_3.bounds));

            // Regenerates the appearance after every property is written, so it must stay after
            // the setters or the rendering shows stale values.
            freeText.resetAppearanceStream();

            UIExtensionsManager uiExtensionsManager = (UIExtensionsManager) g.getUIExtensionsManager();
            uiExtensionsManager.getDocumentManager().setDocModified(true);

            return true;
        } catch (PDFException e) {
            // Only an out-of-memory error triggers recoverForOOM on the view control; every
            // PDFException still yields false.
            if (e.getLastError() == Constants.e_ErrOutOfMemory) {
                g.recoverForOOM();
            }
            return false;
        }
    }

    @Override
    public boolean b() {
        try {
            if (f_2 == null || !(f_2 instanceof FreeText))
                return false;
            FreeText freeText = (FreeText) f_2;
            // An annotation carrying any intent is left in place, and the call reports failure.
            if (freeText.getIntent() != null)
                return false;
            ((Markup) f_2).removeAllReplies();
            f_2.getPage().removeAnnot(f_2);

            UIExtensionsManager uiExtensionsManager = (UIExtensionsManager) g.getUIExtensionsManager();
            uiExtensionsManager.getDocumentManager().setDocModified(true);

            return true;
        } catch (PDFException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Applies an edit: text style, opacity, position, content and inner rect, and stamps the
     * modification time from currentDateToDocumentDate(). e_3 must be a FreeTextStyleProps.
     */
    @Override
    public boolean e() {
        try {
            if (f_2 == null || !(f_2 instanceof FreeText))
                return false;
            FreeText freeText = (FreeText) f_2;
            if (freeText.getIntent() != null)
                return false;
            FreeTextStyleProps props = (FreeTextStyleProps) this.e_3;
            DefaultAppearance defaultAppearance = freeText.getDefaultAppearance();
            defaultAppearance.setText_color(props.textColor);
            defaultAppearance.setFont(props.font);
            defaultAppearance.setText_size(props.fontSize);
            freeText.setDefaultAppearance(defaultAppearance);

            freeText.setOpacity(props.opacity);
            // move uses rect while setInnerRect below uses bounds, so the two can differ.
            freeText.move(AppUtil.toFxRectF(this.e_3.rect));

            freeText.setModifiedDateTime(AppDmUtil.currentDateToDocumentDate());
            freeText.setContent(props.content);

            freeText.setInnerRect(AppUtil.toFxRectF(props.bounds));

            freeText.resetAppearanceStream();

            UIExtensionsManager uiExtensionsManager = (UIExtensionsManager) g.getUIExtensionsManager();
            uiExtensionsManager.getDocumentManager().setDocModified(true);

            return true;
        } catch (PDFException e) {
            e.printStackTrace();
            return false;
        }
    }
}
