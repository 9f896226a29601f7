/*
 * Walks the device's storage volumes on a worker thread and reports each certificate-like file to
 * a Handler. prepare must run first to set the handler, reset cancellation and choose whether
 * ".cer" files count. run starts from the volume root paths and walks directories breadth-first,
 * skipping hidden entries, and sends a message with what 17 and the File for every match. It sends
 * what 18 only after a full walk. Any return taken on cancel sends nothing further, so the
 * receiver never sees 18 in that case.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class CertificateFileScanner implements Runnable {
    private Context context;
    private Handler handler;
    /**
     * Volatile so that a cancel() called from another thread is seen by the loops in run without
     * extra locking.
     */
    private volatile boolean cancelled;
    private boolean skipCertificates;

    public CertificateFileScanner(Context ctx) {
        context = ctx;
    }

    /**
     * Matching is case-insensitive: "KEY.P12" matches. ".cer" matches only while skipCertificates
     * is false.
     */
    private boolean isCertificateFile(String name) {
        if (name.toLowerCase().endsWith(".pfx"))
            return true;

        if (name.toLowerCase().endsWith(".p12"))
            return true;

        if (!skipCertificates && name.toLowerCase().endsWith(".cer"))
            return true;

        return false;
    }

    /**
     * Resets cancelled so a cancelled scanner can be prepared and run again.
     */
    public void prepare(Handler h, boolean skipCertificate) {
        handler = h;
        //not cancelled.
        cancelled = false;
        skipCertificates = skipCertificate;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        //Confirm that the handler exists.
        if (handler == null) {
            // With no handler there is nowhere to report, so nothing is sent, not even the finish
            // message.
            return;
        }
        List<File> fileTree = new ArrayList<File>();

        // A volume path that is a plain file is tested directly rather than queued.
        List<String> paths = com.zaltero.uiextensions60.utils.AppStorageManager.getInstance(context).getVolumePaths();

        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                if (cancelled) {
                    return;
                }
                File file = new File(paths.get(i));

                if (file.isDirectory() && !file.isHidden()) {
                    fileTree.add(file);
                } else if (file.isFile() && !file.isHidden()) {
                    if (cancelled) {
                        return;
                    }
                    if (this.isCertificateFile(file.getName())) {
                        // 17: a matching file was found
                        Message msg = handler.obtainMessage(17, file);
                        msg.sendToTarget();
                    }
                }
            }
        }
        // fileTree acts as a FIFO queue: directories are removed from the front and appended at
        // the back, giving a breadth-first walk.
        while (fileTree.size() > 0) {
            if (cancelled) {
                return;
            }
            File tree = fileTree.remove(0);
            // listFiles returns null when the directory cannot be read, and such directories are
            // skipped.
            File[] list = tree.listFiles();
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    if (cancelled) {
                        return;
                    }
                    if (list[i].isDirectory() && !list[i].isHidden()) {
                        fileTree.add(list[i]);
                    } else if (list[i].isFile() && !list[i].isHidden()) {
                        if (cancelled) {
                            return;
                        }
                        if (this.isCertificateFile(list[i].getName())) {
                            Message msg = handler.obtainMessage(17, list[i]);
                            msg.sendToTarget();
                        }
                    }
                }
            }
        }
        // 18: the scan has finished
        handler.obtainMessage(18).sendToTarget();
        return;
    }
}
