/*
 * Draws hourly forecast temperatures as a chart: each hour becomes a dot with a coloured value
 * bubble, a dashed drop line to a shared baseline, and all dots are joined by a smoothed curve.
 * setData and setTempUnit only store their input and call invalidate. Each onDraw rebuilds the
 * points list from the hours and from the size saved in onSizeChanged. It then draws guide lines,
 * dots, labels and the curve in that order, so later layers cover earlier ones. calculatePoints
 * writes points, minPoint and maxPoint, and every drawing method reads that shared state.
 */
package com.NorbeLor.forecastpro.mobileappdevta.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.TypefaceCache;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class WeatherHoursChartView extends View {

    private Paint fillPaint;
    private Paint textPaint;
    private Paint linePaint;
    private Paint gridPaint;
    private Paint labelPaint;

    private static final int pureWhite = 0xFFFFFFFF;
    private static final int lightWhite = 0xFFFFFFFF;

    public static final int unitCelsius = 0;
    public static final int unitFahrenheit = 1;

    private static final int haloColor = 0x88FFFFFF;
    private static final int shadowColor = 0x88FFFFFF;
    private static final int dimColor = 0x9AFFFFFF;

    private static final int hotPointColor = 0xFFDFA51B;
    private static final int coldPointColor = 0xFF056C21;
    private static final int defaultTextColor = 0xFF00C858;

    private List<HourlyForecastModel> hours;

    private int pointFillColor = pureWhite;
    private int textColor = lightWhite;
    private int lineColor = haloColor;
    private int gridColor = dimColor;

    /**
     * Text size also reserves vertical room above the highest dot, so changing it moves the chart
     * as well as the labels.
     */
    private final int textSize = DensityUtils.spToPx(getContext(), 12);
    private final int labelGap = DensityUtils.dpToPx(getContext(), 12);
    private final int chartTopMargin = DensityUtils.dpToPx(getContext(), 12);
    private final int outerDotRadius = DensityUtils.dpToPx(getContext(), 4);
    private final int innerDotRadius = DensityUtils.dpToPx(getContext(), 2);
    private final int bubblePadding = DensityUtils.dpToPx(getContext(), 4);
    /**
     * Number of straight segments used to approximate each spline piece in drawCurve; higher is
     * smoother but adds path points.
     */
    private static final int curveSteps = 20;
    private final int bottomMargin = DensityUtils.dpToPx(getContext(), 12);
    private final int horizontalMargin = DensityUtils.dpToPx(getContext(), 26);
    private final int arrowSize = DensityUtils.dpToPx(getContext(),10);

    private int viewWidth, viewHeight;
    private List<Point> points = new ArrayList<>();
    private int tempUnit = unitCelsius;
    /**
     * Smallest y is highest on screen, i.e. the hottest hour; drawLabelBubble compares by
     * reference against this object.
     */
    Point minPoint; //缓存y最小的点
    Point maxPoint; //缓存y最大的点

    public WeatherHoursChartView(Context context) {
        this(context, null);
    }

    public WeatherHoursChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherHoursChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints(context);
    }

    private void initPaints(Context context) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(pointFillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(DensityUtils.dpToPx(context, 1F));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setDither(true);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(TypefaceCache.getRobotoRegular());

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(DensityUtils.dpToPx(context, 0.5f));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setDither(true);
        float lineSpace = DensityUtils.dpToPx(getContext(), 2);
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{lineSpace, lineSpace}, 1);
        gridPaint.setPathEffect(dashPathEffect);

        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        labelPaint.setStrokeJoin(Paint.Join.ROUND);
        labelPaint.setStrokeCap(Paint.Cap.ROUND);
        labelPaint.setDither(true);
    }

    /**
     * Only the label text follows the unit; dot positions always come from Celsius values. A
     * redraw is requested only when the unit actually changes.
     */
    public void setTempUnit(@TempUnitDef int tempUnit) {
        if (this.tempUnit != tempUnit) {
            this.tempUnit = tempUnit;
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Points are recomputed on every draw, so data or size changes need no separate layout
        // step.
        calculatePoints();
        if (!points.isEmpty()) {
            drawGuideLines(canvas);
            drawPointDots(canvas);
            drawTemperatureLabels(canvas);
            drawCurve(canvas);
        }
    }

    public void setData(List<HourlyForecastModel> hours) {
        // Compared by reference: passing the same list instance again returns without a redraw,
        // even if its contents changed.
        if (this.hours == hours){
            return;
        }
        this.hours = hours;
        invalidate();
    }

    /**
     * calculate chart points from the hourly temperatures
     */
    private void calculatePoints() {
        //No data
        if (hours == null || hours.isEmpty()) {
            points.clear();
            return;
        }
        // Both extremes compare Celsius truncated to int, so max and min are whole degrees.
        int max = (int) Collections.max(hours,(model1, model2) -> (int) model1.getTempC() - (int) model2.getTempC()).getTempC();
        int min = (int) Collections.min(hours,(model1, model2) -> (int) model1.getTempC() - (int) model2.getTempC()).getTempC();

        //Calculate average temperature
        int totalTemp = 0;
        for (HourlyForecastModel hour : hours) {
            totalTemp += (int) hour.getTempC();
        }
        // Integer division. The truncated average always lies between min and max, so this is true
        // only when min equals max. That case also keeps the division by (max - min) below from
        // dividing by zero.
        int averageTemp = totalTemp / hours.size();
        //Temperatures are the same, draw a horizontal line
        boolean isHorizontalLine = averageTemp == min && averageTemp == max;

        points.clear();
        // Usable width is split into size-1 equal integer gaps; Math.max keeps a single hour from
        // dividing by zero. For example, width 1000, margin 78 and dot 12 with 25 hours gives
        // (1000-156-12)/24 = 34 px.
        int intervalX = (viewWidth - horizontalMargin * 2 - outerDotRadius) / Math.max(1, hours.size() - 1);
        for (int i = 0; i < hours.size(); i++) {
            int x = horizontalMargin + outerDotRadius / 2 + intervalX * i;
            if (isHorizontalLine) {
                // Horizontal midline
                points.add(new Point(x, viewHeight / 2));
            } else {
                Point point = new Point();
                point.x = x;
                //Consider division truncation, y usage float calculation
                int baseY = textSize + labelGap + chartTopMargin - outerDotRadius / 2;
                // Maps max to baseY and min to baseY plus the usable height, linearly in between.
                // With a height of 200, max 30, min 20 and temp 25, y = baseY + 200*5/10 = baseY +
                // 100. Float math keeps the fraction from truncating to 0.
                point.y = baseY + (int) ((float) (viewHeight - textSize - labelGap - chartTopMargin - outerDotRadius / 2 - bottomMargin) * ((float) max - hours.get(i).getTempC()) / ((float) max - min));
                points.add(point);
            }
        }
        // On ties the first point wins for both, so on a flat line minPoint and maxPoint are the
        // same first point.
        minPoint = Collections.min(points,(point, t1) -> point.y - t1.y);
        maxPoint = Collections.max(points,(o1, o2) -> o1.y - o2.y);
    }

    /**
     * Bottom edge sits bubblePadding below the text baseline used in drawTemperatureLabels, and
     * the top edge is text height plus padding above it, so the bubble surrounds the text drawn
     * afterwards.
     */
    private void drawLabelBubble(Canvas canvas, Point point, String text) {
        if (points == null || hours == null) {
            return;
        }
        if (points.size() != hours.size()) {
            return;
        }
        // Topmost point, bottommost point and the others get different colors
        int blubBackgrpundColor = point == maxPoint ? coldPointColor : point == minPoint ? hotPointColor : defaultTextColor;
        labelPaint.setColor(blubBackgrpundColor);

        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        int left = point.x - bounds.width() / 2 -bubblePadding;
        int right = point.x + bounds.width() / 2 +bubblePadding;
        int top = point.y - labelGap - outerDotRadius / 2 - bounds.height() -bubblePadding;
        int bottom = top + bounds.height() +bubblePadding*2;
        int adius = DensityUtils.dpToPx(getContext(), 3);
        RectF rect = new RectF();
        rect.set(left, top,right, bottom);  // 圆角背景
        canvas.drawRoundRect(rect,adius,adius, labelPaint);

        Path arrowPath = new Path();
        arrowPath.moveTo(point.x - arrowSize / 2, bottom);
        arrowPath.lineTo(point.x + arrowSize / 2, bottom);
        // Tip lies arrowSize times about 0.52 below the bubble, giving a downward triangle
        // pointing at the dot.
        arrowPath.lineTo(point.x , (float) (bottom + arrowSize * Math.toRadians(30)));  // 底部顶点
        arrowPath.lineTo(point.x - arrowSize / 2, bottom);
        arrowPath.close();
        canvas.drawPath(arrowPath, labelPaint);
    }

    private void drawGuideLines(Canvas canvas) {
        if (points == null || hours == null) {
            return;
        }
        if (points.size() != hours.size()) {
            return;
        }

        //Draw horizontal line
        int firstLeft = points.get(0).x;
        int endRight = points.get(points.size() - 1).x;
        // Baseline sits bottomMargin below the lowest dot, spanning from the first to the last x.
        int bottom = Collections.max(points, (t1, t2) -> t1.y - t2.y).y + bottomMargin;
        Path path = new Path();
        path.moveTo(firstLeft,bottom);
        path.lineTo(endRight,bottom);
        canvas.drawPath(path,gridPaint);
        //Draw a vertical line
        for (Point point : points) {
            // One Path is reused: reset clears the previous segment before each vertical drop
            // line.
            path.reset();
            int sty = point.y;
            path.moveTo(point.x, sty);
            path.lineTo(point.x,bottom);
            canvas.drawPath(path,gridPaint);
        }
    }

    private void drawPointDots(Canvas canvas) {
        if (points == null || hours == null) {
            return;
        }
        if (points.size() != hours.size()) {
            return;
        }
        for (Point point : points) {
            // Colour is switched per circle, so fillPaint always ends on white; the colour set in
            // initPaints is overwritten here.
            fillPaint.setColor(shadowColor);
            canvas.drawCircle(point.x, point.y, outerDotRadius, fillPaint);
            fillPaint.setColor(pureWhite);
            canvas.drawCircle(point.x, point.y, innerDotRadius, fillPaint);
        }
    }

    private void drawTemperatureLabels(Canvas canvas) {
        if (points == null || hours == null) {
            return;
        }
        if (points.size() != hours.size()) {
            return;
        }
        for (int i = 0; i < hours.size(); i++) {
            String tempStr;
            if (tempUnit == unitCelsius) {
                // Fractional degrees are truncated, not rounded.
                tempStr = (int) hours.get(i).getTempC() + "°";
            } else {
                tempStr = (int) hours.get(i).getTempF() + "°";
            }
            float strWid = textPaint.measureText(tempStr);
            // Bubble is drawn before the text so the text stays on top; x is centred using the
            // measured text width.
            drawLabelBubble(canvas, points.get(i), tempStr);
            canvas.drawText(tempStr, points.get(i).x - strWid / 2, points.get(i).y - labelGap - outerDotRadius / 2, textPaint);
        }
    }

    private void drawCurve(Canvas canvas) {
        List<Integer> xList = new ArrayList<>();
        List<Integer> yList = new ArrayList<>();

        for (Point p : points) {
            xList.add(p.x);
            yList.add(p.y);
        }

        // With one or two points no curve is drawn, only dots and labels.
        if (xList.size() > 2 && yList.size() > 2) {
            //Spline, continuity c2
            //Construct cubic polynomial
            List<CubicCurve> xCubicCurveList = buildSplines(xList);
            List<CubicCurve> yCubicCurveList = buildSplines(yList);

            Path path = new Path();
            float x;
            float y;
            // Constant term of the first piece equals the first point, so the path starts exactly
            // on it; each piece then samples u = 1/20 to 1.
            path.moveTo(xCubicCurveList.get(0).evaluate(0), yCubicCurveList.get(0).evaluate(0));
            for (int i = 0; i < xCubicCurveList.size(); i++) {
                for (int index = 1; index <= curveSteps; index++) {
                    float u = index / (float) curveSteps;
                    x = xCubicCurveList.get(i).evaluate(u);
                    y = yCubicCurveList.get(i).evaluate(u);
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, linePaint);
        }
    }

    /**
     * Builds a natural cubic spline, with zero second derivative at both ends. It solves a
     * tridiagonal system for the first derivative s at each knot by forward elimination (k, r) and
     * back substitution, then returns one CubicCurve per interval. Needs at least two values.
     */
    private List<CubicCurve> buildSplines(List<Integer> values) {
        int n = values.size() - 1;
        float[] k = new float[n + 1];//elimination coefficients of the tridiagonal system
        float[] r = new float[n + 1];//right-hand side after forward elimination
        float[] s = new float[n + 1];//first derivatives at each knot

        k[0] = 0.5f;
        for (int i = 1; i < n; i++) {
            k[i] = 1 / (4f - k[i - 1]);
        }
        // Last row uses 2 instead of 4 because of the natural end condition. For values 0,10,0
        // this gives k = 0.5, 0.286, 0.583, r = 15, -4.29, -15 and s = 15, 0, -15.
        k[n] = 1 / (2f - k[n - 1]);
        r[0] = 3 * (values.get(1) - values.get(0)) * k[0];
        for (int i = 1; i < n; i++) {
            r[i] = (3 * (values.get(i + 1) - values.get(i - 1)) - r[i - 1]) * k[i];
        }
        r[n] = (3 * (values.get(n) - values.get(n - 1)) - r[n - 1]) * k[n];
        s[n] = r[n];
        for (int i = n - 1; i >= 0; i--) {
            s[i] = r[i] - k[i] * s[i + 1];
        }

        List<CubicCurve> cubicCurveList = new LinkedList<>();
        for (int i = 0; i < n; i++) {
            // Hermite form: evaluate(0) is values[i] and evaluate(1) is values[i]+b+c+d =
            // values[i+1], so adjacent pieces join with matching slopes s.
            CubicCurve cubicCurve = new CubicCurve(values.get(i), s[i], 3 * (values.get(i + 1) - values.get(i)) - 2 * s[i] - s[i + 1],
                    2 * (values.get(i) - values.get(i + 1)) + s[i] + s[i + 1]);
            cubicCurveList.add(cubicCurve);
        }
        return cubicCurveList;
    }

    public int getCount() {
        // A null list counts as zero hours.
        return hours == null ? 0 : hours.size();
    }

    /**
     * Kept only in source; the annotation declares no allowed values itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TempUnitDef {
    }

}
