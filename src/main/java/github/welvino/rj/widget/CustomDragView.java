/*
 * A RelativeLayout whose first child can be dragged around with a finger. onFinishInflate reads
 * the density and screen size and puts the touch listener on child 0. onTouch shifts the child's
 * bounds by each move, keeps them inside the screen, and passes left/top to drag, which re-lays
 * the child at a fixed size using those margins. A configuration change moves the child back to
 * the top-left corner.
 */
package github.welvino.rj.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class CustomDragView extends RelativeLayout implements View.OnTouchListener {
    private int rawX, rawY;
    private float density;
    private View child;

    private int dp2px(float dp) {
        // Rounds to the nearest pixel: 390dp at density 2.0 gives 780.5, which becomes 780. Valid
        // only after onFinishInflate has set density.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Screen size in pixels, used as the drag bounds instead of this layout's own size.
     */
    private int width, height;

    public CustomDragView(Context context) {
        this(context, null);
    }

    public CustomDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void drag(int x, int y) {
        final int maxW = dp2px(390f);
        final int maxH = dp2px(80f);
        final int maxY = this.getMeasuredHeight();
        int diffH = maxY - y;
        // Snaps the child flush to the bottom when its top falls within maxH of the layout's
        // bottom: with layout height 1000, maxH 160 and y 900, diffH is 100, so y becomes 840.
        if (diffH <= maxH) {
            y = maxY - maxH;
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(maxW, maxH);
        lp.topMargin = y;
        lp.leftMargin = x;
        child.setLayoutParams(lp);
        requestLayout();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        final int w = dp2px(390f);
        final int h = dp2px(80f);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, h);
        lp.setMargins(0, 0, 0, 0);
        child.setLayoutParams(lp);
        requestLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        density = dm.density;
        width = dm.widthPixels;
        height = dm.heightPixels;

        // The layout needs at least one child by the time it is inflated.
        child = this.getChildAt(0);
        child.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int diffX = (int) (event.getRawX() - rawX);
                int diffY = (int) (event.getRawY() - rawY);
                // Moves the child's current bounds by the finger travel since the previous event.
                int top = v.getTop() + diffY, right = v.getRight() + diffX,
                        bottom = v.getBottom() + diffY, left = v.getLeft() + diffX;

                if (left < 0) {
                    left = 0;
                    right = v.getWidth();
                }

                // Left is clamped before right, so a child wider than the screen ends up with its
                // right edge on the screen edge.
                if (right > this.width) {
                    right = this.width;
                    left = right - v.getWidth();
                }

                if (top < 0) {
                    top = 0;
                    bottom = v.getHeight();
                }

                if (bottom > this.height) {
                    bottom = this.height;
                    top = bottom - v.getHeight();
                }

                drag(left, top);
                // Resetting the reference point makes each move relative to the last event rather
                // than to the touch-down position.
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                break;
        }
        // Consuming ACTION_DOWN is what keeps the later move events coming to this listener.
        return true;
    }

}
