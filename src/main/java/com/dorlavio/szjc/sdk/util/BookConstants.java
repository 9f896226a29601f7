package com.dorlavio.szjc.sdk.util;

/** Book kinds stored in book_type. */
public class BookConstants {
    public static final int BOOK_TYPE_PERIODICAL = 4;
}
