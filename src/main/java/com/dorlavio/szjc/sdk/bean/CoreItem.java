/*
 * One key/value choice with a selection flag. Key and value are fixed at construction; only select
 * can change afterwards.
 */
package com.dorlavio.szjc.sdk.bean;

/** One key/value choice of the static metadata, with its selection state. */
public class CoreItem {
    private String key;
    private String value;
    private boolean select;

    /**
     * The two-argument form delegates with select false, so a new item starts unselected.
     */
    public CoreItem(String key, String value) {
        this(key, value, false);
    }

    public CoreItem(String key, String value, boolean select) {
        this.key = key;
        this.value = value;
        this.select = select;
    }

    public String getKey() { return key; }
    public String getValue() { return value; }
    public boolean getSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
