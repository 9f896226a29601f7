package com.dorlavio.szjc.sdk.read.handler.annot;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.dorlavio.szjc.sdk.event.PointEvent;
import com.dorlavio.szjc.sdk.read.handler.ReaderModule;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.ToolHandler;
import com.zaltero.uiextensions60.UIExtensionsManager;

import org.greenrobot.eventbus.EventBus;

/**
 * The reader's annotation module: registers the note tool, which ToolType.Note selects by the stamp a note is placed as.
 */
public class AnnotModule extends ReaderModule {
    public AnnotModule(Activity activity) {
        super("Reader Annot Module");
    }

    @Override
    public boolean loadModule() {
        if (!super.loadModule()) return false;
        ((UIExtensionsManager) manager).addTool(Annot.e_Stamp, new NoteTool());
        return true;
    }

    /** While current, a tap on a page posts PointEvent: the point in the view and the page's index (the reader opens the note editor). */
    private static class NoteTool implements ToolHandler {
        @Override
        public String getType() {
            return "Reader Note Tool";
        }

        @Override
        public void onActivate() {
        }

        @Override
        public void onDeactivate() {
        }

        @Override
        public boolean onTouchEvent(int pageIndex, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                EventBus.getDefault().post(new PointEvent(new PointF(e.getX(), e.getY()), pageIndex));
            }
            return true;
        }

        @Override
        public boolean onLongPress(int pageIndex, MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(int pageIndex, MotionEvent e) {
            return false;
        }

        @Override
        public void onDraw(int pageIndex, Canvas canvas) {
        }
    }
}
