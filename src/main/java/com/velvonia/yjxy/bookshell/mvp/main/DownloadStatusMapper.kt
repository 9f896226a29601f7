/*
 * Rewrites the Boolean flag of a statistics response using the local reading history. A failed
 * response is returned untouched. A false flag becomes true only when the current user has no
 * stored book relation row, and a true flag always becomes false. The same object is changed in
 * place and returned.
 */
package com.velvonia.yjxy.bookshell.mvp.main

import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.gen.UserBookRelationBeanDao
import com.hw.hanvonpentech.DaoManager
import io.reactivex.functions.Function

/**
 * 检查书籍下载状态
 */
object DownloadStatusMapper : Function<CommonBean<Boolean>, CommonBean<Boolean>> {
    override fun apply(t: CommonBean<Boolean>): CommonBean<Boolean> {
        return checkDownloadStatus(t)
    }

    private fun checkDownloadStatus(result: CommonBean<Boolean>): CommonBean<Boolean> {
        if (!result.isSuccess) {
            //错误直接响应
            return result
        }
        if (result.data == false) {
            val user = SessionManager.getInstance().user
            val userId = user.userId
            // The query is ordered by last read time and limited to one row, but only whether it
            // is empty matters.
            val userBookRelationBeenList = DaoManager.getDaoSession().userBookRelationBeanDao.queryBuilder().where(UserBookRelationBeanDao.Properties.UserId.eq(userId))
                    .orderDesc(UserBookRelationBeanDao.Properties.LastReadTime).offset(0).limit(1)
                    .list()
            if (userBookRelationBeenList.isEmpty()) {
                // For example false with no rows becomes true, while false with one or more rows
                // stays false.
                result.data = true
            }
        } else {
            result.data = false
        }
        return result
    }
}
