/*
 * Feeds a RecyclerView a fixed sequence of eleven weather cards, one per position. getItemViewType
 * maps each position from 0 to 10 to a card type. buildHolder turns that type into a holder and
 * inflates its layout with data binding. Most holders are built reflectively by createHolder,
 * which passes in the shared WeatherViewModel and the binding. The ad, radar, outdoor and promo
 * holders are built directly with the specific LiveData they need from the view model.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.ui.common.LifecycleAdapter;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.LifecycleViewHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.AdMainWallViewHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.AdWall2ViewHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.AppPromoHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.BindingViewHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.CurrentConditionsHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.CurrentWeatherViewHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.DailyCardHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.HourlyCardHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.MoonCardHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.RadarCardHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.UvIndexCardHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.WindPressurePresenter;
import com.live.radar.weather.forecast.R;

public class WeatherAdapter extends LifecycleAdapter {
    /**
     * Each id is a key in buildHolder and a value returned by getItemViewType. An id must be
     * unique and have a case in both switches, or buildHolder returns null for it.
     */
    private static final int VIEW_TYPE_CURRENT = 0;
    private static final int VIEW_TYPE_HOURLY = 1;
    private static final int VIEW_TYPE_DAILY = 2;
    private static final int VIEW_TYPE_DETAIL = 3;
    private static final int VIEW_TYPE_SUN_MOON = 4;
    private static final int VIEW_TYPE_WIND = 5;
    private static final int VIEW_TYPE_RADAR_MAP = 6;
    private static final int VIEW_TYPE_AD_MAIN = 7;
    private static final int VIEW_TYPE_AD_WALL = 8;
    public static final int VIEW_TYPE_OUTDOOR = 9;
    public static final int VIEW_TYPE_REC_ITEM = 10;
    /**
     * Also serves as the item count: 11 positions, 0 through 10, each mapped to one type.
     */
    private static final int VIEW_TYPE_COUNT = 11;



    private final WeatherViewModel viewModel;
    private final DataBindingComponent bindingComponent;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because buildHolder is declared to return LifecycleViewHolder.
        bindViewHolder((LifecycleViewHolder) holder, position);
    }

    WeatherAdapter(WeatherViewModel viewModel, DataBindingComponent bindingComponent) {
        this.viewModel = viewModel;
        this.bindingComponent = bindingComponent;
    }

    @Override
    @NonNull
    protected LifecycleViewHolder buildHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_CURRENT:
                return createHolder(CurrentWeatherViewHolder.class, parent, R.layout.holder_weather_current);
            case VIEW_TYPE_HOURLY:
                return createHolder(HourlyCardHolder.class, parent, R.layout.holder_weather_hourly);
            case VIEW_TYPE_DAILY:
                return createHolder(DailyCardHolder.class, parent, R.layout.holder_weather_daily);
            case VIEW_TYPE_DETAIL:
                return createHolder(CurrentConditionsHolder.class, parent, R.layout.holder_weather_detail);
            case VIEW_TYPE_WIND:
                return createHolder(WindPressurePresenter.class, parent, R.layout.holder_weather_wind);
            case VIEW_TYPE_AD_MAIN:
                // Ad holders get the view model's getMapZoom LiveData rather than the view model
                // itself. Their binding is inflated without the custom binding component.
                return new AdMainWallViewHolder(viewModel.getMapZoom(),
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.holder_ad_main_wall, parent, false));
            case VIEW_TYPE_AD_WALL:
                return new AdWall2ViewHolder(viewModel.getMapZoom(),
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.holder_ad_wall2, parent, false));
            case VIEW_TYPE_RADAR_MAP:
                // The radar holder takes the binding first and the location LiveData second, the
                // reverse of the ad holders' argument order.
                return new RadarCardHolder(DataBindingUtil.inflate(LayoutInflater
                        .from(parent.getContext()), R.layout.holder_radar_map,
                        parent, false), viewModel.getLocation());
            case VIEW_TYPE_SUN_MOON:
                return createHolder(MoonCardHolder.class, parent, R.layout.holder_weather_sun_moon);
            case VIEW_TYPE_OUTDOOR:
                return new UvIndexCardHolder(viewModel.getIndices(),
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.holder_outdoor, parent, false));
            case VIEW_TYPE_REC_ITEM:
                return new AppPromoHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.holder_rec_item, parent, false));
        }
        // Reached only for a type id that has no case above.
        return null;
    }

    public void bindViewHolder(LifecycleViewHolder holder, int position) {
    }

    @NonNull
    private <T extends BindingViewHolder> T createHolder(@NonNull Class<T> clazz, ViewGroup container, @LayoutRes int layoutResId) {
        // Inflated with bindingComponent so that component's binding adapters apply.
        // attachToParent is false because the RecyclerView attaches the view itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), layoutResId, container, false, bindingComponent);
        // 通过反射调用 holder 的 (WeatherViewModel, 生成的绑定类的父类) 构造方法
        try {
            // Looks up a public constructor taking WeatherViewModel and the direct superclass of
            // the runtime binding class. A holder that declares any other second parameter type
            // fails here.
            return clazz.getConstructor(WeatherViewModel.class, dataBinding.getClass().getSuperclass())
                    .newInstance(viewModel, dataBinding);
        } catch (Exception e) {
            // Any failure, such as a missing constructor, an access error or an exception thrown
            // inside the constructor, surfaces as this exception with the holder's simple name.
            // The original cause is not attached.
            throw new NullPointerException("can't instance this holder:" + clazz.getSimpleName());
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Positions do not follow type order: 2 is the main ad, 6 the second ad wall, 7 radar, 8
        // outdoor and 9 sun and moon. For example, position 8 returns 9 (VIEW_TYPE_OUTDOOR).
        // Reordering cards only requires changing this switch, because buildHolder keys on the
        // type.
        switch (position) {
            case 0:
                return VIEW_TYPE_CURRENT;
            case 1:
                return VIEW_TYPE_HOURLY;
            case 3:
                return VIEW_TYPE_DAILY;
            case 4:
                return VIEW_TYPE_DETAIL;
            case 5:
                return VIEW_TYPE_WIND;
            case 7:
                return VIEW_TYPE_RADAR_MAP;
            case 9:
                return VIEW_TYPE_SUN_MOON;
            case 8:
                return VIEW_TYPE_OUTDOOR;
            case 6:
                return VIEW_TYPE_AD_WALL;
            case 2:
                return VIEW_TYPE_AD_MAIN;
            case 10:
                return VIEW_TYPE_REC_ITEM;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count does not depend on loaded data, so all eleven positions exist from the start
        // and holders may see LiveData that has no value yet.
        return VIEW_TYPE_COUNT;
    }



    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);

    }
}
