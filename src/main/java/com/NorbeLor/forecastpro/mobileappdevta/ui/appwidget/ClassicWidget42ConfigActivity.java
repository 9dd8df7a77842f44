/*
 * Configures the 4x2 classic widget. It supplies the 4x2 transparent background, the classic42
 * config store and a preview sized from a fixed 140 dp height. start opens the screen from any
 * Context.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.appwidget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.NorbeLor.forecastpro.mobileappdevta.appwidget.AppWidgetConfig;
import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.live.radar.weather.forecast.R;

public class ClassicWidget42ConfigActivity extends AbsClassicWidgetConfigActivity {

    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, ClassicWidget42ConfigActivity.class);
            // NEW_TASK lets a non-activity Context start the screen, and CLEAR_TASK clears that
            // task first; a failed launch is only printed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getWidgetType() {
        return 2;
    }

    @Override
    protected int getBackgroundRes() {
        return R.drawable.widget_4x2_transparent;
    }

    @NonNull
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig getWidgetConfig() {
        return AppWidgetConfig.getInstance().classic42;
    }

    @Override
    protected void applyConstraints() {
        constraintSet.constrainHeight(R.id.img_preview, DensityUtils.dpToPx(this, 140));
        // The "W" prefix makes the width follow the height, so 140 dp × 2.08 gives about 291 dp
        // wide.
        constraintSet.setDimensionRatio(R.id.img_preview, "W,2.08:1");
    }
}
