// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.zaltero.sdk.common.Constants;
import com.zaltero.sdk.pdf.PDFDoc;
import com.zaltero.sdk.pdf.PDFPage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The document view: opens a document, shows the current page (two pages side by side in layout
 * mode 4) as white sheets with their annotations, moves between pages, converts between PDF,
 * page-view and display coordinates, runs tasks on the main thread and tells its listeners about
 * document, page, draw and double-tap events. Touches go to the UI-extensions manager.
 */
public class PDFViewCtrl extends FrameLayout {
    public static final int PAGELAYOUTMODE_SINGLE = 1;
    public static final int PAGELAYOUTMODE_FACING = 4;

    /** What the view hands touches and drawing to (the UI-extensions manager). */
    public interface UIExtensionsManager {
        boolean onTouchEvent(int pageIndex, MotionEvent motionEvent);

        void onDraw(int pageIndex, Canvas canvas);
    }

    public interface IDocEventListener {
        void onDocWillOpen();

        void onDocOpened(PDFDoc document, int errCode);

        void onDocWillClose(PDFDoc document);

        void onDocClosed(PDFDoc document, int errCode);

        void onDocWillSave(PDFDoc document);

        void onDocSaved(PDFDoc document, int errCode);
    }

    public interface IPageEventListener {
        void onPageVisible(int index);

        void onPageInvisible(int index);

        void onPageChanged(int oldPageIndex, int curPageIndex);

        void onPageJumped();

        void onPageWillMove(int index, int dstIndex);

        void onPageMoved(boolean success, int index, int dstIndex);

        void onPagesWillRemove(int[] pageIndexes);

        void onPagesRemoved(boolean success, int[] pageIndexes);

        void onPagesWillInsert(int dstIndex, int[] pageIndexes);

        void onPagesInserted(boolean success, int dstIndex, int[] pageIndexes);

        void onPagesWillRotate(int[] pageIndexes, int rotation);

        void onPagesRotated(boolean success, int[] pageIndexes, int rotation);
    }

    public interface IDrawEventListener {
        void onDraw(int pageIndex, Canvas canvas);
    }

    public interface IRecoveryEventListener {
        void onWillRecover();

        void onRecovered();
    }

    public interface IDoubleTapEventListener {
        boolean onSingleTapConfirmed(MotionEvent motionEvent);

        boolean onDoubleTap(MotionEvent motionEvent);

        boolean onDoubleTapEvent(MotionEvent motionEvent);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<IDocEventListener> docListeners = new ArrayList<>();
    private final List<IPageEventListener> pageListeners = new ArrayList<>();
    private final List<IDrawEventListener> drawListeners = new ArrayList<>();
    private final List<IRecoveryEventListener> recoveryListeners = new ArrayList<>();
    private final List<IDoubleTapEventListener> doubleTapListeners = new ArrayList<>();
    private final Map<Task, Runnable> tasks = new HashMap<>();
    private final GestureDetector gestureDetector;
    private UIExtensionsManager uiExtensionsManager;
    private PDFDoc doc;
    private String filePath;
    private int currentPage;
    private int pageLayoutMode = PAGELAYOUTMODE_SINGLE;
    private int pageSpacing;

