/*
 * Serializable description of one download: the book id, sizes, paths, chapter list and type,
 * which the fetch jobs fill in and BookDownLoadManager queues. totalSize is the textbook size plus
 * every chapter's zip size, and only setTextbookSize and setChapters recompute it.
 */
package com.dorlavio.szjc.sdk.download;

import com.dorlavio.szjc.sdk.bean.ChapterBean;

import java.io.Serializable;
import java.util.List;

public class DownloadTask implements Serializable {

    String bookId;
    long textbookSize;
    long resourceSize;
    String path;
    String zipPath;
    List<ChapterBean> chapters;
    /**
     * Example: a textbook of 1000 with chapters of 200 and 300 gives 1500; changing a chapter's
     * zip size later leaves this value as it was.
     */
    long totalSize = 0;
    int bookType; //4表示期刊

    public DownloadTask() {}

    public int getBookType() {
        return bookType;
    }

    public void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }

    public List<ChapterBean> getChapters() {
        return chapters;
    }



    public String getBookId() {
        return bookId;
    }

    public long getTextbookSize() {
        return textbookSize;
    }

    public long getTotalSize() {
        return totalSize;
    }


    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public long getResourceSize() {
        return resourceSize;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTextbookSize(long textbookSize) {
        this.textbookSize = textbookSize;
        totalSize = textbookSize;
        if(chapters!=null) {
            for (ChapterBean chapter : chapters) {
                totalSize += chapter.getZip_size();
            }
        }
    }

    public void setResourceSize(long resourceSize) {
        this.resourceSize = resourceSize;
    }

    /**
     * Unlike setTextbookSize, which skips a null list, passing null here throws on the loop.
     */
    public void setChapters(List<ChapterBean> chapters) {
        this.chapters = chapters;
        totalSize = textbookSize;
        for (ChapterBean chapter : chapters) {
            totalSize += chapter.getZip_size();
        }
    }
}
