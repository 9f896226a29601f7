// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a title, a content view and a row of buttons (was controls.dialog.d). The buttons
 * are chosen by bits: 1 cancel (android.R.id.button2), 4 OK (android.R.id.button1); a click tells
 * the listener the button's bit.
 */
public class UIMatchDialog extends Dialog {
    /** Hears the dialog's buttons (was controls.dialog.b.a). */
    public interface DialogListener {
        void onResult(long btType);

        void onBackClick();
    }

    private final TextView titleView;
    private final FrameLayout contentView;
    private final LinearLayout buttonBar;
    private final TextView backButton;
    private DialogListener listener;
    private boolean dismissOnClick;

    /** dismissOnClick: a button click also closes the dialog. */
    public UIMatchDialog(Context context, boolean dismissOnClick) {
        this(context, 0);
        this.dismissOnClick = dismissOnClick;
    }

    public UIMatchDialog(Context context, int theme) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        contentView = new FrameLayout(context);
        buttonBar = new LinearLayout(context);
        backButton = new TextView(context);
        backButton.setText("<");
        backButton.setVisibility(View.GONE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onBackClick();
            }
        });
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.addView(backButton);
        titleBar.addView(titleView);
        root.addView(titleBar);
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttonBar);
        super.setContentView(root);
    }

    @Override
    public void setContentView(View view) {
        contentView.removeAllViews();
        contentView.addView(view);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Shows the buttons whose bits are set (1 cancel, 4 OK). */
    public void setButton(long buttons) {
        buttonBar.removeAllViews();
        if ((buttons & 1L) != 0) addButton(android.R.id.button2, android.R.string.cancel, 1L);
        if ((buttons & 4L) != 0) addButton(android.R.id.button1, android.R.string.ok, 4L);
    }

    private void addButton(int id, int text, final long type) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnClick) dismiss();
                if (listener != null) listener.onResult(type);
            }
        });
        buttonBar.addView(button);
    }

    public void setButtonEnable(boolean enable, long button) {
        View view = buttonBar.findViewById(button == 1L ? android.R.id.button2 : android.R.id.button1);
        if (view != null) view.setEnabled(enable);
    }

    public void setBackButtonVisible(int visibility) {
        backButton.setVisibility(visibility);
    }

    public void setHeight(int height) {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    /** Was b(listener). */
    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
    }
}
