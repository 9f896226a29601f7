/*
 * Contract for an object bound to one page index that accepts Annot objects.
 */
package com.velvalix.frame.pepbook.cache;

import com.zaltero.sdk.pdf.annots.Annot;

public interface AnnotHolder {

    public int getPageIndex();

    public void setPageIndex(int index);

    public void addAnnot2(Annot annot);
}
