/*
 * Gives the app's internal files directory as the default download folder;
 * AppContextHolder.setContext must run first.
 */
package com.velvalix.frame.pepbook;

/** Default download folder: the app's files dir. */
public class DownloadConfig {
    private static final DownloadConfig instance = new DownloadConfig();

    public static DownloadConfig getInstance() {
        return instance;
    }

    public String getDownloadPath() {
        return AppContextHolder.getInstance().getContext().getFilesDir().getAbsolutePath();
    }
}
