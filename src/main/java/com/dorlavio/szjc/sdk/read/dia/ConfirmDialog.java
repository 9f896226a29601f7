/*
 * Builds a confirm dialog whose title visibility, message, button texts and click callbacks are
 * stored by setters and pushed into the views only when onCreate runs. Texts and title visibility
 * must therefore be set before the dialog is first shown. onCreate inflates the layout, then
 * initViews finds the views and shows or hides the title row, applyText copies the texts that are
 * not null, and bindListeners wires the two buttons to the stored callbacks.
 */
package com.dorlavio.szjc.sdk.read.dia;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;

public class ConfirmDialog extends Dialog {

    private TextView titleView ;
    private Button cancelButton,commitButton;
    private TextView messageView;
    private ImageView iconView;

    /**
     * Texts are held here until applyText runs; a null value keeps whatever text the layout
     * defines.
     */
    private String titleText,messageText,commitText,cancelText;
    private boolean showTitle = true;
    /**
     * Zero means no icon was chosen, and applyText then leaves the layout's own image.
     */
    private int iconRes;

    private LinearLayout titleLayout;

    public ConfirmDialog(Context context) {
        super(context, R.style.PepBaseDiaStyle);
    }


    private void initViews(){
        commitButton = (Button) findViewById(R.id.btn_commit);
        cancelButton = (Button) findViewById(R.id.btn_cancle);
        messageView = (TextView) findViewById(R.id.message);
        titleView = (TextView) findViewById(R.id.tv_title);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        titleLayout = (LinearLayout) findViewById(R.id.ll_title);

        // The flag is read only here, so setTitleVisible after onCreate no longer changes the
        // title row.
        if(showTitle){
            titleLayout.setVisibility(View.VISIBLE);
        }else{
            titleLayout.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_confirm_pep);
        // Touches outside the window do not dismiss the dialog.
        setCanceledOnTouchOutside(false);
        // initViews must run first, because applyText and bindListeners use the view fields it
        // fills, which are null until then.
        initViews();
        applyText();
        bindListeners();
    }

    private void applyText(){

        if(titleText != null){
            titleView.setText(titleText);
        }

        if(messageText != null){
            messageView.setText(messageText);
        }

        if(commitText != null){
            commitButton.setText(commitText);
        }

        if(cancelText != null){
            cancelButton.setText(cancelText);
        }

        if(iconRes != 0){
            iconView.setImageResource(iconRes);
        }

    }

    public interface OnCommitListener{
        void onCommit();
    }

    private OnCancelListener cancelListener;
    private OnCommitListener commitListener;

    public interface OnCancelListener{
        void onCancel();
    }

    /**
     * A null text keeps the earlier cancel text, but the listener is always replaced, so passing
     * null removes the callback.
     */
    public void setCancelButton(String text , OnCancelListener listener){
        if(text != null){
            this.cancelText = text;
        }
        this.cancelListener= listener;
    }

    public void setCommitButton(String text , OnCommitListener listener){
        if(text != null){
            this.commitText = text;
        }
        this.commitListener = listener;
    }

    /**
     * The handlers read the listener fields at click time, so setter calls made after onCreate
     * still change the callbacks. Neither handler dismisses the dialog; a callback has to do that.
     */
    private void bindListeners(){

        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(commitListener!=null)
                commitListener.onCommit();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelListener!=null)
                cancelListener.onCancel();
            }
        });

    }


    /**
     * Null keeps the layout's message text.
     */
    public void setMessage(String message){
        this.messageText = message;
    }

    public void setTitleVisible(boolean visible){
        this.showTitle = visible;
    }

}
