/*
 * Fetches textbook lists from BookEngine on a pool thread and posts them to the view on the main
 * thread. When the user is logged in and PepManager.isGuangDong is set, it also fetches the user's
 * own book ids and marks each matching item as downloaded before posting. loadTextBooks always
 * requests page 1 and passes isGood where the paged method passes pageNum. loadTextBooksPaged also
 * hands its page number to the view. A PepSdkException, a null parse or a missing data block ends
 * the load without telling the view.
 */
package com.dorlavio.szjc.sdk.read.contract;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.PepSdkException;
import com.dorlavio.szjc.sdk.bean.CenterBean;
import com.dorlavio.szjc.sdk.bean.UserBookListBean;
import com.dorlavio.szjc.sdk.modle.BookEngine;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.utils.json.JsonUtil;
import com.velvalix.frame.utils.thread.MainThreadExecutor;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.util.List;

public class TextBookPresenterImpl implements TextBookContract.TextBookPresenter {

    /**
     * Set once in the constructor; the lifecycle methods leave it unchanged.
     */
    TextBookContract.TextBookView view;

    public TextBookPresenterImpl(TextBookContract.TextBookView view) {
        this.view = view;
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

    @Override
    public void loadTextBooks(final String matName, final String stage, final String grade, final int isGood) {
        ThreadPoolManager.getDefault().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String ret = BookEngine.getTextBookList(stage, grade, null, matName, 1, isGood, 1);
                    UserBookListBean userListBook = null;
                    // Otherwise userListBook stays null, and no item is marked.
                    if (BookPreferrence.getInstance().isLogin() && PepManager.isGuangDong) {
                        String userBooksJson = BookEngine.getUserBookList();
                        userListBook = JsonUtil.getInstance().fromJson(userBooksJson, UserBookListBean.class);
                    }
                    CenterBean data = JsonUtil.getInstance().fromJson(ret, CenterBean.class);
                    if (data != null) {
                        if (data.getData() != null) {
                            // This is a raw List; the loop below casts it to CenterBean.ListBean
                            // items.
                            final List list = data.getData().getList();
                            if (BookPreferrence.getInstance().isLogin() && userListBook != null && PepManager.isGuangDong) {
                                // Marks an item when its id equals any id in the user's list:
                                // items a and b with ids [b] mark only b. Each item is compared
                                // against every id.
                                for (CenterBean.ListBean item : (List<CenterBean.ListBean>)list) {
                                    if (userListBook.getDataList() != null) {
                                        for (String id: userListBook.getDataList()) {
                                            if (item.getId().equals(id)) {
                                                item.getDetail().setDownload(true);
                                            }
                                        }
                                    }
                                }
                            }
                            MainThreadExecutor.getInstance().execute(new Runnable() {
                                @Override
                                public void run() {
                                    view.setSuccessContent(list);
                                }
                            });
                        }
                    }
                } catch (PepSdkException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void loadTextBooksPaged(final String matName, final String stage, final String grade, final int page, final int pageNum) {
        ThreadPoolManager.getDefault().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String ret = BookEngine.getTextBookList(stage, grade, null, matName, page, pageNum, 1);
                    UserBookListBean userListBook = null;
                    // Here the user list is fetched for any logged-in user, but items are marked
                    // only when isGuangDong is also set.
                    if (BookPreferrence.getInstance().isLogin()) {
                        String userBooksJson = BookEngine.getUserBookList();
                        userListBook = JsonUtil.getInstance().fromJson(userBooksJson, UserBookListBean.class);
                    }
                    CenterBean data = JsonUtil.getInstance().fromJson(ret, CenterBean.class);
                    if (data != null) {
                        if (data.getData() != null) {
                            final List<CenterBean.ListBean> list = data.getData().getList();
                            if (BookPreferrence.getInstance().isLogin() && userListBook != null && PepManager.isGuangDong) {
                                if (userListBook.getDataList() != null) {
                                    for (CenterBean.ListBean item : list) {
                                        for (String id : userListBook.getDataList()) {
                                            if (item.getId().equals(id)) {
                                                item.getDetail().setDownload(true);
                                            }
                                        }
                                    }
                                }
                            }
                            MainThreadExecutor.getInstance().execute(new Runnable() {
                                @Override
                                public void run() {
                                    view.setSuccessContent(list, page);
                                }
                            });
                        }
                    }
                } catch (PepSdkException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
