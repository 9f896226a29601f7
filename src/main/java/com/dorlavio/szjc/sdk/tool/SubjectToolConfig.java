/*
 * Static settings for the subject tools: the context, the storage URLs and type set by init, and
 * on-device paths to bundled HTML tools. Path getters build strings under pepedu/ in the app's
 * external files directory, or in internal storage for getFilesRootDir. Each caches its root after
 * the first call, so a context must be set before any of them runs. checkUpdates fetches a JSON
 * array through RemoteUrlFetcher. It compares the remote version for one app id with the last
 * version kept in SharedPreferences and reports the result to an UpdateListener.
 */
package com.dorlavio.szjc.sdk.tool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dorlavio.szjc.sdk.tool.url.RemoteUrlFetcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubjectToolConfig {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    /**
     * Filled lazily and never recomputed, so setting a new context later does not change paths
     * already built.
     */
    private static String cachedRootDir;
    private static String cachedFilesRootDir;
    /**
     * Set by init and read by UrlResolver: ossUrl for the oss_url and ftp_url storage types,
     * defaultUrl otherwise.
     */
    public static String ossUrl;
    public static String defaultUrl;
    public static String storageType;
    /**
     * Placeholder segment inside ossUrl that UrlResolver replaces with the relative path.
     */
    public static String stUrlSuffix="/ST_URL";
    /**
     * Preference keys holding the last version seen for each app id.
     */
    public static String versionKey1001="version_1001";
    public static String versionKey1003="version_1003";
    public static String versionKey1004="version_1004";
    public static boolean enableOss=true;
    public static boolean enableFtp=true;

    /**
     * 设置 Context
     * @param context Context
     */
    public static void setContext(Context context) {
        appContext = context;
    }

    public static String getOssUrl() {
        return ossUrl;
    }

    public static String getStorageType() {
        return storageType;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * 获取资源根目录（应用专属外部目录下的 pepedu/）
     */
    public static String getRootDir() {
        // isEmpty also rebuilds an empty cached value; the result ends in a slash, e.g. <external
        // files dir>/pepedu/, so callers append segments without a leading one.
        if (TextUtils.isEmpty(cachedRootDir)) {
            cachedRootDir = getContext().getExternalFilesDir(null).getAbsolutePath() + "/pepedu/";
        }
        return cachedRootDir;
    }

    /**
     * 获取 pub_cloud 目录绝对路径
     */
    public static String getPubCloudDir() {
        // Returns the same string as getPubCloudBaseDir.
        return getRootDir() + "resource/pub_cloud/110/";
    }

    /**
     * 获取 pub_cloud/data 目录绝对路径
     */
    public static String getPubCloudDataDir() {
        return getRootDir() + "resource/pub_cloud/110/data/";
    }

    /**
     * 获取 pub_cloud/110/ 目录绝对路径
     */
    public static String getPubCloudBaseDir() {
        return getRootDir() + "resource/pub_cloud/110/";
    }

    /**
     * 获取资源根目录下的卡片工具目录
     * @return 路径
     */
    public static String getCardToolPath() {
        // Built from getRootDir directly, under the same pub_cloud/110/ prefix as the other tool
        // paths.
        return getRootDir() + "resource/pub_cloud/110/cartTool/card.html";
    }

    public static String getIndexToolPath() {
        return getRootDir() + "resource/pub_cloud/110/cartTool/index.html";
    }

    public static String getGgbIndexPadPath() {
        return getPubCloudBaseDir() + "ggb_index_pad.html";
    }

    public static String getGgbIndexPath() {
        return getPubCloudBaseDir() + "ggb_index.html";
    }

    /**
     * 获取 filesDir 下的 pub_cloud/110/ 目录
     */
    public static String getFilesRootDir() {
        // Tests only for null, unlike getRootDir, and resolves under getFilesDir, which is
        // internal storage rather than the external files directory.
        if (cachedFilesRootDir == null) {
            cachedFilesRootDir = getContext().getFilesDir().getAbsolutePath() + "/pepedu/resource/pub_cloud/110/";
        }
        return cachedFilesRootDir;
    }

    /**
     * Private-mode preferences file holding the versionKey entries; checkUpdates uses the result
     * without a null check, so a context must be set first.
     */
    public static SharedPreferences getPrefs(){
        if(appContext!=null)
            return appContext.getSharedPreferences("subject_tool_sf", Context.MODE_PRIVATE);
        else
            return null;
    }

    /**
     * Sets the context and all three URL settings in one call; UrlResolver.resolveUrl switches on
     * storageType, and a switch on a null String throws NullPointerException.
     */
    public static void init(Context context, String oss_url, String default_url, String storage_type){
        appContext = context;
        defaultUrl = default_url;
        storageType =storage_type;
        ossUrl = oss_url;
    }

    public static String getDefaultUrl(){
        return defaultUrl;
    }

    public interface UpdateListener{
        public void onNoUpdate();
        public void onUpdate(String appId);
    }

    /**
     * Listener calls are made from the OkHttp callback thread used by RemoteUrlFetcher, so UI work
     * inside them has to be posted to the main thread.
     */
    public static void checkUpdates(Activity activity,String url, String type, UpdateListener listener){
       // Type "1001" reports no update at once, without any request.
       if(type.equals("1001")){
           listener.onNoUpdate();
           return;
       }
        RemoteUrlFetcher.fetch(url, new RemoteUrlFetcher.FetchCallback() {
            @Override
            public void onResult(String result) {
                // The result must be a JSON array of objects with appId and version; if parsing
                // fails the error is only printed and the listener gets no call.
                try{
                    JSONArray jsonArray = new JSONArray(result);
                    // The switch runs once per element, so one check can call the listener several
                    // times; with type "2000" and three elements, onNoUpdate fires three times.
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        switch (type){
                            case "1003":
                                if(jsonObject.optString("appId").equals("1003") &&
                                        jsonObject.optString("version")!=null){
                                    String version = SubjectToolConfig.getPrefs().getString(SubjectToolConfig.versionKey1003,"");
                                    // The first check for an id only records the version. For
                                    // example, stored "" and remote "2.1" stores "2.1" with no
                                    // update; a later remote "2.2" differs, is stored, and fires
                                    // onUpdate("1003").
                                    if(version.isEmpty()){
                                        SubjectToolConfig.getPrefs().edit().putString(SubjectToolConfig.versionKey1003,jsonObject.optString("version")).apply();
                                        listener.onNoUpdate();
                                    }else{
                                        // Strings are compared for equality, not order, so an
                                        // older remote version also counts as an update.
                                        if(!jsonObject.optString("version").equals(version)){
                                            SubjectToolConfig.getPrefs().edit().putString(SubjectToolConfig.versionKey1003,jsonObject.optString("version")).apply();
                                            listener.onUpdate("1003");
                                        }else{
                                            listener.onNoUpdate();
                                        }
                                    }
                                }
                                break;
                            // Same flow as 1003, using versionKey1004.
                            case "1004":
                                if(jsonObject.optString("appId").equals("1004") &&
                                        jsonObject.optString("version")!=null){
                                    String version = SubjectToolConfig.getPrefs().getString(SubjectToolConfig.versionKey1004,"");
                                    if(version.isEmpty()){
                                        SubjectToolConfig.getPrefs().edit().putString(SubjectToolConfig.versionKey1004,jsonObject.optString("version")).apply();
                                        listener.onNoUpdate();
                                    }else{
                                        if(!jsonObject.optString("version").equals(version)){
                                            SubjectToolConfig.getPrefs().edit().putString(SubjectToolConfig.versionKey1004,jsonObject.optString("version")).apply();
                                            listener.onUpdate("1004");
                                        }else{
                                            listener.onNoUpdate();
                                        }
                                    }
                                }
                                break;
                            case "1001":
                                if(jsonObject.optString("appId").equals("1001") &&
                                        jsonObject.optString("version")!=null){
                                    String version = SubjectToolConfig.getPrefs().getString(SubjectToolConfig.versionKey1001,"");
                                    if(version.isEmpty()){
                                        SubjectToolConfig.getPrefs().edit().putString(SubjectToolConfig.versionKey1001,jsonObject.optString("version")).apply();
                                        listener.onNoUpdate();
                                    }else{
                                        if(!jsonObject.optString("version").equals(version)){
                                            SubjectToolConfig.getPrefs().edit().putString(SubjectToolConfig.versionKey1001,jsonObject.optString("version")).apply();
                                            listener.onUpdate("1001");
                                        }else{
                                            listener.onNoUpdate();
                                        }
                                    }
                                }else{
                                    // Unlike the 1003 and 1004 cases, an element with a different
                                    // appId also reports no update here.
                                    listener.onNoUpdate();
                                }
                                break;
                            // Any other type reports no update once for each array element.
                            default:
                                listener.onNoUpdate();
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored, so a failed fetch never reaches the listener.
            @Override
            public void onError(Object... params) {

            }
        });
    }
    
}
