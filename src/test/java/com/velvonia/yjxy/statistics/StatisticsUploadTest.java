package com.velvonia.yjxy.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hw.hanvonpentech.BrowseBookTracker;
import com.hw.hanvonpentech.StatisticDbUtil;
import com.jess.arms.integration.IRepositoryManager;
import com.sun.net.httpserver.HttpServer;
import com.velvonia.yjxy.statistics.gen.DaoSession;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkModel;
import com.velvonia.yjxy.statistics.service.StatisticOpenServiceImpl;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StatisticsEndpoints;

/** Finished usage records go to the stub statistics server and are cleared; open ones wait. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class StatisticsUploadTest {
    private HttpServer server;
    private File data;
    private StatisticsBackWorkModel model;
    private StatisticOpenServiceImpl service;

    @Before
    public void setUp() throws Exception {
        data = Files.createTempDirectory("statistics").toFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        StatisticsEndpoints.register(server, data);
        server.start();
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        model = new StatisticsBackWorkModel(new IRepositoryManager() {
            @Override
            public <T> T obtainRetrofitService(Class<T> type) {
                return retrofit.create(type);
            }

            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        }, gson);
        service = new StatisticOpenServiceImpl();
        service.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void finishedUsageIsUploadedAndCleared() throws Exception {
        service.finishTask(service.startUseTime("u1"));
        service.startUseTime("u2");
        BrowseBookTracker.INSTANCE.recordBrowseBook("b1", "1", "primary", "3", "maths", "Maths");
        BrowseBookTracker.INSTANCE.closeBook("b1");
        BrowseBookTracker.INSTANCE.recordBrowseBook("b2", "1", "primary", "4", "maths", "Maths 4");

        assertTrue(model.uploadUseTime().blockingFirst().isSuccess());
        assertTrue(model.uploadBrowseBookData().blockingFirst().isSuccess());
        assertNull(model.uploadUseResourceData());

        String useTime = new String(Files.readAllBytes(new File(data, "statistics/useTime.jsonl").toPath()), StandardCharsets.UTF_8);
        assertTrue(useTime, useTime.contains("\"userId\":\"u1\"") && !useTime.contains("u2"));
        String analyse = new String(Files.readAllBytes(new File(data, "statistics/analyse.jsonl").toPath()), StandardCharsets.UTF_8);
        assertTrue(analyse, analyse.contains("\"str1\":\"b1\"") && analyse.contains("browse_textbook_analyse") && !analyse.contains("b2"));
        DaoSession session = StatisticDbUtil.getDaoSession();
        assertEquals("u2", session.getUseTimeBeanDao().loadAll().get(0).getUserId());
        assertEquals(1, session.getUseTimeBeanDao().count());
        assertEquals("b2", session.getBrowseBookTimeBeanDao().loadAll().get(0).getExtra1());
        assertNull(model.uploadUseTime());
    }

    @Test
    public void refusedUploadKeepsTheRecords() {
        server.removeContext("/auth/uuas-app/v1/statistics/");
        server.createContext("/auth/uuas-app/v1/statistics/", ex -> {
            byte[] out = "{\"success\":false,\"code\":500,\"message\":\"down\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        service.finishTask(service.startUseTime("u1"));
        assertTrue(!model.uploadUseTime().blockingFirst().isSuccess());
        assertEquals(1, StatisticDbUtil.getDaoSession().getUseTimeBeanDao().count());
    }
}
