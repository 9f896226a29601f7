/*
 * Posts tasks to a Handler bound to the main looper; post and execute do the same, and tasks run
 * later in posting order, even when called from the main thread.
 */
package com.velvalix.frame.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs tasks on the main thread. */
public class MainThreadExecutor implements Executor {
    private static final MainThreadExecutor instance = new MainThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadExecutor getInstance() {
        return instance;
    }

    /**
     * TaskScheduler posts its delayed tasks through this same Handler.
     */
    public Handler getHandler() { return handler; }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
