/*
 * Holds the files of one group and sums their sizes into totalSize as soon as the list is set.
 */
package com.velvalix.frame.pepbook.download;

import java.util.List;

/**
 * 可下载的一组文件
 */
public class DownloadGroup extends DownloadItem {
    private List<DownloadFile> items;

    public DownloadGroup(String id) {
        super(id);
    }

    /**
     * Measures at once, so getTotalSize is ready for BookDownloader.
     */
    public void setItems(List<DownloadFile> items) {
        this.items = items;
        measure();
    }

    @Override
    public void measure() {
        //仅在尚未统计时累加各子项的大小
        if (totalSize == 0 && items != null) {
            for (DownloadItem item : items) {
                // Null entries are skipped and add nothing to the total.
                if (item != null) {
                    item.measure();
                    totalSize += item.getTotalSize();
                }
            }
        }
    }

    public List<DownloadFile> getItems() {
        return items;
    }
}
