/*
 * Shows the weather for one location page, either a fixed city given by a location key or, when
 * the key is null, the device's position. The view is created in onCreateView, the view model and
 * the inner loader in onViewCreated, and onActivityCreated then starts the first load and attaches
 * observers, so those callbacks must run in that order. The loader asks the view model for
 * conditions and forecasts, and LiveData observers write the results into the data binding. A
 * shared ObservableBoolean drives the refresh indicator, and a 15-minute timer reloads the data.
 * Lifecycle and visibility callbacks pause and resume that timer, the adapter holders and the
 * background video.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.binding.FragmentDataBindingComponent;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.WeatherBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.LoadStatus;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.model.WeatherEffect;
import com.NorbeLor.forecastpro.mobileappdevta.rx.RxBus;
import com.NorbeLor.forecastpro.mobileappdevta.rx.event.SplashStatusEvent;
import com.NorbeLor.forecastpro.mobileappdevta.rx.util.Live;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.settings.ToggleState;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.ThemeStyleActivity;
import com.NorbeLor.forecastpro.mobileappdevta.util.ConnectionChecker;
import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.NorbeLor.forecastpro.mobileappdevta.util.WindowUtils;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WeatherFragment extends BaseFragment {
    private static final String TAG = "WeatherFragment--->call:  %s";
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 18;
    private static final String ARG_LOCATION_KEY = "location_key";
    private static final String ARG_POSITION = "position";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Null selects device-location mode in getMode, while loadByKey also treats an empty string as
     * a request to locate the device.
     */
    private String locationKey;
    private int position;
    /**
     * Cleared as soon as any refresh starts; onReloadSignal passes it on to pick a 0 ms or 800 ms
     * delay before the indicator stops.
     */
    private boolean firstLoad = true;
    /**
     * Recorded by setUserVisibleHint even before the view exists, so onViewCreated and onStart can
     * use it; it gates splash events and adapter holder resume/pause.
     */
    private boolean visibleToUser = false;

    /**
     * Bound to the layout through setRefreshEnabled; loadWeather also reads it to skip starting a
     * second load while one is running.
     */
    private final ObservableBoolean refreshing = new ObservableBoolean(false);
    private WeatherViewModel viewModel;
    private FragmentBoundHolder<WeatherLoader> loader;
    private FragmentBoundHolder<WeatherBinding> binding;
    private WeatherAdapter adapter;
    /**
     * Last effect mapped from the current conditions; startAnimation replays its raw video, and
     * onDestroyView clears it.
     */
    private WeatherEffect weatherIcon;

    /**
     * create WeatherFragment based on location key
     *
     * @param locationKey location key
     * @return WeatherFragment
     */
    public static WeatherFragment newInstance(String locationKey, int position) {
        // The fields are set directly and also saved in the arguments, so onCreate can restore
        // them when the system recreates the fragment through the no-argument constructor.
        WeatherFragment f = new WeatherFragment();
        f.locationKey = locationKey;
        f.position = position;
        Bundle args = new Bundle();
        args.putString(ARG_LOCATION_KEY, locationKey);
        args.putInt(ARG_POSITION, position);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments are absent only when the fragment was built without newInstance; the fields
        // then keep their defaults, so a null key means device-location mode.
        if (args != null) {
            locationKey = args.getString(ARG_LOCATION_KEY);
            position = args.getInt(ARG_POSITION);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        WeatherBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_weather, container, false);
        binding = new FragmentBoundHolder<>(this, b);
        setHasOptionsMenu(true);
        return b.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the bottom of the swipe container by the navigation bar height so the last rows are
        // not drawn under the bar.
        if (WindowUtils.hasNavigationBar(getActivity())) {
            int navBarHeight = WindowUtils.getNavigationBarHeight(getActivity());
            binding.getValue().swipeRefresh.setPadding(0, 0, 0, navBarHeight);
        }

        // The view model is scoped to this fragment, so each page keeps its own data.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WeatherViewModel.class);
        // Created after the view model because every loader method calls into it; onStart and
        // observeViewModel dereference the loader and rely on it existing.
        loader = new FragmentBoundHolder<>(this, new WeatherLoader());

        binding.getValue().setRefreshEnabled(refreshing);
        binding.getValue().setListener(new WeatherActions() {
            @Override
            public void onRetry() {
                loader.getValue().loadWeather();
            }

            @Override
            public void onOpenMain() {
                MainFragment main =
                        (MainFragment) getActivity().getSupportFragmentManager().findFragmentByTag("MainFragment");
                if (main != null) {
                    main.toggleDrawer();
                }
            }

            @Override
            public void onOpenCitySearch() {
                CitySearchActivity.start(getContext());
            }

            @Override
            public void onShowLocationDialog() {
                // The full-screen background is hidden before the dialog opens, and the
                // auto-location confirmation is cleared so it can be asked for again.
                binding.getValue().backgroundImage.setVisibility(View.GONE);
                AppSettings.clearAutoLocationConfirm(getContext());

                LocationConfirmDialog.show2(getChildFragmentManager(),
                        viewModel.getLocation().getValue(), this::openCitySearchFromDialog);
            }

            private void openCitySearchFromDialog() {
                CitySearchActivity.start(getContext());
            }

            @Override
            public void onOpenThemeStyle() {
                try {
                    ThemeStyleActivity.launch(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        ViewGroup.LayoutParams params = binding.getValue().videoView.getLayoutParams();
        // The video takes 7/9 of the screen height; on a 1800 px screen that is 1800 * 7 / 9 =
        // 1400 px.
        params.height = (int) (DensityUtils.getScreenHeight(getContext()) * 7 / 9f);
        binding.getValue().videoView.setLayoutParams(params);

        adapter = new WeatherAdapter(viewModel, new FragmentDataBindingComponent(this));
        adapter.setAutoResume(visibleToUser);
        binding.getValue().recyclerView.setAdapter(adapter);
        binding.getValue().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Divider and bottom frame fade in linearly over the first 180 dp of scroll; at
                // density 3 the threshold is 540 px, so an offset of 270 px gives alpha 0.5.
                float colorThreshold = DensityUtils.dpToPx(getContext(), 180f);
                float alpha = recyclerView.computeVerticalScrollOffset() / colorThreshold;
                binding.getValue().divider.setAlpha(alpha);
                binding.getValue().bottomFrame.setAlpha(alpha);

                // The video fades from 1.1 at the top toward a floor of 0.1; with a 1400 px
                // threshold, an offset of 700 px gives 700 / 1400 + 0.1 = 0.6, and any offset of
                // 1400 px or more stays at 0.1.
                float scrollThreshold = 7 * DensityUtils.getScreenHeight(getContext()) / 9f;
                float scrollOffset = recyclerView.computeVerticalScrollOffset();
                float alpha2 = Math.max(0.1f, (scrollThreshold - scrollOffset) / scrollThreshold + 0.1f);
                binding.getValue().videoView.setAlpha(alpha2);
            }
        });
    }


    // 0 when the fragment follows the device location, 1 when it shows a fixed city
    @ToggleState
    private int getMode() {
        return locationKey == null ? 0 : 1;
    }

    /**
     * Returns true only in device-location mode, for a non-null location whose key the settings
     * mark as auto-location confirmed.
     */
    private boolean isLocationSaved(LocationModel location) {
        return getMode() == 0 &&
                location != null && AppSettings.isAutoLocationConfirmed(getContext(), location.getKey());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because the loader and view model it uses are created in onViewCreated.
        observeViewModel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // resumeTimer either restarts the timer or reloads at once, depending on how old the last
        // load is.
        loader.getValue().resumeTimer();
        // Only the visible page resumes its holders, so pages off screen stay paused.
        if (adapter != null && visibleToUser) {
            adapter.resumeHolders();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The refresh indicator is stopped 800 ms later (isFirstLoad is false here), and the timer
        // stops so no reload fires while the fragment is stopped.
        setRefreshing(false);
        loader.getValue().pauseTimer();
        if (adapter != null && visibleToUser) {
            adapter.pauseHolders();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // With the effect cleared, a later startAnimation finds no video to replay; exceptions
            // from the stopped view are ignored.
            weatherIcon = null;
            stopAnimation();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // The loader is null if the view was never created; release only stops the timer.
        if (loader != null) {
            loader.getValue().release();
        }
        super.onDestroy();
    }

    private void startAnimation() {
        try {
            // Restarts the video only when it is not already playing and an effect is known; any
            // exception from the video view is swallowed.
            if (!binding.getValue().videoView.isPlaying()) {
                if (weatherIcon != null) {
                    binding.getValue().videoView.stop();
                    binding.getValue().videoView.setRawData(weatherIcon.getRawResId());
                    binding.getValue().videoView.start();
                }
            }
        } catch (Exception e) {
        }

    }

    private void stopAnimation() {
        try {
            if (binding.getValue().videoView.isPlaying()) {
                // The media player callback is cleared before stopping so it does not fire after
                // playback ends.
                binding.getValue().videoView.setMediaPlayerCallback(null);
                binding.getValue().videoView.stop();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        // This hint can arrive before onCreateView; only the field is updated then, and the other
        // work waits for the view.
        if (binding == null || binding.getValue() == null) {
            return;
        }
        if (visibleToUser) {
            if (loader != null) {
                // Becoming visible reloads only if the last non-cached load is older than 15
                // minutes.
                loader.getValue().refreshIfStale();
            }
            if (adapter != null) {
                adapter.setAutoResume(true);
                adapter.resumeHolders();
            }
        } else {
            if (loader != null) {
                // A hidden page stops its timer, so only visible pages refresh on a schedule.
                loader.getValue().pauseTimer();
            }
            if (adapter != null) {
                adapter.pauseHolders();
                adapter.setAutoResume(false);
            }
        }

        if (binding.getValue().videoView != null) {
            if (isVisibleToUser) {
                startAnimation();
            } else {
                stopAnimation();
            }
        }
    }

    private void showPermissionSnackbar() {
        if (getActivity() == null) {
            return;
        }
        // If the system would show a rationale, the snackbar offers to ask again; otherwise it
        // sends the user to the app's settings page.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Snackbar.make(binding.getValue().getRoot(), R.string.request_locating_for_location, Snackbar.LENGTH_LONG)
                    .setAction(R.string.grant, this::onGrantLocationClick)
                    .show();
        } else {
            Snackbar.make(binding.getValue().getRoot(), R.string.permission_not_granted, Snackbar.LENGTH_LONG)
                    .setAction(R.string.setting, this::onSettingsClick)
                    .show();
        }
    }

    private void onGrantLocationClick(View view) {
        // Passing true also loads the saved location before locating the device.
        loader.getValue().requestLocation(true);
    }

    private void onSettingsClick(View view) {
        DensityUtils.openAppSettings(getContext());
    }

    private void showNetworkError() {
        Snackbar.make(binding.getValue().getRoot(),
                R.string.wearing_network_connect_error, Snackbar.LENGTH_LONG)
                .setAction(android.R.string.ok, this::onNetworkRetryClick)
                .show();
    }

    private void onNetworkRetryClick(View view) {
        ConnectionChecker.openNetworkSettings(getContext());
    }

    private void observeViewModel() {
        // load data for weather fragment
        loader.getValue().loadByKey(locationKey, true);

        // Removing this fragment's observers first keeps each LiveData at one observer from this
        // fragment if this method runs again.
        viewModel.getCurrentConditions().removeObservers(this);
        viewModel.getAlerts().removeObservers(this);
        viewModel.getLocation().removeObservers(this);
        viewModel.getLoadCompleted().removeObservers(this);
        viewModel.getCurrentConditions().observe(this, this::onCurrentConditionsChanged);
        viewModel.getAlerts().observe(this, this::scrollToTopOnSuccess);
        viewModel.getLocation().observe(this, this::onLocationChanged);
        viewModel.getLoadCompleted().observe(this, this::onReloadSignal);
    }

    private void onCurrentConditionsChanged(@NonNull Resource resource) {
        // LOADING is handled like SUCCESS because the resource can already carry data; a null
        // payload is ignored in updateCondition.
        switch (resource.status) {
            case LOADING:
            case SUCCESS:
                // data is available, show complete views
                CurrentConditionModel currentCondition = (CurrentConditionModel) resource.data;
                updateCondition(currentCondition);
                binding.getValue().recyclerView.setVisibility(View.VISIBLE);
                // Splash status 2 is posted when data arrives, after status 1 was posted as a city
                // load started in loadByKey; only the visible page posts.
                if (visibleToUser) {
                    // when weather fragment is visible
                    RxBus.getInstance().post(new SplashStatusEvent(2));
                }
                break;
            default:
                break;
        }
    }

    private void scrollToTopOnSuccess(@NonNull Resource resource) {
        // scroll recyclerView to top when loaded successfully
        if (resource.status == LoadStatus.SUCCESS) {
            // Alerts reset the list position only on success, not on loading or error.
            binding.getValue().recyclerView.scrollToPosition(0);
        }
    }

    private void onLocationChanged(@NonNull LocationModel location) {
        // display current time
        binding.getValue().clock.setTimeZone(location.getTimeZone().toTimeZone().getID());
        // display city name
        binding.getValue().cityName.setText(location.getLocationName());
        // Selecting the TextView lets a marquee ellipsize scroll a long city name.
        binding.getValue().cityName.setSelected(true);
        // hide full screen background when city load completed
        binding.getValue().backgroundImage.setVisibility(View.GONE);
    }

    private void onReloadSignal(Boolean loadCompleted) {
        // The emitted value is not read; any emission schedules the indicator to stop.
        setRefreshingDelayed(false, firstLoad);
    }

    private void updateCondition(CurrentConditionModel condition) {
        if (condition == null) {
            return;
        }
        try {
            // Maps the icon id and day/night flag to an effect; a null result leaves the current
            // background and video in place.
            weatherIcon = WeatherMapper.
                    getWeatherEffect(condition.getIconId(), condition.isDayTime());

            if (weatherIcon == null) {
                return;
            }
            // topFrame's tag holds the raw resource id of the effect shown now; a match returns
            // early so the same video is not restarted.
            Object tag = binding.getValue().topFrame.getTag();
            if (tag instanceof Integer && weatherIcon.getRawResId() == (Integer) tag) {
                return;
            }
            binding.getValue().topFrame.setBackgroundResource(weatherIcon.getBackgroundResId());
            binding.getValue().topFrame.setTag(weatherIcon.getRawResId());
            binding.getValue().videoView.setRawData(weatherIcon.getRawResId());
            binding.getValue().videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRefreshing(boolean refreshing) {
        setRefreshingDelayed(refreshing, false);
    }

    /**
     * Turning on takes effect at once, while turning off is posted with 0 ms on the first load and
     * 800 ms otherwise.
     */
    private void setRefreshingDelayed(boolean refreshing, boolean isFirstLoad) {
        if (refreshing) {
            firstLoad = false;
            this.refreshing.set(true);
        } else {
            binding.getValue().swipeRefresh.postDelayed(this::stopRefreshing, isFirstLoad ? 0 : 800);
        }
    }

    private void stopRefreshing() {
        refreshing.set(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Whatever the result, the app-level flag is set and the device is located with
        // forceRefresh false; a denial also shows the permission snackbar first.
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            App.setLocationPermissionGranted();
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                loader.getValue().fetchLocation(false);
            } else {
                showPermissionSnackbar();
                loader.getValue().fetchLocation(false);
            }
        }
    }

    private class WeatherLoader {
        /**
         * 15 minutes, 900000 ms, used both as the staleness limit and as the timer period.
         */
        private final long refreshInterval = TimeUnit.MINUTES.toMillis(15);

        // time of the last non-cached load
        private long lastLoadTime;
        private Disposable timerSubscription;

        private WeatherLoader() {
            // Starting at construction time means a resumeTimer within 15 minutes restarts the
            // timer only when the view model reports the load completed.
            lastLoadTime = System.currentTimeMillis();
        }

        /**
         * if it haven't been load for long time, load it
         */
        private void refreshIfStale() {
            // Example: a last load at 10:00 and a check at 10:16 is 16 minutes old, more than 15,
            // so it reloads.
            if (System.currentTimeMillis() - lastLoadTime > refreshInterval) {
                loadWeather();
            }
        }

        private void loadWeather() {
            // When offline, the error is shown and the indicator stopped, and nothing is
            // requested.
            if (!ConnectionChecker.isConnected(getContext())) {
                showNetworkError();
                setRefreshing(false);
                return;
            }
            // Skips the load while the indicator shows a refresh already in progress.
            if (!refreshing.get()) {
                loadByKey(locationKey, false);
            }
        }

        /**
         * Every call ends by restarting the timer, so the next automatic reload comes a full
         * interval after this one.
         */
        private void loadByKey(String key, boolean forceRefresh) {
            setRefreshing(true);
            // A null or empty key takes the device-location path; any other key loads that city.
            if (TextUtils.isEmpty(key)) {
                requestLocation(forceRefresh);
            } else {
                if (visibleToUser) {
                    RxBus.getInstance().post(new SplashStatusEvent(1));
                }
                loadCity(key, forceRefresh);
            }
            startTimer();
        }

        private void requestLocation(boolean forceRefresh) {
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                App.setLocationPermissionGranted();
                fetchLocation(forceRefresh);
            } else {
                // Shows the tip dialog or the system prompt; the result comes back through
                // onRequestPermissionsResult.
                checkLocationPermission();
                // 如果拒绝询问定位权限，则查询已保存位置
                if (App.hasLocationPermission()) {
                    fetchLocation(forceRefresh);
                }
            }
        }

        private void checkLocationPermission() {
            try {
                // The tip dialog is shown once; after that, permissions are requested directly.
                // Any exception here is only printed.
                if (LocationTipDialogFragment.wasShown()) {
                    requestPermissions(new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    }, LOCATION_PERMISSION_REQUEST);
                } else {
                    LocationTipDialogFragment.show(getFragmentManager(), this::requestLocationPermissions);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void requestLocationPermissions() {
            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, LOCATION_PERMISSION_REQUEST);
        }

        @SuppressLint("CheckResult")
        private void fetchLocation(boolean forceRefresh) {
            // When forced, the saved location is loaded first as cached data, and its errors are
            // ignored; the device fix always follows with fresh data.
            if (forceRefresh) {
                viewModel.loadSavedLocation(getContext())
                        .compose(Live.create(WeatherFragment.this))
                        .subscribe(this::onLocationFetched, this::ignoreErrorQuietly);
            }
            viewModel.locateDevice(getContext())
                    .compose(Live.create(WeatherFragment.this))
                    .subscribe(this::onLocationUpdated, this::onLocationError);
        }

        private void onLocationFetched(LocationModel location) throws Exception {
            // Loads as cache, so lastLoadTime stays unchanged and a fresh device fix can still
            // refresh it.
            loadAll(location.getKey(), true, true);
        }

        private void onLocationUpdated(LocationModel location) throws Exception {
            // A real device fix counts as a fresh load and also fetches alerts and indices for
            // that key.
            loadAll(location.getKey(), false, false);
            viewModel.loadAlerts(location.getKey());
            viewModel.loadIndices(location.getKey());
        }

        private void onLocationError(Throwable error) throws Exception {
            Toast.makeText(getContext(), R.string.warning_request_current_weather_error,
                    Toast.LENGTH_SHORT).show();
            // The error toast is shown and the indicator stopped, because no data will arrive for
            // this attempt.
            setRefreshing(false);
        }

        private void loadCity(String key, boolean forceRefresh) {
            // load location info
            viewModel.searchLocation(key)
                    .compose(Live.create(WeatherFragment.this))
                    .subscribe();
            // This is the same loader instance, reached through the holder.
            loader.getValue().loadAll(key, forceRefresh, false);
            viewModel.loadAlerts(key);
            viewModel.loadIndices(key);
        }

        private void loadAll(String key, boolean forceRefresh, boolean isCache) {
            // Unlike loadWeather, being offline only shows the error; the view model is still
            // asked to load.
            if (!ConnectionChecker.isConnected(getContext())) {
                showNetworkError();
            }

            // Cache loads do not reset staleness, so refreshIfStale and resumeTimer still treat
            // the data as old.
            if (!isCache) {
                lastLoadTime = System.currentTimeMillis();
            }

            viewModel.loadCurrentConditions(key, forceRefresh, isCache);
            viewModel.loadHourlyForecast(key, forceRefresh, isCache);
            viewModel.loadDailyForecast(key, forceRefresh, isCache);
        }

        private void startTimer() {
            stopTimer();
            // The first tick comes after a full 15 minutes, then every 15 minutes, on the main
            // thread.
            timerSubscription = Observable.interval(
                    refreshInterval, refreshInterval, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(this::onTick, this::ignoreError);
        }

        private void onTick(Long aLong) throws Exception {
            // Each tick forces a refresh for this page's key and, through loadByKey, restarts the
            // timer.
            loadByKey(locationKey, true);
        }

        private void stopTimer() {
            if (timerSubscription != null && !timerSubscription.isDisposed()) {
                timerSubscription.dispose();
            }
        }

        private void resumeTimer() {
            LiveData<Boolean> loadCompleted = viewModel.getLoadCompleted();
            // A LiveData with no value yet counts as not completed.
            boolean completed = loadCompleted.getValue() != null && loadCompleted.getValue();
            // Example: resumed 10 minutes after a completed load, the timer restarts; resumed
            // after 20 minutes, or before any completion, it reloads now.
            if (System.currentTimeMillis() - lastLoadTime < refreshInterval && completed) {
                startTimer();
            } else {
                loadWeather();
            }
        }

        private void pauseTimer() {
            stopTimer();
        }

        private void release() {
            stopTimer();
        }

        /**
         * Timer errors are swallowed; the interval then ends without rescheduling.
         */
        private void ignoreError(Throwable throwable) throws Exception {
            // do nothing
        }

        private void ignoreErrorQuietly(Throwable throwable) throws Exception {
            // do nothing
        }
    }

    /**
     * Interface for communication from user to view.
     */
    public interface WeatherActions {
        /**
         * Callbacks the layout invokes through the listener set in onViewCreated; onRetry there
         * runs the loader's loadWeather.
         */
        void onRetry();

        void onOpenMain();

        void onOpenCitySearch();

        void onShowLocationDialog();

        void onOpenThemeStyle();
    }
}
