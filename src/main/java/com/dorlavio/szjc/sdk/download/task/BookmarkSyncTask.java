/*
 * Synchronizes one book's bookmarks with the server by filling in the SyncTask template.
 * fetchRemote reads the bookmark list as JSON from the first user host, and loadLocal reads the
 * stored marks for the current user and book. findNewerRemote keeps remote marks that are absent
 * locally or carry a newer modify time, and download writes them to the local store. For upload,
 * the local marks are serialized into TextBookmarkList.json under the book's upload directory and
 * that file is queued with the upload manager. afterSync marks both halves done, so the base run()
 * posts the finish event without waiting for the queued upload.
 */
package com.dorlavio.szjc.sdk.download.task;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.bean.MarkBean;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadUrls;
import com.dorlavio.szjc.sdk.download.ResourceUploadManager;
import com.dorlavio.szjc.sdk.read.utils.TextFileUtils;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.utils.common.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 书签同步任务
 */
public class BookmarkSyncTask extends SyncTask<MarkBean, MarkBean> {

    /**
     * The book key selects both the local mark rows and the remote bookmark URL.
     */
    public BookmarkSyncTask(String bookKey) {
        super(bookKey, 1);
    }

    /**
     * Gets the list from the base, which here is every local mark because findNewerLocal returns
     * loadLocal. The guard tests the field localItems, which run() filled before calling upload;
     * when it is empty nothing is written or queued.
     */
    @Override
    public void upload(ArrayList<MarkBean> localNewerItems) {
        //本地有书签数据时才生成文件并上传
        if(localItems==null||localItems.isEmpty()){
            return;
        }

        String uploadBookPath = BookPreferrence.getInstance().getUploadBookPath(bookKey);
        String textDirPath = BookPreferrence.getInstance().getAppFilePath() + uploadBookPath;
        File file = new File(textDirPath);
        // mkdirs creates the whole nested path, so the write below has a directory even on the
        // first sync of a book.
        if (!file.exists()) {
            file.mkdirs();
        }
        TextFileUtils.writeTextToFile(TextFileUtils.toMarkJson(localNewerItems), BookPreferrence.getInstance().getAppFilePath() + uploadBookPath, "TextBookmarkList.json");
        ResourceBean module = new ResourceBean();
        // A fresh random id gives each queued upload its own identity.
        module.setId(UUID.randomUUID() + "");
        module.setFile_format(".json");
        // The path is relative to the app file path, matching the file written just above.
        module.setLoacl_path(uploadBookPath + "TextBookmarkList.json");
        module.setTitle("TextBookmarkList.json");
        ResourceUploadManager.getInstance().startUpload(module,1);

    }


    @Override
    public ArrayList<MarkBean> loadLocal() {
        // The cast requires findAllMarkList to return an ArrayList; any other List type would
        // throw ClassCastException here.
        return (ArrayList<MarkBean>) BookDataUtils.getInstance().findAllMarkList(BookPreferrence.getInstance().getUid(), bookKey);
    }

    @Override
    public ArrayList<MarkBean> fetchRemote() {
        // Stays null when no user host is configured or the request or parsing throws; run()
        // treats null as nothing to download.
        ArrayList<MarkBean> remoteItems=null;
        UmsAgent.onEvent("jx200037", "点击[教材同步]下载书签信息开始");
        try {
            List<DeviceEntity> hosts = BookPreferrence.getInstance().getHostsByType(HostType.UserHost);
            if(hosts!=null&&hosts.size()!=0) {
                String requestUrl = BookPreferrence.getInstance().getBookMarkInfoUrl(bookKey);
                // Only the first host in the list is used, with no fallback to the others.
                String path = DownloadUrls.getUrl(hosts.get(0), requestUrl);
                String result = new HttpUtil.Builder<String>().baseUrl(DownloadUrls.getBaseUrl(hosts.get(0))).requestUrl(path).request();
                Gson gson = new Gson();
                // Gson returns null for a null or empty body, which gives the same null outcome.
                remoteItems = gson.fromJson(result, new TypeToken<List<MarkBean>>(){}.getType());
                UmsAgent.onEvent("jx200038", "点击[教材同步]下载书签信息结束");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return remoteItems;
    }

    @Override
    public void afterSync() {
        // Setting both flags here lets the base run() post the finish event right after afterSync,
        // whatever upload or download started.
        uploadDone = true;
        downloadDone = true;
    }

    @Override
    public ArrayList<MarkBean> findNewerRemote() {
        ArrayList<MarkBean> output = new ArrayList<>();
        // Example: remote mark A with a later time than local A, plus remote mark B unknown
        // locally, yields [A, B]. A remote entry that is null or has a null id never matches and
        // is therefore kept. Ids match case-insensitively.
        for (MarkBean remoteItem : remoteItems) {
            //本地存在则比较修改时间 不存在则添加
            boolean isRemoteNewer = true;
            for (MarkBean localItem : localItems) {
                if (remoteItem != null && remoteItem.getId() != null) {
                    if (remoteItem.getId().equalsIgnoreCase(localItem.getId())) {
                        isRemoteNewer = TimeUtils.isNewer(remoteItem.getLast_modify_time(), localItem.getLast_modify_time());
                        break;
                    }
                }
            }
            if (isRemoteNewer) {
                output.add(remoteItem);
            }
        }
        return output;
    }

    @Override
    public ArrayList<MarkBean> findNewerLocal() {
        // Every local mark counts as newer, so run() uploads the full list whenever local marks
        // exist and the remote fetch returned a list.
        return loadLocal();
    }

    @Override
    public void download(ArrayList<MarkBean> remoteNewerItems) {
        // Nothing asynchronous is started here; downloadDone is set later by afterSync.
        BookDataUtils.getInstance().upDateMarkwithTimes(remoteNewerItems);
    }

    /**
     * No extra action is needed; the base has already set the matching done flag.
     */
    @Override
    public void onNothingToUpload() {
    }

    @Override
    public void onNothingToDownload() {
    }
}
