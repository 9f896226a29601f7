/*
 * Loads the logged-in user's shelf of book_type 1 books from the local book store on a worker
 * thread and hands the filtered list to the page view on the main thread. For type 1 it then
 * checks downloaded books for newer versions. The delivered list is kept in bookList. The two
 * apply methods later set isUpdate on its books and ask the view to redraw. The version check
 * sends two requests side by side: a periodical-version file fetched on the thread pool, and an
 * HTTP update request whose handler may fall back to an older id-based endpoint.
 */
package com.dorlavio.szjc.sdk.read.contract;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.PepSdkException;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.CheckBook;
import com.dorlavio.szjc.sdk.bean.QiKanVersionBean;
import com.dorlavio.szjc.sdk.bean.UpdateBookTotalBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.download.SignedUrlLoader;
import com.dorlavio.szjc.sdk.modle.BookEngine;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.Base.interfaces.ICallBack;
import com.velvalix.frame.netutil.Base.utils.NetUtils;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.json.JsonUtil;
import com.velvalix.frame.utils.log.LogUtil;
import com.velvalix.frame.utils.thread.MainThreadExecutor;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BookListPresenter implements PageContract.PagePresenter {
    PageContract.PageView view;
    /**
     * Last list passed to the view through setSuccessContent, and null until the first load
     * completes. Both apply methods return early while it is null, and otherwise set isUpdate on
     * its elements in place.
     */
    List<BookBean> bookList;


    public BookListPresenter(PageContract.PageView view) {
        this.view = view;

    }

    @Override
    public void loadPageByIndex(final int index) {
        // When no user is logged in nothing is loaded and the view gets no callback. The index is
        // passed on unchanged as the filter type.
        if(BookPreferrence.getInstance().isLogin())
            loadPageByNumber(index);
    }

    /**
     * type picks the filter: 2 keeps only finished downloads, 1 keeps every book_type 1 book and
     * then starts the update check, and any other value keeps every book_type 1 book with no
     * check.
     */
    @Override
    public void loadPageByNumber(final int type) {

        ThreadPoolManager.getDefault().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the default pool. The list is built locally, and bookList is only
                // assigned and read on the main thread.
                List<BookBean> allBooks = BookDataUtils.getInstance().findBookList(BookPreferrence.getInstance().getUid());
                final List<BookBean> list =new ArrayList<>();
                for (int i = 0; i <allBooks.size() ; i++) {
                    if(allBooks.get(i).getBook_type()==1){
                        list.add(allBooks.get(i));
                    }
                }

                Iterator<BookBean> iterator = list.iterator();
                // Removal goes through the iterator so the list can shrink while it is walked; for
                // example, three books with one finished leave a one-element list.
                if (type == 2) {
                    while (iterator.hasNext()) {
                        BookBean book = iterator.next();

                        if (book.getDownload_status() != DownloadStatus.finished) {
                            iterator.remove();
                        }
                    }
                } else if (type == 1) {
                    while (iterator.hasNext()) {
                        BookBean book = iterator.next();
                    }
                }

                MainThreadExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        bookList = list;
                        view.setSuccessContent(bookList);
                        // Update checks run only for type 1 with a non-empty list. Every other
                        // case falls through to showEmptyShelf, after the content has already been
                        // set.
                        if (bookList != null && bookList.size() > 0) {
                            if (type == 1) {
                                checkBookUpdates();
                                return;
                            }
                        }
                        view.showEmptyShelf();
                    }
                });
            }
        });
    }

    /**
     * Needs a network connection and a non-empty bookList. It reads bookList on the calling
     * thread, and its caller in loadPageByNumber runs it on the main thread right after bookList
     * is assigned.
     */
    final void checkBookUpdates() {
        if (!NetUtils.isNetworkAvailable(PepManager.getContext())) {
            return;
        }
        if (bookList == null || bookList.isEmpty()) {
            return;
        }
        // Works on a copy so that removing entries leaves bookList, which the view already holds,
        // untouched. Only books with download_status 1 stay in the copy.
        final ArrayList<BookBean> checkList = new ArrayList<>();
        checkList.addAll(bookList);
        Iterator<BookBean> iterator = checkList.iterator();
        while (iterator.hasNext()) {
            BookBean book = iterator.next();

            if (book.getDownload_status() != 1) {
                iterator.remove();
            }
        }

        if (checkList.isEmpty()) {
            return;
        }

        final List<CheckBook> checkBooks = new ArrayList<>();
        for (BookBean book : checkList) {
            if (book.getDownload_status() == 1) {
                checkBooks.add(new CheckBook(book.getId(), book.getTb_version(), book.getRes_version(), null));
            }
        }

        if (checkBooks.isEmpty()) {
            return;
        }


        // 获取期刊版本
        ThreadPoolManager.getDefault().execute(new Runnable() {
            @Override
            public void run() {
                // The version file is fetched and parsed on the pool thread, and the result is
                // applied on the main thread, where bookList is read. A PepSdkException or
                // JsonSyntaxException is logged and leaves every isUpdate flag as it was.
                try {
                    // 获取整本版本的全路径
                    String bookVersionStringUrl = BookEngine.getTextPeriodicalBookVersion();
                    String listStr = SignedUrlLoader.fetchString(bookVersionStringUrl);


                    if (checkBooks == null) {
                        return;
                    }
                    LogUtil.d("QiKanBookPresent", "bookVersionStringUrl : " + bookVersionStringUrl);
                    LogUtil.d("QiKanBookPresent", "listStr : " + listStr);

                    Gson gson = new Gson();
                    // Gson returns null for a null or empty response, and applyPeriodicalVersions
                    // then returns without changes.
                    final List<QiKanVersionBean> list = gson.fromJson(listStr, new TypeToken<List<QiKanVersionBean>>() {
                    }.getType());
                    MainThreadExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            applyPeriodicalVersions(list);
                        }
                    });

                } catch (PepSdkException e) {
                    e.printStackTrace();
                    LogUtil.e("QiKanBookPresent", e.getMessage());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    LogUtil.e("QiKanBookPresent", e.getMessage());
                }
            }
        });

        // Runs alongside the periodical fetch. The two results are applied separately, and either
        // one may mark a book.
        ReqType reqType = ReqType.My_Book_update;

        reqType.addParam("tb_list", JsonUtil.getInstance().toJson(checkBooks));
        new HttpUtil.Builder<>().UrlFactory(ReqUrlFactory.getInstance()).BaseType(reqType).SetRequestType(1).SetCacheType(0).CallBack(new
                ICallBack() {
                    @Override
                    public void Success(String data) {

                        UpdateBookTotalBean updateBookTotalBean = JsonUtil.getInstance().fromJson(data, UpdateBookTotalBean.class);
                        // The fallback runs when the response text contains the fixed marker
                        // string or error_code is 20012. The marker is tested first, so error_code
                        // is read only when the marker is absent.
                        if (data.contains("没有这个接口") || updateBookTotalBean.error_code == 20012) {
                            // Joins ids with a comma after every index but the last, so ids A, B,
                            // C give "A,B,C". Every checkList entry already has status 1, so each
                            // id is added.
                            StringBuffer idsString = new StringBuffer();
                            for (int i = 0; i < checkList.size(); i++) {
                                if (checkList.get(i).getDownload_status() == 1) {
                                    if (i < checkList.size() - 1) {
                                        idsString.append(checkList.get(i).getId() + ",");
                                    } else {
                                        idsString.append(checkList.get(i).getId());
                                    }
                                }
                            }

                            view.showLoading(true);
                            requestOldBookUpdate(idsString.toString());
                        } else {
                            // Flags are applied only when the result code is "110" and tbList has
                            // entries. Any other reply leaves them untouched.
                            if ("110".equals(updateBookTotalBean.get_APP_RESULT_OPT_CODE())) {
                                if (updateBookTotalBean.getTbList() != null && !updateBookTotalBean.getTbList().isEmpty()) {
                                    applyBookUpdates(updateBookTotalBean);
                                }
                            }
                        }
                    }

                    // A failed request is ignored and changes no flags.
                    @Override
                    public void Error(Object... data) {
                    }
                }).requestAsync();
    }

    /**
     * Sends the comma-joined ids as textbookIds to the older update endpoint and parses the reply
     * with Gson.
     */
    private void requestOldBookUpdate(String idsString) {
        ReqType reqType = ReqType.My_Book_update_old;
        reqType.addParam("textbookIds", idsString);

        new HttpUtil.Builder<>().UrlFactory(ReqUrlFactory.getInstance()).BaseType(reqType).SetRequestType(1).SetCacheType(0).CallBack(new ICallBack() {
            @Override
            public void Success(String response) {
                Gson gson = new Gson();
                UpdateBookTotalBean updateBook = gson.fromJson(response, UpdateBookTotalBean.class);
                if ("110".equals(updateBook.get_APP_RESULT_OPT_CODE())) {
                    updateBook.getList();
                }
            }

            @Override
            public void Error(Object... data) {
            }
        }).requestAsync();
    }

    /**
     * 处理期刊版本检测
     */
    public void applyPeriodicalVersions(List<QiKanVersionBean> qiKanVersionBeanList) {
        // Either list being null ends the call with no flags changed.
        if (bookList == null) {
            return;
        }
        if (qiKanVersionBeanList == null) {
            return;
        }
        boolean update = false;
        // Each book is compared with every version entry of the same id, and books with an empty
        // res_version are skipped. A book is marked when either the resources or the periodical
        // version is higher. Stored res 3 and tb 2 against server 3 and 4 give true; against
        // server 3 and 2 they give false. If several entries share an id, the last one decides
        // isUpdate, but update stays true once set.
        for (int i = 0; i < bookList.size(); i++) {
            for(QiKanVersionBean qiKanVersionBean : qiKanVersionBeanList){
                if(EmptyChecker.isEmpty(bookList.get(i).getRes_version())){
                    continue;
                }
                if(!bookList.get(i).getId().equals(qiKanVersionBean.getId())){
                    continue;
                }
                if (qiKanVersionBean.getResources_vertion() > bookList.get(i).getRes_version() ||
                        qiKanVersionBean.getPeriodical_vertion() > bookList.get(i).getTb_version()) {
                    update = true;
                    bookList.get(i).isUpdate = true;
                } else {
                    bookList.get(i).isUpdate = false;
                }
            }
        }

        // notifyDataChanged is called only when at least one book was marked. Any exception thrown by the
        // view is swallowed.
        if (update) {
            try {
                view.notifyDataChanged();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * 根据教材更新接口的结果标记需要更新的书
     */
    public void applyBookUpdates(UpdateBookTotalBean updateBookTotalBean) {
        // Matches each book to tbList entries by comparing id with tb_id and copies renew into
        // isUpdate. A book with no matching entry keeps its previous flag, and with duplicate
        // entries the last one wins.
        if (updateBookTotalBean == null) {
            return;
        }
        if (bookList == null) {
            return;
        }
        boolean update = false;
        for (int i = 0; i < bookList.size(); i++) {
            if (updateBookTotalBean.getTbList() != null) {
                for (int j = 0; j < updateBookTotalBean.getTbList().size(); j++) {
                    if (bookList.get(i).getId().equals(updateBookTotalBean.getTbList().get(j).tb_id)) {
                        if (updateBookTotalBean.getTbList().get(j).renew) { // 需要更新
                            update = true;
                            bookList.get(i).isUpdate = true;
                        } else {
                            bookList.get(i).isUpdate = false;
                        }
                    }
                }
            }
        }

        // The view is told only when some book was marked true, and an exception from the view is
        // printed, not rethrown.
        if (update) {
            try {
                view.notifyDataChanged();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * These lifecycle hooks do no work, so nothing this presenter started is stopped here.
     */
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
