/*
 * Carries a page number and a bitmap type as two ints, both 0 until set, with no range checks.
 */
package com.dorlavio.szjc.sdk.read.bean;

public class RenderPageBean {

    private int pageInt;
    private int bitmapType;

    public void setPageInt(int pageInt) {
        this.pageInt = pageInt;
    }

    public void setBitmapType(int bitmapType) {
        this.bitmapType = bitmapType;
    }

    public int getPageInt() {
        return pageInt;
    }

    public int getBitmapType() {
        return bitmapType;
    }
}
