// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A dialog with a prompt, a text field and OK/Cancel buttons the caller wires (was controls.dialog.e). */
public class UITextEditDialog extends Dialog {
    private final TextView promptView;
    private final EditText inputView;
    private final Button okButton;
    private final Button cancelButton;

    public UITextEditDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        promptView = new TextView(context);
        inputView = new EditText(context);
        okButton = new Button(context);
        okButton.setId(android.R.id.button1);
        okButton.setText(android.R.string.ok);
        cancelButton = new Button(context);
        cancelButton.setId(android.R.id.button2);
        cancelButton.setText(android.R.string.cancel);
        root.addView(promptView);
        root.addView(inputView);
        root.addView(cancelButton);
        root.addView(okButton);
        setContentView(root);
    }

    /** Was j(). */
    public TextView getPromptTextView() {
        return promptView;
    }

    /** Was h(). */
    public EditText getInputEditText() {
        return inputView;
    }

    /** Was i(). */
    public Button getOKButton() {
        return okButton;
    }

    /** Was f(). */
    public Button getCancelButton() {
        return cancelButton;
    }

    /** Characters matching the pattern cannot be typed (was l(regex)). */
    public void setPattern(final String regex) {
        inputView.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
                String typed = source.subSequence(start, end).toString();
                String kept = typed.replaceAll(regex, "");
                return kept.equals(typed) ? null : kept;
            }
        }});
    }
}
