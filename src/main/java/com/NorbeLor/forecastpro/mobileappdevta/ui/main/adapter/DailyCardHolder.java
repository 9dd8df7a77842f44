/*
 * Renders the daily forecast card, which has an underlined title that opens the full daily screen,
 * a headline banner, and a nested list of at most seven day rows. The constructor first builds the
 * list and its adapter, then subscribes to the view model's daily forecast. Each result with data
 * stores the model and its headline and calls refresh(). bindData() passes the time zone and the
 * leading days to the adapter, and a tap on a day opens the detail screen at that day's index in
 * the stored model.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderWeatherDailyBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherViewModel;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class DailyCardHolder extends BindingViewHolder<HolderWeatherDailyBinding> {

    private DailyForecastModel forecastModel;
    private DailyForecastModel.Headline headline;
    private DailyForecastAdapter adapter;

    public DailyCardHolder(WeatherViewModel viewModel, HolderWeatherDailyBinding binding) {
        super(viewModel, binding);
        // The adapter is created before the subscription starts, so a result delivered right away
        // can already be bound through it.
        isStarted();
        observeData();
    }

    private void isStarted() {
        // The title is formatted with 25 as the day count. getPaint().setFlags() replaces every
        // paint flag with underline only, so anti-aliasing is switched back on right after.
        binding.titleText.setText(getFormattedString(R.string.daily_days_format, 25));
        binding.titleText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.titleText.getPaint().setAntiAlias(true);
        binding.titleText.setOnClickListener(v -> onMoreClick(v));

        // This inner list does not take part in nested scrolling. Rows are separated by a divider
        // drawable of size 1.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext2())
        .drawable(R.drawable.xuxian1)
        .size(1)
        .build());
        adapter = new DailyForecastAdapter(model -> onDayClick(model));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onMoreClick(View v) {
        DailyForecastActivity.start(getContext2(), viewModel.getLocation().getValue());
    }

    private void onDayClick(DailyForecastBean model) {
        // Rows are items of forecastModel.dailyForecasts, so indexOf() finds the tapped day's
        // position, e.g. a tap on the third row passes 2.
        DailyDetailActivity.start(getContext2(), forecastModel, viewModel.getLocation().getValue(), forecastModel.dailyForecasts.indexOf(model));
    }

    private void observeData() {
        viewModel.getDailyForecast().observe(this, this::onForecastResult);
    }

    private void onForecastResult(Resource<DailyForecastModel> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                // A result without data is ignored, so the previous forecast and headline stay on
                // screen.
                if (resource.data != null) {
                    forecastModel = resource.data;
                    headline = resource.data.headline;
                    refresh();
                }
                break;
        }
    }

    @Override
    protected void bindData() {
        if (forecastModel == null) {
            return;
        }
        // The time zone is set before the items so that new rows bind with it. setTimeZone() also
        // redraws the rows already shown.
        if (viewModel.getTimeZone() != null) {
            adapter.setTimeZone(viewModel.getTimeZone().toTimeZone());
        }
        if (forecastModel.dailyForecasts != null) {
            // At most seven days are shown: a 5-day list shows 5, and a 15-day list shows its
            // first 7.
            int maxDayCount = Math.min(7, forecastModel.dailyForecasts.size());
            adapter.updateItems(forecastModel.dailyForecasts.subList(0, maxDayCount));
        }
        // The headline block is hidden when there is no headline or when its text is empty.
        if (headline != null && !TextUtils.isEmpty(headline.getText())) {
            binding.futureForecastText.setText(headline.getText());
            binding.futureForecastLayout.setVisibility(View.VISIBLE);
        } else {
            binding.futureForecastLayout.setVisibility(View.GONE);
        }

    }
}
