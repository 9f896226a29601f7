package com.velvonia.yjxy.read.mvp.display;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvonia.yjxy.read.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    /** Starts the route's screen the way ARouter did and returns it, created and resumed. */
    private static Activity open(String route, android.os.Bundle extras) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(route).with(extras).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(started), started).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void officeViewerShowsTheDocumentNamedInTheRouteAndGoesBack() throws Exception {
        File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lesson.docx");
        Files.write(doc.toPath(), new byte[]{1, 2, 3});
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("intent_display_office_filepath", doc.getPath());

        Activity screen = open("/read/display_office", extras);

        assertEquals("lesson.docx", ((TextView) screen.findViewById(com.velvonia.yjxy.commonres.R.id.toolbar_title)).getText().toString());
        TextView shown = (TextView) ((android.view.ViewGroup) screen.findViewById(R.id.documentReaderView)).getChildAt(0);
        assertEquals("lesson.docx (3 bytes)", shown.getText().toString());
        View back = screen.findViewById(com.velvonia.yjxy.commonres.R.id.toolbar_main_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void picViewerPagesThroughThePicturesAndRotates() throws Exception {
        java.util.ArrayList<String> pics = new java.util.ArrayList<>();
        for (String name : new String[]{"p1.png", "p2.png"}) {
            File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (java.io.OutputStream out = new java.io.FileOutputStream(pic)) {
                android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            pics.add(pic.getPath());
        }
        android.os.Bundle extras = new android.os.Bundle();
        extras.putStringArrayList("intent_display_pics_filepath", pics);

        Activity screen = open("/read/display_pic", extras);
        TextView index = (TextView) screen.findViewById(R.id.read_book_pics_num);
        assertEquals("1/2", index.getText().toString());
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager)
                ((android.view.ViewGroup) screen.findViewById(R.id.read_book_pic_parent)).getChildAt(0);
        pager.setCurrentItem(1);
        assertEquals("2/2", index.getText().toString());

        screen.findViewById(R.id.read_book_btn_rotate).performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.read_book_btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void h5ViewerLoadsThePageNamedInTheRoute() throws Exception {
        File page = new File(RuntimeEnvironment.getApplication().getCacheDir(), "game.html");
        Files.write(page.toPath(), "<html><body>hi</body></html>".getBytes());
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("intent_display_h5_filepath", page.getPath());

        Activity screen = open("/read/display_h5", extras);
        com.tencent.smtt.sdk.WebView web = (com.tencent.smtt.sdk.WebView) screen.findViewById(com.velvonia.yjxy.commonres.R.id.error_parent_webView);
        assertEquals(page.toURI().toString(), web.getUrl());
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.read_book_h5_btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        assertEquals(true, screen.isFinishing());
    }
}
