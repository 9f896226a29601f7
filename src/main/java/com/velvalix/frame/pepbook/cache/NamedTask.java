/*
 * Gives the SDK's Task a string name. Every constructor passes through the two-argument one, which
 * hands the callback to Task and then stores the name. The overridden status, cancel and modify
 * methods only delegate to Task and change none of its behaviour.
 */
package com.velvalix.frame.pepbook.cache;

import com.zaltero.sdk.Task;

public abstract class NamedTask extends Task {

    /**
     * Set once by a constructor: empty string when no name was given, and never changed after
     * that.
     */
    String name;
    public NamedTask() {
        this("", null);
    }

    public NamedTask(String name) {
        this(name, null);
    }

    public NamedTask(Task.CallBack callBack) {
        this("", callBack);
    }

    public NamedTask(String name, Task.CallBack callBack) {
        super(callBack);
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean canCancel() {
        return super.canCancel();
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public boolean exeSuccess() {
        return super.exeSuccess();
    }

    @Override
    public int getStatus() {
        return super.getStatus();
    }

    @Override
    public boolean isCanceled() {
        return super.isCanceled();
    }

    @Override
    public boolean isModify() {
        return super.isModify();
    }
}
