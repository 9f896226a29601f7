/*
 * Pairs each annotation kind with the PDF library's Annot type constant, read back with getType;
 * ToolType uses the same constants for its tools.
 */
package com.velvalix.frame.pepbook.type;

import com.zaltero.sdk.pdf.annots.Annot;

/** Annotation kinds with their PDF type numbers. */
public enum AnnotType {
    Ink(Annot.e_Ink), Line(Annot.e_Line), Highlight(Annot.e_Highlight),
    Link(Annot.e_Link), Screen(Annot.e_Screen), Stamp(Annot.e_Stamp), Popup(Annot.e_Popup);

    private final int type;

    AnnotType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
