/*
 * Lets the user drag the first child around by moving the view's translation, without changing its
 * layout. A touch down is only recorded and passed on, so the buttons inside still get clicks. A
 * move beyond the touch slop is intercepted while swiping is enabled. onTouchEvent then adds each
 * raw-coordinate delta since the last event to the child's translation.
 */
package welvino.github.floatmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds the float menu; while swiping is enabled a drag moves its first child with the finger.
 */
public class DragLayout extends FrameLayout {

    /**
     * The distance in pixels a finger must move before a gesture counts as a drag.
     */
    private final int touchSlop;

    private boolean enableSwip;

    /**
     * Raw screen coordinates, so the deltas stay correct while the child moves under the finger.
     */
    private float downX, downY, lastX, lastY;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnbleSwip(boolean enableSwip) {
        this.enableSwip = enableSwip;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recording `last` here makes the first drag delta start from the touch-down point.
            downX = lastX = ev.getRawX();
            downY = lastY = ev.getRawY();
            return false;
        }
        // A move past the slop starts a drag; shorter touches stay clicks of the buttons.
        return enableSwip && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableSwip || getChildCount() == 0) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View child = getChildAt(0);
            // For example, lastX 100 and rawX 130 move the child 30 px right.
            child.setTranslationX(child.getTranslationX() + ev.getRawX() - lastX);
            child.setTranslationY(child.getTranslationY() + ev.getRawY() - lastY);
        }
        // Updated on every event, so each move adds only the distance since the previous one.
        lastX = ev.getRawX();
        lastY = ev.getRawY();
        return true;
    }
}
