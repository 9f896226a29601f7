/*
 * Synchronizes one book's annotation file, named after the book key with a .fdf extension, with
 * the server. The local state is a single bean built from that file's name and last-modified time.
 * The remote state is the bean list from the first user host, trimmed to the entry named after the
 * book when several come back. Uploads and downloads run in batch runners whose onComplete sets
 * the matching done flag and calls postResultIfDone. afterSync writes the beans uploaded in this
 * run, deduplicated by name, into TextBookAnnot.json, queues that file for upload and sets
 * uploadDone, so the finish event then waits only on the download side.
 */
package com.dorlavio.szjc.sdk.download.task;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.FdfBean;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadUrls;
import com.dorlavio.szjc.sdk.download.ResourceBatchRunner;
import com.dorlavio.szjc.sdk.download.ResourceDownloadQueue;
import com.dorlavio.szjc.sdk.download.ResourceUploadManager;
import com.dorlavio.szjc.sdk.download.SerialTaskRunner;
import com.dorlavio.szjc.sdk.read.utils.TextFileUtils;
import com.velvalix.frame.utils.common.TimeUtils;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.utils.common.TimeUtils;
import com.velvalix.frame.utils.log.LogUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeSet;
import java.util.UUID;

/**
 * FDF同步Task
 */
public class FdfSyncTask extends SyncTask<FdfBean, FdfBean> {
    /**
     * Beans handed to upload() in this run, or null when there were none; afterSync builds the
     * annotation JSON only from this list.
     */
    private List<FdfBean> pendingUpload;//本次上传的数据
    /**
     * Beans handed to download() in this run, or null when there were none.
     */
    private List<FdfBean> pendingDownload;//本次下载的数据
    /**
     * Holds the same value as bookKey; used for the .fdf file name and the book's paths.
     */
    private String bookId;
    public FdfSyncTask(String bookKey) {
        super(bookKey, 1);
        bookId = bookKey;
    }

    private String logTag = "FdfSyn";

    /**
     * Empty input marks the upload side done without starting a runner. Otherwise a batch runner
     * uploads one resource per bean, and its onComplete clears uploadItems, which findNewerLocal
     * checks before it offers the file again.
     */
    @Override
    public void upload(ArrayList<FdfBean> localNewerItems) {
        if (localNewerItems == null || localNewerItems.isEmpty()) {
            uploadDone = true;
            pendingUpload = null;
            return;
        }
        new ResourceBatchRunner(toUploadResources(localNewerItems)) {

            @Override
            public void prepare() {
                UmsAgent.onEvent("jx200031", "点击[教材同步]上传FDF信息开始");
            }

            @Override
            public void onComplete() {
                LogUtil.log(logTag, "upload finish");
                uploadItems = null;
                uploadDone = true;
                postResultIfDone();
                UmsAgent.onEvent("jx200032", "点击[教材同步]上传FDF信息结束");
            }
        }.start();
        // Set for afterSync, which runs after upload() returns.
        pendingUpload = localNewerItems;
    }


    @Override
    public ArrayList<FdfBean> loadLocal() {
        ArrayList<FdfBean> items = new ArrayList<>();
        String textDirPath = BookPreferrence.getInstance().getAppFilePath() + BookPreferrence.getInstance().getUploadBookPath(bookId);
        // Only the file named after the book key in the upload directory is checked, so the list
        // holds zero or one bean.
        File annotFile = new File(textDirPath + "/" + bookId + ".fdf");
        if (annotFile.exists() && annotFile.isFile()) {
            FdfBean bean = new FdfBean();
            bean.setFdf_name(annotFile.getName());
            // findNewerRemote and findNewerLocal compare this formatted file time against the
            // server's time.
            bean.setLast_modify_time(TimeUtils.formatTime(annotFile.lastModified()));
            items.add(bean);
        }
        return items;
    }

