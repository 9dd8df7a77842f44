/*
 * Base screen for choosing the background opacity of a classic home-screen widget. onCreate
 * inflates the layout, takes the subclass's config store and reads the widget id from the
 * configure Intent, then builds the preview. Subclasses supply the background drawable and the
 * size constraints. A seek bar maps 0–100 to an opacity fraction, drawn as a black overlay over a
 * scaled copy of the current wallpaper. Tapping imageRight stores the fraction for the widget id,
 * returns the result and asks WorkScheduler to refresh.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.appwidget;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintSet;
import android.view.View;
import android.widget.SeekBar;

import com.NorbeLor.forecastpro.mobileappdevta.appwidget.AppWidgetConfig;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.WidgetType;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.ActivityAppwidgetClassicConfigBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseActivity;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.live.radar.weather.forecast.R;

import java.util.Locale;

public abstract class AbsClassicWidgetConfigActivity extends BaseActivity {

    private ActivityAppwidgetClassicConfigBinding binding;
    private AppWidgetConfig.ClassicWidgetConfig widgetConfig;
    private int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Opacity as a fraction from 0 to 1; the seek bar and the label show it multiplied by 100.
     */
    private float progress = 0f;
    protected final ConstraintSet constraintSet = new ConstraintSet();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appwidget_classic_config);
        widgetConfig = getWidgetConfig();
        readWidgetIdFromIntent();
        initViews();
    }

    private void readWidgetIdFromIntent() {
        Intent intent = getIntent();
        if (intent != null && AppWidgetManager.ACTION_APPWIDGET_CONFIGURE.equals(
                intent.getAction())) {
            widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            // RESULT_CANCELED is the reply to the widget host until saveConfig or onBackPressed
            // replaces it with RESULT_OK.
            setResult(RESULT_CANCELED, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    widgetId));
        } else {
            // finish() only schedules closing, so onCreate still goes on to initViews with
            // widgetId left at INVALID_APPWIDGET_ID.
            finish();
        }
    }

    private void initViews() {
        setupToolbar();
        // Cloning first copies the layout's existing constraints. The subclass changes in
        // applyConstraints are then layered on them before applyTo writes the whole set back.
        constraintSet.clone(binding.constraintRoot);
        binding.imageTop.setImageResource(getBackgroundRes());
        applyConstraints();
        constraintSet.applyTo(binding.constraintRoot);
        progress = widgetConfig.getAlpha(widgetId);
        // A stored 0.37 becomes seek bar position Math.round(37.0) = 37.
        binding.seekBar.setProgress(Math.round(progress * 100));
        updatePreviewAlpha();
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // The integer position 0–100 becomes the fraction, so 45 gives 0.45.
                AbsClassicWidgetConfigActivity.this.progress = progress / 100f;
                updatePreviewAlpha();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.imageRight.setOnClickListener(this::saveConfig);
        loadWallpaperPreview();
    }

    private void saveConfig(View view) {
        // With no valid id, nothing is stored and the canceled result stays in place; the screen
        // closes either way.
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            widgetConfig.saveAlpha(widgetId, progress);
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    widgetId));
        }
        finish();

        // This runs after finish(), which does not return from this method, so the refresh still
        // happens.
        WorkScheduler.getInstance().refreshFromStore(this);
    }

    private void loadWallpaperPreview() {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            final Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            if (wallpaperDrawable != null) {
                // The cast throws for a wallpaper that is not a BitmapDrawable. That lands in the
                // catch-all below and leaves the preview empty.
                Bitmap bitmap = ((BitmapDrawable) wallpaperDrawable).getBitmap();
                int targetWidth = 512;
                // Keeps the aspect ratio at 512 px wide, multiplying before dividing so integer
                // math truncates only once. For example, 1080×1920 gives 1920*512/1080 = 910 px
                // high.
                Bitmap resize =
                        Bitmap.createScaledBitmap(bitmap, targetWidth,
                                bitmap.getHeight() * targetWidth / bitmap.getWidth(), true);
                binding.imageLeft.setImageBitmap(resize);
            }
        } catch (OutOfMemoryError oom) {
            System.gc();
        } catch (Exception e2) {
            // Make sure we handle any other
            // exception that could happen
        }
    }

    @DrawableRes
    protected abstract int getBackgroundRes();

    @WidgetType
    protected abstract int getWidgetType();

    @NonNull
    protected abstract AppWidgetConfig.ClassicWidgetConfig getWidgetConfig();

    protected abstract void applyConstraints();

    @Override
    public void onBackPressed() {
        try {
            setResult(RESULT_OK,  new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    widgetId));
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updatePreviewAlpha() {
        // For 0.37, alpha is (int) 94.35 = 94 and the label reads "37%".
        int alpha = (int) (progress * 255);
        binding.titleText.setText(
                String.format(Locale.getDefault(), "%d%%", ((int) (progress * 100))));
        binding.imageTop.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
    }

    private void setupToolbar() {
        try {
            binding.toolbar.setTitle("");
            setSupportActionBar(binding.toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
