// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.dialog;

import android.app.Dialog;

/** Closes the UI's dialogs (was controls.dialog.a; getInstance was f(), dismiss was c(dialog)). */
public class UIDialogManager {
    private static final UIDialogManager INSTANCE = new UIDialogManager();

    public static UIDialogManager getInstance() {
        return INSTANCE;
    }

    public void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
