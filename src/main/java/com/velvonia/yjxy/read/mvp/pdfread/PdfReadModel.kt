/*
 * Stores PDF reader annotations, which are text notes and attached files, in two places: a table
 * of PdfResourceItemBean rows looked up by resId, and a JSON list for each book in its client
 * directory. Each public method other than saveLastReadPage builds an RxJava Observable with
 * Observable.create, so nothing runs until it is subscribed. Inserts save the row first, copy the
 * generated id into tableId, and then append the bean to the JSON list through saveNewAnnotToFile.
 * Moves and deletes update the matching row, then rewrite the JSON list with the first entry
 * matching both page and resId replaced or removed. Methods given missing input return null
 * instead of an Observable.
 */
package com.velvonia.yjxy.read.mvp.pdfread

import android.graphics.RectF
import android.net.Uri
import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean
import com.velvonia.yjxy.gen.DaoSession
import com.velvonia.yjxy.gen.PdfResourceItemBeanDao
import com.velvonia.yjxy.read.app.AppConstants
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hw.hanvonpentech.ActivityScope
import com.hw.hanvonpentech.BookResourceOpener
import com.hw.hanvonpentech.DateTimeFormats
import com.hw.hanvonpentech.DaoManager
import com.hw.hanvonpentech.FileUtils
import javax.inject.Inject
import com.hw.hanvonpentech.StoragePaths
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.io.File
import timber.log.Timber

/**
 * The context from mRepositoryManager, inherited from BaseModel, is used by insertFile to size
 * content URIs.
 */
