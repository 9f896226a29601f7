/*
 * Shows password dialogs for the PDF view control and records items whose password passes the
 * PasswordVerifier. Each show method first fetches the UIExtensionsManager and its attached
 * activity from the PDFViewCtrl and does nothing when either is null. showInputDialog reads a
 * password for an item's key and copies the verified details into the TaskInfo. It then saves the
 * item through PdfFileHelper unless the item is in pendingItems, and reports true or false to the
 * ResultCallback. showPasswordDialog also stores a flag that a later showCertDialog reads to
 * choose how the SecurityInfoDialog is built and bound.
 */
package com.hw.hanvonpentech;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.R;
import com.zaltero.uiextensions60.UIExtensionsManager;
import com.zaltero.uiextensions60.utils.AppResource;
import com.zaltero.uiextensions60.utils.AppUtil;
import com.zaltero.uiextensions60.utils.UIToast;

import java.util.ArrayList;
import java.util.List;

public class DocumentPasswordHelper {

    /**
     * The input dialog now open, or null once it has been dismissed through its own buttons, keys
     * or cancel; showInputDialog dismisses any earlier one before making another.
     */
    private com.zaltero.uiextensions60.controls.dialog.UIMatchDialog inputDialog;
    /**
     * Set anew by each showPasswordDialog call and dismissed by dismissPasswordDialog.
     */
    PasswordDialog passwordDialog;
    private Context context;

    /**
     * Receives, through saveItem, the items that pass verification.
     */
    private PdfFileHelper dialogHelper;
    SecurityInfoDialog actionDialog;
    private PasswordVerifier passwordVerifier;

    public static final int MODE_17 = 17;
    public static final int MODE_18 = 18;
    public static final int MODE_19 = 19;

    private PDFViewCtrl pdfViewCtrl;
    /**
     * Holds the negation of the last showPasswordDialog argument and starts false; showCertDialog
     * reads it.
     */
    private boolean isReadOnly;

    /**
     * Items found in this list are still verified and updated, but saveItem is not called for
     * them.
     */
    private List<TaskInfo> pendingItems = new ArrayList<>();

    /**
     * Builds its own PdfFileHelper from the given context.
     */
    public DocumentPasswordHelper(Context context, PDFViewCtrl pdfViewCtrl, PasswordVerifier passwordVerifier) {
        this.dialogHelper = new PdfFileHelper(context);
        this.passwordVerifier = passwordVerifier;
        this.pdfViewCtrl = pdfViewCtrl;
        this.context = context;
    }

    /**
     * Selected items are stored without a local path; others also pass item.localPath, which the
     * verify steps below set to the entered password.
     */
    private void saveItem(TaskInfo item) {
        if (item.selected) {
            dialogHelper.addItem(item.author, item.filePath, item.coverUrl, item.key, item.title);
        } else {
            dialogHelper.addItemWithLocalPath(item.author, item.filePath, item.coverUrl, item.key, item.title, item.localPath);
        }
    }

    public void reset() {
    }

