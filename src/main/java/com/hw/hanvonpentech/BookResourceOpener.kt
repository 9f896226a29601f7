/*
 * Turns PDF annotations that point at book resources into OpenResEventBean requests, then opens
 * each request with a viewer chosen by its type label. makeOpenResBean reads an annotation
 * dictionary in one of two forms: a SourceType/RelativePath pair resolved under the book
 * directory, or an embedded JSON item. openResource first checks that the files exist. For
 * needDownload beans it copies the file into the hidden directory and transforms the copy with
 * CustomUtil, then hands it to an image route, media player, video player, office viewer or file
 * intent. Picture sets and H5 pages go through Rx sources that produce on an IO thread and deliver
 * on the main thread. OpenResourceTask objects made while opening are kept in a shared,
 * synchronized list, and release disposes them and deletes the hidden directory with its prepared
 * copies.
 */
package com.hw.hanvonpentech

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean
import com.velvonia.yjxy.commonservice.statistics.StatisticOpenService
import com.velvonia.yjxy.read.R
import com.velvonia.yjxy.read.mvp.display.video.YjPlayVideoActivity
import com.velvonia.yjxy.read.mvp.home.ReadHomeActivity
import com.zaltero.sdk.PDFException
import com.zaltero.sdk.pdf.annots.Annot
import com.zaltero.uiextensions60.utils.AppDmUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsVideo
import github.welvino.rj.widget.YjMediaPlayer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.util.Locale

/**
 * As a singleton, currentResPath and the disposable list are shared by every caller in the
 * process.
 */
object BookResourceOpener {


    /**
     * Dictionary keys read by makeOpenResBean: SourceType with RelativePath builds a needDownload
     * bean, and DscAppJson builds one from embedded JSON.
     */
    const val SOURCE_TYPE_KEY = "SourceType"
    const val PAGE_INDEX_KEY = "pageIndex"
    const val HOT_AREA_TYPE_KEY = "HotAreaType"
    const val RELATIVE_PATH_KEY = "RelativePath"
    const val DSC_APP_JSON_KEY = "DscAppJson"


    const val CLIENT_DIR_NAME = "client"
    const val RES_DIR_NAME = "res"
    const val PLATFORM_ANDROID = "android"
    /**
     * Name of the file readClientJsonFile parses from a book's client directory.
     */
    const val CLIENT_RES_JSON_FILE_NAME = "clientRes.json"
    const val BOOK_PAGE_MAP_FILE_NAME = "bookPageMap.json"

    /**
     * openResource and getTypeFromPath compare plain strings against label, so the label's exact
     * spelling, not the constant name, must match the type strings found in annotations and JSON.
     */
    enum class ResourceType {
        IMAGE {
            override val label: String
                get() = "Image"
        },
        AUDIO {
            override val label: String
                get() = "Audio"

        },
        VIDEO {
            override val label: String
                get() = "Video"

        },
        PICS {
            override val label: String
                get() = "Pics"

        },
        HOT_AREA {
            override val label: String
                get() = "HotArea"

        },
        H5 {
            override val label: String
                get() = "H5"

        },
        H5_GAME {
            override val label: String
                get() = "H5_Game"
        },
        H5_EXAMPLE {
            override val label: String
                get() = "H5_Example"
        },
        H5_ANSWER {
            override val label: String
                get() = "H5_Answer"
        },
        WORD {
            override val label: String
                get() = "Word"

        },
        PPT {
            override val label: String
                get() = "Ppt"

        },
        EXCEL {
            override val label: String
                get() = "Excel"

        },
        PDF {
            override val label: String
                get() = "Pdf"
        },
        MARK {
            override val label: String
                get() = "Mark"
        },
        OTHER {
            override val label: String
                get() = "Other"
        },
        TXT {
            override val label: String
                get() = "Txt"
        },
        HOMEWORK {
            override val label: String
                get() = "HomeWork"
        },
        PROBLEM {
            override val label: String
                get() = "Problem"
        };


        /**
         * Comparisons are case-sensitive; for example HOMEWORK matches only "HomeWork" and H5_GAME
         * only "H5_Game".
         */
        abstract val label: String
    }


    /**
     * Used by readClientJsonFile; makeOpenResBean uses the Gson its caller passes instead.
     */
    private val GSON = DensityUtil.gsonProvider(CustomUtil.getApplication()).get()


    /**
     * Path of the most recent copy made by prepareBookRes, overwritten on each successful call and
     * not reset by release.
     */
    var currentResPath: String? = null


