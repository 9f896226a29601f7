/*
 * Singleton owning the current screen's PdfViewPresenter. init builds one in the given container,
 * setOpenCallback and openDocument delegate to it, and release destroys and drops it.
 */
package com.velvalix.frame.pepbook;

import android.app.Activity;
import android.view.ViewGroup;

import com.velvalix.frame.pepbook.cache.OpenCallback;
import com.velvalix.frame.pepbook.model.MyBookView;
import com.velvalix.frame.pepbook.pdf.PdfViewPresenter;

/** The reader of the current screen: one PdfViewPresenter shown in the screen's container. */
public class BookManager {
    private static final BookManager instance = new BookManager();
    private PdfViewPresenter presenter;

    public static BookManager getInstance() {
        return instance;
    }

    /**
     * Must run before setOpenCallback or openDocument, which use the presenter without a null
     * check.
     */
    public void init(Activity activity, ViewGroup container) {
        presenter = new PdfViewPresenter();
        presenter.initView(activity, container);
    }

    public PdfViewPresenter getPresenter() {
        return presenter;
    }

    public void setOpenCallback(OpenCallback callback) {
        presenter.setOpenCallback(callback);
    }

    public void openDocument(MyBookView book) {
        presenter.openDocument(book);
    }

    public void release() {
        if (presenter != null) presenter.destroy();
        presenter = null;
    }
}
