// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.actions;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.pdf.PDFDoc;

/** A place in the document: the page object a bookmark or link leads to. */
public class Destination {
    private final int pageObject;

    public Destination(int pageObject) {
        this.pageObject = pageObject;
    }

    public boolean isEmpty() {
        return pageObject < 0;
    }

    public int getPageIndex(PDFDoc doc) throws PDFException {
        return doc.getPageIndexOfObject(pageObject);
    }
}
