/*
 * Persists strings under a folder named strcache: the single CacheManager must get init before
 * getCache returns anything but null, and its Cache writes each value to a file named by
 * Md5Util.md5 of the key and reads it back as UTF-8. Both Cache methods lock the Cache, so within
 * one instance a get never sees a put half done.
 */
package com.velvalix.frame.utils.cache;

import android.content.Context;

import com.velvalix.frame.pepbook.cookie.Md5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** String cache kept as one file per key in a directory. */
public class CacheManager {
    /** The key/value store. */
    public static class Cache {
        private final File dir;

        Cache(File dir) {
            this.dir = dir;
            dir.mkdirs();
        }

        public synchronized void put(String key, String value) {
            // Overwrites any earlier value of the key; on an IOException the value is dropped
            // after the stack trace is printed.
            try (OutputStream out = new FileOutputStream(new File(dir, Md5Util.md5(key)))) {
                out.write(value.getBytes(Charset.forName("UTF-8")));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public synchronized String get(String key) {
            File file = new File(dir, Md5Util.md5(key));
            // A missing key gives null, as does any read error below.
            if (!file.exists()) return null;
            try (InputStream in = new FileInputStream(file)) {
                byte[] data = new byte[(int) file.length()];
                int n = 0;
                while (n < data.length) {
                    int r = in.read(data, n, data.length - n);
                    // Stops early if the file ends sooner than its length said, decoding only the
                    // n bytes actually read.
                    if (r < 0) break;
                    n += r;
                }
                return new String(data, 0, n, Charset.forName("UTF-8"));
            } catch (IOException e) {
                return null;
            }
        }
    }

    private static final CacheManager instance = new CacheManager();
    private Cache cache;

    public static CacheManager getInstance() {
        return instance;
    }

    public void init(Context context, File dir, long maxSize) throws IOException {
        // Calling init again replaces the Cache; files written before stay in the same folder and
        // remain readable by key.
        cache = new Cache(new File(dir, "strcache"));
    }

    public Cache getCache() {
        return cache;
    }
}
