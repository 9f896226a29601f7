/*
 * Declares the "my books" MVP contract. The view supplies the current filter and paging state, and
 * receives book pages, refresh control, download starts and update results. The model updates,
 * deletes and pages local books, fetches server versions for a list together with the RJ SDK's
 * book list, and loads chapter info.
 */
package com.velvonia.yjxy.bookshell.mvp.mybook;

import com.dorlavio.szjc.sdk.bean.BookBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvonia.yjxy.commonsdk.entity.CommonBean;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.velvonia.yjxy.commonsdk.entity.response.FillterTableBean;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * My books: the local books with their server versions, delete, update, open or download. MyBookView
 * and BookRoomContractModel are the other names of View and Model.
 */
public interface MyBookContract {
    /**
     * The view owns the filter and page state. The model methods take them as arguments rather
     * than reading them from anywhere.
     */
    interface View extends IView {
        FillterTableBean getFillter();

        int getCurrentPage();

        boolean isPaged();

        void handlerPage(boolean isRefresh);

        void updateList(ArrayList list);

        void setPageBooks(ArrayList<BookResponseBean> books);

        void clearDatas();

        void setEnableLoadMore(boolean enabled);

        void startRefresh();

        void finishRefresh();

        void realBeginDownloadBook(BookResponseBean book, int type);

        void onBookUpdated(BookResponseBean book);
    }

    interface MyBookView extends View {
    }

    interface Model extends IModel {
        Observable<BookResponseBean> updateBook(BookResponseBean toUndateBook);

        Observable<Object> deleteBook(BookResponseBean toDeleteBook, boolean isDifferUser);

        Observable<ArrayList<BookResponseBean>> getBooks(int page, int pageSize, FillterTableBean fillter);

        Observable<ArrayList<BookResponseBean>> getBooksVersion(ArrayList<BookResponseBean> list, ArrayList<BookBean> rjBookBeanList);

        Observable<CommonBean<BookResponseBean>> getChapterInfo(String bookId);
    }

    interface BookRoomContractModel extends Model {
    }
}
