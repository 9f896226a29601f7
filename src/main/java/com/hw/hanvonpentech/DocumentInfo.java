/*
 * Mutable record of document properties, identified by a key fixed at construction. Every other
 * field starts null and changes only through its setter.
 */
package com.hw.hanvonpentech;

public class DocumentInfo extends ItemBase {
    /**
     * No setter exists, so the key can only be set through the constructor.
     */
    private String key;
    private String title;
    private String creator;
    private String subject;
    /**
     * Boxed Integer, so the getter returns null until setPageNumber is called, and null can be
     * stored again later.
     */
    private Integer pageNumber;
    private String author;
    private String keywords;

    public DocumentInfo(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public String getTitle() {
        return this.title;
    }

    public String getCreator() {
        return this.creator;
    }

    public String getSubject() {
        return this.subject;
    }

    public Integer getPageNumber() {
        return this.pageNumber;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getKeywords() {
        return this.keywords;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
