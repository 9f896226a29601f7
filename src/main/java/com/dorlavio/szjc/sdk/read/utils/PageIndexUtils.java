/*
 * Converts between three page numberings. The first is the page codes stored on chapters: 1000
 * plus the page for front matter, 3000 plus the offset past endPage for back matter, and body
 * codes counted from minPageIndex. The others are the reader's page numbers and zero-based page
 * indexes. Most methods read the static pageInfo, which setPageInfo must fill first because they
 * dereference it; only convertPageNum tolerates null. findChapterByPage takes its bounds from the
 * stored book instead.
 */
package com.dorlavio.szjc.sdk.read.utils;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.read.bean.BookPageInfo;

public class PageIndexUtils {
    private static BookPageInfo pageInfo;
    public static void setPageInfo(BookPageInfo pageInfo) {
        PageIndexUtils.pageInfo = pageInfo;
    }

    public static int getPageIndexByChapter(String resourceId) {
        ChapterBean bean = BookDataUtils.getInstance().findSingleChapter(resourceId);
        int start = pageInfo.minPageIndex;
        int index = Integer.parseInt(bean.getIndex_s());
        if (index >= 1000 && index < 2000) {
              return index % 1000 -1;
        } else if (index >= 3000) {
            return index % 3000 -1 + pageInfo.endPage;
        } else {
            // Body pages are counted from startPage, so with startPage 5 and minPageIndex 1 the
            // code "6" gives 9.
            return Integer.parseInt(bean.getIndex_s()) + pageInfo.startPage - start -1;
        }
    }

    public static BookPageInfo getPageInfo() {
        return pageInfo;
    }

    public static int getGlobalPageIndex(String pageCode) {
        int start = pageInfo.startPage;
        int min = pageInfo.minPageIndex;
        int index = Integer.parseInt(pageCode);
        if (index >= 1000 && index < 2000) {
            return index %1000 -1;
        } else if (index >= 3000) {
            return index % 3000 -1+pageInfo.endPage;
        } else {
            return index + start - min -1;
        }
    }

    /**
     * For a page p, getGlobalPageIndex of the returned code gives p - 1. With startPage 5 and
     * minPageIndex 1, page 7 gives "3", which maps back to 6.
     */
    public static String getChapterIdByPage(int pageNum) {
        if (pageNum < pageInfo.startPage) {
             return pageNum + 1000 +"";
         } else if (pageNum > pageInfo.endPage) {
             return pageNum +3000 - pageInfo.endPage+"";
         } else {
             return pageNum - pageInfo.startPage + pageInfo.minPageIndex + "";
         }
    }

    /**
     * Uses the book's ex_books, ex_pages and ex_booke as start page, first body code and end page.
     * With 5, 1 and 200, page 3 becomes code 1003, page 7 becomes code 3 and page 203 becomes code
     * 3003. A missing book gives null.
     */
    public static ChapterBean findChapterByPage(String bookId, int pageIndex) {
        BookBean book = BookDataUtils.getInstance().findSingleBook(bookId);
        if (book == null) {
            return null;
        }
        int sPage = book.getEx_books();
        int cPage = book.getEx_pages();
        int ePage = book.getEx_booke();
        if (pageIndex < sPage) {
             pageIndex = pageIndex + 1000;
         } else if (pageIndex >= sPage && pageIndex <= ePage) {
             pageIndex = pageIndex  - sPage + cPage;
         } else {
             pageIndex = pageIndex +3000 - ePage;
         }

        ChapterBean bean = BookDataUtils.getInstance().findChapterIdByPagenum(bookId, pageIndex+"");

        return bean;
    }
     /**
      * Returns -1 before the body, -2 after it, and otherwise the body code, so page 7 with
      * startPage 5 and minPageIndex 1 gives 3.
      */
     public static int convertPageNum(int pageNum) {
        if (pageInfo == null) {
             return pageNum;
         }
         if (pageNum < pageInfo.startPage) {
             return -1;
         } else if (pageNum > pageInfo.endPage) {
             return -2;
         }
         return pageNum - pageInfo.startPage + pageInfo.minPageIndex;
     }
}
