// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.utils;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public class UIToast {
    private final Context context;

    private UIToast(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UIToast getInstance(Context context) {
        return new UIToast(context);
    }

    public void show(CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
