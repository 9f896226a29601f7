/*
 * Hosts the bookshelf home fragment and keeps a Messenger link to StartReadPidService, binding it
 * again after a disconnect unless a CloseOtherProcessEvent has turned that off. EventBus events
 * drive the rest. Sync and close events become numbered messages to the service. Download progress
 * events are throttled on the main thread and pushed into a buffered Flowable. That Flowable
 * updates book and chapter rows on an io thread and posts BookEvent. A disabled-user event shows a
 * dialog that cannot be cancelled and closes the activity. The Rx chain is disposed on DESTROY,
 * and onDestroy unbinds the service before calling super.
 */
package com.velvonia.sdk.mvp.bookshell

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.util.DisplayMetrics
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvonia.sdk.R
import com.velvonia.sdk.mvp.read.StartReadPidService
import com.velvonia.yjxy.commonres.base.CustomBaseActivity
import com.velvonia.yjxy.commonres.base.EmptyPresenter
import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean
import com.velvonia.yjxy.commonsdk.entity.response.UserBean
import com.velvonia.yjxy.commonservice.bookshell.BookManagerService
import com.velvonia.yjxy.commonservice.bookshell.BookShellInfoService
import com.velvonia.yjxy.gen.BookResponseBeanDao
import com.velvonia.yjxy.gen.ChapterInfoBeanDao
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.ActivityEvent
import com.hw.hanvonpentech.AppComponent
import com.hw.hanvonpentech.BookEvent
import com.hw.hanvonpentech.BookshelfApi
import com.hw.hanvonpentech.CloseOtherProcessEvent
import com.hw.hanvonpentech.DaoManager
import com.hw.hanvonpentech.DownloadProgressEvent
import com.hw.hanvonpentech.BookDownloadEvent
import com.hw.hanvonpentech.RxUtils
import com.hw.hanvonpentech.ResultSubscriber
import com.hw.hanvonpentech.SyncLocalEvent
import com.hw.hanvonpentech.ToastUtil
import com.hw.hanvonpentech.UserDisableEvent
import com.hw.hanvonpentech.UserHelper
import com.hw.hanvonpentech.DensityUtil
import com.hw.hanvonpentech.RxLifecycleUtils
import com.jess.arms.integration.EventBusManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * 书架主界面及入口
 */
@Route(path = "/app/MainActivity")
class YjxyBookShellActivity : CustomBaseActivity<EmptyPresenter>() {

    /**
     * Filled by ARouter.inject in initData and null before then, so every use goes through a safe
     * call.
     */
    @Autowired(name = "/bookshell/service/BookManagerService")
    @JvmField
    var bookManager: BookManagerService? = null

    /**
     * Asked to refresh shelf info each time the read service disconnects.
     */
    @Autowired(name = "/bookshell/service/BookShellInfoService")
    @JvmField
    var bookShellInfoService: BookShellInfoService? = null

    /**
     * Wraps the IBinder from onServiceConnected and is cleared on disconnect. It is the only
     * channel for sending messages to the read service.
     */
    private var clientMessenger: Messenger? = null
    /**
     * Time of the last progress event passed to the emitter. It starts at 0, so the first event
     * always passes the throttle.
     */
    private var lastPostDownloadTime = 0L

    /**
     * Checked before each send, together with the null-safe clientMessenger.
     */
    private var connectedReadService = false

    /**
     * Assigned when createDownloadBookListener subscribes, which happens synchronously because no
     * subscribeOn is used. Until then, progress events are dropped by the safe call.
     */
    private var downloadProgressEmitter: FlowableEmitter<DownloadProgressEvent>? = null

    //阅读服务断开后是否自动重连，收到关闭其他进程事件后不再重连
    private var autoReconnectService = true

    /**
     * Created during construction on the main thread, so the no-argument Handler binds to that
     * thread's Looper. Service replies are handled there.
     */
    private val myHandler = MyHandler()
    private val readMessenger = Messenger(myHandler)

    /**
     * Milliseconds that must pass between forwarded progress events below 100%.
     */
    private val postDownloadInterval: Long = 500

