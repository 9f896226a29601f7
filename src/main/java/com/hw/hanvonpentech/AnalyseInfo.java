package com.hw.hanvonpentech;

import android.os.Build;

import com.google.gson.annotations.Expose;

/**
 * The device a request comes from, sent as JSON in the "Analyse-Agent" header.
 */
public class AnalyseInfo {
    @Expose
    private final String brand = Build.BRAND;
    @Expose
    private final String model = Build.MODEL;
    @Expose
    private final String osVersion = Build.VERSION.RELEASE;
}