    /**
     * Returns null when the source path is null, empty or does not exist, otherwise the path of
     * the transformed hidden copy.
     */
    fun preparePath(resPath: String?, isVideo: Boolean): String? {
        return prepareBookRes(resPath, isVideo)
    }

    private fun prepareBookRes(resPath: String?, isVideo: Boolean): String? {
        if (resPath == null || resPath.isEmpty()) {
            return null
        }
        val resFile = File(resPath)
        if (!resFile.exists()) {
            return null
        }
        // The copy name is a leading dot plus part 0 of the source name, so two sources with the
        // same part share one hidden file and the later call replaces the earlier copy.
        val hiddenPath: String =
            StoragePaths.getHiddenDir() + File.separator + "." + FileUtils.getFileNamePart(
                resPath,
                0
            )
        val hideFile = File(hiddenPath)
        // Removing an earlier copy first means the copy step never meets an existing file at this
        // name.
        if (hideFile.exists()) {
            hideFile.delete()
        }
        FileUtils.copyFile(resFile, hiddenPath)
        // Videos get only their head transformed, with a length of 8 * 4 = 32 passed, while other
        // files are transformed whole; the source under the book directory is left unchanged.
        if (isVideo) {
            CustomUtil.xorFileHead(hiddenPath, 8 * 4)
        } else {
            CustomUtil.xorFile(hiddenPath)
        }
        // Recorded only after the transform has run on the copy.
        currentResPath = hiddenPath
        return hiddenPath
    }

    fun listPicPaths(directory: File): ArrayList<String>? {
        return listAllPicFromDir(directory)
    }


    /**
     * Walks the tree depth-first. A plain file yields a one-element list when getTypeFromPath
     * labels it Image (for example a.PNG, since the suffix is lowercased) and an empty list
     * otherwise. A directory concatenates its children's lists in listFiles order. Null is
     * returned only when the starting path does not exist.
     */
    private fun listAllPicFromDir(directory: File): ArrayList<String>? {
        if (!directory.exists()) {
            return null
        }
        val result = ArrayList<String>()
        if (!directory.isDirectory) {
            if (getTypeFromPath(directory.absolutePath) == ResourceType.IMAGE.label) {
                result.add(directory.absolutePath)
            }
        } else {
            for (file in directory.listFiles()) {
                listAllPicFromDir(file)?.let { result.addAll(it) }
            }
        }
        return result
    }


    /**
     * The subscription made here is not added to the disposable list, so release does not dispose
     * it.
     */
    private fun openPicsAsync(openResEventBean: OpenResEventBean, context: Activity) {
        Observable.create(OpenPicsSource(openResEventBean)).compose(RxUtils.ioToMainTransformer())
            .subscribe(OpenPicsObserver(openResEventBean, context))
    }


    /**
     * Gives each new item a random id, the book of the given fragment and the android platform;
     * the caller fills in the remaining fields.
     */
    fun makeResourceBean(readFragment: IReadFragment): PdfResourceItemBean {
        val resourceBean = PdfResourceItemBean()
        resourceBean.resId = AppDmUtil.randomUUID("")
        resourceBean.bookId = readFragment.getBookId()
        resourceBean.platform = PLATFORM_ANDROID
        resourceBean.x = null
        resourceBean.y = null
        return resourceBean

    }


