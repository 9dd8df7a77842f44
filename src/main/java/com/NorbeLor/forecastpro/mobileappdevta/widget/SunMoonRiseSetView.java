/*
 * Draws a sun or moon day-arc: a dashed arc above a horizon line, a filled wedge for the elapsed
 * part of the rise-to-set span, dots at both ends, time labels under the ends, and the sun or moon
 * bitmap at the current position. onMeasure works out all the geometry (radius, horizon, bounding
 * square, startAngle) and the sweep. setRiseSet supplies the times and label text, and
 * elapsedAngle turns the current time into degrees. A 0-to-100 animator scales the sweep so the
 * wedge and icon grow from the rise point. Every draw step shares and reconfigures one Paint, so
 * their order in drawContent matters.
 */
package com.NorbeLor.forecastpro.mobileappdevta.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.TypefaceCache;
import com.live.radar.weather.forecast.R;

import java.lang.ref.WeakReference;
import java.util.TimeZone;

public class SunMoonRiseSetView extends View {
  // 0: sun
  // 1: moon
  public static final int MODE_SUN = 0;
  public static final int MODE_MOON = 1;
  /**
   * Time in milliseconds the progress animator takes to run from 0 to 100.
   */
  public static final long ANIMATION_DURATION = 1500;

  // 模式：太阳或月亮
  private int mode;

  // view的长度和高度
  private float viewWidth;
  /**
   * Set only for AT_MOST and EXACTLY specs and otherwise keeps its previous value (0 before the
   * first measure); these sizes drive drawing only, while the view's measured size comes from
   * super.onMeasure.
   */
  private float viewHeight;

  // 弧半径 半径
  private float arcRadius;

  // 横线位置,比log左下角小的位置
  private float horizonY;

  // 日月的大小
  private float iconSize;

  // 扇的范围
  private float[] arcBounds = new float[4];

  // 动画
  private ValueAnimator progressAnimator;
  /**
   * Percentage 0..100 applied to sweepAngle when drawing; it starts at 0, so until playAnimation
   * runs the wedge is empty and the icon sits at the rise point.
   */
  private int animatedPercent;

  // 用什么画笔
  private Paint paint;

  // 字体高度
  private float textHeight;

  // 初始角度起点
  private float startAngle = 0;
  /**
   * Degrees from the rise point to the current position, in whole numbers from elapsedAngle; 0
   * keeps the icon hidden.
   */
  private float sweepAngle = 0;

  // 日出日落文字内容
  private String sunriseText = "06:00";
  private String sunsetText = "18:00";

  // 开始和结束时间（毫秒）
  private long sunriseMillis;
  /**
   * Kept so onMeasure can recompute sweepAngle after startAngle changes.
   */
  private long sunsetMillis;

  // 弧形和文字颜色
  @ColorInt private int arcColor = Color.parseColor("#a3fceb5f");
  @ColorInt private int textColor = Color.parseColor("#b4ffffff");
  @ColorInt private int horizonColor = Color.parseColor("#4cffffff");
  @ColorInt private int dotColor = Color.parseColor("#a3fceb5f");
  private String logTag = "SunRiseSetView";
  private Context context = null;

  /**
   * Reset and rebuilt on every icon draw.
   */
  Matrix iconMatrix = new Matrix();

  /**
   * Lower bound for the end-dot radius; drawDots uses the larger of this and arcRadius / 35.
   */
  private float dotRadius;

  /**
   * Held weakly, so the bitmap can be reclaimed between frames; getSunBitmap and getMoonBitmap
   * decode again when that happens.
   */
  private WeakReference<Bitmap> sunBitmapRef;     // 缓存太阳bitmap

  private WeakReference<Bitmap> moonBitmapRef;    // 缓存月亮bitmap

  public SunMoonRiseSetView(Context context) {
    super(context);
    init(context);
  }

