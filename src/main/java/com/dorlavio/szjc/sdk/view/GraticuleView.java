package com.dorlavio.szjc.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The drop area of a dragged resource: draws cross lines through the point the drag is at. */
public class GraticuleView extends View {
    private final Paint paint = new Paint();
    private float x = -1, y = -1;

    public GraticuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(2);
    }

    public void setLocation(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (x < 0 || y < 0) return;
        canvas.drawLine(0, y, getWidth(), y, paint);
        canvas.drawLine(x, 0, x, getHeight(), paint);
    }
}
