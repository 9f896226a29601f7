/*
 * Callback whose only method receives a list of BookBean on success.
 */
package com.dorlavio.szjc.sdk.bean;

import java.util.ArrayList;

public interface IMyBookUpdateListener {
    void success(ArrayList<BookBean> bookBeans);
}
