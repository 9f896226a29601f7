// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.annots;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.common.DateTime;

/** An annotation with opacity, author, intent and dates. */
public class Markup extends Annot {
    public Markup(Annot annot) {
        super(annot);
    }

    public float getOpacity() throws PDFException {
        return data.opacity;
    }

    public void setOpacity(float opacity) throws PDFException {
        data.opacity = opacity;
    }

    public String getTitle() throws PDFException {
        return data.title;
    }

    public void setTitle(String title) throws PDFException {
        data.title = title == null ? "" : title;
    }

    public String getIntent() throws PDFException {
        return data.intent;
    }

    public void setIntent(String intent) throws PDFException {
        data.intent = intent;
    }

    public void setCreationDateTime(DateTime dateTime) throws PDFException {
        data.created = dateTime;
    }

    /** The stand-in keeps no replies, so there is nothing to remove. */
    public void removeAllReplies() throws PDFException {
    }
}
