/*
 * Draws a circular progress indicator made of four parts: a translucent filled disc, a white ring,
 * an arc in the main color that sweeps clockwise from the top, and centered text. onLayout works
 * out the radius and the arc bounds from the view size, and onDraw reads them together with
 * mProgress, mMax and mText. The setters change that state and call invalidate to redraw. The
 * caption shows mText when it is non-empty and a computed percentage otherwise. Max and progress
 * are kept across instance-state saving through SavedState.
 */
package com.dorlavio.szjc.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.util.CommonUtils;

public class ProgressView extends View {
    /**
     * The setters keep progress within 0..mMax, and setMax refuses a max of zero or less, which
     * keeps the divisions in onDraw away from zero.
     */
    private int mMax = 100;
    private int mProgress = 0;
    private RectF mTempRectF = new RectF();
    private float radius;
    /**
     * Fraction of the smaller side used as the diameter of the disc and ring, which leaves a
     * margin around them.
     */
    private float mBgRatio = 0.85f;
    private String mText;

    private Paint mBgPaint;
    private Paint mCirclePaint;
    private Paint mProgressPaint;
    private Paint mTextPaint;

    public ProgressView(Context context) {
        this(context, null);
    }

    /**
     * 初始化画笔
     */
    private void init(Context context) {
        int mainColor = ContextCompat.getColor(context, R.color.pep_main);
        int bgColor = Color.parseColor("#90ffffff");
        float size = context.getResources().getDimension(R.dimen.normal_text_12);

        mBgPaint = new Paint();
        mBgPaint.setColor(bgColor);
        mBgPaint.setAntiAlias(true);

        mCirclePaint = new Paint();
        mCirclePaint.setColor(Color.WHITE);
        mCirclePaint.setAntiAlias(true);
        // The ring and the progress arc share a 4dp stroke and the same radius, so the arc covers
        // the white ring exactly where progress has advanced.
        mCirclePaint.setStrokeWidth(CommonUtils.dpToPx(4.0f));
        mCirclePaint.setStyle(Paint.Style.STROKE);

        mProgressPaint = new Paint();
        mProgressPaint.setColor(mainColor);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(CommonUtils.dpToPx(4.0f));

        mTextPaint = new Paint();
        mTextPaint.setColor(mainColor);
        mTextPaint.setTextSize(size);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setAntiAlias(true);
    }

    /**
     * Both constructors end here, so the paints exist before any draw.
     */
    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc sweep uses integer math: progress 50 of 100 gives 360 * 50 / 100 = 180 degrees,
        // starting at -90, which is twelve o'clock.
        super.onDraw(canvas);
        //绘制背景
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, mBgPaint);
        //绘制白色线条
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, mCirclePaint);
        //绘制不同进度
        canvas.drawArc(mTempRectF, -90, 360 * mProgress / mMax, false, mProgressPaint);

        // The baseline centers the text vertically: with height 100, top -20 and bottom 5 it is
        // (100 - 5 - 20) / 2 + 20 = 37 + 20 = 57 in integer math.
        if (!TextUtils.isEmpty(mText)) {
            Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
            int baseline = (getHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
            canvas.drawText(mText, getWidth() / 2, baseline, mTextPaint);
        } else {
            Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
            int baseline = (getHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
            // The percentage also truncates, so progress 1 of max 3 shows 33%.
            canvas.drawText((mProgress * 100 / mMax) + "%", getWidth() / 2, baseline, mTextPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The radius and arc bounds depend only on size, so they are recomputed on each layout;
        // 200x100 gives 100 * 0.85 / 2 = 42.5. Until the first layout the radius is 0.
        radius = Math.min(getWidth(), getHeight()) * mBgRatio / 2;
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        mTempRectF.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // States not produced by this view's onSaveInstanceState go straight to the parent.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState myState = (SavedState) state;
        // The parent must get its own wrapped state back before the fields are restored.
        super.onRestoreInstanceState(myState.getSuperState());
        mMax = myState.mMax;
        mProgress = myState.mProgress;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // When saving is disabled only the parent state is returned, and restoring then takes the
        // first branch.
        if (isSaveEnabled()) {
            SavedState state = new SavedState(superState);
            state.mMax = mMax;
            state.mProgress = mProgress;
            return state;
        }
        return superState;
    }

    public void setMax(int max) {
        // Unlike the progress setters, which silently ignore bad values, an invalid max throws,
        // including a max below the current progress.
        if (max <= 0 || max < mProgress) {
            throw new IllegalArgumentException(
                    String.format("Max (%d) must be > 0 and >= %d", max, mProgress));
        }
        mMax = max;
        invalidate();
    }

    /**
     * 设置进度以及进度提示语
     */
    public void setPbSpeed(int progress, String speedText) {
        // Out-of-range progress is ignored, and the text is left unchanged as well.
        if (progress > mMax || progress < 0) {
            return;
        }
        mText = speedText;
        mProgress = progress;
        invalidate();
    }

    public void setProgress(int progress) {
        if (progress > mMax || progress < 0) {
            return;
        }
        // Clearing the text switches the caption back to the computed percentage.
        mText = null;
        mProgress = progress;
        invalidate();
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setText(int resId) {
        // Setting text from a resource also empties the arc, unlike setText(String).
        mProgress = 0;
        mText = getContext().getString(resId);
        invalidate();
    }

    public static class SavedState extends BaseSavedState {
        private int mMax;
        private int mProgress;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Fields are read in the same order writeToParcel writes them, progress first, so the two
         * methods must change together.
         */
        private SavedState(Parcel in) {
            super(in);
            mProgress = in.readInt();
            mMax = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(mProgress);
            out.writeInt(mMax);
        }

        /**
         * Parcelable requires CREATOR to rebuild the state from a parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
