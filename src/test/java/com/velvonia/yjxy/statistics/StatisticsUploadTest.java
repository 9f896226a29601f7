package com.velvonia.yjxy.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hw.hanvonpentech.BrowseBookTracker;
import com.hw.hanvonpentech.DaoManager;
import com.hw.hanvonpentech.StatisticDbUtil;
import com.hw.hanvonpentech.StatisticResourceTask;
import com.hw.hanvonpentech.UseTimeTask;
import com.jess.arms.integration.IRepositoryManager;
import com.milera.app.WmApplication;
import com.sun.net.httpserver.HttpServer;
import com.velvonia.yjxy.commonservice.statistics.StatisticOpenService;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserAuthsResponseBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserBean;
import com.velvonia.yjxy.statistics.gen.DaoSession;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkModel;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkPresenter;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;
import timber.log.Timber;

/** The statistics' back-work service sends the finished usage records to the statistics server and clears them. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsUploadTest {

    @Test
    public void theBackWorkServiceUploadsFinishedUsageAndClearsIt() throws Exception {
        File data = Files.createTempDirectory("statistics").toFile();
        HttpServer server = StubServer.create(0, data);
        server.start();
        List<Throwable> logged = new CopyOnWriteArrayList<>();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (t != null) {
                    logged.add(t);
                }
            }
        });
        try {
            WmApplication app = (WmApplication) RuntimeEnvironment.getApplication();
            ARouter.getInstance().navigation(StatisticOpenService.class);
            new UseTimeTask("u1").finish();
            new UseTimeTask("u2");
            BrowseBookTracker.INSTANCE.recordBrowseBook("b1", "1", "primary", "3", "maths", "Maths");
            BrowseBookTracker.INSTANCE.closeBook("b1");
            BrowseBookTracker.INSTANCE.recordBrowseBook("b2", "1", "primary", "4", "maths", "Maths 4");
            UserBean user = new UserBean();
            user.setUserId("u1");
            user.setUserAuthList(Collections.singletonList(new UserAuthsResponseBean()));
            SessionManager.getInstance().saveUser(user);
            BookResponseBean book = new BookResponseBean();
            book.setUuid("b1");
            DaoManager.getDaoSession().getBookResponseBeanDao().insert(book);
            new StatisticResourceTask("r1", "b1", "Image", null).finish();
            Intent start = shadowOf((Application) app).getNextStartedService();
            StatisticsBackWorkService service = Robolectric.buildService(StatisticsBackWorkService.class, start).create().get();

            // through the app's own client: its TokenInterceptor needs CustomUtil.encryptAes, which has no key
            service.onStartCommand(start, 0, 1);
            for (int i = 0; i < 200 && logged.size() < 3; i++) {
                Thread.sleep(20);
            }
            assertEquals(3, logged.size());
            assertTrue(logged.get(0).toString(), logged.get(0) instanceof StringIndexOutOfBoundsException);
            DaoSession db = StatisticDbUtil.getDaoSession();
            assertEquals(2, db.getUseTimeBeanDao().count());

            // the service's presenter over a client without that interceptor
            Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
            service.mPresenter = new StatisticsBackWorkPresenter(service, new StatisticsBackWorkModel(new IRepositoryManager() {
                @Override
                public <T> T obtainRetrofitService(Class<T> type) {
                    return retrofit.create(type);
                }

                @Override
                public Context getContext() {
                    return app;
                }
            }, app.getAppComponent().gson()));
            service.onStartCommand(start, 0, 2);
            for (int i = 0; i < 200 && (db.getUseTimeBeanDao().count() > 1 || db.getBrowseBookTimeBeanDao().count() > 1
                    || db.getUseResourceBeanDao().count() > 0); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String useTime = new String(Files.readAllBytes(new File(data, "statistics/useTime.jsonl").toPath()), StandardCharsets.UTF_8);
            assertTrue(useTime, useTime.contains("\"userId\":\"u1\"") && !useTime.contains("u2"));
            String analyse = new String(Files.readAllBytes(new File(data, "statistics/analyse.jsonl").toPath()), StandardCharsets.UTF_8);
            assertTrue(analyse, analyse.contains("\"str1\":\"b1\"") && analyse.contains("browse_textbook_analyse") && !analyse.contains("b2")
                    && analyse.contains("browse_resource_analyse"));
            assertEquals(0, db.getUseResourceBeanDao().count());
            assertEquals("u2", db.getUseTimeBeanDao().loadAll().get(0).getUserId());
            assertEquals("b2", db.getBrowseBookTimeBeanDao().loadAll().get(0).getExtra1());
        } finally {
            server.stop(0);
        }
    }
}
