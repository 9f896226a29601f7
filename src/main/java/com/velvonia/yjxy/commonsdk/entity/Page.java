package com.velvonia.yjxy.commonsdk.entity;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One page of a paged server list: its entries, its number (from 1) and the page count.
 */
public class Page<T> {
    @Expose
    private List<T> content;
    @Expose
    private int number;
    @Expose
    private int totalPages;

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public int getNumber() {
        return number;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
