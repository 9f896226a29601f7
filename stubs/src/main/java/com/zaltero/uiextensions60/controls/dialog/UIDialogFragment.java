// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.dialog;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;

/** A dialog fragment that tells whether its dialog is on screen. */
public class UIDialogFragment extends DialogFragment {
    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }
}
