/*
 * Process-wide holder of the signed-in user and session state: the request token, other tokens,
 * the user agent, eye-protection settings, book id sets, and the created and resumed activity
 * lists that ActivityToolbarCallbacks fills. The user is loaded lazily from the greenDAO table by
 * the id stored under KEY_USER, and loading it also fills the token that TokenInterceptor sends.
 * saveUser and logout are the two session changes: saveUser persists the user, records it as the
 * latest login and signs in to PepManager and RjApi, while logout removes the user rows and login
 * preferences and clears the token.
 */
package com.velvonia.yjxy.commonsdk.core;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.velvonia.yjxy.commonsdk.entity.response.UserBean;
import com.velvonia.yjxy.commonsdk.util.sp.SpUtils;
import com.velvonia.yjxy.gen.UserBeanDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hw.hanvonpentech.CustomUtil;
import com.hw.hanvonpentech.DaoManager;
import com.hw.hanvonpentech.DensityUtil;
import com.hw.hanvonpentech.SessionCallback;
import javax.inject.Singleton;
import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.bean.IUserState;
import com.dorlavio.szjc.sdk.event.TokenEvent;

import github.welvino.rj.RjApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

@Singleton
public class SessionManager {
    public static final String VERSION_NAME = "3.0.2";
    public static final String APP_FLAVOR_NAME = "renrentong";
    public static boolean initialized = false;
    private static SessionManager instance;
    /**
     * Request token; setToken(null) appends the text "null", which is why getToken treats "null"
     * the same as empty.
     */
    private final StringBuffer tokenBuffer = new StringBuffer();
    private static final AtomicBoolean appForeground = new AtomicBoolean(false);
    private static final AtomicBoolean protectEyeEnabled = new AtomicBoolean(false);
    /**
     * Starts at 45 and changes only through setProtectEyeColorTemperature, which also persists it.
     */
    private static final AtomicInteger colorTemperature = new AtomicInteger(45);
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    /**
     * Static sets shared by every caller; the getters return these live sets, so callers add to
     * them directly.
     */
    private static final CopyOnWriteArraySet<String> downloadedBooks = new CopyOnWriteArraySet<>();
    private static final CopyOnWriteArraySet<String> unzippedBooks = new CopyOnWriteArraySet<>();
    private static final AtomicBoolean loggingOut = new AtomicBoolean(false);
    private UserBean user;
    /**
     * Not the request token: TokenInterceptor parses it as a URL and uses its host to decide which
     * responses may replace the token.
     */
    private String accessToken;
    /**
     * Stays empty until getUserAgent builds and caches it.
     */
    private String userAgent = "";
    private String proviceToken = "";
    private String rjToken = "";
    private SessionCallback callback;
    public final CopyOnWriteArrayList<Activity> resumedActivities = new CopyOnWriteArrayList<Activity>();
    public final CopyOnWriteArrayList<Activity> createdActivities = new CopyOnWriteArrayList<Activity>();

    private SessionManager() {
    }

    private String buildUserAgent() {
        String userAgent = null;
        // From API 17 the WebView default agent is used, with the http.agent property as fallback
        // if that call throws; older devices use only the property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(CustomUtil.getApplication());
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }

