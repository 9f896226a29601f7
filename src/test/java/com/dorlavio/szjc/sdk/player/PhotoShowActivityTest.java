/*
 * Writes two small PNGs into a folder under the book directory and opens the image pager on them
 * at position 1. It checks the "n/m" index before and after paging back to the first picture. It
 * then waits until that first picture is drawn in one of the pager's image views.
 */
package com.dorlavio.szjc.sdk.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.player.view.PhotoShowActivity;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.TextbookServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image pager the resource popups open: pictures of the book folder, paged with a "n/m" index. */
@RunWith(RobolectricTestRunner.class)
public class PhotoShowActivityTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void pagesThroughBookPictures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(BookPreferrence.getInstance().getBookDir(), "tb001");
        dir.mkdirs();
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File png = new File(dir, "p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The widths differ (p0 is 4 pixels wide, p1 is 5), so the width check below can
                // tell which picture a view shows.
                Bitmap.createBitmap(4 + i, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            images.add("tb001/p" + i + ".png"); // relative to the book folder
        }
        // The position is zero-based, so 1 selects the second picture and the index reads "2/2".
        Intent intent = new Intent(app, PhotoShowActivity.class).putStringArrayListExtra("mImages", images).putExtra("position", 1);
        PhotoShowActivity activity = Robolectric.buildActivity(PhotoShowActivity.class, intent).setup().get();
        TextView index = activity.findViewById(R.id.tv_index);
        assertEquals("2/2", index.getText().toString());

        ViewPager pager = activity.findViewById(R.id.hViewPager);
        // Paging to item 0 updates the index at once, with no looper idle needed.
        pager.setCurrentItem(0);
        assertEquals("1/2", index.getText().toString());
        ImageView shown = null;
        // The bitmap may arrive later than the page change, so this retries up to 200 times with
        // 10 ms pauses, about two seconds plus the looper work.
        for (int i = 0; i < 200 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            for (int c = 0; c < pager.getChildCount(); c++) {
                // Each pager child is expected to be a ViewGroup whose first child is the
                // ImageView; another page layout would throw ClassCastException here.
                ImageView view = (ImageView) ((ViewGroup) pager.getChildAt(c)).getChildAt(0);
                if (view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 4) shown = view;
            }
        }
        assertNotNull("first picture decoded from the book folder", shown);
    }
}
