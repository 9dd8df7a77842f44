/*
 * Shows and edits weather display settings: temperature, wind and pressure units, plus the
 * location that is followed. After the layout is inflated into a data binding, onViewCreated gets
 * a SettingViewModel through the injected factory. It then installs a SettingListener as the
 * binding's presenter, which opens the unit dialogs or the location picker, and observes six
 * LiveData streams that update the labels. Three of those streams fill selectedCityKey, cities and
 * currentLocation, and each one calls refreshLocationText, so the location label is recomputed
 * whatever order they arrive in. onActivityCreated then starts the current-location lookup, which
 * relies on the view model set in onViewCreated.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.SettingBinding;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.settings.ToggleState;
import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.NorbeLor.forecastpro.mobileappdevta.util.ObjectsCompat2;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

import javax.inject.Inject;

public class SettingFragment extends BaseFragment {

    /**
     * SettingFragmentMembersInjector writes this field directly, so it cannot be private, and it
     * must be set before onViewCreated passes it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    SettingViewModel settingViewModel;

    /**
     * Created in onCreateView, so binding.getValue() is only used from onViewCreated onward.
     */
    FragmentBoundHolder<SettingBinding> binding;

    /**
     * Each dialog is built on its first click and reused after that, and its preselected item is
     * read from AppSettings only when the dialog is built.
     */
    private AlertDialog windUnitDialog;
    private AlertDialog tempUnitDialog;
    private AlertDialog pressureUnitDialog;

    /**
     * This is the value from the view model's location LiveData; null means the screen follows the
     * device location.
     */
    private String selectedCityKey;
    private List<CityModel> cities;
    private LocationModel currentLocation;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        SettingBinding dataBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        this.binding = new FragmentBoundHolder<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProviders scopes this to the fragment, so the same SettingViewModel comes back
        // while the fragment's ViewModelStore lives. If this ran before injection, it would be
        // given a null factory.
        settingViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingViewModel.class);
        binding.getValue().setPresenter(new SettingListener() {
            @Override
            public void onTemperatureClick() {
                showTemperatureDialog();
            }

            @Override
            public void onWindClick() {
                showWindDialog();
            }

            @Override
            public void onPressureClick() {
                showPressureDialog();
            }

            @Override
            public void onLocationClick() {
                // Passes the cities and location cached so far, and either may still be null if
                // its LiveData has not emitted yet. The chosen key is forwarded to selectCity.
                LocationSelectDialog.show(getChildFragmentManager(), cities, currentLocation, o -> selectCity(o));
            }

            private void selectCity(String key) {
                settingViewModel.selectCity(key);
            }
        });

        // LiveData delivers its latest value when an observer is added, so the labels fill right
        // away when values already exist.
        settingViewModel.getTemperatureUnit().observe(this, this::showTemperatureUnit);
        settingViewModel.getWindUnit().observe(this, this::showWindUnit);
        settingViewModel.getPressureUnit().observe(this, this::showPressureUnit);
        settingViewModel.getLocationName().observe(this, this::setSelectedCityKey);
        settingViewModel.getCityList().observe(this, this::setCityList);
        settingViewModel.getSelectedLocation().observe(this, this::setLocation);
        // Prefixes the version name with "v"; for example, a version name X renders as vX.
        binding.getValue().labelEight.setText(String.format("v%s", DensityUtils.getVersionName(getContext())));
    }

    private void showTemperatureUnit(@NonNull final Integer unit) {
        // Temperature unit 0 shows Celsius, and any other value shows Fahrenheit.
        binding.getValue().labelFour.setText(
                unit == 0 ? R.string.celsius : R.string.fahrenheit
        );
    }

    private void showWindUnit(@NonNull final Integer unit) {
        // 0 maps to km/h, 1 to mph, and every other value to m/s.
        binding.getValue().labelNine.setText(unit == 0 ? R.string.kmh : (unit == 1 ? R.string.mph : R.string.ms));
    }

    private void showPressureUnit(@NonNull final Integer unit) {
        // Uses the unit as an index into array_pressure_unit, the same array the pressure dialog
        // lists, so the stored value and the dialog position share one numbering.
        binding.getValue().labelThree.setText(getResources().getTextArray(R.array.array_pressure_unit)[unit]);
    }

    private void setSelectedCityKey(String cityKey) {
        this.selectedCityKey = cityKey;
        refreshLocationText();
    }

    private void setCityList(List<CityModel> cities) {
        this.cities = cities;
        refreshLocationText();
    }

    private void setLocation(LocationModel location) {
        this.currentLocation = location;
        refreshLocationText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showTemperatureDialog() {
        if (tempUnitDialog == null) {
            tempUnitDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.temperature_unit)
                    .setSingleChoiceItems(R.array.array_temp_unit,
                            AppSettings.getTempUnit(getContext()),
                            this::onTemperatureSelected)
                    .create();
        }
        tempUnitDialog.show();
    }

    private void onTemperatureSelected(DialogInterface dialog, int which) {
        // Dialog position 0 stays 0 and every other position becomes 1, so a third array entry
        // would also be stored as 1.
        settingViewModel.setTemperatureUnit(which == 0 ? 0 : 1);
        dialog.dismiss();
    }

    private void showWindDialog() {
        if (windUnitDialog == null) {
            windUnitDialog =
                    new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                            .setTitle(R.string.wind_speed_unit)
                            .setSingleChoiceItems(R.array.array_wind_unit,
                                    AppSettings.getWindUnit(getContext()),
                                    this::onWindSelected)
                            .create();
        }
        windUnitDialog.show();
    }

    private void onWindSelected(DialogInterface dialog, int which) {
        // The dialog position is stored unchanged as the wind unit, so the order of
        // array_wind_unit must agree with showWindUnit's mapping of 0, 1 and other values.
        settingViewModel.setWindUnit(which);
        dialog.dismiss();
    }

    private void showPressureDialog() {
        if (pressureUnitDialog == null) {
            pressureUnitDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.pressure_unit)
                    .setSingleChoiceItems(R.array.array_pressure_unit,
                            AppSettings.getPressureUnit(getContext()),
                            this::onPressureSelected)
                    .create();
        }
        pressureUnitDialog.show();
    }

    private void onPressureSelected(DialogInterface dialog, int which) {
        // The position is stored as it is, and showPressureUnit reads the same array at this
        // index.
        settingViewModel.setPressureUnit(which);
        dialog.dismiss();
    }

    // 0 while following the current location, 1 once a city is selected
    @ToggleState
    private int getLocationMode() {
        return selectedCityKey == null ? 0 : 1;
    }

    private void refreshLocationText() {
        // In following mode, shows the resolved current location's name, or the "my location"
        // string until the lookup has produced one.
        if (getLocationMode() == 0) {
            if (currentLocation != null) {
                binding.getValue().labelTwo.setText(currentLocation.getLocationName());
            } else {
                binding.getValue().labelTwo.setText(R.string.my_location);
            }
        } else {
            // In city mode, if the list has not arrived or the key is not in it, the label keeps
            // its previous text until a later setCityList or setSelectedCityKey call refreshes it.
            CityModel city = findCityByKey(selectedCityKey);
            if (city != null) {
                binding.getValue().labelTwo.setText(city.getLocalizedName());
            }
        }
    }


    private CityModel findCityByKey(String key) {
        if (cities == null) return null;
        // Scans the list in order and returns the first city whose key matches, so with duplicate
        // keys the earlier entry wins; it returns null when there is no list or no match.
        for (CityModel city : cities) {
            if (ObjectsCompat2.safeEquals(city.getKey(), key))
                return city;
        }
        return null;
    }

    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated has assigned settingViewModel. Each call starts another
        // location lookup, and the view model holds that subscription until it is cleared.
        settingViewModel.loadCities(getContext());
    }

    /**
     * Set as the binding's presenter in onViewCreated, where each method opens the matching dialog
     * or picker.
     */
    public interface SettingListener {
        void onTemperatureClick();

        void onWindClick();

        void onPressureClick();

        void onLocationClick();
    }
}
