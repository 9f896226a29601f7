package com.hw.hanvonpentech;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The score-digit executor of the card being recognized. */
public class RecognizeSession {
    private static final RecognizeSession INSTANCE = new RecognizeSession();
    private ExecutorService executor = Executors.newCachedThreadPool();

    public static RecognizeSession getInstance() {
        return INSTANCE;
    }

    public synchronized ExecutorService getExecutor() {
        return executor;
    }

    /** Drops the score tasks left from the previous card. */
    public synchronized void reset() {
        executor.shutdownNow();
        executor = Executors.newCachedThreadPool();
    }
}
