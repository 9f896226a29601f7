/*
 * Shows four linked filter lists (version, stage, grade and subject), each in a 4-column grid, and
 * keeps the current choice in one FillterTableBean. The starting filter comes from the arguments.
 * The presenter loads the option sets and hands them to showFillters. A tap in any list writes its
 * level into the filter and clears any lower level that depended on it. It then redraws all four
 * lists and passes the filter to the parent BookFragment, which applies it to its current tab.
 */
package com.velvonia.yjxy.bookshell.mvp.fillter

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.hw.hanvonpentech.AppComponent
import com.hw.hanvonpentech.BookFillterComponent
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.bookshell.entity.resp.AllFilltersBean
import com.velvonia.yjxy.bookshell.mvp.fillter.adapter.BookFillterItemHolder
import com.velvonia.yjxy.bookshell.mvp.main.BookFragment
import com.velvonia.yjxy.commonres.base.CustomBaseFragment
import com.velvonia.yjxy.commonsdk.core.AppKeys
import com.velvonia.yjxy.commonsdk.entity.response.FillterTableBean

/**
 * The filter panel over a shelf tab: versions (presses), stages, grades and subjects; a choice
 * filters the tab's books at once.
 */
@Route(path = "/bookshell/fillter")
class BookFillterFragment : CustomBaseFragment<BookFillterPresenter>(), BookFillterContract.MyBookView {
    @JvmField var mSvParent: FrameLayout? = null
    @JvmField var mClParent: ConstraintLayout? = null
    @JvmField var mRvVersion: RecyclerView? = null
    @JvmField var mRvStage: RecyclerView? = null
    @JvmField var mRvClass: RecyclerView? = null
    @JvmField var mRvSubject: RecyclerView? = null
    @JvmField var mTvVersionMore: TextView? = null
    @JvmField var mStrMore: String? = null
    @JvmField var mStrHide: String? = null
    @JvmField var mStrFillterAll: String? = null

    /**
     * Holds the chosen values for all four levels. The ListAdapter callbacks below change it, and
     * showLists reads it back to place each highlight. initData replaces it with the argument.
     */
    private var fillter = FillterTableBean()
    private var fillters: AllFilltersBean? = null
    private var versionsShown = false
    private val versions = ListAdapter(ArrayList()) { fillter.version = it }
    /**
     * Choosing a stage blanks grade and subject, and choosing a grade blanks subject. The lower
     * lists are built from the higher choice, so an old value could name an item that no longer
     * appears.
     */
    private val stages = ListAdapter(ArrayList()) { fillter.section = it; fillter.grade = ""; fillter.subject = "" }
    private val classes = ListAdapter(ArrayList()) { fillter.grade = it; fillter.subject = "" }
    private val subjects = ListAdapter(ArrayList()) { fillter.subject = it }

    override fun setupActivityComponent(appComponent: AppComponent) {
        BookFillterComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.bookshell_fragment_book_fillter, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // A missing argument starts with an empty filter, so every list begins on its "all" entry.
        fillter = arguments?.getParcelable(AppKeys.INTENT_ITEM) ?: FillterTableBean()
        for ((list, adapter) in arrayOf(mRvVersion to versions, mRvStage to stages, mRvClass to classes, mRvSubject to subjects)) {
            list?.layoutManager = GridLayoutManager(activity, 4)
            list?.adapter = adapter
        }
        mTvVersionMore?.text = mStrMore
        mPresenter?.getFillts()
    }

    /**
     * True means the panel sits over the book room tab; BookFragment sets it from the pager's
     * current item.
     */
    override fun getPrimaryFillterArg(): Boolean = arguments?.getBoolean(AppKeys.INTENT_DEFAULT) ?: false

    override fun getSecondaryFillterArg(): FillterTableBean = fillter

    override fun showFillters(fillters: AllFilltersBean?) {
        this.fillters = fillters
        showLists()
    }

    /** Lists each level under the choices made above it; "all" heads every list. */
    private fun showLists() {
        val all = mStrFillterAll ?: ""
        val presses = fillters?.presses ?: emptyList<String>()
        // Versions are cut to the first 7 until showMoreVersion expands them. When presses does
        // not already begin with "all", adding that label makes 8 cells, two rows of the grid.
        versions.show(all, if (versionsShown) presses else presses.take(7), fillter.version)
        val associations = fillters?.associations ?: emptyList<AllFilltersBean.AssociationsBean>()
        stages.show(all, associations.map { it.grade }, fillter.section)
        // Grades come from the association whose grade field equals the chosen stage. With no
        // stage chosen or no match, the grade and subject lists hold only "all".
        val stage = associations.firstOrNull { it.grade == fillter.section }
        val grades = stage?.classes ?: emptyList<AllFilltersBean.AssociationsBean.ClassesBean>()
        classes.show(all, grades.map { it.className }, fillter.grade)
        subjects.show(all, grades.firstOrNull { it.className == fillter.grade }?.subjects ?: emptyList(), fillter.subject)
    }

    /**
     * Toggles between the first seven versions and all of them, and swaps the label text. The
     * chosen version keeps its highlight if it is still listed; otherwise the highlight falls back
     * to "all".
     */
    fun showMoreVersion() {
        versionsShown = !versionsShown
        mTvVersionMore?.text = if (versionsShown) mStrHide else mStrMore
        showLists()
    }

    /**
     * Redraws first so the lists below reflect the new choice, then pushes the filter to the
     * parent. Outside a BookFragment the cast yields null, and only the panel updates.
     */
    private fun choose() {
        showLists()
        (parentFragment as? BookFragment)?.applyFillter(fillter)
    }

    /** One level's labels; the first ("all") chooses "" . */
    private inner class ListAdapter(private val labels: ArrayList<String>, private val onChoose: (String) -> Unit) :
            DefaultAdapter<String>(labels), BookFillterItemHolder.OnItemSelectListener {
        /**
         * Index in labels of the highlighted cell, exposed to the holders through
         * getSelectPosition.
         */
        private var selected = 0

        init {
            setOnItemClickListener { _, _, _, position ->
                onChoose(if (position == 0) "" else labels[position])
                choose()
            }
        }

        fun show(all: String, items: List<String>, chosen: String?) {
            // labels is the same list the DefaultAdapter was built on, so it is cleared and
            // refilled in place rather than replaced.
            labels.clear()
            // the local filters (FillterSubscriber) bring their own "all" first
            if (items.firstOrNull() != all) {
                labels.add(all)
            }
            labels.addAll(items)
            // A null or empty choice highlights "all". A chosen value missing from the new labels
            // also gives 0, because indexOf returns -1. For example, labels [all, A, B] with B
            // chosen gives 2.
            selected = if (chosen.isNullOrEmpty()) 0 else maxOf(0, labels.indexOf(chosen))
            notifyDataSetChanged()
        }

        override fun getSelectPosition(): Int = selected

        override fun getHolder(v: View, viewType: Int): BaseHolder<String> = BookFillterItemHolder(v, this)

        override fun getLayoutId(viewType: Int): Int = R.layout.bookshell_item_fillter
    }
}
