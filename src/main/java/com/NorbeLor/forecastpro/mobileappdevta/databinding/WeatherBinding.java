/*
 * Declares typed references to thirteen views of the weather layout, including the app bar,
 * toolbar, a RecyclerView, a SwipeRefreshLayout, a clock and a TextureVideoView. It also declares
 * two bindable variables: an ObservableBoolean for refresh and a WeatherFragment.WeatherActions
 * listener. A subclass supplies both setters, while the getters here only return the protected
 * fields. Static factories inflate the layout or bind an existing root, and each casts the result
 * to this type.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherFragment;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextClock;
import com.NorbeLor.forecastpro.mobileappdevta.widget.TextureVideoView;
import com.NorbeLor.forecastpro.mobileappdevta.widget.TopCityTextView;
import com.live.radar.weather.forecast.R;

public abstract class WeatherBinding extends ViewDataBinding {
    @Bindable
    protected ObservableBoolean refreshEnabled;
    @Bindable
    protected WeatherFragment.WeatherActions listener;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final CustomTextClock clock;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final TopCityTextView cityName;
    @NonNull
    public final TextureVideoView videoView;

    /**
     * Every view arrives as a constructor argument, so the fields can be final once the subclass
     * has located them.
     */
    protected WeatherBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBar, ImageView backgroundImage, FrameLayout topFrame, FrameLayout bottomFrame, LinearLayout bottomBar
        , RelativeLayout contentLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, CustomTextClock clock
        , Toolbar toolbar, View divider, TopCityTextView cityName, TextureVideoView videoView) {
        super(bindingComponent, root_, localFieldCount);
        this.appBar = appBar;
        this.backgroundImage = backgroundImage;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.clock = clock;
        this.toolbar = toolbar;
        this.divider = divider;
        this.cityName = cityName;
        this.videoView = videoView;
    }
    /**
     * Abstract here; only the field and getter live in this class, and storing the value is left
     * to the subclass.
     */
    public abstract void setRefreshEnabled(@Nullable ObservableBoolean refreshEnabled);
    @Nullable
    public ObservableBoolean getRefreshEnabled() {
        // Returns the last stored value, or null if none has been set.
        return refreshEnabled;
    }
    public abstract void setListener(@Nullable WeatherFragment.WeatherActions listener);
    @Nullable
    public WeatherFragment.WeatherActions getListener() {
        return listener;
    }

    @NonNull
    public static WeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout params.
        return (WeatherBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_weather, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attachment, the caller must add getRoot() to a container
        // itself.
        return (WeatherBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_weather, null, false, bindingComponent);
    }
    public static WeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WeatherBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this same layout for the result to cast to this type.
        return (WeatherBinding)bind(bindingComponent, view, R.layout.fragment_weather);
    }
}
