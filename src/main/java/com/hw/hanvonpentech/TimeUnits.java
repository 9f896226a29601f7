/*
 * Constants give the number of seconds in each unit: MINUTE is 60, HOUR is 3600 and DAY is 86400.
 */
package com.hw.hanvonpentech;

public interface TimeUnits {
    public final static int SECOND= 1;
    public final static int MINUTE = 60 * SECOND;
    public final static int HOUR = 60 * MINUTE;
    public final static int DAY = 24 * HOUR;
}
