package com.milera.plugins;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.milera.plugins.utils.AppBrowser;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.NativeToJsMessageQueue;
import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Does the JS bridge's part for a started AppBrowser: cordova.exec calls and the callbacks they get. */
public class CordovaExample extends NativeToJsMessageQueue.BridgeMode {
    private static final Pattern CALLBACK =
            Pattern.compile("cordova\\.callbackFromNative\\('([^']*)',(true|false),(\\d+),\\[(.*?)\\],(true|false)\\);", Pattern.DOTALL);
    public final AppBrowser activity;
    public final CordovaWebView webView;
    /** Each callback as "callbackId success message". */
    public final List<String> callbacks = new ArrayList<>();
    private int nextId;

    public CordovaExample(String url) {
        activity = Robolectric.buildActivity(AppBrowser.class, new Intent().putExtra("url", url)).setup().get();
        webView = ReflectionHelpers.getField(activity, "appView");
        NativeToJsMessageQueue queue = ReflectionHelpers.getField(webView, "nativeToJsMessageQueue");
        queue.addBridgeMode(this);
        queue.setBridgeMode(ReflectionHelpers.<List<?>>getField(queue, "bridgeModes").size() - 1);
    }

    /** cordova.exec(ok, err, service, action, args): returns the callback id. */
    public String exec(String service, String action, Object... args) {
        String id = service + (nextId++);
        webView.getPluginManager().exec(service, action, id, new JSONArray(java.util.Arrays.asList(args)).toString());
        return id;
    }

    /** Waits (main looper and Cordova's threads) for the n-th callback of this id, e.g. "true {...}". */
    public String result(String callbackId, int n) {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (callbacks) {
                int i = 0;
                for (String c : callbacks) {
                    if (c.startsWith(callbackId + " ") && i++ == n) {
                        return c.substring(callbackId.length() + 1);
                    }
                }
            }
            Thread.yield();
        }
        throw new AssertionError("no callback " + n + " for " + callbackId + " in " + callbacks);
    }

    @Override
    public void onNativeToJsMessageAvailable(NativeToJsMessageQueue queue) {
        Matcher m = CALLBACK.matcher(queue.popAndEncodeAsJs());
        while (m.find()) {
            synchronized (callbacks) {
                callbacks.add(m.group(1) + " " + m.group(2) + " " + m.group(4));
            }
        }
    }

}
