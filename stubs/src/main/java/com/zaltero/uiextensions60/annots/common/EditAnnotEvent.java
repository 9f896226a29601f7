// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.annots.common;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.utils.Event;

/**
 * One change of an annotation (was annots.common.a), run by EditAnnotTask. The fields and methods
 * keep the names the project's subclasses use.
 */
public abstract class EditAnnotEvent<T> extends Event {
    public static final int EVENTTYPE_ADD = 1;
    public static final int EVENTTYPE_MODIFY = 2;
    public static final int EVENTTYPE_DELETE = 3;

    /** The kind of change: EVENTTYPE_ADD, _MODIFY or _DELETE. */
    public int a_3;
    /** The values the change writes (the undo item). */
    public T e_3;
    /** The annotation changed. */
    public Annot f_2;
    public PDFViewCtrl g;

    /** Adds: writes the values onto the new annotation. */
    public abstract boolean a();

    /** Deletes the annotation. */
    public abstract boolean b();

    /** Modifies the annotation. */
    public abstract boolean e();
}
