package com.velvonia.yjxy.read.mvp.synchro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.hw.hanvonpentech.DaoManager;
import com.hw.hanvonpentech.SynchroLocalSuccessEvent;
import com.hw.hanvonpentech.StoragePaths;
import com.sun.net.httpserver.HttpServer;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserBean;
import com.velvonia.yjxy.gen.PdfResourceItemBeanDao;
import com.velvonia.yjxy.read.R;
import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudService;
import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StorageEndpoints;

/** The reader's note sync services against the stub server's object storage. */
@RunWith(RobolectricTestRunner.class)
public class SynchroServicesTest {
    private static File storage;
    private final List<Object> events = new ArrayList<>();

    /** Before the app starts: its TaskManager takes the storage host from the setting app.server. */
    @BeforeClass
    public static void server() throws Exception {
        File data = Files.createTempDirectory("synchro").toFile();
        storage = new File(data, "storage/application");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        StorageEndpoints.register(server, data);
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Subscribe
    public void on(SynchroLocalSuccessEvent event) {
        events.add(event);
    }

    private static void signIn() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        SessionManager.getInstance().saveUser(user);
    }

    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts the service the way the float menu does (startUpload/startDownload) and lets it work. */
    private static void runStartedService(Class<? extends android.app.Service> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    /** Runs the main looper while the service works on its IO thread, until done (10 s at most). */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void cloudSyncUploadsTheNoteDataAndResources() throws Exception {
        signIn();
        write(new File(StoragePaths.getUserDataFile("bk1")), "%FDF-1.2");
        write(new File(StoragePaths.getClientDir("bk1"), "clientRes.json"), "[{\"resId\":\"r1\",\"bookId\":\"bk1\",\"name\":\"r1.png\"}]");
        File picture = new File(StoragePaths.getClientResDir("bk1"), "r1.png");
        write(picture, "png");
        PdfResourceItemBean bean = new PdfResourceItemBean();
        bean.setResId("r1");
        bean.setBookId("bk1");
        bean.setBelongUserId("u1");
        bean.setType("Image");
        bean.setName("r1.png");
        bean.setFilePath(picture.getPath());
        PdfResourceItemBeanDao dao = DaoManager.getDaoSession().getPdfResourceItemBeanDao();
        dao.insert(bean);

        Activity reader = Robolectric.buildActivity(Activity.class).setup().get();
        SynchroCloudService.Companion.startUpload(reader, "bk1");
        runStartedService(SynchroCloudService.class);
        String error = reader.getString(R.string.read_toast_synchro_error);
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("%FDF-1.2", new String(Files.readAllBytes(new File(storage, "u1.fdf/u1/bk1").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(storage, "clientRes.json/u1/bk1").isFile());
        assertEquals("png", new String(Files.readAllBytes(new File(storage, "r1.png/u1/bk1").toPath()), StandardCharsets.UTF_8));
        assertTrue(dao.queryBuilder().where(PdfResourceItemBeanDao.Properties.ResId.eq("r1")).unique().getShared());
        // the report to the reader server goes through TokenInterceptor, whose CustomUtil.encryptAes has no key
        assertEquals(error, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void localSyncFetchesTheNoteDataBack() throws Exception {
        signIn();
        write(new File(storage, "u1.fdf/u1/bk2"), "%FDF-1.2");
        write(new File(storage, "clientRes.json/u1/bk2"), "[{\"resId\":\"r2\",\"bookId\":\"bk2\",\"name\":\"r2.png\",\"type\":\"Image\"},"
                + "{\"resId\":\"n2\",\"bookId\":\"bk2\",\"type\":\"Mark\",\"text\":\"a note\"}]");
        write(new File(storage, "r2.png/u1/bk2"), "png");
        EventBus.getDefault().register(this);
        try {
            Activity reader = Robolectric.buildActivity(Activity.class).setup().get();
            SynchroLocalService.Companion.startDownload(reader, "bk2");
            runStartedService(SynchroLocalService.class);
            waitFor(() -> !events.isEmpty());
        } finally {
            EventBus.getDefault().unregister(this);
        }

        assertTrue(new File(StoragePaths.getUserDataFile("bk2")).isFile());
        File picture = new File(StoragePaths.getClientResDir("bk2"), "r2.png");
        assertEquals("png", new String(Files.readAllBytes(picture.toPath()), StandardCharsets.UTF_8));
        PdfResourceItemBeanDao dao = DaoManager.getDaoSession().getPdfResourceItemBeanDao();
        assertEquals(picture.getPath(), dao.queryBuilder().where(PdfResourceItemBeanDao.Properties.ResId.eq("r2")).unique().getFilePath());
        assertEquals("a note", dao.queryBuilder().where(PdfResourceItemBeanDao.Properties.ResId.eq("n2")).unique().getText());
        assertEquals(1, events.size());
        assertTrue(((SynchroLocalSuccessEvent) events.get(0)).getSuccess());
    }
}
