/*
 * A BaseBundle that adds one text label with a plain getter and setter.
 */
package com.hw.hanvonpentech;

public class SubtitleItem extends BaseBundle {
    private String label;
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
