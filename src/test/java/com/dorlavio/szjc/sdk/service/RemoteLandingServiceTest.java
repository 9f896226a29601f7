/*
 * Checks that the session check started by the textbook sign-in signs the user out once the same
 * user signs in on another device. The test signs in, opens the shelf and waits for the app to
 * start RemoteLandingService. It then calls the server's authorize-code and access-token endpoints
 * as a second device would. Finally it runs the captured service intent and advances the main
 * looper until the check polls, then expects the user cleared, a toast shown and the loading flag
 * off.
 */
package com.dorlavio.szjc.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvonia.yjxy.commonsdk.core.SessionManager;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The session check that the textbook sign-in starts: once the same user signs in elsewhere, the user is signed out here. */
@RunWith(RobolectricTestRunner.class)
public class RemoteLandingServiceTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void signInElsewhereSignsOutHere() throws Exception {
        String host = TextbookServer.start();
        TextbookServer.signIn("teacher2");
        TextbookServer.openTextbookShelf();
        // The service is started some time after the shelf opens, so the test first polls with
        // peek, which leaves the intent queued, and only then takes it with getNextStartedService.
        TextbookServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RemoteLandingService.class.getName(), check.getComponent().getClassName());

        // the same user signs in on another device
        String uid = BookPreferrence.getInstance().getUid();
        String api = host + "/jxw-sdk-web/saas/auth/";
        // Two calls act as a sign-in on another device: the authorize code is read from
        // dataMap.authorize_code of the first reply and traded for a new access token for the same
        // uid, which the check then sees as a session begun elsewhere.
        String code = new Gson().fromJson(get(api + "authorizeCode.json?user_id=" + uid), JsonObject.class)
                .getAsJsonObject("dataMap").get("authorize_code").getAsString();
        get(api + "accessToken.json?code=" + code + "&user_id=" + uid);

        // The service is built from the captured intent, so it runs with the extras the app gave
        // it; startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(RemoteLandingService.class, check).create().startCommand(0, 1);
        // A minute of looper time is enough for the check's first scheduled poll to run; the wait
        // that follows lets the sign-out finish before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); // the check's first poll
        TextbookServer.waitFor(() -> !PepManager.isLogin());
        assertNull(SessionManager.getInstance().getUser());
        assertEquals("账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
        assertFalse(BookPreferrence.isCheckLoading);
    }

    /**
     * Reads the whole reply as one string: the \A delimiter makes next() return everything, and an
     * empty body gives "" because hasNext() is then false.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
