package com.hw.hanvonpentech;

import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.ToolHandler;
import com.zaltero.uiextensions60.UIExtensionsManager;

/** The line tools of the manager by the intent of the lines they make; the line tool makes plain lines (no intent). */
class ToolRegistry {
    private final UIExtensionsManager uiExtensionsManager;

    ToolRegistry(UIExtensionsManager uiExtensionsManager) {
        this.uiExtensionsManager = uiExtensionsManager;
    }

    ToolHandler getToolByIntent(String intent) {
        return intent == null || intent.isEmpty() ? uiExtensionsManager.getToolHandlerByType(Annot.e_Line) : null;
    }
}
