/*
 * Shows an activation dialog built by Builder. Builder only stores texts and listeners; create()
 * makes the dialog, fills the message and button texts and wires the buttons, so every setter must
 * come before create(). The positive button passes the trimmed code from the edit field; the
 * negative button forwards to a standard DialogInterface listener. Neither button dismisses the
 * dialog itself, so a listener that wants it closed must do that.
 */
package com.dorlavio.szjc.sdk.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;

/** Asks for a book's activation code; the positive button hands the entered code on. */
public class ActivationDialog extends Dialog {

    public interface PositiveButtonClickListener {
        /**
         * Receives the entered code trimmed of surrounding whitespace; an empty field gives "".
         */
        void message(String message);
    }

    public ActivationDialog(Context context) {
        super(context, R.style.PepBaseDiaStyle);
        // The layout is set here so create() can find its views right after construction.
        setContentView(R.layout.dia_activation_pep);
    }

    public static class Builder {
        private final Context context;
        private String message, positiveText, negativeText;
        private PositiveButtonClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, PositiveButtonClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public ActivationDialog create() {
            final ActivationDialog dialog = new ActivationDialog(context);
            // Kept final so the click listener can read the field's text at click time.
            final EditText codeEdit = (EditText) dialog.findViewById(R.id.edit);
            ((TextView) dialog.findViewById(R.id.message)).setText(message);
            TextView positive = (TextView) dialog.findViewById(R.id.positiveButton);
            TextView negative = (TextView) dialog.findViewById(R.id.negativeButton);
            positive.setText(positiveText);
            negative.setText(negativeText);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveListener != null) {
                        // The text is read when clicked, not when the dialog is built.
                        positiveListener.message(codeEdit.getText().toString().trim());
                    }
                }
            });
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        // The dialog itself is passed as the DialogInterface, letting the listener
                        // dismiss or cancel it.
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            return dialog;
        }
    }
}
