/*
 * Draws a ring whose stroke is a twelfth of the view width. A translucent dark full circle comes
 * first, then a white arc from the top sweeping clockwise in proportion to progress over max. The
 * setters are synchronized and redraw through postInvalidate, so progress can be set from a worker
 * thread.
 */
package com.eldero.android.platform.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条：灰色底环上画出已走过的一段
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized void setMax(int max) {
        // Zero or a negative value becomes 1, so the division in onDraw never divides by zero.
        this.max = max > 0 ? max : 1;
    }

    public synchronized int getProgress() {
        return progress;
    }

    public synchronized void setProgress(int progress) {
        // Clamped to 0..max: with max 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = getWidth() / 12f;
        paint.setStrokeWidth(stroke);
        // Inset by a full stroke width, though a stroke spreads half its width to each side, so
        // the ring keeps a margin. For a 120 px view the stroke is 10 and the oval spans 10 to
        // 110.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.argb(96, 0, 0, 0));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // -90 degrees is 12 o'clock. The sweep is computed in float, so progress 25 of 100 gives
        // 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
    }
}
