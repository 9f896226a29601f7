package com.velvalix.frame.pepbook.utils;

import android.net.Uri;

import java.io.File;

/** Turns a local file path into the url the PDF view opens. */
public class PathConverter {

    public static String toUrl(String path) {
        return Uri.fromFile(new File(path)).toString();
    }
}
