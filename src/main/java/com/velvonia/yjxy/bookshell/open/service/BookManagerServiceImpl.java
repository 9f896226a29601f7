/*
 * Exposes book operations as a BookManagerService found by its route path. Every method delegates
 * to the shared BookErrorReporter.INSTANCE. The two status queries combine its containsBook,
 * isPending and getCurrentBook answers.
 */
package com.velvonia.yjxy.bookshell.open.service;

import android.content.Context;

import java.util.Objects;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvonia.yjxy.commonservice.bookshell.BookManagerService;
import com.hw.hanvonpentech.BookErrorReporter;

@Route(path = "/bookshell/service/BookManagerService", name = "书籍管理")
public class BookManagerServiceImpl implements BookManagerService {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void openBook(String uuid) {
        BookErrorReporter.INSTANCE.openBook(uuid);
    }

    /**
     * Returns true only when the book is contained and is either pending or the current book. For
     * example, a contained book that is neither pending nor current gives false.
     */
    @Override
    public Boolean isBookDownloaded(String uuid) {
        // 当前书籍按内容比较
        return BookErrorReporter.INSTANCE.containsBook(uuid) && (BookErrorReporter.INSTANCE.isPending(uuid) || Objects.equals(BookErrorReporter.INSTANCE.getCurrentBook(), uuid));
    }

    /**
     * Returns true when the book is pending but not current. So a pending book that is also
     * current counts as downloaded but not locked.
     */
    @Override
    public Boolean isBookLocked(String uuid) {
        return BookErrorReporter.INSTANCE.isPending(uuid) && !Objects.equals(BookErrorReporter.INSTANCE.getCurrentBook(), uuid);
    }

    @Override
    public void deleteBook(String uuid) {
        BookErrorReporter.INSTANCE.deleteBook(uuid);
    }

    @Override
    public void saveBook(String uuid) {
        BookErrorReporter.INSTANCE.saveBook(uuid);
    }
}
