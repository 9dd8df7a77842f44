/*
 * A text view that takes its typeface from a layout attribute in the CustomTextView styleable. The
 * constructor reads the attributes, resolveTypeface turns the integer found there into one of
 * TypefaceCache's fonts, and setTypeface applies the result. When there are no attributes, or the
 * attribute is absent, regular Roboto is used. Layout editor previews keep the default typeface.
 * The mapping matches CustomTextClock's but adds a sixth value.
 */
package com.NorbeLor.forecastpro.mobileappdevta.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.live.radar.weather.forecast.R;
import com.NorbeLor.forecastpro.mobileappdevta.util.TypefaceCache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(context, attrs);
    }

    private void applyTypeface(Context context, AttributeSet attrs) {
        // No fonts are loaded in the layout editor, so previews show the platform default.
        if(!isInEditMode()) {
            Typeface typeface = null;
            if(attrs != null) {
                // Styled attributes must be recycled after reading, which the lines below do once
                // the typeface is resolved.
                TypedArray triangeStyles = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
                typeface = resolveTypeface(context, triangeStyles);
                triangeStyles.recycle();
            }
            // Without attributes the typeface is still null here, and regular Roboto is applied.
            setTypeface(typeface == null? TypefaceCache.getRobotoRegular() : typeface);
        }
    }

    public static Typeface resolveTypeface(@NonNull Context context, @NonNull TypedArray triangeStyles) {
        Typeface typeface = null;
        // Index 0 of the styleable array, the same constant that also serves as the default value
        // below.
        if(triangeStyles.hasValue(TextTypefaceValues.DEFAULT_STYLE)) {
            @TextTypefaceAttr int typefaceAttr = triangeStyles.getInt(TextTypefaceValues.DEFAULT_STYLE, TextTypefaceValues.DEFAULT_STYLE);
            // An attribute value of 5 gives the thin face through STYLE_5, while 7 matches no case
            // and reaches default, which gives regular.
            switch (typefaceAttr) {
                case TextTypefaceValues.DEFAULT_STYLE:
                    typeface = TypefaceCache.getRobotoRegular();
                    break;
                case TextTypefaceValues.STYLE_1:
                    typeface = TypefaceCache.getRobotoLight();
                    break;
                case TextTypefaceValues.STYLE_2:
                    typeface = TypefaceCache.getRobotoCondensedBold();
                    break;
                case TextTypefaceValues.STYLE_3:
                    typeface = TypefaceCache.getClockFont();
                    break;
                case TextTypefaceValues.STYLE_4:
                    typeface = TypefaceCache.getRobotoCondensedRegular();
                    break;
                // The only value that CustomTextClock lacks; the same attribute value there
                // resolves to regular.
                case TextTypefaceValues.STYLE_5:
                    typeface = TypefaceCache.getHelveticaNeueThin();
                    break;
                default:
                    typeface = TypefaceCache.getRobotoRegular();
                    break;
            }
        }
        // Callers get a non-null result whenever the cache's regular getter returns one, so they
        // need no null check of their own.
        return typeface == null? TypefaceCache.getRobotoRegular() : typeface;
    }

    // Annotations
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            // Lint uses this list to flag any int assigned to a TextTypefaceAttr variable that is
            // not one of these constants; it has no effect at runtime.
            TextTypefaceValues.DEFAULT_STYLE,
            TextTypefaceValues.STYLE_1,
            TextTypefaceValues.STYLE_2,
            TextTypefaceValues.STYLE_3,
            TextTypefaceValues.STYLE_4,
            TextTypefaceValues.STYLE_5
    })
    public @interface TextTypefaceAttr {}

    public static class TextTypefaceValues {
        /**
         * These values are matched by number against the attribute read in resolveTypeface, so
         * renumbering them changes which face a layout gets.
         */
        public static final int DEFAULT_STYLE = 0;
        public static final int STYLE_1 = 1;
        public static final int STYLE_2 = 2;
        public static final int STYLE_3 = 3;
        public static final int STYLE_4 = 4;
        public static final int STYLE_5 = 5;
    }
}
