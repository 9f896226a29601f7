/*
 * Plain mutable holder built on BaseBundle for a title, subject, count, path, code, url, an
 * enabled flag and a list of AnnotItem entries. The getters and setters each read or write one
 * field with no checks, and addItem and clearItems act directly on the list.
 */
package com.hw.hanvonpentech;

import java.util.ArrayList;
import java.util.List;

public class AnnotationBundle extends BaseBundle {
    private String title;
    private String subject;
    private int count;
    private String path;
    private String code;
    private String url;
    private boolean enabled;

    /**
     * Starts as an empty list. getItems returns this same list, so any change a caller makes to it
     * shows up here.
     */
    private List<AnnotItem> items = new ArrayList<>();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addItem(AnnotItem item) {
        this.items.add(item);
    }

    public void clearItems() {
        this.items.clear();
    }

    public List<AnnotItem> getItems() {
        return this.items;
    }

    public String getSubject() {
        return this.subject;
    }

    public int getCount() {
        return this.count;
    }

    public String getPath() {
        return this.path;
    }

    public String getCode() {
        return this.code;
    }

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Replaces the list reference itself. After a null argument, later addItem and clearItems
     * calls throw.
     */
    public void setItems(List<AnnotItem> items) {
        this.items = items;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
