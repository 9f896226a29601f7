/*
 * Draws a small curved arrow for a bubble, pointing up or down, with size and colours read from
 * layout attributes. onMeasure always reports that size, so a caller that measures the view gets
 * it whatever the parent allows. onDraw paints a filled shape and then a thin outline over it.
 */
package com.dorlavio.szjc.sdk.read.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dorlavio.szjc.sdk.R;

/**
 * Draws the bubble arrow: a filled shape in color with a 1dp outline in outlineColor. TOP points up,
 * BOTTOM points down. Size defaults to 60x40 px unless attributes set it.
 */
public class SanJiaoView extends  View{
    /**
     * Values of the sjv_direction attribute; any other value leaves both paths empty, so nothing
     * is drawn.
     */
    private final int TOP=0;
    private final int BOTTOM=1;
    private Paint mPaint = new Paint();
    private Paint mOutlinePaint = new Paint();
    private int color = Color.WHITE;
    private int outlineColor = 0xFFA6A5A6;
    private int width = 60;
    private int height = 40;
    private int direction = 0;


    /**
     * This constructor reads no attributes, so the arrow points up with the default size and
     * colours.
     */
    public SanJiaoView(Context context) {
        super(context);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        mPaint.setColor(color);
        mOutlinePaint.setColor(outlineColor);
        mPaint.setAntiAlias(true);
        mOutlinePaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mOutlinePaint.setStyle(Paint.Style.STROKE);
        mOutlinePaint.setStrokeWidth(DensityUtil.dp2px(1.0F));

        // Each side is a quadratic curve from a base corner to the tip, with its control point at
        // the base centre, so the sides bow inward. The fill closes along the base on its own. The
        // outline path stays open with its ends 1dp off the base line, so no line crosses the base
        // where the arrow joins the bubble.
        Path path = new Path();
        Path outlinePath = new Path();
        switch (direction){
            case TOP:
                path.moveTo(0,height);
                path.quadTo(width/2,height,width/2,0);
                path.quadTo(width/2,height,width,height);
                outlinePath.moveTo(0,height-DensityUtil.dp2px(1.0F));
                outlinePath.quadTo(width/2,height,width/2,0);
                outlinePath.quadTo(width/2,height,width,height-DensityUtil.dp2px(1.0F));
                break;
            case BOTTOM:
                path.moveTo(0,0);
                path.quadTo(width/2,0,width/2,height);
                path.quadTo(width/2,0,width,0);
                outlinePath.moveTo(0,DensityUtil.dp2px(1.0F));
                outlinePath.quadTo(width/2,0,width/2,height);
                outlinePath.quadTo(width/2,0,width,+DensityUtil.dp2px(1.0F));
                break;
        }
        canvas.drawPath(path, mPaint);
        canvas.drawPath(outlinePath, mOutlinePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are ignored.
        setMeasuredDimension(width, height);
    }

    public SanJiaoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SanJiaoView, 0, 0);
        color = a.getColor(R.styleable.SanJiaoView_sjv_color , color);
        // getDimension returns pixels, truncated to int; without the attribute the pixel default
        // stays.
        width = (int) a.getDimension(R.styleable.SanJiaoView_sjv_resolutionWidth , width);
        height = (int) a.getDimension(R.styleable.SanJiaoView_sjv_resolutionHeight , height);
        direction = a.getInt(R.styleable.SanJiaoView_sjv_direction , direction);
        a.recycle();
    }
}
