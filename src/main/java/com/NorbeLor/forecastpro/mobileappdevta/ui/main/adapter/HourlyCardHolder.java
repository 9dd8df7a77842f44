/*
 * Renders the hourly forecast card as a nested list with one row per hour. The constructor builds
 * the inner adapter and focuses the title, then subscribes to the view model's hourly forecast.
 * Each SUCCESS or LOADING result replaces the stored list and calls refresh(), and bindData()
 * passes the time zone and then the list to the adapter. The inner adapter sets each hour's
 * animated icon, rounded temperature and precipitation marker. It restarts the icon animation when
 * a row enters the window and stops it when the row leaves. It passes row taps to the listener
 * given at construction until the adapter is detached.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderWeatherHourlyBinding;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.HourlyForecastItemBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseListAdapter;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.OnItemClickListener;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.util.ObjectsCompat2;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HourlyCardHolder extends BindingViewHolder<HolderWeatherHourlyBinding> {

    private HourlyAdapter adapter;
    /**
     * Holds the latest list from the view model. A result without data sets it to null, and
     * bindData() then skips binding.
     */
    private List<HourlyForecastModel> hourlyForecasts;

    public HourlyCardHolder(WeatherViewModel viewModel, HolderWeatherHourlyBinding binding) {
        super(viewModel, binding);
        isStarted();
        observeData();
    }

    private void isStarted() {
        adapter = new HourlyAdapter(HourlyCardHolder::onHourlyItem);
        // The title takes focus when the card is built. A view must be focusable in touch mode for
        // requestFocus() to succeed while the device is in touch mode.
        binding.titleLayout.setFocusableInTouchMode(true);
        binding.titleLayout.requestFocus();
        // The inner list does not take part in nested scrolling.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

    }

    private void observeData() {
        viewModel.getHourlyForecast().observe(this, this::onHourlyResult);

    }


    private void onHourlyResult(Resource<List<HourlyForecastModel>> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                // LOADING data is shown the same way as SUCCESS data. Other statuses leave the
                // stored list as it is.
                hourlyForecasts = resource.data;
                refresh();
                break;
        }
    }

    @Override
    protected final void bindData() {
        if (hourlyForecasts == null) {
            return;
        }
        // Unlike the daily adapter, this setTimeZone() only stores the zone and redraws nothing.
        // It is therefore called before updateItems(), so the binding that follows uses the new
        // zone.
        if (viewModel.getTimeZone() != null) {
            adapter.setTimeZone(viewModel.getTimeZone().toTimeZone());
        }
        adapter.updateItems(hourlyForecasts);
    }

    private static void onHourlyItem(HourlyForecastModel item){

    }

    /**
     * Adapter for the hourly rows. Its own state is the time zone and the click listener, and the
     * items it shows are held by the base adapter.
     */
    private static class HourlyAdapter extends BaseListAdapter {

        private TimeZone timeZone;
        private OnItemClickListener<HourlyForecastModel> listener;

        public HourlyAdapter(OnItemClickListener<HourlyForecastModel> listener) {
            this.listener = listener;
        }
        @NonNull
        protected HourlyForecastItemBinding inflateBinding(ViewGroup parent) {
            // Inflated without attaching to the parent. The click lambda reads the row's bound
            // forecast at tap time, so a recycled row reports its current hour.
            HourlyForecastItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_hourly_forest, parent, false);

            binding.getRoot().setOnClickListener(view -> onItemClick(binding, view));
            return binding;
        }
        private void onItemClick(HourlyForecastItemBinding binding, View view) {
            HourlyForecastModel item = binding.getHourlyForecast();
            // Both values are checked: the listener is cleared on detach, and a row that has not
            // been bound yet has no item.
            if (listener != null && item != null) {
                listener.onItemClicked(item);
            }
        }

        public void setTimeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
        }

        protected void bindHourly(HourlyForecastItemBinding binding, HourlyForecastModel model) {
            try {
                // The icon depends on the hour's daylight flag. The animation starts here as well
                // as on attach, so a row rebound while it is still on screen keeps animating.
                binding.animatedIcon.setImageResource(WeatherMapper.getAnimatedIcon(model.getWeatherIcon(), model.isDaylight()));
                binding.animatedIcon.startAnimation();
                binding.setHourlyForecast(model);
                binding.setTimeZone(timeZone);
                // Unit 0 picks Celsius and any other value picks Fahrenheit. The value is rounded,
                // so 17.5 is shown as 18°.
                binding.tempText.setText(String.format(Locale.getDefault(), "%d°", Math.round(AppSettings.getTempUnit(binding.getRoot().getContext()) == 0 ? model.getTempC() : model.getTempF())));
                // INVISIBLE keeps the marker's space reserved, so the other views in the row stay
                // in the same place.
                if (WeatherMapper.isPrecipitation(model.getWeatherIcon(), model.isDaylight())) {
                    binding.precipitationText.setVisibility(View.VISIBLE);
                } else {
                    binding.precipitationText.setVisibility(View.INVISIBLE);
                }
            }catch (Exception e){
                // An exception stops the rest of this row's bind, and it is only printed.
                e.printStackTrace();
            }
        }


        /**
         * super calls the base adapter's attach hook, not this class's override, so there is no
         * loop back through onViewAttachedToWindow(). Then the icon animation restarts for the row
         * coming back on screen.
         */
        public void onHolderAttached(@NonNull com.NorbeLor.forecastpro.mobileappdevta.ui.common.BindingViewHolder<HourlyForecastItemBinding> holder) {
            super.onViewAttachedToWindow(holder);
            holder.binding.animatedIcon.startAnimation();
        }

        /**
         * Runs the base detach hook first, then stops the icon animation while the row is off
         * screen.
         */
        public void onHolderDetached(@NonNull com.NorbeLor.forecastpro.mobileappdevta.ui.common.BindingViewHolder<HourlyForecastItemBinding> holder) {
            super.onViewDetachedFromWindow(holder);
            holder.binding.animatedIcon.stopAnimation();
        }

        @Override
        public void updateItems(List newItems) {
            super.updateItems(newItems);
        }

        @Override
        protected void bindItem(ViewDataBinding binding, Object item) {
            bindHourly((HourlyForecastItemBinding) binding, (HourlyForecastModel) item);
        }

        @Override
        @NonNull
        protected ViewDataBinding createBinding(ViewGroup parent) {
            return inflateBinding(parent);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            listener = null;
        }

        @Override
        protected boolean areContentsSame(Object content, Object newContent) {
            // Content comparison uses ObjectsCompat2.safeEquals() on the two models.
            return isSameHour((HourlyForecastModel) content, (HourlyForecastModel) newContent);
        }

        protected boolean isSameHour(HourlyForecastModel model, HourlyForecastModel newModel) {
            return ObjectsCompat2.safeEquals(model, newModel);
        }

        /**
         * Returns false for any pair, so two hours are never reported as the same item.
         */
        protected boolean isSameHourContent(HourlyForecastModel model, HourlyForecastModel newModel) {
            return false;
        }

        @Override
        protected boolean areItemsSame(Object content, Object newContent) {
            return isSameHourContent((HourlyForecastModel) content, (HourlyForecastModel) newContent);
        }


        /**
         * Routes the framework hook to onHolderAttached(), which also calls the base adapter's
         * hook.
         */
        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            // The cast requires every holder this adapter creates to be a common BindingViewHolder.
            onHolderAttached((com.NorbeLor.forecastpro.mobileappdevta.ui.common.BindingViewHolder<HourlyForecastItemBinding>) holder);
        }


        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            // Routes detach the same way as attach, with the same requirement on the holder type.
            onHolderDetached((com.NorbeLor.forecastpro.mobileappdevta.ui.common.BindingViewHolder<HourlyForecastItemBinding>) holder);
        }
    }
}
