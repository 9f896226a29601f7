package com.velvonia.yjxy.read.mvp.synchro;

import static com.velvonia.yjxy.read.ReaderUser.addNoteAndPicture;
import static com.velvonia.yjxy.read.ReaderUser.count;
import static com.velvonia.yjxy.read.ReaderUser.openBook;
import static com.velvonia.yjxy.read.ReaderUser.pdf;
import static com.velvonia.yjxy.read.ReaderUser.runStartedService;
import static com.velvonia.yjxy.read.ReaderUser.signIn;
import static com.velvonia.yjxy.read.ReaderUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.hw.hanvonpentech.DaoManager;
import com.hw.hanvonpentech.SynchroLocalSuccessEvent;
import com.velvonia.yjxy.gen.PdfResourceItemBeanDao;
import com.velvonia.yjxy.read.R;
import com.velvonia.yjxy.read.ReaderUser;
import com.velvonia.yjxy.read.mvp.home.ReadHomeActivity;
import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudService;
import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalService;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.DocumentManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The reader's cloud and local sync from the float menu, against the stub server's storage and reader server. */
@RunWith(RobolectricTestRunner.class)
public class SynchroServicesTest {
    private final List<Object> fetched = new ArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        ReaderUser.startServer();
    }

    @Subscribe
    public void on(SynchroLocalSuccessEvent event) {
        fetched.add(event);
    }

    private static void cloudSync(View toolbar) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        toolbar.findViewById(R.id.read_book_float_tool_img_synchro_cloud).performClick();
        runStartedService(SynchroCloudService.class);
        String ok = RuntimeEnvironment.getApplication().getString(R.string.read_toast_synchro_server_ok);
        waitFor(() -> ok.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** A note and a picture go up and are reported; the local sync brings them back once; their deletion reaches the storage. */
    @Test
    public void cloudSyncUploadsLocalSyncFetchesAndDeletionsReachTheStorage() throws Exception {
        signIn(ReaderUser.USER);
        ReadHomeActivity home = openBook(ReaderUser.BOOK).get();
        PDFViewCtrl view = pdf(home).getPdfViewCtrl();
        addNoteAndPicture(home, "a note");
        View toolbar = pdf(home).getView();

        cloudSync(toolbar);
        File storage = new File(ReaderUser.data, "storage/application");
        // the picture is stored under its resource id
        File[] pictures = storage.listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, pictures.length);
        File stored = new File(pictures[0], ReaderUser.USER + "/" + ReaderUser.BOOK);
        assertTrue(stored.isFile());
        assertTrue(new File(storage, "clientRes.json/" + ReaderUser.USER + "/" + ReaderUser.BOOK).isFile());
        assertTrue(new String(Files.readAllBytes(new File(ReaderUser.data, "reader/synchro-records.json").toPath())).contains("\"fdf\""));

        // the local sync fetches them: the reader reloads the book with each mark once
        EventBus.getDefault().register(this);
        try {
            shadowOf(Looper.getMainLooper()).idle();
            toolbar.findViewById(R.id.read_book_float_tool_img_synchro_local).performClick();
            runStartedService(SynchroLocalService.class);
            waitFor(() -> !fetched.isEmpty());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        waitFor(() -> count(view) == 3);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // the page's own marker, the note and the picture, each once
        assertEquals(3, count(view));

        // the note and the picture deleted (as the annotation's delete reports it): their rows are flagged, the next sync deletes the picture
        PDFPage page = view.getDoc().getPage(0);
        for (int i = page.getAnnotCount() - 1; i >= 1; i--) { // the user's markers, after the book's own mark
            Annot marker = page.getAnnot(i);
            if (!marker.getDict().hasKey("DscAppJson")) continue;
            DocumentManager.on(view).onAnnotWillDelete(page, marker);
            page.removeAnnot(marker);
            DocumentManager.on(view).onAnnotDeleted(page, marker);
        }
        waitFor(() -> DaoManager.getDaoSession().getPdfResourceItemBeanDao().queryBuilder().where(PdfResourceItemBeanDao.Properties.IsUserDelete.eq(true)).count() == 2);
        cloudSync(toolbar);
        assertFalse(stored.exists());
    }
}
