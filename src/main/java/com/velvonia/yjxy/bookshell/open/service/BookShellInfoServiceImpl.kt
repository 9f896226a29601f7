package com.velvonia.yjxy.bookshell.open.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.hw.hanvonpentech.BookShelfEvent
import com.jess.arms.integration.EventBusManager
import com.velvonia.yjxy.commonservice.bookshell.BookShellInfoService

/**
 * Tells the shelf screens to reload: the "my books" page is refreshed, the tab shown stays (no tab: -1).
 */
@Route(path = "/bookshell/service/BookShellInfoService", name = "书架信息")
class BookShellInfoServiceImpl : BookShellInfoService {
    override fun init(context: Context?) {
    }

    override fun refreshShellInfo() {
        EventBusManager.getInstance().post(BookShelfEvent(-1, true))
    }
}
