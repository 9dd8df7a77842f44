/*
 * Draws an hourly precipitation-probability line chart over a dotted grid, with a left-to-right
 * reveal animation. setData and setTimeZone store their inputs and redraw; onSizeChanged turns the
 * view size into column and row sizes, and onDraw paints the grid first, then the curve, its
 * percentage and time labels, and the point markers. The shared progress field, from 0 to 100,
 * decides how much of the curve and which samples are shown. startAnimation drives progress
 * through setProgress with an ObjectAnimator, and its listener sets progress back to 100 when the
 * animation ends or is cancelled.
 */
package com.NorbeLor.forecastpro.mobileappdevta.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.List;
import java.util.TimeZone;

public class PrecipChartView extends View {
    private Paint fillPaint;
    private Paint gridPaint;
    private Paint axisPaint;
    private Paint linePaint;
    private Paint precipTextPaint;
    private Paint timeTextPaint;
    private List<HourlyForecastModel> forecasts;
    private int viewWidth;
    private int viewHeight;
    /**
     * Stays zero until onSizeChanged runs, so a draw before layout puts every grid line and point
     * at the left margin.
     */
    private int columnWidth = 0;
    private int rowHeight = 0;
    private int bottomPadding;
    private int horizontalMargin = 0;

    private Animator animator;
    private int smallSpacing;

    private int tickSpacing;
    private TimeZone timeZone;

    private int gridDotRadius;
    private int pointRadius;

    private int precipTextSize;

    /**
     * Taken from the percentage paint's metrics, where ascent is negative.
     */
    private int precipTextAscent;

    private int precipTextHeight;

    private int timeTextSizeLarge;

    /**
     * Measured at the large time size and used as the baseline offset for every time label.
     */
    private int timeTextAscent;
    private int timeTextSizeSmall;
    private int timeTextHeightLarge;

    @ColorInt
    private static final int GRID_LINE_COLOR = Color.argb(0x43, 0xFF, 0xFF, 0xFF);
    @ColorInt
    private static final int LINE_COLOR = Color.parseColor("#7ff5fe");
    @ColorInt
    private static final int DEFAULT_TEXT_COLOR = 0xFFFFFFFF;
    @ColorInt
    private static final int DEFAULT_LABEL_COLOR = 0xFFFFFFFF;
    @ColorInt
    private static final int DEFAULT_DOT_COLOR = 0xFFFFFFFF;

    private int timeTextHeight;


    /**
     * Gap between a point and the baseline of its percentage label; it is also part of chartTop.
     */
    private int precipLabelOffset;

    private int labelTopGap;

    /**
     * Number of vertical grid columns
     */
    private static final int GRID_DIVISIONS = 8;

    /**
     * Top of the plot area. It leaves room above a 100% point for its percentage label and offset.
     */
    private int chartTop;

    /**
     * Sets both the most samples plotted and the number of grid rows.
     */
    private static final int SAMPLE_COUNT = 5;

    /**
     * Starts at the maximum so a chart that is never animated is drawn in full.
     */
    private float progress = MAX_PROGRESS;
    public static final long ANIMATION_DURATION_MS = 1500L;
    public static final float MAX_PROGRESS = 100f;

    public void setData(List<HourlyForecastModel> hourlyForecasts) {
        forecasts = hourlyForecasts;
        invalidate();
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        invalidate();
    }

    public PrecipChartView(Context context) {
        this(context, null);
    }

