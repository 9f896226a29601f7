/*
 * Opens the book's PDF in the SDK viewer with its annotation tools, returns to the user's last
 * read page and lists the book's chapters for jumping. Each page turn asks the presenter to save
 * the page and import that page's client resources, which come back through showPdfResource as
 * stamp markers holding the resource JSON. Tapping a marker opens its resource through
 * ReadHomeActivity; moving or deleting one is reported to the presenter. Annotations the PDF
 * carries when opened are kept in ownAnnots, so saveLocalData writes only the user's to the FDF
 * data file; openDocument imports that file on open and after a local sync event. The fragment
 * also serves the IReadFragment pen, stroke, note and file-picking calls.
 */
package com.velvonia.yjxy.read.mvp.pdfread

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.hw.hanvonpentech.AppComponent
import com.hw.hanvonpentech.BookResourceOpener
import com.hw.hanvonpentech.DaoManager
import com.hw.hanvonpentech.IReadFragment
import com.hw.hanvonpentech.PdfReadComponent
import com.hw.hanvonpentech.StoragePaths
import com.hw.hanvonpentech.SynchroLocalSuccessEvent
import com.velvonia.yjxy.commonres.base.CustomBaseFragment
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean
import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean
import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.gen.ChapterInfoBeanDao
import com.velvonia.yjxy.gen.UserBookRelationBeanDao
import com.velvonia.yjxy.read.R
import com.velvonia.yjxy.read.mvp.home.ReadHomeActivity
import com.velvonia.yjxy.read.mvp.note.InsertNoteActivity
import com.velvonia.yjxy.read.mvp.pdfread.adapter.PdfCatalogHolder
import com.velvonia.yjxy.read.support.floatmenu.FloatMenuHelper
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter
import com.zaltero.sdk.PDFViewCtrl
import com.zaltero.sdk.common.Range
import com.zaltero.sdk.common.fxcrt.RectF
import com.zaltero.sdk.fdf.FDFDoc
import com.zaltero.sdk.pdf.PDFPage
import com.zaltero.sdk.pdf.annots.Annot
import com.zaltero.uiextensions60.DocumentManager
import com.zaltero.uiextensions60.UIExtensionsManager
import com.zaltero.uiextensions60.annots.AnnotEventListener
import com.zaltero.uiextensions60.annots.ink.InkToolHandler
import com.zaltero.uiextensions60.utils.AppUtil
import com.zaltero.uiextensions60.utils.OnPageEventListener
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The book's PDF (route /read/pdfread, argument intent_default: the book): pages, catalogue and page turning.
 */
@Route(path = "/read/pdfread")
class PdfReadFragment : CustomBaseFragment<PdfReadPresenter>(), PdfReadContract.View, IReadFragment {
    @JvmField var mPdfContainer: RelativeLayout? = null
    @JvmField var mCatalogParent: LinearLayout? = null
    @JvmField var mCatalogRv: RecyclerView? = null
    /**
     * Serialises beans into markers in showPdfResource and goes to BookResourceOpener on taps, so
     * it must be set before a marker is tapped.
     */
    @JvmField var gson: Gson? = null
    @JvmField var floatMenuHelper: FloatMenuHelper? = null

