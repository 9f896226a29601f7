package com.velvonia.yjxy.read.mvp.synchro.local

import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonsdk.entity.response.FdfInfoBean
import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean
import com.velvonia.yjxy.gen.FdfInfoBeanDao
import com.velvonia.yjxy.gen.PdfResourceItemBeanDao
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hw.hanvonpentech.BookResourceOpener
import com.hw.hanvonpentech.DaoManager
import com.hw.hanvonpentech.FileUtils
import com.hw.hanvonpentech.StoragePaths
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import github.shicaid.spmdownload.ObsFileUtil
import github.shicaid.spmdownload.TransferConfig
import github.shicaid.spmdownload.UrlBuilder
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

/**
 * Fetches the user's note data of a book back from cloud storage into the book's client folder:
 * the data file, clientRes.json and the files of the resources it lists (what SynchroCloudModel
 * uploads, under the same keys).
 */
class SynchroLocalModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SynchroLocalContract.Model {
    @Inject
    @JvmField
    var gson: Gson? = null

    // Emits true when the cloud held this user's data of the book, false when there was nothing.
    override fun synchroLocal(bookId: String): Observable<Boolean> {
        return Observable.create {
            try {
                val userId = SessionManager.getInstance().user.userId
                val data = StoragePaths.getUserDataFile(bookId)
                val fdfOk = download(UrlBuilder.userFilePath(FileUtils.getFileNamePart(data, 0), userId, bookId), data)
                if (fdfOk) {
                    // The fetched file counts as synced, so the cloud sync does not send it back.
                    val fdfInfoDao = DaoManager.getDaoSession().fdfInfoBeanDao
                    val fdfInfo = fdfInfoDao.queryBuilder().where(FdfInfoBeanDao.Properties.UserId.eq(userId),
                        FdfInfoBeanDao.Properties.BookId.eq(bookId)).unique() ?: FdfInfoBean()
                    fdfInfo.bookId = bookId
                    fdfInfo.userId = userId
                    fdfInfo.lastSynchroTime = File(data).lastModified()
                    fdfInfoDao.save(fdfInfo)
                }
                val json = StoragePaths.getClientDir(bookId) + File.separator + BookResourceOpener.CLIENT_RES_JSON_FILE_NAME
                val jsonOk = download(UrlBuilder.userFilePath(FileUtils.getFileNamePart(json, 0), userId, bookId), json)
                if (jsonOk) {
                    val type = object : TypeToken<ArrayList<PdfResourceItemBean>>() {}.type
                    val list: ArrayList<PdfResourceItemBean>? = gson!!.fromJson(FileUtils.readFileText(File(json)), type)
                    val annotDao = DaoManager.getDaoSession().pdfResourceItemBeanDao
                    list?.forEach { bean ->
                        // Notes have no file; a resource's file is stored as <resId>.<ext>.
                        if (bean.name != null) {
                            val path = StoragePaths.getClientResDir(bookId) + File.separator + bean.name
                            if (download(UrlBuilder.userFilePath(bean.name, userId, bookId), path)) {
                                bean.filePath = path
                            }
                        }
                        val row = annotDao.queryBuilder().where(PdfResourceItemBeanDao.Properties.ResId.eq(bean.resId)).unique()
                        if (row == null) {
                            bean.tableId = null
                            bean.shared = true
                            annotDao.insert(bean)
                        }
                    }
                }
                it.onNext(fdfOk || jsonOk)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    private fun download(objectKey: String, filePath: String): Boolean =
        ObsFileUtil.downloadFile(TransferConfig.builder()
            .withBucketName(TransferConfig.APPLICATION_BUCKET)
            .withObjectKey(objectKey)
            .withFilePath(filePath)
            .build())
}
