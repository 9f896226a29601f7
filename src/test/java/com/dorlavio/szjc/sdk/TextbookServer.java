package com.dorlavio.szjc.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import github.welvino.rj.RjApi;
import github.welvino.rj.RjConstant;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import stubserver.TextbookEndpoints;

/**
 * One stub textbook server for all tests of a run: the SDK keeps the server it first talked to
 * (ReqUrlFactory, RjClient), so every test class must use the same one. Points the SDK's settings at it.
 */
public final class TextbookServer {
    private static String host;
    private static File state;

    public static synchronized String start() throws IOException {
        if (host == null) {
            File data = Files.createTempDirectory("textbook").toFile();
            new File(data, "textbook").mkdirs();
            for (File file : new File("stubs/server/data/textbook").listFiles()) { // books.properties, users.properties
                Files.copy(file.toPath(), new File(data, "textbook/" + file.getName()).toPath());
            }
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            TextbookEndpoints.register(server, data);
            server.start();
            host = "http://127.0.0.1:" + server.getAddress().getPort();
            state = new File(data, "textbook/state");
            System.setProperty("textbook.server", host);
            RjConstant.SDK_IP = host + "/jxw-sdk-web/";
        }
        return host;
    }

    /** The server's state folder (issued tokens, uploaded files, analytics events). */
    public static File state() {
        return state;
    }

    /** The app's textbook side started (RjApi.init) and signed in as the account, once a test JVM. */
    public static void signIn(String account) throws Exception {
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        RjApi.init(RuntimeEnvironment.getApplication());
        if (!PepManager.isLogin()) {
            RjApi.setIsLogin(false); // another test class may have left the app side logged in
            RjApi.login(new Gson(), account, new Observer<String>() {
                public void onSubscribe(Disposable d) { }
                public void onNext(String s) { }
                public void onError(Throwable e) { }
                public void onComplete() { }
            });
            waitFor(PepManager::isLogin);
        }
    }

    /** Downloads the book; returns once its row takes the finished status, after which the shelf lists it. */
    public static void downloadBook(String id) throws Exception {
        PepManager.downLoadBook(id, false);
        waitFor(() -> PepManager.getBookDownloadState(id) >= 2
                && BookDataUtils.getInstance().findSingleBook(id).getDownload_status() == DownloadStatus.DOWNLOADED);
    }

    /** Runs the main looper until done holds, 30 s at the most. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.call());
    }
}
