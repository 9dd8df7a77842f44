/*
 * Shows the notification theme choices as list rows. Each row is inflated with data binding and
 * shows its preview through Glide, with a placeholder while it loads. A row shows a tag when its
 * id matches the notification theme saved in AppSettings. A click reads the theme currently bound
 * to the row and passes it to the listener given at construction, so the one handler set in
 * createBinding stays correct as rows are reused.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.NotificationThemeItemBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.NotificationThemeModel;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseListAdapter;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.OnItemClickListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.live.radar.weather.forecast.R;

public class NotificationThemeAdapter extends BaseListAdapter<NotificationThemeModel, NotificationThemeItemBinding> {
    /**
     * May be null, and clicks are then ignored.
     */
    private final OnItemClickListener<NotificationThemeModel> listener;

    public NotificationThemeAdapter(OnItemClickListener<NotificationThemeModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected NotificationThemeItemBinding createBinding(ViewGroup parent) {
        final NotificationThemeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notification_theme, parent, false);
        // The handler is attached once per inflated binding, not on every bind, because it looks
        // up the bound theme only when the row is clicked.
        binding.getRoot().setOnClickListener(view -> handleClick(binding, view));
        return binding;
    }

    private void handleClick(NotificationThemeItemBinding binding, View view) {
        // Null until bindItem has set a theme on this binding, and such clicks are dropped.
        NotificationThemeModel item = binding.getTheme();
        if(listener != null && item != null) {
            listener.onItemClicked(item);
        }
    }

    @Override
    protected void bindItem(NotificationThemeItemBinding binding, NotificationThemeModel entry) {
        // Read before setTheme so that the test below sees the theme this view showed last. The
        // test compares references, so an equal but distinct model instance still reloads the
        // preview.
        NotificationThemeModel previous = binding.getTheme();
        binding.setTheme(entry);
        // The preview is requested while the image view is empty or held another theme, so a view
        // rebound to the same theme keeps the image it already shows.
        if(binding.themeImage.getDrawable() == null || previous != entry) {
            Glide.with(binding.getRoot())
                    .load(entry.preview)
                    .apply(RequestOptions.placeholderOf(R.drawable.widget_default))
                    .into(binding.themeImage);
        }

        // The tag is hidden explicitly in the else branch because a reused row may still show it
        // from an earlier theme.
        if(AppSettings.getNotificationTheme(binding.getRoot().getContext()) == entry.id) {
            binding.usingTagLayout.setVisibility(View.VISIBLE);
        } else {
            binding.usingTagLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean areItemsSame(NotificationThemeModel oldItem, NotificationThemeModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsSame(NotificationThemeModel oldItem, NotificationThemeModel newItem) {
        return false;
    }
}