        // 非可打印 ASCII 字符转为 \\uXXXX 形式，避免请求头非法
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Creates the instance on first use, checking again inside a lock on the appForeground object
     * so two threads cannot both construct one.
     */
    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (appForeground) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }

        return instance;
    }

    public static int getProtectEyeColorTemperature() {
        return colorTemperature.get();
    }

    public static boolean isAppForeground() {
        return appForeground.get();
    }

    public static boolean isProtectEyeEnabled() {
        return protectEyeEnabled.get();
    }

    public static void setAppForeground(boolean foreground) {
        appForeground.set(foreground);
    }


    /**
     * Writes the preference first and then the in-memory flag; the colour temperature setter below
     * follows the same order.
     */
    public static void setProtectEyeEnabled(boolean protectEyeEnabled) {
        SpUtils.put(CustomUtil.getApplication(), AppKeys.KEY_IS_OPEN_PROTECT_EYE, protectEyeEnabled);
        SessionManager.protectEyeEnabled.set(protectEyeEnabled);
    }

    public static void setProtectEyeColorTemperature(int colorTemperature) {
        SpUtils.put(CustomUtil.getApplication(), AppKeys.KEY_PROTECT_EYE_COLOR_TEMPERATURE, colorTemperature);
        SessionManager.colorTemperature.set(colorTemperature);
    }

    public void setCallback(SessionCallback callback) {
        this.callback = callback;
    }

    public void addDownloadedBook(String bookid) {
        downloadedBooks.add(bookid);
    }

    /**
     * Deletes by userId rather than by table key, so every row with that id is removed; a null
     * bean does nothing.
     */
    public void deleteUser(UserBean userBean) {
        if (userBean == null)
            return;

        DaoManager.getDaoSession().getUserBeanDao().queryBuilder()
                .where(UserBeanDao.Properties.UserId.eq(userBean.getUserId())).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * When the buffer is empty or "null", it refills from the stored user's access token; if no
     * user is stored, getUser returns null, the exception is logged and an empty string is
     * returned.
     */
    public String getToken() {
        String token = tokenBuffer.toString();
        if (TextUtils.isEmpty(token) || token.equals("null")) {
            try {
                setToken(getUser().getAccessToken());
            } catch (Exception e) {
                Timber.i(e.toString());
            }
        }
        return tokenBuffer.toString();
    }

    public UserBean getUser() {
        // Cached after the first load; when KEY_USER is empty or no row matches, null is returned
        // and the lookup is repeated on the next call.
        if (user == null) {
            Gson gson = DensityUtil.obtainAppComponentFromContext(CustomUtil.getApplication()).gson();
            String userId = (String) SpUtils.get(CustomUtil.getApplication(), AppKeys.KEY_USER, "");
            UserBean userBean = DaoManager.getDaoSession().getUserBeanDao().queryBuilder()
                    .where(UserBeanDao.Properties.UserId.eq(userId)).unique();
            if (userBean != null) {
                user = gson.fromJson(userBean.getUserData(), new TypeToken<UserBean>() {
                }.getType());
                // tableId, token and userData are restored from the row; saveUser blanks userData
                // before serializing, so the JSON holds none of it.
                user.setTableId(userBean.getTableId());
                user.setAccessToken(userBean.getAccessToken());
                user.setUserData(userBean.getUserData());
                setToken(user.getAccessToken());
            }
        }
        return user;
    }

    public CopyOnWriteArraySet<String> getDownloadedBooks() {
        return downloadedBooks;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getProviceToken() {
        // Reloaded from preferences while empty, so an unset token costs a preference read on
        // every call.
        if (StringUtils.isEmpty(proviceToken)) {
            proviceToken = (String) SpUtils.get(CustomUtil.getApplication(), AppKeys.KEY_PROVICE_TOKEN, "");
        }
        return proviceToken;
    }

    public String getRjToken() {
        if (StringUtils.isEmpty(rjToken)) {
            rjToken = (String) SpUtils.get(CustomUtil.getApplication(), AppKeys.KEY_RJ_TOKEN, "");
        }
        return rjToken;
    }

    public CopyOnWriteArraySet<String> getUnzippedBooks() {
        return unzippedBooks;
    }

    public String getUserAgent() {
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = buildUserAgent();
        }
        return userAgent;
    }

    public SessionCallback getCallback() {
        return callback;
    }

    public boolean isLoggingOut() {
        return loggingOut.get();
    }

    public void logout(boolean isDeleteAllUsers) {
        // The TokenEvent is posted before the buffer is cleared, so listeners receive the token
        // being signed out.
        setLoggingOut(false);
        TokenEvent tokenEvent = new TokenEvent(tokenBuffer.toString());
        com.jess.arms.integration.EventBusManager.getInstance().post(tokenEvent);


        if (isDeleteAllUsers) {
            DaoManager.getDaoSession().getUserBeanDao().deleteAll();
        } else {
            // Uses the cached user field, so if getUser was never called, nothing is deleted here.
            deleteUser(user);
        }

        Map<String, Object> spMap = new HashMap<>();
        spMap.put(AppKeys.KEY_USER, "");
        spMap.put(AppKeys.KEY_IS_LOGIN, false);
        SpUtils.putAll(CustomUtil.getApplication(), spMap);
        user = null;
        tokenBuffer.delete(0, tokenBuffer.length());

        RjApi.logout();
    }

    public void setToken(String token) {
        // Replaces the whole contents instead of appending, so at most one token is held.
        tokenBuffer.delete(0, tokenBuffer.length()).append(token);
    }

    public void saveUser(UserBean userBean) {
        Gson gson = DensityUtil.obtainAppComponentFromContext(CustomUtil.getApplication()).gson();
        // userData is blanked before serializing so the stored JSON does not nest the previous
        // JSON; the token is whatever getToken returns at this point, so setToken should run
        // before saveUser for a new login.
        userBean.setUserData("");
        userBean.setAccessToken(getToken());
        userBean.setUserData(gson.toJson(userBean));

        user = userBean;

        //保存最近登录人
        SpUtils.put(CustomUtil.getApplication(), AppKeys.KEY_USER, userBean.getUserId());

        // A bean without a table key takes the tableId of any existing row with the same userId,
        // so save updates that row instead of inserting a second one.
        if (!DaoManager.getDaoSession().getUserBeanDao().hasKey(userBean)) {
            UserBean entity = DaoManager.getDaoSession().getUserBeanDao().queryBuilder()
                    .where(UserBeanDao.Properties.UserId.eq(userBean.getUserId())).unique();
            if (entity != null) {
                userBean.setTableId(entity.getTableId());
            }
        }

        DaoManager.getDaoSession().getUserBeanDao().save(userBean);

        user = userBean;
        // The textbook session check's answer (signed in on another device) signs the user out here, with its message.
        PepManager.setLoginState(new IUserState() {
            public void stateInfo(String info) {
                Toast.makeText(CustomUtil.getApplication(), info, Toast.LENGTH_LONG).show();
                logout(false);
            }
        });
        // The textbook SDK signs in as the same user; its authorize code is kept as the rj token.
        RjApi.login(gson, userBean.getUserId(), new Observer<String>() {
            public void onSubscribe(Disposable d) { }
            public void onNext(String code) { setRjToken(code); }
            public void onError(Throwable e) { Timber.i(e.toString()); }
            public void onComplete() { }
        });
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setLoggingOut(boolean isLoggingOut) {
        loggingOut.set(isLoggingOut);
    }

    public void setProviceToken(String proviceToken) {
        // null is stored as an empty string in memory and in preferences; setRjToken does the
        // same.
        this.proviceToken = (proviceToken == null) ? "" : proviceToken;
        SpUtils.put(CustomUtil.getApplication(), AppKeys.KEY_PROVICE_TOKEN, this.proviceToken);
    }

    public void setRjToken(String rjToken) {
        this.rjToken = (rjToken == null) ? "" : rjToken;
        SpUtils.put(CustomUtil.getApplication(), AppKeys.KEY_RJ_TOKEN, this.rjToken);
    }

}
