/*
 * Contract between PdfReadFragment and its presenter and model. The view draws resource beans onto
 * a page and supplies the book id and blank resource beans. The model returns Observables for
 * saving the last read page, importing a page's resources from the JSON client data, moving and
 * deleting markers, and inserting notes and files. Several model calls may return null instead of
 * an Observable, so callers must handle that.
 */
package com.velvonia.yjxy.read.mvp.pdfread

import android.graphics.RectF
import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface PdfReadContract {
    interface View : IView {
        fun showPdfResource(bean: PdfResourceItemBean, pageIndex: Int)
        fun getBookId(): String
        /** A new resource bean placed on the page, to be filled by an insertion. */
        fun getResourceItem(pageIndex: Int): PdfResourceItemBean?
    }

    interface Model : IModel {
        fun saveLastReadPage(pageIndex: Int, bookId: String): Observable<Any>?
        fun importAnnotsFromJson(pageIndex: Int, bookId: String, materialPageIndex: Int): Observable<PdfResourceItemBean>
        fun moveAnnot(jsonStr: String?, pdfRectF: RectF, bookPdfPath: String?): Observable<Any>?
        fun insertFile(filePath: String?, tempBean: PdfResourceItemBean?): Observable<PdfResourceItemBean>?
        fun insertNote(noteStr: String?, tempBean: PdfResourceItemBean?): Observable<PdfResourceItemBean>?
        fun deleteAnnot(jsonStr: String?, bookPdfPath: String?): Observable<Any>?
    }
}
