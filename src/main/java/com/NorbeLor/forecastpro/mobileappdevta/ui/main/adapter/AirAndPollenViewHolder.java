/*
 * Shows the air-quality and pollen entries of the first forecast day as a nested list. The holder
 * observes the view model's daily forecast with itself as lifecycle owner and copies the first
 * day's entries into items. It then calls refresh(), which hands them to AirAndPollenAdapter once
 * the holder is started. The adapter matches rows by name and treats a row as unchanged when its
 * category and value are equal.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderAirAndPollenBinding;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.ItemAirAndPollenBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseListAdapter;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.util.ObjectsCompat2;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

public class AirAndPollenViewHolder extends BindingViewHolder<HolderAirAndPollenBinding> {
    private AirAndPollenAdapter adapter;

    /**
     * Stays null until a forecast with at least one day arrives, and keeps its previous value when
     * later data is missing or empty.
     */
    private List<DailyForecastBean.AirAndPollenBean> items;

    public AirAndPollenViewHolder(WeatherViewModel viewModel, HolderAirAndPollenBinding binding) {
        super(viewModel, binding);
        setupRecycler();
        observeForecast();
    }

    private void setupRecycler() {
        // With nested scrolling off, the inner list does not act as a nested-scrolling child of
        // the outer list. Rows are separated by a 1 px divider drawn from white_line.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(getContext2())
                        .drawable(R.drawable.white_line).size(1)
                        .build());
        adapter = new AirAndPollenAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void observeForecast() {
        viewModel.getDailyForecast().observe(this, this::onForecastChanged);
    }

    private void onForecastChanged(@NonNull Resource resource) {
        // LOADING is handled like SUCCESS, so data carried by a loading resource is shown too. Any
        // other status leaves the current items untouched.
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                // Only index 0 is used. A null model, null list or empty list skips the update,
                // but refresh() still runs and rebinds the previous items.
                if (resource.data != null && ((DailyForecastModel) resource.data).dailyForecasts != null
                        && !((DailyForecastModel) resource.data).dailyForecasts.isEmpty()) {
                    items = ((DailyForecastModel) resource.data).dailyForecasts.get(0).getAirAndPollen();
                }
                refresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected void bindData() {
        // Reached through refresh() in the base class, either at once or on the next start; items
        // may still be null if no usable forecast has arrived.
        adapter.updateItems(items);
    }


    private final static class AirAndPollenAdapter extends BaseListAdapter {
        @Override
        protected void bindItem(ViewDataBinding binding, Object item) {
            bindAirItem((ItemAirAndPollenBinding) binding, (DailyForecastBean.AirAndPollenBean) item);
        }

        @Override
        protected boolean areContentsSame(Object oldItem, Object newItem) {
            return isSameAirContent((DailyForecastBean.AirAndPollenBean) oldItem,
                    (DailyForecastBean.AirAndPollenBean) newItem);
        }

        @NonNull
        @Override
        protected ViewDataBinding createBinding(ViewGroup parent) {
            return inflateItem(parent);
        }

        @Override
        protected boolean areItemsSame(Object oldItem, Object newItem) {
            return isSameAirItem((DailyForecastBean.AirAndPollenBean) oldItem,
                    (DailyForecastBean.AirAndPollenBean) newItem);
        }

        @NonNull
        protected ItemAirAndPollenBinding inflateItem(ViewGroup parent) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_air_and_pollen,
                    parent, false);
        }

        protected void bindAirItem(final ItemAirAndPollenBinding binding, DailyForecastBean.AirAndPollenBean item) {
            binding.setAirAndPollen(item);
        }

        protected boolean isSameAirItem(@NonNull DailyForecastBean.AirAndPollenBean oldItem,
                                        @NonNull DailyForecastBean.AirAndPollenBean newItem) {
            // A row's identity is its name alone.
            return ObjectsCompat2.safeEquals(oldItem.getName(), newItem.getName());
        }

        protected boolean isSameAirContent(@NonNull DailyForecastBean.AirAndPollenBean oldItem,
                                           @NonNull DailyForecastBean.AirAndPollenBean newItem) {
            // Content counts as unchanged only when both category and value match, so a new value
            // under the same name updates that row.
            return ObjectsCompat2.safeEquals(oldItem.getCategory(), newItem.getCategory())
                    && ObjectsCompat2.safeEquals(oldItem.getValue(), newItem.getValue());
        }
    }


}
