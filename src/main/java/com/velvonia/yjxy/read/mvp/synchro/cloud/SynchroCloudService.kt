/*
 * Service that syncs books to the cloud one at a time, in the order onStartCommand receives their
 * ids. Each new, non-duplicate id is appended to a concurrent deque. The id at the head is the
 * book in progress and is handed to the presenter's beginSynchro. When synchroCloudEnd is called,
 * the head is removed and the next id is started. Once the deque is empty, currentBookId is reset.
 */
package com.velvonia.yjxy.read.mvp.synchro.cloud

import android.app.Activity
import android.app.Service
import android.content.Intent
import com.velvonia.yjxy.read.R
import com.hw.hanvonpentech.ArmsUtils
import javax.inject.Inject
import com.hw.hanvonpentech.RuntimeMarker
import com.hw.hanvonpentech.SynchroCloudComponent
import com.hw.hanvonpentech.ToastUtil
import com.jess.arms.base.BaseService
import java.util.concurrent.ConcurrentLinkedDeque
import timber.log.Timber

@RuntimeMarker
@Suppress("IMPLICIT_CAST_TO_ANY")
class SynchroCloudService : BaseService(), SynchroCloudContract.IService{

    @Inject
    lateinit var mPresenter : SynchroCloudPresenter
    /**
     * Set by recodeCurrent and cleared to null once the queue drains.
     */
    private var currentBookId : String? =null
    /**
     * The head stays in the deque until synchroCloudEnd runs, so the duplicate check in
     * onStartCommand also covers the book currently syncing.
     */
    private val bookIdQueue = ConcurrentLinkedDeque<String>()

    // Starts syncing the book at the head of the queue, if any.
    private fun checkNextBook(){
        if(bookIdQueue.isEmpty()) {
            currentBookId = null
            return
        }
        // peekFirst leaves the head in place, and only synchroCloudEnd removes it.
        val bookId = bookIdQueue.peekFirst()
        mPresenter.beginSynchro(bookId)
    }

    override fun showMessage(message: String?) {
        if(message.isNullOrEmpty()){
            return
        }
        ToastUtil.showToast(message)
    }

    override fun recodeCurrent(bookId: String) {
        currentBookId = bookId
        mPresenter.checkResources(bookId)
    }

    override fun synchroCloudEnd(bookId: String) {
        // removeFirst throws NoSuchElementException on an empty deque, so this must only be called
        // while a book is queued.
        bookIdQueue.removeFirst()
        checkNextBook()
    }

    override fun inject() {
        SynchroCloudComponent
                .builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(this))
                .service(this)
                .build()
                .inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val bookId = intent?.getStringExtra(INTENT_BOOKID)
        Timber.d("bookId=$bookId, queue =$bookIdQueue")
        // Emptiness is read before the offer. Example: with queue [A], starting B gives false, so
        // B only waits. With an empty queue, starting A gives true, so syncing begins at once.
        val isEmpty = bookIdQueue.isEmpty()
        if(!bookId.isNullOrEmpty() && !bookIdQueue.contains(bookId)){
            bookIdQueue.offerLast(bookId)
            // Only an idle queue needs a kick; otherwise the book waits its turn.
            if(isEmpty) {
                checkNextBook()
            }
        }
        // With START_NOT_STICKY, the system does not recreate the service if it is killed, so any
        // ids still queued are lost.
        return Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        // The presenter is torn down before the base service's own cleanup.
        mPresenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val INTENT_BOOKID = "intent_bookid"

        fun startUpload(activity: Activity?, bookId: String?){
            // A null activity or an empty id shows the generic system error, and the service is
            // not started.
            if(activity == null || bookId.isNullOrEmpty()){
                ToastUtil.showToast(R.string.public_error_of_system)
                return
            }
            val intent = Intent(activity, SynchroCloudService::class.java)
            intent.putExtra(INTENT_BOOKID, bookId)
            activity.startService(intent)
        }
    }
}