@ActivityScope
class PdfReadModel @Inject constructor(repositoryManager: IRepositoryManager?) :
    BaseModel(repositoryManager), PdfReadContract.Model {

    companion object {
        /**
         * insertFile uses this as the message of the error it emits when a file is larger than
         * AppConstants.MAX_FILE_SIZE.
         */
        const val MESSAGE_MORE_THAN_MAX = "file size more than max !"
    }

    /**
     * This field is injected after construction, and most methods dereference it with !!, so it
     * must be set before any returned Observable is subscribed.
     */
    @Inject
    @JvmField
    var mGson: Gson? = null

    /**
     * This appends one bean to the book's client JSON list by parsing the whole file, adding the
     * bean at the end and writing the full list back. When no file exists yet, the new list holds
     * just this bean. A null bean writes nothing.
     */
    private fun saveNewAnnotToFile(bean: PdfResourceItemBean?) {
        bean ?: return
        val path =
            StoragePaths.getClientDir(bean.bookId) + File.separator + BookResourceOpener.CLIENT_RES_JSON_FILE_NAME
        val jsonFile = File(path)
        var clientList: ArrayList<PdfResourceItemBean>? = null
        if (jsonFile.exists()) {
            val jsonStr = FileUtils.readFileText(jsonFile)
            // The TypeToken keeps the generic element type, so Gson builds PdfResourceItemBean
            // objects instead of generic maps.
            val type = object : TypeToken<java.util.ArrayList<PdfResourceItemBean>>() {}.type
            clientList = mGson?.fromJson(jsonStr, type)
            clientList?.add(bean)
            // The old file is removed, and writeTextFile below recreates it from the merged list.
            jsonFile.delete()
        } else {
            clientList = arrayListOf(bean)
        }
        FileUtils.writeTextFile(path, mGson!!.toJson(clientList))
    }

    override fun saveLastReadPage(pageIndex: Int, bookId: String): Observable<Any>?{
        // The arguments are passed in the order bookId, then pageIndex, which is the reverse of
        // this method's parameters.
        return Observable.create(LastReadPageSubscriber(bookId,pageIndex))
    }

    /**
     * This emits only the client JSON entries whose pageIndex equals materialPageIndex. If the
     * list cannot be read and comes back null, the Observable completes without emitting anything.
     */
    override fun importAnnotsFromJson(
        pageIndex: Int,
        bookId: String,
        materialPageIndex: Int
    ): Observable<PdfResourceItemBean> {
        val observable =
            Observable.create(ObservableOnSubscribe<PdfResourceItemBean> {
                try {
                    val beanList =
                        BookResourceOpener.readClientJsonFile(bookId)
                    beanList?.forEach { resBean ->
                        if (resBean.pageIndex != materialPageIndex) {
                            // This label return skips to the next element, acting like continue.
                            return@forEach
                        }
                        it.onNext(resBean)
                    }
                } catch (e: Exception) {
                    it.onError(e)
                } finally {
                    // onComplete also runs after onError, but the create emitter ignores it once
                    // terminated, so subscribers see only one terminal event.
                    it.onComplete()
                }
            })
        return observable
    }

    /**
     * This moves an annotation by storing the rectangle's left and bottom as its x and y. For
     * example, left=120 and bottom=300 give x=120 and y=300 in both the table row and the JSON
     * entry.
     */
    override fun moveAnnot(
        jsonStr: String?,
        pdfRectF: RectF,
        bookPdfPath: String?
    ): Observable<Any>? {
        if (jsonStr.isNullOrEmpty()) {
            Timber.e("moveAnnot():jsonStr is null or empty !")
            return null
        }
        return Observable.create(ObservableOnSubscribe<Any> {
            try {
                val daoSession: DaoSession = DaoManager.getDaoSession()
                val dao = daoSession.pdfResourceItemBeanDao
                val type = object : TypeToken<PdfResourceItemBean>() {}.type
                val bean: PdfResourceItemBean =
                    mGson!!.fromJson<PdfResourceItemBean>(jsonStr, type)
                bean.x = pdfRectF.left
                // The parsed bean also gets the new position, because it is what gets written into
                // the JSON list below.
                bean.y = pdfRectF.bottom

                val querySql =
                    dao.queryBuilder()
                        .where(PdfResourceItemBeanDao.Properties.ResId.eq(bean.resId)).build()
                // unique() gives null when no row has this resId, and in that case the table is
                // left unchanged.
                val queryBean = querySql.unique()
                queryBean?.let {
                    it.x = pdfRectF.left
                    it.y = pdfRectF.bottom
                    dao.update(it)
                }

                val path =
                    StoragePaths.getClientDir(bean.bookId) + File.separator + BookResourceOpener.CLIENT_RES_JSON_FILE_NAME
                val jsonFile = File(path)
                // "" is emitted only when the JSON file exists; otherwise the stream completes
                // with no item, even if the table row was updated.
                if (jsonFile.exists()) {
                    val clientList =
                        BookResourceOpener.readClientJsonFile(bean.bookId)
                    if (clientList != null) {
                        // -1 means no match yet. The label return only ends the current lambda
                        // call and the loop keeps going, so the targetIndex < 0 test is what stops
                        // later matches from being taken.
                        var targetIndex = -1
                        clientList.forEachIndexed { index, pdfResourceItemBean ->
                            // only the first matching entry is replaced
                            if (targetIndex < 0 &&
                                pdfResourceItemBean.pageIndex == bean.pageIndex &&
                                pdfResourceItemBean.resId == bean.resId
                            ) {
                                targetIndex = index
                                return@forEachIndexed
                            }
                        }
                        // When no entry matches, the list is written back unchanged.
                        if (targetIndex >= 0) {
                            clientList.set(targetIndex, bean)
                        }
                        jsonFile.delete()
                        FileUtils.writeTextFile(path, mGson!!.toJson(clientList))
                    }
                    it.onNext("")
                }
            } catch (e: Exception) {
                it.onError(e)
            } finally {
                it.onComplete()
            }
        })
    }

    /**
     * @param filePath pdfPath or uri;
     */
    override fun insertFile(
        filePath: String?,
        tempBean: PdfResourceItemBean?
    ): Observable<PdfResourceItemBean>? {
        // Callers get null instead of an error stream when either input is missing.
        if (filePath.isNullOrEmpty() || tempBean == null) {
            Timber.e("filePath.isNullOrEmpty() || tempBean == null")
            return null
        }
        return Observable.create(ObservableOnSubscribe<PdfResourceItemBean> {
            val daoSession: DaoSession = DaoManager.getDaoSession()
            val dao = daoSession.pdfResourceItemBeanDao
            var uri: Uri? = null
            var file: File? = null
            // Strings beginning with "content" are treated as content URIs and all others as file
            // paths, so the existence check below applies only to file paths.
            if (filePath.startsWith("content")) {
                uri = Uri.parse(filePath)
            } else {
                file = File(filePath)
            }
            if (file != null && !file.exists()) {
                it.onError(Exception("insertFile.exists() == false !"))
                it.onComplete()
                return@ObservableOnSubscribe
            }
            tempBean.filePath = filePath
            // For a URI source, the display name falls back to the last path segment.
            tempBean.realName = file?.name ?: uri?.lastPathSegment
            // The stored name is resId plus the extension, for example resId 42 and
            // "/docs/report.pdf" give "42.pdf". A path with no dot makes substring throw, which
            // Observable.create delivers as onError.
            tempBean.name =
                tempBean.resId.toString() + filePath.substring(
                    filePath.lastIndexOf("."), filePath.length
                )
            tempBean.type = BookResourceOpener.getTypeFromPath(filePath)
            tempBean.createTime = DateTimeFormats.format("yyyy-MM-dd HH:mm:ss")
            // Local files are sized by File.length(), and content URIs through
            // FileUtils.getUriSize with the repository context.
            tempBean.size = file?.length() ?: FileUtils.getUriSize(mRepositoryManager.context, uri)
            tempBean.belongUserId = SessionManager.getInstance().user?.userId
            tempBean.shared = false
            // The check comes before insert, so nothing is stored for larger files, though
            // tempBean has already been filled in.
            if (tempBean.size > AppConstants.MAX_FILE_SIZE) {
                it.onError(Exception(MESSAGE_MORE_THAN_MAX))
                it.onComplete()
                return@ObservableOnSubscribe
            }
            // insert returns the new row id, which is copied into tableId before the JSON write so
            // the file entry carries it.
            val id = dao.insert(tempBean)
            tempBean.tableId = id
            saveNewAnnotToFile(tempBean)
            it.onNext(tempBean)
            it.onComplete()
        })
    }

    /**
     * This saves a text note as a MARK resource. It follows the same insert-then-append order as
     * insertFile, without a size check or any file handling.
     */
    override fun insertNote(
        noteStr: String?,
        tempBean: PdfResourceItemBean?
    ): Observable<PdfResourceItemBean>? {
        if (noteStr.isNullOrEmpty() || tempBean == null) {
            Timber.e("noteStr.isNullOrEmpty() || tempBean == null")
            return null
        }
        return Observable.create(ObservableOnSubscribe<PdfResourceItemBean> {
            val daoSession: DaoSession = DaoManager.getDaoSession()
            val dao = daoSession.pdfResourceItemBeanDao
            tempBean.type = BookResourceOpener.ResourceType.MARK.label
            tempBean.text = noteStr
            tempBean.createTime = DateTimeFormats.format("yyyy-MM-dd HH:mm:ss")
            tempBean.belongUserId = SessionManager.getInstance().user?.userId
            tempBean.shared = false
            val id = dao.insert(tempBean)
            tempBean.tableId = id
            saveNewAnnotToFile(tempBean)
            it.onNext(tempBean)
            it.onComplete()
        })
    }

    /**
     * This soft-deletes a resource: the table row is kept but flagged userDelete=true and
     * shared=false. Then the first matching JSON entry is removed and the attached resource file
     * is deleted.
     */
    override fun deleteAnnot(
        jsonStr: String?,
        bookPdfPath: String?
    ): Observable<Any>? {
        if (jsonStr.isNullOrEmpty()) {
            Timber.e("deleteAnnot():jsonStr is null or empty !")
            return null
        }
        return Observable.create(ObservableOnSubscribe<Any> {
            try {
                val daoSession: DaoSession = DaoManager.getDaoSession()
                val dao = daoSession.pdfResourceItemBeanDao
                val type = object : TypeToken<PdfResourceItemBean>() {}.type
                val bean: PdfResourceItemBean =
                    mGson!!.fromJson<PdfResourceItemBean>(jsonStr, type)
                val querySql =
                    dao.queryBuilder()
                        .where(PdfResourceItemBeanDao.Properties.ResId.eq(bean.resId)).build()
                val queryBean = querySql.unique()
                queryBean?.let {
                    // The row stays in the table, so later queries need to check userDelete to
                    // leave it out.
                    it.userDelete = true
                    it.shared = false
                    dao.update(it)
                }

                val path =
                    StoragePaths.getClientDir(BookResourceOpener.getBookId(bean.bookId)) + File.separator + BookResourceOpener.CLIENT_RES_JSON_FILE_NAME
                val jsonFile = File(path)
                if (jsonFile.exists()) {
                    val clientList =
                        BookResourceOpener.readClientJsonFile(bean.bookId)
                    if (clientList != null) {
                        var targetIndex = -1
                        clientList.forEachIndexed { index, pdfResourceItemBean ->
                            // only the first matching entry is removed
                            if (targetIndex < 0 &&
                                pdfResourceItemBean.pageIndex == bean.pageIndex &&
                                pdfResourceItemBean.resId == bean.resId
                            ) {
                                targetIndex = index
                                return@forEachIndexed
                            }
                        }
                        if (targetIndex >= 0) {
                            clientList.removeAt(targetIndex)
                        }
                        jsonFile.delete()
                        FileUtils.writeTextFile(path, mGson!!.toJson(clientList))
                        //删除文件
                        val resPath =
                            StoragePaths.getClientDir(BookResourceOpener.getBookId(bean.bookId)) +
                                    File.separator + BookResourceOpener.RES_DIR_NAME + File.separator + bean.name
                        val resFile = File(resPath)
                        if (resFile.exists()) {
                            resFile.delete()
                        }
                    }
                    // As in moveAnnot, "" is emitted only when the client JSON file existed.
                    it.onNext("")
                }
            } catch (e: Exception) {
                it.onError(e)
            } finally {
                it.onComplete()
            }
        })
    }
}
