package com.velvalix.frame.download;

/** Download helpers. */
public class Utils {
    /** Percent (0-100) of current in total; 0 for an unknown total. */
    public static float getPercentage(long current, long total) {
        return total <= 0 ? 0 : current * 100f / total;
    }
}
