package com.velvonia.yjxy.bookshell.open.service;

import android.content.Context;

import java.util.Objects;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvonia.yjxy.commonservice.bookshell.BookManagerService;
import com.hw.hanvonpentech.BookErrorReporter;

/**
 * Answers book state queries by delegating to the shared BookErrorReporter instance. The stored
 * context is not read by any method here.
 */
@Route(path = "/bookshell/service/BookManagerService", name = "书籍管理")
public class BookManagerServiceImpl implements BookManagerService {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void openBook(String path) {
        BookErrorReporter.INSTANCE.openBook(path);
    }

    @Override
    public Boolean isBookDownloaded(String path) {
        // 当前书籍按内容比较
        return BookErrorReporter.INSTANCE.containsBook(path) && (BookErrorReporter.INSTANCE.isPending(path) || Objects.equals(BookErrorReporter.INSTANCE.getCurrentBook(), path));
    }

    @Override
    public Boolean isBookLocked(String path) {
        return BookErrorReporter.INSTANCE.isPending(path) && !Objects.equals(BookErrorReporter.INSTANCE.getCurrentBook(), path);
    }

    @Override
    public void deleteBook(String path) {
        BookErrorReporter.INSTANCE.deleteBook(path);
    }

    @Override
    public void saveBook(String path) {
        BookErrorReporter.INSTANCE.saveBook(path);
    }
}
