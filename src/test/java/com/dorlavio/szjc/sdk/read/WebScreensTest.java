package com.dorlavio.szjc.sdk.read;

import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.read.activity.WebActivity;
import com.dorlavio.szjc.sdk.read.dia.ChapterSelectDia;
import com.dorlavio.szjc.sdk.read.fragment.WebFragment;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.tool.activity.STWebGGBActivity;

import github.welvino.rj.CustomRjBookFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The web screens: the book centre as the server's web page (WebFragment), whose JS bridge opens a large-screen page in WebActivity. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }


    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsPromptResult promptResult() throws Exception {
        Class<?> receiver = Class.forName("android.webkit.JsResult$ResultReceiver");
        Object proxy = Proxy.newProxyInstance(receiver.getClassLoader(), new Class<?>[]{receiver}, (p, m, a) -> null);
        Constructor<JsPromptResult> ctor = JsPromptResult.class.getDeclaredConstructor(receiver);
        ctor.setAccessible(true);
        return ctor.newInstance(proxy);
    }

    /**
     * The tap on the button of the action in the page the web view loaded, which hands the button's message to the
     * page's bridge (the app's onJsPrompt): the web engine's part, which Robolectric's web view doesn't play.
     */
    private static void tap(WebView view, String action) throws Exception {
        String url = shadowOf(view).getLastLoadedUrl();
        String page;
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            page = in.useDelimiter("\\A").next();
        }
        Matcher button = Pattern.compile("onclick=\"prompt\\(this.value\\)\" value='(\\{\"action\":\"" + action + "\"[^']*)'").matcher(page);
        assertTrue(action + " in " + url, button.find());
        shadowOf(view).getWebChromeClient().onJsPrompt(view, url, button.group(1), "", promptResult());
    }

    /** The centre's web page (the server's book list) opens a book's page in WebActivity, whose chapters' button offers the book's chapters. */
    @Test
    public void centrePageOpensBookPageWhoseChaptersAreOffered() throws Exception {
        String host = TextbookServer.start();
        TextbookServer.signIn("teacher3");
        BookPreferrence.isCenterBookHtml = true; // the host's choice: the book centre as the server's web page
        try {
            CustomRjBookFragment textbooks = TextbookServer.openTextbookShelf();
            ((ViewPager) textbooks.getView().findViewById(R.id.vp)).setCurrentItem(1); // the book centre's tab
            shadowOf(Looper.getMainLooper()).idle();
            WebView webView = findWebView(TextbookServer.child(textbooks, WebFragment.class).getView());
            tap(webView, "LargeScreen"); // the first book's (tb001)

            Intent next = shadowOf(textbooks.getActivity()).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getStringExtra("url").startsWith(host + "/jxw-sdk-web/page/tb001.html?id=tb001&access_token="));
            WebActivity screen = Robolectric.buildActivity(WebActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            WebView bookPage = findWebView(screen.getWindow().getDecorView());
            assertEquals(next.getStringExtra("url"), shadowOf(bookPage).getLastLoadedUrl());
            tap(bookPage, "DownloadChapter");
            shadowOf(Looper.getMainLooper()).idle();
            ChapterSelectDia chapters = (ChapterSelectDia) screen.getSupportFragmentManager().findFragmentByTag("chapDia");
            RecyclerView list = chapters.getDialog().findViewById(R.id.rv_chapt);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2); // tb001c1, tb001c2
        } finally {
            BookPreferrence.isCenterBookHtml = false;
        }
    }

    @Test
    public void geometryToolScreenLoadsItsPage() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), STWebGGBActivity.class)
                .putExtra("url", "file:///android_asset/ggb_index.html").putExtra("resId", "g1");
        STWebGGBActivity screen = Robolectric.buildActivity(STWebGGBActivity.class, open).setup().get();
        WebView page = screen.findViewById(R.id.ggb_web);
        assertEquals("file:///android_asset/ggb_index.html?show=0&showClose=0", shadowOf(page).getLastLoadedUrl());
    }
}
