/*
 * Shows a tabbed pager of daily forecasts for one location, one page per day, opening on a
 * requested position. newInstance keeps the model, location and start position in fields, and
 * onViewCreated makes the layout's toolbar the activity's action bar. onActivityCreated restores
 * saved values, sets the location name as the title, builds the adapter and the tabs, and listens
 * for page changes to swap the background to match each day's icon. onSaveInstanceState writes the
 * location and the model to the bundle, and restoreSavedState reads them back.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.daily;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.FragmentDailyPagerBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.TimeZone;

/**
 * Fragment contains view pager to show detail of daily forecasts.
 */
public class DailyDetailPagerFragment extends BaseFragment {

    private LocationModel location;
    private DailyForecastModel forecastModel;
    private int position;
    /**
     * The binding is wrapped in a FragmentBoundHolder that is given this fragment, and every
     * access goes through getValue.
     */
    private FragmentBoundHolder<FragmentDailyPagerBinding> binding;

    /**
     * The model, location and position are kept only in fields. Only the location and the model
     * are saved to the bundle, so a re-created fragment starts at position 0.
     */
    public static DailyDetailPagerFragment newInstance(final DailyForecastModel forecast, final LocationModel location, int position) {
        final DailyDetailPagerFragment fragment = new DailyDetailPagerFragment();
        fragment.forecastModel = forecast;
        fragment.location = location;
        fragment.position = position;
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = new FragmentBoundHolder<>(this, DataBindingUtil.inflate(inflater, R.layout.fragment_daily_pager, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.getValue().toolbar);
        // The host activity is cast to AppCompatActivity, so this fragment needs such a host. The
        // up arrow is enabled only when an action bar exists after the toolbar has been set.
        if(((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before the location check, so a re-created fragment can recover its location and
        // model from the bundle.
        restoreSavedState(savedInstanceState);
        // With no location from newInstance or from the bundle there is nothing to show, so the
        // fragment calls finishHost and stops here.
        if (location == null) {
            finishHost();
            return;
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(location.getLocationName());
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        final DailyDetailPagerAdapter adapter = new DailyDetailPagerAdapter(getChildFragmentManager(), forecastModel, location);
        binding.getValue().viewPager.setAdapter(adapter);
        // Tab labels come from the adapter's getPageTitle.
        binding.getValue().tabLayout.setupWithViewPager(binding.getValue().viewPager);

        // The listener is added before setCurrentItem, so a jump to a non-zero start position
        // reports a selection and sets that day's background.
        binding.getValue().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int i, final float v, final int i1) {
            }

            @Override
            public void onPageSelected(final int i) {
                updateBackground(forecastModel.dailyForecasts.get(i));
            }

            @Override
            public void onPageScrollStateChanged(final int i) {
            }
        });

        // The requested position is shown straight away.
        binding.getValue().viewPager.setCurrentItem(position);

        // At position 0 the pager is already on page 0, so setCurrentItem does not report a
        // selection. The first day's background is therefore set here directly.
        if (position == 0) {
            updateBackground(forecastModel.dailyForecasts.get(0));
        }

    }

    /**
     * Remembers the last background resource in the layout's tag. If two days map to the same
     * resource, moving from one to the other finds that resource in the tag and returns without
     * reloading the background.
     */
    private void updateBackground(final DailyForecastBean forecast) {
        if(forecast == null){
            return;
        }
        final Object tag = binding.getValue().backgroundLayout.getTag();
        // The background is always derived from the day icon, never from the night icon.
        int bgRes = WeatherMapper.getEffectBackgroundColor(forecast.getDayIcon(), true);
        if (tag != null && tag instanceof Integer) {
            if (bgRes == (int) tag) {
                return;
            }
        }

        binding.getValue().backgroundLayout.setTag(bgRes);
        binding.getValue().backgroundLayout.setBackgroundResource(bgRes);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("location", location);
        outState.putParcelable("daily", forecastModel);
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        restoreSavedState(savedInstanceState);
    }

    /**
     * Only non-null saved values replace the fields, so values passed to newInstance survive a
     * bundle that lacks them. This method is called from both onActivityCreated and
     * onViewStateRestored.
     */
    private void restoreSavedState(@Nullable final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            final LocationModel loc = savedInstanceState.getParcelable("location");
            if (loc != null) {
                this.location = loc;
            }
            final DailyForecastModel dailyModel = savedInstanceState.getParcelable("daily");
            if (dailyModel != null) {
                this.forecastModel = dailyModel;
            }
        }
    }

    /**
     * Builds one DailyDetailFragment for each entry in dailyForecasts and titles each tab with
     * that day's date.
     */
    private static class DailyDetailPagerAdapter extends FragmentPagerAdapter {

        @NonNull
        private final DailyForecastModel forecastModel;

        @NonNull
        private final LocationModel location;

        private DailyDetailPagerAdapter(final FragmentManager fm, final @NonNull DailyForecastModel forecastModel, final @NonNull LocationModel location) {
            super(fm);
            this.forecastModel = forecastModel;
            this.location = location;
        }

        @Override
        public Fragment getItem(final int i) {
            // Each page receives its own day bean together with the shared location.
            return DailyDetailFragment.newInstance(forecastModel.dailyForecasts.get(i),location);
        }

        @Override
        public int getCount() {
            // The page count follows the size of the daily list, and a null model gives no pages.
            if (forecastModel == null) {
                return 0;
            }
            return forecastModel.dailyForecasts.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(final int position) {
            final TimeZone timeZone = location.getTimeZone().toTimeZone();
            long epochMillis = forecastModel.dailyForecasts.get(position).getEpochDateMillis();
            return TimeFormatUtils.getDayOfWeekName(epochMillis, timeZone) + "\n" + TimeFormatUtils.formatMonthDay(epochMillis, timeZone);
        }
    }
}