    //第一次进入
    private var firstIn = true

    companion object {
        /**
         * Handles replies that the read service sends to readMessenger. Only what == 1 is read, as
         * a Bundle under "str" in obj. A wrong obj type raises a cast error, which the catch logs.
         */
        class MyHandler : Handler() {
            override fun handleMessage(msg: Message?) {
                try {
                    msg?.let {
                        when (msg.what) {
                            1 -> {
                                val b = msg.obj as Bundle
                                val reply = b.getString("str")
                                Timber.d("client receive from server msg---$reply")
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
                super.handleMessage(msg)
            }
        }
    }

    /**
     * Each disconnect clears the link and refreshes shelf info. It binds again only while
     * autoReconnectService is true, which receiveCloseOtherProcess sets to false.
     */
    private val readServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            clientMessenger = null
            connectedReadService = false
            Timber.d("read---onServiceDisconnected")
            bookShellInfoService?.refreshShellInfo()
            if (autoReconnectService) {
                bindReadService()
            }
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Binding is asynchronous, so sends made before this callback are skipped by the
            // connectedReadService check.
            clientMessenger = Messenger(service)
            connectedReadService = true
            Timber.d("read---onServiceConnected")
        }
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.yjxy_sdk_activity_bookshell
    }

    /**
     * Injection must come first so the autowired services exist before the download listener uses
     * them.
     */
    override fun initData(bundle: Bundle?) {
        //ARouter注入
        ARouter.getInstance().inject(this)

        initStatusBar()

        // Both extras default to 0 and are passed to the home fragment under different key names.
        val intentDefault = intent.getIntExtra("bookshellTag", 0)
        val intentItem = intent.getIntExtra("viewPagerItem", 0)
        val fragment = ARouter.getInstance().build("/bookshell/home")
                .withInt("intent_default", intentDefault)
                .withInt("intent_item", intentItem)
                .navigation() as Fragment
        // The ARouter result is cast to Fragment and replaces the container content, tagged with
        // its simple class name.
        supportFragmentManager.beginTransaction()
                .replace(R.id.yjxy_sdk_main_fragment, fragment, fragment.javaClass.simpleName)
                .commit()

        // The service is bound before the listener is created, and both happen once per activity
        // creation.
        bindReadService()
        createDownloadBookListener()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun setupActivityComponent(yjxyAppComponent: AppComponent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val displayMetrics = resources?.displayMetrics
        Timber.d("after density = ${displayMetrics?.density} dpi = ${displayMetrics?.densityDpi} scaled = ${displayMetrics?.scaledDensity} xdpi = ${displayMetrics?.xdpi}")
    }

    /**
     * Copies the given values into displayMetrics. It throws if any value is zero, so the caller
     * must supply all four non-zero values.
     */
    private fun setAppDensity(displayMetrics: DisplayMetrics, density: Float, densityDpi: Int, scaledDensity: Float, xdpi: Float) {
        if (density == 0f || densityDpi == 0 || scaledDensity == 0f || xdpi == 0f) {
            throw RuntimeException("main project must be setDensity")
        }
        //设置App内展示的density
        displayMetrics.density = density
        displayMetrics.densityDpi = densityDpi
        displayMetrics.scaledDensity = scaledDensity
        displayMetrics.xdpi = xdpi
    }

    /**
     * Turns throttled progress events into database updates on an io thread. Each item maps to -1
     * (unknown book, failure or not downloaded), 0 (partial progress) or 1 (threshold reached).
     * The empty subscribe ignores these values.
     */
    private fun createDownloadBookListener() {
        //选择一种处理策略，这里select Backpressure Strategy.BUFFER
        Flowable.create(FlowableOnSubscribe<DownloadProgressEvent> {
            downloadProgressEmitter = it
        }, BackpressureStrategy.BUFFER)
                .observeOn(Schedulers.io())
                .map {
                    // The check is strict against false, so a null bookManager lets the event
                    // through.
                    if (bookManager?.isBookDownloaded(it.bookUuid) == false) {
                        Timber.e("rx---map---${it.bookUuid} is not downloading...")
                        return@map -1
                    }
                    Timber.d("map---${Thread.currentThread().name}--${it.progressStatus?.transferPercentage}%%--$it")
                    val daoSession = DaoManager.getDaoSession()
                    val queryBuilder = daoSession.bookResponseBeanDao.queryBuilder()
                    queryBuilder.where(BookResponseBeanDao.Properties.Uuid.eq(it.bookUuid))
                    // Events for a book with no matching row fall through to -1.
                    queryBuilder.unique()?.let { book ->
                        if (it.isFailed) {
                            // 下载失败，提示用户
                            ToastUtil.showToastRes(R.string.toast_error_download)
                            return@map -1
                        }
                        val chapterInfoBeanDao = daoSession.chapterInfoBeanDao
                        val progressStatus = it.progressStatus
                        var chapterInfoBean: ChapterInfoBean? = null
                        // A PDF's progress is kept on the book itself. At 100% the stored bytes
                        // are set to pdfSize and the book becomes readable.
                        if (it.isPdf()) {
                            book.pdfTransferredBytes = progressStatus?.transferredBytes ?: 0
                            if ((progressStatus?.transferPercentage ?: 0) >= 100) {
                                book.isCanRead = true
                                book.pdfTransferredBytes = book.pdfSize
                            }
                        } else {
                            val chapterQueryBuilder = chapterInfoBeanDao.queryBuilder()
                            // A chapter is matched by chapterId and book uuid. With no match,
                            // nothing is saved for it.
                            chapterQueryBuilder.where(ChapterInfoBeanDao.Properties.chapterId.eq(it.chapterId),
                                    ChapterInfoBeanDao.Properties.bookId.eq(book.uuid))
                            chapterInfoBean = chapterQueryBuilder.unique()
                            chapterInfoBean?.transferredBytes = progressStatus?.transferredBytes ?: 0
                            if ((progressStatus?.transferPercentage ?: 0) >= 100) {
                                chapterInfoBean?.isHadDownOver = true
                                chapterInfoBean?.let { chapter -> chapter.transferredBytes = chapter.fileSize }
                            }
                            chapterInfoBean?.let {
                                chapterInfoBeanDao.save(chapterInfoBean)
                            }
                        }

                        // The total is rebuilt from scratch as pdfTransferredBytes plus every
                        // chapter's transferredBytes. For example, 0 + 300 + 200 gives 500.
                        book.transferredBytes = 0
                        book.transferredBytes += book.pdfTransferredBytes
                        val bookChapters = chapterInfoBeanDao.queryBuilder().where(ChapterInfoBeanDao.Properties.bookId.eq(book.uuid)).list()
                        bookChapters?.forEach {
                            book.transferredBytes += it.transferredBytes
                        }
                        // With bookSize 500, the total of 500 marks the book fully downloaded and
                        // yields true.
                        val allDin = if (book.transferredBytes >= book.bookSize) {
                            book.isAllDowaload = true
                            true
                        } else {
                            // Otherwise the result is true only if growth since
                            // lastTransferredBytes reaches needDownFileSize. For example, 400 −
                            // 100 = 300 against 250 is true.
                            book.transferredBytes - book.lastTransferredBytes >= book.needDownFileSize
                        }
                        // When the threshold is met, deleteBook is called before openBook on the
                        // same uuid.
                        val result = if (allDin) {
                            bookManager?.deleteBook(book.uuid)
                            bookManager?.openBook(book.uuid)
                            1
                        } else {
                            0
                        }
                        // The book is saved and BookEvent posted on both the 0 and 1 paths.
                        daoSession.bookResponseBeanDao.save(book)
                        EventBusManager.getInstance().post(BookEvent(book))
                        return@map result
                    }
                    return@map -1
                }
                .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
                .subscribe { }
    }

    /**
     * Fetches the current user's info from the API on io threads. Any exception while setting up
     * the request, such as obtaining the app component, is logged instead of thrown.
     */
    private fun loadUserInfo() {
        try {
            val repositoryManager = DensityUtil.obtainAppComponentFromContext(this).repositoryManager()
            repositoryManager.obtainRetrofitService(BookshelfApi::class.java)
                    .loadUserInfo(SessionManager.getInstance().user.userId)
                    .compose(RxUtils.ioToIoTransformer())
                    .subscribe(object : ResultSubscriber<CommonBean<UserBean>>(DensityUtil.obtainAppComponentFromContext(this).rxErrorHandler()) {
                        override fun logError(msg: String?, code: String?, t: Throwable?) {
                            Timber.e(t)
                        }

                        override fun onSuccess(userBeanCommonBean: CommonBean<UserBean>) {
                            userBeanCommonBean?.data?.let {
                                // The fetched user keeps the personId of the session's current
                                // user before it is stored.
                                it.personId = SessionManager.getInstance().user.personId
                                UserHelper.saveUser(it)
                                // When useState is 1, the user is still written by UserHelper, but
                                // SessionManager logs out instead of storing the user, and
                                // UserDisableEvent is posted.
                                if (it.useState == 1) {
                                    SessionManager.getInstance().logout(false)
                                    EventBusManager.getInstance().post(UserDisableEvent())
                                    return
                                }
                                SessionManager.getInstance().saveUser(it)
                            }
                        }

                    })
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * BIND_AUTO_CREATE starts the service if needed. The result arrives later through
     * readServiceConnection.
     */
    private fun bindReadService() {
        val intent = Intent(this, StartReadPidService::class.java)
        bindService(intent, readServiceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun unBindReadService() {
        unbindService(readServiceConnection)
    }


    /**
     * Unbinds before super.onDestroy, using the same connection object that was bound.
     */
    override fun onDestroy() {
        unBindReadService()
        super.onDestroy()
    }

    /**
     * firstIn is cleared 200 ms after the first resume, as posted on the decor view.
     */
    override fun onResume() {
        super.onResume()
        if (firstIn) {
            //延迟200毫秒后取消首次进入标记
            window.decorView.postDelayed({
                firstIn = false
            }, 200)
        }
    }

    /**
     * Turns off reconnection first, so a later disconnect does not trigger a new bind. It then
     * sends what = 2 with replyTo set, so any reply reaches MyHandler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCloseOtherProcess(eventBean: CloseOtherProcessEvent) {
        autoReconnectService = false
        try {
            val tmpMessage = Message.obtain()
            tmpMessage.what = 2
            tmpMessage.replyTo = readMessenger
            //向服务端发送消息
            if (connectedReadService) {
                clientMessenger?.send(tmpMessage)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun receiveDownBookProgress(eventBean: DownloadProgressEvent) {
        val currentTimeMillis = System.currentTimeMillis()
        if ((eventBean.progressStatus?.transferPercentage ?: 0) <= 99 &&
                currentTimeMillis - lastPostDownloadTime < postDownloadInterval &&
                !eventBean.isFailed) {
            return
        }
        // The timestamp is updated only for forwarded events, so dropped events do not extend the
        // window.
        downloadProgressEmitter?.onNext(eventBean)
        lastPostDownloadTime = currentTimeMillis
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveNeedDownloadBook(eventBean: BookDownloadEvent) {
        ToastUtil.showToast("教材已加入下载队列")
        bookManager?.saveBook(eventBean.book?.uuid ?: "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun receiveSyncLocal(eventBean: SyncLocalEvent) {
        try {
            Timber.d("receiveSyncLocal--$eventBean")
            val tmpMessage = Message.obtain()
            tmpMessage.what = 1
            tmpMessage.replyTo = readMessenger
            //向服务端发送消息
            if (connectedReadService) {
                clientMessenger?.send(tmpMessage)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun receiveUserDisable(eventBean: UserDisableEvent) {
        // The dialog cannot be cancelled, so the only way out is the button, which calls
        // closeActivity(true).
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setMessage(resources.getString(R.string.sdk_error_expire))
        builder.setPositiveButton(resources.getString(R.string.sdk_error_expire_ok)) { dialog, id ->
            closeActivity(true)
        }
        builder.show()
    }

}
