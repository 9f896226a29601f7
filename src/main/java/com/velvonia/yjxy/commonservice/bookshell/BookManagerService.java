package com.velvonia.yjxy.commonservice.bookshell;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Book state of the shelf for the other modules, found by route /bookshell/service/BookManagerService.
 */
public interface BookManagerService extends IProvider {
    void init(Context context);

    void openBook(String uuid);

    Boolean isBookDownloaded(String uuid);

    Boolean isBookLocked(String uuid);

    void deleteBook(String uuid);

    void saveBook(String uuid);
}
