/*
 * Certificate picker built on UIMatchDialog. showDialog builds a list whose items and titles grow
 * in step as a background scanner posts found files to a main-thread handler. A tap hands the item
 * to the helper's password dialog and reports it to the callback on success. The dialog's button
 * cancels with a failed result. dismiss also cancels the scanner, so an open scan stops once the
 * dialog goes.
 */
package com.hw.hanvonpentech;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaltero.uiextensions60.R;
import com.zaltero.uiextensions60.controls.dialog.UIMatchDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The document's certificate dialog: lists the certificate files found on the device's storage (only .pfx/.p12 when
 * the document is opened read-only, .cer too otherwise); a tap asks for the file's password, a long press shows a
 * certificate's details once its password was given. Mode 3 leaves closing to the helper (dismissPasswordDialog).
 */
public class PasswordDialog extends UIMatchDialog {
    public interface ResultCallback {
        void result(boolean success, TaskInfo item, String password);
    }

    private final FragmentActivity activity;
    private DocumentPasswordHelper helper;
    private ResultCallback callback;
    private int mode;
    private CertificateFileScanner scanner;

    public PasswordDialog(FragmentActivity activity) {
        super(activity, 0);
        this.activity = activity;
    }

    public void init(DocumentPasswordHelper helper, ResultCallback callback, int mode) {
        this.helper = helper;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void showDialog() {
        // items and titles hold the same entries in the same order, so a list position indexes
        // both.
        final List<TaskInfo> items = new ArrayList<>();
        final ArrayAdapter<String> titles = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        ListView list = new ListView(activity);
        list.setAdapter(titles);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                helper.showInputDialog(items.get(position), new ResultCallback() {
                    @Override
                    public void result(boolean success, TaskInfo unused, String password) {
                        // If the password dialog fails, this dialog stays open so another file can
                        // be chosen.
                        if (!success) return;
                        if (mode != 3) dismiss();
                        if (callback != null) callback.result(true, items.get(position), items.get(position).localPath);
                    }
                });
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long press unconsumed for items that have no
                // listener.
                if (items.get(position).listener == null) return false;
                helper.showCertDialog(items.get(position));
                return true;
            }
        });
        setContentView(list);
        setTitle(activity.getString(R.string.rv_certlist_note_searching));
        setButton(1L);
        setListener(new DialogListener() {
            @Override
            public void onResult(long btType) {
                dismiss();
                // The callback receives false with null item and password.
                if (callback != null) callback.result(false, null, null);
            }

            @Override
            public void onBackClick() {
            }
        });
        scanner = new CertificateFileScanner(activity);
        // The handler runs on the main looper, so the adapter is changed only on the UI thread;
        // mode != 1 is passed as the scanner's flag.
        scanner.prepare(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A what of 17 carries one found File; a what of 18 means the scan ended, and the
                // title then reports either no files or the list.
                if (msg.what == 17) {
                    TaskInfo item = new TaskInfo();
                    item.key = ((File) msg.obj).getPath();
                    item.title = ((File) msg.obj).getName();
                    items.add(item);
                    titles.add(item.title);
                } else if (msg.what == 18) {
                    setTitle(activity.getString(items.isEmpty() ? R.string.rv_security_certlist_nocerificatefile : R.string.rv_certlist_note));
                }
            }
        }, mode != 1);
        // The scan runs on its own thread so that showing the dialog does not wait for it.
        new Thread(scanner).start();
        super.showDialog();
    }

    @Override
    public void dismiss() {
        if (scanner != null) scanner.cancel();
        super.dismiss();
    }
}
