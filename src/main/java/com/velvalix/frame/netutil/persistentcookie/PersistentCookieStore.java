/*
 * Process-wide wrapper over CookieStore. init(context) must run before get, since get reads the
 * store that init creates; calling init again replaces the store with a new one.
 */
package com.velvalix.frame.netutil.persistentcookie;

import android.content.Context;

import com.velvalix.frame.pepbook.cookie.CookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** App-wide cookie store, kept in preferences by CookieStore. */
public class PersistentCookieStore {
    private static final PersistentCookieStore instance = new PersistentCookieStore();
    private CookieStore store;

    public static PersistentCookieStore getInstance() {
        return instance;
    }

    public void init(Context context) {
        store = new CookieStore(context);
    }

    public List<Cookie> get(HttpUrl url) {
        return store.getCookies(url);
    }
}
