/*
 * Shows a list of LocationModel entries with the item_top_city layout, setting each entry as the
 * binding's location variable and reporting taps to an OnItemClickListener. Both comparison
 * methods return false, so each updateItems call is dispatched as removal of every old row and
 * insertion of every new one.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.TopCityItemBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseListAdapter;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.OnItemClickListener;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.LocationModel;

public class TopCityAdapter extends BaseListAdapter<LocationModel, TopCityItemBinding> {

    private final OnItemClickListener<LocationModel> listener;

    public TopCityAdapter(OnItemClickListener<LocationModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected TopCityItemBinding createBinding(ViewGroup parent) {
        final TopCityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_top_city, parent, false);
        // The item is read from the binding when tapped, so a recycled holder reports its current
        // entry; with a null listener or an unbound row, the tap is ignored.
        binding.getRoot().setOnClickListener(view -> handleItemClick(binding, view));
        return binding;
    }

    private void handleItemClick(TopCityItemBinding binding, View view) {
        LocationModel item = binding.getLocation();
        if (listener != null && item != null) {
            listener.onItemClicked(item);
        }
    }

    @Override
    protected void bindItem(TopCityItemBinding binding, LocationModel item) {
        binding.setLocation(item);
    }

    @Override
    protected boolean areItemsSame(LocationModel oldItem, LocationModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsSame(LocationModel oldItem, LocationModel newItem) {
        return false;
    }
}
