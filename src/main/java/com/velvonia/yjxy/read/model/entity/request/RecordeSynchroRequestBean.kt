package com.velvonia.yjxy.read.model.entity.request

import com.google.gson.annotations.Expose

/**
 * One synced item told to the server: type 0 resource, 1 clientRes.json, 2 fdf; operation 1 = deleted.
 */
class RecordeSynchroRequestBean {
    @Expose var bookId: String? = null
    @Expose var type: Int = 0
    @Expose var userId: String? = null
    @Expose var fileType: String? = null
    @Expose var resId: String? = null
    @Expose var operation: Int = 0
}
