package com.NorbeLor.forecastpro.mobileappdevta.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.live.radar.weather.forecast.R;

/**
 * An image view whose height is derived from its measured width divided by
 * the aspect ratio.
 */
public class RatioImageView extends AppCompatImageView {

    private static final float DEFAULT_ASPECT_RATIO = 1.91f;

    private float aspectRatio = DEFAULT_ASPECT_RATIO;

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Every constructor ends here, so a missing attribute gives DEFAULT_ASPECT_RATIO.
        aspectRatio = a.getFloat(0, DEFAULT_ASPECT_RATIO);
        a.recycle();
    }

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // This value is the height: width 1080 at ratio 1.91 gives 565.
        int desiredWidth = (int) (View.MeasureSpec.getSize(widthMeasureSpec) / aspectRatio);

        // EXACTLY overrides whatever height the parent asked for.
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(desiredWidth, View.MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, measuredHeight);
    }

    /**
     * set aspect ratio
     * @param aspectRatio aspectRatio
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
        invalidate();
    }
}