    /**
     * Returns null when annot or its dictionary is null, when the dictionary has neither key, when
     * a SourceType entry lacks RelativePath, when any listed path resolves outside the book
     * directory, or when the DscAppJson text parses to null. The book id comes from resPath
     * through getBookId, so resPath must be the book file whose name identifies the book.
     */
    @Throws(PDFException::class)
    fun makeOpenResBean(resPath: String?, gson: Gson, annot: Annot?): OpenResEventBean? {
        var openResEventBean: OpenResEventBean? = null
        if (annot == null) {
            return null
        }
        val dict = annot.dict
        if (dict != null) {
            val bookDir = StoragePaths.getBookDir(getBookId(resPath)) + File.separator


            if (dict.hasKey(SOURCE_TYPE_KEY)) {

                openResEventBean = OpenResEventBean()
                openResEventBean.bookId = getBookId(resPath)
                val sourceTypePdfElement = dict.getElement(SOURCE_TYPE_KEY)
                var type = sourceTypePdfElement.name
                // A HotArea source may name its real kind under HotAreaType; for example
                // SourceType HotArea with HotAreaType Video yields type Video, which openResource
                // then plays as a video.
                if (type == ResourceType.HOT_AREA.label && dict.hasKey(HOT_AREA_TYPE_KEY)) {
                    val hotAreaTypePdfElement = dict.getElement(HOT_AREA_TYPE_KEY)
                    type = hotAreaTypePdfElement.name
                }
                openResEventBean.type = type
                // Files named by RelativePath are read from the book directory and go through
                // prepareBookRes in openResource, which this flag selects.
                openResEventBean.needDownload = true
                val relativePathPdfElement = dict.getElement(RELATIVE_PATH_KEY)
                val relativePath = relativePathPdfElement?.name ?: return null
                // Several files may be listed with commas; "a.jpg,b.jpg" gives two full paths
                // under bookDir, and one path escaping the book directory rejects the whole
                // annotation.
                val filePaths = relativePath.split(",")
                val list = ArrayList<String>()
                for (filePath in filePaths) {
                    val fullPath = "$bookDir$filePath"
                    if (!isInsideDir(bookDir, fullPath)) {
                        return null
                    }
                    list.add(fullPath)
                }
                // The file name, and for non-Pics types the file path, come from the first entry
                // only.
                val fileName = FileUtils.getFileNamePart(list[0], 0)
                val resId = dict.getElement("resId").string
                openResEventBean.resId = resId
                openResEventBean.fileName = fileName
                if (type == ResourceType.PICS.label) {
                    openResEventBean.picPaths = list
                } else {
                    openResEventBean.filePath = list[0]
                }
            } else if (dict.hasKey(DSC_APP_JSON_KEY)) {

                openResEventBean = OpenResEventBean()
                openResEventBean.bookId = getBookId(resPath)
                val dscAppJsonPdfElement = dict.getElement(DSC_APP_JSON_KEY)
                val jsonStr = dscAppJsonPdfElement.name
                Timber.d("makeOpenResBean--jsonStr =$jsonStr")
                var resourceBean: PdfResourceItemBean =
                    gson.fromJson(jsonStr, object : TypeToken<PdfResourceItemBean?>() {}.type)
                        ?: return null
                // Mark items have no file. For other items the name is looked up in the client
                // resource directory of the book id the JSON carries, and filePath is replaced
                // only if that file exists; otherwise the JSON's own value is kept.
                if (resourceBean.type != ResourceType.MARK.label) {
                    val path = (StoragePaths.getClientResDir(
                        resourceBean.getBookId()
                    ) + File.separator) + resourceBean.getName()
                    if (File(path).exists()) {
                        resourceBean.filePath = path
                    }
                }
                // Client-directory files are opened as they are, without the copy and transform
                // step.
                openResEventBean.needDownload = false
                openResEventBean.fileName = resourceBean.getRealName()
                openResEventBean.type = resourceBean.getType()
                openResEventBean.resId = resourceBean.getResId()
                openResEventBean.filePath = resourceBean.getFilePath()
                openResEventBean.content =
                    resourceBean.getText()
            }

            Timber.d("makeOpenResBean--return=" + gson.toJson(openResEventBean))
        }
        return openResEventBean
    }

    /**
     * Canonical paths resolve .. segments and symbolic links before the check, so base /b with
     * path /b/../c becomes /c and fails. Appending the separator stops /book2 from passing for
     * base /book. Any IO error counts as outside.
     */
    private fun isInsideDir(baseDir: String, path: String): Boolean {
        return try {
            val base = File(baseDir).canonicalFile
            val target = File(path).canonicalFile
            target == base || target.path.startsWith(base.path + File.separator)
        } catch (ex: java.io.IOException) {
            false
        }
    }

    private val disposables = ArrayList<Disposable>()

    /**
     * Exposes the live list rather than a copy; code touching it should lock on it as this object
     * does.
     */
    val disposableList: ArrayList<Disposable>
        get() = disposables

