/*
 * Exercises the PDF annotation, print, certificate, float-window and outline tools on a real book
 * opened through the reader. Before each test, open() signs in, opens the stub server's book from
 * my books and keeps the view, UI manager, document manager and first page in fields. Every test
 * works on page 0, where MARKERS annotations already exist, so a new annotation is read at index
 * MARKERS and a delete brings the count back to MARKERS. Edits are checked on the document and
 * then run through undo and redo, with idle() draining the main looper so that posted work is done
 * before each check.
 */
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
import android.print.PrintAttributes;
import android.print.PrintJob;
import android.print.PrintManager;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Markup;
import com.zaltero.sdk.pdf.annots.QuadPointsArray;
import com.zaltero.uiextensions60.DocumentManager;
import com.zaltero.uiextensions60.UIExtensionsManager;
import com.zaltero.uiextensions60.annots.common.EditAnnotTask;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.velvonia.yjxy.read.mvp.home.ReadHomeActivity;
import com.velvonia.yjxy.read.ReaderUser;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;

/** The PDF tools on the book the app downloaded, opened in the reader from my books, as the reader hands it to them. */
@RunWith(RobolectricTestRunner.class)
public class PdfToolsTest {
    /**
     * Set by open() for each test; none of these fields carries over from one test to the next.
     */
    private Activity activity;
    private PDFViewCtrl view;
    private UIExtensionsManager ui;
    /**
     * The document manager holds the current selection and the undo and redo history that the
     * tests check.
     */
    private DocumentManager dm;
    private PDFPage page;
    private File pdf;
    private int pages;
    /** The stub server's book: a page a chapter (bookshelf/books.properties), the first with the book's own mark (BookshelfEndpoints.pdf). */
    private static final int MARKERS = 1;

    @BeforeClass
    public static void server() throws Exception {
        ReaderUser.startServer();
    }

    /** The stub server's book downloaded in the book room and opened from my books; at open its first page holds the book's own mark. */
    @Before
    public void open() throws Exception {
        // each test has its own Application in this one process, while ARouter, started once a process, opens screens from the first
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is private and static, so it is made accessible and set with a null target.
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        ReaderUser.signIn(ReaderUser.USER);
        activity = ReaderUser.openBook(ReaderUser.BOOK).get();
        view = ReaderUser.pdf((ReadHomeActivity) activity).getPdfViewCtrl();
        ui = (UIExtensionsManager) view.getUIExtensionsManager();
        dm = ui.getDocumentManager();
        // Page 0 is the page every test edits and counts annotations on.
        page = view.getDoc().getPage(0);
        pdf = new File(view.getFilePath());
        Properties books = new Properties();
        try (java.io.Reader in = Files.newBufferedReader(new File(ReaderUser.data, "bookshelf/books.properties").toPath())) {
            books.load(in);
        }
        // One page per chapter, so this count is the page count that the print and outline tests
        // expect.
        pages = Integer.parseInt(books.getProperty(ReaderUser.BOOK + ".chapters"));
        // Guards the index arithmetic of the tests: anything they add comes after the book's own
        // mark.
        assertEquals(MARKERS, page.getAnnotCount());
    }

