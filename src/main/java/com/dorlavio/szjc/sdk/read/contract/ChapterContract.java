/*
 * Declares a presenter that loads the chapters of a book id.
 */
package com.dorlavio.szjc.sdk.read.contract;

import com.dorlavio.szjc.sdk.base.v.Constract;

public interface ChapterContract{

    interface ChapterPresenter extends Constract.IPresenter {
        void loadChapters(String bookId);
    }
}