    /**
     * 隐藏密码对话框
     */
    public void dismissPasswordDialog() {
        // Returns without dismissing when the view control has no UIExtensionsManager, even if a
        // dialog is showing.
        if (pdfViewCtrl.getUIExtensionsManager() == null) {
            return;
        }
        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
        }
    }

    PasswordVerifier getVerifier() {
        return passwordVerifier;
    }

    PdfFileHelper getDialogHelper() {
        return dialogHelper;
    }

    /**
     * 显示密码验证弹框
     *
     * @param callback 操作回调
     */
    public void showPasswordDialog(boolean isReadOnly, boolean closeAsync, PasswordDialog.ResultCallback callback) {
        // Nothing is shown, and the callback is never called, when the manager or its activity is
        // null.
        if (pdfViewCtrl.getUIExtensionsManager() == null) {
            return;
        }

        // The manager is cast to UIExtensionsManager and its activity to FragmentActivity; a manager
        // or activity of another type throws ClassCastException.
        Activity attachedActivity = ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getAttachedActivity();
        if (attachedActivity == null) {
            return;
        }
        FragmentActivity mActivity = (FragmentActivity) attachedActivity;
        // Each call replaces the field with a new dialog, so dismissPasswordDialog only reaches
        // the latest one.
        passwordDialog = new PasswordDialog(mActivity);

        // The third init argument is 3 for read-only with closeAsync, 2 for read-only alone and 1
        // otherwise; closeAsync is ignored when isReadOnly is false.
        if (isReadOnly) {
            if (closeAsync) {
                passwordDialog.init(this, callback, 3);
            } else {
                passwordDialog.init(this, callback, 2);
            }
        } else {
            passwordDialog.init(this, callback, 1);
        }
        // Stores the opposite of the argument: a read-only call leaves the field false, so a later
        // showCertDialog picks the true flag and index 1.
        this.isReadOnly = !isReadOnly;
        passwordDialog.showDialog();
        // Touches outside the dialog do not close it.
        passwordDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 显示证书密码输入弹框
     */
    void showInputDialog(final TaskInfo item, final PasswordDialog.ResultCallback callback) {
        // The earlier dialog is dismissed even when the checks below then return without making a
        // new one.
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
        if (pdfViewCtrl.getUIExtensionsManager() == null) {
            return;
        }
        Activity attachedActivity = ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getAttachedActivity();
        if (attachedActivity == null) {
            return;
        }

        inputDialog = new com.zaltero.uiextensions60.controls.dialog.UIMatchDialog(attachedActivity, 0);
        // Inflated with the helper's context, while the dialog itself is built on the attached
        // activity.
        View view = View.inflate(context, R.layout.rv_password_dialog, null);
        final EditText passwordEditText = (EditText) view.findViewById(R.id.rv_document_password);
        passwordEditText.setVisibility(View.VISIBLE);
        TextView tvTips = (TextView) view.findViewById(R.id.rv_tips);
        tvTips.setText(AppResource.getString(context, R.string.rv_security_certlist_inputpasswd));

        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.rv_document_password_ly);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pads get the pad side margins and phones the phone ones; the top and bottom margins stay
        // zero.
        if (com.zaltero.uiextensions60.utils.AppDisplay.getInstance(context).isPad()) {
            layoutParams.setMargins(AppResource.getDimensionPixelSize(context, R.dimen.ux_horz_left_margin_pad), 0, AppResource.getDimensionPixelSize(context, R.dimen.ux_horz_right_margin_pad), 0);
        } else {
            layoutParams.setMargins(AppResource.getDimensionPixelSize(context, R.dimen.ux_horz_left_margin_phone), 0, AppResource.getDimensionPixelSize(context, R.dimen.ux_horz_right_margin_phone), 0);
        }
        linearLayout.setLayoutParams(layoutParams);

        AppUtil.showSoftInput(passwordEditText);
        passwordEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guards against edits that arrive after the dialog field was cleared.
                if (inputDialog == null) {
                    return;
                }
                String editTxt = s.toString();
                // Button 4L is enabled only while the field holds text; the setText("") after a
                // wrong password lands here and disables it again.
                if (editTxt != null && editTxt.length() > 0) {
                    inputDialog.setButtonEnable(true, 4L);
                } else {
                    inputDialog.setButtonEnable(false, 4L);
                }
            }
        });

        inputDialog.setContentView(view);
        inputDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        inputDialog.setTitle(AppResource.getString(context, R.string.rv_password_dialog_title));
        inputDialog.setButton(5L);
        // Starts disabled because the password field starts empty.
        inputDialog.setButtonEnable(false, 4L);
        inputDialog.setBackButtonVisible(View.GONE);
        inputDialog.setListener(new com.zaltero.uiextensions60.controls.dialog.UIMatchDialog.DialogListener() {
            @Override
            public void onBackClick() {

            }

            @Override
            public void onResult(long which) {
                // Button 4L verifies the password; 1L closes with a false result; any other value
                // is ignored.
                if (which == 4L) {
                    String password = passwordEditText.getText().toString();
                    // A non-null result means success; its author, file path and cover URL are
                    // copied into the item, which is changed in place so the caller sees them.
                    item.listener = passwordVerifier.verify(item.key, password);
                    if (item.listener != null) {

                        item.localPath = password;
                        item.author = item.listener.author;
                        item.filePath = item.listener.filePath;
                        item.coverUrl = item.listener.coverUrl;

                        // Items already in pendingItems are updated in place but not saved again.
                        if (!pendingItems.contains(item)) {
                            saveItem(item);
                        }
                        // The field is cleared before the callback runs, so a showInputDialog
                        // started from the callback keeps its new dialog in the field.
                        inputDialog.dismiss();
                        inputDialog = null;
                        if (callback != null) {
                            callback.result(true, null, null);
                        }
                    } else {
                        // On failure the dialog stays open with the field emptied and a toast
                        // shown; the callback is not called.
                        passwordEditText.setText("");
                        passwordEditText.setFocusable(true);
                        UIToast.getInstance(context).show(AppResource.getString(context, R.string.rv_security_certlist_invalidpasswd));
                    }
                } else if (which == 1L) {
                    inputDialog.dismiss();
                    inputDialog = null;
                    if (callback != null) {
                        callback.result(false, null, null);
                    }
                }
            }
        });
        inputDialog.showDialog();
        // Set after showDialog; handles Back and Enter itself.
        inputDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes the dialog, reports false and returns true to consume the key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    inputDialog.dismiss();
                    inputDialog = null;
                    if (callback != null) {
                        callback.result(false, null, null);
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Only ACTION_DOWN checks the password, so one Enter press verifies once
                    // rather than on both down and up; the key is not consumed.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        String password = passwordEditText.getText().toString();
                        // Same success and failure handling as button 4L in onResult.
                        item.listener = passwordVerifier.verify(item.key, password);
                        if (item.listener != null) {
                            item.localPath = password;
                            item.author = item.listener.author;
                            item.filePath = item.listener.filePath;
                            item.coverUrl = item.listener.coverUrl;

                            if (!pendingItems.contains(item)) {
                                saveItem(item);
                            }
                            inputDialog.dismiss();
                            inputDialog = null;
                            if (callback != null) {
                                callback.result(true, null, null);
                            }
                        } else {
                            passwordEditText.setText("");
                            passwordEditText.setFocusable(true);
                            UIToast.getInstance(context).show(AppResource.getString(context, R.string.rv_security_certlist_invalidpasswd));
                        }
                    }
                }
                // Keys other than Back are left unconsumed.
                return false;
            }
        });
        // A cancel only dismisses and clears the dialog; unlike Back or button 1L it does not call
        // the callback.
        inputDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                inputDialog.dismiss();
                inputDialog = null;
            }
        });
        inputDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 显示证书信息弹框
     */
    void showCertDialog(final TaskInfo item) {
        // Returns without showing anything when the manager or its activity is null.
        if (pdfViewCtrl.getUIExtensionsManager() == null) {
            return;
        }

        Activity attachedActivity = ((UIExtensionsManager) pdfViewCtrl.getUIExtensionsManager()).getAttachedActivity();
        if (attachedActivity == null) {
            return;
        }
        FragmentActivity mActivity = (FragmentActivity) attachedActivity;
        // While the field is false, which is its starting value and what a read-only
        // showPasswordDialog leaves, the dialog gets true and the item is bound at index 1;
        // otherwise it gets false and index 0.
        if (!isReadOnly) {
            actionDialog = new SecurityInfoDialog(mActivity, 1 == 1);
        } else {
            actionDialog = new SecurityInfoDialog(mActivity, 0 == 1);
        }
        int certIndex = 0;
        if (!isReadOnly) {
            certIndex = 1;
        }
        actionDialog.bind(certIndex, item);
        actionDialog.showDialog();
    }
}
