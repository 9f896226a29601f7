package com.velvonia.yjxy.commonservice.statistics;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;

/**
 * Statistics entry for the other modules, found by route /statistic/service/StatisticOpenService.
 */
public interface StatisticOpenService extends IProvider {
    /** JSON of a CommonBean whose data tells whether book downloads are recorded. */
    Observable<String> getStatistics();

    /** Records a book download (type 1) or update (type 3). */
    void reportBookAction(String bookId, String bookName, String learnSection, String grade, String subject, int type, String chapterIds);
}
