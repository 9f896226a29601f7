package com.velvonia.yjxy.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hw.hanvonpentech.BrowseBookTracker;
import com.hw.hanvonpentech.DaoManager;
import com.hw.hanvonpentech.StatisticDbUtil;
import com.hw.hanvonpentech.StatisticResourceTask;
import com.hw.hanvonpentech.UseTimeTask;
import com.milera.app.WmApplication;
import com.sun.net.httpserver.HttpServer;
import com.velvonia.yjxy.bookshell.ShelfLauncherTest;
import com.velvonia.yjxy.commonservice.statistics.StatisticOpenService;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.velvonia.yjxy.statistics.gen.DaoSession;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The statistics' back-work service sends the finished usage records to the statistics server and clears them. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsUploadTest {
    private static File data;

    @BeforeClass
    public static void server() throws Exception {
        data = Files.createTempDirectory("statistics").toFile();
        HttpServer server = StubServer.create(0, data);
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Test
    public void theBackWorkServiceUploadsFinishedUsageAndClearsIt() throws Exception {
        WmApplication app = (WmApplication) RuntimeEnvironment.getApplication();
        ShelfLauncherTest.login(ShelfLauncherTest.PERSON);
        ARouter.getInstance().navigation(StatisticOpenService.class);
        new UseTimeTask(ShelfLauncherTest.PERSON).finish();
        new UseTimeTask("u2");
        BrowseBookTracker.INSTANCE.recordBrowseBook("b1", "1", "primary", "3", "maths", "Maths");
        BrowseBookTracker.INSTANCE.closeBook("b1");
        BrowseBookTracker.INSTANCE.recordBrowseBook("b2", "1", "primary", "4", "maths", "Maths 4");
        BookResponseBean book = new BookResponseBean();
        book.setUuid("b1");
        DaoManager.getDaoSession().getBookResponseBeanDao().insert(book);
        new StatisticResourceTask("r1", "b1", "Image", null).finish();
        Intent start = shadowOf((Application) app).getNextStartedService();
        StatisticsBackWorkService service = Robolectric.buildService(StatisticsBackWorkService.class, start).create().get();

        // through the app's own client
        service.onStartCommand(start, 0, 1);
        DaoSession db = StatisticDbUtil.getDaoSession();
        for (int i = 0; i < 200 && (db.getUseTimeBeanDao().count() > 1 || db.getBrowseBookTimeBeanDao().count() > 1
                || db.getUseResourceBeanDao().count() > 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String useTime = new String(Files.readAllBytes(new File(data, "statistics/useTime.jsonl").toPath()), StandardCharsets.UTF_8);
        assertTrue(useTime, useTime.contains("\"userId\":\"" + ShelfLauncherTest.PERSON + "\"") && !useTime.contains("u2"));
        String analyse = new String(Files.readAllBytes(new File(data, "statistics/analyse.jsonl").toPath()), StandardCharsets.UTF_8);
        assertTrue(analyse, analyse.contains("\"str1\":\"b1\"") && analyse.contains("browse_textbook_analyse") && !analyse.contains("b2")
                && analyse.contains("browse_resource_analyse"));
        assertEquals(0, db.getUseResourceBeanDao().count());
        assertEquals("u2", db.getUseTimeBeanDao().loadAll().get(0).getUserId());
        assertEquals("b2", db.getBrowseBookTimeBeanDao().loadAll().get(0).getExtra1());
    }
}
