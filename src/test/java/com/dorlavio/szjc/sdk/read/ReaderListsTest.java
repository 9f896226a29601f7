/*
 * Robolectric tests for the reader's chapter list and resource list, plus static helpers that
 * ReadBookTest also calls. reader releases the book manager, builds the activity from the shelf's
 * intent and polls until the page index passes 0; item finds a bar item by its label, click clicks
 * and then idles the main looper, and shown idles and then looks up a DialogFragment by tag.
 * addGalleryPicture drives the add-resource flow through its gallery choice by writing a real PNG
 * and returning it as the picker's result. TextbookServer is started once before the class's
 * tests.
 */
package com.dorlavio.szjc.sdk.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivityPhone;
import com.dorlavio.szjc.sdk.read.adapter.ChapterAdapter;
import com.dorlavio.szjc.sdk.read.fragment.MyBookFragment;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.velvalix.frame.pepbook.BookManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The side lists of the reader (opened from the launcher's textbook shelf): chapters and the page's resources (the transfers list: ReadBookTest, from the phone's More menu). */
@RunWith(RobolectricTestRunner.class)
public class ReaderListsTest {
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void chapterListShowsBooksChapters() throws Exception {
        ReadActivityPhone reader = reader();
        // The item labelled with rd_bar_panel_pep is searched for across the whole window; click
        // idles so the chapter dialog is attached before shown looks for it.
        click(item(reader.getWindow().getDecorView(), reader.getString(R.string.rd_bar_panel_pep)));
        assertEquals(2, chapters(shown(reader, "chapter")).getAdapter().getCount()); // the download stored tb001c1, tb001c2
    }

    /** Turned while the chapter list is open: the rebuilt reader keeps no list whose taps reach no one. */
    @Test
    public void chapterListClosesWhenTheReaderIsRebuilt() throws Exception {
        // The controller is kept, not just the activity, so that recreate can be called on it.
        ActivityController<ReadActivityPhone> reader = reader(TextbookServer.openDownloadedBook(MyBookPhoneFragment.class), ReadActivityPhone.class);
        click(item(reader.get().getWindow().getDecorView(), reader.get().getString(R.string.rd_bar_panel_pep)));
        // recreate destroys and rebuilds the activity; afterwards no fragment tagged chapter may
        // remain.
        reader.recreate();
        assertNull(shown(reader.get(), "chapter"));
    }

    /** The chapter list's chapters page, beside its bookmarks page. */
    private static ListView chapters(DialogFragment list) {
        // The pager holding the chapters and bookmarks pages.
        ViewGroup pages = list.getDialog().findViewById(R.id.reder_viewpager_cb);
        for (int i = 0; i < pages.getChildCount(); i++) {
            ListView page = (ListView) pages.getChildAt(i);
            if (page.getAdapter() instanceof ChapterAdapter) return page;
        }
        // null when no page has a ChapterAdapter.
        return null;
    }

    @Test
    @Config(qualifiers = "xlarge-land") // the bar shows the resource list item on a tablet
    public void resourceListShowsThePagesResources() throws Exception {
        ReadActivity reader = reader(TextbookServer.openDownloadedBook(MyBookFragment.class), ReadActivity.class).get();
        click(item(reader.getWindow().getDecorView(), reader.getString(R.string.rd_bar_panel_pep)));
        // Position 1 and id 1: the second chapter.
        chapters(shown(reader, "chapter")).performItemClick(null, 1, 1); // "First readings" (tb001c2): its first page
        // The chapter dialog is dismissed before the bar is tapped again.
        shown(reader, "chapter").dismiss();
        // The resource list item, which the bar shows under the tablet qualifier.
        click(item(reader.getWindow().getDecorView(), reader.getString(R.string.rd_bar_reslist)));
        Dialog list = shown(reader, "resList").getDialog();
        ListView resources = list.findViewById(R.id.lv_myresource);

        addGalleryPicture(reader, list, "My picture");

        // Exactly one resource after adding: the picture just named.
        assertEquals(1, resources.getAdapter().getCount());
        ResourceBean added = (ResourceBean) resources.getAdapter().getItem(0);
        assertEquals("My picture", added.getTitle());
        // The resource carries the chapter turned to above, tb001c2.
        assertEquals("tb001c2", added.getOri_tree_code());
    }

    static ReadActivityPhone reader() throws Exception {
        return reader(TextbookServer.openDownloadedBook(MyBookPhoneFragment.class), ReadActivityPhone.class).get();
    }

    /** The reader the textbook shelf started for tb001 (the phone's or the tablet's), once opened at its first page. */
    public static <T extends Activity> ActivityController<T> reader(Intent started, Class<T> type) throws Exception {
        // Fails early when the shelf started a different reader class than the caller asked for.
        assertEquals(type.getName(), started.getComponent().getClassName());
        // Released before building so the wait below cannot be met by the page index of a book
        // loaded in an earlier test.
        BookManager.getInstance().release();
        ActivityController<T> reader = Robolectric.buildActivity(type, started).setup();
        waitFor(() -> BookManager.getInstance().getPresenter().getPageIndex() > 0); // opened at its first page, tb001c1's
        return reader;
    }

    /** In the reader's resource list: the user adds a picture of the device's gallery, named title. */
    public static void addGalleryPicture(Activity reader, Dialog list, String title) throws Exception {
        // The storage permission is granted before the add flow starts.
        shadowOf(reader.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(list.findViewById(R.id.tv_addres));
        // The latest dialog is the one the add click opened; tv_album chooses the gallery.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        // A real 8×8 PNG is written to the public Pictures directory, so the file the result URI
        // points to exists and decodes.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "mine.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The next started activity is the gallery request; it is answered with RESULT_OK and the
        // picture's file URI as its data.
        shadowOf(reader).receiveResult(shadowOf(reader).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // The naming dialog is the latest AlertDialog; its positive button commits the typed
        // title.
        AlertDialog name = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) name.findViewById(R.id.edit_addmark)).setText(title);
        click(name.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    public static DialogFragment shown(FragmentActivity reader, String tag) {
        // Idles first so pending fragment transactions run before the tag lookup; returns null
        // when no fragment has the tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The bar item (under view) that shows the text: the view that takes its click. */
    public static View item(View view, String text) {
        // The match returns the label's parent, e.g. a TextView reading More inside its bar item
        // yields that item.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (View) view.getParent();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = item(((ViewGroup) view).getChildAt(i), text);
                // The first match in depth-first order wins; null when none matches.
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View item) {
        item.performClick();
        // Flushes whatever the click posted, so dialogs and popups exist before the caller looks
        // them up.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
