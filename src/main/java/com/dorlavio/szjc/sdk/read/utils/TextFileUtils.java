/*
 * Writes a string to a text file and serializes FdfBean and MarkBean lists to JSON with Gson.
 */
package com.dorlavio.szjc.sdk.read.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorlavio.szjc.sdk.bean.FdfBean;
import com.dorlavio.szjc.sdk.bean.MarkBean;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

public class TextFileUtils {
    /**
     * Creates the file if it is missing, then overwrites it in the platform default charset.
     * Failures are printed rather than thrown, so callers get no sign of them, and the parent
     * directory must already exist.
     */
    public static void writeTextToFile(String msg, String filePath, String fileName) {
        File file = new File(filePath, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(file)));
            out.write(msg);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The TypeToken passes the full List<FdfBean> type to Gson; toMarkJson does the same for
     * MarkBean.
     */
    public static String toFdfJson(List<FdfBean> fdfBeans) {
        Gson gson = new Gson();
        return gson.toJson(fdfBeans, new TypeToken<List<FdfBean>>() {
        }.getType());
    }

    public static String toMarkJson(List<MarkBean> markBeans) {
        Gson gson = new Gson();
        return gson.toJson(markBeans, new TypeToken<List<MarkBean>>() {
        }.getType());
    }
}