    /**
     * Runs what is queued on the main looper, so that edits posted there are done before the
     * asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void underlinePolylineAndFreeTextCommandsEditTheOpenDocument() throws Exception {
        // underline: added, its colour and title changed, the change undone
        UnderlineAnnotCommand underline = new UnderlineAnnotCommand(view);
        // The four quad points span x 10 to 90 and y 100 to 120 on the page; that area is the
        // underline's.
        underline.pageIndex = 0;
        underline.annotName = "un1";
        underline.quadPoints = new QuadPointsArray();
        underline.quadPoints.add(new PointF(10, 120), new PointF(90, 120), new PointF(10, 100), new PointF(90, 100));
        // On a command built by hand, redo() performs the add itself and returns true on success.
        assertTrue(underline.redo());
        idle();
        UnderlineCommand restyle = new UnderlineCommand(view);
        restyle.pageIndex = 0;
        // The annotation is found by its name, un1, and the command addresses it by its index on
        // the page.
        restyle.annotIndex = dm.getAnnot(page, "un1").getIndex();
        restyle.paint = new android.graphics.Paint();
        // originalColor and originalTitle are what undo puts back; this test checks the colour
        // only.
        restyle.originalColor = dm.getAnnot(page, "un1").getBorderColor();
        restyle.color = 0xFF0000FF;
        restyle.title = "teacher";
        restyle.originalTitle = "";
        assertTrue(restyle.redo());
        idle();
        assertEquals(0xFF0000FF, dm.getAnnot(page, "un1").getBorderColor());
        assertEquals("teacher", ((Markup) dm.getAnnot(page, "un1")).getTitle());
        // After the restyle, undo must restore the colour read before it.
        assertTrue(restyle.undo());
        idle();
        assertEquals(restyle.originalColor, dm.getAnnot(page, "un1").getBorderColor());

        // polyline: its points moved (redo) and moved back (undo)
        com.zaltero.sdk.pdf.annots.PolyLine line = (com.zaltero.sdk.pdf.annots.PolyLine)
                page.addAnnot(Annot.e_PolyLine, new com.zaltero.sdk.common.fxcrt.RectF(0, 0, 20, 20));
        // The action carries both vertex sets and both rects: redo applies redoPoints and
        // redoRect, and undo puts back the vertexes read from the line.
        PolyLineAction move = new PolyLineAction(view);
        move.annotIndex = line.getIndex();
        move.undoPoints = line.getVertexes();
        // The rects are given as left, top, right, bottom with top above bottom, as in page space
        // where y grows upward, so the top is 90 after redo and 20 after undo.
        move.undoRect = new RectF(0, 20, 20, 0);
        move.redoPoints = new com.zaltero.sdk.common.fxcrt.PointFArray();
        move.redoPoints.add(new PointF(50, 50));
        move.redoPoints.add(new PointF(70, 90));
        move.redoRect = new RectF(50, 90, 70, 50);
        assertTrue(move.redo());
        idle();
        // The second vertex becomes (70, 90).
        assertEquals(70, line.getVertexes().getAt(1).x, 0.01);
        assertEquals(90, line.getRect().top, 0.01);
        assertTrue(move.undo());
        idle();
        assertEquals(20, line.getRect().top, 0.01);

        // free text: an edit of the text box's content and place
        Annot box = page.addAnnot(Annot.e_FreeText, new com.zaltero.sdk.common.fxcrt.RectF(0, 0, 50, 50));
        // undo and redo are stubbed because props here only carries the new content, rect, bounds
        // and opacity into the action.
        FreeTextStyleProps props = new FreeTextStyleProps(view) {
            public boolean undo() { return false; }
            public boolean redo() { return false; }
        };
        props.content = "note";
        props.rect = new RectF(20, 80, 60, 40);
        props.bounds = new RectF(22, 78, 58, 42);
        props.opacity = 0.5f;
        // The action runs as an EditAnnotTask on the view's task queue, hence the idle before the
        // checks.
        view.addTask(new EditAnnotTask(new FreeTextAnnotAction(2, props, (com.zaltero.sdk.pdf.annots.FreeText) box, view), null));
        idle();
        assertEquals("note", box.getContent());
        // The box's top moves from 50 to 80, and the document is then marked as modified.
        assertEquals(80, box.getRect().top, 0.01);
        assertTrue(dm.isDocModified());

        // annotations of another kind are left alone: a squiggly (of its tool) not restyled as an underline, the
        // underline not deleted as a highlight, a callout (of its tool) not deleted as a plain text box
        ui.setCurrentToolHandler(((SquigglyModule) ui.getModuleByName("Squiggly Module")).getSquigglyTool());
        drag(10, 100, 90, 120);
        ui.setCurrentToolHandler(((CalloutModule) ui.getModuleByName("Callout Module")).getToolHandler());
        // Down and up at the same point place a callout there.
        drag(50, 150, 50, 150);
        ui.setCurrentToolHandler(null);
        idle();
        Annot squiggly = page.getAnnot(MARKERS + 3);
        assertEquals(Annot.e_Squiggly, squiggly.getType());
        int colour = squiggly.getBorderColor();
        // The underline restyle command is pointed at the squiggly and must refuse it; the
        // squiggly's colour is checked unchanged at the end.
        restyle.annotIndex = squiggly.getIndex();
        assertFalse(restyle.redo());
        HighlightCommand unhighlight = new HighlightCommand(view);
        unhighlight.annotIndex = dm.getAnnot(page, "un1").getIndex();
        // A highlight command aimed at the underline must refuse it in the same way.
        assertFalse(unhighlight.redo());
        com.zaltero.sdk.pdf.annots.FreeText callout = (com.zaltero.sdk.pdf.annots.FreeText) page.getAnnot(MARKERS + 4);
        assertEquals("FreeTextCallout", callout.getIntent());
        // The result starts true, so a false after the task shows the callback ran and reported
        // failure.
        final boolean[] result = {true};
        view.addTask(new EditAnnotTask(new FreeTextAnnotAction(3, null, callout, view), (event, success) -> result[0] = success));
        idle();
        assertFalse(result[0]);
        // Nothing was removed: five annotations were added on top of MARKERS and all are still
        // there.
        assertEquals(MARKERS + 5, page.getAnnotCount());
        assertEquals(colour, squiggly.getBorderColor());
    }

    /** Where a touch of the reader's view falls on the page (PDF space). */
    private PointF pdfPoint(float x, float y) {
        // MotionEvent.obtain with action 0 (ACTION_DOWN) only carries the coordinates; page 0 is
        // the page converted to.
        return com.zaltero.uiextensions60.utils.AppAnnotUtil.getPdfPoint(view, 0, android.view.MotionEvent.obtain(0, 0, 0, x, y, 0));
    }

