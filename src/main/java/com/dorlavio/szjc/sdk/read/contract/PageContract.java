/*
 * Declares a page presenter that loads a page by index or by number, and a view with loading,
 * empty-shelf and refresh calls.
 */
package com.dorlavio.szjc.sdk.read.contract;

import com.dorlavio.szjc.sdk.base.v.Constract;

public interface PageContract {
    interface PagePresenter extends Constract.IPresenter {
        void loadPageByIndex(int index);
        void loadPageByNumber(int number);
    }

    interface PageView<T> extends Constract.IView<T> {
        void showLoading(boolean visible);
        void showEmptyShelf();
        void notifyDataChanged();
    }
}
