/*
 * Builds the app's dialogs on the material Dialog class: loading spinners, alert and delete
 * prompts, a wheel picker, a list picker, a result dialog and a progress dialog fed by an
 * Observable of fractions. Each factory inflates a layout, sets a transparent background, binds
 * texts and click listeners, and returns the dialog without showing it, so the caller must call
 * show. The progress dialog keeps its subscription's Disposable in the ProgressView tag, so its
 * own dismiss listener and dismissDialogWithListener can end the stream. The loading dialogs, and
 * alerts built with setProportions true, start with a non-focusable window and make it focusable
 * again once shown.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvonia.yjxy.commonres.R;
import com.velvonia.yjxy.commonres.dialog.SelectDialogAdapter;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class DialogUtils {
    /**
     * Throws even if reached by reflection, so no instance can exist and every member is used
     * statically.
     */
    private DialogUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    /**
     * Non-cancelable spinner that keeps the layout's default text, built by
     * loadingDialogWithMessage.
     */
    public static Dialog loadingDialog(Context context) {
        return loadingDialogWithoutMessage(context, false);
    }

    /**
     * The left button closes the dialog through dismissDialog, while the right button only runs
     * the given listener, which gets the clicked view rather than the dialog and so must close it
     * by other means if needed.
     */
    public static Dialog wheelViewDialog(Context context, @NonNull final String title,
                                         @NonNull final View.OnClickListener listener) {
        final Dialog dialog = new Dialog.Builder()
                .contentView(R.layout.public_dialog_wheelview)
                .style(R.style.public_DialogStyle)
                .build(context);
        dialog.backgroundColor(ContextCompat.getColor(context, R.color.public_transparent));
        TextView tv_title = dialog.findViewById(R.id.dialog_wheelview_tv_title);
        tv_title.setText(title);
        Button btnLeft = dialog.findViewById(R.id.dialog_wheelview_btn_left);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
            }
        });
        Button btnRight = dialog.findViewById(R.id.dialog_wheelview_btn_right);
        btnRight.setOnClickListener(listener);
        return dialog;
    }


    /**
     * Expects fractions from 0 to 1 and shows them as a percentage with two decimals, for example
     * 0.4567 becomes 0.4567 * 100 = 45.67 and is shown as "45.67%". The subscription starts here,
     * before the caller shows the dialog.
     */
    public static Dialog progressDialog(Context context, @Nullable String title, @NonNull Observable<Float> progressObservable) {
        final Dialog dialog = new Dialog.Builder()
                .contentView(R.layout.public_dialog_progress)
                .style(R.style.public_DialogStyle)
                .build(context);
        // Not cancelable, so back and outside touches leave it open and it closes only through
        // code.
        dialog.setCancelable(false);
        dialog.elevation(0);
        dialog.backgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        final TextView tvTitle = dialog.findViewById(R.id.dialog_progress_tv);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        final TextView tvProgress = dialog.findViewById(R.id.dialog_progress_tv_percent);
        // Starts at zero so the view is consistent before the first emission arrives.
        tvProgress.setText("0%");
        final ProgressView progressView = dialog.findViewById(R.id.dialog_progress_tv_progress);
        progressView.setProgress(0);
        progressView.start();

        progressObservable
                .compose(RxUtils.<Float>ioToMainTransformer())
                .subscribe(new Observer() {
                    // Runs on both completion and error: it stops the animation and ends the
                    // subscription but leaves the dialog open, still showing the last value.
                    private void cleanUp() {
                        progressView.stop();
                        Disposable d = (Disposable) progressView.getTag();
                        if (d != null && !d.isDisposed()) d.dispose();
                    }


                    public void updateProgress(Float progress) {
                        progressView.setProgress(progress);
                        tvProgress.setText(String.format("%.2f%%", progress * 100));
                    }

                    @Override
                    public void onComplete() {
                        cleanUp();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cleanUp();
                    }

                    @Override
                    public void onNext(Object o) {
                        updateProgress((Float) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is stored in the view's tag because the dismiss listener
                        // below and dismissDialogWithListener can reach the view but not this
                        // observer.
                        progressView.setTag(d);
                    }
                });
        // Dismissing before the stream ends disposes the subscription, so later emissions no
        // longer update views of a closed dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                progressView.stop();
                Disposable d = (Disposable) progressView.getTag();
                if (d != null && !d.isDisposed()) d.dispose();
            }
        });
        return dialog;
    }


    public static Dialog alertDialog(Context context, @NonNull String content, @Nullable String buttonText,
                                     @NonNull View.OnClickListener listener) {
        return alertDialogWithFlags(context, content, buttonText, false, listener);
    }

    /**
     * Neither button closes the dialog by itself and the dialog is not cancelable, so the two
     * listeners must dismiss it; a null button text keeps the label from the layout.
     */
    public static Dialog deleteDialog(Context context, @NonNull String content,
                                      @Nullable String buttonLeftText, @Nullable String buttonRightText,
                                      @NonNull View.OnClickListener leftListener,
                                      @NonNull View.OnClickListener rightListener) {
        final Dialog dialog = new Dialog.Builder()
                .contentView(R.layout.public_dialog_delete)
                .style(R.style.public_DialogStyle)
                .build(context);
        dialog.setCancelable(false);
        dialog.elevation(0);
        dialog.backgroundColor(ContextCompat.getColor(context, R.color.public_transparent));
        TextView tvContent = dialog.findViewById(R.id.dialog_alert_tv_text);
        tvContent.setText(content);

        final Button btnLeft = dialog.findViewById(R.id.dialog_info_btn_left);
        if (buttonLeftText != null) {
            btnLeft.setText(buttonLeftText);
        }
        btnLeft.setOnClickListener(leftListener);

        final Button btnRight = dialog.findViewById(R.id.dialog_info_btn_right);
        if (buttonRightText != null) {
            btnRight.setText(buttonRightText);
        }
        btnRight.setOnClickListener(rightListener);
        Window window = dialog.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
        // The width follows the display, for example a 1080-pixel-wide screen gives (int) (1080 *
        // 0.8) = 864 pixels.
        p.width = (int) (d.getWidth() * 0.8);    // 宽度设置为屏幕的0.8
        p.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        window.setAttributes(p);
        return dialog;
    }


    /**
     * With setProportions true the public_DialogStyle is not applied and the window is
     * non-focusable until it is shown; with false it is a plain styled alert. In both cases it is
     * cancelable.
     */
    public static Dialog alertDialogWithFlags(Context context, @NonNull String content, @Nullable String buttonText, boolean setProportions,
                                              final @NonNull View.OnClickListener listener) {
        Dialog.Builder builder = new Dialog.Builder()
                .contentView(R.layout.public_dialog_alert);
        if (!setProportions) {
            builder.style(R.style.public_DialogStyle);
        }
        final Dialog dialog = builder.build(context);

        dialog.setCancelable(true);
        dialog.elevation(0);
        dialog.backgroundColor(ContextCompat.getColor(context, R.color.public_transparent));
        TextView tvContent = dialog.findViewById(R.id.dialog_alert_tv_text);
        // Long content scrolls inside the text view instead of growing the dialog, and selectable
        // text lets the user copy it.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvContent.setTextIsSelectable(true);
        tvContent.setText(content);

        Button btnOk = dialog.findViewById(R.id.dialog_alert_btn_sure);
        if (buttonText != null) {
            btnOk.setText(buttonText);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is put in the button's tag so the listener can read it with
                // v.getTag() and dismiss it.
                v.setTag(dialog);
                listener.onClick(v);
            }
        });

        if (setProportions) {
            // The window stays non-focusable until onShow has hidden the system bars; the flag is
            // then cleared so the dialog can take focus again.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    SystemUiUtils.hideSystemBars(dialog.getWindow().getDecorView());

                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            });
        }
        return dialog;
    }


    public interface SelectCallback<T> {
        void onSelect(T t);
    }


    /**
     * The callback gets the adapter position of the tapped entry, so it indexes into entries;
     * selecting does not close the dialog.
     */
    public static Dialog selectItemDialog(Context context, String title, ArrayList<String> entries, final SelectCallback<Integer> selectCallback) {
        final Dialog dialog = new Dialog.Builder()
                .contentView(R.layout.public_dialog_select_item)
                .style(R.style.public_DialogStyle)
                .build(context);
        dialog.elevation(0);
        dialog.backgroundColor(ContextCompat.getColor(context, R.color.public_transparent));
        ((TextView) dialog.findViewById(R.id.dialog_select_item_tv_title)).setText(title);
        RecyclerView recyclerView = dialog.findViewById(R.id.dialog_select_item_rv);
        final SelectDialogAdapter adapter = new SelectDialogAdapter(entries);
        adapter.setSelectListener(new SelectDialogAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                selectCallback.onSelect(position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the listener on dismiss means taps arriving after the dialog closes no
                // longer reach selectCallback, and the adapter drops its reference to it.
                adapter.setSelectListener(null);
            }
        });
        return dialog;
    }


    /**
     * The icon shows success or failure. Because the dialog is cancelable, the listener runs on
     * every dismissal, including back presses and outside touches.
     */
    public static Dialog successOrFailDialog(Context context, @NonNull String content, boolean successResult, DialogInterface.OnDismissListener listener) {
        final Dialog dialog = new Dialog.Builder()
                .contentView(R.layout.public_dialog_success_or_fail)
                .style(R.style.public_DialogStyle)
                .build(context);
        dialog.setCancelable(true);
        dialog.elevation(0);
        dialog.backgroundColor(ContextCompat.getColor(context, R.color.public_transparent));
        final ImageView ivResult = dialog.findViewById(R.id.dialog_success_or_fail_img);
        final TextView tvInfo = dialog.findViewById(R.id.dialog_success_or_fail_tv);
        tvInfo.setText(content);
        if (successResult) {
            ivResult.setImageResource(R.drawable.public_icon_step_right);
        } else {
            ivResult.setImageResource(R.drawable.public_icon_step_wrong);
        }
        dialog.setOnDismissListener(listener);
        return dialog;
    }

    public static Dialog loadingDialogWithoutMessage(final Context context, final boolean setProportion) {
        // An empty message makes loadingDialogWithMessage skip the text change, so the layout's
        // default text stays.
        return loadingDialogWithMessage(context, setProportion, "");
    }

    public static Dialog loadingDialogWithMessage(final Context context, final boolean setProportion, final String message) {
        final Dialog dialog = new Dialog.Builder()
                .contentView(R.layout.public_dialog_loading)
                .style(R.style.public_DialogStyle)
                .build(context);
        // A null or empty message keeps the layout's default loading text.
        if (!TextUtils.isEmpty(message)) {
            ((TextView) dialog.findViewById(R.id.dialog_loading_tv)).setText(message);
        }

        // Not cancelable, so the caller must close it with one of the dismiss helpers.
        dialog.setCancelable(false);
        dialog.elevation(0);
        dialog.backgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        // Same as in alertDialogWithFlags: non-focusable until onShow has hidden the system bars,
        // then the flag is cleared.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                SystemUiUtils.hideSystemBars(dialog.getWindow().getDecorView());

                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        });
        return dialog;
    }


    /**
     * Does nothing for null or for a sheet that is not showing, so it is fine to call more than
     * once.
     */
    public static void dismissBottomSheet(BottomSheetDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismissImmediately();
        }
    }


    /**
     * Does nothing for null or for a dialog that is not showing; otherwise it clears the content
     * before closing without the animated dismiss.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.clearContent();
            dialog.dismissImmediately();
        }
    }


    /**
     * Works on any dialog, not only progress dialogs, and installs the given listener just before
     * dismissing so it runs for this close.
     */
    public static void dismissDialogWithListener(Dialog dialog, DialogInterface.OnDismissListener listener) {
        if (dialog != null && dialog.isShowing()) {
            // Dialogs without this view return null here, so only progress dialogs stop the
            // animation and dispose the stored subscription.
            ProgressView progressView = dialog.findViewById(R.id.dialog_progress_tv_progress);
            if (progressView != null) {
                progressView.stop();
                Disposable d = (Disposable) progressView.getTag();
                if (d != null && !d.isDisposed()) d.dispose();
            }
            dialog.clearContent();
            // This replaces any dismiss listener set earlier, such as the one progressDialog uses
            // to end its subscription, so that subscription is ended above.
            dialog.setOnDismissListener(listener);
            dialog.dismiss();
        }
    }
}
