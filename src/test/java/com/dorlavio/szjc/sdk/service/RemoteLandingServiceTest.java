package com.dorlavio.szjc.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.event.SDKCheckLandingEvent;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The session check: once the same user logs in elsewhere, the next poll posts the sign-out. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RemoteLandingServiceTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    private SDKCheckLandingEvent received;

    @Subscribe
    public void onLanding(SDKCheckLandingEvent event) {
        received = event;
    }

    @Test
    public void sessionTakenElsewhereIsPosted() throws Exception {
        String host = TextbookServer.start();
        TextbookServer.signIn("teacher2");
        assertTrue(PepManager.isLogin());
        // the same user logs in on another device
        String uid = BookPreferrence.getInstance().getUid();
        String api = host + "/jxw-sdk-web/saas/auth/";
        String code = new Gson().fromJson(get(api + "authorizeCode.json?user_id=" + uid), JsonObject.class)
                .getAsJsonObject("dataMap").get("authorize_code").getAsString();
        get(api + "accessToken.json?code=" + code + "&user_id=" + uid);

        EventBus.getDefault().register(this);
        try {
            Robolectric.buildService(RemoteLandingService.class).create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            TextbookServer.waitFor(() -> received != null);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("logout", received.getAction());
        assertFalse(BookPreferrence.isCheckLoading);
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
