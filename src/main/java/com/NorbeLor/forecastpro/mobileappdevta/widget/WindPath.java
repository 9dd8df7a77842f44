/*
 * Draws a square fan: a filled hub circle plus one curved blade shape painted three times 120
 * degrees apart. The whole view spins forever through a RotateAnimation whose period shrinks as
 * windVelocity grows. onMeasure makes the view square and recomputes the blade geometry from a
 * 496-unit design scale. Attaching to a window starts the spin and detaching stops it.
 */
package com.NorbeLor.forecastpro.mobileappdevta.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class WindPath extends View {
    private int windVelocity = 1;
    private Paint paint;
    private float size;
    private float height;
    /**
     * Blade outline: a cubic curve from just above the hub out to the top edge, then a quadratic
     * curve back.
     */
    private float startX, startY, controlX1, controlY1, controlX2, controlY2, toX, toY, contorlX3, contorlY3;
    private float centerX;
    private float centerY;
    private RotateAnimation rotateAnimation;

    public WindPath(Context context) {
        this(context, null);
    }

    public WindPath(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public WindPath(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    //Geometry is designed for a 496x496 view
    //Hub diameter: 40

    private void initView() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setColor(0xffffffff);
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both spec sizes are used regardless of mode, and the smaller one becomes both sides:
        // 300x200 yields 200x200.
        size = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        if (height > size) {
            height = size;
        } else {
            size = height;
        }
        computeGeometry();
        setMeasuredDimension((int) size, (int) height);
    }

    /**
     * Must run after size is set, because every coordinate scales with it. At size 248, startY =
     * 124 - 10 = 114 and the blade tip reaches y = 0.
     */
    private void computeGeometry() {
        startX = size / 2;
        startY = size / 2 - scaleToSize(20);
        controlX1 = size / 2 + scaleToSize(20);
        controlY1 = size / 2 - scaleToSize(50);
        controlX2 = controlX1;
        controlY2 = size / 2 - scaleToSize(60);
        toX = size / 2;
        toY = 0;
        contorlX3 = size / 2 - scaleToSize(10);
        contorlY3 = controlY1 / 2;
        centerX = size / 2;
        centerY = size / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // save and restore undo the two 120 degree rotations made while drawing blades.
        canvas.save();
        drawHub(canvas);
        drawBlades(canvas);
        canvas.restore();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            startRotation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            stopRotation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawHub(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, scaleToSize(20), paint);
    }

    private void drawBlades(Canvas canvas) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.cubicTo(controlX1, controlY1, controlX2, controlY2, toX, toY);
        path.quadTo(contorlX3, contorlY3, startX, startY);
        canvas.drawPath(path, paint);
        // Hub is already drawn, so only the blade repeats; two rotations about the centre give
        // three blades.
        canvas.rotate(120, centerX, centerY);
        canvas.drawPath(path, paint);
        canvas.rotate(120, centerX, centerY);
        canvas.drawPath(path, paint);
    }

    /**
     * A speed of 0 becomes 1 and anything above 17 becomes 17; negatives pass through. The new
     * value takes effect only at the next startRotation.
     */
    public void setWindvelocity(int speed) {

        if (speed == 0) {
            speed = 1;
        }
        if (speed > 17) {
            speed = 17;
        }
        this.windVelocity = speed;
    }

    public void startRotation() {
        // Clearing first keeps a restart from stacking animations.
        stopRotation();

        // One turn takes 1800/|speed| ms: speed 6 gives 300 ms and 17 gives 105 ms.
        int duration = 1800 / Math.abs(windVelocity);
        rotateAnimation.setDuration(duration);
        startAnimation(rotateAnimation);
    }

    public void stopRotation() {
        clearAnimation();
    }

    /**
     *
     * @param baseValueInPx View Size to zoom
     * @return Display Size
     */
    private float scaleToSize(float baseValueInPx) {
        // At size 248, scaleToSize(20) = 20*248/496 = 10.
        return baseValueInPx * size / 496;
    }
}
