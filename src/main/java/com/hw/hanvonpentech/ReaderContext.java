/*
 * Holds one shared instance carrying an Android Context, a container ViewGroup and a PDFViewCtrl.
 * Each field stays null until its setter is called, and the fields are plain, with no
 * synchronization. A static helper reads an Android system property by running getprop.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.view.ViewGroup;

import com.zaltero.sdk.PDFViewCtrl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class ReaderContext {
    private Context context;
    private ViewGroup container;
    private PDFViewCtrl pdfViewCtrl;

    private ReaderContext() {
    }

    /**
     * Runs "getprop name" and returns the first line of its output decoded as UTF-8. It returns
     * null on an IOException or when there is no output line, and closes the reader in finally
     * while ignoring any close failure.
     */
    public static String getSystemProperty(String name) {
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop " + name);
            reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(),
                            Charset.forName("UTF-8")), 1024);
            return reader.readLine();
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Created eagerly when the class loads, so getInstance always returns the same object.
     */
    private static final ReaderContext instance = new ReaderContext();
    public static ReaderContext getInstance () {
        return instance;
    }

    public Context getContext() {
        return context;
    }
    public ViewGroup getContainer() {
        return container;
    }
    public PDFViewCtrl getPdfViewCtrl() {
        return pdfViewCtrl;
    }
    public void setContext(Context context) {
        this.context = context;
    }
    public void setContainer(ViewGroup container) {
        this.container = container;
    }
    public void setPdfViewCtrl(PDFViewCtrl pdfViewCtrl) {
        this.pdfViewCtrl = pdfViewCtrl;
    }
}
