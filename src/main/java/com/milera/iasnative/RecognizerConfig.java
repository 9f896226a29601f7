package com.milera.iasnative;

/**
 * Settings of the answer-card recognizer, one static set shared by all its classes.
 */
public class RecognizerConfig {
    /** 1 and 2 pick the sharpness rules and image size of a device kind; 3 reads score digits on the device. */
    public static int recognizeMode = 2;
    public static int minBlurry = 60;
    /** Folder (ending with a separator) for card crops when no save dir is set. */
    public static String cacheDir = System.getProperty("java.io.tmpdir") + "/iasnative/";
    public static String logPath = cacheDir + "log.txt";
    public static long pixel = 0;
    /** Send score-digit images to numUrl instead of reading them here. */
    public static boolean remoteNumEnabled = true;
    public static String numUrl = "http://127.0.0.1:8080/num";
}
