/*
 * Finds a book's unsynced local annotation data for the current session user, uploads it to the
 * application bucket and reports what was sent. checkResources only answers whether a sync is
 * needed. beginSynchro does the sync. Both rely on the same test: resource rows for this user and
 * book with Shared and Product false, or a user data file modified later than the lastSynchroTime
 * stored in that user and book's FdfInfoBean. beginSynchro gathers one RecordeSynchroRequestBean
 * per successful cloud operation and passes the list to synchroToServer.
 */
package com.velvonia.yjxy.read.mvp.synchro.cloud

import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.response.FdfInfoBean
import com.velvonia.yjxy.gen.FdfInfoBeanDao
import com.velvonia.yjxy.gen.PdfResourceItemBeanDao
import com.velvonia.yjxy.read.model.entity.request.RecordeSynchroRequestBean
import com.google.gson.Gson
import com.hw.hanvonpentech.BookResourceOpener
import com.hw.hanvonpentech.CloudService
import com.hw.hanvonpentech.DaoManager
import com.hw.hanvonpentech.FileUtils
import com.hw.hanvonpentech.StoragePaths
import com.hw.hanvonpentech.TaskManager
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import github.shicaid.spmdownload.TransferConfig
import github.shicaid.spmdownload.UrlBuilder
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Model that uploads a book's local annotation data to cloud storage and reports it to the server.
 */
class SynchroCloudModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SynchroCloudContract.Model {
    @Inject
    lateinit var mGson: Gson

    // Emits a single Boolean computed from the local database and file system, without any network
    // access; any exception from the queries is passed to onError.
    override fun checkResources(bookId: String): Observable<Boolean> {
        return Observable.create {
            try {
                val annotDao = DaoManager.getDaoSession().pdfResourceItemBeanDao
                val filesListCount = annotDao.queryBuilder()
                    .where(PdfResourceItemBeanDao.Properties.BelongUserId.eq(SessionManager.getInstance().user.userId),
                        PdfResourceItemBeanDao.Properties.BookId.eq(bookId),
                        PdfResourceItemBeanDao.Properties.Shared.eq(false),
                        PdfResourceItemBeanDao.Properties.Product.eq(false)
                    ).count()
                // File.lastModified returns 0 for a missing file. With no stored sync row the
                // cloud time is also 0, so 0 < 0 is false and a missing file alone never asks for
                // a sync.
                val localFdfSynchroTime = File(StoragePaths.getUserDataFile(bookId)).lastModified()
                val fdfInfoDao = DaoManager.getDaoSession().fdfInfoBeanDao
                val fdfInfo = fdfInfoDao.queryBuilder().where(FdfInfoBeanDao.Properties.UserId.eq(SessionManager.getInstance().user.userId),
                    FdfInfoBeanDao.Properties.BookId.eq(bookId)).unique()
                // An absent FdfInfoBean row counts as never synced, so any existing data file with
                // a positive modification time wins the comparison.
                val cloudFdfSynchroTime = fdfInfo?.lastSynchroTime ?: 0L
                // Example: zero pending rows, stored time 1000 and file time 1500 gives true;
                // stored time 1500 and file time 1500 gives false.
                it.onNext(filesListCount > 0 || cloudFdfSynchroTime < localFdfSynchroTime)
            } catch (e: Exception) {
                it.onError(e)
            }
        }

    }

