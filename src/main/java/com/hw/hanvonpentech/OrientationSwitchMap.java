package com.hw.hanvonpentech;

// Ordinal-to-case table used by switch statements over Direction
public final class OrientationSwitchMap {
    /**
     * Indexed by Direction ordinal. TOP_DOWN gives 1 and BOTTOM_UP gives 2. Any other constant
     * stays 0.
     */
    public static final int[] $SwitchMap$com$hw$hanvonpentech$Direction = new int[Direction.values().length];

    static {
        $SwitchMap$com$hw$hanvonpentech$Direction[Direction.TOP_DOWN.ordinal()] = 1;
        $SwitchMap$com$hw$hanvonpentech$Direction[Direction.BOTTOM_UP.ordinal()] = 2;
    }
}
