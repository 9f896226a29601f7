/*
 * Holds the SDK's settings and login state in the "pep_sdk" SharedPreferences, plus the local and
 * upload folder paths. One lazily created instance serves the whole app. uid and isOpenPageTurn
 * are cached in fields at construction and written through on each set. Login info and user are
 * stored as Gson JSON and parsed again on every read. The static flags and the tool, quick-paging
 * and go-to-page fields live only in memory and start at their initial values in each process.
 */
package com.dorlavio.szjc.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.DeviceNoLoginEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.bean.LoginInfo;
import com.dorlavio.szjc.sdk.bean.TokenBean;
import com.dorlavio.szjc.sdk.bean.UserBean;
import com.dorlavio.szjc.sdk.download.DownloadUrls;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK settings and login state (kept in the "pep_sdk" preferences) and the local folder layout.
 * The device lists hold one list of hosts per HostType, in HostType order.
 */
public class BookPreferrence {
    /**
     * Process-wide switches shared by every caller; they are never saved to the preferences.
     */
    public static boolean isZHPT = false;
    public static boolean isResource = false;
    public static boolean isBookResError = false;
    public static int Screen_State = 1;
    public static boolean isChooseResource = false;
    public static boolean isCenterBookHtml = false;
    public static boolean isCheckLoading = true, hasBeginCheckLoading = false;

    private static BookPreferrence instance;
    private final SharedPreferences sp;
    private final Gson gson = new Gson();
    public String uid;
    public boolean isOpenPageTurn;
    private boolean isToolHandler;
    public boolean isLeftQuickPaging;
    public boolean isGoToPage;

    /**
     * Reads uid (default "") and the page-turn switch (default false) once; later changes must go
     * through the setters to keep field and storage in step.
     */
    private BookPreferrence(Context context) {
        sp = context.getSharedPreferences("pep_sdk", Context.MODE_PRIVATE);
        uid = sp.getString("uid", "");
        isOpenPageTurn = sp.getBoolean("open_page_turn", false);
    }

    /**
     * Synchronized so concurrent first calls build a single instance; PepManager.getContext() must
     * already return a context.
     */
    public static synchronized BookPreferrence getInstance() {
        if (instance == null) {
            instance = new BookPreferrence(PepManager.getContext());
        }
        return instance;
    }

    public String getBaseUrl() { return sp.getString("base_url", ""); }
    public void setBaseUrl(String url) { sp.edit().putString("base_url", url).apply(); }

    public String getUid() { return uid; }

    /**
     * apply() writes in the background, so the field is what the rest of this class reads straight
     * away.
     */
    public void setUid(String uid) {
        this.uid = uid;
        sp.edit().putString("uid", uid).apply();
    }

    public void setLoginInfo(LoginInfo info) {
        sp.edit().putString("login_info", gson.toJson(info)).apply();
        // The user is copied only when the info carries one, so an info without a user leaves the
        // previously stored user in place.
        if (info != null && info.getUser_bean() != null) setUser(info.getUser_bean());
    }

    public LoginInfo getLoginInfo() {
        // Parsed anew on each call; a missing key gives a null string, for which Gson returns
        // null.
        return gson.fromJson(sp.getString("login_info", null), LoginInfo.class);
    }

    public boolean isLogin() {
        // Either stored piece counts as logged in.
        return getLoginInfo() != null || getUser() != null;
    }

    public void loginOut() {
        uid = "";
        // Only login data is cleared; base_url, device_list and the display switches survive a
        // logout.
        sp.edit().remove("uid").remove("login_info").remove("user").apply();
    }

    public UserBean getUser() { return gson.fromJson(sp.getString("user", null), UserBean.class); }
    public void setUser(UserBean user) { sp.edit().putString("user", gson.toJson(user)).apply(); }

    public String getAccesskey() {
        LoginInfo info = getLoginInfo();
        return info == null || info.getAccess_token() == null ? "" : info.getAccess_token().getAccess_token();
    }

    private TokenBean.UserAttributeBean getAttribute() {
        LoginInfo info = getLoginInfo();
        return info == null || info.getAccess_token() == null ? null : info.getAccess_token().getUserAttribute();
    }

