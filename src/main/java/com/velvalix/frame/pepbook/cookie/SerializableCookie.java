package com.velvalix.frame.pepbook.cookie;

import java.io.Serializable;

import okhttp3.Cookie;

/**
 * Both fields are transient, so default serialization writes neither cookie.
 */
public class SerializableCookie implements Serializable {
    private final transient Cookie cookie;
    private transient Cookie altCookie;

    public SerializableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public Cookie getCookie() {
        // altCookie, when set, wins over the cookie given to the constructor.
        Cookie bestCookie = cookie;
        if (altCookie != null) {
            bestCookie = altCookie;
        }
        return bestCookie;
    }
}
