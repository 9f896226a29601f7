/*
 * Statistics service exposed through ARouter. init opens the statistics database, registers
 * callbacks that time how long the app is in use, and starts the upload service. reportBookAction
 * stores one book-download row, and getStatistics reports whether any such row exists. The
 * lifecycle callbacks share the tasks map with this class through startUseTime and finishTask.
 */
package com.velvonia.yjxy.statistics.service

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.hw.hanvonpentech.StatisticDbUtil
import com.hw.hanvonpentech.StatisticTask
import com.hw.hanvonpentech.UseTimeTask
import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonservice.statistics.StatisticOpenService
import com.velvonia.yjxy.statistics.model.entity.BookDownloadBean
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkService
import io.reactivex.Observable

@Route(path = "/statistic/service/StatisticOpenService")
class StatisticOpenServiceImpl : StatisticOpenService {
    /**
     * Running tasks keyed by their own id. An entry lives from startUseTime until finishTask
     * removes it.
     */
    private val tasks = HashMap<String, StatisticTask>()

    /** Opens the statistics database, uploads what earlier runs recorded and counts the time in the app. */
    override fun init(context: Context) {
        StatisticDbUtil.init(context.applicationContext)
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(UseTimeCallbacks())
        // The upload service is started during init, so what it sends are rows recorded before
        // this run.
        context.startService(Intent(context, StatisticsBackWorkService::class.java))
    }

    override fun getStatistics(): Observable<String> = Observable.fromCallable {
        // The count is taken when the Observable is subscribed. One or more rows give "data":true,
        // and an empty table gives "data":false.
        val downloaded = StatisticDbUtil.getDaoSession().bookDownlaodBpBeanDao.count() > 0
        "{\"code\":200,\"success\":true,\"message\":\"\",\"data\":$downloaded}"
    }

    override fun reportBookAction(bookId: String?, bookName: String?, learnSection: String?, grade: String?, subject: String?, type: Int, chapterIds: String?) {
        val bean = BookDownloadBean()
        val user = SessionManager.getInstance().user
        bean.userId = user?.userId
        // The role comes from the user's first authorization entry. It is null when there is no
        // user or the list is empty.
        bean.userRole = user?.userAuthList?.firstOrNull()?.roleId
        bean.sessionId = user?.accessToken
        bean.bookId = bookId
        bean.bookName = bookName
        bean.learnSection = learnSection
        bean.grade = grade
        bean.subject = subject
        // The Int type is widened to Long to fit the entity's INTEGER column.
        bean.type = type.toLong()
        bean.chapterIds = chapterIds
        // The time stored is the wall-clock milliseconds at the moment of the report, not a time
        // passed in by the caller.
        bean.downloadTime = System.currentTimeMillis()
        StatisticDbUtil.getDaoSession().bookDownlaodBpBeanDao.insert(bean)
    }

    private fun startUseTime(userId: String): String {
        val task = UseTimeTask(userId)
        // The task is stored under its own id so that finishTask can find it later.
        tasks[task.taskId] = task
        return task.taskId
    }

    private fun finishTask(taskId: String) {
        // remove returns null for an id that is unknown or already finished, so a second call does
        // nothing.
        tasks.remove(taskId)?.finish()
    }

    /** The signed-in user's time in the app: from a screen shown while signed in until no screen is left in sight. */
    private inner class UseTimeCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * Activities resumed and not yet stopped. An empty set means no screen of the app is in
         * view.
         */
        private val shown = HashSet<Activity>()
        private var taskId: String? = null

        override fun onActivityResumed(activity: Activity) {
            shown.add(activity)
            val userId = SessionManager.getInstance().user?.userId
            // Only one task runs at a time, and it starts only while someone is signed in. If the
            // user signs in later, the next resume starts it. For example: A resumes and the task
            // starts; B resumes and nothing changes.
            if (taskId == null && userId != null) {
                taskId = startUseTime(userId)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // When one screen opens another, Android resumes the new screen before stopping the
            // old one, so the set never empties in between. Continuing the example, A stops while
            // B is still shown, and only B's stop finishes the task. An activity that was never
            // added makes remove return false, so its stop finishes nothing.
            if (shown.remove(activity) && shown.isEmpty()) {
                taskId?.let { finishTask(it) }
                taskId = null
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
