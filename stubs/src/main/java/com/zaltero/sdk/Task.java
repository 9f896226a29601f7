// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk;

/** A job the view control runs later on the main thread (PDFViewCtrl.addTask); the callback hears its end. */
public abstract class Task {
    public interface CallBack {
        void result(Task task);
    }

    private final CallBack callBack;
    private boolean canceled;
    private boolean done;

    public Task(CallBack callBack) {
        this.callBack = callBack;
    }

    protected abstract void execute();

    void run() {
        if (canceled) return;
        execute();
        done = true;
        if (callBack != null) callBack.result(this);
    }

    public boolean canCancel() {
        return !done;
    }

    public void cancel() {
        if (canCancel()) canceled = true;
    }

    public boolean exeSuccess() {
        return done;
    }

    public int getStatus() {
        return canceled ? 2 : done ? 1 : 0;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isModify() {
        return false;
    }
}
