/*
 * Keeps OkHttp cookies in memory per request host and mirrors them into SharedPreferences so they
 * survive restarts. Each host is stored as a preference whose value is a comma-joined list of
 * cookie keys ("name@domain"). Each cookie key maps to the hex string of a SerializableCookie
 * written with Java serialization. The constructor rebuilds the in-memory map from those entries.
 * saveCookie updates the map and both kinds of preference together, and getCookies reads only the
 * map.
 */
package com.velvalix.frame.pepbook.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class CookieStore {
    private final SharedPreferences prefs;
    /**
     * Outer key is the request host, inner key is cookieKey. A cookie saved again with the same
     * name and domain replaces the earlier one.
     */
    private final Map<String, ConcurrentHashMap<String, Cookie>> cookies;

    public CookieStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("Cookies_PepBook", 0);
        cookies = new ConcurrentHashMap<>();
        //Load any previously stored cookies into the store
        Map<String, ?> prefsMap = prefs.getAll();
        // Every stored value is a string, because only putString writes here. Each value is split
        // on commas and every part is looked up as a cookie key. Parts with no stored value, or
        // whose bytes fail to deserialize, are skipped.
        for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
            String[] cookieNames = TextUtils.split((String) entry.getValue(), ",");
            for (String name : cookieNames) {
                String encodedCookie = prefs.getString(name, null);
                if (encodedCookie != null) {
                    Cookie decodedCookie = deserializeCookie(encodedCookie);
                    if (decodedCookie != null) {
                        // The host map is created lazily, so a host whose cookies all fail to
                        // decode gets no entry at all.
                        if (!cookies.containsKey(entry.getKey()))
                            cookies.put(entry.getKey(), new ConcurrentHashMap<>());
                        cookies.get(entry.getKey()).put(name, decodedCookie);
                    }
                }
            }
        }
    }

    protected String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    /**
     * Expects an even-length hex string as produced by bytesToHex. Each pair of digits becomes one
     * byte; "4F" gives 4*16+15 = 79.
     */
    protected byte[] hexToBytes(String payload) {
        int len = payload.length();
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(payload.charAt(i), 16) << 4) + Character.digit(payload.charAt(i + 1), 16));
        }

        return bytes;
    }

    /**
     * The lock keeps the host's key list and the map in step when several saves run at once. The
     * full key list for the host is rewritten each time, and apply writes to disk in the
     * background.
     */
    public void saveCookie(HttpUrl url, Cookie cookie) {
        String name = cookieKey(cookie);

        synchronized (cookies) {
            if (!cookies.containsKey(url.host()))
                cookies.put(url.host(), new ConcurrentHashMap<>());
            cookies.get(url.host()).put(name, cookie);

            prefs.edit()
                    .putString(url.host(), TextUtils.join(",", cookies.get(url.host()).keySet()))
                    .putString(name, serializeCookie(new SerializableCookie(cookie)))
                    .apply();
        }
    }

    /**
     * Returns a new list of every cookie stored under the exact request host, or an empty list for
     * an unknown host. Expiry and path are not checked here.
     */
    public List<Cookie> getCookies(HttpUrl url) {
        List<Cookie> ret = new ArrayList<>();
        if (cookies.containsKey(url.host()))
            ret.addAll(cookies.get(url.host()).values());
        return ret;
    }


    /**
     * Returns null for a null cookie or when writing the object stream fails; otherwise returns
     * the hex text of the serialized bytes.
     */
    protected String serializeCookie(SerializableCookie cookie) {
        if (cookie == null)
            return null;

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
        } catch (IOException e) {
            return null;
        }

        return bytesToHex(os.toByteArray());
    }


    /**
     * Returns null when the stream cannot be read or a class is missing, so the caller can skip
     * that entry.
     */
    protected Cookie deserializeCookie(String cookie) {
        byte[] bytes = hexToBytes(cookie);

        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        Cookie cookieT = null;
        try {
            ObjectInputStream ois = new ObjectInputStream(bis);
            cookieT = ((SerializableCookie) ois.readObject()).getCookie();
        } catch (IOException ignored) {
        } catch (ClassNotFoundException ignored) {
        }
        return cookieT;
    }

    /**
     * Each byte is masked to the range 0..255 before it is split into two hex digits, so a
     * negative byte such as -1 becomes 255 and then "FF".
     */
    protected String bytesToHex(byte[] bytes) {
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars).toUpperCase(Locale.US);
    }
}
