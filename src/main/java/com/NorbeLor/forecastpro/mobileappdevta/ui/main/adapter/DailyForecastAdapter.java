/*
 * Turns a list of daily forecasts into rows with the weekday, low and high temperatures, a
 * precipitation marker and an animated weather icon. Each row is inflated with a click handler
 * that reports the row's currently bound forecast to the listener. The icon animation starts on
 * every bind and on window attach, and stops on detach. setTimeZone() stores the zone used for
 * weekday names and rebinds all rows. The listener is dropped when the adapter leaves its
 * RecyclerView.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.DailyForecastItemBinding2;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseListAdapter;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BindingViewHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.OnItemClickListener;
import com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.Locale;
import java.util.TimeZone;

/**
 * 未来天气适配器
 */
public class DailyForecastAdapter extends BaseListAdapter {
    private static final String TAG = "DailyItemWeatherAdapter";

    /**
     * 时区
     */
    private TimeZone timeZone;

    /**
     * 点击事件
     */
    private OnItemClickListener<DailyForecastBean> clickListener;

    public DailyForecastAdapter(OnItemClickListener<DailyForecastBean> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Object item) {
        bindDailyItem((DailyForecastItemBinding2) binding, (DailyForecastBean) item);
    }

    @Override
    protected boolean areContentsSame(Object oldItem, Object newItem) {
        return isSameDayContent((DailyForecastBean) oldItem, (DailyForecastBean) newItem);
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent) {
        return inflateItem(parent);
    }

    @Override
    protected boolean areItemsSame(Object oldItem, Object newItem) {
        return isSameDay((DailyForecastBean) oldItem, (DailyForecastBean) newItem);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Casts to the common BindingViewHolder, so every holder this adapter sees must be of that
        // type.
        onItemAttached((BindingViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        onItemDetached((BindingViewHolder) holder);
    }

    @NonNull
    protected DailyForecastItemBinding2 inflateItem(ViewGroup parent) {
        DailyForecastItemBinding2 b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_daily_forecast, parent, false);
        // The binding's forecast is read at click time, so a recycled row reports the item it
        // shows now, not the one it was created for.
        b.getRoot().setOnClickListener(v -> onItemClick(b, v));
        return b;
    }

    private void onItemClick(DailyForecastItemBinding2 binding, View view) {
        if (clickListener != null && binding.getDailyForecast() != null) {
            clickListener.onItemClicked(binding.getDailyForecast());
        }
    }

    /**
     * 设置当地时区
     *
     * @param timeZone 当地时区
     */
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        // Rebinds every row so weekday names and the bindings pick up the new zone.
        notifyDataSetChanged();
    }

    protected void bindDailyItem(final DailyForecastItemBinding2 binding, DailyForecastBean item) {
        try {
            // The first list item, matched with equals(), is labeled as today. If the lookup
            // throws, for example on an empty list, the row falls back to its weekday name.
            if (item.equals(items.get(0))) {
                binding.weekText.setText(R.string.contellation_today);
            } else {
                binding.weekText.setText(TimeFormatUtils.getDayOfWeekName(item.getEpochDateMillis(), timeZone));
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.weekText.setText(TimeFormatUtils.getDayOfWeekName(item.getEpochDateMillis(), timeZone));
        }
        //判断摄氏度，华氏度
        if (AppSettings.getTempUnit(binding.getRoot().getContext()) == 0) {
            binding.tempMaxMinText.setText(String
                    .format(Locale.getDefault(), "%d° / %d °", item.getTempMinC(), item.getTempMaxC()));
        } else {
            binding.tempMaxMinText.setText(String
                    .format(Locale.getDefault(), "%d° / %d °", item.getTempMinF(), item.getTempMaxF()));
        }
        if (WeatherMapper.isPrecipitation(item.getDayIcon(), true)) {
            binding.precipitationText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space in the layout.
            binding.precipitationText.setVisibility(View.INVISIBLE);

        }
        binding.animatedIcon.setImageResource(WeatherMapper.getAnimatedIcon(item.getDayIcon(), true));
        // startAnimation() runs on each bind and on attach; stopAnimation() runs on detach.
        binding.animatedIcon.startAnimation();
        binding.setTimeZone(timeZone);
        binding.setDailyForecast(item);
    }

    public void onItemAttached(@NonNull BindingViewHolder<DailyForecastItemBinding2> holder) {
        super.onViewAttachedToWindow(holder);
        holder.binding.animatedIcon.startAnimation();
    }

    public void onItemDetached(@NonNull BindingViewHolder<DailyForecastItemBinding2> holder) {
        super.onViewDetachedFromWindow(holder);
        holder.binding.animatedIcon.stopAnimation();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Once the listener is null, onItemClick's null check ignores any later clicks.
        clickListener = null;
    }


    protected boolean isSameDay(@NonNull DailyForecastBean oldItem, @NonNull DailyForecastBean newItem) {
        // Always false: no two rows are ever reported as the same day, whatever their dates.
        return false;
    }

    protected boolean isSameDayContent(@NonNull DailyForecastBean oldItem, @NonNull DailyForecastBean newItem) {
        // Always false: the contents of two rows are never reported equal.
        return false;
    }
}
