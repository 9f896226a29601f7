/*
 * Lets an OkHttp Cookie, which the class does not itself serialize, pass through Java
 * serialization. writeObject writes the cookie's fields in a fixed order, and readObject reads
 * them back in that same order to rebuild an equal cookie with Cookie.Builder. getCookie returns
 * the original cookie on the writing side and the rebuilt one on the reading side.
 */
package com.velvalix.frame.pepbook.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * Both fields are transient: writeObject writes the cookie's fields, and readObject builds
 * altCookie from them.
 */
public class SerializableCookie implements Serializable {
    /**
     * Set only by the constructor. An instance created by deserialization leaves it null, because
     * the constructor does not run then.
     */
    private final transient Cookie cookie;
    private transient Cookie altCookie;

    public SerializableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * Returns altCookie when readObject has filled it, otherwise the cookie passed to the
     * constructor.
     */
    public Cookie getCookie() {
        Cookie bestCookie = cookie;
        if (altCookie != null) {
            bestCookie = altCookie;
        }
        return bestCookie;
    }

    /**
     * The order of fields here is the stream format, and readObject must read them in exactly this
     * sequence.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder().name((String) in.readObject()).value((String) in.readObject());
        // Expiry and domain are held in locals because the builder needs the later flags before it
        // knows how to apply them.
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        builder.path((String) in.readObject());
        if (in.readBoolean()) builder.secure();
        if (in.readBoolean()) builder.httpOnly();
        // The host-only flag decides whether the domain is set as host-only or as a domain that
        // also matches subdomains.
        if (in.readBoolean()) builder.hostOnlyDomain(domain);
        else builder.domain(domain);
        // a session cookie keeps no expiry, so it stays a session cookie
        if (in.readBoolean()) builder.expiresAt(expiresAt);
        altCookie = builder.build();
    }
}
