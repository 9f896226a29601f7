/*
 * Two tables map each Variance constant's ordinal to a case number and are filled once in the
 * static initializer. The first table gives IN 1, INVARIANT 2 and OUT 3, while the second gives
 * INVARIANT 1, IN 2 and OUT 3.
 */
package com.hw.hanvonpentech;

// Ordinal lookup tables for switches over Variance.
public final class VarianceSwitchMaps {
    public static final int[] $SwitchMap$com$hw$hanvonpentech$Variance = new int[Variance.values().length];
    public static final int[] $SwitchMap$com$hw$hanvonpentech$Variance$;

    static {
        Variance inVariance = Variance.IN;
        $SwitchMap$com$hw$hanvonpentech$Variance[inVariance.ordinal()] = 1;
        Variance invariant = Variance.INVARIANT;
        $SwitchMap$com$hw$hanvonpentech$Variance[invariant.ordinal()] = 2;
        Variance outVariance = Variance.OUT;
        $SwitchMap$com$hw$hanvonpentech$Variance[outVariance.ordinal()] = 3;
        // Sized by values() when the class loads; any constant not assigned below keeps the
        // default 0 in its slot.
        $SwitchMap$com$hw$hanvonpentech$Variance$ = new int[Variance.values().length];
        $SwitchMap$com$hw$hanvonpentech$Variance$[invariant.ordinal()] = 1;
        $SwitchMap$com$hw$hanvonpentech$Variance$[inVariance.ordinal()] = 2;
        $SwitchMap$com$hw$hanvonpentech$Variance$[outVariance.ordinal()] = 3;
    }
}
