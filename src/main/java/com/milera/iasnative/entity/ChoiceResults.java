/*
 * Wraps ChoiceResult's two pick methods so that, besides returning the picked option indexes, they
 * set the reflect flag when any picked option is marked as a reflection.
 */
package com.milera.iasnative.entity;

import java.util.List;

/** A ChoiceResult that also keeps the item's pixel maps and tells whether a pick came from a reflection. */
public class ChoiceResults extends ChoiceResult {
    public int[][] srcPixels;
    public int[][] lightPixels;
    public int[][] darkPixels;
    public boolean isReflect;

    public ChoiceResults(int optionWidth, int optionHeight, int[][] srcPixels, int[][] lightPixels, int[][] darkPixels) {
        super(optionWidth, optionHeight);
        this.srcPixels = srcPixels;
        this.lightPixels = lightPixels;
        this.darkPixels = darkPixels;
    }

    @Override
    public List<Integer> getMultipleIndex() {
        return markReflect(super.getMultipleIndex());
    }

    @Override
    public List<Integer> getSingleChoiceResult() {
        return markReflect(super.getSingleChoiceResult());
    }

    /**
     * Each picked index is looked up in the inherited options array and ORed in; the flag is never
     * cleared, so once true it stays true on later calls.
     */
    private List<Integer> markReflect(List<Integer> picked) {
        for (int i : picked) {
            isReflect |= options[i].isReflect;
        }
        return picked;
    }
}
