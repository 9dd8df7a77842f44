/*
 * Configures the 2x1 classic widget. It supplies the 2x1 transparent background, the classic21
 * config store and a preview sized from a fixed height. start opens the screen from any Context.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.appwidget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.NorbeLor.forecastpro.mobileappdevta.appwidget.AppWidgetConfig;
import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.live.radar.weather.forecast.R;

public class ClassicWidget21ConfigActivity extends AbsClassicWidgetConfigActivity {

    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, ClassicWidget21ConfigActivity.class);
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
        return 0;
    }

    @Override
    protected int getBackgroundRes() {
        return R.drawable.widget_2x1_transparent;
    }

    @NonNull
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig getWidgetConfig() {
        return AppWidgetConfig.getInstance().classic21;
    }

    @Override
    protected void applyConstraints() {
        constraintSet.constrainHeight(R.id.img_preview, DensityUtils.dpToPx(this, 110));
        // The "W" prefix makes the width follow the height, so 110 dp × 1.51 gives about 166 dp
        // wide.
        constraintSet.setDimensionRatio(R.id.img_preview, "W,1.51:1");
    }
}
