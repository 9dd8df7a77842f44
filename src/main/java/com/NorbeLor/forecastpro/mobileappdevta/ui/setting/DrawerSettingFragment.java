/*
 * Builds the navigation drawer's settings panel: a RecyclerView whose rows are an edit-locations
 * header, the saved cities, an optional show-more/collapse toggle, and a footer view holding unit
 * pickers, notification switches and links. onViewCreated wires everything in one pass. It
 * inflates the footer, gets a fragment-scoped SettingViewModel and an activity-scoped
 * HomeViewModel, routes footer clicks through a DrawerFooterListener and row clicks through the
 * adapter's MenuItemListener, then observes LiveData so labels, switches and the city list follow
 * saved settings. For non-VIP users the upgrade button's frame animation is started and stopped
 * around resume, pause and visibility changes.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.DrawerSettingBinding;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.DrawerSettingFooterBinding;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.MenuCityItemBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.CityEntry;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.OnItemClickListener;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.BriveZoTipDialogFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.UpgradeInfoDialog;
import com.NorbeLor.forecastpro.mobileappdevta.util.DelayUtil;
import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.WindowUtils;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.CityModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DrawerSettingFragment extends BaseFragment {
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    DrawerSettingBinding binding;

    DrawerSettingFooterBinding footerBinding;

    SettingViewModel settingViewModel;

    private DrawerMenuAdapter menuAdapter;

    /**
     * Set only as a field by newInstance, not stored in the arguments bundle, so a fragment
     * recreated by the system has none. Every use checks for null, and onDestroy clears it.
     */
    private CloseDrawerListener closeDrawerListener;

    /**
     * Each unit dialog is built on first use and then reused, so its preselected item is read from
     * AppSettings only once. Later shows keep whatever choice the list last held.
     */
    private AlertDialog tempUnitDialog;
    private AlertDialog windUnitDialog;
    private AlertDialog pressureUnitDialog;
    private AlertDialog visibilityUnitDialog;

    /**
     * Last value passed to setUserVisibleHint; onResume restarts the upgrade animation only while
     * this is true.
     */
    private boolean userVisible = false;

    public static DrawerSettingFragment newInstance(CloseDrawerListener closeDrawerListener) {
        DrawerSettingFragment fragment = new DrawerSettingFragment();
        fragment.closeDrawerListener = closeDrawerListener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drawer_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pads the list bottom by the navigation bar height so the last rows and footer are not
        // drawn under the bar.
        if (WindowUtils.hasNavigationBar(getActivity())) {
            int paddingBottom = WindowUtils.getNavigationBarHeight(getActivity());
            binding.recyclerView.setPadding(0, 0, 0, paddingBottom);
        }

        binding.btnUpgrade.setOnClickListener(this::onUpgradeClick);
        // The footer is inflated against the RecyclerView to get its layout params but is not
        // attached; the adapter later shows it as the final row.
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.drawer_setting_footer, binding.recyclerView, false);

        // SettingViewModel is scoped to this fragment, while HomeViewModel is scoped to the
        // activity, so the drawer reads the same current index and city list the activity holds.
        settingViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingViewModel.class);
        HomeViewModel homeViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);

        // Footer clicks land in this handler; onHeaderClick does nothing.
        footerBinding.setHandler(new DrawerFooterListener() {
            @Override
            public void onResetClick() {
                reloadSettings();
            }

            @Override
            public void onHeaderClick() {
            }

            @Override
            public void onCloseAndGoHome() {
                if (closeDrawerListener != null) {
                    closeDrawerListener.onCloseDrawer();
                }
                // The purchase call runs 200 ms after the close request and casts the host to
                // HomeActivity, so this fragment must be hosted by that activity.
                DelayUtil.postDelayed(() -> requestPurchase(), 200);
            }

            private void requestPurchase() {
                ((HomeActivity) getActivity()).onPurchaseRequested();
            }

            @Override
            public void onRateClick() {
                try {
                    if (closeDrawerListener != null) {
                        closeDrawerListener.onCloseDrawer();
                    }
                    DelayUtil.postDelayed(() -> showBriveZoTip(), 200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void showBriveZoTip() {
                BriveZoTipDialogFragment.showDialog(getFragmentManager());
            }

            @Override
            public void onWebsiteClick() {
                // Opens the privacy URL in a Custom Tab with toolbar colours from resources when
                // DensityUtils reports support; otherwise it hands the same URL to an external
                // browser.
                boolean usingSysWebParams = DensityUtils.canUseCustomTabs(getContext());
                if (usingSysWebParams) {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                            .setToolbarColor(getResources().getColor(R.color.gray_content_bg))
                            .setSecondaryToolbarColor(getResources().getColor(R.color.gray_toolbar_bg))
                            .build();
                    customTabsIntent.launchUrl(getContext(), Uri.parse("https://policy.example/privacy"));
                } else {
                    DensityUtils.openInBrowser(getContext(), "https://policy.example/privacy");
                }
            }

            @Override
            public void onSettingsClick() {
                if (closeDrawerListener != null) {
                    closeDrawerListener.onCloseDrawer();
                }
                SettingActivity.start(getContext());
            }

            @Override
            public void onFirstToggleClick() {
                settingViewModel.toggleBriefNotifications();
            }

            @Override
            public void onTemperatureClick() {
                showTempUnitDialog();
            }

            @Override
            public void onWindClick() {
                showWindUnitDialog();
            }

            @Override
            public void onPressureClick() {
                showPressureUnitDialog();
            }

            @Override
            public void onVisibilityClick() {
                showVisibilityUnitDialog();
            }
        });
        // The adapter receives the footer view itself plus a listener for the edit-locations
        // header and the city rows.
        menuAdapter = new DrawerMenuAdapter(footerBinding.getRoot(), new DrawerMenuAdapter.MenuItemListener() {

            @Override
            public void onEditLocationClicked() {

                if (closeDrawerListener != null) {
                    closeDrawerListener.onCloseDrawer();
                }

                EditLocationActivity.start(getContext());
            }

            @Override
            public void onItemClicked(CityEntry city) {
                onCitySelected(city);
            }

            // Selecting a city closes the drawer and persists only that city's key through the
            // view model.
            public void onCitySelected(CityEntry city) {

                if (closeDrawerListener != null) {
                    closeDrawerListener.onCloseDrawer();
                }

                settingViewModel.saveCityKey(city.key);
            }
        });
        binding.recyclerView.setAdapter(menuAdapter);

        // The first footer switch mirrors brief notifications and the second mirrors alerts.
        settingViewModel.getBriefEnabled().observe(this, this::setFirstSwitch);
        settingViewModel.getAlertsEnabled().observe(this, this::setSecondSwitch);

        // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be set
        // again after each call.
        footerBinding.tvUnitTemp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvUnitTemp.getPaint().setAntiAlias(true);
        footerBinding.tvUnitWind.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvUnitWind.getPaint().setAntiAlias(true);
        footerBinding.tvUnitPressure.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvUnitPressure.getPaint().setAntiAlias(true);
        footerBinding.tvUnitVisibility.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvUnitVisibility.getPaint().setAntiAlias(true);

        settingViewModel.getTemperatureUnit().observe(this, this::updateTemperatureUnit);
        settingViewModel.getWindUnit().observe(this, this::updateWindUnit);
        settingViewModel.getPressureUnit().observe(this, this::updatePressureUnit);
        // The visibility label is driven by the precipitation unit LiveData and indexes the
        // visibility unit array.
        settingViewModel.getPrecipitationUnit().observe(this, this::updateVisibilityUnit);

        // Any change of the current index re-checks premium state; the index value itself is not
        // used.
        homeViewModel.getCurrentIndex().observe(this, this::updatePremiumState);
        homeViewModel.getCityListLive().observe(this, this::updateCityList);

        // Prefixes the app version name with "v".
        footerBinding.tvVersion.setText(String.format("v%s", DensityUtils.getVersionName(getContext())));
    }

    /**
     * Closes the drawer, then shows the upgrade dialog 200 ms later; the dialog's callback hands
     * off to HomeActivity's purchase request. Exceptions are printed, not rethrown.
     */
    private void onUpgradeClick(View view) {
        try {
            if (closeDrawerListener != null) {
                closeDrawerListener.onCloseDrawer();
            }
            DelayUtil.postDelayed(() -> showUpgradeDialog(), 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUpgradeDialog() {
        UpgradeInfoDialog.show(getFragmentManager(), () -> returnToHome());
    }

    private void returnToHome() {

        ((HomeActivity) getActivity()).onPurchaseRequested();
    }

    private void setFirstSwitch(Boolean b) {
        footerBinding.switchNotification.setChecked(b);
    }

    private void setSecondSwitch(Boolean b) {
        footerBinding.switchDailyWeather.setChecked(b);
    }

    private void updateTemperatureUnit(@NonNull Integer unit) {
        // 0 shows Celsius; any other value shows Fahrenheit.
        footerBinding.tvUnitTemp.setText(unit == 0 ? R.string.celsius : R.string.fahrenheit);
    }

    private void updateWindUnit(@NonNull Integer unit) {
        // 0 is km/h, 1 is mph, and every other value falls through to m/s.
        footerBinding.tvUnitWind.setText(unit == 0 ? R.string.kmh : unit == 1 ? R.string.mph : R.string.ms);
    }

    private void updatePressureUnit(@NonNull Integer unit) {
        // The unit is used directly as an index, so it must lie within the pressure array or an
        // ArrayIndexOutOfBoundsException is thrown; the same holds for visibility below.
        footerBinding.tvUnitPressure.setText(getResources().getTextArray(R.array.array_pressure_unit)[unit]);
    }

    private void updateVisibilityUnit(@NonNull Integer unit) {
        footerBinding.tvUnitVisibility.setText(getResources().getTextArray(R.array.array_visibility_unit)[unit]);
    }

    /**
     * Only hides: when the VIP type is nonzero the privacy row and upgrade button are removed, and
     * nothing here shows them again.
     */
    private void updatePremiumState(Integer index) {
        if (AppSettings.getVipType(getContext()) != 0) {
            footerBinding.rowPrivacyPolicy.setVisibility(View.GONE);
            binding.btnUpgrade.setVisibility(View.GONE);
        }
    }

    /**
     * Each emission rebuilds the adapter's entries from scratch.
     */
    private void updateCityList(List<CityModel> list) {

        menuAdapter.setCities(list);
    }

    private void showTempUnitDialog() {
        if (tempUnitDialog == null) {
            // Preselects the saved temperature unit when the dialog is first built.
            tempUnitDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.temperature_unit)
                    .setSingleChoiceItems(R.array.array_temp_unit, AppSettings.getTempUnit(getContext()),
                            (dialog, which) -> onTempUnitSelected(dialog, which))
                    .create();
        }
        tempUnitDialog.show();
    }

    private void onTempUnitSelected(DialogInterface dialog, int which) {

        // Any choice other than the first maps to 1, so this path stores only 0 or 1.
        settingViewModel.setTemperatureUnit(which == 0 ? 0 : 1);

        dialog.dismiss();
    }

    private void showWindUnitDialog() {
        if (windUnitDialog == null) {
            windUnitDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.wind_speed_unit)
                    .setSingleChoiceItems(R.array.array_wind_unit, AppSettings.getWindUnit(getContext()),
                            (dialog, which) -> onWindUnitSelected(dialog, which))
                    .create();
        }
        windUnitDialog.show();
    }

    private void onWindUnitSelected(DialogInterface dialog, int which) {

        // The list position is stored unchanged, so the wind array's order must match the codes
        // updateWindUnit reads back.
        settingViewModel.setWindUnit(which);

        dialog.dismiss();
    }

    private void showPressureUnitDialog() {
        if (pressureUnitDialog == null) {
            pressureUnitDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.pressure_unit)
                    .setSingleChoiceItems(R.array.array_pressure_unit, AppSettings.getPressureUnit(getContext()),
                            (dialog, which) -> onPressureUnitSelected(dialog, which))
                    .create();
        }
        pressureUnitDialog.show();
    }

    private void onPressureUnitSelected(DialogInterface dialog, int which) {

        // The position is saved as is and read back by updatePressureUnit as an index into the
        // same array.
        settingViewModel.setPressureUnit(which);

        dialog.dismiss();
    }

    private void showVisibilityUnitDialog() {
        if (visibilityUnitDialog == null) {
            visibilityUnitDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.visibility_unit)
                    .setSingleChoiceItems(R.array.array_visibility_unit, AppSettings.getVisibilityUnit(getContext()),
                            (dialog, which) -> onVisibilityUnitSelected(dialog, which))
                    .create();
        }
        visibilityUnitDialog.show();
    }

    private void onVisibilityUnitSelected(DialogInterface dialog, int which) {

        // The visibility choice is written through setPrecipitationUnit, the setting whose
        // LiveData feeds the visibility label.
        settingViewModel.setPrecipitationUnit(which);

        dialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The stop is posted rather than run inline; the upgrade button's drawable must be an
        // AnimationDrawable or the cast fails.
        if (!AppSettings.isVip(getContext())) {
            DelayUtil.post(() -> stopAnimationOnPause());
        }
    }

    private void stopAnimationOnPause() {
        AnimationDrawable animation = (AnimationDrawable) binding.btnUpgrade.getDrawable();
        animation.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The animation restarts only for non-VIP users while the last visibility hint was true.
        if (!AppSettings.isVip(getContext()) && userVisible) {
            DelayUtil.post(() -> startAnimationOnResume());
        }
    }

    private void startAnimationOnResume() {
        AnimationDrawable animStart = (AnimationDrawable) binding.btnUpgrade.getDrawable();
        animStart.start();
    }

    @Override
    public void onDestroy() {
        // Releases the host's listener; later clicks find null and skip closing the drawer.
        closeDrawerListener = null;
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Visibility hints can arrive before the view exists, so a start is posted only once
        // binding is set; any other case posts a stop.
        if (!AppSettings.isVip(getContext())) {
            if (isVisibleToUser && binding != null) {
                DelayUtil.post(() -> startAnimationWhenVisible());
            } else {
                DelayUtil.post(() -> stopAnimationWhenHidden());
            }
        }
    }

    private void startAnimationWhenVisible() {
        AnimationDrawable animStart = (AnimationDrawable) binding.btnUpgrade.getDrawable();
        animStart.start();
    }

    private void stopAnimationWhenHidden() {
        AnimationDrawable animStop = (AnimationDrawable) binding.btnUpgrade.getDrawable();
        animStop.stop();
    }

    private void reloadSettings() {

        // Only the alerts setting is toggled here.
        settingViewModel.toggleAlerts();
    }

    private void showPlaceholderToast() {
        Toast.makeText(getContext(), 0, Toast.LENGTH_SHORT).show();
    }

    /**
     * Row layout: position 0 is the edit-locations header and the last position is the footer
     * view. When more than four entries exist, the row before the footer is a show-more/collapse
     * toggle. Every other row is a city row.
     */
    private static class DrawerMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private static final int TYPE_TOGGLE = 2;
        private static final int TYPE_FOOTER = 3;

        /**
         * Always holds at least one entry: setCities puts an entry from the no-argument CityEntry
         * constructor first, then one per CityModel.
         */
        private List<CityEntry> cities;

        private MenuItemListener itemListener;

        /**
         * Whether a long list shows all entries; flipped by the toggle row.
         */
        private boolean expanded = false;

        private View footerView;

        DrawerMenuAdapter(View footerView, MenuItemListener itemListener) {

            this.footerView = footerView;
            this.itemListener = itemListener;

            // Starts with only the leading entry until the city LiveData emits.
            setCities(null);
        }

        public void setCities(List<CityModel> cityModelList) {

            cities = new ArrayList<>();

            cities.add(new CityEntry());

            if (cityModelList != null) {
                for (CityModel model : cityModelList) {
                    cities.add(new CityEntry(model));
                }
            }

            // A full refresh; the expanded flag is kept across new lists.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Header, city and toggle rows share the item_menu_city layout; only the footer
            // differs.
            if (viewType != TYPE_FOOTER) {

                return new MenuViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_menu_city, parent, false));
            }

            // Wraps the one footer view handed to the constructor instead of inflating a new one,
            // so the handlers and observers the fragment set on it stay in effect.
            return new RecyclerView.ViewHolder(footerView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The footer type has no case, so its view stays as the fragment bound it.
            switch (getItemViewType(position)) {
                case TYPE_HEADER:

                    bindEditLocationRow((MenuViewHolder) holder);

                    break;
                case TYPE_ITEM:

                    bindCityRow((MenuViewHolder) holder, getItem(position));

                    break;
                case TYPE_TOGGLE:

                    bindToggleRow((MenuViewHolder) holder);

                    break;
            }
        }

        private void bindEditLocationRow(MenuViewHolder holder) {

            holder.binding.leftIcon.setImageResource(R.drawable.icon_setting_editlocation);
            holder.binding.titleText.setText(R.string.edit_locations);
            holder.binding.rightIcon.setVisibility(View.GONE);
            holder.binding.getRoot().setOnClickListener(this::onEditLocationClick);
        }

        private void onEditLocationClick(View view) {

            if (itemListener != null) {
                itemListener.onEditLocationClicked();
            }
        }

        private void bindCityRow(MenuViewHolder holder, CityEntry city) {

            holder.binding.leftIcon.setImageResource(R.drawable.icon_setting_location);

            // A type of 0 shows the my-location label instead of the entry's localized name.
            if (city.type == 0) {
                holder.binding.titleText.setText(R.string.my_location);
            } else {
                holder.binding.titleText.setText(city.localizedName);
            }

            holder.binding.rightIcon.setVisibility(View.GONE);

            // The click captures this row's entry, so a recycled holder gets a fresh listener on
            // each bind.
            holder.binding.getRoot().setOnClickListener(v -> onCityClick(city, v));
        }

        private void onCityClick(CityEntry city, View v) {

            if (itemListener != null) {
                itemListener.onItemClicked(city);
            }
        }

        private void bindToggleRow(MenuViewHolder holder) {

            holder.binding.leftIcon.setImageResource(R.drawable.icon_more);
            holder.binding.rightIcon.setImageResource(R.drawable.icon_zhankai);

            if (expanded) {
                holder.binding.titleText.setText(R.string.collapse);
                holder.binding.rightIcon.setRotation(180);
            } else {
                // The collapsed label counts the hidden entries: with 6 entries only 4 show, so
                // the count is 2.
                holder.binding.titleText.setText(holder.itemView.getContext()
                        .getString(R.string.show_more_format, cities.size() - 4));
                holder.binding.rightIcon.setRotation(0);
            }
            holder.itemView.setOnClickListener(this::onToggleExpand);
        }

        private void onToggleExpand(View view) {

            expanded = !expanded;

            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // For example, 3 cities give 4 entries, which is not long, so 4 + 2 = 6 rows. 5 cities
            // give 6 entries, which is long, so collapsed is 7 rows and expanded is 6 + 3 = 9 rows
            // (header, 6 entries, toggle, footer).
            if (isLongList()) {
                if (expanded) {
                    return (cities == null ? 0 : cities.size()) + 3;
                } else {
                    // Collapsed: header, first four entries, toggle row and footer
                    return 7;
                }
            } else {
                return (cities == null ? 0 : cities.size()) + 2;
            }
        }

        @Override
        public int getItemViewType(int position) {

            if (position == 0) {
                return TYPE_HEADER;
            }

            // The footer is checked before the toggle, so in the collapsed case position 6 is the
            // footer and position 5 is the toggle.
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }

            if (isLongList()) {
                if (position == getItemCount() - 2) {
                    return TYPE_TOGGLE;
                }
            }

            return TYPE_ITEM;
        }

        public CityEntry getItem(int position) {
            // Shifts by one for the header, so position 1 maps to the leading entry added by
            // setCities.
            return cities.get(position - 1);
        }

        static class MenuViewHolder extends RecyclerView.ViewHolder {

            private MenuCityItemBinding binding;

            private MenuViewHolder(MenuCityItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Adds the header click to the shared item-click callback, which delivers the chosen
         * CityEntry.
         */
        interface MenuItemListener extends OnItemClickListener<CityEntry> {

            void onEditLocationClicked();
        }

        private boolean isLongList() {
            // More than four entries, counting the leading one, makes the list collapsible.
            return cities != null && cities.size() > 4;
        }
    }

    /**
     * Set as the footer binding's handler; the fragment's anonymous implementation routes each
     * callback to a dialog, view model call or navigation.
     */
    public interface DrawerFooterListener {

        void onResetClick();

        void onHeaderClick();

        void onCloseAndGoHome();

        void onRateClick();

        void onWebsiteClick();

        void onSettingsClick();

        void onFirstToggleClick();

        void onTemperatureClick();

        void onWindClick();

        void onPressureClick();

        void onVisibilityClick();
    }

    /**
     * Implemented by the host so the fragment can ask for the drawer to close before it navigates
     * or opens a dialog.
     */
    public interface CloseDrawerListener {
        void onCloseDrawer();
    }
}
