/*
 * Loads a book's chapter list for a view. loadChapters reads the chapters from the local store on
 * a pool thread. When none are stored, it runs a BookDownloadTask for the book and takes the
 * chapters from its callback. showChapters sorts a non-empty list with ResourceHelper before
 * passing it to the view, and reports an error for an empty or failed load.
 */
package com.dorlavio.szjc.sdk.read.contract;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.download.BookDownloadTask;
import com.dorlavio.szjc.sdk.modle.DataCallBack;
import com.dorlavio.szjc.sdk.read.utils.ResourceHelper;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.util.List;

public class ChapterPresenterImpl implements ChapterContract.ChapterPresenter {
    /**
     * Cleared in onDestroy, so a load that finishes afterwards does not reach the view.
     */
    Constract.IView view;
    public ChapterPresenterImpl(Constract.IView view) {
        this.view=view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        view=null;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void loadChapters(final String bookId) {
        ThreadPoolManager.getDefault().execute(new Runnable() {
            @Override
            public void run() {
                List<ChapterBean> beans = BookDataUtils.getInstance().findChapterList(bookId);
                if (beans == null || beans.size() == 0) {
                    // Its run() is called directly on this worker thread, not handed to the pool.
                    new BookDownloadTask(bookId, new DataCallBack() {
                        @Override
                        public void onSucess(Object bean) {
                            List<ChapterBean> localbeans = (List<ChapterBean>) bean;
                            showChapters(localbeans);
                        }

                        @Override
                        public void onError(String cause) {
                            showChapters(null);
                        }
                    }).run();
                } else {
                    showChapters(beans);
                }
            }
        });
    }

    private void showChapters(List<ChapterBean> localbeans) {
        // Reads the field once, so the null check and the call use the same reference even if
        // onDestroy clears it in between.
        Constract.IView currentView = view;
        if (localbeans != null && localbeans.size() > 0) {
            List<ChapterBean> target = ResourceHelper.sortChapters(localbeans);
            if (currentView != null) currentView.setSuccessContent(target);
        } else {
            if (currentView != null) currentView.showError();
        }
    }
}
