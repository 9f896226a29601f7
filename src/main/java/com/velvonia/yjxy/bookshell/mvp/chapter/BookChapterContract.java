package com.velvonia.yjxy.bookshell.mvp.chapter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvonia.yjxy.commonsdk.entity.CommonBean;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean;
import com.velvonia.yjxy.commonsdk.entity.response.ChaptersBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Chapter picker: the book's chapters from the server, saved locally, and the download of the
 * selected ones. BookChapterView and BookChapterModel are the other names of View and Model.
 */
public interface BookChapterContract {
    interface View extends IView {
        BookResponseBean getBook();

        boolean isVip();

        List<ChapterInfoBean> getSelectedChapters();

        int getSelectedCount();

        void setEnabled(boolean enabled);

        void showBook(BookResponseBean book);

        void showChapters(ChaptersBean chapters);

        void onChaptersLoaded();

        void onChapterLoadFinished();
    }

    interface BookChapterView extends View {
    }

    interface Model extends IModel {
        Observable<BookResponseBean> download(List<ChapterInfoBean> chapters, BookResponseBean book, boolean isVip);

        Observable<CommonBean<BookResponseBean>> fetchBookChapterJson(String bookId);

        Observable<CommonBean<ChaptersBean>> saveChapters(ChaptersBean chapters);
    }

    interface BookChapterModel extends Model {
    }
}
