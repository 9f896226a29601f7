/*
 * Carries a page number from the constructor, a public text field, and an offset that stays -1
 * until setOffset.
 */
package com.dorlavio.szjc.sdk.event;

public class PageEvent {

    private int page = -1;

    public String text;

    private int offset = -1;

    public PageEvent(int page) {

        super();
        this.page = page;
    }


    public int getPage() {
        return page;
    }

    public void setOffset(int offset) {

        this.offset = offset;
    }

}
