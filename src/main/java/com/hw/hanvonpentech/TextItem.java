/*
 * An ItemBase carrying one text string through a getter and setter.
 */
package com.hw.hanvonpentech;

public class TextItem extends ItemBase {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
