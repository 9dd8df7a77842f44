/*
 * A TextClock that takes its typeface from a layout attribute. The constructor reads the
 * CustomTextView styleable, resolveTypeface maps the integer found there to one of TypefaceCache's
 * fonts, and the result replaces the default typeface. Without attributes, or when nothing is
 * resolved, regular Roboto is used. In the layout editor preview no typeface is set at all.
 */
package com.NorbeLor.forecastpro.mobileappdevta.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.TextClock;

import com.live.radar.weather.forecast.R;
import com.NorbeLor.forecastpro.mobileappdevta.util.TypefaceCache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CustomTextClock extends TextClock {

    public CustomTextClock(Context context) {
        this(context, null);
    }

    public CustomTextClock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(context, attrs);
    }

    private void applyTypeface(Context context, AttributeSet attrs) {
        // Skipped in edit mode so the layout editor renders without loading fonts from
        // TypefaceCache.
        if(!isInEditMode()) {
            Typeface typeface = null;
            if(attrs != null) {
                // Shares the styleable with CustomTextView, so both views accept the same
                // attribute in layouts.
                TypedArray triangeStyles = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
                typeface = resolveTypeface(context, triangeStyles);
                // Recycled right after use, so the array must not be read after this line.
                triangeStyles.recycle();
            }
            setTypeface(typeface == null? TypefaceCache.getRobotoRegular() : typeface);
        }
    }

    public static Typeface resolveTypeface(@NonNull Context context, @NonNull TypedArray triangeStyles) {
        Typeface typeface = null;
        // TypefaceValues.DEFAULT_STYLE (0) serves both as the index into the styleable array and
        // as the default value read at that index.
        if(triangeStyles.hasValue(TypefaceValues.DEFAULT_STYLE)) {
            @TypefaceAttr int typefaceAttr = triangeStyles.getInt(TypefaceValues.DEFAULT_STYLE, TypefaceValues.DEFAULT_STYLE);
            // 0 gives regular, 1 light, 2 condensed bold, 3 the clock font and 4 condensed
            // regular. Any other value falls back to regular, including the 5 that CustomTextView
            // accepts.
            switch (typefaceAttr) {
                case TypefaceValues.DEFAULT_STYLE:
                    typeface = TypefaceCache.getRobotoRegular();
                    break;
                case TypefaceValues.STYLE_1:
                    typeface = TypefaceCache.getRobotoLight();
                    break;
                case TypefaceValues.STYLE_2:
                    typeface = TypefaceCache.getRobotoCondensedBold();
                    break;
                case TypefaceValues.STYLE_3:
                    typeface = TypefaceCache.getClockFont();
                    break;
                case TypefaceValues.STYLE_4:
                    typeface = TypefaceCache.getRobotoCondensedRegular();
                    break;
                default:
                    typeface = TypefaceCache.getRobotoRegular();
                    break;
            }
        }
        // Also covers a cache getter that returns null.
        return typeface == null? TypefaceCache.getRobotoRegular() : typeface;
    }

    // Annotations
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            // Source-retained, so lint checks this constraint at build time and nothing of it
            // remains at runtime.
            TypefaceValues.DEFAULT_STYLE,
            TypefaceValues.STYLE_1,
            TypefaceValues.STYLE_2,
            TypefaceValues.STYLE_3,
            TypefaceValues.STYLE_4
    })
    public @interface TypefaceAttr {}

    public static class TypefaceValues {
        /**
         * These values are matched by number against the integer read from the attribute, so they
         * and the values used in layouts must agree.
         */
        public static final int DEFAULT_STYLE = 0;
        public static final int STYLE_1 = 1;
        public static final int STYLE_2 = 2;
        public static final int STYLE_3 = 3;
        public static final int STYLE_4 = 4;
    }
}
