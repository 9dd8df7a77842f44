/*
 * Adapter for the daily forecast rows. Each row gets day and night icons and phrases, sunrise and
 * sunset times, high and low temperatures, and precipitation markers, and a tap on a row is passed
 * to a listener. Rows are created and filled through the createBinding() and bindItem() overrides,
 * and the base adapter's items list is also read to label its first entry as today. A single time
 * zone, set from outside, is used by every bind, and setting it redraws all rows.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.DailyForecastItemBinding;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseListAdapter;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.OnItemClickListener;
import com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.Locale;
import java.util.TimeZone;

public class DailyAdapter extends BaseListAdapter {

    /**
     * Null until setTimeZone() is called, so rows bound before then pass a null zone to the
     * formatters.
     */
    private TimeZone timeZone;
    private OnItemClickListener<DailyForecastBean> listener;
    private static final String TAG = "DailyItemWeatherAdapter";

    public DailyAdapter(OnItemClickListener<DailyForecastBean> listener) {
        this.listener = listener;
    }
    @NonNull
    protected DailyForecastItemBinding inflateBinding(ViewGroup parent) {
        // Inflated without attaching to the parent, because the RecyclerView attaches the row
        // itself. The click lambda reads the row's forecast only at tap time, so a recycled row
        // reports the item it is bound to now.
        DailyForecastItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_daily_forecast2, parent, false);

        binding.getRoot().setOnClickListener(view -> onItemClick(binding, view));
        return binding;
    }

    private void onItemClick(DailyForecastItemBinding binding, View view) {
        // The listener is cleared on detach, so taps after that are dropped. A row that has not
        // been bound yet has no forecast and is ignored as well.
        if (listener == null) {
            return;
        }
        DailyForecastBean dailyForecastBean = binding.getForecast();
        if (dailyForecastBean != null) {
            listener.onItemClicked(dailyForecastBean);
        }
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        // Every row shows its times in this zone, so all rows are rebound at once instead of
        // waiting for new items.
        notifyDataSetChanged();
    }


    protected void bindDailyForecast(DailyForecastItemBinding binding, DailyForecastBean model) {
        try {
            // Compared with equals() against the first list item. For items [Mon, Tue], Mon gets
            // the today label and Tue gets its weekday name in timeZone. If items is empty, get(0)
            // throws, and the catch falls back to the weekday name.
            if(model.equals(items.get(0))){
                binding.weekText.setText(R.string.contellation_today);
            }else {
                binding.weekText.setText(TimeFormatUtils.getDayOfWeekName(model.getEpochDateMillis(), timeZone));
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.weekText.setText(TimeFormatUtils.getDayOfWeekName(model.getEpochDateMillis(), timeZone));
        }

        binding.dayIcon.setImageResource(WeatherMapper.getAnimatedIcon(model.getDayIcon(), true));
        binding.dayIcon.restartAnimation();
        binding.dayDescText.setText(model.getDayShortPhrase());

        binding.nightIcon.setImageResource(WeatherMapper.getAnimatedIcon(model.getNightIcon(), false));
        binding.nightIcon.restartAnimation();
        binding.nightDescText.setText(model.getNightShortPhrase());

        // The clock pattern follows the device setting: a time shows as 6:05 AM in 12-hour mode
        // and as 06:05 in 24-hour mode.
        String format;
        if (TimeFormatUtils.is12HourFormat()) {
            format = "h:mm a";
        } else {
            format = "HH:mm";
        }
        binding.sunriseText.setText(TimeFormatUtils.formatWithPattern(model.getSun().getEpochRiseMillies(), format, timeZone));
        binding.sunsetText.setText(TimeFormatUtils.formatWithPattern(model.getSun().getEpochSetMillies(), format, timeZone));

        // Temperature unit 0 selects Celsius and any other value selects Fahrenheit. For example,
        // unit 0 with a max of 21 and a min of 12 shows ↑21° and ↓12°.
        if(AppSettings.getTempUnit(binding.getRoot().getContext()) == 0){
            binding.dayTempText.setText(String.format(Locale.getDefault(), "↑%d°",
                    model.getTempMaxC()));
            binding.nightTempText.setText(String.format(Locale.getDefault(), "↓%d°",
                    model.getTempMinC()));
        }else {
            binding.dayTempText.setText(String.format(Locale.getDefault(), "↑%d°",
                    model.getTempMaxF()));
            binding.nightTempText.setText(String.format(Locale.getDefault(), "↓%d°",
                    model.getTempMinF()));
        }

        // INVISIBLE keeps the marker's space reserved, so neighbouring views do not shift between
        // rows with and without precipitation.
        if (WeatherMapper.isPrecipitation(model.getDayIcon(), true)) {
            binding.precipText.setVisibility(View.VISIBLE);
        } else {
            binding.precipText.setVisibility(View.INVISIBLE);
        }
        if (WeatherMapper.isPrecipitation(model.getNightIcon(), false)) {
            binding.nightPrecipText.setVisibility(View.VISIBLE);
        } else {
            binding.nightPrecipText.setVisibility(View.INVISIBLE);
        }

        // The binding variables are set after the manual setters. onItemClick() reads the forecast
        // back from here through getForecast().
        binding.setTimeZone(timeZone);
        binding.setForecast(model);
    }
    @Override
    protected void bindItem(ViewDataBinding binding, Object item) {
        bindDailyForecast((DailyForecastItemBinding) binding, (DailyForecastBean) item);
    }
    @Override
    @NonNull
    protected ViewDataBinding createBinding(ViewGroup parent) {
        return inflateBinding(parent);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropping the listener on detach stops the adapter from holding on to the click target
        // after it leaves the list.
        listener = null;
    }

    @Override
    protected boolean areContentsSame(Object content, Object newContent) {
        // Content comparison goes through isSameDay(), and item comparison goes through
        // isSameDayContent().
        return isSameDay((DailyForecastBean) content, (DailyForecastBean) newContent);
    }

    /**
     * Returns false for any pair, so this check never reports two days as having the same
     * contents.
     */
    protected boolean isSameDay(DailyForecastBean model, DailyForecastBean newModel) {
        return false;
    }
    @Override
    protected boolean areItemsSame(Object item, Object newItem) {
        return isSameDayContent((DailyForecastBean) item, (DailyForecastBean) newItem);
    }

    /**
     * Returns false for any pair, so two days are never reported as the same item.
     */
    protected boolean isSameDayContent(DailyForecastBean model, DailyForecastBean newModel) {
        return false;
    }

}
