// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The device's storage volumes (was utils.k). */
public class AppStorageManager {
    private final Context context;

    private AppStorageManager(Context context) {
        this.context = context;
    }

    /** Was k.c(context). */
    public static AppStorageManager getInstance(Context context) {
        return new AppStorageManager(context);
    }

    /** The root folder of each mounted volume, primary first (was d()). */
    public List<String> getVolumePaths() {
        List<String> paths = new ArrayList<>();
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null) paths.add(primary.getAbsolutePath());
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir == null) continue;
            String path = dir.getAbsolutePath();
            int at = path.indexOf("/Android/");
            String root = at > 0 ? path.substring(0, at) : path;
            if (!paths.contains(root)) paths.add(root);
        }
        return paths;
    }
}
