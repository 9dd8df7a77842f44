/*
 * Configures the 4x1 classic widget with the 4x1 transparent background and the classic41 config
 * store. Unlike the 2x1 and 4x2 screens, its preview takes its size from the screen width. start
 * opens the screen from any Context.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.appwidget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.NorbeLor.forecastpro.mobileappdevta.appwidget.AppWidgetConfig;
import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.live.radar.weather.forecast.R;

public class ClassicWidget41ConfigActivity extends AbsClassicWidgetConfigActivity {

    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, ClassicWidget41ConfigActivity.class);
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
        return 1;
    }

    @Override
    protected int getBackgroundRes() {
        return R.drawable.widget_4x1_transparent;
    }

    @NonNull
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig getWidgetConfig() {
        return AppWidgetConfig.getInstance().classic41;
    }

    @Override
    protected void applyConstraints() {
        // The width is the screen width minus 16 dp, and "H" makes the height follow it. On a 360
        // dp screen, 344 dp wide gives about 110 dp high.
        constraintSet.constrainWidth(R.id.img_preview,
                DensityUtils.screenWidth(this) - DensityUtils.dpToPx(this, 16));
        constraintSet.setDimensionRatio(R.id.img_preview, "H,3.14:1");
    }
}
