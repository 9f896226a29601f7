/*
 * Drives the reader's home screen through ReaderUser helpers, one kind of file at a time: a
 * document, a PNG, an HTML page and an MP4. Each file is written to the app's cache and put on the
 * page with a float-menu button, and its marker is tapped. The activity that starts is then built
 * by Robolectric and its views are checked. For each kind, tapped gives the intent, open builds
 * that screen and close taps its close button. Sign-in and opening the book happen once in the
 * test, and later files land on the same page.
 */
package com.velvonia.yjxy.read.mvp.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvonia.yjxy.read.R;
import com.velvonia.yjxy.read.ReaderUser;
import com.velvonia.yjxy.read.mvp.home.ReadHomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The viewers of the user's own resources: a file of the device put on a page from the reader's float menu, then tapped. */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    @BeforeClass
    public static void server() throws Exception {
        ReaderUser.startServer();
    }

    /** The user's file put on the page with the button and tapped: the screen it starts (the latest started, past the file picker). */
    private static Intent tapped(ReadHomeActivity home, File file, int button) throws Exception {
        // insertFile returns the marker it placed on the page, and tap hits that marker on the PDF
        // view control.
        ReaderUser.tap(ReaderUser.pdf(home).getPdfViewCtrl(), ReaderUser.insertFile(home, file, button));
        // The viewer starts after the tap returns, so this polls until the latest started intent
        // names a component class, as an explicit viewer intent does.
        ReaderUser.waitFor(() -> shadowOf(home).peekNextStartedActivity().getComponent() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent started) throws Exception {
        // The class is loaded by the name the intent carries, so whichever viewer the reader
        // picked is built with its own intent; setup takes it through create, start, resume and
        // visible.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(started.getComponent().getClassName()), started).setup().get();
    }

    private static File device(String name, byte[] content) throws Exception {
        // The app's cache directory gives a real path on the host that the reader can read back.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content);
        return file;
    }

    private static void close(Activity screen, int button) {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        screen.findViewById(button).performClick();
        // Runs the work the click posted, so the screen's finish has happened before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachKindOfTheUsersFilesOpensInItsViewer() throws Exception {
        ReaderUser.signIn(ReaderUser.USER);
        ReadHomeActivity home = ReaderUser.openBook(ReaderUser.BOOK).get();

        // a document: its name and size (Tencent's reader view throws in the served tbssdk)
        Activity office = open(tapped(home, device("lesson.docx", new byte[]{1, 2, 3}), R.id.read_book_float_tool_file));
        assertEquals("Word", home.getOpenedResource().type);
        assertEquals("lesson.docx", ((TextView) office.findViewById(com.velvonia.yjxy.commonres.R.id.toolbar_title)).getText().toString());
        // Three bytes were written, so the size reads "(3 bytes)"; the viewer's first child holds
        // this text.
        assertEquals("lesson.docx (3 bytes)", ((TextView) ((ViewGroup) office.findViewById(R.id.documentReaderView)).getChildAt(0)).getText().toString());
        View back = office.findViewById(com.velvonia.yjxy.commonres.R.id.toolbar_main_back);
        TextView word = (TextView) ((ViewGroup) back.getParent()).getChildAt(1); // laid over the back button
        assertTrue(back.isShown() && word.isShown());
        assertEquals("Back", word.getText().toString());
        close(office, com.velvonia.yjxy.commonres.R.id.toolbar_main_back);

        // a picture, rotated
        File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p1.png");
        // A real 4x4 PNG is encoded here so that the picture viewer gets a decodable image, unlike
        // the three-byte files.
        try (java.io.OutputStream out = new java.io.FileOutputStream(pic)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent started = tapped(home, pic, R.id.read_book_float_tool_photo);
        // The picture viewer receives the paths as a list under this extra; one file gives a
        // one-element list.
        assertEquals(Arrays.asList(pic.getPath()), started.getStringArrayListExtra("intent_display_pics_filepath"));
        Activity pics = open(started);
        // One path was passed, so the counter reads 1 of 1.
        assertEquals("1/1", ((TextView) pics.findViewById(R.id.read_book_pics_num)).getText().toString());
        assertEquals("Turn", pics.findViewById(R.id.read_book_btn_rotate).getContentDescription());
        assertEquals("Close", pics.findViewById(R.id.read_book_btn_close).getContentDescription());
        pics.findViewById(R.id.read_book_btn_rotate).performClick();
        // One rotate tap moves the screen to landscape.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, pics.getRequestedOrientation());
        close(pics, R.id.read_book_btn_close);

        // an H5 page
        File page = device("game.html", "<html><body>hi</body></html>".getBytes());
        Activity h5 = open(tapped(home, page, R.id.read_book_float_tool_file));
        // The H5 viewer's web view loads the file URI of the page written above.
        assertEquals(page.toURI().toString(), ((com.tencent.smtt.sdk.WebView) h5.findViewById(com.velvonia.yjxy.commonres.R.id.error_parent_webView)).getUrl());
        assertEquals("Turn", h5.findViewById(R.id.read_book_h5_btn_rotate).getContentDescription());
        assertEquals("Close", h5.findViewById(R.id.read_book_h5_btn_close).getContentDescription());
        close(h5, R.id.read_book_h5_btn_close);

        // a video, in the app's player (the X5 player can't be used)
        File clip = device("clip.mp4", new byte[]{1, 2, 3});
        Activity player = open(tapped(home, clip, R.id.read_book_float_tool_file));
        // The type is decided from the .mp4 name; the three bytes are never decoded, because the
        // shadow only records the path.
        assertEquals("Video", home.getOpenedResource().type);
        // The app's player puts its VideoView as the first child of the content view.
        android.widget.VideoView video = (android.widget.VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(clip.getPath(), shadowOf(video).getVideoPath());
    }
}
