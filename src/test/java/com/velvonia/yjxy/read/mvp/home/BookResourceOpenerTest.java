package com.velvonia.yjxy.read.mvp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hw.hanvonpentech.OpenResEventBean;
import com.hw.hanvonpentech.StoragePaths;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserBean;
import com.velvonia.yjxy.read.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BookResourceOpenerTest {

    private static OpenResEventBean resource(String type, String path) {
        OpenResEventBean bean = new OpenResEventBean();
        bean.bookId = "bk1";
        bean.resId = "r-" + type;
        bean.type = type;
        bean.filePath = path;
        return bean;
    }

    private static Intent started(ReadHomeActivity home) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(home).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        return next;
    }

    /** The user's own resources on a page (not encoded): each kind opens in its own way from the reader home. */
    @Test
    public void eachKindOfResourceOpensInItsViewer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserBean user = new UserBean();
        user.setUserId("u1");
        SessionManager.getInstance().saveUser(user);
        BookResponseBean book = new BookResponseBean();
        book.setUuid("bk1");
        ARouter.getInstance().build("/read/home").withParcelable("intent_default", book).navigation(app);
        ReadHomeActivity home = Robolectric.buildActivity(ReadHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        File dir = new File(StoragePaths.getClientResDir("bk1"));
        File pics = new File(dir, "pics");
        pics.mkdirs();
        for (String name : new String[]{"a.png", "pics/b.jpg", "pics/c.png", "pics/notes.txt", "clip.mp4", "game.html"}) {
            Files.write(new File(dir, name).toPath(), new byte[]{1, 2, 3});
        }

        // not on disk: a toast, nothing opens
        home.openResource(resource("Image", new File(dir, "gone.png").getPath()));
        assertEquals(app.getString(R.string.read_toast_resource_not_download), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        home.openResource(resource("Image", new File(dir, "a.png").getPath()));
        Intent pic = started(home);
        assertEquals("com.velvonia.yjxy.read.mvp.display.pic.PicDisplayActivity", pic.getComponent().getClassName());
        assertEquals(Arrays.asList(new File(dir, "a.png").getPath()), pic.getStringArrayListExtra("intent_display_pics_filepath"));

        // a picture set: a folder stands for the pictures in it
        OpenResEventBean set = resource("Pics", null);
        set.picPaths = new ArrayList<>(Arrays.asList(pics.getPath(), new File(dir, "a.png").getPath()));
        home.openResource(set);
        ArrayList<String> shown = started(home).getStringArrayListExtra("intent_display_pics_filepath");
        java.util.Collections.sort(shown.subList(0, 2));
        assertEquals(Arrays.asList(new File(pics, "b.jpg").getPath(), new File(pics, "c.png").getPath(), new File(dir, "a.png").getPath()), shown);

        home.openResource(resource("Video", new File(dir, "clip.mp4").getPath()));
        Intent video = started(home);
        assertEquals("com.velvonia.yjxy.read.mvp.display.video.YjPlayVideoActivity", video.getComponent().getClassName());
        assertEquals("Video", home.getOpenedResource().type);

        home.openResource(resource("H5_Game", new File(dir, "game.html").getPath()));
        assertEquals(new File(dir, "game.html").getPath(), started(home).getStringExtra("intent_display_h5_filepath"));

        OpenResEventBean note = resource("Mark", null);
        note.content = "see page 4";
        home.openResource(note);
        assertEquals("see page 4", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.velvonia.yjxy.commonres.R.id.dialog_alert_tv_text)).getText().toString());
    }
}
