/*
 * Pairs a presenter that loads content from a file path with a view that adds no methods.
 */
package com.dorlavio.szjc.sdk.read.contract;

import com.dorlavio.szjc.sdk.base.v.Constract;

public interface ContentContract {
    interface ContentPresenter extends Constract.IPresenter {
        void loadContent(String filePath);
    }

    interface ContentView<T> extends Constract.IView<T> {
    }
}
