/*
 * Loads the resources attached to one chapter of a book for the current user and passes them to a
 * ResourceView, leaving out note files. The chapter can be given by id or found from a page index,
 * and the lifecycle callbacks do nothing.
 */
package com.dorlavio.szjc.sdk.read.contract;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.read.utils.PageIndexUtils;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.utils.check.EmptyChecker;

import java.util.Iterator;
import java.util.List;

public class ResourcePresenter implements Constract.IPresenter {


    ResourceView view;
    public ResourcePresenter(ResourceView view) {
        this.view = view;
    }

    /**
     * Holds the most recent result, after note files have been removed.
     */
    List<ResourceBean> resourceList;

    public void loadChapterResources( String resId , String book_id,int pageIndex) {
         // With no id given, the chapter is looked up by page; if no chapter covers the page, the
         // method returns and the view is never called.
         if((EmptyChecker.isEmpty(resId))){
             ChapterBean chapter = PageIndexUtils.findChapterByPage(book_id,pageIndex);
             if(chapter==null){
                 return;
             }
             resId = chapter.getId();
         }
        resourceList = BookDataUtils.getInstance().findResourceListByChapterId(BookPreferrence.getInstance().getUid(), book_id, DownloadStatus.STATUS_NORMAL, resId);
        Iterator<ResourceBean> iterator = resourceList.iterator();
        while(iterator.hasNext()){
            ResourceBean it = iterator.next();
            // Resources with the ".note" format are dropped from the list.
            if(".note" .equals(it.getFile_format())){
                iterator.remove();
            }
        }
        try {
            // Any exception thrown by the view is printed and swallowed.
            view.setSuccessContent(resourceList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
