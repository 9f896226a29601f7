package com.velvonia.yjxy.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.hw.hanvonpentech.BrowseBookTracker;
import com.hw.hanvonpentech.StatisticDbUtil;
import com.velvonia.yjxy.statistics.gen.DaoSession;
import com.velvonia.yjxy.statistics.model.entity.BookDownloadBean;
import com.velvonia.yjxy.statistics.model.entity.BrowseBookTimeBean;
import com.velvonia.yjxy.statistics.model.entity.UseTimeBean;
import com.velvonia.yjxy.statistics.service.StatisticOpenServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Usage reported by the shelf (book download) and the reader (browsing, time in app) lands in the statistics DB. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class StatisticsRecordTest {
    private StatisticOpenServiceImpl service;

    @Before
    public void setUp() {
        service = new StatisticOpenServiceImpl();
        service.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void shelfAndReaderActionsAreRecorded() {
        service.reportBookAction("b1", "Maths", "primary", "3", "maths", 1, "c1,c2");
        String useTime = service.startUseTime("u1");
        BrowseBookTracker.INSTANCE.recordBrowseBook("b1", "1", "primary", "3", "maths", "Maths");
        BrowseBookTracker.INSTANCE.closeBook("b1");
        service.finishTask(useTime);

        DaoSession session = StatisticDbUtil.getDaoSession();
        BookDownloadBean download = session.getBookDownlaodBpBeanDao().loadAll().get(0);
        assertEquals("b1", download.getBookId());
        assertEquals("c1,c2", download.getChapterIds());
        assertEquals(1L, (long) download.getType());
        BrowseBookTimeBean browse = session.getBrowseBookTimeBeanDao().loadAll().get(0);
        assertEquals("b1", browse.getExtra1());
        assertEquals("Maths", browse.getExtra2());
        assertTrue(browse.isUploaded());
        UseTimeBean use = session.getUseTimeBeanDao().loadAll().get(0);
        assertEquals("u1", use.getUserId());
        assertTrue(use.isFinished());
        assertEquals("{\"code\":200,\"success\":true,\"message\":\"\",\"data\":true}", service.getStatistics().blockingFirst());
    }

    @Test
    public void useTimeWithinTwoMinutesContinuesTheLastRecord() {
        service.finishTask(service.startUseTime("u1"));
        service.startUseTime("u1");
        service.startUseTime("u2");
        assertEquals(2, StatisticDbUtil.getDaoSession().getUseTimeBeanDao().count());
        assertTrue(!StatisticDbUtil.getDaoSession().getUseTimeBeanDao().loadAll().get(0).isFinished());
    }
}
