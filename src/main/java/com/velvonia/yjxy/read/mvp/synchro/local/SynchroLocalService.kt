/*
 * Queues local-sync requests by book id and runs them one at a time through the presenter.
 * onStartCommand appends new, non-duplicate ids and starts work only when the queue was empty. The
 * book in progress stays at the head until synchroLocalEnd removes it and starts the next. The
 * queue lives only in memory, and START_NOT_STICKY means the system does not restart the service
 * to resume it.
 */
package com.velvonia.yjxy.read.mvp.synchro.local

import android.app.Activity
import android.app.Service
import android.content.Intent
import com.velvonia.yjxy.read.R
import com.hw.hanvonpentech.ArmsUtils
import com.hw.hanvonpentech.SynchroLocalComponent
import javax.inject.Inject
import com.hw.hanvonpentech.SynchroLocalSuccessEvent
import com.hw.hanvonpentech.ToastUtil
import com.jess.arms.base.BaseService
import com.jess.arms.integration.EventBusManager
import java.util.concurrent.ConcurrentLinkedDeque
import timber.log.Timber

class SynchroLocalService : BaseService(), SynchroLocalContract.IService {

    /**
     * 当前bookId
     */
    private var mCurrentExecuteBookId: String? = null
    /**
     * 待下载队列
     */
    private val mBookIdQueue = ConcurrentLinkedDeque<String>()

    @Inject
    lateinit var mPresenter: SynchroLocalPresenter


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val bookId = intent?.getStringExtra(INTENT_BOOKID)
        Timber.d("bookId=$bookId, queue =${mBookIdQueue.toString()}")

        // Read before offering, because an empty queue means nothing is running. For example, A
        // arrives on an empty queue and starts; B arrives while [A] is queued and only waits; when
        // A ends, [B] starts.
        val isEmpty = mBookIdQueue.isEmpty()

        if (bookId == null || bookId.isEmpty() || mBookIdQueue.contains(bookId)) {
            return Service.START_NOT_STICKY
        }
        mBookIdQueue.offerLast(bookId)

        if (isEmpty) checkNextBook()

        return Service.START_NOT_STICKY
    }

    private fun checkNextBook() {
        if (mBookIdQueue.isEmpty()) {
            mCurrentExecuteBookId = null
            return
        }
        // Peeked, not polled, so the running book still counts for the duplicate check and the
        // empty test above.
        val bookId = mBookIdQueue.peekFirst()
        recodeCurrent(bookId)
        mPresenter.synchroLocal(bookId)
    }


    override fun showMessage(message: String?) {
        if (message == null || message.isEmpty()) {
            return
        }
        ToastUtil.show(message)
    }

    override fun recodeCurrent(bookId: String) {
        mCurrentExecuteBookId = bookId
    }

    /**
     * 本地同步结束
     *
     * @param bookId
     */

    override fun synchroLocalEnd(bookId: String) {
        // Removes the head without comparing it to bookId, relying on the head being the book just
        // finished.
        mBookIdQueue.removeFirst()
        checkNextBook()
    }

    override fun synchroLocalSuccess(bookId: String) {
        EventBusManager.getInstance().post(SynchroLocalSuccessEvent(true))
    }

    override fun inject() {
        SynchroLocalComponent.builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(this))
                .service(this)
                .build()
                .inject(this)
    }

    companion object {

        private const val INTENT_BOOKID = "intent_bookid"

        fun startDownload(activity: Activity?, bookId: String?) {
            if (activity == null || bookId == null || bookId.isEmpty()) {
                ToastUtil.showResource(R.string.public_error_of_system)
                return
            }
            val intent = Intent(activity, SynchroLocalService::class.java)
            intent.putExtra(INTENT_BOOKID, bookId)
            activity.startService(intent)
        }
    }
}
