/*
 * A single downloadable file. It turns its id, URL, name and target path into the DownloadData
 * request that DownloadManger takes.
 */
package com.velvalix.frame.pepbook.download;

import android.text.TextUtils;

import com.velvalix.frame.download.data.DownloadData;
import com.velvalix.frame.pepbook.DownloadConfig;

public class DownloadFile extends DownloadItem {
    public DownloadFile(String id, String url, String name, String path) {
        super(id, url, name, path);
    }

    /**
     * Does nothing, so the size stays whatever setTotalSize last set, or 0.
     */
    @Override
    public void measure() {

    }

    public DownloadData toDownloadData() {
        DownloadData data = new DownloadData();
        // An empty or null path falls back to the configured download folder.
        data.setPath(TextUtils.isEmpty(path) ? DownloadConfig.getInstance().getDownloadPath() : path);
        data.setUrl(url);
        data.setId(id);
        data.setName(name);
        // Fixed at 4 child tasks for every file.
        data.setChildTaskCount(4);
        // TYPE_SINGLE maps to 0 and any other type maps to 3.
        data.setType(type == TYPE_SINGLE ? 0 : 3);
        return data;
    }
}
