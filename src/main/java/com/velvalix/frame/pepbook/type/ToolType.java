package com.velvalix.frame.pepbook.type;

import com.zaltero.sdk.pdf.annots.Annot;

/** Drawing tools, by the annotation type each one makes. */
public enum ToolType {
    Ink(Annot.e_Ink), Line(Annot.e_Line), Highlight(Annot.e_Highlight), Squiggly(Annot.e_Squiggly);

    private final int type;

    ToolType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
