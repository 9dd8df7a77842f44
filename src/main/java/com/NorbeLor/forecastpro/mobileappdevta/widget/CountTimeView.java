/*
 * Draws a circular progress ring. A half-transparent full circle forms the track, and a white arc
 * over it sweeps the progress fraction times 360 degrees, starting at the top and going clockwise.
 * onSizeChanged sets the circle's geometry, and setProgress stores the value and asks for a
 * redraw.
 */
package com.NorbeLor.forecastpro.mobileappdevta.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;

public class CountTimeView extends View {
    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PointF center = new PointF();
    private float radius = 0;
    private RectF arcBounds = new RectF();
    /**
     * The fraction of the full circle: 0 draws only the track, 0.25 a quarter arc from twelve to
     * three o'clock, and 1 the whole ring.
     */
    private float progress = 0;

    public CountTimeView(Context context) {
        this(context, null);
    }

    public CountTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        configurePaint();
    }

    private void configurePaint() {
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 2f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Track and arc share the one paint, so its color is set again on every draw.
        strokePaint.setColor(Color.argb(122, 255, 255, 255)); // 0.5 opaque
        canvas.drawCircle(center.x, center.y, radius, strokePaint);

        strokePaint.setColor(Color.WHITE);
        // Zero or negative progress skips the arc entirely.
        if(progress > 0) {
            canvas.drawArc(arcBounds, -90, 360 * progress, false, strokePaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float strokeWidth = strokePaint.getStrokeWidth();
        // The radius is inset by the stroke width so the stroke stays inside the view. For a
        // 100x80 view with a 4px stroke, the radius is 40 - 4 = 36, the center is (50,40) and the
        // arc bounds are (14,4) to (86,76).
        radius = Math.min(w, h)/2 - strokeWidth;
        center.set(w / 2, h / 2);
        arcBounds.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // postInvalidate lets this be called from threads other than the UI thread.
        postInvalidate();
    }
}