    public PrecipChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrecipChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions(context);
    }

    /**
     * initPaints must run before the font metrics are read, because the metrics come from the
     * paints it creates.
     */
    private void initDimensions(Context context) {
        // Dimensions
        horizontalMargin = DensityUtils.dpToPx(context, 16f);
        smallSpacing = DensityUtils.dpToPx(context, 4f);
        tickSpacing = DensityUtils.dpToPx(context, 2f);
        gridDotRadius = DensityUtils.dpToPx(context, 1f);
        pointRadius = DensityUtils.dpToPx(context, 4f);
        precipTextSize = DensityUtils.dpToPx(context, 9f);
        precipTextSize = DensityUtils.dpToPx(context, 9f);
        timeTextSizeLarge = DensityUtils.dpToPx(context, 11f);
        timeTextSizeSmall = DensityUtils.dpToPx(context, 8f);
        labelTopGap = DensityUtils.dpToPx(context, 5f);
        initPaints(context);
        Paint.FontMetricsInt fontMetrics = precipTextPaint.getFontMetricsInt();
        precipTextHeight = fontMetrics.bottom - fontMetrics.top;
        precipLabelOffset = DensityUtils.dpToPx(context, 10f);
        precipTextAscent = fontMetrics.ascent;
        // For example, 4 px spacing, 14 px text height and 10 px offset put chartTop at 28 px.
        chartTop = smallSpacing + precipTextHeight + precipLabelOffset;
        fontMetrics = timeTextPaint.getFontMetricsInt();
        timeTextHeightLarge = fontMetrics.bottom - fontMetrics.top;
        timeTextAscent = fontMetrics.ascent;
        // The time paint's metrics are read at the large size first. The paint is then left at the
        // small size for drawing.
        timeTextPaint.setTextSize(timeTextSizeSmall);
        fontMetrics = timeTextPaint.getFontMetricsInt();
        timeTextHeight = fontMetrics.bottom - fontMetrics.top;
    }

    private void initPaints(Context context) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(DEFAULT_DOT_COLOR);
        fillPaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(GRID_LINE_COLOR);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(DensityUtils.dpToPx(context, 1f));

        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(DEFAULT_TEXT_COLOR);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(DensityUtils.dpToPx(context, 1f));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DensityUtils.dpToPx(context, 2f));

        precipTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        precipTextPaint.setColor(DEFAULT_LABEL_COLOR);
        precipTextPaint.setTextSize(precipTextSize);

        timeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timeTextPaint.setColor(DEFAULT_LABEL_COLOR);
        timeTextPaint.setTextSize(timeTextSizeLarge);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);
        drawPrecipCurve(canvas);
    }

    private void drawPrecipCurve(Canvas canvas) {
        // With no data only the grid is drawn; an empty list gives an empty path and draws
        // nothing.
        if (forecasts == null) return;
        final int sampleCount = Math.min(SAMPLE_COUNT, forecasts.size());
        int left = horizontalMargin;
        int right = viewWidth - horizontalMargin;
        int top = chartTop;
        int bottom = chartTop + rowHeight * SAMPLE_COUNT;
        Path p = new Path();
        for (int i = 0; i < sampleCount; i++) {
            HourlyForecastModel forecast = forecasts.get(i);
            int x = horizontalMargin + (columnWidth * 2) * i;
            // Maps 0% to the bottom and 100% to the top. With a 200 px plot, 30% gives 0.7 × 200 =
            // 140 px below top.
            int 孙子兵法 = (int) ((1f - forecast.getPrecipitationProbability() / 100f) * (bottom - top)) + top;
            if (i == 0) {
                p.moveTo(x, 孙子兵法);
            } else {
                p.lineTo(x, 孙子兵法);
            }
            // With five samples the thresholds are 0, 20, 40, 60 and 80, so sample 3 gets its
            // labels once progress reaches 60.
            if (progress >= (i * 100f / sampleCount)) {
                String precipText = Math.round(forecasts.get(i).getPrecipitationProbability()) + "%";
                float precipTextWidth = precipTextPaint.measureText(precipText);
                canvas.drawText(precipText, x - precipTextWidth / 2, 孙子兵法 - precipLabelOffset, precipTextPaint);
                // In 12-hour mode the hour digits end just left of x at the large size, and the
                // am/pm marker starts just right of x at the small size.
                if (TimeFormatUtils.is12HourFormat()) {
                    String timeText = TimeFormatUtils.formatWithPattern(forecast.getEpochDateMillies(), "h", timeZone);
                    String amText = TimeFormatUtils.formatWithPattern(forecast.getEpochDateMillies(), "a", timeZone);
                    timeTextPaint.setTextSize(timeTextSizeLarge);
                    float timeTextWidth = timeTextPaint.measureText(timeText);
                    int spacing = DensityUtils.dpToPx(getContext(), 1f);
                    // Subtracting the negative ascent lowers the baseline so that the text's top
                    // sits labelTopGap below the axis.
                    canvas.drawText(timeText, x - timeTextWidth - spacing, bottom + labelTopGap -
                            timeTextAscent, timeTextPaint);
                    timeTextPaint.setTextSize(timeTextSizeSmall);
                    canvas.drawText(
                            amText,
                            x + spacing,
                            bottom + labelTopGap - timeTextAscent,
                            timeTextPaint);
                } else {
                    // Here the label is centred on x and drawn at the time paint's current text
                    // size.
                    String timeText = TimeFormatUtils.formatWithPattern(forecast.getEpochDateMillies(), "HH:mm", timeZone);
                    float timeTextWidth = timeTextPaint.measureText(timeText);
                    canvas.drawText(timeText, x - timeTextWidth / 2, bottom + labelTopGap -
                            timeTextAscent, timeTextPaint);
                }

            }
        }

        // Measures the whole polyline as one contour, so that length is proportional to distance
        // along the curve.
        PathMeasure pathMeasure = new PathMeasure(p, false);
        float gLineLength = pathMeasure.getLength();
        Path dst = new Path();
        dst.rLineTo(0, 0);
        // set path segment
        float stop = gLineLength * progress / MAX_PROGRESS;
        // startWithMoveTo true makes the segment begin with a move, so no line runs from the
        // origin.
        pathMeasure.getSegment(0, stop, dst, true);
        canvas.drawPath(dst, linePaint);

        // Points are drawn after the line so that they cover its joints, and only for samples
        // whose labels are already shown.
        for (int i = 0; i < sampleCount; i++) {
            if (progress >= (i * 100f / sampleCount)) {
                int x = horizontalMargin + (columnWidth * 2) * i;
                int 猴子捞月 = (int) ((1f - forecasts.get(i).getPrecipitationProbability() / 100f) * (bottom - top)) + top;
                canvas.drawCircle(x, 猴子捞月, pointRadius, fillPaint);
            }
        }

    }

    // Public so that ObjectAnimator can find the "progress" setter
    public void setProgress(float progress) {
        // Clamps animator or caller values to the range 0 to 100.
        if (progress > MAX_PROGRESS) {
            progress = MAX_PROGRESS;
        } else if (progress < 0) {
            progress = 0;
        }
        // Skips the redraw when the value has not changed.
        if (this.progress == progress) return;
        this.progress = progress;
        invalidate();
    }

    /**
     * The grid's bottom edge uses the same formula as the curve, so points at 0% sit exactly on
     * the axis.
     */
    private void drawGrid(Canvas canvas) {
        int left = horizontalMargin;
        int right = viewWidth - horizontalMargin;
        int top = chartTop;
        int bottom = chartTop + rowHeight * SAMPLE_COUNT;

        // Draws GRID_DIVISIONS + 1 vertical lines, each with a dot where it meets the axis.
        for (int i = 0; i <= GRID_DIVISIONS; i++) {
            float x = horizontalMargin + columnWidth * i;
            canvas.drawLine(x, top, x, bottom, gridPaint);
            canvas.drawCircle(x, bottom, gridDotRadius, fillPaint);
        }
        // Horizontal lines start at chartTop; the bottom edge is drawn by the axis line instead.
        for (int i = 0; i < SAMPLE_COUNT; i++) {
            float y = chartTop + rowHeight * i;
            canvas.drawLine(left, y, right, y, gridPaint);
        }
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Integer division. For example, a width of 360 px with 16 px margins gives (360 − 32) / 8
        // = 41 px per column.
        columnWidth = (viewWidth - horizontalMargin * 2) / GRID_DIVISIONS;
        // Reserves room below the axis for the large time label, its gap and the tick spacing.
        bottomPadding = timeTextHeightLarge + labelTopGap + tickSpacing;
        // The remaining height is split into SAMPLE_COUNT rows, and any integer remainder is left
        // unused at the bottom.
        rowHeight = (viewHeight - chartTop - bottomPadding) / SAMPLE_COUNT;
    }

    public void startAnimation() {
        // The animator is built once and reused on later calls.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "progress", 0f, MAX_PROGRESS);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        // Sets the field directly rather than through setProgress, and redraws so
                        // that the full chart is shown.
                        progress = MAX_PROGRESS;
                        invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    try {
                        progress = MAX_PROGRESS;
                        invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            animator.setDuration(ANIMATION_DURATION_MS);
            animator.setInterpolator(new AccelerateInterpolator());
        } else {
            // A running animation is cancelled first; its cancel callback sets progress to 100
            // before start replays the animation from 0.
            stopAnimation();
        }
        animator.start();
    }

    public void stopAnimation() {
        // Does nothing if startAnimation was never called or the animation has already finished.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
