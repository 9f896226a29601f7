/*
 * Maps each Variance constant's ordinal to a case number: 1 for INVARIANT, 2 for IN, 3 for OUT.
 * Any other ordinal stays at 0.
 */
package com.hw.hanvonpentech;

@KotlinMetadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class VarianceSwitchMap {
  // Maps each Variance ordinal to its switch case index
  public static final int[] $SwitchMap$com$hw$hanvonpentech$Variance = new int[Variance.values().length];

  static {
    $SwitchMap$com$hw$hanvonpentech$Variance[Variance.INVARIANT.ordinal()] = 1;
    $SwitchMap$com$hw$hanvonpentech$Variance[Variance.IN.ordinal()] = 2;
    $SwitchMap$com$hw$hanvonpentech$Variance[Variance.OUT.ordinal()] = 3;
  }
}
