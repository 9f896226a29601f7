/*
 * Fetches the periodical catalogue from a signed list URL on a worker thread and parses it as
 * JSON. On the main thread it filters the list by year, sorts it newest year first and hands it to
 * the content view. When the preference reports the periodical feature off, "[]" is parsed instead
 * of downloading, so the view gets an empty list. A failure to build the URL, an empty response or
 * malformed JSON all go through notifyLoadFailed, which delivers null through the same
 * setSuccessContent call used for results.
 */
package com.dorlavio.szjc.sdk.read.contract;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorlavio.szjc.sdk.PepSdkException;
import com.dorlavio.szjc.sdk.bean.CenterPeriodicalBean;
import com.dorlavio.szjc.sdk.download.SignedUrlLoader;
import com.dorlavio.szjc.sdk.modle.BookEngine;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.log.LogUtil;
import com.velvalix.frame.utils.thread.MainThreadExecutor;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PeriodicalCenterPresenter implements ContentContract.ContentPresenter {

    ContentContract.ContentView view;

    public PeriodicalCenterPresenter(ContentContract.ContentView view) {
        this.view = view;
    }

    /**
     * year selects what is shown: null or 全部 keep the whole parsed list, and any other value keeps
     * only entries whose per_year equals it exactly.
     */
    @Override
    public void loadContent(final String year) {
        try {
            // If the list URL cannot be built, PepSdkException ends the load and the view receives
            // null.
            final String url = BookEngine.getTextQiKanBookList();

            ThreadPoolManager.getDefault().execute(new Runnable() {
                @Override
                public void run() {
                    String listStr;
                    // When isQiKan is false no request is made. "[]" parses to an empty list, so
                    // the view receives an empty list rather than null.
                    if (BookPreferrence.getInstance().isQiKan()) {
                        listStr = SignedUrlLoader.fetchString(url);
                    } else {
                        listStr = "[]";
                    }

                    LogUtil.d("QiKanCenterPresent", "urlStr : " + url);
                    LogUtil.d("QiKanCenterPresent", "listStr : " + listStr);


                    // An empty response ends the load and the view receives null.
                    if (EmptyChecker.isEmpty(listStr)) {
                        notifyLoadFailed();
                        return;
                    }
                    Gson gson = new Gson();
                    List<CenterPeriodicalBean> periodicals = null;
                    try {
                        periodicals = gson.fromJson(listStr, new TypeToken<List<CenterPeriodicalBean>>() {
                        }.getType());
                        // The one-element array lets the main-thread runnable replace the list,
                        // because a captured local must be effectively final.
                        final List<CenterPeriodicalBean>[] list = new List[]{new ArrayList<CenterPeriodicalBean>()};
                        list[0].clear();
                        final List<CenterPeriodicalBean> finalList = periodicals;
                        MainThreadExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                // With a year filter and a null parse result the view gets an
                                // empty list. With no filter it gets null.
                                if (year != null) {
                                    if (!year.equals("全部")) {
                                        if (finalList != null) {
                                            for (int i = 0; i < finalList.size(); i++) {
                                                if (finalList.get(i).getPer_year().equals(year)) {
                                                    list[0].add(finalList.get(i));
                                                }
                                            }
                                        }
                                    } else {
                                        list[0] = finalList;
                                    }
                                } else {
                                    list[0] = finalList;
                                }
                                if (list[0] != null) {
                                    // Sorts in place by per_year, descending, so each per_year
                                    // must parse as an int. For 2021 and 2019, compare gives 2019
                                    // - 2021 = -2, which puts 2021 first. Entries of the same year
                                    // keep their order, since Collections.sort is stable.
                                    Collections.sort(list[0], new Comparator<CenterPeriodicalBean>() {

                                        // 按年份从新到旧排序
                                        public int compareByYear(CenterPeriodicalBean o1, CenterPeriodicalBean o2) {
                                            int result = Integer.parseInt(o2.getPer_year())
                                                    - Integer.parseInt(o1.getPer_year());
                                            if (result == 0) {
                                                return Integer.parseInt(o2.getPer_year())
                                                        - Integer.parseInt(o1.getPer_year());
                                            }
                                            return result;
                                        }

                                        @Override
                                        public int compare(CenterPeriodicalBean o1, CenterPeriodicalBean o2) {
                                            return compareByYear(o1, o2);
                                        }
                                    });
                                }
                                view.setSuccessContent(list[0]);
                            }
                        });
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        notifyLoadFailed();
                        return;
                    }

                }
            });
        } catch (PepSdkException e) {
            notifyLoadFailed();
            return;
        }

    }



    /**
     * Posts null to the view on the main thread, so failures arrive through the same callback as
     * results and the view has to accept a null list.
     */
    private void notifyLoadFailed() {
        MainThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                view.setSuccessContent(null);
            }
        });
    }

    /**
     * These lifecycle hooks do no work.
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
