/*
 * Declares the bookshelf presenter and view pair: the presenter loads books by a type value, and
 * the view shows loading, a refreshed list or an empty shelf.
 */
package com.dorlavio.szjc.sdk.read.contract;

import com.dorlavio.szjc.sdk.base.v.Constract;

public interface BookShelfContract {

    interface BookShelfPresenter extends Constract.IPresenter {
        void loadBooksIfLogin(int type);

        void loadBooks(int type);
    }

    interface BookShelfView<T> extends Constract.IView<T> {
        void showLoading(boolean visible);
        void notifyDataChanged();
        void showEmptyShelf();
    }
}
