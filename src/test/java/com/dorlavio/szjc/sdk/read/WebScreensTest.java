package com.dorlavio.szjc.sdk.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.read.activity.WebActivity;
import com.dorlavio.szjc.sdk.read.fragment.WebFragment;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.tool.activity.STWebGGBActivity;

import github.welvino.rj.CustomRjBookFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;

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

    @Test
    public void largeScreenCommandOpensTheWebScreen() throws Exception {
        String host = TextbookServer.start();
        TextbookServer.signIn("teacher3");
        BookPreferrence.isCenterBookHtml = true; // the host's choice: the book centre as the server's web page
        try {
            CustomRjBookFragment textbooks = TextbookServer.openTextbookShelf();
            ((ViewPager) textbooks.getView().findViewById(R.id.vp)).setCurrentItem(1); // the book centre's tab
            shadowOf(Looper.getMainLooper()).idle();
            WebView webView = findWebView(TextbookServer.child(textbooks, WebFragment.class).getView());

            // the page's command
            shadowOf(webView).getWebChromeClient().onJsPrompt(webView, "", "{\"action\":\"LargeScreen\",\"content\":{\"url\":\"page/big.html?id=7\"}}", "", promptResult());

            Intent next = shadowOf(textbooks.getActivity()).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getStringExtra("url").startsWith(host + "/jxw-sdk-web/page/big.html?id=7&access_token="));
            WebActivity screen = Robolectric.buildActivity(WebActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(next.getStringExtra("url"), shadowOf(findWebView(screen.getWindow().getDecorView())).getLastLoadedUrl());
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
