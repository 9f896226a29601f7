package com.hw.hanvonpentech;

import com.zaltero.sdk.pdf.annots.Line;
import com.zaltero.uiextensions60.utils.Event;

/**
 * The line tool that writes a recorded change onto a line (undo: its original values), and keeps it as an undo item
 * where asked.
 */
interface ToolContext {
    void modifyAnnot(Line line, AnnotCommand change, boolean undo, boolean addUndo, boolean reRender, Event.Callback callback);
}
