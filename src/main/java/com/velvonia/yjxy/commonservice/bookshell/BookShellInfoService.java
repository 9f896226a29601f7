package com.velvonia.yjxy.commonservice.bookshell;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Shelf information for the other modules, found by route /bookshell/service/BookShellInfoService.
 */
public interface BookShellInfoService extends IProvider {
    void refreshShellInfo();
}