    // Runs every upload and delete in sequence inside the create block. A failed cloud operation
    // adds no request entry and leaves its rows unchanged, so the same work is found again on the
    // next check. Only the successful operations reach the server call in flatMap.
    override fun beginSynchro(bookId: String): Observable<CommonBean<Any>> {
        return Observable.create<ArrayList<RecordeSynchroRequestBean>> {
            try {
                val requestBeans: ArrayList<RecordeSynchroRequestBean> = ArrayList()
                val daoSession = DaoManager.getDaoSession()
                val annotDao = daoSession.pdfResourceItemBeanDao
                val filesList = annotDao.queryBuilder()
                    .where(PdfResourceItemBeanDao.Properties.BelongUserId.eq(SessionManager.getInstance().user.userId),
                        PdfResourceItemBeanDao.Properties.BookId.eq(bookId),
                        PdfResourceItemBeanDao.Properties.Shared.eq(false),
                        PdfResourceItemBeanDao.Properties.Product.eq(false)
                    ).list()
                val localFdfSynchroTime = File(StoragePaths.getUserDataFile(bookId)).lastModified()
                val fdfInfoDao = DaoManager.getDaoSession().fdfInfoBeanDao
                var fdfInfo = fdfInfoDao.queryBuilder()
                    .where(FdfInfoBeanDao.Properties.UserId.eq(SessionManager.getInstance().user.userId),
                        FdfInfoBeanDao.Properties.BookId.eq(bookId)).unique()
                // The new row is not written here; it is saved only after the data file upload
                // succeeds. A failed upload therefore leaves no record behind.
                if (fdfInfo == null) {
                    fdfInfo = FdfInfoBean()
                    fdfInfo.bookId = bookId
                    fdfInfo.userId = SessionManager.getInstance().user.userId
                    fdfInfo.lastSynchroTime = 0
                }
                val cloudFdfSynchroTime = fdfInfo.lastSynchroTime ?: 0L
                // Uses the same time comparison as checkResources, so the two methods agree on
                // whether the data file is pending.
                if (cloudFdfSynchroTime < localFdfSynchroTime) {
                    val data = StoragePaths.getUserDataFile(bookId)
                    val fileName = FileUtils.getFileNamePart(data, 0)
                    val ok = TaskManager.uploadToObsAlone(TransferConfig.APPLICATION_BUCKET,
                        UrlBuilder.userFilePath(fileName, SessionManager.getInstance().user.userId, bookId),
                        data,
                        null)
                    if (ok) {
                        // Stores the modification time read before the upload, not the current
                        // time. If the file changes during the upload, its newer time still
                        // exceeds the stored value and it is synced again next time.
                        fdfInfo.lastSynchroTime = localFdfSynchroTime
                        DaoManager.getDaoSession().fdfInfoBeanDao.save(fdfInfo)
                        val requestBean = RecordeSynchroRequestBean()
                        requestBean.bookId = bookId
                        // Each request bean carries a type code: 2 for the data file, 1 for the
                        // client JSON file, and 0 for an individual resource.
                        requestBean.type = 2
                        requestBean.userId = SessionManager.getInstance().user.userId
                        requestBean.fileType = "fdf"
                        requestBeans.add(requestBean)
                    }
                }
                // The client JSON file is uploaded only when pending rows exist. The rows
                // themselves are processed only if that upload succeeds, so a JSON failure leaves
                // every row unshared for a later attempt.
                if (filesList != null && filesList.isNotEmpty()) {
                    val data = StoragePaths.getClientDir(bookId) + File.separator + BookResourceOpener.CLIENT_RES_JSON_FILE_NAME
                    val fileName = FileUtils.getFileNamePart(data, 0)
                    val ok = TaskManager.uploadToObsAlone(TransferConfig.APPLICATION_BUCKET,
                        UrlBuilder.userFilePath(fileName, SessionManager.getInstance().user.userId, bookId),
                        data,
                        null)
                    if (ok) {
                        val requestBean = RecordeSynchroRequestBean()
                        requestBean.bookId = bookId
                        requestBean.type = 1
                        requestBean.userId = SessionManager.getInstance().user.userId
                        requestBean.fileType = "json"
                        requestBeans.add(requestBean)
                        for (bean in filesList) {
                            // MARK entries have no file of their own. Marking them shared is
                            // enough to take them out of the pending query, and they add no
                            // request entry.
                            if (bean.type == BookResourceOpener.ResourceType.MARK.label) {
                                bean.setShared(true)
                                annotDao.update(bean)
                            } else {
                                val requestBean = RecordeSynchroRequestBean()
                                requestBean.bookId = bookId
                                requestBean.type = 0
                                requestBean.userId = SessionManager.getInstance().user.userId
                                requestBean.resId = bean.resId
                                // The remote object name joins resId and this file type with a
                                // dot, for example resId r7 and type png give r7.png. The delete
                                // branch uses the same name, so it removes the object an earlier
                                // upload created.
                                requestBean.fileType = FileUtils.getFileNamePart(bean.filePath, 1)
                                val filePath = bean.filePath
                                val pathName = bean.resId + "." + requestBean.fileType
                                // For a row the user deleted, the local row is removed only after
                                // the cloud object is deleted. The report is sent with operation
                                // 1; if the cloud delete fails, the row stays pending.
                                if (bean.isUserDelete) {
                                    val userDeletePath = UrlBuilder.userFilePath(pathName, SessionManager.getInstance().user.userId, bookId)
                                    val deleteResult = TaskManager.deleteObsAlone(TransferConfig.APPLICATION_BUCKET, userDeletePath)
                                    if (deleteResult) {
                                        annotDao.delete(bean)
                                        requestBean.operation = 1
                                        requestBeans.add(requestBean)
                                    }
                                } else if (!bean.isUserDelete) {
                                    val userUploadPath = UrlBuilder.userFilePath(pathName, SessionManager.getInstance().user.userId, bookId)
                                    val uploadResult = TaskManager.uploadToObsAlone(TransferConfig.APPLICATION_BUCKET,
                                        userUploadPath,
                                        filePath,
                                        null)
                                    // Setting Shared to true drops the row from the pending query.
                                    // If the upload fails, the row remains and is retried on a
                                    // later sync.
                                    if (uploadResult) {
                                        bean.setShared(true)
                                        annotDao.update(bean)
                                        requestBeans.add(requestBean)
                                    }
                                }
                            }
                        }
                    }
                }
                Timber.d("beginSynchro($bookId)...over")
                // The list may be empty when nothing was pending or every operation failed; it is
                // still sent to the server.
                it.onNext(requestBeans)
            } catch (e: Exception) {
                it.onError(e)
            } finally {
                it.onComplete()
            }
        }.flatMap {
            // The collected list becomes the request body, and the server's CommonBean response is
            // what callers of beginSynchro receive.
            mRepositoryManager.obtainRetrofitService(CloudService::class.java).synchroToServer(it)
        }
    }
}
