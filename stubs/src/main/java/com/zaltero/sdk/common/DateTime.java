// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.common;

/** A document date (creation/modification time of an annotation). */
public class DateTime {
    private final long time;

    public DateTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
