/*
 * Abstract mapping from a request kind to everything needed to fetch it remotely or read it
 * locally. Subclasses supply URLs, params, SQL and row-to-bean conversion, and the base class adds
 * cache-key and query-string helpers.
 */
package com.velvalix.frame.netutil.ReqBase;

import android.database.Cursor;

import com.velvalix.frame.pepbook.cookie.Md5Util;
import com.velvalix.frame.utils.db.DatabaseHelper;

import java.net.URLEncoder;
import java.util.Map;

/** Maps a request kind to its URL, parameters and local database query. */
public abstract class UrlFactory {
    public abstract String getBaseUrl(BaseType reqBase);

    public abstract String getPostUrl(BaseType reqBase);

    public abstract Map<String, String> getParams(BaseType reqBase);

    public abstract String getRequestUrl(BaseType reqBase);

    public abstract String getSql(BaseType reqBase);

    public abstract String[] getSqlArgs(BaseType reqBase);

    public abstract <T> T getBean(BaseType reqBase, Cursor cursor);

    public abstract DatabaseHelper getDataBase(BaseType reqBase);

    /** Cache key of a request: md5 of its full URL. */
    public String getKeyUrl(BaseType reqBase) {
        // Requests with the same full URL share a key whatever their kind.
        return Md5Util.md5(getRequestUrl(reqBase));
    }

    /** "?k=v&k2=v2" of the params, URL-encoded; "" for none. */
    public String getParmString(Map<String, String> params) {
        if (params == null || params.isEmpty()) return "";
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The first entry gets "?" and later ones "&". Keys go in unencoded and values are
            // form-encoded, e.g. {a="x y", b="1"} gives "?a=x+y&b=1". Order follows the map's
            // iteration.
            builder.append(builder.length() == 0 ? "?" : "&").append(entry.getKey()).append("=");
            try {
                builder.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                // Java always supports UTF-8, so this branch does not run.
                throw new AssertionError(e);
            }
        }
        return builder.toString();
    }
}
