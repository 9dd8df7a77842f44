/*
 * Lists the daily forecasts for one location and opens the detail screen for a tapped day.
 * onViewCreated sets up the recycler view with a divider and a DailyAdapter whose click handler
 * calls openDetail. onActivityCreated gets the activity-scoped DailyForecastViewModel, gives the
 * adapter the location's time zone, observes the forecast LiveData and asks the view model to load
 * by location key. Each result hides the loading view and then either fills the adapter or shows a
 * toast. openDetail reads the latest model back from the same LiveData, so the list and the detail
 * pager work from one model.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.daily;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.FragmentDailyForecastBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.LoadStatus;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.DailyAdapter;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.vellaria.ad.manager.AdManager;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

/**
 * Fragment of daily forecast.
 */
public class DailyForecastFragment extends BaseFragment {

    /**
     * Set only through newInstance and not kept in the fragment's arguments.
     */
    private LocationModel location;
    private FragmentBoundHolder<DailyAdapter> adapterWrapper;
    private FragmentDailyForecastBinding binding;

    private DailyForecastViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public static DailyForecastFragment newInstance(LocationModel locationModel) {
        DailyForecastFragment fragment = new DailyForecastFragment();
        fragment.location = locationModel;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_forecast, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .drawable(R.drawable.xuxian1)
                        .size(1)
                        .build());
        // The adapter is wrapped in a FragmentBoundHolder given this fragment, and a tap on a row
        // passes that row's bean to openDetail.
        adapterWrapper = new FragmentBoundHolder<>(this, new DailyAdapter((forecastBean) -> this.openDetail(forecastBean)));
        binding.recyclerView.setAdapter(adapterWrapper.getValue());
    }

    private void openDetail(final DailyForecastBean forecastBean) {
        // Reads the model already delivered to the list. Its dailyForecasts list is also searched
        // with indexOf, so the pager opens on the tapped day.
        DailyForecastModel forecastModel = viewModel.getForecastLiveData().getValue().data;
        DailyDetailActivity.start(getContext(), forecastModel, location,forecastModel.dailyForecasts.indexOf(forecastBean));
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the activity, so it and its loaded data outlast this
        // fragment's view. Other fragments of the same activity that ask for it get the same
        // instance.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DailyForecastViewModel.class);

        if (location != null) {
            adapterWrapper.getValue().setTimeZone(location.getTimeZone().toTimeZone());
        }

        // The observer is tied to this fragment's lifecycle and is registered before the load
        // starts.
        viewModel.getForecastLiveData().observe(this, this::onForecastLoaded);

        // Without a location no request is made, so onForecastLoaded never runs.
        if (location != null) {
            viewModel.loadLocation(location.getKey());
        }
    }

    /**
     * Every delivery hides the loading view and, when the app is rated, requests an ad. A SUCCESS
     * result replaces the adapter's items with the model's daily list, and any other status shows
     * an error toast.
     */
    private void onForecastLoaded(Resource<DailyForecastModel> resource) {
        binding.loadingView.hide();
        if(AppSettings.isRated(getContext())){
            AdManager.getInstance().showAd();
        }

        if (resource.status == LoadStatus.SUCCESS) {
            DailyForecastModel model = resource.data;
            adapterWrapper.getValue().updateItems(model.dailyForecasts);
        } else {
            Toast.makeText(getContext(), R.string.warning_request_current_weather_error, Toast.LENGTH_SHORT).show();
        }
    }
}