    /**
     * A toast ends the call before any task or viewer step when a non-Mark, non-Pics resource has
     * no existing file, or when a Pics resource's first picture is missing.
     */
    fun openResource(
        openResEventBean: OpenResEventBean, activity: Activity,
        mediaPlayer: YjMediaPlayer?, statisticService: StatisticOpenService?, openBookChannel: String?
    ) {

        val isMarkResource = ResourceType.MARK.label == (openResEventBean.type ?: "")
        val isPicsResource = ResourceType.PICS.label == (openResEventBean.type ?: "")
        if (!isMarkResource && !isPicsResource) {
            val filePath = openResEventBean.filePath
            if (filePath.isNullOrEmpty() || !File(filePath).exists()) {
                ToastUtil.showToast(R.string.read_toast_resource_not_download)
                return
            }
        }

        if (ResourceType.PICS.label == openResEventBean.type) {
            val firstPicPath = openResEventBean.picPaths?.get(0)
            if (firstPicPath.isNullOrEmpty() || !File(firstPicPath).exists()) {
                ToastUtil.showToast(R.string.read_toast_resource_not_download)
                return
            }
        }

        // The task is built on a coroutine, off the calling thread, so it is added under the
        // list's lock to keep release from iterating the list at the same moment.
        if (openResEventBean.needDownload) {
            GlobalScope.launch {
                val task = OpenResourceTask(statisticService, openResEventBean, openBookChannel)
                synchronized(disposables) { disposables.add(task) }
            }
        }
        if (openResEventBean.type == ResourceType.IMAGE.label) {
            val filePath = ArrayList<String>()
            // If prepareBookRes returns null, the original path is kept and the book file itself
            // is opened.
            if (openResEventBean.needDownload) {
                openResEventBean.filePath =
                    prepareBookRes(openResEventBean.filePath, false) ?: openResEventBean.filePath
            }
            filePath.add(openResEventBean.filePath!!)


            ARouter.getInstance().build("/read/display_pic")
                .withStringArrayList(
                    "intent_display_pics_filepath",
                    filePath
                )
                .withString("intent_read_pre_res_id", openResEventBean.resId)
                .withString("intent_read_pre_book_id", openResEventBean.bookId)
                .navigation(activity)
        } else if (openResEventBean.type == ResourceType.PICS.label) {
            openPicsAsync(openResEventBean, activity)
        } else if (openResEventBean.type == ResourceType.AUDIO.label) {
            if (openResEventBean.needDownload) {
                openResEventBean.filePath =
                    prepareBookRes(openResEventBean.filePath, false) ?: openResEventBean.filePath
            }
            mediaPlayer?.setMediaPath(openResEventBean.filePath)
            mediaPlayer?.setResId(openResEventBean.resId ?: "")
            mediaPlayer?.startPlayMedia()


        } else if (openResEventBean.type == ResourceType.VIDEO.label) {

            // Videos take the head-only transform branch of prepareBookRes.
            if (openResEventBean.needDownload) {

                openResEventBean.filePath =
                    prepareBookRes(openResEventBean.filePath, true) ?: openResEventBean.filePath

            }
            (activity as ReadHomeActivity).bindOpenResource(openResEventBean)
            // TbsVideo is used when it can play in this application; otherwise YjPlayVideoActivity
            // receives the path as its url extra.
            if (TbsVideo.canUseTbsPlayer(activity.application)) {
                val extras = Bundle()
                extras.putInt("screenMode", 102)
                TbsVideo.openVideo(activity, openResEventBean.filePath, extras)
            } else {
                val intent = Intent(activity, YjPlayVideoActivity::class.java)
                intent.putExtra("url", openResEventBean.filePath)
                intent.putExtra("argument", false)
                activity.startActivity(intent)
            }
        } else if (openResEventBean.type == ResourceType.HOT_AREA.label) {
            // nothing to open for a hot area
        } else if (openResEventBean.type == ResourceType.H5.label || openResEventBean.type == ResourceType.H5_GAME.label ||
            openResEventBean.type == ResourceType.H5_ANSWER.label || openResEventBean.type == ResourceType.H5_EXAMPLE.label
        ) {

            // H5Source produces on an IO thread and H5Observer handles the result on the main
            // thread with the activity.
            Observable.create(H5Source(openResEventBean)).compose(RxUtils.ioToMainTransformer())
                .subscribe(H5Observer(activity, openResEventBean))

        } else if (openResEventBean.type == ResourceType.WORD.label ||
            openResEventBean.type == ResourceType.PPT.label || openResEventBean.type == ResourceType.EXCEL.label ||
            openResEventBean.type == ResourceType.PDF.label || openResEventBean.type == ResourceType.TXT.label
        ) {
            if (openResEventBean.needDownload) {
                openResEventBean.filePath =
                    prepareBookRes(openResEventBean.filePath, false) ?: openResEventBean.filePath
            }
            (activity as ReadHomeActivity).bindOpenResource(openResEventBean)
            // The office route is used only once the TBS core is initialised; otherwise
            // FileIntents builds an intent, and a null intent means nothing is started.
            if (QbSdk.isTbsCoreInited()) {
                ARouter.getInstance().build("/read/display_office")
                    .withString(
                        "intent_display_office_filepath",
                        openResEventBean.filePath
                    ).navigation(activity)
            } else {
                val intent = FileIntents.openFile(openResEventBean.filePath)
                if (intent == null) {
                    return
                }
                activity.startActivity(intent)
            }

        } else if (openResEventBean.type == ResourceType.HOMEWORK.label || openResEventBean.type == ResourceType.PROBLEM.label) {

        } else if (openResEventBean.type == ResourceType.MARK.label) {
            // Mark resources show their content text in a dialog whose click listener receives the
            // statistics service and the bean.
            DialogUtils.alertDialogWithFlags(
                activity,
                openResEventBean.content ?: "$%$",
                null,
                true,
                ResourceClickListener(statisticService,openResEventBean)
            ).show()
        } else if (openResEventBean.type == ResourceType.OTHER.label) {
            // Other types are prepared like documents and passed to whatever FileIntents.openFile
            // returns; a null intent ends the call without a message.
            if (openResEventBean.needDownload) {
                openResEventBean.filePath =
                    prepareBookRes(openResEventBean.filePath, false) ?: openResEventBean.filePath
            }
            (activity as ReadHomeActivity).bindOpenResource(openResEventBean)
            val intent = FileIntents.openFile(openResEventBean.filePath) ?: return
            activity.startActivity(intent)

        }
    }