    /**
     * Null until openPdf runs, which waits for the storage permission, so every use below checks
     * it.
     */
    var pdfViewCtrl: PDFViewCtrl? = null
    private var uiExtensions: UIExtensionsManager? = null
    private var book: BookResponseBean? = null
    /**
     * Kept by openPdf for openDocument, which reopens the same file after a sync.
     */
    private var pdfPath: String? = null
    /** The PDF's own annotations (its resource markers): saveLocalData leaves them out. */
    private val ownAnnots = HashSet<Annot>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        PdfReadComponent.builder().appComponent(appComponent).iReadFragment(this).view(this).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.read_fragment_pdf_read, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        book = arguments?.getParcelable("intent_default")
        // The PDF lives under the book's product directory as localPdfName; without a book the
        // path is null.
        val pdfPath = book?.let { StoragePaths.getProductDir(it.uuid) + File.separator + it.localPdfName }
        // openPdf runs only once the storage permission check passes, so nothing after this line
        // may assume the viewer exists.
        openPdfWithPermissionCheck(pdfPath)
        // Gets the fragment's root view; it is torn down first in onDestroy.
        floatMenuHelper?.init(view)
    }

    fun openPdf(pdfPath: String?) {
        this.pdfPath = pdfPath
        val ctrl = PDFViewCtrl(activity)
        pdfViewCtrl = ctrl
        // Each call builds a new viewer and UI manager, and the manager is attached to the host
        // activity before any module is loaded.
        val ui = UIExtensionsManager(activity, ctrl)
        uiExtensions = ui
        ui.setAttachedActivity(activity)
        com.hw.hanvonpentech.PrintModule(activity, ctrl, ui).loadModule()
        com.hw.hanvonpentech.PasswordModule(activity, ctrl, ui).loadModule()
        com.hw.hanvonpentech.SquigglyModule(activity, ctrl, ui).loadModule()
        com.hw.hanvonpentech.StrikeoutModule(activity, ctrl, ui).loadModule()
        // Print, password, squiggly, strikeout, highlight and callout tools are loaded onto the UI
        // manager before its view is added and the document opened.
        com.hw.hanvonpentech.HighlightModuleLoader(activity, ctrl, ui).loadModule()
        com.hw.hanvonpentech.CalloutModule(activity, ctrl, ui).loadModule()
        mPdfContainer?.addView(ui.contentView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        ctrl.registerPageEventListener(object : OnPageEventListener() {
            override fun onPageChanged(oldPageIndex: Int, curPageIndex: Int) {
                // Every page turn stores the new page as the last read one and imports that page's
                // resources from the client data.
                mPresenter?.saveLastReadPage(curPageIndex, getBookId())
                showNotes(curPageIndex)
            }
        })
        ctrl.registerDoubleTapEventListener(object : PDFViewCtrl.IDoubleTapEventListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // Without an annotation under the tap, or one BookResourceOpener can't turn into a
                // resource event, the handler returns false and leaves the tap unhandled.
                val bean = BookResourceOpener.makeOpenResBean(pdfPath, gson!!, annotAt(PointF(e.x, e.y))) ?: return false
                (activity as? ReadHomeActivity)?.openResource(bean)
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean = false

            override fun onDoubleTapEvent(e: MotionEvent): Boolean = false
        })
        // Only annotations carrying the resource JSON key reach the presenter: a deleted one goes
        // to deleteAnnot, a modified one to moveAnnot with its rect converted by AppUtil.toRectF.
        DocumentManager.on(ctrl).registerAnnotEventListener(object : AnnotEventListener {
            override fun onAnnotAdded(page: PDFPage, annot: Annot) {}
            override fun onAnnotWillDelete(page: PDFPage, annot: Annot) {}
            override fun onAnnotDeleted(page: PDFPage, annot: Annot) {
                resourceJson(annot)?.let { mPresenter?.deleteAnnot(it) }
            }

            override fun onAnnotModified(page: PDFPage, annot: Annot) {
                resourceJson(annot)?.let { mPresenter?.moveAnnot(it, AppUtil.toRectF(annot.rect)) }
            }

            override fun onAnnotChanged(oldAnnot: Annot, newAnnot: Annot) {}
        })
        // The document opens after the listeners are registered and before the last read page is
        // restored, so the jump below has pages to go to.
        openDocument(ctrl)
        val userId = SessionManager.getInstance().user?.userId
        // The first relation row of this book and user, whose lastReadIndex LastReadPageSubscriber
        // keeps current, gives the page to resume; without a row the viewer stays where it opened.
        DaoManager.getDaoSession().userBookRelationBeanDao.queryBuilder().where(UserBookRelationBeanDao.Properties.BookId.eq(getBookId()),
                UserBookRelationBeanDao.Properties.UserId.eq(userId)).list().firstOrNull()?.let { gotoPage(it.lastReadIndex) }
        // The catalogue lists every ChapterInfoBean stored for the book, in query order.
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

    /** Opens the book's PDF with the user's own annotations of it (saved by saveLocalData, fetched by the local sync) and the page's notes. */
    private fun openDocument(ctrl: PDFViewCtrl) {
        ctrl.openDoc(pdfPath, null)
        // ownAnnots is refilled from every page right after opening and before the FDF import, so
        // it holds only what the PDF file itself carries; imported and later annotations count as
        // the user's.
        ownAnnots.clear()
        ctrl.doc?.let { doc -> (0 until doc.pageCount).map { doc.getPage(it) }.forEach { page -> (0 until page.annotCount).mapTo(ownAnnots) { page.getAnnot(it) } } }
        val userData = File(StoragePaths.getUserDataFile(getBookId()))
        // The user data file is imported only when it exists, limited to annotations by
        // FDF_ANNOTS.
        if (userData.isFile) ctrl.doc?.importFromFDF(FDFDoc(userData.path), FDF_ANNOTS, Range())
        // The page's client resources are imported last, on top of the user's annotations.
        showNotes(ctrl.currentPage)
    }

    /** Puts the page's notes and files of the book's client data (clientRes.json) on it. */
    private fun showNotes(pageIndex: Int) {
        // The same index serves as page and material page index.
        mPresenter?.importAnnotsFromJson(pageIndex, getBookId(), pageIndex)
    }

    /** The resource a marker holds (as JSON), null for other annotations. */
    private fun resourceJson(annot: Annot): String? =
            if (annot.dict.hasKey(BookResourceOpener.DSC_APP_JSON_KEY)) annot.dict.getElement(BookResourceOpener.DSC_APP_JSON_KEY).string else null

    /** The annotation of the shown page under this point of the reader's view, the top one first. */
    private fun annotAt(point: PointF): Annot? {
        val ctrl = pdfViewCtrl ?: return null
        val index = ctrl.getPageIndex(point)
        // A point outside every page gives a negative index and hits nothing.
        if (index < 0) return null
        val page = ctrl.doc?.getPage(index) ?: return null
        val pageViewPt = PointF()
        val pdfPt = PointF()
        // The view point becomes a PDF point in two steps, display view to page view to PDF space,
        // where y grows upward; hence the hit test runs from bottom to top.
        ctrl.convertDisplayViewPtToPageViewPt(point, pageViewPt, index)
        ctrl.convertPageViewPtToPdfPt(pageViewPt, pdfPt, index)
        // Scanning from the highest annotation index down returns the most recently added one when
        // several overlap.
        return (page.annotCount - 1 downTo 0).map { page.getAnnot(it) }
                .firstOrNull { pdfPt.x in it.rect.left..it.rect.right && pdfPt.y in it.rect.bottom..it.rect.top }
    }

    /**
     * Registers with EventBus so onSynchroLocalSuccess receives sync events.
     */
    override fun useEventBus(): Boolean = true

    /** The local sync fetched the user's notes of the book (SynchroLocalService, or the shelf through StartReadPidService): shows them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSynchroLocalSuccess(event: SynchroLocalSuccessEvent) {
        // A sync before the viewer exists is ignored; openDocument imports the data file when the
        // PDF opens.
        val ctrl = pdfViewCtrl ?: return
        // The page is remembered first and restored after reopening, which rebuilds ownAnnots and
        // imports the freshly synced FDF.
        val page = ctrl.currentPage
        ctrl.closeDoc()
        openDocument(ctrl)
        ctrl.gotoPage(page)
    }

    fun gotoPage(pageIndex: Int) {
        // Zero-based; does nothing before openPdf.
        pdfViewCtrl?.gotoPage(pageIndex)
    }

    /** Shows the current page's annotations from the book's client data again. */
    fun refreshAnnots() {
        // Uses the viewer's current page for both indexes; before openPdf nothing happens.
        pdfViewCtrl?.let { mPresenter?.importAnnotsFromJson(it.currentPage, getBookId(), it.currentPage) }
    }

    fun showCatalog(show: Boolean) {
        mCatalogParent?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun isCatalogShown(): Boolean = mCatalogParent?.visibility == View.VISIBLE

    /** Lets the user pick a picture or a file to put on the current page. */
    fun insertFile(isPhoto: Boolean) {
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType(if (isPhoto) "image/*" else "*/*")
        startActivityForResult(pick, REQUEST_FILE)
    }

    fun onPermissionDenied() {
        // A refusal is only logged; nothing is shown to the user.
        Timber.e("storage permission denied")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on to the two-argument overload that completes the pending permission
        // request.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /** Puts the resource on its page as a marker holding the resource (read back when it is opened). */
    override fun showPdfResource(bean: PdfResourceItemBean, pageIndex: Int) {
        val page = pdfViewCtrl?.doc?.getPage(pageIndex) ?: return
        for (i in 0 until page.annotCount) {
            // Markers are matched to resources by uniqueID equal to resId, so importing the same
            // page again on each turn or refresh adds no duplicate.
            if (page.getAnnot(i).uniqueID == bean.resId) return
        }
        // Without a stored place the marker sits MARKER_SIZE in from the left and two marker sides
        // below the top: on a page 792 points high its square spans x 24..48 and y 744..768.
        val x = bean.x ?: MARKER_SIZE
        val y = bean.y ?: (page.height - 2 * MARKER_SIZE)
        val annot = page.addAnnot(Annot.e_Stamp, RectF(x, y, x + MARKER_SIZE, y + MARKER_SIZE))
        annot.uniqueID = bean.resId
        // The whole bean is stored as JSON in the annotation's dictionary under DSC_APP_JSON_KEY,
        // where resourceJson and the tap handler read it back.
        annot.dict.put(BookResourceOpener.DSC_APP_JSON_KEY, gson?.toJson(bean))
        // Redraws so the new marker shows at once.
        pdfViewCtrl?.invalidate()
    }

    override fun getBookId(): String = book?.uuid ?: ""

    /** A new resource of the page, its marker's place (x/y, kept with it) where no other marker of the page lies. */
    override fun getResourceItem(pageIndex: Int): PdfResourceItemBean? =
            BookResourceOpener.makeResourceBean(this).also { bean ->
                bean.pageIndex = pageIndex
                // If the page can't be read or freeSpot finds no room, x and y keep what
                // makeResourceBean set; if those are null, showPdfResource falls back to its
                // default corner.
                pdfViewCtrl?.doc?.getPage(pageIndex)?.let { freeSpot(it) }?.let { bean.x = it.x; bean.y = it.y }
            }

    /** The first place of a marker, in rows from the page's top left and a marker's side apart, that no annotation of the page covers. */
    private fun freeSpot(page: PDFPage): PointF? {
        // Candidates are MARKER_SIZE squares on a grid two sides apart: rows from page height
        // minus 48 down to 0, columns from 24 while the square fits. Example on a 612-point-wide
        // page with one marker at x 24..48, y 744..768: (24, 744) overlaps it, (72, 744) does not
        // and is returned; each row holds 12 candidates, x 24 to 552.
        val taken = (0 until page.annotCount).map { page.getAnnot(it).rect }
        var y = page.height - 2 * MARKER_SIZE
        while (y >= 0) {
            var x = MARKER_SIZE
            while (x + MARKER_SIZE <= page.width) {
                // The comparisons are strict, so a square that only touches an annotation's edge
                // counts as free.
                if (taken.none { x < it.right && it.left < x + MARKER_SIZE && y < it.top && it.bottom < y + MARKER_SIZE }) return PointF(x, y)
                x += 2 * MARKER_SIZE
            }
            y -= 2 * MARKER_SIZE
        }
        // Null when every grid spot is covered.
        return null
    }

    override fun getHostActivity(): Activity? = activity

    override fun setPen(colorRes: Int?, size: Float?): Boolean {
        // Returns false when the UI manager has no ink tool handler.
        val ink = uiExtensions?.getToolHandlerByType(Annot.e_Ink) as? InkToolHandler ?: return false
        // colorRes is a color resource id resolved here; a null color or size keeps the pen's
        // current value, and the ink tool becomes the active tool.
        colorRes?.let { ink.setColor(ContextCompat.getColor(requireContext(), it)) }
        size?.let { ink.setThickness(it) }
        uiExtensions?.currentToolHandler = ink
        return true
    }

    override fun setEraser(size: Float): Boolean = false

    /** Removes the pen strokes of the current page. */
    override fun clearAllStrokes() {
        val ctrl = pdfViewCtrl ?: return
        val page = ctrl.doc?.getPage(ctrl.currentPage) ?: return
        // Indexes are walked downward so removing an ink annotation doesn't shift the ones still
        // to visit.
        for (i in page.annotCount - 1 downTo 0) {
            val annot = page.getAnnot(i)
            if (annot.type == Annot.e_Ink) {
                // DocumentManager is told before and after each removal so its listeners see it;
                // ink carries no resource JSON, so the listener in openPdf sends nothing to the
                // presenter.
                DocumentManager.on(ctrl).onAnnotWillDelete(page, annot)
                page.removeAnnot(annot)
                DocumentManager.on(ctrl).onAnnotDeleted(page, annot)
            }
        }
        ctrl.invalidate()
    }

    override fun exitToolMode() {
        // Clearing the current tool handler leaves pen mode.
        uiExtensions?.currentToolHandler = null
    }

    override fun insertNote() {
        // The note text returns in onActivityResult under REQUEST_NOTE.
        startActivityForResult(Intent(activity, InsertNoteActivity::class.java), REQUEST_NOTE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch checks its own request code and RESULT_OK, so a cancelled picker or an empty
        // note, for which InsertNoteActivity sets no result, does nothing.
        val note = data?.getStringExtra(InsertNoteActivity.EXTRA_NOTE)
        if (requestCode == REQUEST_NOTE && resultCode == Activity.RESULT_OK && note != null) {
            // The note goes to the current page, or page 0 without a viewer.
            mPresenter?.insertNote(note, pdfViewCtrl?.currentPage ?: 0)
        }
        val file = data?.data
        if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK && file != null) {
            // content: Uris are copied into the user's storage first, file: Uris give their path,
            // and other schemes pass as the Uri string.
            val path = if (file.scheme == "content") copyPicked(file) else if (file.scheme == "file") file.path!! else file.toString()
            // A failed copy gives null and shows the insert-file error instead.
            if (path != null) mPresenter?.insertFile(path, pdfViewCtrl?.currentPage ?: 0)
            else showMessage(getString(R.string.read_error_of_insert_file))
        }
    }

    /** The picker's content (another app's) copied into the user's storage under the name its provider gives (each pick in a folder of its own), for the model that takes a file's path: its path, null if it can't be read. */
    private fun copyPicked(uri: Uri): String? = try {
        val resolver = requireContext().contentResolver
        // The provider's display name is used when its cursor has a first row.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        // A folder per pick, named by the current millisecond, keeps equal names apart, and .name
        // keeps only the last segment so the copy stays in that folder; without a display name the
        // Uri's last path segment is used.
        val copy = File(StoragePaths.getUserRoot() + File.separator + "picked" + File.separator + System.currentTimeMillis(), File(name ?: uri.lastPathSegment!!).name)
        copy.parentFile!!.mkdirs()
        // Both streams close through use; any failure, including a null stream or path segment,
        // ends in the catch and gives null.
        resolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
        copy.path
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    override fun insertAsk() {
    }

    override fun openFilePicker(image: Boolean) {
        // Storage permission is checked first; InsertFilePermissionRequest calls insertFile once
        // it is granted.
        insertFileWithPermissionCheck(image)
    }

    /** Writes the user's annotations of the document (not the PDF's own) to the user's data file of the book (what the cloud sync uploads). */
    override fun saveLocalData() {
        val doc = pdfViewCtrl?.doc ?: return
        // A new FDF is filled on each call, so the file is rewritten with the current user
        // annotations rather than added to.
        val fdf = FDFDoc(0)
        for (page in (0 until doc.pageCount).map { doc.getPage(it) }) {
            (0 until page.annotCount).map { page.getAnnot(it) }.filter { it !in ownAnnots }.forEach { doc.exportAnnotToFDF(it, fdf) }
        }
        // The client directory is created first so saveAs has a folder to write into; the saved
        // file is the one openDocument imports.
        File(StoragePaths.getClientDir(getBookId())).mkdirs()
        fdf.saveAs(StoragePaths.getUserDataFile(getBookId()))
    }

    override fun onDestroy() {
        floatMenuHelper?.destory()
        // saveLocalData needs the document still open, so it runs before closeDoc.
        saveLocalData()
        pdfViewCtrl?.closeDoc()
        super.onDestroy()
    }

    companion object {
        /**
         * Distinct request codes let onActivityResult tell the note screen from the file picker.
         */
        private const val REQUEST_NOTE = 2
        private const val REQUEST_FILE = 3
        /** A resource marker's side on the page, in points. */
        private const val MARKER_SIZE = 24f
        /** FDF content types: annotations. */
        private const val FDF_ANNOTS = 2
    }
}
