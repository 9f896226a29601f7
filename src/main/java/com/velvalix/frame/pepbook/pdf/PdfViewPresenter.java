/*
 * Hosts a PDF viewer inside an activity and wraps a PDFViewCtrl and its UIExtensionsManager behind
 * one presenter. initView must run first because nearly every other method uses the view and
 * manager it creates. openDocument loads a book, and the document event listener then stores the
 * opened PDFDoc in pdfDoc and reports to the OpenCallback. Stamp, FDF, clearing and flag methods
 * change pdfDoc and then refresh the visible pages. Long jobs run as NamedTasks on the view's task
 * queue and are tracked in tasks so closeDocument can cancel any still pending. Shutdown goes
 * close(), then a delayed closeDocument(), then destroy(), which releases everything.
 */
package com.velvalix.frame.pepbook.pdf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.Task;
import com.zaltero.sdk.common.Range;
import com.zaltero.sdk.fdf.FDFDoc;
import com.zaltero.sdk.pdf.PDFDoc;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.annots.Stamp;
import com.zaltero.uiextensions60.Module;
import com.zaltero.uiextensions60.ToolHandler;
import com.zaltero.uiextensions60.UIExtensionsManager;
import com.zaltero.uiextensions60.annots.AnnotEventListener;
import com.zaltero.uiextensions60.modules.SearchModule;
import com.zaltero.uiextensions60.modules.SearchView;
import com.zaltero.uiextensions60.utils.AppAnnotUtil;
import com.zaltero.uiextensions60.utils.AppDmUtil;
import com.velvalix.frame.download.DownloadManger;
import com.velvalix.frame.download.callback.DownloadCallback;
import com.velvalix.frame.download.data.DownloadData;
import com.velvalix.frame.pepbook.AppContextHolder;
import com.velvalix.frame.pepbook.R;
import com.velvalix.frame.pepbook.cache.AnnotFilter;
import com.velvalix.frame.pepbook.cache.AnnotHolder;
import com.velvalix.frame.pepbook.cache.BitmapProvider;
import com.velvalix.frame.pepbook.cache.CloseListener;
import com.velvalix.frame.pepbook.cache.DoubleTapListener;
import com.velvalix.frame.pepbook.cache.NamedTask;
import com.velvalix.frame.pepbook.cache.OpenCallback;
import com.velvalix.frame.pepbook.cache.PageListener;
import com.velvalix.frame.pepbook.cache.PdfModule;
import com.velvalix.frame.pepbook.model.AnnotData;
import com.velvalix.frame.pepbook.model.FdfImport;
import com.velvalix.frame.pepbook.model.MyBookView;
import com.velvalix.frame.pepbook.search.SearchController;
import com.velvalix.frame.pepbook.search.SearchListener;
import com.velvalix.frame.pepbook.search.SearchModuleAdapter;
import com.velvalix.frame.pepbook.type.AnnotType;
import com.velvalix.frame.pepbook.type.ToolType;
import com.velvalix.frame.pepbook.cookie.Md5Util;
import com.velvalix.frame.pepbook.cookie.RectConverter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements AnnotHolder through addAnnot2, setPageIndex and getPageIndex; everything else is the
 * presenter's own API.
 */
public class PdfViewPresenter implements AnnotHolder {

    private Context context;
    private BitmapProvider bitmapProvider;

    private PDFViewCtrl pdfViewCtrl;
    private UIExtensionsManager extensionsManager;

    /**
     * Drops the active tool and the selected annotation so no half-finished edit survives an open,
     * export or close. Each of those paths calls this first.
     */
    public void clearToolState() {
        if (extensionsManager != null && extensionsManager.getCurrentToolHandler() != null) {
            extensionsManager.setCurrentToolHandler(null);
        }
        if (extensionsManager != null && extensionsManager.getDocumentManager() != null &&
                extensionsManager.getDocumentManager().on(pdfViewCtrl).getCurrentAnnot() != null) {
            extensionsManager.getDocumentManager().on(pdfViewCtrl).setCurrentAnnot(null);
        }
    }

    /**
     * Set by annotListener for highlight, line and ink changes and by the clear task when it
     * removes something. It is reset in onDocWillOpen and releaseResources, and read by close()
     * and isAnnotChanged(). Stamps never set it.
     */
    private boolean annotChanged;
    /**
     * Set once by the first closeDocument call and not cleared anywhere here. Later closeDocument
     * calls take the notify branch, and addStamps checks it to stop part way through a list.
     */
    private boolean docClosed;
    /**
     * Limits the onClose call in closeDocument's second branch to one. onDocClosed calls
     * closeListener.onClose independently of this flag.
     */
    private boolean closeNotified;

    CloseListener closeListener;

