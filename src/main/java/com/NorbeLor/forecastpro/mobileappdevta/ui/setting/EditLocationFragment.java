/*
 * Shows the edit-location screen: a header with the resolved current location, a label naming the
 * location in use, and a list of saved cities that each have a delete button. The fragment gets
 * EditLocationViewModel from the activity scope in onActivityCreated and observes three LiveData
 * streams: current location, saved cities and selected key. Each observer stores its value in a
 * field and calls updateLocationText, so the label is rebuilt from whichever values have arrived
 * so far. Delete taps go to the view model's removeCity. The select action opens
 * LocationSelectDialog with the cached cities and location and saves the key picked there.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.CityItemBinding;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.EditLocationBinding;
import com.NorbeLor.forecastpro.mobileappdevta.settings.ToggleState;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseListAdapter;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.OnItemClickListener;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.NorbeLor.forecastpro.mobileappdevta.util.ObjectsCompat2;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class EditLocationFragment extends BaseFragment {
    /**
     * Set in onCreateView; every later view update reads it through getValue().
     */
    FragmentBoundHolder<EditLocationBinding> binding;
    private EditLocationViewModel viewModel;

    /**
     * Must be injected before onActivityCreated, which passes it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private CityAdapter cityAdapter;

    /**
     * Last list from the cities LiveData; null until the first emission, which findCity treats as
     * no match; handed unchanged to the select dialog.
     */
    private List<CityModel> cities;

    /**
     * Last current location; while null, the label falls back to the my_location string.
     */
    private LocationModel currentLocation;

    /**
     * Key of the chosen saved city; null means the current location is in use (see
     * getSelectionMode).
     */
    private String selectedCityKey;

    public static EditLocationFragment newInstance() {
        return new EditLocationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentBoundHolder<>(this, DataBindingUtil.inflate(inflater, R.layout.fragment_edit_location, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is bound into the layout, whose views call these two actions.
        binding.getValue().setPresenter(new LocationActionListener() {
            @Override
            public void onSearchClicked() {
                // A failure to start the search activity is caught and only printed, so this
                // screen stays as it was.
                try {
                    CitySearchActivity.start(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLocationSelectClicked() {
                // Passes the cached cities and current location as they are at the tap; either may
                // still be null if its LiveData has not emitted yet.
                LocationSelectDialog.show(getChildFragmentManager(), cities, currentLocation, this::saveSelectedKey);
            }

            private void saveSelectedKey(String selectedKey){
                // Stores the key through the view model, which also schedules a remote update.
                viewModel.saveSelectedKey(selectedKey);
            }

        });

        // Only the delete button changes anything here: onCitySelected removes that row's city
        // through the view model.
        cityAdapter = new CityAdapter(new CityAdapter.OnCityClickListener() {
            @Override
            public void onItemClicked(CityModel listItem) {
                onCityClicked(listItem);
            }

            public void onCityClicked(CityModel city) {
            }

            @Override
            public void onCitySelected(CityModel city) {
                viewModel.removeCity(city);
            }
        });
        binding.getValue().recyclerView.setAdapter(cityAdapter);
        // Draws a 1-pixel divider between rows.
        binding.getValue().recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(App.getInstance())
                .color(Color.parseColor("#131313"))
                .size(1)
                .build());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so fragments in the same activity share one instance;
        // viewModelFactory must already be injected.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(EditLocationViewModel.class);
        // Starts the location lookup before the observers are attached; its result reaches this
        // fragment through the store behind getLocationLiveData.
        viewModel.loadCurrentLocation(getContext());
        // The observers follow the fragment's lifecycle and may fire in any order, so each handler
        // only updates its own field and then recomputes the label.
        viewModel.getLocationLiveData().observe(this, this::showCurrentLocation);
        viewModel.getCitiesLiveData().observe(this, this::showCities);
        viewModel.getSelectedKeyLiveData().observe(this,this::setSelectedCityKey);
    }



    private void showCurrentLocation(LocationModel locationModel) {
        // Fills the header, then caches the model for the label and for the dialog.
        binding.getValue().tvCurrentLocation.setText(locationModel.getLocationName());
        currentLocation = locationModel;
        updateLocationText();
    }

    private void showCities(List<CityModel> cities) {
        // The adapter gets the list so the rows appear, and the field caches it for findCity and
        // the dialog.
        cityAdapter.setItems(cities);
        this.cities = cities;
        updateLocationText();
    }

    private void setSelectedCityKey(String key){
        // A null key switches the label back to the current location.
        selectedCityKey = key;
        updateLocationText();
    }

    // 0: current location is used, 1: a saved city is selected
    @ToggleState
    private int getSelectionMode() {
        // Example: a null key gives 0 and the label shows the current location; any non-null key,
        // even an empty one, gives 1.
        if (selectedCityKey == null) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Linear search of the cached cities by key using ObjectsCompat2.safeEquals; returns null when
     * the list has not loaded or no city has that key.
     */
    private CityModel findCity(String cityKey) {

        if (cities == null)
            return null;

        for (CityModel city : cities) {
            if (ObjectsCompat2.safeEquals(city.getKey(), cityKey))
                return city;
        }
        return null;
    }

    /**
     * Called after each of the three LiveData updates, because the location, cities and key can
     * arrive in any order.
     */
    private void updateLocationText() {
        if (getSelectionMode() == 0) {
            if (currentLocation != null) {
                binding.getValue().tvLocationName.setText(currentLocation.getLocationName());
            } else {
                binding.getValue().tvLocationName.setText(R.string.my_location);
            }
        } else {
            CityModel city = findCity(selectedCityKey);
            // If the key matches no loaded city, for example because the list has not arrived, the
            // label keeps its old text until a later update finds the city.
            if (city != null) {
                binding.getValue().tvLocationName.setText(city.getLocalizedName());
            }
        }
    }

    /**
     * Each row binds one CityModel and routes its two click targets to the listener.
     */
    private static class CityAdapter extends BaseListAdapter<CityModel, CityItemBinding> {

        /**
         * Adds a delete callback to the plain item click.
         */
        public interface OnCityClickListener extends OnItemClickListener<CityModel> {
            void onCitySelected(CityModel city);
        }

        private OnCityClickListener listener;

        private CityAdapter(OnCityClickListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        protected CityItemBinding createBinding(ViewGroup parent) {
            CityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_city, parent, false);
            // The listeners read the city from the binding at click time, so a recycled row
            // reports the city it shows now.
            binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
            binding.btnDelete.setOnClickListener(v -> onItemSelect(binding, v));
            return binding;
        }

        private void onItemClick(CityItemBinding binding, View v) {
            // Clicks are ignored while no listener is set.
            if (listener != null) {
                listener.onItemClicked(binding.getCity());
            }
        }
        private void onItemSelect(CityItemBinding binding, View v) {
            if (listener != null) {
                listener.onCitySelected(binding.getCity());
            }
        }
        @Override
        protected boolean areItemsSame(CityModel item1, CityModel item2) {
            return false;
        }

        @Override
        protected boolean areContentsSame(CityModel item1, CityModel item2) {
            return false;
        }

        @Override
        protected void bindItem(CityItemBinding binding, CityModel city) {
            binding.setCity(city);
        }

    }

    /**
     * The actions the layout's presenter calls.
     */
    public interface LocationActionListener {
        void onSearchClicked();

        void onLocationSelectClicked();
    }
}
