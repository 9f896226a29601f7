/*
 * Builds the bookshelf filter tree from local data on each subscription and emits it as one
 * successful result. Rows stored for the current user are read from the database and merged with
 * the cached recommended books. From these it collects a deduplicated press list and one
 * association group per section, behind a leading all group. Each group gets its grades, sorted by
 * numeric rank after an all entry, and each grade gets the subjects found under it. Groups are
 * then put into a fixed section order before emitting.
 */
package com.velvonia.yjxy.bookshell.mvp.fillter

import android.app.Application
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.bookshell.entity.resp.AllFilltersBean
import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.response.FillterTableBean
import com.velvonia.yjxy.gen.FillterTableBeanDao
import com.hw.hanvonpentech.BookCacheManager
import com.hw.hanvonpentech.CustomUtil
import com.hw.hanvonpentech.DaoManager
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * @Description: 本地查询订阅者
 */
object FillterSubscriber : ObservableOnSubscribe<CommonBean<AllFilltersBean>> {
    override fun subscribe(e: ObservableEmitter<CommonBean<AllFilltersBean>>) {
        val fillterDao = DaoManager.getDaoSession().fillterTableBeanDao
        val application: Application = CustomUtil.getApplication()
        val all = application.resources.getString(R.string.bookshell_str_fillter_all)
        // Descending order on section, then grade, sets the first-seen order in which presses and
        // sections are collected below; recommended books appended next always come after every
        // stored row.
        val list =
            fillterDao.queryBuilder().where(FillterTableBeanDao.Properties.BelongWhichUser.eq(SessionManager.getInstance().user.userId))
                .orderDesc(
                    FillterTableBeanDao.Properties.Section,
                    FillterTableBeanDao.Properties.Grade
                ).list()
        // Each recommended book becomes an unsaved row, so its subject, grade, section and
        // publisher feed the same collection steps as stored rows.
        val recommendBooks = BookCacheManager.recommandBooks
        if (recommendBooks != null && recommendBooks.isNotEmpty()) {
            for (item in recommendBooks) {
                val fillter = FillterTableBean()
                fillter.subject = item.subject
                fillter.grade = item.grade
                fillter.section = item.learnSection
                fillter.version = item.publisher
                list.add(fillter)
            }
        }
        val fillters = AllFilltersBean()
        val presses = ArrayList<String>()
        val associations = ArrayList<AllFilltersBean.AssociationsBean>()
        val sections = ArrayList<String>()
        // The localized all label leads both the press list and the groups; the all group later
        // gathers grades from every row instead of a single section.
        presses.add(all)
        val group = AllFilltersBean.AssociationsBean()
        group.grade = all
        associations.add(group)
        for (item in list) {
            val ver = item.version
            // version may hold several presses joined by commas; empty pieces are skipped, so A,,B
            // adds A and B, each only once across all rows.
            val arr = ver.split(",")
            for (index in arr.indices) {
                val onePress = arr[index]
                if (onePress.isNotEmpty()) {
                    if (!presses.contains(onePress)) {
                        presses.add(onePress)
                    }
                }
            }
            // A section is added once even when many rows share it, which gives one group per
            // distinct section.
            if (!sections.contains(item.section)) {
                sections.add(item.section)
                val section = AllFilltersBean.AssociationsBean()
                section.grade = item.section
                associations.add(section)
            }
        }
        for (item in associations) {
            val classes = ArrayList<AllFilltersBean.AssociationsBean.ClassesBean>()
            val clazz = AllFilltersBean.AssociationsBean.ClassesBean()
            clazz.className = all
            classes.add(clazz)
            val className = ArrayList<String>()
            for (book in list) {
                // 用于过滤掉相同的班级名称
                if (!className.contains(book.grade)) {
                    // className dedupes grades within this group only, so the same grade can
                    // appear under several section groups.
                    if (item.grade == all || book.section == item.grade) {
                        className.add(book.grade)
                        val tmp = AllFilltersBean.AssociationsBean.ClassesBean()
                        tmp.className = book.grade
                        val grade = book.grade
                        // Known grade labels map to ranks 1 through 9 for sorting; a label
                        // matching none of them is left without an assigned rank.
                        when {
                            grade.equals(CustomUtil.getApplication().resources.getString(R.string.bookshell_str_fillter_onegrade)) -> {
                                tmp.className_Int = 1
                            }
                            grade.equals(CustomUtil.getApplication().resources.getString(R.string.bookshell_str_fillter_twograde)) -> {
                                tmp.className_Int = 2
                            }
                            grade.equals(CustomUtil.getApplication().resources.getString(R.string.bookshell_str_fillter_threegrade)) -> {
                                tmp.className_Int = 3
                            }
                            grade.equals(CustomUtil.getApplication().resources.getString(R.string.bookshell_str_fillter_fourgrade)) -> {
                                tmp.className_Int = 4
                            }
                            grade.equals(CustomUtil.getApplication().resources.getString(R.string.bookshell_str_fillter_fivegrade)) -> {
                                tmp.className_Int = 5
                            }
                            grade.equals(CustomUtil.getApplication().resources.getString(R.string.bookshell_str_fillter_sixgrade)) -> {
                                tmp.className_Int = 6
                            }
                            grade.equals(CustomUtil.getApplication().resources.getString(R.string.bookshell_str_fillter_sevengrade)) -> {
                                tmp.className_Int = 7
                            }
                            grade.equals(CustomUtil.getApplication().resources.getString(R.string.bookshell_str_fillter_eightgrade)) -> {
                                tmp.className_Int = 8
                            }
                            grade.equals(CustomUtil.getApplication().resources.getString(R.string.bookshell_str_fillter_ninegrade)) -> {
                                tmp.className_Int = 9
                            }
                        }
                        classes.add(tmp)
                    }
                }
            }
            item.classes = classes
            // The leading all entry is removed before sorting so its rank cannot move it, then it
            // is put back at index 0; grades collected as 3, 1 end up as all, 1, 3.
            item.classes.removeAt(0)
            val sortedList = item.classes
            if (sortedList.size > 1) {
                sortedList.sortWith(ClassIntComparator())
            }
            item.classes.add(0, clazz)
            if (item.classes != null) {
                for (clazz in item.classes) {
                    // The all class collects subjects from the whole group, while a named class
                    // takes subjects only from rows of that grade; each subject is listed once
                    // after the all label.
                    val subject = ArrayList<String>()
                    subject.add(all)
                    for (book in list) {
                        if (!subject.contains(book.subject)) {
                            if (item.grade == all || book.section == item.grade) {
                                if(clazz.className == all || clazz.className == book.grade){
                                    subject.add(book.subject)
                                }
                            }
                        }
                    }
                    clazz.subjects = subject
                }
            }
        }
        // Only groups whose grade equals one of the four literal names are kept, in the order all,
        // primary, junior high, senior high; groups for any other section are left out of the
        // result.
        val tempList = ArrayList<AllFilltersBean.AssociationsBean>()
        val mbrBean =
            associations.firstOrNull { it.grade == "全部" }
        mbrBean?.let { tempList.add(it) }
        val XiaoXueBean =
            associations.firstOrNull { it.grade == "小学" }
        XiaoXueBean?.let { tempList.add(it) }
        val ChuZhongBean =
            associations.firstOrNull { it.grade == "初中" }
        ChuZhongBean?.let { tempList.add(it) }
        val GaoZhongBean =
            associations.firstOrNull { it.grade == "高中" }
        GaoZhongBean?.let { tempList.add(it) }
        fillters.presses = presses
        fillters.associations = tempList
        val result = CommonBean<AllFilltersBean>()
        result.data = fillters
        result.success = true
        result.code = 200
        // One value is emitted and the stream completes; an exception thrown while building is
        // delivered to the subscriber through onError, as Observable.create does for errors raised
        // in subscribe.
        e.onNext(result)
        e.onComplete()
    }
}
