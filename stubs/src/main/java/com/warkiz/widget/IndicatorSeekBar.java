// Stand-in for IndicatorSeekBar: a seek bar over [min, max] with whole-number progress, drawn as a
// track, tick marks and a thumb. Dragging moves the progress; every change of the whole-number
// progress, from a drag or from setProgress, is reported to onSeeking.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private int tickCount = 0;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    /**
     * The library reads its isb_ layout attributes, such as min, max, progress and tick count;
     * here attrs go only to View, so those values come from the setters.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(Math.round(32 * context.getResources().getDisplayMetrics().density));
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
        setProgress(progress);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
    }

    /**
     * Whole numbers only; the library also offers a float progress through getProgressFloat, which
     * this stub lacks.
     */
    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        int before = getProgress();
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
        if (listener != null && getProgress() != before) {
            listener.onSeeking(new SeekParams(getProgress()));
        }
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = width <= 0 ? 0f : (x - getPaddingLeft()) / width;
        setProgress(min + Math.max(0f, Math.min(1f, fraction)) * (max - min));
    }

    /**
     * The library also draws an indicator bubble above the thumb and tick texts, in colors from
     * attributes; here only a fixed gray track, ticks and thumb are drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float y = getHeight() / 2f;
        float radius = getHeight() / 4f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(radius / 3f);
        canvas.drawLine(left, y, right, y, paint);
        for (int i = 0; tickCount > 1 && i < tickCount; i++) {
            canvas.drawCircle(left + (right - left) * i / (tickCount - 1), y, radius / 3f, paint);
        }
        float x = max > min ? left + (right - left) * (progress - min) / (max - min) : left;
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, radius, paint);
    }
}
