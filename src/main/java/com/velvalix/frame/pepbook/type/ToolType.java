package com.velvalix.frame.pepbook.type;

import com.zaltero.sdk.pdf.annots.Annot;

/** Drawing tools, by the annotation type each one makes. */
public enum ToolType {
    Ink(Annot.e_Ink), Line(Annot.e_Line), Highlight(Annot.e_Highlight), Squiggly(Annot.e_Squiggly),
    // a note is placed as a stamp; the eraser makes no annotation
    Note(Annot.e_Stamp), Eraser(0);

    private final int type;

    ToolType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
