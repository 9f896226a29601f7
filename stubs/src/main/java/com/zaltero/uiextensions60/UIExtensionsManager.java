// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.annots.ink.InkToolHandler;
import com.zaltero.uiextensions60.annots.line.LineToolHandler;
import com.zaltero.uiextensions60.annots.textmarkup.squiggly.SquigglyToolHandler;

import com.zaltero.sdk.PDFException;
import com.zaltero.uiextensions60.annots.AnnotHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the reader's modules and tool handlers around a PDFViewCtrl: registers and finds them,
 * keeps the current tool (which gets the page touches and draws), and owns the document manager.
 * It comes with the ink, line and squiggly tools, found by annotation type.
 */
public class UIExtensionsManager implements PDFViewCtrl.UIExtensionsManager {
    private final PDFViewCtrl pdfViewCtrl;
    private final FrameLayout contentView;
    private final DocumentManager documentManager;
    private final List<Module> modules = new ArrayList<>();
    private final Map<String, ToolHandler> toolHandlers = new HashMap<>();
    private final Map<Integer, ToolHandler> toolHandlersByAnnotType = new HashMap<>();
    private final Map<Integer, AnnotHandler> annotHandlers = new HashMap<>();
    private ToolHandler currentToolHandler;
    private Activity attachedActivity;
    private final Context context;
    private MainFrame mainFrame;
    private int state;

    public UIExtensionsManager(Context context, PDFViewCtrl pdfViewCtrl) {
        this.pdfViewCtrl = pdfViewCtrl;
        this.context = context;
        documentManager = new DocumentManager(pdfViewCtrl);
        contentView = new FrameLayout(context);
        contentView.addView(pdfViewCtrl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pdfViewCtrl.setUIExtensionsManager(this);
        addTool(Annot.e_Ink, new InkToolHandler(context, pdfViewCtrl));
        addTool(Annot.e_Line, new LineToolHandler(context, pdfViewCtrl));
        addTool(Annot.e_Squiggly, new SquigglyToolHandler(context, pdfViewCtrl));
    }

    /** Registers a tool that getToolHandlerByType finds by the annotation type it makes (a module's tool too). */
    public void addTool(int annotType, ToolHandler toolHandler) {
        registerToolHandler(toolHandler);
        toolHandlersByAnnotType.put(annotType, toolHandler);
    }

    public ViewGroup getContentView() {
        return contentView;
    }

    /** The reader's bars: property bar, tool-set bar, more-tools bar. */
    public MainFrame getMainFrame() {
        if (mainFrame == null) mainFrame = new MainFrame(context, pdfViewCtrl);
        return mainFrame;
    }

    /** The reader's state (4 reading, 6 annotation creating, ...); the stand-in only keeps it. */
    public void changeState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public DocumentManager getDocumentManager() {
        return documentManager;
    }

    /** The stand-in shows no toolbars of its own; the app builds its own bars. */
    public void enableTopToolbar(boolean enable) {
    }

    public void enableBottomToolbar(boolean enable) {
    }

    public void setAttachedActivity(Activity activity) {
        attachedActivity = activity;
    }

    public Activity getAttachedActivity() {
        return attachedActivity;
    }

    // ---- modules

    public boolean registerModule(Module module) {
        if (module == null || modules.contains(module)) return false;
        modules.add(module);
        return true;
    }

    public boolean unregisterModule(Module module) {
        return modules.remove(module);
    }

    public Module getModuleByName(String name) {
        for (Module module : modules) {
            if (module.getName().equals(name)) return module;
        }
        return null;
    }

    // ---- tool handlers

    public void registerToolHandler(ToolHandler toolHandler) {
        toolHandlers.put(toolHandler.getType(), toolHandler);
    }

    public void unregisterToolHandler(ToolHandler toolHandler) {
        toolHandlers.remove(toolHandler.getType());
        if (currentToolHandler == toolHandler) setCurrentToolHandler(null);
    }

    /** The tool that makes annotations of the type (built in: Annot.e_Ink, e_Line, e_Squiggly; or added by addTool). */
    public ToolHandler getToolHandlerByType(int annotType) {
        return toolHandlersByAnnotType.get(annotType);
    }

    public ToolHandler getCurrentToolHandler() {
        return currentToolHandler;
    }

    public void setCurrentToolHandler(ToolHandler toolHandler) {
        if (toolHandler == currentToolHandler) return;
        ToolHandler old = currentToolHandler;
        currentToolHandler = toolHandler;
        if (old != null) old.onDeactivate();
        if (toolHandler != null) toolHandler.onActivate();
        pdfViewCtrl.invalidate();
    }

    // ---- annotation handlers (were utils.s.c/d/b/a)

    public void registerAnnotHandler(AnnotHandler annotHandler) {
        annotHandlers.put(annotHandler.getType(), annotHandler);
    }

    public void unregisterAnnotHandler(AnnotHandler annotHandler) {
        annotHandlers.remove(annotHandler.getType());
    }

    public AnnotHandler getAnnotHandlerByType(int annotType) {
        return annotHandlers.get(annotType);
    }

    /** The handler of the selected annotation, or null. */
    public AnnotHandler getCurrentAnnotHandler() {
        Annot annot = documentManager.getCurrentAnnot();
        try {
            return annot == null ? null : annotHandlers.get(annot.getType());
        } catch (PDFException e) {
            return null;
        }
    }

    // ---- events from the view and the activity

    @Override
    public boolean onTouchEvent(int pageIndex, MotionEvent motionEvent) {
        return currentToolHandler != null && pageIndex >= 0
                && currentToolHandler.onTouchEvent(pageIndex, motionEvent);
    }

    @Override
    public void onDraw(int pageIndex, Canvas canvas) {
        if (currentToolHandler != null) currentToolHandler.onDraw(pageIndex, canvas);
        AnnotHandler annotHandler = getCurrentAnnotHandler();
        if (annotHandler != null) annotHandler.onDraw(pageIndex, canvas);
    }

    /** Back leaves the current tool first. */
    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && currentToolHandler != null) {
            setCurrentToolHandler(null);
            return true;
        }
        return false;
    }

    public void onDestroy(Activity activity) {
        setCurrentToolHandler(null);
        for (Module module : new ArrayList<>(modules)) module.unloadModule();
        modules.clear();
        toolHandlers.clear();
        toolHandlersByAnnotType.clear();
        attachedActivity = null;
    }
}