    /**
     * Each getter parses the login JSON again (twice when attributes exist); without attributes
     * the role is 0 and texts are "".
     */
    public int getUserRole() { return getAttribute() == null ? 0 : getAttribute().getRole(); }
    public String getUserXd() { return getAttribute() == null ? "" : getAttribute().getRkxd(); }
    public String getUserZxxkc() { return getAttribute() == null ? "" : getAttribute().getZxxkc(); }
    /**
     * Only the exact string "1" marks a periodical user.
     */
    public boolean isQiKan() { return getAttribute() != null && "1".equals(getAttribute().getJournal()); }

    public void setNoLoginDeviceList(String json) { sp.edit().putString("device_list", json).apply(); }

    /** Hosts of one kind: from the logged-in user, else from the device list fetched without login. */
    public List<DeviceEntity> getHostsByType(HostType type) {
        // The logged-in user's list_dev wins; the stored no-login device list is the fallback.
        List<List<DeviceEntity>> lists = getUser() == null ? null : getUser().getList_dev();
        if (lists == null) {
            DeviceNoLoginEntity entity = gson.fromJson(sp.getString("device_list", null), DeviceNoLoginEntity.class);
            if (entity != null && entity.getDataMap() != null) lists = entity.getDataMap().getList_dev();
        }
        // Never returns null: a missing or short outer list gives a new empty list, e.g. a type
        // with ordinal 2 against two inner lists.
        if (lists == null || lists.size() <= type.ordinal() || lists.get(type.ordinal()) == null) {
            return new ArrayList<>();
        }
        return lists.get(type.ordinal());
    }

    public DeviceEntity getUploadDevice() {
        List<DeviceEntity> hosts = getHostsByType(HostType.UserHost);
        // The first UserHost entry is the upload host; null when there is none.
        return hosts.isEmpty() ? null : hosts.get(0);
    }

    public String getUploadUrl() { return DownloadUrls.getUrl(getUploadDevice(), "/upload"); }

    public String getAppFilePath() {
        Context context = PepManager.getContext();
        java.io.File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir gives null when external storage is unavailable, so internal files
        // are used then.
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    public String getBookDir() { return getAppFilePath() + "/pub_cloud/32/"; }
    public String getBookDir51() { return getAppFilePath() + "/pub_cloud/51/"; }
    public String getBookResDir() { return getAppFilePath() + "/res"; }
    public String getCacheDir() { return getAppFilePath() + "/cache/"; }
    public String getJsPath() { return getAppFilePath() + "/js/"; }
    public String getEvaDir() { return getAppFilePath() + "/eva"; }
    public String getHanziCardDir() { return getAppFilePath() + "/hanzi"; }
    /**
     * Built from the cached uid; an empty uid yields "/upload//".
     */
    public String getUploadPath() { return "/upload/" + uid + "/"; }
    public String getUploadBookPath(String bookId) { return getUploadPath() + bookId + "/"; }
    public String getBookMarkInfoUrl(String bookId) { return getUploadBookPath(bookId) + "TextBookmarkList.json"; }
    public String getBookAnnotInfoUrl(String bookId) { return getUploadBookPath(bookId) + "TextBookAnnot.json"; }

    public boolean isOpenPageTurn() { return isOpenPageTurn; }

    public void setOpenPageTurn(boolean open) {
        isOpenPageTurn = open;
        sp.edit().putBoolean("open_page_turn", open).apply();
    }

    public boolean isToolHandler() { return isToolHandler; }
    public void setIsToolHandler(boolean toolHandler) { isToolHandler = toolHandler; }
    public void setLeftQuickPaging(boolean left) { isLeftQuickPaging = left; }
    public void setIsGoToPage(boolean goToPage) { isGoToPage = goToPage; }

    public boolean showHideAnnot() { return sp.getBoolean("show_annot", true); }
    public void setShowHideAnnot(boolean show) { sp.edit().putBoolean("show_annot", show).apply(); }
    public boolean showHideDiv() { return sp.getBoolean("show_div", true); }
    public void setShowHideDiv(boolean show) { sp.edit().putBoolean("show_div", show).apply(); }
    /**
     * True only when the stored uid equals the argument exactly.
     */
    public boolean isCurrentUser(String version) { return uid != null && uid.equals(version); }
}
