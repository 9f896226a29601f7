/*
 * Cordova web view engine that forwards every interface call to a SystemWebViewEngine created in
 * the constructor. Before that, it checks whether the package "org.xwalk.core" is installed and
 * records the answer in isXWalk, but the delegate is a SystemWebViewEngine in both cases. Each
 * override is a one-line pass-through, so behaviour, return values and exceptions are those of the
 * delegate. Because init is forwarded unchanged, the delegate receives the same parent web view,
 * client, plugin manager and message queue that Cordova hands to this wrapper.
 */
package com.milera.plugins.engine;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.ValueCallback;

import org.apache.cordova.engine.SystemWebViewEngine;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaResourceApi;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.ICordovaCookieManager;
import org.apache.cordova.NativeToJsMessageQueue;
import org.apache.cordova.PluginManager;

public class SharedEngine implements CordovaWebViewEngine {

    /**
     * Delegate for all calls; assigned once in the constructor and never replaced.
     */
    private CordovaWebViewEngine engine;
    /**
     * Only recorded here; protected so subclasses can read it.
     */
    protected boolean isXWalk = false;

    public SharedEngine(Context context, CordovaPreferences preferences) {

        if (checkApkInstall(context, "org.xwalk.core")) {
            isXWalk = true;
        }

        engine = new SystemWebViewEngine(context, preferences);
    }

    @Override
    public boolean canGoBack() {
        return engine.canGoBack();
    }

    /**
     * 这里的apkName就是"org.xwalk.core"
     */
    public boolean checkApkInstall(Context context, String apkName) {
        // A null or empty name returns false without asking the package manager. Otherwise
        // getApplicationInfo throws NameNotFoundException for an unknown package, which maps to
        // false; the GET_UNINSTALLED_PACKAGES flag also lets it match packages that were
        // uninstalled but kept their data.
        if (apkName == null || "".equals(apkName)) {
            return false;
        }
        try {
            context.getPackageManager()
                    .getApplicationInfo(apkName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    @Override
    public void clearCache() {
        engine.clearCache();
    }

    @Override
    public void clearHistory() {
        engine.clearHistory();
    }

    @Override
    public void destroy() {
        engine.destroy();
    }

    @Override
    public void evaluateJavascript(String js, ValueCallback<String> callback) {
        engine.evaluateJavascript(js, callback);
    }

    @Override
    public ICordovaCookieManager getCookieManager() {
        return engine.getCookieManager();
    }

    @Override
    public CordovaWebView getCordovaWebView() {
        return engine.getCordovaWebView();
    }

    @Override
    public String getUrl() {
        return engine.getUrl();
    }

    @Override
    public View getView() {
        return engine.getView();
    }

    @Override
    public boolean goBack() {
        return engine.goBack();
    }

    /**
     * Every collaborator is passed through untouched, so the delegate owns the view, client and
     * bridge wiring.
     */
    @Override
    public void init(CordovaWebView parentWebView, CordovaInterface cordova, Client client, CordovaResourceApi resourceApi, PluginManager pluginManager, NativeToJsMessageQueue nativeToJsMessageQueue) {
        engine.init(parentWebView, cordova, client,
                resourceApi, pluginManager, nativeToJsMessageQueue);
    }

    @Override
    public void loadUrl(String url, boolean clearNavigationStack) {
        engine.loadUrl(url, clearNavigationStack);
    }

    @Override
    public void setPaused(boolean value) {
        engine.setPaused(value);
    }

    @Override
    public void stopLoading() {
        engine.stopLoading();
    }
}
