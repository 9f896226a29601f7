/*
 * Holds a book id fixed at construction, plus subject and version set later through setters.
 * getType reads type, which nothing in this class assigns, so it returns 0.
 */
package com.dorlavio.szjc.sdk.event;

public class BookInfoEvent {
    private int type;

    private String id;
    private String subject;

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getVersion() {
        return version;
    }


    private String version;


    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getType() {
        return type;
    }

    public BookInfoEvent(String id) {
        this.id = id;
    }

}
