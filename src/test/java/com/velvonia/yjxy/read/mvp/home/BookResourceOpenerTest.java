package com.velvonia.yjxy.read.mvp.home;

import static com.velvonia.yjxy.read.ReaderUser.insertFile;
import static com.velvonia.yjxy.read.ReaderUser.openBook;
import static com.velvonia.yjxy.read.ReaderUser.pdf;
import static com.velvonia.yjxy.read.ReaderUser.signIn;
import static com.velvonia.yjxy.read.ReaderUser.tap;
import static com.velvonia.yjxy.read.ReaderUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.hw.hanvonpentech.StoragePaths;
import com.velvonia.yjxy.read.R;
import com.velvonia.yjxy.read.ReaderUser;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The resources on a page, tapped in the reader: the book's own (from its chapter packages) and the user's. */
@RunWith(RobolectricTestRunner.class)
public class BookResourceOpenerTest {
    /** The stub server's book whose first chapter's package holds a picture set, a video and an H5 page. */
    private static final String BOOK = "b3a0000000000000000000000000000003";

    @BeforeClass
    public static void server() throws Exception {
        ReaderUser.startServer();
    }

    /** The first page's marker of the book's own resource of that type. */
    private static Annot marker(PDFViewCtrl view, String type) throws Exception {
        PDFPage page = view.getDoc().getPage(0);
        for (int i = 0; i < page.getAnnotCount(); i++) {
            if (page.getAnnot(i).getDict().hasKey("SourceType") && type.equals(page.getAnnot(i).getDict().getElement("SourceType").getName())) {
                return page.getAnnot(i);
            }
        }
        throw new AssertionError("no " + type);
    }

    /**
     * The book's own resources are taken from its downloaded chapter package and copied out to be decoded, which
     * CustomUtil's empty file mode refuses (README): nothing opens, a video fails. A user's file gone from the device: a toast.
     */
    @Test
    public void bookResourcesComeFromTheChapterPackageAndAreNotDecoded() throws Exception {
        signIn(ReaderUser.USER);
        ReadHomeActivity home = openBook(BOOK).get();
        PDFViewCtrl view = pdf(home).getPdfViewCtrl();
        File hidden = new File(StoragePaths.getHiddenDir());

        // a picture set and an H5 page: the first file is copied out of the package (resource/) and no viewer opens
        tap(view, marker(view, "Pics"));
        waitFor(() -> new File(hidden, ".b.jpg").isFile());
        tap(view, marker(view, "H5_Game"));
        waitFor(() -> new File(hidden, ".game.html").isFile());
        assertEquals(2, hidden.list().length);
        // a video: decoding the copy's head throws
        assertThrows(IllegalArgumentException.class, () -> tap(view, marker(view, "Video")));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());

        // the user's picture, gone from the device
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "map.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Annot mine = insertFile(home, picture, R.id.read_book_float_tool_photo);
        picture.delete();
        tap(view, mine);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.read_toast_resource_not_download), ShadowToast.getTextOfLatestToast());
        // nothing opened after the file picker
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(home).getNextStartedActivity().getAction());
    }
}