  public SunMoonRiseSetView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public SunMoonRiseSetView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {

    // 底部有5dp大小的一个小点
    dotRadius = DensityUtils.dp2px(context, 5);
    // 画笔
    initPaint();
    setLayerType(LAYER_TYPE_SOFTWARE, null);

    // 动画
    progressAnimator = ValueAnimator.ofInt(0, 100);
    progressAnimator.setDuration(ANIMATION_DURATION);
    progressAnimator.setInterpolator(new LinearInterpolator());
    // Each animation frame stores the new percentage and redraws.
    progressAnimator.addUpdateListener(SunMoonRiseSetView.this::updateProgress);
    progressAnimator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationCancel(Animator animation) {
            // Both cancel and normal end jump to 100, so the icon comes to rest at its real time
            // position.
            animatedPercent = 100;
            invalidate();
          }

          @Override
          public void onAnimationEnd(Animator animation) {
            animatedPercent = 100;
            invalidate();
          }
        });
    this.context = context;
  }

  private void updateProgress(ValueAnimator animation) {
    animatedPercent = (int) animation.getAnimatedValue();
    invalidate();
  }

  private void initPaint() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }

  /**
   * Only changes which bitmap drawIcon uses and the sunset-dot rule in drawDots; times and labels
   * stay as they are.
   */
  public void setCurrentMode(int currentMode) {
    mode = currentMode;
    invalidate();
  }

  /**
   * 在onDraw()里绘制内容
   */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawContent(canvas);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  /** 进行测量-UI */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // super sets the view's actual measured size; the fields below are computed separately and
    // used only for drawing.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    textHeight = DensityUtils.dp2px(getContext(), 14);

    // 宽度测量
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    if (widthMode == MeasureSpec.AT_MOST) {
      // AT_MOST ignores the size in the spec and uses a fixed 300dp width.
      viewWidth = DensityUtils.dp2px(getContext(), 300);
    } else if (widthMode == MeasureSpec.EXACTLY) {
      viewWidth = MeasureSpec.getSize(widthMeasureSpec);
    }

    // 高度测量
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    // The wrap height leaves room for the arc plus 1.2 text heights of labels below it.
    if (heightMode == MeasureSpec.AT_MOST) {
      // 定下一个固定值
      viewHeight = DensityUtils.dp2px(getContext(), 150) + (float) (textHeight * 1.2);
    } else if (heightMode == MeasureSpec.EXACTLY) {
      viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    // 设置日月图片大小 砖石成像素大小
    iconSize = DensityUtils.dp2px(getContext(), 24.57f);

    // 根据当前宽高测量计算扇弧形大小
    // 宽高包裹内容时 半径是屏幕宽高度小的那个值
    if (viewWidth > 1.8 * (viewHeight - 1.2 * textHeight)) {
      // Wide views take the radius from the width, others from the height left after the labels.
      // Example with viewWidth 1080, viewHeight 450 and textHeight 42: 1.8 * (450 - 50.4) = 719.28
      // is less than 1080, so arcRadius = 432.
      arcRadius = (float) (viewWidth * 0.4);
    } else {
      arcRadius = (float) (viewHeight * 0.8 - 1.2 * textHeight);
    }

    // 这里的值大，字体就画不出来
    horizonY = (float) (viewHeight * 0.9 - 1.2 * textHeight);

    // 弧形的矩形区域,就是显示一个靠上边的扇面
    arcBounds[0] = viewWidth / 2 - arcRadius;
    // The bounding square starts iconSize/2 below the top so the icon at the apex is not clipped,
    // which puts the circle centre at y = arcRadius + iconSize/2. startAngle below is asin((centre
    // y - horizonY) / arcRadius), the angle where the circle meets the horizon, and it is positive
    // when the horizon lies above the centre. Continuing the example with iconSize 74: horizonY =
    // 405 - 50.4 = 354.6, centre 469, asin(114.4 / 432) is about 15.4 degrees, leaving an arc of
    // about 149 degrees.
    arcBounds[1] = 0 + iconSize / 2; // 值越大，扇面弧形越往下
    arcBounds[2] = viewWidth / 2 + arcRadius;
    // top值越大 底部不会被切
    arcBounds[3] = 0 + arcRadius * 2 + iconSize / 2;

    // 弧线与横线交点对应的起始角度
    startAngle = (float) Math.toDegrees(Math.asin((arcRadius - horizonY + iconSize / 2) / arcRadius));

    // 根据时间，计算 SweepAngle
    Long currentTime = System.currentTimeMillis();
    // 已经过去的时间 为0，就不绘制图标
    sweepAngle = elapsedAngle(sunriseMillis, sunsetMillis, currentTime);
  }

  /**
   * Draw order sets the stacking: arc and wedge first, then labels, horizon line and dots over
   * them, and the icon on top. The steps share one Paint, so the labels and dots rely on the FILL
   * style set by drawProgressArc.
   */
  private void drawContent(Canvas canvas) {
    drawDashedArc(canvas, arcColor);
    drawProgressArc(canvas, arcColor);
    drawTimeLabels(canvas, textColor);
    drawHorizonLine(canvas, horizonColor);
    drawDots(canvas, dotColor);
    // With no elapsed time (before the rise, or with no times set) the icon is not drawn.
    if (sweepAngle > 0) {
      drawIcon(canvas);
    }
  }

  /** 画一条白色平线 */
  private void drawHorizonLine(Canvas canvas, @ColorInt int color) {
    // A full-width line at horizonY, 0.5dp thick; the dash effect is cleared so the line is solid.
    paint.setColor(color);
    paint.setPathEffect(null);
    paint.setStrokeWidth(DensityUtils.dp2px(getContext(), 0.5f));
    canvas.drawLine(0, (int) horizonY, 0 + viewWidth, (int) horizonY, paint);
  }

  /** 虚线扇形 */
  private void drawDashedArc(Canvas canvas, int color) {

    // Style is set to STROKE here on every frame because drawProgressArc leaves the shared Paint
    // in FILL.
    paint.setColor(color);
    paint.setStrokeWidth(DensityUtils.dp2px(getContext(), 0.5f));
    float gap = DensityUtils.dp2px(getContext(), 2f);
    float[] intervals = new float[] {gap, gap, gap, gap};
    // Equal 2dp dashes and gaps, with the pattern shifted by a phase of 1.
    DashPathEffect dashPathEffect = new DashPathEffect(intervals, 1);
    paint.setPathEffect(dashPathEffect);
    paint.setStyle(Paint.Style.STROKE);

    // 弧形的矩形区域
    RectF arcRectF = new RectF();
    arcRectF.set(
        (int) arcBounds[0], (int) arcBounds[1], (int) arcBounds[2], (int) arcBounds[3]);
    // 开始的角度（左侧）和弧线能从角度扇几个度数,有亮表示绘制扇面,false只画弧线
    canvas.drawArc(arcRectF, 180 + startAngle, 180 - 2 * startAngle, false, paint);
    // The dash effect is removed so the steps after this one draw solid.
    paint.setPathEffect(null);
  }

  /** 画隐藏一部分的扇面 */
  private void drawProgressArc(Canvas canvas, int color) {

    // 根据情况，设置画笔颜色
    paint.setColor(color);
    paint.setAntiAlias(true);
    // FILL turns the wedge into a solid shape and stays set for the labels and dots drawn after
    // it.
    paint.setStyle(Paint.Style.FILL);
    paint.setPathEffect(null);

    RectF arcRectF = new RectF();
    arcRectF.set(
        (int) arcBounds[0], (int) arcBounds[1], (int) arcBounds[2], (int) arcBounds[3]);
    // The wedge follows the arc from the rise point for sweepAngle * animatedPercent / 100 degrees
    // (a sweep of 90 at 50% gives 45). It then drops straight down to horizonY under the arc end,
    // and close() joins back to the arc start.
    Path path = new Path();
    // 开始的角度（左侧）和弧线能从角度扇几个度数
    path.addArc(arcRectF, 180 + startAngle, sweepAngle * animatedPercent / 100);
    // 封闭到底部最右侧
    path.lineTo(angleToX(startAngle + sweepAngle * animatedPercent / 100), (int) horizonY);
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * Decodes the sun bitmap lazily; the first branch only creates the reference, and the null check
   * below decodes again if the weakly held bitmap has already been reclaimed.
   */
  private Bitmap getSunBitmap(){
    if(sunBitmapRef == null){
      sunBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.mipmap.litte_sun));
    }
    Bitmap sunBitmap = sunBitmapRef.get();
    if(sunBitmap == null){
      sunBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.litte_sun);
      sunBitmapRef = new WeakReference<>(sunBitmap);
    }
    return sunBitmap;
  }

  /**
   * Same lazy, weakly cached decode as getSunBitmap, for the moon image.
   */
  private Bitmap getMoonBitmap(){
    if(moonBitmapRef == null){
      moonBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.mipmap.litte_moon));
    }
    Bitmap moonBitmap = moonBitmapRef.get();
    if(moonBitmap == null){
      moonBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.litte_moon);
      moonBitmapRef = new WeakReference<>(moonBitmap);
    }
    return moonBitmap;
  }

  /** 画日月图片-可以单独提出来，所以不设置颜色，固定图片 */
  private void drawIcon(Canvas canvas) {
    // 获取图片bitmap
    Bitmap iconBitmap;
    // Any mode other than MODE_SUN shows the moon.
    if (mode == MODE_SUN) {
      iconBitmap = getSunBitmap();
    } else {
      iconBitmap = getMoonBitmap();
    }
    iconMatrix.reset();
    // The matrix scales first so the bitmap becomes an iconSize square, then translates, so the
    // offset stays in screen pixels.
    iconMatrix.postScale(
        iconSize / iconBitmap.getWidth(), iconSize / iconBitmap.getHeight());
    // 根据角度扇弧线坐标
    float iconLeft = angleToX(startAngle + sweepAngle * animatedPercent / 100) - iconSize / 2;
    // The arc point for the animated angle, moved by half the icon so the icon is centred on the
    // arc.
    float iconTop = angleToY(startAngle + sweepAngle * animatedPercent / 100) - iconSize / 2;
    iconMatrix.postTranslate(iconLeft, iconTop);
    paint.setPathEffect(null);
    canvas.drawBitmap(iconBitmap, iconMatrix, paint);
  }

  /** 适量画几个小点 */
  private void drawDots(Canvas canvas, @ColorInt int dotColor) {
    // Dots grow with large arcs: arcRadius 700 gives 20, which beats a dotRadius of 15.
    float dotValidRadius = Math.max(arcRadius / 35, dotRadius);

    paint.setColor(dotColor);
    // angleToX(360 - startAngle) equals angleToX(startAngle) because cosine is even, so this dot
    // sits at the left (rise) end on the horizon.
    paint.setPathEffect(null);
    // 日出坐标（X,Y），固定值dotRadius的大小自定义
    canvas.drawCircle(angleToX(360 - startAngle), horizonY, dotValidRadius, paint);

    // 如果日月出来点了，就不重复画一点
    float iconTop = angleToY(startAngle + sweepAngle * animatedPercent / 100);
    float absValue = Math.abs(horizonY - iconTop);
    // The dot at angleToX(startAngle + 180), the right end, is always drawn for the sun; for the
    // moon it is skipped while the icon centre is within 10dp of the horizon.
    if (absValue > DensityUtils.dp2px(context, 10f) || mode == MODE_SUN) {
      canvas.drawCircle(angleToX(startAngle + 180), horizonY, dotValidRadius, paint);
    }
  }

  /** 画日月图片的文字 */
  private void drawTimeLabels(Canvas canvas, @ColorInt int textColor) {
    // Both labels share one baseline at horizonY + iconSize/2 + 0.6 textHeight. Sunrise is shifted
    // left of the arc's left edge by 0.1 textHeight per character, and sunset left of the right
    // edge by 0.4 textHeight per character; with "06:00" and textHeight 42 that is 21 and 84
    // pixels.
    paint.setColor(textColor);
    paint.setTextSize(DensityUtils.dp2px(getContext(), 13));
    paint.setTypeface(TypefaceCache.getRobotoRegular());
    paint.setPathEffect(null);
    canvas.drawText(
        sunriseText,
        (float) (arcBounds[0] - 0.1 * textHeight * sunriseText.length()),
        (float) (horizonY + iconSize / 2 + 0.6 * textHeight),
        paint);
    canvas.drawText(
        sunsetText,
        (float) (arcBounds[2] - 0.4 * textHeight * sunsetText.length()),
        (float) (horizonY + iconSize / 2 + 0.6 * textHeight),
        paint);
  }

  /** 扇角度转x坐标 根据选择角度\弧形的矩形区域\半径，计算中心点坐标 上面的加右面的加 */
  public int angleToX(double angle) {
    // Equals centreX - arcRadius * cos(angle), the same point the canvas reaches at arc angle 180
    // + angle, so angle 0 is the left end, 90 the top and 180 the right end. With arcRadius 432,
    // angle 90 gives arcBounds[0] + 432, the centre x. The result is truncated to int.
    return (int) (arcBounds[0] + arcRadius * (1 - Math.cos(Math.PI * 2 * angle / 360)));
  }

  /** 扇角度转y坐标 */
  public int angleToY(double angle) {
    // Equals centreY - arcRadius * sin(angle): angle 90 gives arcBounds[1], the top of the circle,
    // and angles 0 and 180 give the centre height.
    return (int) (arcBounds[1] + arcRadius * (1 - Math.sin(Math.PI * 2 * angle / 360)));
  }

  /** 根据起始时间按比例扇出多少度，也就是时间过了多少 */
  public int elapsedAngle(long startMillis, long endMillis, long currentMillis) {
    // Maps elapsed time linearly onto the span 180 - 2*startAngle, truncated to whole degrees.
    // Example with startAngle 0: rise 6:00, set 18:00, now 12:00 gives 90. Before the rise the
    // result is 0.
    if (currentMillis <= startMillis) {
      return 0;
    } else if (currentMillis >= endMillis) {
      // When endMillis is not after startMillis, every time past the start lands here and gets the
      // full span.
      return (int) (180 - 2 * startAngle);
    } else if (currentMillis < endMillis
        && currentMillis > startMillis
        && endMillis > startMillis) {
      return (int)
          ((180 - 2 * startAngle)
              * (currentMillis - startMillis)
              / (endMillis - startMillis));
    }
    return 0;
  }

  /**
   * 根据要显示的模块是太阳或月亮，设置开始和结束时间
   */
  public void setRiseSet(int mode, long sunriseMillis, long set, TimeZone sunTimeZone) {
    // Labels are formatted in the given time zone with the 12- or 24-hour pattern. The sweep uses
    // the startAngle from the last measure, and onMeasure recomputes it from the stored millis.
    this.mode = mode;
    String pattern =
        TimeFormatUtils.is12HourFormat()
            ? "h:mm a"
            : "HH:mm";
    this.sunriseText =
        TimeFormatUtils.formatWithPattern(
            sunriseMillis, pattern, sunTimeZone);
    this.sunsetText = TimeFormatUtils.formatWithPattern(set, pattern, sunTimeZone);
    this.sunriseMillis = sunriseMillis;
    this.sunsetMillis = set;
    this.sweepAngle = elapsedAngle(sunriseMillis, set, System.currentTimeMillis());
    invalidate();
  }

  /** 开始动画 */
  public void playAnimation() {
    // An animation already started or running is not restarted.
    if (!progressAnimator.isStarted() && !progressAnimator.isRunning()) {
      progressAnimator.start();
    }
  }

  /** 取消动画 */
  public void cancelAnimation() {
    // Cancelling fires the listener, which sets the percentage to 100 and redraws.
    if (progressAnimator.isRunning()) {
      progressAnimator.cancel();
    }
  }
}
