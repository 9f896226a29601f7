/*
 * Carries a finished string and an optional origin string, returned by getIsfinsh and getmOrigin.
 * The no-arg constructor leaves both null, and the one-arg constructor leaves origin null.
 */
package com.dorlavio.szjc.sdk.event;

public class BookListEvent {

    private String finished;
    private String origin;

    public BookListEvent() {

    }

    public String getIsfinsh() {
        return finished;
    }

    public String getmOrigin() {
        return origin;
    }

    public BookListEvent(String finished) {
        super();
        this.finished = finished;
    }

    public BookListEvent(String finished, String origin) {
        super();
        this.finished = finished;
        this.origin = origin;
    }
}