    /**
     * Marks the document as edited only for highlight, line and ink annotations; other types,
     * replacements and pending deletes leave annotChanged unchanged. If getType throws, the error
     * is printed and the flag is left as it was.
     */
    AnnotEventListener annotListener = new AnnotEventListener() {
        @Override
        public void onAnnotAdded(PDFPage page, Annot annot) {
            try {
                if (annot.getType() == Annot.e_Highlight || annot.getType() == Annot.e_Line
                        || annot.getType() == Annot.e_Ink) {
                    annotChanged = true;

                }

            } catch (PDFException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAnnotDeleted(PDFPage page, Annot annot) {
            try {
                if (annot.getType() == Annot.e_Highlight || annot.getType() == Annot.e_Line
                        || annot.getType() == Annot.e_Ink) {
                    annotChanged = true;
                }

            } catch (PDFException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAnnotModified(PDFPage page, Annot annot) {
            try {
                if (annot.getType() == Annot.e_Highlight || annot.getType() == Annot.e_Line
                        || annot.getType() == Annot.e_Ink) {
                    annotChanged = true;
                }

            } catch (PDFException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAnnotChanged(Annot oldAnnot, Annot newAnnot) {

        }

        @Override
        public void onAnnotWillDelete(PDFPage page, Annot annot) {

        }
    };

    private OpenCallback openCallback;

    private ViewGroup container;

    Activity activity;

    /**
     * Keeps every listener that was registered on the view so releaseResources can unregister each
     * one.
     */
    List<PageListener> pageListeners = new ArrayList<>();
    List<DoubleTapListener> doubleTapListeners = new ArrayList<>();

    private PDFDoc pdfDoc;

    private Handler handler;
    private boolean preferUri = false;
    private MyBookView bookView;

    /**
     * NamedTasks queued on pdfViewCtrl that have not finished. Each task removes itself at the end
     * of execute, closeDocument cancels whatever is left, and clearAnnots scans the list by name
     * to avoid queuing a duplicate.
     */
    private List<NamedTask> tasks = new ArrayList<>();
    /**
     * Read inside AnnotFlagTask.execute rather than captured when the task is built, so the latest
     * value applies to every task still pending.
     */
    private boolean annotFlagMode = true;

    /**
     * Must be called before any other method, because it creates pdfViewCtrl, extensionsManager
     * and the handler used by close().
     */
    public void initView(Activity activity, ViewGroup container) {
        handler = new Handler();
        this.activity = activity;
        this.context = activity.getApplicationContext();

        ViewParent rootView = container.getParent();
        if (rootView != null) {
            this.container = (ViewGroup) rootView;
        } else {
            this.container = container;
        }
        pdfViewCtrl = new PDFViewCtrl(activity.getApplicationContext());

        extensionsManager = new UIExtensionsManager(activity.getApplicationContext(), pdfViewCtrl);
        extensionsManager.enableTopToolbar(false);
        extensionsManager.enableBottomToolbar(false);
        pdfViewCtrl.setUIExtensionsManager(extensionsManager);
        extensionsManager.setAttachedActivity(activity);

        container.addView(extensionsManager.getContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // These two listeners are unregistered in releaseResources.
        extensionsManager.getDocumentManager().registerAnnotEventListener(annotListener);
        pdfViewCtrl.registerDocEventListener(docListener);
        pdfViewCtrl.setPageSpacing(0);

    }

    /**
     * Bridges the view's document lifecycle to the presenter's state and to the OpenCallback and
     * CloseListener.
     */
    PDFViewCtrl.IDocEventListener docListener = new PDFViewCtrl.IDocEventListener() {
        @Override
        public void onDocWillOpen() {
            // Clearing the flag before each open makes it reflect only edits to the document now
            // being opened.
            annotChanged = false;
        }

        @Override
        public void onDocOpened(PDFDoc pdfDoc, int i) {
            // Stores the opened document; the annotation methods return early or fail until pdfDoc
            // is set here.
            clearToolState();
            PdfViewPresenter.this.pdfDoc = pdfDoc;

            int pagecount = 0;
            try {
                // The page count falls back to 0 for a null document, and any exception is caught
                // here so onDocOpened still reaches the callback.
                pagecount = pdfDoc == null ? 0 : pdfDoc.getPageCount();
                if (bookView != null) {
                    bookView.setPageCount(pagecount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (openCallback != null) {
                openCallback.onDocOpened(bookView);
            }
        }

        @Override
        public void onDocWillClose(PDFDoc pdfDoc) {

        }

        @Override
        public void onDocClosed(PDFDoc pdfDoc, int i) {
            // Notifies both receivers on every close, separately from closeDocument's own
            // closeNotified path.
            if (openCallback != null) {
                openCallback.onDocClosed(bookView);
            }
            if (closeListener != null) {
                closeListener.onClose();
            }
        }

        @Override
        public void onDocWillSave(PDFDoc pdfDoc) {

        }

        @Override
        public void onDocSaved(PDFDoc pdfDoc, int i) {

        }
    };

    /**
     * Picks the source in this order: a non-null URL opens directly as a URI; else a doc source
     * loads on a background thread; else an existing file at getFilePath opens. Passwords are the
     * uppercase MD5 of key + "", so a null key is hashed as the text "null".
     */
    public void openDocument(MyBookView book) {
        this.bookView = book;
        clearToolState();
        try {
            if (book.getUrl() != null) {
                String mmd5 = Md5Util.md5(book.getKey() + "").toUpperCase();
                Uri uri = Uri.parse(book.getUrl());
                pdfViewCtrl.openDoc(uri, mmd5.getBytes());
            } else {
                File f = new File(book.getFilePath());
                if (book.getDocSource() != null) {
                    // Loads and imports on a separate thread, then hands the finished document to
                    // the view with setDoc. A PDFException there is reported through onOpenFailed
                    // from that thread, not from the caller's thread.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                PDFDoc doc = new PDFDoc(book.getDocSource());
                                String mmd5 = Md5Util.md5(book.getKey() + "").toUpperCase();
                                doc.load(mmd5.getBytes());
                                // Annotations from the FDF are merged into the document before the
                                // view sees it, and the FDFDoc is released right after the import.
                                if (!TextUtils.isEmpty(book.getFdfPath())) {
                                    FDFDoc fdfDoc = new FDFDoc(book.getFdfPath());
                                    doc.importFromFDF(fdfDoc, 2, new Range());
                                    fdfDoc.delete();
                                }
                                pdfViewCtrl.setDoc(doc);
                            } catch (PDFException e) {
                                e.printStackTrace();
                                if (openCallback != null) {
                                    openCallback.onOpenFailed(book, e.getMessage());
                                }
                            }
                        }
                    }.start();

                } else if (f.exists()) {
                    String mmd5 = Md5Util.md5(book.getKey() + "").toUpperCase();
                    // An empty key opens the file with a null password; otherwise the MD5 bytes
                    // computed above are used.
                    if (TextUtils.isEmpty(book.getKey())) {
                        pdfViewCtrl.openDoc(book.getFilePath(), null);
                    } else {
                        pdfViewCtrl.openDoc(book.getFilePath(), mmd5.getBytes());
                    }

                } else {
                    if (!TextUtils.isEmpty(book.getUrl())) {
                        if (preferUri) {
                            String mmd5 = Md5Util.md5(book.getKey() + "").toUpperCase();
                            Uri uri = Uri.parse(book.getUrl());
                            pdfViewCtrl.openDoc(uri, mmd5.getBytes());
                        } else {
                            File parent = f.getParentFile();
                            if (!parent.exists()) {
                                parent.mkdirs();
                            }
                            DownloadManger.getInstance(AppContextHolder.getInstance().getContext()).start(
                                    new DownloadData(book.getUrl(), book.getFilePath() + ".temp", "temp.pdf"), new DownloadCallback() {
                                        @Override
                                        public void onStart(long itemId, long fileSize, float process) {

                                        }

                                        @Override
                                        public void onWait() {

                                        }

                                        @Override
                                        public void onCancel() {
                                            if (openCallback != null) {
                                                openCallback.onOpenFailed(book, "cancel");
                                            }
                                        }

                                        @Override
                                        public void onPause() {

                                        }

                                        @Override
                                        public void onProgress(long itemId, long fileSize, float process, String path) {
                                        }

                                        @Override
                                        public void onFinish(File file) {
                                            file.renameTo(new File(book.getFilePath()));
                                            openDocument(book);
                                        }

                                        @Override
                                        public void onError(String error) {
                                            if (openCallback != null) {
                                                openCallback.onOpenFailed(book, error);
                                            }
                                        }
                                    });
                        }
                    }

                }
            }
        } catch (Exception e) {
            // Catches failures raised on the calling thread only; errors inside the background
            // loader are handled in its own catch.
            e.printStackTrace();
            if (openCallback != null) {
                openCallback.onOpenFailed(book, e.getMessage());
            }
        }
    }

    /**
     * Merges an FDF file's annotations into the open document. It silently does nothing when no
     * document is open or the file is missing, and it does not refresh the view itself.
     */
    public void importFdf(FdfImport fdfImport) {
        if (pdfDoc == null) return;
        File file = new File(fdfImport.getFdfPath());
        if (!file.exists()) {
            return;
        }
        FDFDoc doc = null;
        try {
            doc = new FDFDoc(file.getAbsolutePath());
            // The FDFDoc is released only after a successful import.
            pdfDoc.importFromFDF(doc, 2, new Range());
            doc.delete();
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the module the view and the manager before loadModule runs, so it has both when it
     * loads.
     */
    public void attachModule(PdfModule module) {
        module.setPdfView(pdfViewCtrl);
        module.setUIExtensionsManager(extensionsManager);
        module.loadModule();
    }

    /**
     * Looks the module up by name, unregisters it from the manager and then unloads it. An unknown
     * name does nothing.
     */
    public void unloadModule(String moduleName) {
        if (extensionsManager != null) {
            Module mModule = extensionsManager.getModuleByName(moduleName);
            if (mModule != null) {
                extensionsManager.unregisterModule(mModule);
                mModule.unloadModule();
            }

        }
    }


    /**
     * Queues the flag change on the view's task queue and records it in tasks so closeDocument can
     * cancel it if it has not run yet.
     */
    public void updateAnnotFlags(boolean hidden) {
        if (pdfViewCtrl != null) {
            AnnotFlagTask task = new AnnotFlagTask(hidden, null);
            tasks.add(task);
            pdfViewCtrl.addTask(task);
        }
    }

    public void updateAnnotFlagsWithMode(boolean hidden, boolean mode) {
        if (pdfViewCtrl != null) {
            // Stored before the task is queued; because the task reads the field when it runs,
            // this mode also applies to tasks queued earlier that are still pending.
            annotFlagMode = mode;
            AnnotFlagTask task = new AnnotFlagTask(hidden, null);
            tasks.add(task);
            pdfViewCtrl.addTask(task);
        }
    }


    /**
     * Rewrites the flags of every annotation on every page, then redraws what is on screen. With
     * annotFlagMode true, hidden=true gives every annotation NoView and false gives Print. With
     * the mode false and hidden=false, screen annotations get NoView and all others get Print.
     */
    private class AnnotFlagTask extends NamedTask {

        boolean hidden;

        public AnnotFlagTask(boolean hidden, Task.CallBack callback) {
            super(callback);
            this.hidden = hidden;
        }

        @Override
        protected void execute() {
            try {
                if (pdfDoc != null) {
                    int pageCount = pdfDoc.getPageCount();
                    for (int i = 0; i < pageCount; i++) {
                        PDFPage page = pdfDoc.getPage(i);
                        int annoCount = page.getAnnotCount();
                        for (int t = 0; t < annoCount; t++) {
                            Annot annot = page.getAnnot(t);
                            // A failure on one annotation is printed and the loop moves on to the
                            // next.
                            try {
                                if (annotFlagMode) {
                                    annot.setFlags(hidden ? Annot.e_FlagNoView : Annot.e_FlagPrint);
                                } else {
                                    // screen annotations are always kept out of view in this mode
                                    if (annot.getType() == Annot.e_Screen) {
                                        annot.setFlags(Annot.e_FlagNoView);
                                    } else {
                                        annot.setFlags(hidden ? Annot.e_FlagNoView : Annot.e_FlagPrint);
                                    }
                                }
                            } catch (PDFException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Redraws only when the view is visible on screen. In facing mode the
                    // following page is refreshed only if it exists: with 10 pages and current
                    // page 9, 9 + 1 < 10 is false, so only page 9 is refreshed.
                    Rect rect = new Rect();
                    if (pdfViewCtrl.getGlobalVisibleRect(rect)) {
                        if (pdfViewCtrl.getPageLayoutMode() == PDFViewCtrl.PAGELAYOUTMODE_FACING) {
                            if (pdfViewCtrl.getCurrentPage() + 1 < pdfViewCtrl.getPageCount()) {
                                pdfViewCtrl.refresh(pdfViewCtrl.getCurrentPage(), rect);
                                pdfViewCtrl.refresh(pdfViewCtrl.getCurrentPage() + 1, rect);
                            } else {
                                pdfViewCtrl.refresh(pdfViewCtrl.getCurrentPage(), rect);
                            }
                        } else {
                            pdfViewCtrl.refresh(pdfViewCtrl.getCurrentPage(), rect);
                        }

                    }
                }
            } catch (PDFException e) {
                e.printStackTrace();
            }
            // Removing itself stops closeDocument from trying to cancel a task that has already
            // finished.
            tasks.remove(this);
        }
    }


    /**
     * Builds a new annotation from the given one with AppAnnotUtil and makes it the document
     * manager's current annotation.
     */
    @Override
    public void addAnnot2(Annot annot) {
        Annot newAnnot = AppAnnotUtil.createAnnot(annot);
        extensionsManager.getDocumentManager().setCurrentAnnot(newAnnot);
    }

    public void setOpenCallback(OpenCallback openCallback) {
        this.openCallback = openCallback;
    }

    /**
     * Recreates a stamp from saved AnnotData at its page and rectangle. The bitmap is the data's
     * own; if that is null, the provider's bitmap at getBitmapIndex is used, or the default
     * drawable when no provider is set. The document manager is not notified, and nothing is
     * refreshed here.
     */
    private void addStamp(AnnotData data) throws PDFException {

        if (pdfDoc == null || pdfViewCtrl == null)
            return;

        int pagenumber = data.getPageIndex();
        PDFPage page = pdfDoc.getPage(pagenumber);
        Annot annot = page.addAnnot(Annot.e_Stamp, data.getRect());
        Stamp stamp = new Stamp(annot);

        Bitmap bitmap = data.getBitmap();
        if (bitmap == null) {
            if (bitmapProvider == null)
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.annot_textbox_pressed);
            else
                bitmap = bitmapProvider.getBitmap(data.getBitmapIndex());
        }

        stamp.setBitmap(bitmap);
        stamp.setContent(data.getContent());
        stamp.setFlags(Annot.e_FlagPrint);
        stamp.setUniqueID("" + System.currentTimeMillis());
        stamp.setCreationDateTime(AppDmUtil.currentDateToDocumentDate());
        stamp.setModifiedDateTime(AppDmUtil.currentDateToDocumentDate());
        // Rebuilt last, so the appearance reflects the bitmap, content and flags set above.
        stamp.resetAppearanceStream();
    }

    /**
     * Each item checks docClosed, so a close during the loop stops the remaining stamps. A
     * PDFException on one stamp is printed and the loop continues.
     */
    public void addStamps(List<AnnotData> list) {
        if (pdfDoc == null || pdfViewCtrl == null) return;
        if (list == null || list.size() <= 0) return;

        for (AnnotData data : list) {
            if (docClosed) return;
            try {
                addStamp(data);
            } catch (PDFException e) {
                e.printStackTrace();
            }
        }
    }

    public void setToolHandler(ToolHandler pathToolHandler) {
        if (extensionsManager != null) {
            extensionsManager.setCurrentToolHandler(pathToolHandler);
        }
    }

    /**
     * The first call cancels pending tasks, drops pdfDoc, closes the view (any exception is
     * ignored) and marks the presenter closed. Every later call only fires closeListener.onClose,
     * at most once. Example: close() runs this after its delay, then destroy() calls it again and
     * gets the notify branch.
     */
    public void closeDocument() {
        if (!docClosed) {
            if (tasks.size() > 0) {
                for (NamedTask task : tasks) {
                    pdfViewCtrl.removeTask(task);
                }
                tasks.clear();
            }
            if (pdfDoc != null) {
                pdfDoc = null;
            }
            try {
                pdfViewCtrl.closeDoc();
            } catch (Exception e) {
            }
            docClosed = true;
        } else {
            if (closeListener != null) {
                if (!closeNotified) {
                    closeNotified = true;
                    closeListener.onClose();
                }
            }
        }
    }

    /**
     * Looks the handler up by the type's integer value and sets it even when the lookup returns
     * null, which clears the tool as clearToolState does.
     */
    public void setToolHandlerByType(ToolType type) {
        if (extensionsManager != null) {
            int toolType = type.getType();
            ToolHandler toolHandler = extensionsManager.getToolHandlerByType(toolType);
            extensionsManager.setCurrentToolHandler(toolHandler);
        }
    }

    /**
     * Needs initView first, because pdfViewCtrl is used without a null check.
     */
    @Override
    public void setPageIndex(int index) {
        pdfViewCtrl.gotoPage(index);
    }


    /**
     * Reports 0 while no document is open, so a caller cannot tell page 0 from having no document.
     */
    @Override
    public int getPageIndex() {
        if (pdfDoc != null && pdfViewCtrl != null) {
            return pdfViewCtrl.getCurrentPage();
        }

        return 0;
    }

    /**
     * The types are an exclusion list: a null array exports everything in one call, and otherwise
     * every annotation whose type is not listed is exported one by one. A call with no varargs
     * passes an empty array, not null, so it takes the per-annotation path and exports every
     * annotation. Example: exportAnnotsToFdf(p, Annot.e_Stamp) exports everything except stamps.
     */
    public boolean exportAnnotsToFdf(String fdfPath, int... types) {
        clearToolState();
        if (pdfDoc == null) return false;
        try {
            File fdfFile = new File(fdfPath);
            File fdfFileDir = fdfFile.getParentFile();
            // Creates missing parent folders so saveAs can write the file.
            if (!fdfFileDir.exists()) fdfFileDir.mkdirs();
            FDFDoc fdfDoc = new FDFDoc(0);
            int pageCount = pdfDoc.getPageCount();
            if (types == null) {
                pdfDoc.exportToFDF(fdfDoc, 2, null);
            } else {
                // export every annotation whose type is not listed
                for (int num = 0; num < pageCount; num++) {
                    PDFPage pdfPage = pdfDoc.getPage(num);
                    int annotCount = pdfPage.getAnnotCount();
                    if (annotCount == 0) continue;
                    for (int index = 0; index < annotCount; index++) {
                        Annot annot = pdfPage.getAnnot(index);
                        if (!isAnnotTypeIn(annot.getType(), types)) {
                            try {
                                pdfDoc.exportAnnotToFDF(annot, fdfDoc);
                            } catch (PDFException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            fdfDoc.saveAs(fdfPath);
            fdfDoc.delete();
            return true;
        } catch (PDFException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Linear scan of the list; an empty array matches nothing.
     */
    private boolean isAnnotTypeIn(int type, int[] types) {
        for (int i = 0; i < types.length; i++) {
            if (type == types[i]) {
                return true;
            }
        }
        return false;
    }


    /**
     * Registers the listener only when the view exists, and records it so releaseResources can
     * unregister it.
     */
    public void addDoubleTapListener(DoubleTapListener doubleTapListener) {
        if (pdfViewCtrl != null) {
            pdfViewCtrl.registerDoubleTapEventListener(doubleTapListener);
            doubleTapListeners.add(doubleTapListener);
        }

    }

    /**
     * Same rule as double-tap listeners: no view means no registration and nothing recorded.
     */
    public void addPageListener(PageListener pageListener) {
        if (pdfViewCtrl != null) {
            pdfViewCtrl.registerPageEventListener(pageListener);
            pageListeners.add(pageListener);
        }
    }

    /**
     * Removes every annotation whose content the filter accepts; the content may be null, so the
     * filter has to accept null input. Matches are collected per page first and removed
     * afterwards, so removals cannot shift the indices still being read. annotChanged is not
     * updated.
     */
    public void removeAnnotsMatching(AnnotFilter filter) {
        if (filter == null) return;
        if (pdfDoc == null) return;
        Map<PDFPage, List<Annot>> map = new HashMap<>();
        try {
            int count = pdfDoc.getPageCount();
            for (int i = 0; i < count; i++) {
                PDFPage page = pdfDoc.getPage(i);
                int annots = page.getAnnotCount();
                if (annots == 0) continue;
                List<Annot> annotList = map.get(page);
                for (int t = 0; t < annots; t++) {
                    Annot annot = page.getAnnot(t);

                    String content = annot.getContent();
                    if (filter.matches(content)) {
                        if (annotList == null) {
                            annotList = new ArrayList<>();
                            map.put(page, annotList);
                        }
                        annotList.add(annot);
                    }
                }
            }
            Iterator<Map.Entry<PDFPage, List<Annot>>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<PDFPage, List<Annot>> entry = iterator.next();
                PDFPage key = entry.getKey();
                List<Annot> value = entry.getValue();
                if (value == null || value.size() <= 0) continue;
                Iterator<Annot> i = value.iterator();
                while (i.hasNext()) {
                    Annot annot = i.next();
                    key.removeAnnot(annot);
                    i.remove();
                }
            }
            // Visible pages are redrawn only after every removal succeeds.
            map.clear();
            refreshVisiblePages();
        } catch (PDFException e) {
            // On a PDF failure the view is not refreshed, and annotations already removed stay
            // removed.
            e.printStackTrace();
            map.clear();
        }
    }

    /**
     * Returns null when the manager is gone, and otherwise whatever the manager holds for that
     * type's integer value.
     */
    public ToolHandler getToolHandlerByType(ToolType type) {
        if (extensionsManager != null) {
            int toolType = type.getType();
            return extensionsManager.getToolHandlerByType(toolType);
        }
        return null;
    }

    public void setCurrentAnnot(Annot annot) {
        if (extensionsManager != null) {
            extensionsManager.getDocumentManager().setCurrentAnnot(annot);
        }
    }

    /**
     * Removes ink, line and highlight annotations from the page on screen, plus the next page in
     * facing mode. For example, current page 4 in facing mode clears pages 4 and 5. If a "clear"
     * task is already pending, the call returns after dropping the tool, so at most one is queued.
     */
    public void clearAnnots() {
        extensionsManager.setCurrentToolHandler(null);
        if (!tasks.isEmpty()) {
            for (NamedTask task : tasks) {
                if ("clear".equals(task.getName())) {
                    return;
                }
            }
        }
        NamedTask task = new NamedTask("clear") {
            @Override
            protected void execute() {
                int removedCount = 0;
                int currentPageIndex = getPageIndex();
                try {
                    if (pdfViewCtrl.getPageLayoutMode() == PDFViewCtrl.PAGELAYOUTMODE_FACING) {
                        PDFPage page = pdfDoc.getPage(currentPageIndex);
                        removedCount += removeMarkupAnnots(page);
                        PDFPage facingPage = pdfDoc.getPage(currentPageIndex + 1);
                        removedCount += removeMarkupAnnots(facingPage);
                    } else {
                        PDFPage page = pdfDoc.getPage(currentPageIndex);
                        removedCount += removeMarkupAnnots(page);
                    }
                } catch (PDFException e) {
                    e.printStackTrace();
                }
                // Only a real removal redraws the pages and marks the document as edited.
                if (removedCount > 0) {
                    refreshVisiblePages();
                    annotChanged = true;
                }
                tasks.remove(this);
            }
        };
        tasks.add(task);
        pdfViewCtrl.addTask(task);
    }

    /**
     * Takes a snapshot of the annotations before removing any, so removals do not disturb the
     * index loop. Returns how many were removed, and 0 for a null page.
     */
    private int removeMarkupAnnots(PDFPage page) throws PDFException {
        int removedCount = 0;
        if (page != null) {
            int count = page.getAnnotCount();
            List<Annot> annots = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                Annot annot = page.getAnnot(i);
                annots.add(annot);
            }
            for (Annot annot : annots) {
                if (annot.getType() == AnnotType.Ink.getType()
                        || annot.getType() == AnnotType.Line.getType()
                        || annot.getType() == AnnotType.Highlight.getType()) {
                    page.removeAnnot(annot);
                    removedCount++;
                }
            }

        }
        return removedCount;
    }

    /**
     * Places a stamp around a screen point and returns its data for later replay through addStamp.
     * The bitmap in that data is null; bmpIndex is kept so the bitmap can come from the provider.
     */
    public AnnotData addStampAtPoint(PointF pointF, String content, int bmpIndex) {
        int index = pdfViewCtrl.getPageIndex(pointF);
        // getPageIndex returns -1 when the point is not on a page; the current page is used
        // instead.
        if (index == -1) {
            index = getCurrentPage();
        }
        PointF pagePoint = new PointF();
        pdfViewCtrl.convertDisplayViewPtToPageViewPt(pointF, pagePoint, index);
        RectF pageRect = computeAnnotRect(pagePoint, index);
        RectF selectedRect = new RectF();

        pdfViewCtrl.convertPageViewRectToPdfRect(pageRect, selectedRect, index);
        try {
            PDFPage page = pdfDoc.getPage(index);
            Annot annot = page.addAnnot(Annot.e_Stamp, RectConverter.toPdfRect(selectedRect));
            Stamp stamp = new Stamp(annot);
            Bitmap bitmap = null;
            if (bitmapProvider == null)
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.annot_textbox_pressed);
            else
                bitmap = bitmapProvider.getBitmap(bmpIndex);
            if (bitmap != null)
                stamp.setBitmap(bitmap);
            stamp.setContent(content);
            stamp.setCreationDateTime(AppDmUtil.currentDateToDocumentDate());
            stamp.setModifiedDateTime(AppDmUtil.currentDateToDocumentDate());
            stamp.setFlags(Annot.e_FlagPrint);
            stamp.setUniqueID("" + System.currentTimeMillis());
            stamp.resetAppearanceStream();
            // Telling the document manager fires annotListener too, but a stamp does not set
            // annotChanged.
            extensionsManager.getDocumentManager().on(pdfViewCtrl).onAnnotAdded(page, stamp);
            RectF fixrect = RectConverter.toRectF(stamp);
            pdfViewCtrl.convertPdfRectToPageViewRect(fixrect, fixrect, index);
            Rect r = new Rect();
            fixrect.roundOut(r);
            // A negative inset grows the rectangle by 10 pixels on each side: (100,100,140,140)
            // becomes (90,90,150,150). This keeps the stamp's edges inside the redrawn area.
            r.inset(-10, -10);
            pdfViewCtrl.refresh(index, r);
            return new AnnotData(stamp.getRect(), index, content, null, bmpIndex);
        } catch (PDFException e) {
            e.printStackTrace();
        }
        // Returned only when a PDF call fails; nothing is refreshed in that case.
        return null;
    }

    /**
     * Same as addStampAtPoint, except the caller chooses the page, so an off-page point is
     * converted against that page rather than falling back.
     */
    public AnnotData addStampAtPage(int index, PointF pointF, String content, int bmpIndex) {

        PointF pagePoint = new PointF();
        pdfViewCtrl.convertDisplayViewPtToPageViewPt(pointF, pagePoint, index);
        RectF pageRect = computeAnnotRect(pagePoint, index);
        RectF selectedRect = new RectF();

        pdfViewCtrl.convertPageViewRectToPdfRect(pageRect, selectedRect, index);
        try {
            PDFPage page = pdfDoc.getPage(index);
            Annot annot = page.addAnnot(Annot.e_Stamp, RectConverter.toPdfRect(selectedRect));
            Stamp stamp = new Stamp(annot);
            Bitmap bitmap = null;
            if (bitmapProvider == null)
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.annot_textbox_pressed);
            else
                bitmap = bitmapProvider.getBitmap(bmpIndex);
            if (bitmap != null)
                stamp.setBitmap(bitmap);
            stamp.setContent(content);
            stamp.setFlags(Annot.e_FlagPrint);
            stamp.setUniqueID("" + System.currentTimeMillis());
            stamp.resetAppearanceStream();
            stamp.setCreationDateTime(AppDmUtil.currentDateToDocumentDate());
            stamp.setModifiedDateTime(AppDmUtil.currentDateToDocumentDate());
            extensionsManager.getDocumentManager().on(pdfViewCtrl).onAnnotAdded(page, stamp);
            RectF fixrect = RectConverter.toRectF(stamp);
            pdfViewCtrl.convertPdfRectToPageViewRect(fixrect, fixrect, index);
            Rect r = new Rect();
            fixrect.roundOut(r);
            r.inset(-10, -10);
            pdfViewCtrl.refresh(index, r);
            return new AnnotData(stamp.getRect(), index, content, null, bmpIndex);
        } catch (PDFException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works only when a module named "Search Module" is loaded, and handles both module kinds. The
     * listener is set only when it is non-null, but the search UI is launched and shown either
     * way.
     */
    public void setSearchListener(SearchListener searchListener) {
        Module mModule;
        if ((mModule = extensionsManager.getModuleByName("Search Module")) == null) {
            return;
        }

        if (mModule instanceof SearchModuleAdapter) {
            SearchController controller = ((SearchModuleAdapter) mModule).getSearchController();
            if (searchListener != null)
                controller.setSearchListener(searchListener);
            controller.launch();
            controller.show();
        } else if (mModule instanceof SearchModule) {
            SearchView searchView = ((SearchModule) mModule).getSearchView();
            if (searchListener != null)
                searchView.setSearchCancelListener(searchListener);
            searchView.launchSearchView();
            searchView.show();
        }
    }


    /**
     * Builds a square centred on the point, each half-side being 10 PDF units converted to
     * page-view units, then shifts it back inside the page. Example: scale 2 gives a half-side of
     * 20; point (5,50) gives (-15,30,25,70), and shifting right by 15 gives (0,30,40,70). Shifting
     * rather than clipping keeps the size; if the page is smaller than the square, the later shift
     * decides.
     */
    private RectF computeAnnotRect(PointF point, int index) {
        PointF pagePoint = new PointF(point.x, point.y);
        float width = toPageViewLength(index, 10);
        float height = toPageViewLength(index, 10);

        RectF pageRect = new RectF(pagePoint.x - width, pagePoint.y - height, pagePoint.x + width, pagePoint.y + height);
        if (pageRect.left < 0) {
            pageRect.offset(-pageRect.left, 0);
        }
        if (pageRect.right > pdfViewCtrl.getPageViewWidth(index)) {
            pageRect.offset(pdfViewCtrl.getPageViewWidth(index) - pageRect.right, 0);
        }
        if (pageRect.top < 0) {
            pageRect.offset(0, -pageRect.top);
        }
        if (pageRect.bottom > pdfViewCtrl.getPageViewHeight(index)) {
            pageRect.offset(0, pdfViewCtrl.getPageViewHeight(index) - pageRect.bottom);
        }
        return pageRect;
    }

    /**
     * Converts a len by len PDF square to page-view units and uses its width. abs makes the length
     * positive even if the converted rectangle comes back with left and right swapped.
     */
    private float toPageViewLength(int index, float len) {
        RectF rf = new RectF();
        rf.set(0, 0, len, len);
        pdfViewCtrl.convertPdfRectToPageViewRect(rf, rf, index);
        return Math.abs(rf.width());
    }

    /**
     * Back presses go first to the search module, then to the extensions manager; if neither uses
     * the press, a first press closes the presenter. Repeated back events from a held key return
     * false, and so does any other key.
     */
    public boolean handleBackKey(Activity act, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // close the search module.
            Module mModule;
            if ((mModule = extensionsManager.getModuleByName("Search Module")) != null) {
                if (mModule instanceof SearchModule) {
                    SearchModule moduleCompatible = (SearchModule) mModule;
                    if (moduleCompatible != null && moduleCompatible.onKeyBack()) return true;
                } else if (mModule instanceof SearchModuleAdapter) {
                    SearchModuleAdapter moduleCompatible = (SearchModuleAdapter) mModule;
                    if (moduleCompatible != null && moduleCompatible.onKeyBack()) return true;
                }
            }

            if (extensionsManager.onKeyDown(act, keyCode, event)) return true;
            if (event.getRepeatCount() == 0) {
                close();
                return true;
            }
        }
        return false;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void convertDisplayPtToPageViewPt(PointF displayPoint, PointF pageViewPt, int index) {
        pdfViewCtrl.convertDisplayViewPtToPageViewPt(displayPoint, pageViewPt, index);
    }

    public void convertPageViewPtToDisplayPt(PointF pageViewPt, PointF displayPoint, int index) {
        pdfViewCtrl.convertPageViewPtToDisplayViewPt(pageViewPt, displayPoint, index);
    }

    public void convertPageRectToPdfRect(RectF pageViewRect, RectF pdfRect, int index) {
        pdfViewCtrl.convertPageViewRectToPdfRect(pageViewRect, pdfRect, index);
    }

    public void convertPdfRectToPageRect(RectF pdfRect, RectF pageViewRect, int index) {
        pdfViewCtrl.convertPdfRectToPageViewRect(pdfRect, pageViewRect, index);
    }

    public void convertPageViewPtToPdfPt(PointF pageViewPt, PointF pdfPt, int index) {
        pdfViewCtrl.convertPageViewPtToPdfPt(pageViewPt, pdfPt, index);
    }

    public void convertPdfPtToPageViewPt(PointF pdfPt, PointF pageViewPt, int index) {
        pdfViewCtrl.convertPdfPtToPageViewPt(pdfPt, pageViewPt, index);
    }

    public void convertDisplayRectToPageRect(RectF displayViewRect, RectF pageViewRect, int index) {
        pdfViewCtrl.convertDisplayViewRectToPageViewRect(displayViewRect, pageViewRect, index);
    }

    public void convertPageViewRectToDisplayRect(RectF pageViewRect, RectF displayViewRect, int index) {
        pdfViewCtrl.convertPageViewRectToDisplayViewRect(pageViewRect, displayViewRect, index);
    }

    boolean closing;

    /**
     * The closing flag makes only the first call count; nothing here clears it. The callback
     * receives the edit flag before tools are cleared, and the document closes 1000 ms later on
     * the handler.
     */
    public void close() {
        if (closing) return;
        closing = true;
        if (openCallback != null)
            openCallback.onClosing(annotChanged);
        clearToolState();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeDocument();
            }
        }, 1000);

    }

    public int getPageCount() {
        return pdfViewCtrl.getPageCount();
    }

    /**
     * Unregisters the listeners, destroys the manager, empties the stored container and clears
     * references. Afterwards pdfViewCtrl is null, which makes a repeated destroy() return early.
     */
    private void releaseResources() {
        if (pdfViewCtrl == null) {
            return;
        }
        handler.removeCallbacks(null);
        handler = null;

        pdfViewCtrl.unregisterDocEventListener(docListener);
        extensionsManager.getDocumentManager().unregisterAnnotEventListener(annotListener);
        docListener = null;

        for (PDFViewCtrl.IPageEventListener listener : pageListeners) {
            pdfViewCtrl.unregisterPageEventListener(listener);
        }
        pageListeners.clear();

        for (DoubleTapListener listener : doubleTapListeners) {
            pdfViewCtrl.unregisterDoubleTapEventListener(listener);
        }
        doubleTapListeners.clear();

        extensionsManager.onDestroy(activity);
        activity = null;
        extensionsManager = null;
        pdfViewCtrl = null;
        annotChanged = false;
        bookView = null;
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        context = null;
        closeListener = null;
        bitmapProvider = null;
        openCallback = null;
    }

    /**
     * Closes the document before releasing, so pending tasks are cancelled while the view still
     * exists. Exceptions are printed, not thrown.
     */
    public void destroy() {
        try {
            if (pdfViewCtrl == null) return;
            closeDocument();
            releaseResources();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when the view is gone, so it can still be called after destroy().
     */
    public int getCurrentPage() {
        return pdfViewCtrl == null ? 0 : pdfViewCtrl.getCurrentPage();
    }

    /**
     * Redraws the current page, and in facing mode the next page too, but only while the view is
     * on screen. It is synchronized because the clear task on the view's queue and ordinary
     * caller-thread methods both call it.
     */
    public synchronized void refreshVisiblePages() {
        Rect rc = new Rect();
        if (pdfViewCtrl.getGlobalVisibleRect(rc)) {
            pdfViewCtrl.refresh(pdfViewCtrl.getCurrentPage(), rc);
            if (pdfViewCtrl.getPageLayoutMode() == PDFViewCtrl.PAGELAYOUTMODE_FACING) {
                pdfViewCtrl.refresh(pdfViewCtrl.getCurrentPage() + 1, rc);
            }
        }
    }

    public boolean isAnnotChanged() {
        return annotChanged;
    }

    /**
     * Closes whichever of the two search module kinds is loaded; when no module is loaded, nothing
     * happens.
     */
    public void dismissSearch() {
        Module mModule = extensionsManager.getModuleByName("Search Module");
        if (mModule != null && mModule instanceof SearchModuleAdapter) {
            SearchModuleAdapter moduleCompatible = (SearchModuleAdapter) mModule;
            SearchController controller = moduleCompatible.getSearchController();
            if (controller != null) {
                controller.dismiss();
            }
        } else if (mModule instanceof SearchModule) {
            SearchModule moduleCompatible = (SearchModule) mModule;
            SearchView sv = moduleCompatible.getSearchView();
            if (sv != null) {
                sv.dismiss();
            }
        }
    }

    /**
     * Reads the page from the view's current document rather than the pdfDoc field, and returns
     * null after a PDFException.
     */
    public PDFPage getPdfPage(int index) {
        try {
            return pdfViewCtrl.getDoc().getPage(index);
        } catch (PDFException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getPageLayoutMode() {
        return pdfViewCtrl.getPageLayoutMode();
    }

    /**
     * Does nothing before initView or after destroy().
     */
    public void setPageLayoutMode(int pageLayoutMode) {
        if (pdfViewCtrl == null) return;
        pdfViewCtrl.setPageLayoutMode(pageLayoutMode);
    }

    public Rect getPageViewRect(int index) {
        return pdfViewCtrl.getPageViewRect(index);
    }

    public int getPageIndex(PointF point) {
        return pdfViewCtrl.getPageIndex(point);
    }

    /**
     * Used by the stamp methods. With no provider set, stamps get the default drawable instead of
     * an indexed bitmap.
     */
    public void setBitmapProvider(BitmapProvider bitmapProvider) {
        this.bitmapProvider = bitmapProvider;
    }


}
