package com.velvonia.yjxy.read.mvp.pdfread;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/** The float menu's Photo or File answered by a device's picker with another app's content (a content URI of its provider). */
@RunWith(RobolectricTestRunner.class)
public class InsertFileTest {

    @BeforeClass
    public static void server() throws Exception {
        ReaderUser.startServer();
    }

    /** Another app's pictures and files, as a device's media provider answers a picker: the picture's (or file's) name and bytes. */
    public static class Gallery extends ContentProvider {
        static final byte[] PICTURE = {7, 8, 9};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor row = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            row.addRow(new Object[]{uri.getPathSegments().contains("images") ? "beach.png" : "routes.csv"});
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

    /** The picture goes on the page; its marker opens the reader's copy of it, under the provider's name. A file of another type (a csv)
     * goes on the page too; its marker hands the reader's copy of it to the system's viewer as a content URI of the app's provider. */
    @Test
    public void aPictureOrFileOfAnotherAppGoesOnThePageAndOpens() throws Exception {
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

        marker = ReaderUser.insertFile(home, Uri.parse("content://media/external/file/32"), R.id.read_book_float_tool_file);
        while (shadowOf(home).getNextStartedActivity() != null) ; // the file picker
        ReaderUser.tap(ReaderUser.pdf(home).getPdfViewCtrl(), marker);
        ReaderUser.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("com.milera.app.fileprovider", viewer.getData().getAuthority());
        assertTrue(viewer.getData().getPath().endsWith("/routes.csv"));
        byte[] file = new byte[Gallery.PICTURE.length];
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(viewer.getData())) {
            new DataInputStream(in).readFully(file);
            assertEquals(-1, in.read());
        }
        assertArrayEquals(Gallery.PICTURE, file);
    }
}
