package com.velvonia.yjxy.read.mvp.pdfread

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.hw.hanvonpentech.AppComponent
import com.hw.hanvonpentech.DaoManager
import com.hw.hanvonpentech.IReadFragment
import com.hw.hanvonpentech.StoragePaths
import com.velvonia.yjxy.commonres.base.CustomBaseFragment
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean
import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean
import com.velvonia.yjxy.gen.ChapterInfoBeanDao
import com.velvonia.yjxy.read.R
import com.velvonia.yjxy.read.mvp.note.InsertNoteActivity
import com.velvonia.yjxy.read.mvp.pdfread.adapter.PdfCatalogHolder
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter
import com.zaltero.sdk.PDFViewCtrl
import com.zaltero.uiextensions60.utils.OnPageEventListener
import java.io.File
import timber.log.Timber

/**
 * The book's PDF (route /read/pdfread, argument intent_default: the book): pages, catalogue and page turning.
 */
@Route(path = "/read/pdfread")
class PdfReadFragment : CustomBaseFragment<PdfReadPresenter>(), PdfReadContract.View, IReadFragment {
    @JvmField var mPdfContainer: RelativeLayout? = null
    @JvmField var mCatalogParent: LinearLayout? = null
    @JvmField var mCatalogRv: RecyclerView? = null
    @JvmField var gson: Gson? = null

    var pdfViewCtrl: PDFViewCtrl? = null
    private var book: BookResponseBean? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.read_fragment_pdf_read, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        book = arguments?.getParcelable("intent_default")
        val pdfPath = book?.let { StoragePaths.getProductDir(it.uuid) + File.separator + it.localPdfName }
        openPdfWithPermissionCheck(pdfPath)
    }

    fun openPdf(pdfPath: String?) {
        val ctrl = PDFViewCtrl(activity)
        pdfViewCtrl = ctrl
        val ui = com.zaltero.uiextensions60.UIExtensionsManager(activity, ctrl)
        ui.setAttachedActivity(activity)
        com.hw.hanvonpentech.PrintModule(activity, ctrl, ui).loadModule()
        com.hw.hanvonpentech.PasswordModule(activity, ctrl, ui).loadModule()
        com.hw.hanvonpentech.SquigglyModule(activity, ctrl, ui).loadModule()
        com.hw.hanvonpentech.StrikeoutModule(activity, ctrl, ui).loadModule()
        com.hw.hanvonpentech.HighlightModuleLoader(activity, ctrl, ui).loadModule()
        com.hw.hanvonpentech.CalloutModule(activity, ctrl, ui).loadModule()
        mPdfContainer?.addView(ui.contentView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        ctrl.registerPageEventListener(object : OnPageEventListener() {
            override fun onPageChanged(oldPageIndex: Int, curPageIndex: Int) {
                mPresenter?.saveLastReadPage(curPageIndex, getBookId())
            }
        })
        ctrl.openDoc(pdfPath, null)
        val chapters = DaoManager.getDaoSession().chapterInfoBeanDao.queryBuilder()
                .where(ChapterInfoBeanDao.Properties.bookId.eq(getBookId())).list()
        val adapter = object : DefaultAdapter<ChapterInfoBean>(chapters) {
            override fun getHolder(v: View, viewType: Int): BaseHolder<ChapterInfoBean> = PdfCatalogHolder(v)
            override fun getLayoutId(viewType: Int): Int = R.layout.read_item_catalog
        }
        adapter.setOnItemClickListener { _, _, data, _ ->
            gotoPage(data.pageStartInt - 1)
            showCatalog(false)
        }
        mCatalogRv?.layoutManager = LinearLayoutManager(activity)
        mCatalogRv?.adapter = adapter
    }

    fun gotoPage(pageIndex: Int) {
        pdfViewCtrl?.gotoPage(pageIndex)
    }

    fun nextPage() {
        pdfViewCtrl?.gotoNextPage()
    }

    fun prevPage() {
        pdfViewCtrl?.gotoPrevPage()
    }

    /** Shows the current page's annotations from the book's client data again. */
    fun refreshAnnots() {
        pdfViewCtrl?.let { mPresenter?.importAnnotsFromJson(it.currentPage, getBookId(), it.currentPage) }
    }

    fun showCatalog(show: Boolean) {
        mCatalogParent?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun isCatalogShown(): Boolean = mCatalogParent?.visibility == View.VISIBLE

    fun insertFile(isPhoto: Boolean) {
    }

    fun onPermissionDenied() {
        Timber.e("storage permission denied")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun showPdfResource(bean: PdfResourceItemBean, pageIndex: Int) {
    }

    override fun getBookId(): String = book?.uuid ?: ""

    override fun getResourceItem(pageIndex: Int): PdfResourceItemBean? = null

    override fun getHostActivity(): Activity? = activity

    override fun setPen(colorRes: Int?, size: Float?): Boolean = false

    override fun setEraser(size: Float): Boolean = false

    override fun clearAllStrokes() {
    }

    override fun exitToolMode() {
    }

    override fun insertNote() {
        startActivityForResult(Intent(activity, InsertNoteActivity::class.java), REQUEST_NOTE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val note = data?.getStringExtra(InsertNoteActivity.EXTRA_NOTE)
        if (requestCode == REQUEST_NOTE && resultCode == Activity.RESULT_OK && note != null) {
            mPresenter?.insertNote(note, pdfViewCtrl?.currentPage ?: 0)
        }
    }

    override fun insertAsk() {
    }

    override fun openFilePicker(image: Boolean) {
        insertFileWithPermissionCheck(image)
    }

    override fun saveLocalData() {
    }

    override fun onDestroy() {
        pdfViewCtrl?.closeDoc()
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_NOTE = 2
    }
}
