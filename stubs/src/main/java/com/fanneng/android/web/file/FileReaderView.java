// Stand-in for superweb's FileReaderView (X5 document reader view): shows the local document's name and size as text.
package com.fanneng.android.web.file;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

public class FileReaderView extends FrameLayout {
    private final TextView textView;

    public FileReaderView(Context context) {
        this(context, null);
    }

    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView);
    }

    /** Opens a local document; a missing file shows nothing. */
    public void display(String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            textView.setText("");
            return;
        }
        textView.setText(file.getName() + " (" + file.length() + " bytes)");
    }

    /** Closes the document. */
    public void stop() {
        textView.setText("");
    }
}
