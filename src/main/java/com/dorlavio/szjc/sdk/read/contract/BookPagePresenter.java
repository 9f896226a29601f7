/*
 * Presenter for the textbook reader. It loads a book's page layout and marks, maps between page
 * indexes and page labels, and saves the positions of user resources placed on pages, writing each
 * change to the local database before optionally posting it to the server. showSource must run
 * first, because it builds the shared pageInfo that getIndexOf, getTextAt, loadBookResources and
 * the mark calls read. Server saves use the shared ReqType.saveRes request, and their replies are
 * ignored. Background work runs on ThreadPoolManager, and onDestroy clears the view so that late
 * tasks skip it.
 */
package com.dorlavio.szjc.sdk.read.contract;

import android.graphics.RectF;
import android.widget.Toast;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.PepContent;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.download.task.BookmarkSyncTask;
import com.dorlavio.szjc.sdk.download.task.DownloadManager;
import com.dorlavio.szjc.sdk.download.task.FdfSyncTask;
import com.dorlavio.szjc.sdk.download.task.NoteResourceSyncTask;
import com.dorlavio.szjc.sdk.download.task.ResourceSyncTask;
import com.dorlavio.szjc.sdk.download.task.SyncGroup;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.read.bean.BookPageInfo;
import com.dorlavio.szjc.sdk.read.mark.MarkManager;
import com.dorlavio.szjc.sdk.read.mark.MarkPositionHelper;
import com.dorlavio.szjc.sdk.read.utils.NoteResourceHelper;
import com.dorlavio.szjc.sdk.read.utils.PageIndexUtils;
import com.dorlavio.szjc.sdk.read.utils.ResourceHelper;
import com.velvalix.frame.utils.common.TimeUtils;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.Base.interfaces.ICallBack;
import com.velvalix.frame.netutil.ReqBase.BaseType;
import com.velvalix.frame.pepbook.model.AnnotData;
import com.velvalix.frame.pepbook.cookie.RectConverter;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.pepbook.file.FileCopier;
import com.velvalix.frame.utils.json.JsonUtil;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class BookPagePresenter implements ReaderContract.IReaderPresenter {

    /**
     * Set to null by onDestroy, so asynchronous code must check it before each use.
     */
    ReaderContract.IReaderView view;
    /**
     * Assigned by showSource; showResource reads its id to find the chapter for a page.
     */
    BookBean bookBean;
    public BookPagePresenter(ReaderContract.IReaderView view) {
        super();
        this.view = view;
    }
    /**
     * 获取电子教材基本信息
     */
    @Override
    public void showSource(String book_id) {
        // The result is used without a null check, so the book must already be stored locally.
        bookBean = BookDataUtils.getInstance().findSingleBook(book_id);
        pageInfo = new BookPageInfo();
        // An empty start, end or offset value falls back to 0.
        pageInfo.startPage = EmptyChecker.isEmpty(bookBean.getEx_books())?0:bookBean.getEx_books();
        pageInfo.endPage = EmptyChecker.isEmpty(bookBean.getEx_booke())?0:bookBean.getEx_booke();
        pageInfo.minPageIndex = EmptyChecker.isEmpty(bookBean.getEx_pages())?0:bookBean.getEx_pages();
        // PageIndexUtils and MarkManager receive the same pageInfo object as this presenter, so
        // all three share one page layout.
        PageIndexUtils.setPageInfo(pageInfo);

        MarkManager.getInstance(pageInfo).loadMarks(book_id);
        if(view!=null){
            view.setSuccessContent(bookBean);
            view.showPageInfo(pageInfo);
        }
    }


    /**
     * Produces a date and time separated by two spaces. showContentAt uses it, while removeContent
     * and showResource use TimeUtils.formatTime instead.
     */
    public String formatNow(){
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        Date mydate = new Date(System.currentTimeMillis());
        String str = myFmt.format(mydate);
        return str;
    }
    @Override
    public void onDestroy() {
        // Dropping the reference stops loadBookResources from calling back into a destroyed view.
        if(view!=null)view=null;

    }
    /**
     * Stays null until showSource runs; getIndexOf dereferences it without a check.
     */
    BookPageInfo pageInfo;

    @Override
    public int getIndexOf(int index) {
        // Maps a 1-based body index to an absolute page. With startPage 5 and endPage 100, index 1
        // gives 5 and index 95 gives 99, while index 96 would give 100, which is past endPage-1,
        // so it returns -1.
        if (pageInfo.startPage + index - 1 > (pageInfo.endPage-1)) {
            return -1;
        }
        return pageInfo.startPage + index - 1;
    }

    @Override
    public void saveNote(String book_id, final String latest_sync_time) {
        // The four sync tasks below share one timestamp and are queued together as a single group
        // on DownloadManager.
        SyncGroup pepSyncGroup = new SyncGroup(latest_sync_time, 4, true);
        pepSyncGroup.addTask(new BookmarkSyncTask(latest_sync_time));
        pepSyncGroup.addTask(new FdfSyncTask(latest_sync_time));
        pepSyncGroup.addTask(new ResourceSyncTask(latest_sync_time, 3));
        pepSyncGroup.addTask(new NoteResourceSyncTask(latest_sync_time, 3));
        DownloadManager.getInstance().addGroup(pepSyncGroup);
    }


    @Override
    public void showContentAt(PepContent content, RectF rectF) {
        ResourceBean bean = BookDataUtils.getInstance().findSingleResource(content.getId());
        // The stored position must have at least two comma-separated fields, or the loop below
        // throws ArrayIndexOutOfBoundsException.
        String[] oldPos = bean.getOri_tree_pos().split(",");

        StringBuilder newPos = new StringBuilder("");

        // keep the first two fields of the old position, then append the new rectangle
        for(int i=0;i<2;i++) {
            newPos.append(oldPos[i+0]+",");
        }

        // Float fields print with a decimal, so keeping "a,b" and adding rect (10,20,30,40) gives
        // "a,b,10.0,20.0,30.0,40.0".
        newPos.append(rectF.left + ",");
        newPos.append(rectF.top + ",");
        newPos.append(rectF.right +",");
        newPos.append(rectF.bottom );

        bean.setOri_tree_pos(newPos.toString());
        bean.setS_modify_time(formatNow());
        List<ResourceBean> resultSet = new ArrayList<>();;
        // The local row is updated whether or not the server call follows.
        BookDataUtils.getInstance().insertToResource(bean);
        // Only resources whose position is cloud are sent to the server here.
        if(bean.getResourcePosition().equals(DownloadStatus.POSITION_CLOUD)){
            resultSet.add(bean);
            BaseType saveRes= ReqType.saveRes;
            saveRes.addParam("resList","");
            new HttpUtil.Builder()
                    .BaseType(saveRes)
                    .UrlFactory(ReqUrlFactory.getInstance())
                    .SetRequestType(1)
                    .SetCacheType(0)
                    .CallBack(new ICallBack() {
                        // Both callbacks are empty, so a failed upload leaves only the local
                        // change.
                        @Override
                        public void Success(String result) {
                        }

                        @Override
                        public void Error(Object... params) {

                        }
                    }).requestAsync();
        }

    }

    @Override
    public void removeContent(final PepContent content) {
        ResourceBean bean = BookDataUtils.getInstance().findSingleResource(content.getId());
        // Recomputes the position from the content's page label and rectangle, then stores it with
        // a fresh modify time.
        bean.setOri_tree_pos(MarkPositionHelper.buildPosition(getTextAt(content.getPageNum()), content.getRectF()));
        bean.setS_modify_time(TimeUtils.formatTime(System.currentTimeMillis()));
        BookDataUtils.getInstance().insertToResource(bean);
        // The server is updated only for finished resources whose position is cloud or remote.
        if (bean.getResource_status() == DownloadStatus.STATUS_FINISHED && (DownloadStatus.POSITION_CLOUD.equals(bean.getResourcePosition()) || DownloadStatus.POSITION_REMOTE.equals(bean.getResourcePosition()))) {
            BaseType saveRes= ReqType.saveRes;
            // ReqType.saveRes is a static shared object, so its parameter map is cleared to drop
            // values left by an earlier request.
            saveRes.getMap().clear();
            List<ResourceBean> resultList = new ArrayList<>();
            resultList.add(bean);
            // The server receives a JSON array that holds only this one resource.
            String resList = JsonUtil.getInstance().toJson(resultList);
            saveRes.addParam("resList",resList);
            new HttpUtil.Builder()
                    .BaseType(saveRes)
                    .UrlFactory(ReqUrlFactory.getInstance())
                    .SetRequestType(1)
                    .SetCacheType(0)
                    .CallBack(new ICallBack() {
                        @Override
                        public void Success(String result) {
                        }

                        @Override
                        public void Error(Object... params) {

                        }
                    }).requestAsync();
        }
    }

    @Override
    public void showResource(ResourceBean bean, final AnnotData data) {
        // A resource without a position is being placed for the first time; otherwise the else
        // branch places a copy.
        if(EmptyChecker.isEmpty(bean.getOri_tree_pos())) {
            bean.setOri_tree_pos(MarkPositionHelper.buildPosition(getTextAt(data.getPageIndex()), RectConverter.toRectF(data.getRect())));
            BookDataUtils.getInstance().insertToResource(bean);
            if (bean.getResource_status() == DownloadStatus.STATUS_FINISHED) {
                if (DownloadStatus.POSITION_CLOUD.equals(bean.getResourcePosition()) || DownloadStatus.POSITION_REMOTE.equals(bean.getResourcePosition())) {
                    BaseType saveRes= ReqType.saveRes;
                    saveRes.getMap().clear();
                    List<ResourceBean> resultList = new ArrayList<>();
                    resultList.add(bean);
                    String resList = JsonUtil.getInstance().toJson(resultList);
                    saveRes.addParam("resList", resList);
                    new HttpUtil.Builder()
                            .BaseType(saveRes)
                            .UrlFactory(ReqUrlFactory.getInstance())
                            .SetRequestType(1)
                            .SetCacheType(0)
                            .CallBack(new ICallBack() {
                                @Override
                                public void Success(String result) {
                                }

                                @Override
                                public void Error(Object... params) {

                                }
                            }).requestAsync();
                }
            }
        }else{// copy the resource as a new local one on the target page
            // Places a duplicate as a new local resource on the annotation's page and leaves the
            // original row unchanged.
            ChapterBean chapter = PageIndexUtils.findChapterByPage(bookBean.getId(),data.getPageIndex());
            if(chapter==null){
                // An empty ChapterBean lets the getters below run when no chapter covers the page.
                chapter = new ChapterBean();
            }
            String oldName = bean.getTitle();
            String file_format = bean.getFile_format();
            // A title "map(2).png" with format ".png" becomes "map(3)", while "map.png" becomes
            // "map(1)"; the extension is not put back into the title.
            String newname = oldName.replace(file_format,"");
            if(newname.endsWith(")")){
                // The text inside the last parentheses must be an integer, or parseInt throws
                // NumberFormatException.
                int code = Integer.parseInt(newname.substring(newname.lastIndexOf("(")+1,newname.lastIndexOf(")")));
                newname = newname.substring(0,newname.lastIndexOf("("));
                newname = newname+"("+(code+1)+")";
            }else {
                newname = newname+"(1)";
            }

            // The source path has to be read before the bean's paths are replaced on the next
            // lines.
            final File oldFile = new File(BookPreferrence.getInstance().getAppFilePath()+bean.getLoacl_path());
            // Adding the current time to the chapter id gives each copy its own file name in the
            // upload folder.
            String fileName = chapter.getId()+System.currentTimeMillis()+file_format;
            bean.setLoacl_path(BookPreferrence.getInstance().getUploadPath()+fileName);
            bean.setFile_path(BookPreferrence.getInstance().getUploadPath()+fileName);
            final File newFile = new File(BookPreferrence.getInstance().getAppFilePath()+bean.getLoacl_path());
            // The file copy runs in the background and is not awaited, so the database row can
            // exist before the file does; copy errors are only printed.
            ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                FileCopier.getInstance().copy(oldFile,newFile);
                            } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            bean.setTitle(newname);
            bean.setOri_tree_code(chapter.getId());
            bean.setOri_tree_name(chapter.getName());
            bean.setS_modify_time(TimeUtils.formatTime(System.currentTimeMillis()));
            // The new id is built the same way as the file name, so the copy is stored under an id
            // that differs from the source.
            bean.setId(bean.getOri_tree_code()+System.currentTimeMillis());
            bean.setOri_tree_pos(MarkPositionHelper.buildPosition(getTextAt(data.getPageIndex()), RectConverter.toRectF(data.getRect())));
            // Marking the copy as local keeps it out of the cloud and remote sync checks used
            // above.
            bean.setResourcePosition(DownloadStatus.POSITION_LOCAL);
            BookDataUtils.getInstance().insertToResource(bean);
        }
    }

    @Override
    public String getTextAt(int index) {
        // pages before the body map to 1xxx, pages after it to 3xxx, body pages to the digits after the leading 1
        if (pageInfo == null) return "1000";
        // With startPage 5, endPage 100 and minPageIndex 0, index 3 gives "1003", index 102 gives
        // "3002", and index 10 gives 1005, which is trimmed to "005".
        if (index < pageInfo.startPage) {
            return "" + (index + 1000);
        }
        if (index > pageInfo.endPage) {
            return "" + (index + 3000 - pageInfo.endPage);
        }
        String result = "" + (1000 + index - pageInfo.startPage + pageInfo.minPageIndex);
        return result.substring(1, result.length());
    }

    @Override
    public void onStart() {

    }

    @Override
    public void showContent(PepContent content) {
        // Records an analytics event tagged with the resource id.
        UmsAgent.onEvent("jx200059",content.getId());
        final String contentId = content.getId();
        ResourceBean resource = BookDataUtils.getInstance().findSingleResource(contentId);
        // For non-local resources, the server is asked whether the resource still exists before
        // the remote copy is deleted.
        if (!DownloadStatus.POSITION_LOCAL.equals(resource.getResourcePosition())) {//不在本地需从网络获取数据并且删除
            final ResourceHelper helper = new ResourceHelper(PepManager.getContext());
            helper.setListener(new ResourceHelper.ResourceListener() {
                @Override
                public void onResourcesLoaded(List<ResourceBean> resources) {
                    // A non-empty result means the resource is still on the server, so it is
                    // deleted there as well.
                    if (resources != null && resources.size() != 0) {
                        helper.deleteResourceRemote(contentId);
                    } else {
                        Toast.makeText(PepManager.getContext(), "数据已在其他终端删除", Toast.LENGTH_SHORT).show();
                        ResourceHelper.deleteResourceLocal(contentId);
                    }
                }
            });
            // A private business type of "1" needs the typed lookup.
            if ("1".equals(resource.getPvt_biz_type())) {
                helper.loadResourceListByType(resource.getId(), "1");
            } else {
                helper.loadResourceList(resource.getId());
            }
        }
        // The local row is deleted at once, without waiting for the asynchronous server check
        // above.
        BookDataUtils.getInstance().deleteResource(contentId);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void loadBookResources(final String book_id, final String latest_sync_time) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Skips the query entirely if the presenter was already destroyed.
                if (view==null)return;

                // Loads this book's resources against the sync time and converts them into page
                // annotations using the shared pageInfo.
                final List<ResourceBean> userResources = BookDataUtils.getInstance().findResourceListForBook(latest_sync_time, book_id);
                final List<AnnotData> pepResources = NoteResourceHelper.getInstance().buildPepBookResources(userResources, latest_sync_time,
                        pageInfo);
                Iterator<AnnotData> iterator = pepResources.iterator();
                while (iterator.hasNext()) {
                    // Annotations without a rectangle cannot be placed on a page, so they are
                    // dropped.
                    if (iterator.next().getRect() == null) iterator.remove();
                }
                // The view is checked again because onDestroy may have run during the query; the
                // callback happens on the pool thread.
                if (view!=null)view.showResources(pepResources);
            }
        });
    }

    @Override
    public void updateItem(int startPage, String book_id) {
        // Marks are saved before the last-read page is stored for the current user.
        MarkManager.getInstance(pageInfo).saveMarks();
        BookDataUtils.getInstance().updateLastPageOfBook(startPage, BookPreferrence.getInstance().getUid(), book_id);
    }

    @Override
    public void refresh() {
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Saves the marks off the calling thread without updating the
                            // last-read page.
                            MarkManager.getInstance(pageInfo).saveMarks();
                        }
                    });
    }


}
