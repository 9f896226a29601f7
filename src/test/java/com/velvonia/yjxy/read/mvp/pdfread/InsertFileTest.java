package com.velvonia.yjxy.read.mvp.pdfread;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import com.velvonia.yjxy.read.R;
import com.velvonia.yjxy.read.ReaderUser;
import com.velvonia.yjxy.read.mvp.home.ReadHomeActivity;
import com.zaltero.sdk.pdf.annots.Annot;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

/** The float menu's Photo answered by a device's picker with another app's content (a content URI of its provider). */
@RunWith(RobolectricTestRunner.class)
public class InsertFileTest {

    @BeforeClass
    public static void server() throws Exception {
        ReaderUser.startServer();
    }

    /** Another app's pictures, as a device's media provider answers a picker: the picture's name and bytes. */
    public static class Gallery extends ContentProvider {
        static final byte[] PICTURE = {7, 8, 9};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor row = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            row.addRow(new Object[]{"beach.png"});
            return row;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                File picture = File.createTempFile("media", null);
                Files.write(picture.toPath(), PICTURE);
                return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new FileNotFoundException(e.toString());
            }
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The picture goes on the page; its marker opens the reader's copy of it, under the provider's name. */
    @Test
    public void aPictureOfAnotherAppGoesOnThePageAndOpens() throws Exception {
        Robolectric.setupContentProvider(Gallery.class, "media");
        ReaderUser.signIn(ReaderUser.USER);
        ReadHomeActivity home = ReaderUser.openBook(ReaderUser.BOOK).get();
        Annot marker = ReaderUser.insertFile(home, Uri.parse("content://media/external/images/media/31"), R.id.read_book_float_tool_photo);
        while (shadowOf(home).getNextStartedActivity() != null) ; // the file picker
        ReaderUser.tap(ReaderUser.pdf(home).getPdfViewCtrl(), marker);
        ReaderUser.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        File shown = new File(shadowOf(home).getNextStartedActivity().getStringArrayListExtra("intent_display_pics_filepath").get(0));
        assertEquals("beach.png", shown.getName());
        assertArrayEquals(Gallery.PICTURE, Files.readAllBytes(shown.toPath()));
    }
}
