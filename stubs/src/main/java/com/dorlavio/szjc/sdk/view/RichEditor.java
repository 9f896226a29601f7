// Stand-in for the RichEditor library (not served under this package): an editable text field
// holding the note's HTML as plain markup; no formatting toolbar.
package com.dorlavio.szjc.sdk.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class RichEditor extends EditText {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private OnTextChangeListener textChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) {
                    textChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    /**
     * Shows the markup as plain text with its tags visible, unlike the RichEditor library, which
     * is a WebView that renders the HTML.
     */
    public void setHtml(String html) {
        setText(html);
    }

    public String getHtml() {
        return getText().toString();
    }

    public void focusEditor() {
        requestFocus();
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }
}
