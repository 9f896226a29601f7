/*
 * Drives the app's Cordova plugins the way a page would, through CordovaExample, which opens an
 * AppBrowser and calls cordova.exec over its bridge. Once per class, a StubServer on a free port
 * serves and stores into a temp directory, its address is published as app.server, and
 * TextbookServer starts, all before a test builds the app. Each test runs plugin actions and reads
 * their callbacks with result(id, n). Those read "true " or "false " followed by the payload,
 * which is why success payloads are cut with substring(5). Screens that a plugin starts for a
 * result are run by answer() or by hand, and their result is handed back through receiveResult.
 */
package com.milera.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.dorlavio.szjc.sdk.TextbookServer;
import com.milera.app.WmApplication;
import com.milera.plugins.utils.AppBrowser;
import com.velvonia.sdk.mvp.bookshell.YjxyBookShellActivity;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.soundcloud.android.crop.Crop;
import com.soundcloud.android.crop.CropImageActivity;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import stubserver.StubServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.file.Files;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.os.Looper;
import android.widget.TextView;

import com.milera.plugins.engine.SharedEngine;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class CordovaPluginsTest {
    /**
     * The temp directory the stub server works in; the upload test finds the stored file under
     * storage/ in it.
     */
    private static File data;
    private static String server;
    /** A page of the app's server, as AppBrowser is given it. */
    private static String page;

    /** Before the app starts: its clients take the servers from the settings app.server and textbook.server. */
    @BeforeClass
    public static void server() throws Exception {
        data = Files.createTempDirectory("plugins").toFile();
        // Port 0 makes the system choose a free port, which is read back from getAddress() once
        // the server is bound.
        HttpServer http = StubServer.create(0, data);
        http.start();
        server = "http://127.0.0.1:" + http.getAddress().getPort();
        System.setProperty("app.server", server);
        TextbookServer.start();
        page = server + "/index.html";
    }

    /** Runs the screen an intent started and hands its result back to the plugin's activity. */
    private static void answer(CordovaExample cordova) {
        // Takes the oldest pending start-for-result of the plugin's activity; if the plugin
        // started none, this is null and the next line throws.
        ShadowActivity.IntentForResult started = shadowOf(cordova.activity).getNextStartedActivityForResult();
        // Resolves the possibly implicit intent to a concrete activity through the shadow package
        // manager, which knows the app's manifest.
        ResolveInfo target = cordova.activity.getPackageManager().resolveActivity(started.intent, 0);
        // setup() runs the whole create/start/resume lifecycle, and the result is read right
        // after. So this only works for screens that set their result during that lifecycle.
        Activity screen = Robolectric.buildActivity(loadClass(target.activityInfo.name), new Intent(started.intent)).setup().get();
        // The original intent is handed back with the screen's result, so the plugin's
        // onActivityResult sees the request it made.
        shadowOf(cordova.activity).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns an unloadable activity name into a test failure instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void appBrowserLoadsTheUrlThroughTheSharedEngineAndReportsLoadErrors() {
        // Nothing in the test serves this address; the load error is raised by hand further down.
        CordovaExample cordova = new CordovaExample("http://127.0.0.1:9/page.html");
        assertTrue(cordova.webView.getEngine() instanceof SharedEngine);
        assertEquals("http://127.0.0.1:9/page.html", shadowOf((android.webkit.WebView) cordova.webView.getView()).getLastLoadedUrl());

        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the call stands in for the web view reporting
        // that failure.
        cordova.activity.onReceivedError(-2, "net error", "http://127.0.0.1:9/page.html");
        assertEquals("加载失败,请重试!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idles so that the work posted by the button click runs before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cordova.activity.isFinishing());
    }

    @Test
    public void noticePluginPostsProgressAndPlainNotificationsAndReportsTaps() throws Exception {
        CordovaExample cordova = new CordovaExample(page);
        NotificationManager nm = (NotificationManager) cordova.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The create callback reads "true {...}"; substring(5) drops "true " so that the JSON
        // gives the notification id used by later actions.
        int id = new JSONObject(cordova.result(cordova.exec("NoticePlugin", "create", "下载书"), 0).substring(5)).getInt("id");
        cordova.exec("NoticePlugin", "progress", 100, id);
        // After a progress update the notification is still posted; cancel with the same id then
        // removes it, leaving none.
        assertEquals(1, shadowOf(nm).size());
        cordova.exec("NoticePlugin", "cancel", id);
        assertEquals(0, shadowOf(nm).size());

        cordova.exec("NoticePlugin", "showProgressDialog", 30, "下载", "3M", "10M", false);
        // Looked up by name because the dialog's layout ids belong to the app's resources, not to
        // this test's R.
        TextView title = ShadowDialog.getLatestDialog().findViewById(NoticeIds.id(cordova.activity, "pg_title_tv"));
        assertEquals("下载", title.getText().toString());
        cordova.exec("NoticePlugin", "updateProgressDialog", 60, "解压", "6M", "10M");
        assertEquals("解压", title.getText().toString());
        View panel = (View) title.getParent();
        // Requires more than 0.5 luminance between panel and text: black text (0.0) on white (1.0)
        // passes with 1.0, but text of 0.5 on white gives exactly 0.5 and fails. The panel must
        // have a ColorDrawable background, or the cast throws.
        assertTrue("text readable on the dialog", Math.abs(Color.luminance(((ColorDrawable) panel.getBackground()).getColor())
                - Color.luminance(title.getCurrentTextColor())) > 0.5f);
        cordova.exec("NoticePlugin", "hideProgressDialog");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        // deviceReady's callback id is kept open; each later notification tap arrives on it as the
        // next callback, counted from 0.
        String ready = cordova.exec("NoticePlugin", "deviceReady");
        int first = new JSONObject(cordova.result(cordova.exec("NoticePlugin", "showNotification", "新书", "已上架", "book-7"), 0).substring(5)).getInt("id");
        int second = new JSONObject(cordova.result(cordova.exec("NoticePlugin", "showNotification", "新书", "已上架", "book-8"), 0).substring(5)).getInt("id");
        assertEquals(2, shadowOf(nm).size());
        // The second notification is tapped first, so the check is that events arrive in tap order
        // rather than post order: callback 0 carries book-8 and callback 1 carries book-7.
        shadowOf(nm).getNotification(second).contentIntent.send();
        assertEquals("true {\"event\":\"click\",\"data\":\"book-8\"}", cordova.result(ready, 0));
        shadowOf(nm).getNotification(first).contentIntent.send();
        assertEquals("true {\"event\":\"click\",\"data\":\"book-7\"}", cordova.result(ready, 1));
    }

    @Test
    public void drawingAndNoteBoardsReturnTheSavedImage() throws Exception {
        CordovaExample cordova = new CordovaExample(page);
        String draw = cordova.exec("DrawingBoardPlugin", "showDrawingBoard", new JSONObject().put("path", "/nothing.png").put("title", "画"));
        // Runs the drawing screen the plugin started; the callback then reports status 0, echoes
        // the given path as srcPath and names a saved, non-empty image.
        answer(cordova);
        JSONObject drawn = new JSONObject(cordova.result(draw, 0).substring(5));
        assertEquals(0, drawn.getInt("status"));
        assertEquals("/nothing.png", drawn.getString("srcPath"));
        assertTrue(new File(drawn.getString("path")).length() > 0);

        String note = cordova.exec("NoteBoardPlugin", "showBoard", new JSONObject());
        answer(cordova);
        JSONObject noted = new JSONObject(cordova.result(note, 0).substring(5));
        assertEquals(0, noted.getInt("status"));
        assertTrue(new File(noted.getString("path")).length() > 0);
    }

    @Test
    public void cropPluginTakesAPictureThroughTheFileProviderAndCropsIt() throws Exception {
        // Mounted external storage is set before the browser starts, so the plugin finds storage
        // available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CordovaExample cordova = new CordovaExample(page);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Shoot");
        ShadowPackageManager pm = shadowOf(cordova.activity.getPackageManager());
        pm.addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        // The capture filter needs CATEGORY_DEFAULT, because an implicit activity intent resolves
        // only to filters that list it.
        pm.addIntentFilterForActivity(camera, capture);

        String id = cordova.exec("CropPlugin", "getPicture", 1, 1, 1);
        ShadowActivity.IntentForResult shot = shadowOf(cordova.activity).getNextStartedActivityForResult();
        Uri photo = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo uri must come from the app's FileProvider authority, not be a plain file uri.
        assertEquals("com.milera.app.provider", photo.getAuthority());
        // the camera writes its picture through the uri it is handed
        try (OutputStream out = cordova.activity.getContentResolver().openOutputStream(photo)) {
            // Writes a 40x30 JPEG through the provider uri, as a camera app would, so the crop
            // screen has a picture to open.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result data is null because the picture reaches the plugin only through the
        // EXTRA_OUTPUT uri.
        shadowOf(cordova.activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(cordova.activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(photo, crop.intent.getData());
        CropImageActivity screen = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        View done = screen.findViewById(com.soundcloud.android.crop.R.id.btn_done);
        // Clicks done again each round, up to 400 rounds of 25 ms (about 10 seconds), until the
        // crop screen finishes.
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.performClick();
            Thread.sleep(25);
        }
        Uri cropped = Crop.getOutput(shadowOf(screen).getResultIntent());
        shadowOf(cordova.activity).receiveResult(crop.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        String result = cordova.result(id, 0);
        // The payload is a JSON string, so wrapping it in brackets lets JSONArray unquote it. The
        // uri must be the cropped output followed by a '?' query.
        assertTrue(result, result.startsWith("true ") && new JSONArray("[" + result.substring(5) + "]").getString(0).startsWith(cropped + "?"));
        assertTrue(new File(cropped.getPath()).length() > 0);
    }

    /** The device manager's provider, as that app would answer. */
    public static class ManagerProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A cursor with the three columns the UtilsPlugin reads and one row: the user and
            // tactics as JSON text, and manageStatus 1.
            MatrixCursor cursor = new MatrixCursor(new String[]{"user", "tactics", "manageStatus"});
            cursor.addRow(new Object[]{"{\"name\":\"li\"}", "{\"apps\":[{\"packageName\":\"com.example.reader\",\"type\":1,"
                    + "\"visibleType\":2}],\"timePlan\":{\"inSchool\":[],\"outSchool\":[]}}", 1});
            return cursor;
        }

        /**
         * Only query returns data; the other operations give empty or zero answers.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void utilsPluginLaunchesAppsListsThemFromTheManagerAndPatchesTheApk() throws Exception {
        CordovaExample cordova = new CordovaExample(page);
        ShadowPackageManager pm = shadowOf(cordova.activity.getPackageManager());
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.reader";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        // Installing the package is what lets checkAppInstall find it and the manager's app list
        // refer to it.
        pm.installPackage(app);
        ComponentName reader = new ComponentName("com.example.reader", "com.example.reader.Main");
        pm.addActivityIfNotPresent(reader);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN/LAUNCHER filter gives startApp a launch activity to resolve, which is expected to
        // be the reader component.
        pm.addIntentFilterForActivity(reader, launcher);
        // Registered under the authority the UtilsPlugin queries, so getShowApp and getManagerInfo
        // read this cursor.
        ShadowContentResolver.registerProviderInternal("com.milera.manager.DataProvider", new ManagerProvider());

        assertEquals("true {\"status\":0,\"msg\":\"com.example.reader\"}",
                cordova.result(cordova.exec("UtilsPlugin", "checkAppInstall", "com.example.reader", true), 0));
        cordova.exec("UtilsPlugin", "startApp", new JSONObject().put("packageName", "com.example.reader").put("data", "d1"));
        Intent started = shadowOf(cordova.activity).getNextStartedActivity();
        assertEquals(reader, started.getComponent());
        assertEquals("d1", started.getStringExtra("data"));

        JSONObject shown = new JSONObject(cordova.result(cordova.exec("UtilsPlugin", "getShowApp"), 0).substring(5));
        assertEquals("com.example.reader", shown.getJSONArray("data").getJSONObject(0).getString("packageName"));
        JSONObject info = new JSONObject(cordova.result(cordova.exec("UtilsPlugin", "getManagerInfo"), 0).substring(5));
        assertEquals("li", info.getJSONObject("user").getString("name"));
        assertEquals(0, info.getInt("schoolStatus"));

        File apk = new File(cordova.activity.getCacheDir(), "own.apk");
        Files.write(apk.toPath(), "OLD-APK".getBytes("UTF-8"));
        // Points the app's own sourceDir at a file holding "OLD-APK", the base the patch is
        // applied to.
        pm.getInternalMutablePackageInfo(cordova.activity.getPackageName()).applicationInfo.sourceDir = apk.getPath();
        ByteArrayOutputStream delta = new ByteArrayOutputStream();
        // Deflater with nowrap true writes a raw deflate stream with no zlib header, at level 9.
        // DataOutputStream writes the numbers big-endian.
        try (DataOutputStream out = new DataOutputStream(new DeflaterOutputStream(delta, new Deflater(9, true)))) {
            out.write(1);
            out.writeInt(4);
            out.writeBytes("NEW-");
            out.writeByte(0);
            out.writeLong(4);
            out.writeInt(3);
        }
        File patch = new File(cordova.activity.getCacheDir(), "p.patch");
        Files.write(patch.toPath(), delta.toByteArray());
        String md5 = "72e857edafb9790bf30d47ccf730b9af";
        JSONObject patched = new JSONObject(cordova.result(cordova.exec("UtilsPlugin", "applyPatchUpdate", patch.getPath(), md5), 0).substring(5));
        // The callback's data field names the patched file, whose contents must come out as
        // "NEW-APK".
        assertEquals("NEW-APK", new String(Files.readAllBytes(new File(patched.getString("data")).toPath()), "UTF-8"));

        cordova.exec("UtilsPlugin", "openUrl", "http://127.0.0.1:9/help.html");
        Intent browser = shadowOf(cordova.activity).getNextStartedActivity();
        // openUrl opens the url in the app's own AppBrowser, passed as its "url" extra, rather
        // than in an outside browser.
        assertEquals(AppBrowser.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/help.html", browser.getStringExtra("url"));
    }

    @Test
    public void fileUploadPutsTheFileIntoStorageAndReportsProgressAndUrl() throws Exception {
        CordovaExample cordova = new CordovaExample(page);
        File local = new File(cordova.activity.getCacheDir(), "answer.txt");
        // 300000 zero bytes, an upload that may report progress callbacks before the final one.
        Files.write(local.toPath(), new byte[300000]);
        String id = cordova.exec("FileUpload", "ossUpload", "books", "key-id", "key-secret", "sts-token",
                server, "answers/answer.txt", local.getPath());
        String last = cordova.result(id, 0);
        // Each result(id, n) waits up to 20 seconds for the n-th callback. The loop reads on while
        // the callback carries status 1 and stops at the first that doesn't.
        for (int n = 1; last.contains("\"status\":1"); n++) {
            last = cordova.result(id, n);
        }
        assertTrue(last, last.startsWith("true ") && last.contains("\"status\":0"));
        assertEquals("http://files.example/answers/answer.txt", new JSONObject(last.substring(5)).getString("url"));
        // The stub server stores the upload under storage/<bucket>/<key>, here bucket books and
        // key answers/answer.txt, with all 300000 bytes.
        assertEquals(300000, new File(data, "storage/books/answers/answer.txt").length());
    }

    @Test
    public void pluginsAnswerMissingInputWithErrors() throws Exception {
        CordovaExample cordova = new CordovaExample(page);
        // The local file argument is left out. substring(6) drops "false ", so a success callback
        // ("true {") would lose its brace and fail to parse.
        JSONObject upload = new JSONObject(cordova.result(cordova.exec("FileUpload", "ossUpload", "books", "id", "secret", "token", "http://127.0.0.1:9"), 0).substring(6));
        assertEquals(-1, upload.getInt("status"));
        assertEquals("参数不全", upload.getString("msg"));
        assertEquals("true {\"status\":1,\"msg\":\"应用未安装\"}",
                cordova.result(cordova.exec("UtilsPlugin", "checkAppInstall", "com.example.none", true), 0));
        // This test registers no manager provider, so getManagerInfo answers through the error
        // callback.
        assertEquals("false {\"status\":-1,\"msg\":\"没有登录信息\"}", cordova.result(cordova.exec("UtilsPlugin", "getManagerInfo"), 0));
    }

    @Test
    public void bookPluginSignsInThroughTheShelfServerAndOpensTheShelf() throws Exception {
        CordovaExample cordova = new CordovaExample(page);
        // bookRack before any login goes to the error callback.
        assertEquals("false {\"status\":-1,\"msg\":\"请先登录\"}", cordova.result(cordova.exec("BookPlugin", "bookRack"), 0));
        // the first login sets the SDK up; the shelf server refuses a person id that isn't one
        JSONObject person = new JSONObject().put("personId", "p1").put("name", "Li").put("userType", "1").put("studySection", "1");
        assertEquals("false {\"status\":1003,\"msg\":\"login failed\"}", cordova.result(cordova.exec("BookPlugin", "login", person), 0));
        assertTrue(WmApplication.initialized);

        // A 32-character hex person id is one the shelf server accepts, unlike "p1" above.
        person.put("personId", "0123456789abcdef0123456789abcdef");
        assertEquals("true {\"status\":0,\"msg\":\"登陆成功\"}", cordova.result(cordova.exec("BookPlugin", "login", person), 0));
        assertEquals("0123456789abcdef0123456789abcdef", SessionManager.getInstance().getUser().getUserId());
        assertEquals("true {\"status\":0,\"msg\":\"打开成功\"}", cordova.result(cordova.exec("BookPlugin", "bookRack"), 0));
        Intent shelf = shadowOf(cordova.activity).getNextStartedActivity();
        assertEquals(YjxyBookShellActivity.class.getName(), shelf.getComponent().getClassName());
        assertEquals("true {\"status\":0,\"msg\":\"打开成功\"}", cordova.result(cordova.exec("BookPlugin", "openBook", 1), 0));
        // openBook's argument reaches the started screen as its viewPagerItem extra.
        assertEquals(1, shadowOf(cordova.activity).getNextStartedActivity().getIntExtra("viewPagerItem", 0));

        // signed out, the shelf signs in again with the last login and opens
        cordova.exec("BookPlugin", "logout");
        // logout clears the session user, but the last login is still used by the next bookRack.
        assertNull(SessionManager.getInstance().getUser());
        assertEquals("true {\"status\":0,\"msg\":\"打开成功\"}", cordova.result(cordova.exec("BookPlugin", "bookRack"), 0));
        assertEquals("0123456789abcdef0123456789abcdef", SessionManager.getInstance().getUser().getUserId());
        assertEquals(YjxyBookShellActivity.class.getName(), shadowOf(cordova.activity).getNextStartedActivity().getComponent().getClassName());
    }

    static class NoticeIds {
        static int id(Context c, String name) {
            // getIdentifier returns 0 for an unknown name, and findViewById(0) then gives null.
            return c.getResources().getIdentifier(name, "id", c.getPackageName());
        }
    }

    @Test
    public void noticePluginPostsTheProgressNotificationOnAChannel() throws Exception {
        CordovaExample cordova = new CordovaExample(page);
        NotificationManager nm = (NotificationManager) cordova.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        int id = new JSONObject(cordova.result(cordova.exec("NoticePlugin", "create", "下载书"), 0).substring(5)).getInt("id");
        // from Android 8 the system shows a notification only on a channel the app made
        String channel = shadowOf(nm).getNotification(id).getChannelId();
        // Both checks are needed: the notification must name a channel, and the manager must hold
        // a channel of that id.
        assertTrue(channel != null && nm.getNotificationChannel(channel) != null);
    }

    @Test
    public void utilsPluginListsAppsBeforeTheManagerStoredAnyData() throws Exception {
        CordovaExample cordova = new CordovaExample(page);
        // An empty cursor with the right columns and no rows, so getShowApp must still answer with
        // status 0 when the manager has stored nothing.
        ShadowContentResolver.registerProviderInternal("com.milera.manager.DataProvider", new ManagerProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
                return new MatrixCursor(new String[]{"user", "tactics", "manageStatus"});
            }
        });
        JSONObject shown = new JSONObject(cordova.result(cordova.exec("UtilsPlugin", "getShowApp"), 0).substring(5));
        assertEquals(0, shown.getInt("status"));
    }
}
