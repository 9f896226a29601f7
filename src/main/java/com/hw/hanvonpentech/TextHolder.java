/*
 * Mutable holder for a single string, which may be null and can be replaced through setText.
 */
package com.hw.hanvonpentech;

/**
 * 文本对象
 */
public class TextHolder {


    /**
     * 文字
     */
    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
