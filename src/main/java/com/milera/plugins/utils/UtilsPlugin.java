/*
 * Exposes native Android actions to a Cordova web page. execute maps each action name to a helper
 * that launches apps or activities, sends broadcasts, reads launch-intent extras, queries an
 * external content provider, applies a file-by-file delta patch to the installed APK, or reports
 * device state. Helpers dispatched after execute assigns the shared callback field mostly reply
 * through it. The first three actions and getShowApp reply through the context passed in, if they
 * reply at all. The token request spans two calls: getManagerToken starts an activity for result,
 * and onActivityResult answers later through callback.
 */
package com.milera.plugins.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.telephony.TelephonyManager;

import com.google.archivepatcher.applier.FileByFileV1DeltaApplier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UtilsPlugin extends CordovaPlugin {

  /**
   * Reply channel for the current call. execute overwrites it for every action after the first
   * three, and onActivityResult reads it later, so the token reply goes to whichever context was
   * stored last.
   */
  public CallbackContext callback;
  /**
   * Used as the broadcast action in addShortcut.
   */
  public static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
 
  /**
   * Lets onActivityResult recognise the result started by getManagerToken.
   */
  public static final int REQUEST_CODE_AUTH = 101;
  /**
   * Created lazily by getShowApp or getManagerInfo on first use, then reused.
   */
  private AppListManager appDataManager;


  /**
   * Expects args as [action, boolean, optional extras object]. When the boolean is true, the
   * intent gets FLAG_INCLUDE_STOPPED_PACKAGES. No reply is sent, and a JSON error on the first two
   * elements stops before anything is broadcast.
   */
  private void sendBroadcast(JSONArray args){
    try {
      String action = args.getString(0);
      boolean onlyForeground = args.getBoolean(1);
      Intent intent = new Intent(action);
      if(onlyForeground)
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
      // Only Integer, String, Double, Float and Boolean values are copied. Nested objects, arrays
      // and Long values (for example 3000000000, which org.json parses as Long) are skipped
      // silently.
      if(args.length()>2){
        JSONObject dataJson = args.getJSONObject(2);
        Iterator<String> keys = dataJson.keys();
        while(keys.hasNext()){
          String key = keys.next();
          // The per-key try logs one unreadable key without dropping the others.
          try {
            Object value = dataJson.get(key);
            if(value instanceof Integer){
              intent.putExtra(key,(Integer)value);
            }else if(value instanceof String){
              intent.putExtra(key,(String)value);
            }else if(value instanceof Double){
              intent.putExtra(key,(Double)value);
            }else if(value instanceof Float){
              intent.putExtra(key,(Float)value);
            }else if(value instanceof Boolean){
              intent.putExtra(key,(Boolean)value);
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }

        }

      }
      cordova.getActivity().sendBroadcast(intent);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * sendError and sendSuccess wrap status and msg in the same JSON shape. A put failure is only
   * logged, so the reply may lack fields. Both need callback to have been set by execute.
   */
  private void sendError(int status,String msg){

    JSONObject data = new JSONObject();
    try {
      data.put("status",status);
      data.put("msg",msg);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    callback.error(data);
  }
  private void sendSuccess(int status,String msg){
    JSONObject data = new JSONObject();
    try {
      data.put("status",status);
      data.put("msg",msg);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    callback.success(data);
  }
  /**
   * Targets the shared callback; onActivityResult uses this overload.
   */
  private void sendSuccessWithData(int status,String msg,Object o){
    sendSuccessWithData(callback,status,msg,o);
  }

  /**
   * Takes an explicit context so background runnables reply to the call that started them. A null
   * o leaves out the data key entirely.
   */
  private void sendSuccessWithData(CallbackContext callback,int status,String msg,Object o){
    JSONObject data = new JSONObject();
    try {
      data.put("status",status);
      data.put("msg",msg);
      if(o!=null)
        data.put("data",o);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    callback.success(data);
  }

  /**
   * Same type mapping as sendBroadcast except that Boolean values are not copied. A null object is
   * a no-op.
   */
  private void putExtrasFromJson(Intent intent, JSONObject extraJson){
    if(extraJson == null)
      return;
    try {

      Iterator<String> keys = extraJson.keys();
      while(keys.hasNext()){
        String key = keys.next();
        try {
          Object value = extraJson.get(key);
          if(value instanceof Integer){
            intent.putExtra(key,(Integer)value);
          }else if(value instanceof String){
            intent.putExtra(key,(String)value);
          }else if(value instanceof Double){
            intent.putExtra(key,(Double)value);
          }else if(value instanceof Float){
            intent.putExtra(key,(Float)value);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Launches the first ACTION_MAIN activity the package manager reports for the package, passing
   * the optional data string as an extra. Status 1 means not installed or no such activity; status
   * 2 covers any exception, including a missing packageName key.
   */
  private void startApp(JSONArray args){

    try {
      JSONObject dataJson = args.getJSONObject(0);

      String packageName = dataJson.getString("packageName");
      String data = null;
      
      // When absent, data stays null, and the "data" extra is still put with a null value.
      if(dataJson.has("data")){
        data = dataJson.getString("data");
      }

      if (isAppInstalled(cordova.getActivity(), packageName)) {
        
        PackageManager pm = cordova.getActivity().getPackageManager();
        PackageInfo pi = null;
        pi = pm.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);
        // The query sets no category, so any ACTION_MAIN activity in the package can match; index
        // 0 of the result list is used.
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.setPackage(pi.packageName);

        List<ResolveInfo> apps = pm.queryIntentActivities(resolveIntent, 0);

        if (apps == null || apps.size() == 0) {
          sendError(1,"未找到启动程序");
          return;
        }

        ResolveInfo ri = apps.get(0);
        String className = ri.activityInfo.name;

        ComponentName cn = new ComponentName(packageName, className);

        Intent intent = new Intent();
        intent.putExtra("data",data);
        intent.setComponent(cn);
        // The MAIN action, LAUNCHER category and these flags make the start look like a launcher
        // tap, so an existing task of that app is brought forward rather than stacked on.
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
          Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        cordova.getActivity().startActivity(intent);

        sendSuccess(0,"启动成功");
      }else{
        sendError(1,"未安装此应用");
      }

    } catch (Exception e) {
      e.printStackTrace();
      sendError(2,"未知错误");
    }

  }

  /**
   * clearTask only matters together with newTask. (true, true) sets CLEAR_TASK|NEW_TASK, (true,
   * false) sets NEW_TASK, and newTask false leaves the flags unset whatever clearTask is. An
   * exception from startActivity is not caught here, and success is sent only after it returns.
   */
  private void launchComponent(String packageName,String className,String data,boolean newTask,boolean clearTask){
    Intent intent = new Intent();
    if(newTask&&clearTask){
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
              Intent.FLAG_ACTIVITY_NEW_TASK);
    }else if(newTask)
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ComponentName cn = new ComponentName(packageName,className);
    intent.setComponent(cn);
    intent.putExtra("data",data);
    cordova.getActivity().startActivity(intent);
    sendSuccess(0,"成功启动");
  }

  /**
   * Broadcasts the launcher install-shortcut request using this app's app_name string and icon
   * drawable, both looked up by name. duplicate=false asks the launcher not to add a second copy.
   * No reply is sent.
   */
  private void addShortcut() {
    Intent shortcut = new Intent(ACTION_INSTALL_SHORTCUT);
    shortcut.putExtra("duplicate", false);
    shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME,  cordova.getActivity().getString(getResourceId(cordova.getActivity(),"string", "app_name")));
    Parcelable icon = Intent.ShortcutIconResource.fromContext(cordova.getActivity(),
            getResourceId(cordova.getActivity(),"drawable", "icon"));
    shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
    // The shortcut's target starts the current activity class as a launcher entry.
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.setClass(cordova.getActivity(), cordova.getActivity().getClass());
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
    cordova.getActivity().sendBroadcast(shortcut);
  }

  /**
   * WebView methods must run on the UI thread, hence runOnUiThread. No reply is sent to the
   * caller.
   */
  private void clearCache(){
    cordova.getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (UtilsPlugin.this.webView != null) {
          System.out.println("UtilsPlugin clearCache");
          UtilsPlugin.this.webView.clearHistory();
          UtilsPlugin.this.webView.clearCache();
        }
      }
    });
  }

  /**
   * Reads the patch as raw deflate data (Inflater(true) expects no zlib header) through a 32 KiB
   * buffer, and the applier rebuilds newFile from oldFile. IOExceptions are only logged, so
   * callers judge success by checking the output. The finally block ends the inflater because an
   * InflaterInputStream given its own Inflater does not release it on close.
   */
  public static void applyDeltaPatch(File oldFile, File patchFile, File newFile){
    Inflater inflater = new Inflater(true);
    try (FileInputStream patchFromJar = new FileInputStream(patchFile);
         InflaterInputStream patchStream = new InflaterInputStream(patchFromJar, inflater, 32 * 1024);
         FileOutputStream patchedFile = new FileOutputStream(newFile) ){
      FileByFileV1DeltaApplier applier = new FileByFileV1DeltaApplier();
      applier.applyDelta(oldFile, patchStream, patchedFile);
    }catch(IOException e){
      e.printStackTrace();
    }finally {
      inflater.end();
    }

  }
  /**
   * Rebuilds an APK from this app's installed APK plus the patch and writes it beside the patch as
   * <versionName>_update.apk. Returns its absolute path only when its MD5 string equals md5;
   * otherwise returns null.
   */
  public static String applyPatchAndVerify(Context context, String patchPath, String md5){
    String newFilePath = null;
    PackageManager pm = context.getPackageManager();
    try {
      PackageInfo pi = pm.getPackageInfo(context.getPackageName(),0);
      
      String soruce_path=pi.applicationInfo.sourceDir;
      System.out.println(soruce_path);
      File apkFile = new File(soruce_path);
      System.out.println("apk------"+apkFile.exists());

      if(patchPath.startsWith("file:/"))
        patchPath = patchPath.substring(7);

      File patchFile = new File(patchPath);
      File newFile = new File(patchFile.getParent(),pi.versionName + "_update.apk");
      applyDeltaPatch(apkFile,patchFile,newFile);

      if(newFile.exists()){
        String newMd5 = Md5Helper.computeFileMd5(newFile);
        // The comparison is exact, case-sensitive string equality, so md5 must match Md5Helper's
        // output format.
        if(newMd5!=null && newMd5.equals(md5)){
          newFilePath = newFile.getAbsolutePath();
        }
      }

    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    return newFilePath;
  }

  /**
   * Parses args [patchPath, md5] on the calling thread, then patches and hashes on Cordova's
   * thread pool so the file work does not block it. The reply is a success with status 0 and the
   * new APK path in data, or status 1. Malformed args send no reply.
   */
  private void applyPatchUpdateAction(JSONArray args,CallbackContext callbackContext){
    try {
      final String patchPath = args.getString(0);
      final String newMd5 = args.getString(1);

      cordova.getThreadPool().execute(new Runnable() {
        @Override
        public void run() {
          Context context = cordova.getContext();
          String md5 = applyPatchAndVerify(context,patchPath,newMd5);
          JSONObject res = new JSONObject();

          if(md5!=null) {
            try {
              res.put("status", 0);
              res.put("data",md5);
            } catch (JSONException e) {
              e.printStackTrace();
            }

          }else{
            try {
              res.put("status",1);
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
          callbackContext.success(res);
        }
      });



    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * args are [name, isPackageName]. true checks that exact package; false takes the first
   * installed package whose name contains the text. Both outcomes reply through success, with
   * status 0 (msg holds the package name) or status 1. Only bad args reach the error callback.
   */
  private void checkAppInstall(JSONArray args){
    try {
      String packageName = args.getString(0);
      boolean isPackageName = args.getBoolean(1);
      if(isPackageName){
        if(isAppInstalled(cordova.getActivity(), packageName)) {
          sendSuccess(0, packageName);
        }else{
          sendSuccess(1, "应用未安装");
        }
      }else{
        String installPackageName = findInstalledPackage(cordova.getActivity(), packageName);
        if(installPackageName!=null)
          sendSuccess(0,installPackageName);
        else
          sendSuccess(1,"应用未安装");

      }
    } catch (JSONException e) {
      sendError(1,"参数错误");
    }

  }

  /**
   * Null or empty args send no reply.
   */
  private void checkIntentAvailable(JSONArray args){
    try {
      if(args!=null&&args.length()>0){
        String action = args.getString(0);
        if (isIntentAvailable(cordova.getActivity(), action)) {
          sendSuccess(0,"is Available");
        }else{
          sendSuccess(1, "not Available");
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

  }

  /**
   * Status is 0 when ready, 1 when absent, and 2 for any other SIM state; all three reply through
   * success.
   */
  private void checkSim(){
    TelephonyManager tm = (TelephonyManager) cordova.getActivity().getSystemService(Context.TELEPHONY_SERVICE);

    int simState = tm.getSimState();
    if (simState == TelephonyManager.SIM_STATE_READY) {
      sendSuccess(0, "sim卡可用");
    }else if(simState==TelephonyManager.SIM_STATE_ABSENT){
      sendSuccess(1, "未检测到sim卡");
    }else{
      sendSuccess(2, "sim卡不可用");
    }
  }



  /**
   * The first three actions are dispatched before callback is assigned, so they never change the
   * shared field. getShowApp builds its list on the thread pool and replies through the captured
   * callbackContext. Returning false lets Cordova report an unknown action.
   */
  @Override
  public boolean execute(String action, JSONArray args,final CallbackContext callbackContext) {

    if(action.equals("sendBroadcast")){
      sendBroadcast(args);
      return true;
    }else if(action.equals("applyPatchUpdate")){
      applyPatchUpdateAction(args,callbackContext);
      return true;
    }else if(action.equals("getAppMD5")){
      getAppMd5(callbackContext);
      return true;
    }
    callback = callbackContext;
    if(action.equals("getExtra")){
      getExtra(args);
      return true;
    }else if(action.equals("startActivity")){
      startActivity(args);
      return true;
    }else if(action.equals("startActivityByAction")){
      startActivityByAction(args);
      return true;
    }else if(action.equals("startActivityByUri")){
      startActivityByUri(args);
      return true;
    }else if(action.equals("startApp")){
      startApp(args);
      return true;
    }else if(action.equals("checkAppInstall")){
      checkAppInstall(args);
      return true;
    }else if(action.equals("addShortcut")){
      addShortcut();
      return true;
    }else if(action.equals("clearCache")){
      clearCache();
      return true;
    }else if(action.equals("openUrl")){
      openUrl(args);
      return true;
    }else if(action.equals("finish")){
      finishActivity();
      return true;
    }else if(action.equals("checkSim")){
      checkSim();
      return true;
    }else if(action.equals("getManagerInfo")){
      getManagerInfo();
      return true;
    }else if(action.equals("exitProcess")){
      exitProcess();
    	return true;
    }else if(action.equals("getAppData")){
      getAppData();
      return true;
    }else if(action.equals("getShowApp")){
      if(appDataManager == null)
        appDataManager = new AppListManager(cordova.getContext());
      cordova.getThreadPool().execute(new Runnable() {
        @Override
        public void run() {
          JSONArray arr = appDataManager.getAppList();
          sendSuccessWithData(callbackContext,0,"成功",arr);
        }
      });
      return true;
    }else if(action.equals("getManagerToken")){
      getManagerToken();
      return true;
    }else if(action.equals("checkIntentAvailable")){
      checkIntentAvailable(args);
      return true;
    }else if(action.equals("openSetting")){
      openSettings();
      return true;
    }else if(action.equals("getBrand")){
    	getBrand();
    	return true;
    }
    return false;
  }

  /**
   * A null or empty name returns false without a lookup. GET_UNINSTALLED_PACKAGES also counts
   * packages removed with their data kept.
   */
  public boolean isAppInstalled(Context context, String packageName) {
    if(packageName == null || "".equals(packageName))
      return false;
    try {
      context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
      return true;
    } catch (PackageManager.NameNotFoundException e) {  //抛异常说明不存在
      return false;
    }
  }

  /**
   * Matches by substring and returns the first hit in the order getInstalledPackages lists
   * packages. For example, "chat" matches both com.a.chat and com.chatapp, and whichever is listed
   * first wins. A null or empty name gives null.
   */
  public static String findInstalledPackage(Context context,String name){
    PackageManager pm = context.getPackageManager();
    List<PackageInfo> packages = pm.getInstalledPackages(0);
    String resultPackageName = null;
    for(int i=0;i<packages.size();i++){
      PackageInfo pi = packages.get(i);
      if(name!=null&&name.length()>0&&pi.packageName.contains(name)){
        resultPackageName = pi.packageName;
        return resultPackageName;
      }
    }

    return resultPackageName;
  }

  /**
   * Compares process names, which equal the package name for an app's main process. Returns false
   * when no process matches.
   */
  public static boolean isProcessRunning(Context context, String packageName) {
    boolean isRunning = false;
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> lists = activityManager.getRunningAppProcesses();
    for (ActivityManager.RunningAppProcessInfo appProcess : lists) {
      if (appProcess.processName.equals(packageName)) {
        isRunning = true;
        break;
      }
    }
    return isRunning;
  }

  /**
   * Returns true whatever the call achieved; killBackgroundProcesses reports no outcome.
   */
  public static boolean killBackgroundProcess(Context context, String pkg){
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    am.killBackgroundProcesses(pkg);
    return true;
  }
  /**
   * MATCH_DEFAULT_ONLY keeps only activities that declare CATEGORY_DEFAULT, the ones an implicit
   * startActivity can reach.
   */
  public static boolean isIntentAvailable(Context context, String action) {
    final PackageManager packageManager = context.getPackageManager();
    final Intent intent = new Intent(action);
    List<ResolveInfo> resolveInfo =
            packageManager.queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
    if (resolveInfo.size() > 0) {
      return true;
    }
    return false;
  }
  /**
   * Resolves a resource by name at runtime; getIdentifier returns 0 when none exists.
   */
  public static int getResourceId(Context context, String resType, String resName) {
    return context.getResources().getIdentifier(resName, resType, context.getPackageName());
  }

  /**
   * Reads the first row of an external content provider. Replies with user and tactics parsed as
   * JSON objects, plus manageStatus and AppListManager's current mode under schoolStatus. A null
   * cursor or an empty result gives error status -1. A user or tactics value that is not valid
   * JSON is left out.
   */
  private void getManagerInfo() {
    Uri uri = Uri.parse("content://com.milera.manager.DataProvider/dataInfo");
    Cursor cursor = cordova.getActivity().getContentResolver().query(uri, null, null, null, null);
    if(cursor!=null) {
      if(!cursor.moveToFirst()){
        cursor.close();
        sendError(-1,"没有登录信息");
        return;
      }
      JSONObject ret = new JSONObject();
      String user = cursor.getString(cursor.getColumnIndex("user"));
      String tactics = cursor.getString(cursor.getColumnIndex("tactics"));
      int manageStatus = cursor.getInt(cursor.getColumnIndex("manageStatus"));
      cursor.close();
      if (user != null) {
        try {
          ret.put("user", new JSONObject(user));
        } catch (JSONException e) {
        }
      }
      if (tactics != null) {
        try {
          ret.put("tactics", new JSONObject(tactics));
        } catch (JSONException e) {
        }
      }
      try {
        ret.put("manageStatus", manageStatus);
      } catch (JSONException e) {
      }
      if(appDataManager==null)
        appDataManager = new AppListManager(cordova.getContext());
      int schoolStatus = appDataManager.getCurrentMode();
      try {
        ret.put("schoolStatus",schoolStatus);
      }catch (JSONException e){

      }
      // Replies with the bare object, not the status/msg wrapper.
      callback.success(ret);
    }else{
      sendError(-1,"没有登录信息");
    }

  }

  /**
   * Sends no reply here; the result arrives in onActivityResult under REQUEST_CODE_AUTH.
   */
  private void getManagerToken(){
    Intent intent = new Intent("com.milera.manager.auth");
    intent.putExtra("packageName",cordova.getActivity().getPackageName());
    cordova.startActivityForResult(this,intent, REQUEST_CODE_AUTH);
  }

  /**
   * Hashes the package's installed APK file; returns null when the package is not found.
   */
  public static String getPackageMd5(Context context,String packageName){
    PackageManager pm = context.getPackageManager();
    String md5=null;
    try {
      PackageInfo pi = pm.getPackageInfo(packageName,0);
      String soruce_path = pi.applicationInfo.sourceDir;
      File apkFile = new File(soruce_path);
      md5 = Md5Helper.computeFileMd5(apkFile);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return md5;
  }

  /**
   * Always replies with success and status 0. When md5 is null, data is absent, because org.json's
   * put with a null value removes the key.
   */
  private void getAppMd5(final CallbackContext callbackContext){
    cordova.getThreadPool().execute(new Runnable() {
      @Override
      public void run() {
        String md5 = getPackageMd5(cordova.getContext(), cordova.getContext().getPackageName());
        JSONObject res = new JSONObject();
        try {
          res.put("status",0);
          res.put("data",md5);
        } catch (JSONException e) {
          e.printStackTrace();
        }

        callbackContext.success(res);
      }
    });
  }
  /**
   * Replies with the plain brand string, not a JSON object.
   */
  private void getBrand(){
	  String brand = Build.BRAND;
	  callback.success(brand);
  }
  /**
   * Only the auth request is handled. RESULT_OK gives status 0 with the token wrapped in data; any
   * other result code gives status 1.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if(requestCode==REQUEST_CODE_AUTH){
      if(resultCode==Activity.RESULT_OK){
        String token = data.getStringExtra("token");
        JSONObject res = new JSONObject();
        try {
          res.put("token",token);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        sendSuccessWithData(0,"获取成功",res);
      }else{
        sendSuccess(1,"已取消");
      }
    }
  }
  @Override
  public Object onMessage(String id, Object data) {
    if("onReceivedError".equals(id)){
      JSONObject dataJson = (JSONObject)data;
      try {
        if (dataJson.getString("url").startsWith("file://")){
          this.webView.loadUrlIntoView(dataJson.getString("url"), false);
          return Boolean.TRUE;
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return null;
  }
  /**
   * args list extra names. String and Integer entries are looked up, integers by their decimal
   * text (7 becomes "7"). Values are read with getStringExtra, so a non-string extra yields null,
   * which put then drops.
   */
  public void getExtra(JSONArray args){
    Intent intent = cordova.getActivity().getIntent();
    JSONObject data = new JSONObject();
    try {
      for(int i=0;i<args.length();i++){
        Object key = args.get(i);
        if(key instanceof String){
          if(intent.hasExtra((String)key)){
            String value = intent.getStringExtra((String)key);
            data.put((String)key,value);
          }
        }else if(key instanceof Integer){
          if(intent.hasExtra(String.valueOf(key))){
            String value = intent.getStringExtra(String.valueOf(key));
            data.put(String.valueOf(key),value);
          }
        }
      }
      callback.success(data);
    } catch (JSONException e) {
      e.printStackTrace();
      callback.error(data);
    }

  }

  /**
   * packageName, className and data are required; a missing one reaches the catch with status 2. A
   * malformed clearTask also fails the call, while a malformed newTask is only logged and stays
   * false.
   */
  public void startActivity(JSONArray args){
    try {
      JSONObject param = args.getJSONObject(0);
      String packageName = param.getString("packageName");
      String className = param.getString("className");
      String data = param.getString("data");
      boolean clearTask = false;
      if(param.has("clearTask"))
        clearTask = param.getBoolean("clearTask");

      if(isAppInstalled(cordova.getActivity(),packageName)){
        boolean newTask = false;
        if(param.has("newTask")){
          try {
           newTask = param.getBoolean("newTask");
          } catch (JSONException e) {
            e.printStackTrace();;
          }
        }
        launchComponent(packageName,className,data,newTask,clearTask);
      }else{
        sendError(1,"未安装此应用");
      }

    } catch (JSONException e) {
      e.printStackTrace();
      sendError(2,"未知错误");
    }
  }
  /**
   * Builds an implicit intent from action; data and extra are optional. An
   * ActivityNotFoundException from startActivity is not a JSONException, so it passes out of this
   * method.
   */
  public void startActivityByAction(JSONArray args){
    try {
      JSONObject param = args.getJSONObject(0);
      String action = param.getString("action");

      boolean categoryDefault = false;
      if(param.has("categoryDefault"))
        categoryDefault = param.getBoolean("categoryDefault");

      boolean newTask = false;
      if(param.has("newTask")){
        try {
         newTask = param.getBoolean("newTask");
        } catch (JSONException e) {
          e.printStackTrace();;
        }
      }

      Intent intent = new Intent(action);
      if(categoryDefault)
        intent.addCategory(Intent.CATEGORY_DEFAULT);
      if(newTask)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      if(param.has("data")){
        String data = param.getString("data");
        intent.putExtra("data",data);
      }
      if(param.has("extra")){
        JSONObject extra = param.getJSONObject("extra");
        putExtrasFromJson(intent,extra);
      }
      cordova.getActivity().startActivity(intent);

      sendSuccess(0,"启动成功");

    } catch (JSONException e) {
      e.printStackTrace();
      sendError(2,"未知错误");
    }
  }


  /**
   * Views the parsed uri with ACTION_VIEW. clearTop, categoryDefault and newTask each add one flag
   * or category on their own, and each defaults to false when absent.
   */
  public void startActivityByUri(JSONArray args){
    try {
      JSONObject param = args.getJSONObject(0);
      String path = param.getString("uri");
      Uri uri = Uri.parse(path);
      Intent intent = new Intent(Intent.ACTION_VIEW,uri);

      boolean categoryDefault = false;
      if(param.has("categoryDefault"))
        categoryDefault = param.getBoolean("categoryDefault");

      boolean newTask = false;
      if(param.has("newTask")){
        try {
          newTask = param.getBoolean("newTask");
        } catch (JSONException e) {
          e.printStackTrace();;
        }
      }

      boolean clearTop = false;
      if(param.has("clearTop")){
        try {
          clearTop = param.getBoolean("clearTop");
        } catch (JSONException e) {
          e.printStackTrace();;
        }
      }

      if(clearTop)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      if(categoryDefault)
        intent.addCategory(Intent.CATEGORY_DEFAULT);
      if(newTask)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      if(param.has("data")){
        String data = param.getString("data");
        intent.putExtra("data",data);
      }

      cordova.getActivity().startActivity(intent);
      sendSuccess(0,"启动成功");

    } catch (JSONException e) {
      e.printStackTrace();
      sendError(2,"未知错误");
    }


  }
  /**
   * Opens the URL in the AppBrowser activity inside this app. No reply is sent.
   */
  private void openUrl(JSONArray args){
    try {
      String url = args.getString(0);
      Intent intent = new Intent(cordova.getActivity(),AppBrowser.class);
      intent.putExtra("url",url);
      cordova.getActivity().startActivity(intent);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Opens the system app-details settings page for this app through a package: URI.
   */
  private void openSettings(){
    Intent appIntent = new Intent();
    appIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
    appIntent.setData(Uri.parse("package:" + cordova.getActivity().getPackageName()));
    cordova.getActivity().startActivity(appIntent);
  }

  /**
   * Sends no reply to the caller.
   */
  private void finishActivity(){
    cordova.getActivity().finish();
  }

  /**
   * Replies with the apps array from the provider's tactics JSON. A missing cursor or row, text
   * that is not an object, or a missing apps key all fall through to an empty array, so the reply
   * is still a success.
   */
  public void getAppData(){
	Context cont = cordova.getActivity();
    System.out.println("updateAppData");
    Uri uri = Uri.parse("content://com.milera.manager.DataProvider/dataInfo");
    Cursor cursor = cont.getContentResolver().query(uri, null, null, null, null);
    if (cursor != null) {
      String tactics = null;
      if (cursor.moveToFirst())
        tactics = cursor.getString(cursor.getColumnIndex("tactics"));
      cursor.close();
      System.out.println(tactics);
      // The startsWith("{") check skips text that cannot be a JSON object before parsing.
      if (tactics != null&&tactics.startsWith("{")){
        System.out.println(tactics);
          try {
          JSONObject tocticsJson = new JSONObject(tactics);
          JSONArray arr = tocticsJson.getJSONArray("apps");
          callback.success(arr);
          return;
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }else{
      System.out.println("cursor null");
    }
    callback.success(new JSONArray());
  }

  /**
   * Finishes the activity, then kills the process at once, so no reply is sent.
   */
  private void exitProcess(){
	cordova.getActivity().finish();
    android.os.Process.killProcess(android.os.Process.myPid());
  }

}
