package com.hw.hanvonpentech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.velvonia.sdk.entity.DeviceInfoBean;
import com.velvonia.yjxy.commonsdk.entity.CommonBean;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.velvonia.yjxy.commonsdk.entity.response.ChaptersBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.BookshelfEndpoints;

/** The shelf server calls of BookshelfApi against the stub server: licence check, device registration, chapter info. */
public class BookshelfApiTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private HttpServer server;
    private BookshelfApi api;

    @Before
    public void start() throws Exception {
        File data = dir.newFolder("data");
        new File(data, "bookshelf").mkdirs();
        Files.copy(new File("stubs/server/data/bookshelf/books.properties").toPath(),
                new File(data, "bookshelf/books.properties").toPath(), StandardCopyOption.REPLACE_EXISTING);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        BookshelfEndpoints.register(server, data);
        server.start();
        api = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(BookshelfApi.class);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void licenceIsRefusedAndDeviceIsRegisteredAndChaptersArrive() {
        CommonBean<Object> licence = api.verifyLicense(1, "any-licence", "imei", "renrentong").blockingFirst();
        assertFalse(licence.isSuccess());

        DeviceInfoBean device = new DeviceInfoBean();
        device.setDeviceId("device-1");
        assertTrue(api.initDeviceInfo(device).blockingFirst().isSuccess());
        DeviceInfoBean anonymous = new DeviceInfoBean();
        assertFalse(api.initDeviceInfo(anonymous).blockingFirst().isSuccess());

        CommonBean<BookResponseBean> book = api.getChapterInfo("opengateway/app/auth/uuas-app/v1/book/find",
                "b1a0000000000000000000000000000001").blockingFirst();
        assertTrue(book.isSuccess());
        ChaptersBean chapters = new Gson().fromJson(book.getData().getChapterJsonStr(), ChaptersBean.class);
        assertEquals(3, chapters.getChapterInfoList().size());
        assertTrue(book.getData().getPdfPath().startsWith("zip"));
    }
}
