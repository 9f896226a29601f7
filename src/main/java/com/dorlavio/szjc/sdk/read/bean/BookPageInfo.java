package com.dorlavio.szjc.sdk.read.bean;

/** Page range of the open book: first and last page numbers and the smallest page index. */
public class BookPageInfo {
    public int startPage;
    public int endPage;
    public int minPageIndex;
}
