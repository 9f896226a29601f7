package com.dorlavio.szjc.sdk.read.mark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.dorlavio.szjc.sdk.bean.ResourceBean;

/** Resource types of the book's resources and their icons (also the stamp picture index of a placed resource). */
public class BookCoverLoader {
    /** By resource_format: pdf, doc, ppt, media (audio), video, image, flash; notes; others. */
    private static final String[] FORMATS = {"pdf", "doc", "ppt", "media", "video", "image", "flash", "note"};
    private static final int[] COLORS = {Color.RED, Color.BLUE, 0xFFFF8800, Color.GREEN, Color.MAGENTA, Color.CYAN, Color.YELLOW, Color.DKGRAY, Color.GRAY};

    public static int getResourceType(ResourceBean resource) {
        if (".note".equals(resource.getFile_format())) {
            return 7;
        }
        for (int i = 0; i < FORMATS.length; i++) {
            if (FORMATS[i].equalsIgnoreCase(resource.getResource_format())) {
                return i;
            }
        }
        return FORMATS.length;
    }

    public static Bitmap getTypeIcon(Context context, int type) {
        Bitmap icon = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        icon.eraseColor(COLORS[Math.max(0, Math.min(type, COLORS.length - 1))]);
        return icon;
    }

    /** The picture index a resource's stamp is drawn with. */
    public static int buildExtra(ResourceBean resource) {
        return getResourceType(resource);
    }
}
