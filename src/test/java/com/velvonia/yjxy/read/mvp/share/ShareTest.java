/*
 * Follows sharing from the reader. After a note and a picture are added, the share button starts
 * ShareResActivity, whose lists are laid out by hand so that their rows exist. Choosing all notes
 * and the picture passes two ids on to ShareResSelectClassActivity and writes one request line to
 * the server's shares file. With no classes known, the empty view shows and submitting gives the
 * system-error toast.
 */
package com.velvonia.yjxy.read.mvp.share;

import static com.velvonia.yjxy.read.ReaderUser.addNoteAndPicture;
import static com.velvonia.yjxy.read.ReaderUser.openBook;
import static com.velvonia.yjxy.read.ReaderUser.signIn;
import static com.velvonia.yjxy.read.ReaderUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvonia.yjxy.read.R;
import com.velvonia.yjxy.read.ReaderUser;
import com.velvonia.yjxy.read.mvp.home.ReadHomeActivity;
import com.velvonia.yjxy.read.mvp.share.second.ShareResSelectClassActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @BeforeClass
    public static void server() throws Exception {
        ReaderUser.startServer();
    }

    /** The user's note and picture of the book are chosen and shared with the reader server, then the classes (none known: refused). */
    @Test
    public void theChosenResourcesAreSharedAndGoOnToTheClassChoice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn(ReaderUser.USER);
        ReadHomeActivity home = openBook(ReaderUser.BOOK).get();
        addNoteAndPicture(home, "my note");

        home.findViewById(R.id.bottom_rb_share).performClick();
        ShareResActivity share = Robolectric.buildActivity(ShareResActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The exercises section stays hidden for this book.
        assertEquals(View.GONE, share.findViewById(R.id.share_exercises_ll).getVisibility());
        RecyclerView resources = share.findViewById(R.id.recyclerview_resources);
        // Robolectric does not lay out the list, so without this measure and layout it would have
        // no child rows.
        resources.measure(0, 0);
        resources.layout(0, 0, 400, 800);
        // Only the picture is a resource; the note is listed in the annotation list.
        assertEquals(1, resources.getChildCount());
        assertEquals("map.png", ((TextView) resources.getChildAt(0).findViewById(R.id.item_share_resources_name)).getText().toString());
        // a note's row says its text
        assertEquals("my note", ((TextView) ReaderUser.item(share.findViewById(R.id.recyclerview_annotation), 0).findViewById(R.id.item_share_resources_name)).getText().toString());

        assertEquals("All notes", ((TextView) share.findViewById(R.id.share_all_annotation_checkbox)).getText().toString());
        share.findViewById(R.id.share_all_annotation_checkbox).performClick();
        resources.getChildAt(0).findViewById(R.id.item_share_checkbox).performClick();
        // All notes (one) plus the picture make 2 chosen.
        assertTrue(((TextView) share.findViewById(R.id.share_sum_size_tv)).getText().toString().startsWith("2 chosen"));
        // Runs posted work before the share button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        share.findViewById(R.id.share_btn).performClick();
        Intent next = shadowOf(share).getNextStartedActivity();
        String chosen = next.getStringExtra(ShareResActivity.EXTRA_RES_ID);
        // The ids travel as one comma-joined string, one per chosen item.
        assertEquals(2, chosen.split(",").length);
        // the share request reaches the reader server
        File shares = new File(ReaderUser.data, "reader/shares.txt");
        waitFor(shares::isFile);
        // The file holds exactly one line, with the same ids in the same order as the intent.
        assertEquals("resources " + chosen + "\n", new String(Files.readAllBytes(shares.toPath()), StandardCharsets.UTF_8));

        ShareResSelectClassActivity classes = Robolectric.buildActivity(ShareResSelectClassActivity.class, next).setup().get();
        // The server knows no classes, so the empty view shows.
        assertEquals(View.VISIBLE, classes.findViewById(R.id.share_class_empty_recyclerview).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        classes.findViewById(R.id.share_class_submit).performClick();
        // Submitting with no class to choose is refused with the system-error toast.
        assertEquals(app.getString(com.velvonia.yjxy.commonres.R.string.public_error_of_system), ShadowToast.getTextOfLatestToast());
    }

}
