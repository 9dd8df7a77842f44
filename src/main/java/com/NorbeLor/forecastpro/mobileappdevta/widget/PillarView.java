/*
 * Draws a single white filled pillar shape, narrow at the top and wider at a rounded bottom,
 * scaled to the view's width. onMeasure records the size, and onDraw uses it to rebuild the path
 * on every draw.
 */
package com.NorbeLor.forecastpro.mobileappdevta.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class PillarView extends View {
    private Paint fillPaint;
    private int viewHeight;
    private int viewWidth;
    private Path pillarPath;

    public PillarView(Context context) {
        this(context, null);
    }

    public PillarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PillarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        pillarPath = new Path();
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(2f);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes as they are, whatever the measure mode, so the view fills the space
        // it is offered.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The path is reused and cleared on each draw so that shapes do not pile up.
        pillarPath.reset();
        // Coordinates are in units of a 496-wide design. With a width of 248 (factor 0.5) and a
        // height of 600, the top edge runs from x 129 to 119 at y 124 + 20 = 144. The sides widen
        // to x 114 and 134 at y 590, and the curve dips toward (124, 600). The top's y comes from
        // the width, not the height.
        pillarPath.moveTo(viewWidth / 2 + scaleToWidth(10f), viewWidth / 2 + scaleToWidth(40f));
        pillarPath.lineTo(viewWidth / 2 - scaleToWidth(10f), viewWidth / 2 + scaleToWidth(40f));
        pillarPath.lineTo(viewWidth / 2 - scaleToWidth(20f), viewHeight - scaleToWidth(20f));
        pillarPath.quadTo(viewWidth / 2, viewHeight, viewWidth / 2 + scaleToWidth(20f),viewHeight - scaleToWidth(20f));
        pillarPath.close();
        canvas.drawPath(pillarPath,fillPaint);
        canvas.restore();
    }

    private float scaleToWidth(float value) {
        // Maps a length in the 496-wide design to pixels, so 10 at a width of 992 becomes 20.
        return value * viewWidth / 496;
    }
}
