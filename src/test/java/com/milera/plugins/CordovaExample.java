package com.milera.plugins;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.milera.plugins.utils.AppBrowser;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.ExposedJsApi;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the part of a page that a started AppBrowser loads, as cordova.js does it: the bridge asked for from the
 * page's origin (gap_init through the web view's prompt, polling mode), cordova.exec calls through _cordovaNative
 * and the callbacks that the page polls for.
 */
public class CordovaExample {
    public final AppBrowser activity;
    public final CordovaWebView webView;
    /** Each callback as "callbackId success message". */
    public final List<String> callbacks = new ArrayList<>();
    private final ExposedJsApi bridge;
    private final int secret;
    private int nextId;

    public CordovaExample(String url) {
        activity = Robolectric.buildActivity(AppBrowser.class, new Intent().putExtra("url", url)).setup().get();
        webView = ReflectionHelpers.getField(activity, "appView");
        WebView view = (WebView) webView.getView();
        String[] answer = new String[1];
        shadowOf(view).getWebChromeClient().onJsPrompt(view, url, "", "gap_init:0",
                new JsPromptResult(r -> answer[0] = ((JsPromptResult) r).getStringResult()));
        if (answer[0] == null || answer[0].isEmpty()) {
            throw new AssertionError("bridge refused to " + url);
        }
        secret = Integer.parseInt(answer[0]);
        bridge = (ExposedJsApi) shadowOf(view).getJavascriptInterface("_cordovaNative");
    }

    /** cordova.exec(ok, err, service, action, args): returns the callback id. */
    public String exec(String service, String action, Object... args) throws Exception {
        String id = service + (nextId++);
        read(bridge.exec(secret, service, action, id, new JSONArray(java.util.Arrays.asList(args)).toString()));
        return id;
    }

    /** Waits (main looper and Cordova's threads) for the n-th callback of this id, e.g. "true {...}". */
    public String result(String callbackId, int n) throws IllegalAccessException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            read(bridge.retrieveJsMessages(secret, false));
            int i = 0;
            for (String c : callbacks) {
                if (c.startsWith(callbackId + " ") && i++ == n) {
                    return c.substring(callbackId.length() + 1);
                }
            }
            Thread.yield();
        }
        throw new AssertionError("no callback " + n + " for " + callbackId + " in " + callbacks);
    }

    /** Cordova's message format: "length message" pieces, a message being "S|F keep status id payload". */
    private void read(String messages) {
        for (int at = 0; messages != null && at < messages.length() && messages.charAt(at) != '*'; ) {
            int space = messages.indexOf(' ', at);
            at = space + 1 + Integer.parseInt(messages.substring(at, space));
            String[] m = messages.substring(space + 1, at).split(" ", 3);
            if (m[0].startsWith("J")) {
                continue; // javascript to run, no callback
            }
            char type = m[2].isEmpty() ? 'N' : m[2].charAt(0);
            String payload = type == 's' ? JSONObject.quote(m[2].substring(1)) : type == 'n' ? m[2].substring(1)
                    : type == 't' ? "true" : type == 'f' ? "false" : type == 'N' ? "null" : m[2];
            callbacks.add(m[1] + " " + (m[0].charAt(0) == 'S') + " " + payload);
        }
    }
}
