/*
 * Holds a label, a StyleOwner, a tag and a key on top of BaseEntry. Each getter returns the field
 * exactly as its setter last stored it, and a field is null until its setter runs.
 */
package com.hw.hanvonpentech;

public class StyleEntry extends BaseEntry{

    private String label;
    private StyleOwner style;
    private String tag;
    private String key;

    public String getLabel() {
        return this.label;
    }

    public StyleOwner getStyle() {
        return this.style;
    }

    public String getTag() {
        return this.tag;
    }

    public String getKey() {
        return this.key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStyle(StyleOwner style) {
        this.style = style;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
