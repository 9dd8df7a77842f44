/*
 * Presents a centered chooser 280dp wide that lists the current location first and then each saved
 * city, ticking the one in use. show() hands the dialog its city list, current location and
 * callback through fields, not arguments, so these values live only on that instance. A row tap
 * passes the entry's key to the listener and dismisses the dialog; the cancel binding only
 * dismisses. Each row's tick comes from the shared AppSettings location: an empty setting ticks
 * the current-location row, otherwise the city row whose key equals the setting is ticked.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.DialogSwitchCityBinding;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.SelectLocationItemBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.CityEntry;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseDialogFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseListAdapter;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.OnItemClickListener;
import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.StringUtils;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LocationSelectDialog extends BaseDialogFragment {

    public interface OnLocationSelectedListener {
        void onSelectedLocation(String locationKey);
    }

    /**
     * Any exception while creating or showing the dialog is caught and printed, so the caller sees
     * no failure.
     */
    public static void show(FragmentManager fm, List<CityModel> cityModels, LocationModel currentCity, OnLocationSelectedListener listener) {
        try {
            LocationSelectDialog dialog = new LocationSelectDialog();
            dialog.cities = cityModels;
            dialog.listener = listener;
            dialog.currentLocation = currentCity;
            // Shown with an empty tag.
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<CityModel> cities;

    private LocationModel currentLocation;

    private LocationListAdapter adapter;

    private OnLocationSelectedListener listener;

    private DialogSwitchCityBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_switch_city, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cancel only closes the dialog; the listener is not called.
        binding.setCancelListener(this::dismissDialog);

        // Built from the fields set in show(); a null city list gives only the current-location
        // row.
        adapter = new LocationListAdapter(currentLocation, cities);
        adapter.setListener(this::onLocationPicked);

        // A divider is also drawn after the last row.
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(Color.parseColor("#4c333333"))
                .showLastDivider()
                .size(1)
                .build());
        binding.recyclerView.setAdapter(adapter);
    }

    private void dismissDialog() {
        // dismissAllowingStateLoss lets the dialog close even after the host's state has been
        // saved.
        dismissAllowingStateLoss();
    }

    private void onLocationPicked(CityEntry city) {
        // Without a listener the pick is dropped, but the dialog still closes.
        if (listener != null) {
            listener.onSelectedLocation(city.key);
        }
        dismissAllowingStateLoss();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            // Window features must be requested before the dialog's content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // A transparent background and zero decor padding make the layout's edges the
                // dialog's edges.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // set padding for dialog
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();

                // The width is fixed at 280dp converted to pixels; the height wraps the list.
                params.width = DensityUtils.dpToPx(getContext(), 280.0F);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            // Window setup failures are printed and the dialog keeps its default window.
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        // Clears the listener so the destroyed dialog keeps no reference to the caller's callback.
        listener = null;
        super.onDestroy();
    }

    /**
     * Index 0 always holds the current-location entry and the cities follow in list order;
     * replaceCurrentLocation and updateCities depend on that slot.
     */
    private static class LocationListAdapter extends BaseListAdapter<CityEntry, SelectLocationItemBinding> {
        private OnItemClickListener<CityEntry> listener;

        /**
         * With no data, a single default entry fills the current-location slot.
         */
        LocationListAdapter() {
            items = new ArrayList<>();
            items.add(new CityEntry());
        }

        LocationListAdapter(LocationModel currentLocation, List<CityModel> cityModels) {
            items = new ArrayList<>();
            items.add(new CityEntry(currentLocation));
            if (cityModels != null) {
                for (CityModel city : cityModels) {
                    items.add(new CityEntry(city));
                }
            }
        }

        @NonNull
        @Override
        protected SelectLocationItemBinding createBinding(ViewGroup parent) {
            SelectLocationItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_locatioin, parent, false);
            // The entry is read from the binding at click time, so a recycled row reports the
            // entry it shows now.
            itemBinding.getRoot().setOnClickListener(v -> onRowClick(itemBinding, v));

            return itemBinding;
        }

        private void onRowClick(SelectLocationItemBinding binding, View v) {
            listener.onItemClicked(binding.getLocation());
        }

        @Override
        protected void bindItem(SelectLocationItemBinding itemBinding, CityEntry locationItem) {
            itemBinding.setLocation(locationItem);
            // Type 0 marks the current-location entry, which falls back to the my_location string
            // when it has no name; type 1 rows show their own name.
            if(locationItem.type == 0){
                if(locationItem.localizedName == null)
                    itemBinding.titleText.setText(R.string.my_location);
                else
                    itemBinding.titleText.setText(locationItem.localizedName);
            }else{
                itemBinding.titleText.setText(locationItem.localizedName);
            }


            //neu select empty && item la doi tuong 0 -> chon doi tuong 0
            if(StringUtils.isEmpty(AppSettings.getInstance().getLocation()) && locationItem.type == 0){
                itemBinding.iconView.setImageResource(R.drawable.setting_tick);
            }else{
                if (locationItem.type == 1 &&
                        locationItem.key.equals(AppSettings.getInstance().getLocation())) {
                    itemBinding.iconView.setImageResource(R.drawable.setting_tick);
                } else {
                    itemBinding.iconView.setImageResource(R.drawable.setting_tick_uncheck);

                }
            }
        }

        private void replaceCurrentLocation(LocationModel currentLocation) {
            // Swaps slot 0 and redraws every row.
            items.set(0, new CityEntry(currentLocation));
            notifyDataSetChanged();
        }

        public void updateCities(List<CityModel> cityModels) {
            // Keeps the existing slot-0 entry and rebuilds the rest from the new list, so the
            // current location survives a city refresh.
            CityEntry currentLocation = items.get(0);
            items = new ArrayList<>();
            items.add(currentLocation);
            if (cityModels != null) {
                for (CityModel city : cityModels) {
                    items.add(new CityEntry(city));
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            // Drops the click listener once the adapter leaves its RecyclerView.
            listener = null;
        }

        public void setListener(OnItemClickListener<CityEntry> listener) {
            this.listener = listener;
        }

        @Override
        protected boolean areItemsSame(CityEntry item1, CityEntry item2) {
            return false;
        }

        @Override
        protected boolean areContentsSame(CityEntry item1, CityEntry item2) {
            return false;
        }
    }

    public interface OnCancelListener {
        void onCancelClicked();
    }
}
