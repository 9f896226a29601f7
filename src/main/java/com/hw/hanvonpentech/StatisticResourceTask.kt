/*
 * Records one resource-use session in the statistics database: building the task inserts a row at
 * once and derives the task id from that row's key. Before inserting, older unfinished rows for
 * the same resource and book are marked uploaded. Those rows stop changing, because updateDb and
 * finish both return early for an uploaded row. updateDb moves the end time forward while the row
 * is not uploaded. finish sets isFinished, marks the row uploaded and stamps a final end time.
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.gen.BookResponseBeanDao
import com.velvonia.yjxy.statistics.R
import com.velvonia.yjxy.statistics.gen.UseResourceBeanDao
import com.velvonia.yjxy.statistics.model.entity.UseResourceBean
import timber.log.Timber

/**
 * 资源使用统计任务,创建时在统计数据库中插入一条使用记录
 */
class StatisticResourceTask(resId: String, bookId: String, resType: String?, openBookChannel: String?) : StatisticTask {

    companion object {
        const val RES_ID_PREFIX = "resource"

        /**
         * For tableId 42 this returns "resource_42".
         */
        fun produceTaskId(tableId: Long): String {
            return RES_ID_PREFIX + "_" + tableId
        }
    }

    private val mResId: String
    override var isFinished: Boolean = false
    /**
     * Row key returned by the insert in addDb; updateDb and finish use it to find this task's row.
     */
    private val mTableId: Long
    private val mId: String
    private val mBookId: String
    private val mResType: String?
    private val mOpenBookChannel: String?

    init {
        mResId = resId
        mResType = resType
        mBookId = bookId
        // 打开书籍渠道
        mOpenBookChannel = openBookChannel
        // addDb must run before produceTaskId, because the id is built from the inserted row key.
        mTableId = addDb()
        mId = produceTaskId(mTableId)
    }

    override val taskId: String
        get() = mId

    private fun addDb(): Long {
        Timber.d("resource-task---addNew-" + mResId)
        val daoSession = StatisticDbUtil.getDaoSession()
        val useResourceBeanDao = daoSession!!.useResourceBeanDao
        val user = SessionManager.getInstance().getUser()
        val userId = user?.getUserId() ?: ""
        // 从其他地方查询
        val bookResponseBeanDao = DaoManager.getDaoSession().bookResponseBeanDao
        // A book row with uuid mBookId must exist, since its fields are read below without a null
        // check.
        val bookResponseBean = bookResponseBeanDao.queryBuilder().where(BookResponseBeanDao.Properties.Uuid.eq(mBookId)).unique()

        // Rows for this resource and book that still have finishUse false.
        val useResourceBeans = useResourceBeanDao.queryBuilder()
                .where(
                        UseResourceBeanDao.Properties.resId.eq(mResId),
                        UseResourceBeanDao.Properties.bookId.eq(mBookId),
                        UseResourceBeanDao.Properties.finishUse.eq(false)
                ).list()

        // Marking these uploaded means any older task for the same resource can no longer change
        // its row.
        useResourceBeans.forEach { resourceBean ->
            // 设置为上传成功
            resourceBean.setUploaded(true)
            // 数据已经存在,直接进入更新状态
            useResourceBeanDao.update(resourceBean)
        }

        val bean = UseResourceBean()
        bean.setExtra1(mBookId)
        bean.setExtra2(bookResponseBean.bookName)
        // 学段
        bean.setExtra3(bookResponseBean.learnSection)
        // 年级
        bean.setExtra4(bookResponseBean.grade)
        // 学科
        bean.setExtra5(bookResponseBean.subject)
        if (user != null) {
            bean.setSessionId(user.getAccessToken())
            // A signed-in user must have at least one auth entry, and the first entry's role is
            // used.
            bean.setUserRole(user.getUserAuthList().get(0).roleId)
        }
        bean.setExtra8(mResId)
        bean.setExtra7(mResType)
        // 开始的时间
        bean.setStartTime(System.currentTimeMillis())
        // 暂时还不知道结束时间
        bean.setEndTime(System.currentTimeMillis())
        bean.setUserId(userId)
        // Only channel "1" gets the first label; any other value, null included, gets the
        // bookshelf label.
        if (this.mOpenBookChannel == "1") {
            bean.setExtra6(CustomUtil.getApplication().getString(R.string.statistic_channel_jxyy))
        } else {
            bean.setExtra6(CustomUtil.getApplication().getString(R.string.statistic_channel_bookshell))
        }
        return useResourceBeanDao.insert(bean)
    }

    override fun updateDb() {
        Timber.d("resource-task---update-" + mResId)
        val daoSession = StatisticDbUtil.getDaoSession()
        val useResourceBeanDao = daoSession!!.useResourceBeanDao
        val resourceQuery = useResourceBeanDao.queryBuilder().where(UseResourceBeanDao.Properties.tableId.eq(mTableId)).unique()
        // An uploaded row, set by finish or by a newer task for the same resource, keeps its end
        // time.
        if (resourceQuery.isUploaded()) {
            return
        }
        resourceQuery.setEndTime(System.currentTimeMillis())

        useResourceBeanDao.update(resourceQuery)
    }

    /**
     * 结束使用资源,进行数据更新,并将标志位设置为true
     */
    override fun finish() {
        Timber.d("resource-task---finish-" + mResId)

        // 设置任务结束标志
        isFinished = true

        val daoSession = StatisticDbUtil.getDaoSession()
        val useResourceBeanDao = daoSession!!.useResourceBeanDao
        val resourceQuery = useResourceBeanDao.queryBuilder().where(UseResourceBeanDao.Properties.tableId.eq(mTableId)).unique()
        if (resourceQuery.isUploaded()) {
            return
        }
        // 准备上传,设置为true
        resourceQuery.setUploaded(true)
        // 结束使用资源,进行数据更新,并将标志位设置为true
        resourceQuery.setEndTime(System.currentTimeMillis())

        useResourceBeanDao.update(resourceQuery)

    }

}