    @Override
    public ArrayList<FdfBean> fetchRemote() {
        ArrayList<FdfBean> remoteItems = null;
        List<DeviceEntity> hosts = BookPreferrence.getInstance().getHostsByType(HostType.UserHost);
        // Without a user host this returns null, which run() treats as nothing to download.
        if (hosts == null || hosts.size() == 0) {
            return remoteItems;
        }
        String requestUrl = BookPreferrence.getInstance().getBookAnnotInfoUrl(bookId);
        String path = DownloadUrls.getUrl(hosts.get(0), requestUrl);
        // The request sits outside the try block, so exceptions it throws leave this method.
        String result = new HttpUtil.Builder<String>().baseUrl(DownloadUrls.getBaseUrl(hosts.get(0))).requestUrl(path).request();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<FdfBean>>() {
            }.getType();
            remoteItems = gson.fromJson(result, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Trimming applies only when more than one entry came back. Example: for book key ABC,
        // entries abc.fdf and notes.fdf leave only abc.fdf, and entries with empty names are
        // dropped. A single entry is kept whatever its name.
        if (remoteItems != null && remoteItems.size() > 1) {
            ListIterator<FdfBean> iterator = remoteItems.listIterator();
            String targetName = (bookId + ".fdf").toLowerCase();
            while (iterator.hasNext()) {
                FdfBean next = iterator.next();
                String name = next.getFdf_name();
                if (TextUtils.isEmpty(name) || !targetName.equals(name.toLowerCase())) {
                    iterator.remove();
                }
            }
        }
        return remoteItems;
    }

    @Override
    public void afterSync() {
        // Only beans uploaded in this run feed the JSON list; when there are none, no file is
        // written.
        ArrayList<FdfBean> fdfInfos = new ArrayList<>();
        if (pendingUpload != null) {
            fdfInfos.addAll(pendingUpload);
        }
        //生成指定文件到本地并上传

        if (fdfInfos.size() > 0) {
            // One bean per exact name survives, namely the first one added.
            fdfInfos = distinctByName(fdfInfos);
            saveAnnotList(fdfInfos);
        }

        // Forcing uploadDone here means the finish event no longer waits for the upload runner.
        uploadDone = true;
    }

    @Override
    public void download(ArrayList<FdfBean> remoteNewerItems) {


        // Empty input marks the download side done without creating a queue.
        if (remoteNewerItems == null || remoteNewerItems.isEmpty()) {
            downloadDone = true;
            pendingDownload = null;
            return;
        }

        //此处创建对应目录
        String directory = BookPreferrence.getInstance().getAppFilePath() + BookPreferrence.getInstance().getUploadBookPath(bookId);
        // Creates the book directory before any download is queued.
        File fdfFile = new File(directory);
        if (!fdfFile.exists()) {
            fdfFile.mkdirs();
        }

        SerialTaskRunner<ResourceBean> task = new ResourceDownloadQueue(toDownloadResources(remoteNewerItems)) {
            @Override
            public void prepare() {
                UmsAgent.onEvent("jx200033", "点击[教材同步]下载的FDF信息开始");
            }

            @Override
            public void onComplete() {
                LogUtil.log(logTag, "download finish");
                downloadItems = null;
                downloadDone = true;
                postResultIfDone();
                UmsAgent.onEvent("jx200034", "点击[教材同步]下载的FDF信息结束");
            }
        };
        // Recorded before start(), so the list is set before the queue begins.
        pendingDownload = remoteNewerItems;
        task.start();
    }

    /**
     * The TreeSet orders the result by name and drops beans whose names compare equal. A bean with
     * a null name throws NullPointerException in the comparator, even when it is the only element.
     */
    public static ArrayList<FdfBean> distinctByName(ArrayList<FdfBean> fdfInfos) {
        TreeSet<FdfBean> beanTreeSet = new TreeSet<>(new Comparator<FdfBean>() {
            public int compare(FdfBean a, FdfBean b) {
                return a.getFdf_name().compareTo(b.getFdf_name());
            }
        });
        beanTreeSet.addAll(fdfInfos);
        return new ArrayList<>(beanTreeSet);
    }

    @Override
    public void onNothingToUpload() {
    }

    @Override
    public void onNothingToDownload() {
    }

    /**
     * Example: remote abc.fdf with a later time than the local file is returned, and a remote
     * entry matching no local name is always returned. Names match case-insensitively.
     */
    @Override
    public ArrayList<FdfBean> findNewerRemote() {
        ArrayList<FdfBean> output = new ArrayList<>();
        for (FdfBean remoteItem : remoteItems) {
            //本地存在则比较修改时间 不存在则添加
            boolean isRemoteNewer = true;
            for (FdfBean localItem : localItems) {
                if (remoteItem.getFdf_name().equalsIgnoreCase(localItem.getFdf_name())) {
                    isRemoteNewer = TimeUtils.isNewer(remoteItem.getLast_modify_time(), localItem.getLast_modify_time());
                    break;
                }
            }
            if (isRemoteNewer) {
                output.add(remoteItem);
            }
        }
        return output;
    }

    @Override
    public ArrayList<FdfBean> findNewerLocal() {
        ArrayList<FdfBean> output = new ArrayList<>();
        // With no local file the result is empty, so run() treats the upload side as having
        // nothing to do.
        if (localItems == null || localItems.size() == 0) {
            return output;
        }
        // Returning null here also leads run() to call onNothingToUpload.
        if (uploadItems != null && uploadItems.size() > 0) {
            //已有正在上传的数据时不再重复上传
            return null;
        }
        boolean isLocalNewer = true;
        // Only the first local bean, the single .fdf file, is compared, and the match is
        // case-sensitive. It is added once for each remote entry with the same name and an older
        // time; if the server lists no entry with that name, nothing is uploaded.
        for (FdfBean remoteItem : remoteItems) {
            if (TextUtils.isEmpty(remoteItem.getFdf_name())) {
                continue;
            }

            if (remoteItem.getFdf_name().equals(localItems.get(0).getFdf_name())) {
                isLocalNewer = TimeUtils.isNewer(localItems.get(0).getLast_modify_time(), remoteItem.getLast_modify_time());
                if (isLocalNewer) {
                    output.add(localItems.get(0));
                }
            }
        }
        return output;
    }


    /**
     * Writes the bean list as JSON into the book's upload directory, then queues that file for
     * upload only when this run uploaded beans.
     */
    private void saveAnnotList(ArrayList<FdfBean> fdfInfos) {
        String uploadPath = BookPreferrence.getInstance().getUploadBookPath(bookId);
        String textDirPath = BookPreferrence.getInstance().getAppFilePath() + uploadPath;
        File file = new File(textDirPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        String jsonText = TextFileUtils.toFdfJson(fdfInfos);
        TextFileUtils.writeTextToFile(jsonText, BookPreferrence.getInstance().getAppFilePath() + uploadPath, "TextBookAnnot.json");
        ResourceBean module = new ResourceBean();
        // A fresh random id gives each queued upload its own identity.
        module.setId(UUID.randomUUID().toString());
        module.setFile_format(".json");
        module.setLoacl_path(uploadPath + "TextBookAnnot.json");
        module.setTitle("TextBookAnnot.json");
        //有本次上传的数据时才上传文件
        if (pendingUpload != null && pendingUpload.size() > 0) {
            ResourceUploadManager.getInstance().startUpload(module);
        }
    }

    private ArrayList<ResourceBean> toUploadResources(List<FdfBean> fdfBeans) {
        ArrayList<ResourceBean> result = new ArrayList<>();
        if (fdfBeans != null) {
            for (FdfBean bean : fdfBeans) {
                result.add(toDownloadResource(bean));
            }
        }

        return result;
    }

    /**
     * Each bean is converted by toUploadResource, which checks the name and sets no id.
     */
    private ArrayList<ResourceBean> toDownloadResources(List<FdfBean> fdfBeans) {
        ArrayList<ResourceBean> result = new ArrayList<>();
        if (fdfBeans != null) {
            for (FdfBean bean : fdfBeans) {
                result.add(toUploadResource(bean));
            }
        }
        return result;
    }

    /**
     * Example: abc.fdf keeps its name, while ../x.fdf or a/b.fdf gives the upload path plus the
     * book key and .fdf. The same relative path serves as both the file path and the local path.
     */
    private ResourceBean toUploadResource(FdfBean info) {
        ResourceBean data = new ResourceBean();
        data.setTitle(info.getFdf_name());
        data.setFile_format(".fdf");
        String localPath=BookPreferrence.getInstance().getUploadBookPath(bookId)
                +(isPlainFileName(info.getFdf_name())?info.getFdf_name():(bookId+".fdf"));
        data.setFile_path(localPath);
        data.setLoacl_path(localPath);
        return data;
    }

    /**
     * Rejects empty names, . and .., and any name with a slash or backslash; the File.getName
     * comparison rejects any other name the platform would split into path parts.
     */
    private static boolean isPlainFileName(String name) {
        if (TextUtils.isEmpty(name) || name.equals(".") || name.equals("..")) {
            return false;
        }
        return name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.equals(new File(name).getName());
    }

    /**
     * Uses the bean's name unchecked and adds a random id; the file path and local path are both
     * the upload path plus that name.
     */
    private ResourceBean toDownloadResource(FdfBean annotInfo) {
        ResourceBean data = new ResourceBean();
        data.setTitle(annotInfo.getFdf_name());
        data.setFile_format(".fdf");
        data.setId(UUID.randomUUID().toString());
        String relativePath=BookPreferrence.getInstance().getUploadBookPath(bookId)+ annotInfo.getFdf_name();
        data.setFile_path(relativePath);
        data.setLoacl_path(relativePath);

        return data;
    }
}
