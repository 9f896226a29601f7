/*
 * Holds a book id and an activation code, both set at construction.
 */
package com.dorlavio.szjc.sdk.event;

/**
 * @描述：激活教材码事件
 */
public class ActivationBookEvent {

    public String bookId;
    public String code;

    public ActivationBookEvent(String id, String code) {
        this.bookId = id;
        this.code = code;
    }
}
