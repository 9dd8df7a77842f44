/*
 * Lists ThemeEntry widget styles and draws each entry's icon over a small copy of the device
 * wallpaper. The wallpaper is read once, in the constructor, and every row shares it. When it
 * cannot be read, the rows use the accent color instead. Clicks reach the listener through the
 * entry currently bound to the row.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import android.app.WallpaperManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.WidgetItemBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.ThemeEntry;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseListAdapter;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.live.radar.weather.forecast.R;

public class WallpaperStyleAdapter extends BaseListAdapter<ThemeEntry, WidgetItemBinding> {
    private final OnItemClickListener<ThemeEntry> listener;
    /**
     * Null when the wallpaper could not be read; otherwise 256 pixels wide with the wallpaper's
     * aspect ratio.
     */
    private Bitmap wallpaperBitmap;

    @NonNull
    @Override
    protected WidgetItemBinding createBinding(ViewGroup parent) {
        final WidgetItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_widget, parent, false);
        binding.getRoot().setOnClickListener(view -> handleClick(binding, view));
        return binding;
    }

    private void handleClick(WidgetItemBinding binding, View view) {
        ThemeEntry item = binding.getWidget();
        if(listener != null && item != null) {
            listener.onItemClicked(item);
        }
    }

    public WallpaperStyleAdapter(OnItemClickListener<ThemeEntry> listener) {
        this.listener = listener;
        // Runs once per adapter, so a changed wallpaper is picked up only by a new adapter.
        wallpaperBitmap = loadWallpaperBitmap();
    }

    private Bitmap loadWallpaperBitmap() {
        Bitmap bitmap = null;
        try {
            // Get the system wallpaper
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(App.getInstance());
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            if(wallpaperDrawable != null) {
                // A wallpaper drawable that is not a BitmapDrawable throws ClassCastException
                // here. The generic catch below handles it and the result stays null.
                final Bitmap originalBitmap = ((BitmapDrawable) wallpaperDrawable).getBitmap();
                // The height keeps the aspect ratio, multiplying before dividing in int
                // arithmetic: a 1080x1920 wallpaper gives 1920*256/1080 = 455, so the copy is
                // 256x455.
                bitmap = Bitmap.createScaledBitmap(originalBitmap, 256,
                        originalBitmap.getHeight() * 256 / originalBitmap.getWidth(), true);
            }
        } catch (OutOfMemoryError e) {
            // After running out of memory the bitmap stays null, and bindItem falls back to the
            // accent color.
            System.gc();
        } catch(Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void bindItem(WidgetItemBinding binding, ThemeEntry entry) {
        binding.setWidget(entry);
        if(wallpaperBitmap != null && !wallpaperBitmap.isRecycled()) {
            // Each bind wraps the shared bitmap in a new drawable, but the bitmap itself is not
            // copied per row.
            binding.photoView.setBackgroundDrawable(new BitmapDrawable(wallpaperBitmap));
        } else {
            binding.photoView.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorAccent));
        }
        // The icon is loaded as the image content, while the wallpaper sits in the background of
        // the same view.
        Glide.with(binding.getRoot())
                .load(entry.iconRes)
                .into(binding.photoView);
        // Hidden on every bind, so this adapter never shows the tag.
        binding.tagIcon.setVisibility(View.GONE);
    }

    @Override
    protected boolean areItemsSame(ThemeEntry oldItem, ThemeEntry newItem) {
        return false;
    }

    @Override
    protected boolean areContentsSame(ThemeEntry oldItem, ThemeEntry newItem) {
        return false;
    }
}
