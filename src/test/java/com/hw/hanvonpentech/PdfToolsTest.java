package com.hw.hanvonpentech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Markup;
import com.zaltero.sdk.pdf.annots.QuadPointsArray;
import com.zaltero.uiextensions60.DocumentManager;
import com.zaltero.uiextensions60.UIExtensionsManager;
import com.zaltero.uiextensions60.annots.common.EditAnnotTask;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** The PDF tools on a one-page document opened in the PDF view, as the reader hands it to them. */
@RunWith(RobolectricTestRunner.class)
public class PdfToolsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private Activity activity;
    private PDFViewCtrl view;
    private UIExtensionsManager ui;
    private DocumentManager dm;
    private PDFPage page;
    private File pdf;

    @Before
    public void open() throws Exception {
        pdf = dir.newFile("book.pdf");
        Files.write(pdf.toPath(), ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >> endobj\n"
                + "trailer << /Root 1 0 R >>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PDFViewCtrl(activity);
        ui = new UIExtensionsManager(activity, view);
        ui.setAttachedActivity(activity);
        view.openDoc(pdf.getPath(), null);
        dm = ui.getDocumentManager();
        page = view.getDoc().getPage(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void annotationToolsAddChangeRemoveWithUndoAndRedo() throws Exception {
        // squiggly: added by its command, then undone and redone through the document's history
        SquigglyAnnotCommand squiggly = new SquigglyAnnotCommand(view);
        squiggly.pageIndex = 0;
        squiggly.annotNM = "sq1";
        squiggly.currentColor = 0xFF00FF00;
        squiggly.points = new QuadPointsArray();
        squiggly.points.add(new PointF(10, 120), new PointF(90, 120), new PointF(10, 100), new PointF(90, 100));
        assertTrue(squiggly.redo());
        idle();
        dm.addUndoItem(squiggly);
        Annot added = dm.getAnnot(page, "sq1");
        assertEquals(Annot.e_Squiggly, added.getType());
        assertEquals(0xFF00FF00, added.getBorderColor());
        assertEquals(120, added.getRect().top, 0.01);
        assertTrue(dm.undo());
        idle();
        assertNull(dm.getAnnot(page, "sq1"));
        assertTrue(dm.redo());
        idle();
        assertEquals(1, page.getAnnotCount());

        // underline: added, its colour and title changed, the change undone
        UnderlineAnnotCommand underline = new UnderlineAnnotCommand(view);
        underline.pageIndex = 0;
        underline.annotName = "un1";
        underline.quadPoints = new QuadPointsArray(squiggly.points);
        assertTrue(underline.redo());
        idle();
        UnderlineCommand restyle = new UnderlineCommand(view);
        restyle.pageIndex = 0;
        restyle.annotIndex = dm.getAnnot(page, "un1").getIndex();
        restyle.paint = new android.graphics.Paint();
        restyle.originalColor = dm.getAnnot(page, "un1").getBorderColor();
        restyle.color = 0xFF0000FF;
        restyle.title = "teacher";
        restyle.originalTitle = "";
        assertTrue(restyle.redo());
        idle();
        assertEquals(0xFF0000FF, dm.getAnnot(page, "un1").getBorderColor());
        assertEquals("teacher", ((Markup) dm.getAnnot(page, "un1")).getTitle());
        assertTrue(restyle.undo());
        idle();
        assertEquals(restyle.originalColor, dm.getAnnot(page, "un1").getBorderColor());

        // highlight: its command removes the highlight (redo) and puts it back (undo)
        Annot mark = page.addAnnot(Annot.e_Highlight, new com.zaltero.sdk.common.fxcrt.RectF(10, 200, 90, 220));
        HighlightCommand highlight = new HighlightCommand(view);
        highlight.pageIndex = 0;
        highlight.annotIndex = mark.getIndex();
        highlight.annotId = "hl1";
        highlight.bounds = new RectF(10, 220, 90, 200);
        highlight.currentColor = 0xFFFFFF00;
        highlight.quadPoints = new QuadPointsArray();
        assertTrue(highlight.redo());
        idle();
        assertEquals(2, page.getAnnotCount());
        assertTrue(highlight.undo());
        idle();
        assertEquals(Annot.e_Highlight, dm.getAnnot(page, "hl1").getType());
        assertEquals(220, dm.getAnnot(page, "hl1").getRect().top, 0.01);

        // free text: an edit of the text box's content and place
        Annot box = page.addAnnot(Annot.e_FreeText, new com.zaltero.sdk.common.fxcrt.RectF(0, 0, 50, 50));
        FreeTextStyleProps props = new FreeTextStyleProps(view) {
            public boolean undo() { return false; }
            public boolean redo() { return false; }
        };
        props.content = "note";
        props.rect = new RectF(20, 80, 60, 40);
        props.bounds = new RectF(22, 78, 58, 42);
        props.opacity = 0.5f;
        view.addTask(new EditAnnotTask(new FreeTextAnnotAction(2, props, (com.zaltero.sdk.pdf.annots.FreeText) box, view), null));
        idle();
        assertEquals("note", box.getContent());
        assertEquals(80, box.getRect().top, 0.01);
        assertTrue(dm.isDocModified());
    }

    @Test
    public void printWritesTheOpenDocumentForThePrintFramework() throws Exception {
        PrintModule module = new PrintModule(activity, view, ui);
        assertTrue(module.loadModule());
        ((PrintModule) ui.getModuleByName("Print Module")).showPrintDialog();

        // what the framework then asks of the job's adapter: its layout, then the pages written out
        PrintAdapter adapter = new PrintAdapter(activity, new PdfPrinter.Builder(activity, pdf.getPath()).build().helper);
        final PrintDocumentInfo[] info = new PrintDocumentInfo[1];
        adapter.onLayout(null, null, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo result, boolean changed) {
                info[0] = result;
            }
        }, null);
        assertEquals("book.pdf", info[0].getName());
        assertEquals(1, info[0].getPageCount());
        File out = dir.newFile("printed.pdf");
        final boolean[] written = new boolean[1];
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_WRITE_ONLY),
                new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        written[0] = true;
                    }
                });
        assertTrue(written[0]);
        assertTrue(Arrays.equals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(out.toPath())));
    }

    @Test
    public void passwordModuleCertificateScanAndPanZoomWindow() throws Exception {
        PasswordModule password = new PasswordModule(activity, view, ui);
        assertTrue(password.loadModule());
        assertTrue(ui.getModuleByName("Password Module") == password);
        assertTrue(password.getPasswordStore() != null && password.getPasswordHelper() != null);
        password.unloadModule();
        assertNull(password.getPasswordStore());

        // the certificate files on the device's storage, found breadth-first
        File storage = android.os.Environment.getExternalStorageDirectory();
        new File(storage, "certs/deep").mkdirs();
        Files.write(new File(storage, "certs/deep/me.cer").toPath(), new byte[1]);
        Files.write(new File(storage, "certs/id.P12").toPath(), new byte[1]);
        Files.write(new File(storage, "certs/readme.txt").toPath(), new byte[1]);
        final java.util.List<Object> found = new java.util.ArrayList<>();
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                found.add(msg.what == 17 ? ((File) msg.obj).getName() : msg.what);
            }
        };
        CertificateFileScanner scanner = new CertificateFileScanner(activity);
        scanner.prepare(handler, true);
        scanner.run();
        scanner.prepare(handler, false);
        scanner.run();
        idle();
        assertEquals(Arrays.asList("id.P12", 18, "id.P12", "me.cer", 18), found);

        // the pan-zoom float window: shown by its service, gone when stopped; the Home key is heard
        FloatWindowManager floatWindow = new FloatWindowManager(activity);
        android.content.Intent service = new android.content.Intent(activity,
                com.zaltero.uiextensions60.modules.panzoom.floatwindow.service.FloatWindowService.class);
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(),
                Robolectric.buildService(com.zaltero.uiextensions60.modules.panzoom.floatwindow.service.FloatWindowService.class)
                        .create().get().onBind(service));
        floatWindow.startFloatWindow();
        idle();
        assertTrue(floatWindow.getFloatView() != null);
        floatWindow.stopFloatWindow();
        assertNull(floatWindow.getFloatView());
        final int[] home = new int[1];
        floatWindow.registerHomeKeyReceiver();
        floatWindow.addHomeKeyListener(() -> home[0]++);
        activity.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        assertEquals(1, home[0]);
    }
}
