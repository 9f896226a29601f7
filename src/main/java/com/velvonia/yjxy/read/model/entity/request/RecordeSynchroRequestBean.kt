package com.velvonia.yjxy.read.model.entity.request

/**
 * One synced item told to the server: type 0 resource, 1 clientRes.json, 2 fdf; operation 1 = deleted.
 */
class RecordeSynchroRequestBean {
    var bookId: String? = null
    var type: Int = 0
    var userId: String? = null
    var fileType: String? = null
    var resId: String? = null
    var operation: Int = 0
}
