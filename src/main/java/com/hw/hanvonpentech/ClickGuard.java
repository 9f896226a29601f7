package com.hw.hanvonpentech;

/**
 * 防止重复点击
 * <br>
 */
public final class ClickGuard {
    private static final Long MIN_INTERVAL_MS = 3000L;

    /**
     * This value is shared by all callers. Starting at zero makes the very first call return true.
     */
    private static long lastClickTimeMs = 0L;

    private ClickGuard() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Returns {@code true} when at least {@link #MIN_INTERVAL_MS} has passed since the
     * previous call; every call restarts the interval.
     */
    public static boolean isFastClick() {
        long nowTimeMs = System.currentTimeMillis();
        // For example, calls at 10000 and 12000 ms give false for the second, and that call
        // restarts the wait.
        boolean isAccepted = nowTimeMs - lastClickTimeMs >= MIN_INTERVAL_MS;
        lastClickTimeMs = nowTimeMs;
        return isAccepted;
    }
}
