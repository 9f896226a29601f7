/*
 * Shows the current user's books on a shelf view and flags books that have newer versions.
 * loadBooks reads the user's books from the local store on a pool thread and filters them by book
 * type and download status. It then stores the result in bookList on the main thread and hands it
 * to the view. For type 1 with books, checkBookUpdates posts the downloaded ones to an update
 * endpoint, and falls back to an older id-based endpoint when the reply asks for it. Either reply
 * sets isUpdate on entries of bookList, and the view is refreshed only when some book was flagged.
 */
package com.dorlavio.szjc.sdk.read.contract;

import com.google.gson.Gson;
import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.CheckBook;
import com.dorlavio.szjc.sdk.bean.UpdateBookTotalBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.Base.interfaces.ICallBack;
import com.velvalix.frame.netutil.Base.utils.NetUtils;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.json.JsonUtil;
import com.velvalix.frame.utils.thread.MainThreadExecutor;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BookShelfPresenterImpl implements BookShelfContract.BookShelfPresenter {

    /**
     * Receives every result; it is set once in the constructor, and onDestroy leaves it in place.
     */
    BookShelfContract.BookShelfView view;
    /**
     * Assigned only inside the main-thread runnable of loadBooks; checkBookUpdates and both mark
     * methods read it, and the mark methods change the isUpdate flag of its entries in place.
     */
    List<BookBean> bookList;

    public BookShelfPresenterImpl(BookShelfContract.BookShelfView view) {
        this.view = view;
    }

    @Override
    public void loadBooks(final int type) {
        ThreadPoolManager.getDefault().execute(new Runnable() {
            @Override
            public void run() {
                // The loop below calls size() on this result directly, so it must not be null.
                List<BookBean> list = BookDataUtils.getInstance().findBookList(BookPreferrence.getInstance().getUid());
                // Each load fills its own list: a refresh and its pull load at once, and filling the shared one showed books twice.
                final List<BookBean> loaded = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Keeps a book only when its type is present and is not 1; books of types 1, 2
                    // and 3 leave the two of types 2 and 3.
                    if (!EmptyChecker.isEmpty(list.get(i).getBook_type()) && list.get(i).getBook_type() != 1) {
                        loaded.add(list.get(i));
                    }
                }
                // 按类型筛选书架上显示的教材
                Iterator<BookBean> iterator = loaded.iterator();
                // Type 2 keeps only DOWNLOADED books, type 1 also keeps PAUSED and DOWNLOADING
                // ones, and any other type applies no status filter.
                if (type == 2) {
                    while (iterator.hasNext()) {
                        BookBean bookBean = iterator.next();
                        if (bookBean.getDownload_status() != DownloadStatus.DOWNLOADED) {
                            iterator.remove();
                            continue;
                        }
                    }
                } else if (type == 1) {
                    while (iterator.hasNext()) {
                        BookBean bookBean = iterator.next();
                        if (bookBean.getDownload_status() != DownloadStatus.DOWNLOADED && bookBean.getDownload_status() != DownloadStatus.PAUSED && bookBean.getDownload_status() != DownloadStatus.DOWNLOADING) {
                            iterator.remove();
                            continue;
                        }
                    }
                }
                // bookList and the view are touched only on the main thread, not from the pool
                // thread.
                MainThreadExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces the previous list rather than adding to it.
                        bookList = loaded;
                        view.setSuccessContent(bookList);
                        List<BookBean> books = bookList;
                        // Only type 1 with a non-empty list starts the update check. Every other
                        // case calls showEmptyShelf, even when the list has books.
                        if (books != null && books.size() > 0 && type == 1) {
                            checkBookUpdates();
                        } else {
                            view.showEmptyShelf();
                        }
                    }
                });
            }
        });
    }

    /**
     * Matches each shelf book to a tbList entry whose tb_id equals the book id, and sets isUpdate
     * from that entry's renew flag; books with no match keep their old flag. Example: shelf A, B
     * with tbList A renew true and B renew false flags A, clears B and refreshes the view once. It
     * returns quietly on a null reply or while bookList is still null.
     */
    public void markRenewedBooks(UpdateBookTotalBean updateBookInfor) {
        if (updateBookInfor == null) {
            return;
        }
        if (bookList == null) {
            return;
        }
        boolean isRenew = false;
        for (int i = 0; i < bookList.size(); i++) {
            if (updateBookInfor.getTbList() != null) {
                for (int j = 0; j < updateBookInfor.getTbList().size(); j++) {
                    if (bookList.get(i).getId().equals(updateBookInfor.getTbList().get(j).tb_id)){
                        if(updateBookInfor.getTbList().get(j).renew){
                            isRenew = true;
                            bookList.get(i).isUpdate = true;
                        }else{
                            bookList.get(i).isUpdate = false;
                        }
                    }
               }
            }
        }
        // Clearing flags alone does not refresh the view; at least one book must be flagged as
        // renewed.
        if(isRenew){
            try {
                view.notifyDataChanged();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStop() {

    }

    /**
     * When the user is not logged in, nothing loads and the view is not called.
     */
    @Override
    public void loadBooksIfLogin(int type) {
        if (BookPreferrence.getInstance().isLogin()) {
            loadBooks(type);
        }
    }

    /**
     * Sends the id, textbook version and resource version of every shelf book with download status
     * 1 as a JSON tb_list. It sends no request when the network is unavailable or no such book
     * exists.
     */
    final void checkBookUpdates() {
        if (NetUtils.isNetworkAvailable(PepManager.getContext()) == false) {
            return;
        }
        if ((bookList == null) || (bookList.isEmpty() == true)) {
            return;
        }
        final List<BookBean> downloaded = new ArrayList<>();
        // Filters a copy, so removing books here leaves bookList untouched.
        downloaded.addAll(bookList);
        Iterator<BookBean> iterator = downloaded.iterator();
        while (iterator.hasNext()) {
            BookBean bookBean = iterator.next();
            if (bookBean.getDownload_status() != 1)
                iterator.remove();
        }

        if (downloaded.isEmpty() == true) {
            return;
        }

        final List<CheckBook> list = new ArrayList<>();
        for (BookBean info : downloaded) {
            if (info.getDownload_status() == 1) {
                list.add(new CheckBook(info.getId(), info.getTb_version(), info.getRes_version(), null));
            }
        }
        if(list.isEmpty()){
            return;
        }

        ReqType mReqType = ReqType.My_Book_update;
        mReqType.addParam("tb_list", JsonUtil.getInstance().toJson(list));
        new HttpUtil.Builder<String>().UrlFactory(ReqUrlFactory.getInstance()).BaseType(mReqType)
                .SetRequestType(1).SetCacheType(0)
                .CallBack(new ICallBack() {
                    @Override
                    public void Success(String result) {
                        UpdateBookTotalBean updateBookTotal = JsonUtil.getInstance().fromJson(result, UpdateBookTotalBean.class);
                        // The body is checked for the marker text before the parsed error code is
                        // read; either one switches to the older endpoint.
                        if (result.contains("没有这个接口") || updateBookTotal.error_code == 20012) {
                            StringBuffer bookIds = new StringBuffer();
                            for (int i = 0; i < downloaded.size(); i++) {
                                if (downloaded.get(i).getDownload_status() == 1) {
                                    // Joins the ids with commas and leaves none after the last, so
                                    // ids A, B, C give "A,B,C"; every book in downloaded has
                                    // status 1, so each one passes the check.
                                    if (i < downloaded.size() -1) {
                                        bookIds.append(downloaded.get(i).getId() + ",");
                                    } else {
                                        bookIds.append(downloaded.get(i).getId());
                                    }
                                }
                            }
                            view.showLoading(true);
                            requestOldBookUpdates(bookIds.toString());
                        } else {
                            // A reply is applied to the shelf only when its opt code is "110" and
                            // its tbList is non-empty; other replies and Error callbacks change
                            // nothing.
                            if ("110".equals(updateBookTotal.get_APP_RESULT_OPT_CODE())) {
                                if (updateBookTotal.getTbList() != null && updateBookTotal.getTbList().isEmpty() == false) {
                                    markRenewedBooks(updateBookTotal);
                                }
                            }

                        }
                    }

                    @Override
                    public void Error(Object... eObj) {
                    }
                }).requestAsync();
    }

    /**
     * description:通过旧接口按教材id检查是否需要更新
     * param：[bookIds]
     * return ：void
     **/
    private void requestOldBookUpdates(final String bookIds) {
        ReqType mReqType = ReqType.My_Book_update_old;
        mReqType.addParam("textbookIds", bookIds);
        new HttpUtil.Builder<String>().UrlFactory(ReqUrlFactory.getInstance()).BaseType(mReqType)
                .SetRequestType(1).SetCacheType(0)
                .CallBack(new ICallBack() {
                    @Override
                    public void Success(String result) {
                        // The book list is compared only when the opt code is "110" and the list
                        // is non-null.
                        UpdateBookTotalBean updateBookTotal = new Gson().fromJson(result, UpdateBookTotalBean.class);
                        if ("110".equals(updateBookTotal.get_APP_RESULT_OPT_CODE())) {
                            if (updateBookTotal.getList() != null) {
                                markUpdatedBooksByVersion(updateBookTotal);
                            }

                        }
                    }

                    @Override
                    public void Error(Object... eObj) {
                    }
                }).requestAsync();
    }

    /**
     * For each shelf book that has a content version, finds the server entry with the same id; a
     * greater server number sets isUpdate, and an equal or smaller one clears it. Example: server
     * "5" against local "4" flags the book, and "4" against "4" clears it. Both values go through
     * Integer.parseInt, which throws NumberFormatException on non-numeric text. bookList and
     * getList must both be non-null.
     */
    public void markUpdatedBooksByVersion(UpdateBookTotalBean updateBookInfor) {
        boolean isUpdate = false;
        for (int i = 0; i < bookList.size(); i++) {
            for (int j = 0; j < updateBookInfor.getList().size(); j++) {
                // Books without a local content version are skipped and keep their current flag.
                if(EmptyChecker.isEmpty(bookList.get(i).getEx_content_version())) continue;
                if (bookList.get(i).getId().equals(updateBookInfor.getList().get(j).getId())) {
                    if (Integer.parseInt(updateBookInfor.getList().get(j).getVersion()) > Integer.parseInt(bookList.get(i).getEx_content_version())) {
                        isUpdate = true;
                        bookList.get(i).isUpdate = true;
                    } else {
                        bookList.get(i).isUpdate = false;
                    }
                }
            }
        }
        if(isUpdate){
            try {
                view.notifyDataChanged();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