    public PDFViewCtrl(Context context) {
        super(context);
        setWillNotDraw(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                boolean handled = false;
                for (IDoubleTapEventListener l : new ArrayList<>(doubleTapListeners)) handled |= l.onSingleTapConfirmed(e);
                return handled;
            }

            /** A sideways swipe that no tool took turns the page (to the left: the next one). */
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                return velocityX < 0 ? gotoNextPage() : gotoPrevPage();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                boolean handled = false;
                for (IDoubleTapEventListener l : new ArrayList<>(doubleTapListeners)) handled |= l.onDoubleTap(e);
                return handled;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                boolean handled = false;
                for (IDoubleTapEventListener l : new ArrayList<>(doubleTapListeners)) handled |= l.onDoubleTapEvent(e);
                return handled;
            }
        });
    }

    public void setUIExtensionsManager(UIExtensionsManager manager) {
        uiExtensionsManager = manager;
    }

    public UIExtensionsManager getUIExtensionsManager() {
        return uiExtensionsManager;
    }

    // ---- documents

    public void openDoc(String path, byte[] password) {
        for (IDocEventListener l : new ArrayList<>(docListeners)) l.onDocWillOpen();
        PDFDoc before = doc;
        open(new PDFDoc(path), password);
        if (doc != before) filePath = path;
    }

    /** The file the open document was read from (openDoc with a path), else null. */
    public String getFilePath() {
        return filePath;
    }

    /** Opens a file/content Uri at once, an http(s) Uri after downloading it on a worker thread. */
    public void openDoc(final Uri uri, final byte[] password) {
        for (IDocEventListener l : new ArrayList<>(docListeners)) l.onDocWillOpen();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            new Thread() {
                @Override
                public void run() {
                    final byte[] bytes = readUri(uri);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            open(new PDFDoc(bytes == null ? new byte[0] : bytes), password);
                        }
                    });
                }
            }.start();
        } else {
            byte[] bytes = readUri(uri);
            open(new PDFDoc(bytes == null ? new byte[0] : bytes), password);
        }
    }

    private byte[] readUri(Uri uri) {
        String scheme = uri.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(uri.toString()).openStream() : getContext().getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void open(PDFDoc document, byte[] password) {
        int err;
        try {
            err = document.load(password);
        } catch (PDFException e) {
            err = e.getLastError();
        }
        if (err != Constants.e_ErrSuccess) {
            for (IDocEventListener l : new ArrayList<>(docListeners)) l.onDocOpened(null, err);
            return;
        }
        show(document);
    }

    /** Shows a document that is already loaded; listeners hear it on the main thread. */
    public void setDoc(final PDFDoc document) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    setDoc(document);
                }
            });
            return;
        }
        for (IDocEventListener l : new ArrayList<>(docListeners)) l.onDocWillOpen();
        show(document);
    }

    private void show(PDFDoc document) {
        doc = document;
        filePath = null;
        currentPage = 0;
        for (IDocEventListener l : new ArrayList<>(docListeners)) l.onDocOpened(document, Constants.e_ErrSuccess);
        invalidate();
    }

    public PDFDoc getDoc() {
        return doc;
    }

    public void closeDoc() {
        PDFDoc old = doc;
        if (old == null) return;
        for (IDocEventListener l : new ArrayList<>(docListeners)) l.onDocWillClose(old);
        doc = null;
        currentPage = 0;
        for (IDocEventListener l : new ArrayList<>(docListeners)) l.onDocClosed(old, Constants.e_ErrSuccess);
        invalidate();
    }

    // ---- pages

    public int getPageCount() {
        try {
            return doc == null ? 0 : doc.getPageCount();
        } catch (PDFException e) {
            return 0;
        }
    }

    public int getCurrentPage() {
        return doc == null ? -1 : currentPage;
    }

    public boolean gotoPage(int index) {
        if (doc == null || index < 0 || index >= getPageCount()) return false;
        int old = currentPage;
        if (index == old) return true;
        currentPage = index;
        for (IPageEventListener l : new ArrayList<>(pageListeners)) l.onPageInvisible(old);
        for (IPageEventListener l : new ArrayList<>(pageListeners)) l.onPageVisible(index);
        for (IPageEventListener l : new ArrayList<>(pageListeners)) l.onPageChanged(old, index);
        for (IPageEventListener l : new ArrayList<>(pageListeners)) l.onPageJumped();
        invalidate();
        return true;
    }

    /** The whole page is shown, so the point inside it needs no scrolling. */
    public boolean gotoPage(int index, float x, float y) {
        return gotoPage(index);
    }

    public boolean gotoNextPage() {
        return gotoPage(currentPage + (pageLayoutMode == PAGELAYOUTMODE_FACING ? 2 : 1));
    }

    public boolean gotoPrevPage() {
        return gotoPage(Math.max(0, currentPage - (pageLayoutMode == PAGELAYOUTMODE_FACING ? 2 : 1)));
    }

    public int getPageLayoutMode() {
        return pageLayoutMode;
    }

    public void setPageLayoutMode(int mode) {
        pageLayoutMode = mode;
        invalidate();
    }

    public void setPageSpacing(int spacing) {
        pageSpacing = spacing;
    }

    public boolean isPageVisible(int index) {
        if (doc == null) return false;
        return index == currentPage || (pageLayoutMode == PAGELAYOUTMODE_FACING && index == currentPage + 1
                && index < getPageCount());
    }

    // ---- geometry: PDF space (points, y up) -> page view (pixels, y down) -> display (this view)

    private float[] pageSize(int index) {
        try {
            PDFPage page = doc.getPage(index);
            return new float[]{page.getWidth(), page.getHeight()};
        } catch (PDFException | NullPointerException e) {
            return new float[]{612, 792};
        }
    }

    private float scale(int index) {
        float[] size = pageSize(index);
        float slots = pageLayoutMode == PAGELAYOUTMODE_FACING ? 2 : 1;
        if (getWidth() == 0 || getHeight() == 0) return 1f;
        return Math.min(getWidth() / slots / size[0], getHeight() / size[1]);
    }

    private PointF offset(int index) {
        float s = scale(index);
        float[] size = pageSize(index);
        float w = size[0] * s;
        float h = size[1] * s;
        float top = Math.max(0, (getHeight() - h) / 2);
        if (pageLayoutMode != PAGELAYOUTMODE_FACING) return new PointF(Math.max(0, (getWidth() - w) / 2), top);
        boolean right = index == currentPage + 1;
        return new PointF(right ? getWidth() / 2f + pageSpacing / 2f : getWidth() / 2f - w - pageSpacing / 2f, top);
    }

    public int getPageViewWidth(int index) {
        return Math.round(pageSize(index)[0] * scale(index));
    }

    public int getPageViewHeight(int index) {
        return Math.round(pageSize(index)[1] * scale(index));
    }

    /** The page's area in display coordinates. */
    public Rect getPageViewRect(int index) {
        PointF o = offset(index);
        return new Rect(Math.round(o.x), Math.round(o.y), Math.round(o.x) + getPageViewWidth(index),
                Math.round(o.y) + getPageViewHeight(index));
    }

    public int getPageIndex(PointF displayPoint) {
        if (doc == null) return -1;
        if (pageLayoutMode == PAGELAYOUTMODE_FACING && displayPoint.x >= getWidth() / 2f
                && currentPage + 1 < getPageCount()) {
            return currentPage + 1;
        }
        return currentPage;
    }

    public boolean convertPdfPtToPageViewPt(PointF pdfPt, PointF pageViewPt, int index) {
        float s = scale(index);
        float h = pageSize(index)[1];
        pageViewPt.set(pdfPt.x * s, (h - pdfPt.y) * s);
        return true;
    }

    public boolean convertPageViewPtToPdfPt(PointF pageViewPt, PointF pdfPt, int index) {
        float s = scale(index);
        float h = pageSize(index)[1];
        pdfPt.set(pageViewPt.x / s, h - pageViewPt.y / s);
        return true;
    }

    /** PDF rects have top > bottom; android rects here keep that order on input and output. */
    public boolean convertPdfRectToPageViewRect(RectF pdfRect, RectF pageViewRect, int index) {
        PointF a = new PointF();
        PointF b = new PointF();
        convertPdfPtToPageViewPt(new PointF(pdfRect.left, pdfRect.top), a, index);
        convertPdfPtToPageViewPt(new PointF(pdfRect.right, pdfRect.bottom), b, index);
        pageViewRect.set(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.x, b.x), Math.max(a.y, b.y));
        return true;
    }

    public boolean convertPageViewRectToPdfRect(RectF pageViewRect, RectF pdfRect, int index) {
        PointF a = new PointF();
        PointF b = new PointF();
        convertPageViewPtToPdfPt(new PointF(pageViewRect.left, pageViewRect.top), a, index);
        convertPageViewPtToPdfPt(new PointF(pageViewRect.right, pageViewRect.bottom), b, index);
        pdfRect.set(Math.min(a.x, b.x), Math.max(a.y, b.y), Math.max(a.x, b.x), Math.min(a.y, b.y));
        return true;
    }

    public boolean convertPageViewPtToDisplayViewPt(PointF pageViewPt, PointF displayPt, int index) {
        PointF o = offset(index);
        displayPt.set(pageViewPt.x + o.x, pageViewPt.y + o.y);
        return true;
    }

    public boolean convertDisplayViewPtToPageViewPt(PointF displayPt, PointF pageViewPt, int index) {
        PointF o = offset(index);
        pageViewPt.set(displayPt.x - o.x, displayPt.y - o.y);
        return true;
    }

    public boolean convertPageViewRectToDisplayViewRect(RectF pageViewRect, RectF displayRect, int index) {
        PointF o = offset(index);
        displayRect.set(pageViewRect);
        displayRect.offset(o.x, o.y);
        return true;
    }

    public boolean convertDisplayViewRectToPageViewRect(RectF displayRect, RectF pageViewRect, int index) {
        PointF o = offset(index);
        pageViewRect.set(displayRect);
        pageViewRect.offset(-o.x, -o.y);
        return true;
    }

    // ---- drawing and touches

    public void refresh(int pageIndex, Rect rect) {
        invalidate();
    }

    /** Tells recovery listeners the view rebuilds its pages (after running out of memory). */
    public void recoverForOOM() {
        for (IRecoveryEventListener l : new ArrayList<>(recoveryListeners)) l.onWillRecover();
        invalidate();
        for (IRecoveryEventListener l : new ArrayList<>(recoveryListeners)) l.onRecovered();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (doc == null) return;
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        // Each visible page gets only a white sheet and its annotations; unlike the real PDF view
        // control, which renders the page's own content, this stub draws no page text or images.
        for (int i = currentPage; i < getPageCount() && isPageVisible(i); i++) {
            Rect r = getPageViewRect(i);
            canvas.drawRect(r, white);
            canvas.save();
            canvas.translate(r.left, r.top);
            float s = scale(i);
            canvas.save();
            canvas.translate(0, r.height());
            canvas.scale(s, -s);
            try {
                PDFPage page = doc.getPage(i);
                for (int k = 0; k < page.getAnnotCount(); k++) page.getAnnot(k).draw(canvas);
            } catch (PDFException ignored) {
                // the page has no annotations to draw
            }
            canvas.restore();
            for (IDrawEventListener l : new ArrayList<>(drawListeners)) l.onDraw(i, canvas);
            if (uiExtensionsManager != null) uiExtensionsManager.onDraw(i, canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (doc == null) return super.onTouchEvent(event);
        int index = getPageIndex(new PointF(event.getX(), event.getY()));
        if (uiExtensionsManager != null && uiExtensionsManager.onTouchEvent(index, event)) return true;
        gestureDetector.onTouchEvent(event);
        return true;
    }

    // ---- tasks

    /** Runs the task on the main thread after the current message; its callback follows it. */
    public void addTask(final Task task) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                tasks.remove(task);
                task.run();
            }
        };
        tasks.put(task, runnable);
        mainHandler.post(runnable);
    }

    public void removeTask(Task task) {
        Runnable runnable = tasks.remove(task);
        if (runnable != null) mainHandler.removeCallbacks(runnable);
    }

    // ---- listeners

    public void registerDocEventListener(IDocEventListener l) {
        if (!docListeners.contains(l)) docListeners.add(l);
    }

    public void unregisterDocEventListener(IDocEventListener l) {
        docListeners.remove(l);
    }

    public void registerPageEventListener(IPageEventListener l) {
        if (!pageListeners.contains(l)) pageListeners.add(l);
    }

    public void unregisterPageEventListener(IPageEventListener l) {
        pageListeners.remove(l);
    }

    public void registerDrawEventListener(IDrawEventListener l) {
        if (!drawListeners.contains(l)) drawListeners.add(l);
    }

    public void unregisterDrawEventListener(IDrawEventListener l) {
        drawListeners.remove(l);
    }

    public void registerRecoveryEventListener(IRecoveryEventListener l) {
        if (!recoveryListeners.contains(l)) recoveryListeners.add(l);
    }

    public void unregisterRecoveryEventListener(IRecoveryEventListener l) {
        recoveryListeners.remove(l);
    }

    public void registerDoubleTapEventListener(IDoubleTapEventListener l) {
        if (!doubleTapListeners.contains(l)) doubleTapListeners.add(l);
    }

    public void unregisterDoubleTapEventListener(IDoubleTapEventListener l) {
        doubleTapListeners.remove(l);
    }
}