    /**
     * Feeds a down, one move and an up to the UI manager for page 0, which hands them to the
     * current tool; equal start and end points make a tap.
     */
    private void drag(float x1, float y1, float x2, float y2) {
        ui.onTouchEvent(0, android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x1, y1, 0));
        ui.onTouchEvent(0, android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, x2, y2, 0));
        ui.onTouchEvent(0, android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x2, y2, 0));
    }

    @Test
    public void squigglyModuleMarksRestylesAndDeletesWithUndo() throws Exception {
        SquigglyModule module = (SquigglyModule) ui.getModuleByName("Squiggly Module");
        ui.setCurrentToolHandler(module.getSquigglyTool());
        // Before drawing, key 1L with a colour sets the tool's colour, and the new mark must carry
        // it.
        module.onValueChanged(1L, 0xFF0000FF);
        drag(10, 100, 90, 120);
        idle();
        Annot mark = page.getAnnot(MARKERS);
        assertEquals(Annot.e_Squiggly, mark.getType());
        assertEquals(0xFF0000FF, mark.getBorderColor());
        // Undo removes the mark, bringing the count back to MARKERS, and redo restores it.
        assertTrue(dm.undo());
        idle();
        assertEquals(MARKERS, page.getAnnotCount());
        assertTrue(dm.redo());
        idle();
        // The mark is fetched again after redo instead of reusing the earlier reference.
        mark = page.getAnnot(MARKERS);

        // selected with the tool left: a new colour is tried on it and kept when it is let go
        ui.setCurrentToolHandler(null);
        dm.setCurrentAnnot(mark);
        SquigglyAnnotHandler handler = (SquigglyAnnotHandler) module.getPropertyHandler();
        assertTrue(handler.getQuickMenu().isShowing());
        // The colour change is applied to the selected mark, and releasing it records one undo
        // step, which goes back to the drawing colour; redo goes forward to the new colour again.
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
        // Menu item 2 deleted the mark: the count falls back to MARKERS, undo brings a squiggly
        // back at that index and redo removes it again.
        assertEquals(MARKERS, page.getAnnotCount());
        assertTrue(dm.undo());
        idle();
        assertEquals(Annot.e_Squiggly, page.getAnnot(MARKERS).getType());
        assertTrue(dm.redo());
        idle();
        assertEquals(MARKERS, page.getAnnotCount());
        // Unloading the module also unregisters its handler for squiggly annotations.
        module.unloadModule();
        assertNull(ui.getAnnotHandlerByType(Annot.e_Squiggly));
    }

    @Test
    public void strikeoutAndHighlightModulesMarkRestyleAndDeleteWithUndo() throws Exception {
        StrikeoutModule strikeout = (StrikeoutModule) ui.getModuleByName("Strikeout Module");
        HighlightModuleLoader highlight = (HighlightModuleLoader) ui.getModuleByName("Highlight Module");
        // Each row holds a tool handler, the module that takes property changes and the annotation
        // type the tool must create; the loop runs the same mark, restyle and delete steps for
        // both tools.
        Object[][] tools = {{strikeout.getStrikeoutTool(), strikeout, Annot.e_StrikeOut}, {highlight.getHighlightPanel(), highlight, Annot.e_Highlight}};
        for (Object[] tool : tools) {
            ui.setCurrentToolHandler((com.zaltero.uiextensions60.ToolHandler) tool[0]);
            ((com.zaltero.uiextensions60.controls.propertybar.PropertyBar.PropertyBarListener) tool[1]).onValueChanged(1L, 0xFF0000FF);
            drag(10, 100, 90, 120);
            Annot mark = page.getAnnot(MARKERS);
            assertEquals(tool[2], mark.getType());
            assertEquals(0xFF0000FF, mark.getBorderColor());

            // With no tool active and the mark selected, key 2L with 40 sets its opacity, read
            // back as 0.4 once the mark is released; undo returns it to full opacity, 1.
            ui.setCurrentToolHandler(null);
            dm.setCurrentAnnot(mark);
            ((com.zaltero.uiextensions60.controls.propertybar.PropertyBar.PropertyBarListener) tool[1]).onValueChanged(2L, 40);
            dm.setCurrentAnnot(null);
            assertEquals(0.4f, ((Markup) mark).getOpacity(), 0.01);
            assertTrue(dm.undo());
            assertEquals(1f, ((Markup) mark).getOpacity(), 0.01);
            assertTrue(dm.redo());

            dm.setCurrentAnnot(mark);
            // The delete menu differs between the two tools: strikeout's colour popup and
            // highlight's annotation menu; item 2 deletes in both.
            com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl menu = (com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl)
                    (tool[1] == strikeout ? ((StrikeoutToolHandler) strikeout.getToolHandler()).getColorPopup() : ((HighlightHandler) highlight.getHighlightHandler()).getAnnotMenu());
            menu.click(2);
            idle();
            assertEquals(MARKERS, page.getAnnotCount());
            assertTrue(dm.undo());
            idle();
            assertEquals(tool[2], page.getAnnot(MARKERS).getType());
            assertTrue(dm.redo());
            idle();
            assertEquals(MARKERS, page.getAnnotCount());
        }
        // Both modules must report a successful unload.
        assertTrue(strikeout.unloadModule() && highlight.unloadModule());
    }

    @Test
    public void calloutModulePutsRestylesAndDeletesCalloutsWithUndo() throws Exception {
        CalloutModule module = (CalloutModule) ui.getModuleByName("Callout Module");
        ui.setCurrentToolHandler(module.getToolHandler());
        // Down and up at (50, 100) place the callout: its rect's top is that touch point in page
        // space, and its default text size is 12.
        drag(50, 100, 50, 100);
        com.zaltero.sdk.pdf.annots.FreeText callout = (com.zaltero.sdk.pdf.annots.FreeText) page.getAnnot(MARKERS);
        assertEquals("FreeTextCallout", callout.getIntent());
        assertEquals(pdfPoint(50, 100).y, callout.getRect().top, 0.01);
        assertEquals(12, callout.getDefaultAppearance().text_size, 0.01);
        // Undo of the placement takes the callout away and redo puts it back, so it is fetched
        // again before it is selected.
        assertTrue(dm.undo());
        assertEquals(MARKERS, page.getAnnotCount());
        assertTrue(dm.redo());

        ui.setCurrentToolHandler(null);
        callout = (com.zaltero.sdk.pdf.annots.FreeText) page.getAnnot(MARKERS);
        dm.setCurrentAnnot(callout);
        // Keys 1L and 8L set the selected callout's text size and font, which are read back at
        // once from its default appearance.
        module.onValueChanged(1L, 36);
        module.onValueChanged(8L, "Times");
        assertEquals(36, callout.getDefaultAppearance().text_size, 0.01);
        assertEquals("Times", callout.getDefaultAppearance().font.getName());
        ((com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl) ((CalloutHandler) module.getCalloutHandler()).getPrimaryDialog()).click(2);
        // Item 2 of the primary dialog deleted the callout; undo brings back an annotation with
        // the callout intent.
        assertEquals(MARKERS, page.getAnnotCount());
        assertTrue(dm.undo());
        assertEquals("FreeTextCallout", ((Markup) page.getAnnot(MARKERS)).getIntent());
        assertTrue(module.unloadModule());
    }

    @Test
    public void lineDispatcherSelectsAndDeletesPlainLinesWithUndo() throws Exception {
        // The dispatcher is built by hand with its own quick menu and property bar and registered,
        // so the annotations of the line tool below go through it.
        AnnotToolDispatcher lines = new AnnotToolDispatcher(activity, view, new ToolRegistry(ui));
        lines.setQuickMenu(null, new com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl(activity, view));
        lines.setPropertyBar(null, new com.zaltero.uiextensions60.controls.propertybar.imp.PropertyBarImpl(activity, view));
        ui.registerAnnotHandler(lines);
        ui.setCurrentToolHandler(ui.getToolHandlerByType(Annot.e_Line));
        drag(10, 100, 90, 120);
        ui.setCurrentToolHandler(null);
        com.zaltero.sdk.pdf.annots.Line line = (com.zaltero.sdk.pdf.annots.Line) page.getAnnot(MARKERS);
        android.view.MotionEvent tap = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 50, 110, 0);
        // The dispatcher goes by the line's intent: with LineArrow it declines the tap, and with
        // no intent it takes the tap and shows its quick menu.
        line.setIntent("LineArrow");
        assertFalse(lines.onSingleTapConfirmed(0, tap, line));
        line.setIntent(null);
        assertTrue(lines.onSingleTapConfirmed(0, tap, line));
        assertTrue(lines.getQuickMenu(null).isShowing());
        ((com.zaltero.uiextensions60.controls.propertybar.imp.QuickMenuImpl) lines.getQuickMenu(null)).click(2);
        assertEquals(MARKERS, page.getAnnotCount());
        assertTrue(dm.undo());
        // Undo of the delete restores the line with its end point at the drag's end, (90, 120) in
        // page space.
        assertEquals(pdfPoint(90, 120).x, ((com.zaltero.sdk.pdf.annots.Line) page.getAnnot(MARKERS)).getEndPoint().x, 0.01);
        // restyled while selected, updated, let go by the back key: the change is one undo item back to the colour before
        Annot kept = page.getAnnot(MARKERS);
        int colour = kept.getBorderColor();
        dm.setCurrentAnnot(kept);
        lines.defaultHandler.modify(0xFF00FF, -1);
        // The properties return null for everything but colour 0x00FF00 and opacity 255, so this
        // update changes the colour only.
        lines.updateAnnot(kept, new com.zaltero.uiextensions60.annots.AnnotProperties() {
            public String getContents() { return null; }
            public int getColor() { return 0x00FF00; }
            public int getOpacity() { return 255; }
            public com.zaltero.sdk.common.DateTime getModifiedDate() { return null; }
            public RectF getBBox() { return null; }
            public String getIntent() { return null; }
        }, false, null);
        // The back key is consumed and releases the selection.
        assertTrue(lines.handleKeyEvent(android.view.KeyEvent.KEYCODE_BACK, null));
        assertNull(dm.getCurrentAnnot());
        assertEquals(0x00FF00, kept.getBorderColor());
        assertTrue(dm.undo());
        assertEquals(colour, kept.getBorderColor());
        assertTrue(dm.redo());
        assertEquals(0x00FF00, kept.getBorderColor());
    }

    @Test
    public void circleToolDrawsAnOvalThatUndoTakesAway() throws Exception {
        CircleTool circle = new CircleTool(activity, view);
        circle.setStrokeColor(0xFF00FF00);
        // Opacity 50 is read back on the oval as 0.5.
        circle.setOpacity(50);
        circle.setStrokeWidth(2);
        ui.registerToolHandler(circle);
        ui.setCurrentToolHandler(circle);
        // A drag from (20, 50) to (120, 150) draws the oval's bounds; afterwards no tool is
        // current.
        drag(20, 50, 120, 150);
        idle();
        Annot oval = page.getAnnot(MARKERS);
        assertEquals(Annot.e_Circle, oval.getType());
        assertEquals(0xFF00FF00, oval.getBorderColor());
        assertEquals(0.5f, ((Markup) oval).getOpacity(), 0.01);
        assertNull(ui.getCurrentToolHandler());
        assertTrue(dm.undo());
        assertEquals(MARKERS, page.getAnnotCount());
        assertTrue(dm.redo());
        assertEquals(Annot.e_Circle, page.getAnnot(MARKERS).getType());
    }

    /** The print service: keeps the job it is given. */
    @Implements(PrintManager.class)
    public static class PrintService {
        /**
         * Keyed by job name, so the test can get the adapter the print module passed by the PDF's
         * file name.
         */
        static final java.util.Map<String, PrintDocumentAdapter> jobs = new java.util.HashMap<>();

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            // Records the adapter instead of printing, so the test drives onLayout and onWrite
            // itself.
            jobs.put(name, adapter);
            return null;
        }
    }

    @Test
    @Config(shadows = PrintService.class)
    public void printWritesTheOpenDocumentAndSaveAsChoosesAFile() throws Exception {
        // save as: the storage folder chosen, the suggested name (the book's) kept
        final java.util.List<String> saved = new java.util.ArrayList<>();
        // Records each chosen path, or "cancel".
        SaveAsDialog.SaveAsCallback callback = new SaveAsDialog.SaveAsCallback() {
            public void onOkClick(String path) { saved.add(path); }
            public void onCancelClick() { saved.add("cancel"); }
        };
        File target = new File(android.os.Environment.getExternalStorageDirectory(), pdf.getName());
        // Two OK clicks, the folder and then the suggested name, give one path: the storage root
        // plus the PDF's file name.
        new SaveAsDialog(activity, pdf.getPath(), "pdf", callback);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(Arrays.asList(target.getPath()), saved);

        // print: what the framework then asks of the job's adapter, its layout, then the pages written to the chosen file
        ((PrintModule) ui.getModuleByName("Print Module")).showPrintDialog();
        // The print dialog handed its adapter to the shadowed PrintManager under the PDF's file
        // name.
        PrintDocumentAdapter adapter = PrintService.jobs.get(pdf.getName());
        final PrintDocumentInfo[] info = new PrintDocumentInfo[1];
        // Layout is given null attributes; the document info must carry the file name and the
        // book's page count.
        adapter.onLayout(null, null, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo result, boolean changed) {
                info[0] = result;
            }
        }, null);
        assertEquals(pdf.getName(), info[0].getName());
        assertEquals(pages, info[0].getPageCount());
        final boolean[] written = new boolean[1];
        // All pages are written through a write-only descriptor that creates target if it is
        // missing; the file must then match the open PDF byte for byte.
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(target, ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE)) {
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                @Override
                public void onWriteFinished(PageRange[] pages) {
                    written[0] = true;
                }
            });
        }
        assertTrue(written[0]);
        assertTrue(Arrays.equals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(target.toPath())));

        // saved as there again: the printed file is replaced only after asking
        new SaveAsDialog(activity, pdf.getPath(), "pdf", callback);
        // The same two clicks now add nothing, because replacing the printed file needs one more
        // OK, which then adds the same path again.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(Arrays.asList(target.getPath()), saved);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(Arrays.asList(target.getPath(), target.getPath()), saved);
    }

    @Test
    public void certificateDialogOpensACertificateWithItsPasswordAndShowsItsDetails() throws Exception {
        // the certificate files on the device's storage: a read-only open lists the key stores only
        File storage = android.os.Environment.getExternalStorageDirectory();
        // The key store sits two folders deep with a one-byte .cer file next to its parent folder,
        // so the single row shows that the scan reaches subfolders and skips the .cer.
        new File(storage, "certs/deep").mkdirs();
        Files.copy(getClass().getResourceAsStream("teacher.p12"), new File(storage, "certs/deep/teacher.p12").toPath());
        Files.write(new File(storage, "certs/me.cer").toPath(), new byte[1]);
        PasswordHelper helper = ((PasswordModule) ui.getModuleByName("Password Module")).getPasswordHelper();
        final java.util.List<String> results = new java.util.ArrayList<>();
        helper.showPasswordDialog(true, false, (success, item, password) -> results.add(success + " " + password));
        android.widget.ListView list = null;
        // The list is filled after the dialog opens, so the test tries up to 100 rounds of a 20 ms
        // sleep and a looper drain, about 2 s in all, until it has rows.
        for (int i = 0; i < 100 && (list == null || list.getCount() == 0); i++) {
            Thread.sleep(20);
            idle();
            list = find(helper.passwordDialog.getWindow().getDecorView(), android.widget.ListView.class);
        }
        assertEquals(1, list.getCount());
        assertEquals("teacher.p12", list.getItemAtPosition(0));

        // its password asked: a wrong one refused, the right one opens it, the dialogs close and it is kept
        list.performItemClick(null, 0, 0);
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        android.widget.EditText field = input.findViewById(com.zaltero.uiextensions60.R.id.rv_document_password);
        field.setText("wrong");
        // A wrong password shows the invalid-password toast and leaves OK disabled until the field
        // is changed.
        input.findViewById(android.R.id.button1).performClick();
        assertEquals(activity.getString(com.zaltero.uiextensions60.R.string.rv_security_certlist_invalidpasswd),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(input.findViewById(android.R.id.button1).isEnabled());
        field.setText("secret1");
        input.findViewById(android.R.id.button1).performClick();
        // The right password closes both dialogs and reports success with the password.
        assertFalse(input.isShowing() || helper.passwordDialog.isShowing());
        assertEquals(Arrays.asList("true secret1"), results);
        // The password is kept in the pdf_certificates preferences under the file's full path.
        assertTrue(activity.getSharedPreferences("pdf_certificates", 0).getString(new File(storage, "certs/deep/teacher.p12").getPath(), "").contains("secret1"));

        // its details: serial number, publisher, validity and e-mail, read from the certificate
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // In the details list, row 4 holds the e-mail and row 1 a value with CN=Teacher, both read
        // from teacher.p12.
        android.widget.ListView rows = ShadowDialog.getLatestDialog().findViewById(com.zaltero.uiextensions60.R.id.rv_security_information_listc);
        android.view.View row = rows.getAdapter().getView(4, null, rows);
        assertEquals("teacher@school.test", ((android.widget.TextView) row.findViewById(com.zaltero.uiextensions60.R.id.rv_security_information_certlist_value)).getText().toString());
        row = rows.getAdapter().getView(1, null, rows);
        assertTrue(((android.widget.TextView) row.findViewById(com.zaltero.uiextensions60.R.id.rv_security_information_certlist_value)).getText().toString().contains("CN=Teacher"));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static <T> T find(android.view.View view, Class<T> type) {
        // A depth-first search that returns the first view of the type, the root included, or null
        // if there is none.
        if (type.isInstance(view)) return type.cast(view);
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void panZoomFloatWindowShowsAndHearsTheHomeKey() throws Exception {
        // the pan-zoom float window: shown by its service, gone when stopped; the Home key is heard
        FloatWindowManager floatWindow = new FloatWindowManager(activity);
        android.content.Intent service = new android.content.Intent(activity,
                com.zaltero.uiextensions60.modules.panzoom.floatwindow.service.FloatWindowService.class);
        // A bind for FloatWindowService is answered with the binder of a service built here, which
        // lets startFloatWindow bind under Robolectric.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(),
                Robolectric.buildService(com.zaltero.uiextensions60.modules.panzoom.floatwindow.service.FloatWindowService.class)
                        .create().get().onBind(service));
        floatWindow.startFloatWindow();
        idle();
        // The float view exists once started and is null again once stopped.
        assertTrue(floatWindow.getFloatView() != null);
        floatWindow.stopFloatWindow();
        assertNull(floatWindow.getFloatView());
        final int[] home = new int[1];
        // The receiver is registered before the listener is added; a close-system-dialogs
        // broadcast with reason homekey must call the listener exactly once.
        floatWindow.registerHomeKeyReceiver();
        floatWindow.addHomeKeyListener(() -> home[0]++);
        activity.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        assertEquals(1, home[0]);
    }

    @Test
    public void outlinePanelListsBookmarksExpandsAndGoesToTheirPages() throws Exception {
        // the book's outline (the server's): its contents, with a chapter a page under it
        final java.util.List<String> chapters = new java.util.ArrayList<>();
        // Expected rows are "Chapter n@i", where n is one more than the page index i; for two
        // pages that gives Chapter 1@0 and Chapter 2@1.
        for (int i = 0; i < pages; i++) chapters.add("Chapter " + (i + 1) + "@" + i);
        final java.util.List<String> shown = new java.util.ArrayList<>();
        final android.widget.BaseAdapter[] adapter = new android.widget.BaseAdapter[1];
        final int[] status = new int[1];
        android.widget.ImageView back = new android.widget.ImageView(activity);
        // The controller's display calls are overridden to capture the rows shown, the adapter and
        // the load state; the initializer runs refresh() once the superclass constructor has
        // finished.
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
                status[0] = state;
            }
        };
        idle();
        // The first level holds a single root, Contents on page 0, and loading is reported as
        // finished.
        assertEquals(Arrays.asList("Contents@0"), shown);
        assertEquals(com.zaltero.uiextensions60.modules.OutlinePanelController.STATE_LOADED, status[0]);
        android.view.View row = adapter[0].getView(0, null, new android.widget.LinearLayout(activity));
        // The root row's more button expands it to the chapter rows.
        row.findViewById(com.zaltero.uiextensions60.R.id.sd_outline_more).performClick();
        idle();
        assertEquals(chapters, shown);
        // Tapping the last row moves the view to the last page, and the back view then returns to
        // the root level.
        adapter[0].getView(pages - 1, null, new android.widget.LinearLayout(activity)).performClick();
        assertEquals(pages - 1, view.getCurrentPage());
        back.performClick();
        assertEquals(Arrays.asList("Contents@0"), shown);
    }
}
