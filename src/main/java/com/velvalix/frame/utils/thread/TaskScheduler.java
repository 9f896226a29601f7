package com.velvalix.frame.utils.thread;

/** Runs tasks on the main thread after a delay. */
public class TaskScheduler {
    private static final TaskScheduler instance = new TaskScheduler();

    public static TaskScheduler getInstance() {
        return instance;
    }

    public void schedule(Runnable task, long delayMillis) {
        MainThreadExecutor.getInstance().getHandler().postDelayed(task, delayMillis);
    }
}
