// Stand-in for GlideImageView's CircleProgressView (com.sunfusheng:GlideImageView): a progress ring.
package com.sunfusheng.glideimageview.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends plain View, unlike the library's ProgressBar subclass, and reads no styling attributes:
 * stroke width and colour are fixed.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xFF4CAF50);
        canvas.drawArc(new RectF(4, 4, getWidth() - 4, getHeight() - 4), -90, progress * 3.6f, false, paint);
    }
}