    /**
     * Keeps everything up to and including the last separator, so /a/b/c.pdf gives /a/b/, and a
     * path without a separator gives an empty string.
     */
    fun getBookRootPath(path: String?): String? {
        return if (path != null) {
            val rootPath = path.substring(0, (path.lastIndexOf(File.separator) + 1))
            Timber.d("getBookRootPath = $rootPath")
            rootPath
        } else {
            null
        }
    }


    /**
     * Deleting the hidden directory removes every copy prepareBookRes made; each task still active
     * is then disposed under the list's lock.
     */
    fun release() {
        FileUtils.deleteRecursively(StoragePaths.getHiddenDir())
        synchronized(disposables) {
            for (disposable in disposables) {
                if (!disposable.isDisposed) {
                    disposable.dispose()
                }
            }
        }
    }

    /**
     * The id is part -1 of the file name as FileUtils.getFileNamePart returns it; a null path or a
     * null part both give an empty string instead of null.
     */
    fun getBookId(resPath: String?): String {
        if (resPath == null) {
            return ""
        }
        val bookId = FileUtils.getFileNamePart(resPath, -1)
        Timber.d("getBookId = $bookId")
        return bookId ?: ""
    }


    /**
     * 根据文件后缀名推测文件类型
     * @param filePath 文件路径
     * @return 文件类型
     */
    fun getTypeFromPath(filePath: String): String {
        // Only paths containing a dot are asked for their suffix. For example /x/Song.MP3 is
        // lowercased to mp3 and labelled Audio, while a name with no dot or an unknown suffix such
        // as mp3x falls to Other. html maps to H5_Game, not H5.
        val suffix = if (filePath.contains("."))
            FileUtils.getFileNamePart(filePath, 1)
        else ""
        return when (suffix.lowercase(Locale.getDefault())) {
            "mp3", "wav" -> ResourceType.AUDIO.label
            "gif", "jpeg", "jpg", "png" -> ResourceType.IMAGE.label
            "doc", "docx" -> ResourceType.WORD.label
            "xls", "xlsx" -> ResourceType.EXCEL.label
            "pptx", "ppt" -> ResourceType.PPT.label
            "txt" -> ResourceType.TXT.label
            "html" -> ResourceType.H5_GAME.label
            "pdf" -> ResourceType.PDF.label
            "mp4" -> ResourceType.VIDEO.label
            else -> ResourceType.OTHER.label
        }
    }

    /**
     * Returns null if clientRes.json is missing from the book's client directory or its text is
     * null or empty; otherwise Gson parses it as a list of items, and malformed JSON makes
     * fromJson throw rather than return null.
     */
    fun readClientJsonFile(bookId: String): ArrayList<PdfResourceItemBean>? {
        val path = (StoragePaths.getClientDir(bookId) + File.separator) + CLIENT_RES_JSON_FILE_NAME
        val file = File(path)
        if (!file.exists()) {
            return null
        }
        val fileString = FileUtils.readFileText(file)
        Timber.d("fileString $fileString")
        if (fileString.isNullOrEmpty()) {
            return null
        }
        return GSON?.fromJson<ArrayList<PdfResourceItemBean>>(fileString, object :
            TypeToken<ArrayList<PdfResourceItemBean>>() {}.type)

    }


}
