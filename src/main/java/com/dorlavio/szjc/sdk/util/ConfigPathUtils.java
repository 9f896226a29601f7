/*
 * Loads the asset pep_reader_config.json as one UTF-8 string; any read failure yields "{}" instead
 * of an exception.
 */
package com.dorlavio.szjc.sdk.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the readers' toolbar settings (ConfigBean as JSON), shipped as the asset pep_reader_config.json. */
public class ConfigPathUtils {

    public static String readConfig(Context context) {
        try (InputStream in = context.getAssets().open("pep_reader_config.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Bytes are decoded only after all are gathered, so a character split across reads
            // stays intact.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "{}";
        }
    }
}
