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
import org.robolectric.shadows.ShadowDialog;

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
        pdf = writePdf("book.pdf", "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >>");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PDFViewCtrl(activity);
        ui = new UIExtensionsManager(activity, view);
        ui.setAttachedActivity(activity);
        view.openDoc(pdf.getPath(), null);
        dm = ui.getDocumentManager();
        page = view.getDoc().getPage(0);
    }

    private File writePdf(String name, String... objects) throws Exception {
        StringBuilder text = new StringBuilder("%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) text.append(i + 1).append(" 0 obj ").append(objects[i]).append(" endobj\n");
        File file = dir.newFile(name);
        Files.write(file.toPath(), text.append("trailer << /Root 1 0 R >>\n%%EOF\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        return file;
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

        // polyline: its points moved (redo) and moved back (undo)
        com.zaltero.sdk.pdf.annots.PolyLine line = (com.zaltero.sdk.pdf.annots.PolyLine)
                page.addAnnot(Annot.e_PolyLine, new com.zaltero.sdk.common.fxcrt.RectF(0, 0, 20, 20));
        PolyLineAction move = new PolyLineAction(view);
        move.annotIndex = line.getIndex();
        move.undoPoints = line.getVertexes();
        move.undoRect = new RectF(0, 20, 20, 0);
        move.redoPoints = new com.zaltero.sdk.common.fxcrt.PointFArray();
        move.redoPoints.add(new PointF(50, 50));
        move.redoPoints.add(new PointF(70, 90));
        move.redoRect = new RectF(50, 90, 70, 50);
        assertTrue(move.redo());
        idle();
        assertEquals(70, line.getVertexes().getAt(1).x, 0.01);
        assertEquals(90, line.getRect().top, 0.01);
        assertTrue(move.undo());
        idle();
        assertEquals(20, line.getRect().top, 0.01);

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

    private void drag(float x1, float y1, float x2, float y2) {
        ui.onTouchEvent(0, android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x1, y1, 0));
        ui.onTouchEvent(0, android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, x2, y2, 0));
        ui.onTouchEvent(0, android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x2, y2, 0));
    }

    @Test
    public void squigglyModuleMarksRestylesAndDeletesWithUndo() throws Exception {
        SquigglyModule module = new SquigglyModule(activity, view, ui);
        assertTrue(module.loadModule());
        ui.setCurrentToolHandler(module.getSquigglyTool());
        module.onValueChanged(1L, 0xFF0000FF);
        drag(10, 100, 90, 120);
        Annot mark = page.getAnnot(0);
        assertEquals(Annot.e_Squiggly, mark.getType());
        assertEquals(0xFF0000FF, mark.getBorderColor());
        assertTrue(dm.undo());
        assertEquals(0, page.getAnnotCount());
        assertTrue(dm.redo());
        mark = page.getAnnot(0);

        // selected with the tool left: a new colour is tried on it and kept when it is let go
        ui.setCurrentToolHandler(null);
        dm.setCurrentAnnot(mark);
        SquigglyAnnotHandler handler = (SquigglyAnnotHandler) module.getPropertyHandler();
        assertTrue(handler.getQuickMenu().isShowing());
        module.onValueChanged(1L, 0xFF00FF00);
        dm.setCurrentAnnot(null);
        idle();
        assertEquals(0x00FF00, mark.getBorderColor());
        assertTrue(dm.undo());
        assertEquals(0xFF0000FF, mark.getBorderColor());
        assertTrue(dm.redo());
        assertEquals(0x00FF00, mark.getBorderColor());

        // deleted from its quick menu, put back by undo
        dm.setCurrentAnnot(mark);
        ((com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl) handler.getQuickMenu()).click(2);
        idle();
        assertEquals(0, page.getAnnotCount());
        assertTrue(dm.undo());
        idle();
        assertEquals(Annot.e_Squiggly, page.getAnnot(0).getType());
        assertTrue(dm.redo());
        idle();
        assertEquals(0, page.getAnnotCount());
        module.unloadModule();
        assertNull(ui.getAnnotHandlerByType(Annot.e_Squiggly));
    }

    @Test
    public void strikeoutAndHighlightModulesMarkRestyleAndDeleteWithUndo() throws Exception {
        StrikeoutModule strikeout = new StrikeoutModule(activity, view, ui);
        HighlightModuleLoader highlight = new HighlightModuleLoader(activity, view, ui);
        assertTrue(strikeout.loadModule() && highlight.loadModule());
        Object[][] tools = {{strikeout.getStrikeoutTool(), strikeout, Annot.e_StrikeOut}, {highlight.getHighlightPanel(), highlight, Annot.e_Highlight}};
        for (Object[] tool : tools) {
            ui.setCurrentToolHandler((com.zaltero.uiextensions60.ToolHandler) tool[0]);
            ((com.zaltero.uiextensions60.controls.propertybar.PropertyBar.PropertyBarListener) tool[1]).onValueChanged(1L, 0xFF0000FF);
            drag(10, 100, 90, 120);
            Annot mark = page.getAnnot(0);
            assertEquals(tool[2], mark.getType());
            assertEquals(0xFF0000FF, mark.getBorderColor());

            ui.setCurrentToolHandler(null);
            dm.setCurrentAnnot(mark);
            ((com.zaltero.uiextensions60.controls.propertybar.PropertyBar.PropertyBarListener) tool[1]).onValueChanged(2L, 40);
            dm.setCurrentAnnot(null);
            assertEquals(0.4f, ((Markup) mark).getOpacity(), 0.01);
            assertTrue(dm.undo());
            assertEquals(1f, ((Markup) mark).getOpacity(), 0.01);
            assertTrue(dm.redo());

            dm.setCurrentAnnot(mark);
            com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl menu = (com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl)
                    (tool[1] == strikeout ? ((StrikeoutToolHandler) strikeout.getToolHandler()).getColorPopup() : ((HighlightHandler) highlight.getHighlightHandler()).getAnnotMenu());
            menu.click(2);
            assertEquals(0, page.getAnnotCount());
            assertTrue(dm.undo());
            assertEquals(0.4f, ((Markup) page.getAnnot(0)).getOpacity(), 0.01);
            assertTrue(dm.redo());
            assertEquals(0, page.getAnnotCount());
        }
        assertTrue(strikeout.unloadModule() && highlight.unloadModule());
    }

    @Test
    public void calloutModulePutsRestylesAndDeletesCalloutsWithUndo() throws Exception {
        CalloutModule module = new CalloutModule(activity, view, ui);
        assertTrue(module.loadModule());
        ui.setCurrentToolHandler(module.getToolHandler());
        drag(50, 100, 50, 100);
        com.zaltero.sdk.pdf.annots.FreeText callout = (com.zaltero.sdk.pdf.annots.FreeText) page.getAnnot(0);
        assertEquals("FreeTextCallout", callout.getIntent());
        assertEquals(200, callout.getRect().top, 0.01);
        assertEquals(12, callout.getDefaultAppearance().text_size, 0.01);
        assertTrue(dm.undo());
        assertEquals(0, page.getAnnotCount());
        assertTrue(dm.redo());

        ui.setCurrentToolHandler(null);
        callout = (com.zaltero.sdk.pdf.annots.FreeText) page.getAnnot(0);
        dm.setCurrentAnnot(callout);
        module.onValueChanged(1L, 36);
        module.onValueChanged(8L, "Times");
        assertEquals(36, callout.getDefaultAppearance().text_size, 0.01);
        assertEquals("Times", callout.getDefaultAppearance().font.getName());
        ((com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl) ((CalloutHandler) module.getCalloutHandler()).getPrimaryDialog()).click(2);
        assertEquals(0, page.getAnnotCount());
        assertTrue(dm.undo());
        assertEquals("FreeTextCallout", ((Markup) page.getAnnot(0)).getIntent());
        assertTrue(module.unloadModule());
    }

    @Test
    public void lineDispatcherSelectsAndDeletesPlainLinesWithUndo() throws Exception {
        AnnotToolDispatcher lines = new AnnotToolDispatcher(activity, view, new ToolRegistry(ui));
        lines.setPropertyBar(null, new com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl(activity, view));
        lines.setPropertyValue(null, new com.zaltero.uiextensions60.controls.propertybar.imp.PropertyBarImpl(activity, view));
        ui.registerAnnotHandler(lines);
        ui.setCurrentToolHandler(ui.getToolHandlerByType(Annot.e_Line));
        drag(10, 100, 90, 120);
        ui.setCurrentToolHandler(null);
        com.zaltero.sdk.pdf.annots.Line line = (com.zaltero.sdk.pdf.annots.Line) page.getAnnot(0);
        android.view.MotionEvent tap = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 50, 110, 0);
        line.setIntent("LineArrow");
        assertFalse(lines.onSingleTapConfirmed(0, tap, line));
        line.setIntent(null);
        assertTrue(lines.onSingleTapConfirmed(0, tap, line));
        assertTrue(lines.getPropertyBar(null).isShowing());
        ((com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl) lines.getPropertyBar(null)).click(2);
        assertEquals(0, page.getAnnotCount());
        assertTrue(dm.undo());
        assertEquals(90, ((com.zaltero.sdk.pdf.annots.Line) page.getAnnot(0)).getEndPoint().x, 0.01);
        dm.setCurrentAnnot(page.getAnnot(0));
        assertTrue(lines.handleKeyEvent(android.view.KeyEvent.KEYCODE_BACK, null));
        assertNull(dm.getCurrentAnnot());
    }

    @Test
    public void circleToolDrawsAnOvalThatUndoTakesAway() throws Exception {
        CircleTool circle = new CircleTool(activity, view);
        circle.setStrokeColor(0xFF00FF00);
        circle.setOpacity(50);
        circle.setStrokeWidth(2);
        ui.registerToolHandler(circle);
        ui.setCurrentToolHandler(circle);
        drag(20, 50, 120, 150);
        idle();
        Annot oval = page.getAnnot(0);
        assertEquals(Annot.e_Circle, oval.getType());
        assertEquals(0xFF00FF00, oval.getBorderColor());
        assertEquals(0.5f, ((Markup) oval).getOpacity(), 0.01);
        assertNull(ui.getCurrentToolHandler());
        assertTrue(dm.undo());
        assertEquals(0, page.getAnnotCount());
        assertTrue(dm.redo());
        assertEquals(Annot.e_Circle, page.getAnnot(0).getType());
    }

    @Test
    public void commandsLeaveAnnotationsOfAnotherKindAlone() throws Exception {
        Annot squiggly = page.addAnnot(Annot.e_Squiggly, new com.zaltero.sdk.common.fxcrt.RectF(0, 0, 10, 10));
        UnderlineCommand restyle = new UnderlineCommand(view);
        restyle.annotIndex = 0;
        restyle.paint = new android.graphics.Paint();
        restyle.color = 0xFF0000FF;
        assertFalse(restyle.redo());
        HighlightCommand delete = new HighlightCommand(view);
        assertFalse(delete.redo());

        // a callout (free text with an intent) is not deleted as a plain text box
        com.zaltero.sdk.pdf.annots.FreeText callout = (com.zaltero.sdk.pdf.annots.FreeText)
                page.addAnnot(Annot.e_FreeText, new com.zaltero.sdk.common.fxcrt.RectF(0, 0, 50, 50));
        callout.setIntent("FreeTextCallout");
        final boolean[] result = {true};
        view.addTask(new EditAnnotTask(new FreeTextAnnotAction(3, null, callout, view), (event, success) -> result[0] = success));
        idle();
        assertFalse(result[0]);
        assertEquals(2, page.getAnnotCount());
        assertEquals(0xFFFF0000, squiggly.getBorderColor());
    }

    @Test
    public void printWritesTheOpenDocumentAndSaveAsChoosesAFile() throws Exception {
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
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                @Override
                public void onWriteFinished(PageRange[] pages) {
                    written[0] = true;
                }
            });
        }
        assertTrue(written[0]);
        assertTrue(Arrays.equals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(out.toPath())));

        // save as: the storage folder chosen, the suggested name kept; an existing file is replaced only after asking
        final java.util.List<String> saved = new java.util.ArrayList<>();
        SaveAsDialog.SaveAsCallback callback = new SaveAsDialog.SaveAsCallback() {
            public void onOkClick(String path) { saved.add(path); }
            public void onCancelClick() { saved.add("cancel"); }
        };
        String target = android.os.Environment.getExternalStorageDirectory() + "/book.pdf";
        for (int round = 0; round < 2; round++) {
            new SaveAsDialog(activity, pdf.getPath(), "pdf", callback);
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
            Files.write(new File(target).toPath(), new byte[1]);
        }
        assertEquals(Arrays.asList(target), saved);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(Arrays.asList(target, target), saved);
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

    @Test
    public void outlinePanelListsBookmarksExpandsAndGoesToTheirPages() throws Exception {
        view.openDoc(writePdf("outlined.pdf", "<< /Type /Catalog /Pages 2 0 R /Outlines 4 0 R >>",
                "<< /Type /Pages /Kids [3 0 R 6 0 R] /Count 2 /MediaBox [0 0 200 300] >>", "<< /Type /Page /Parent 2 0 R >>",
                "<< /Type /Outlines /First 5 0 R /Count 2 >>",
                "<< /Title (Chapter \\(1\\)) /Parent 4 0 R /First 7 0 R /Next 8 0 R /Dest [3 0 R /Fit] >>",
                "<< /Type /Page /Parent 2 0 R >>", "<< /Title (Lesson) /Parent 5 0 R /Dest [6 0 R /Fit] >>",
                "<< /Title <FEFF00DC> /Parent 4 0 R /A << /S /GoTo /D [6 0 R /XYZ 0 0 0] >> >>").getPath(), null);
        final java.util.List<String> shown = new java.util.ArrayList<>();
        final android.widget.BaseAdapter[] adapter = new android.widget.BaseAdapter[1];
        android.widget.ImageView back = new android.widget.ImageView(activity);
        new com.zaltero.uiextensions60.modules.OutlinePanelController(activity, view,
                new com.zaltero.uiextensions60.utils.DisplayUtil(activity), new com.zaltero.uiextensions60.controls.dialog.UIDialogFragment(), back) {
            {
                refresh();
            }

            public void showItems(java.util.ArrayList<com.zaltero.uiextensions60.modules.outline.OutlineItem> items) {
                shown.clear();
                for (com.zaltero.uiextensions60.modules.outline.OutlineItem item : items) shown.add(item.title + "@" + item.pageIndex);
            }

            public void setAdapter(android.widget.BaseAdapter a) {
                adapter[0] = a;
            }

            public void updateStatus(int level, int state) {
            }
        };
        idle();
        assertEquals(Arrays.asList("Chapter (1)@0", "\u00DC@1"), shown);
        android.view.View row = adapter[0].getView(0, null, new android.widget.LinearLayout(activity));
        row.findViewById(com.zaltero.uiextensions60.R.id.sd_outline_more).performClick();
        idle();
        assertEquals(Arrays.asList("Lesson@1"), shown);
        adapter[0].getView(0, null, new android.widget.LinearLayout(activity)).performClick();
        assertEquals(1, view.getCurrentPage());
        back.performClick();
        assertEquals(Arrays.asList("Chapter (1)@0", "\u00DC@1"), shown);
    }
}
