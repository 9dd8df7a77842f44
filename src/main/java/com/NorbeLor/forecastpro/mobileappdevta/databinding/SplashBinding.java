/*
 * Holds three views of the splash layout, an ImageView, an AnimatedImageView and a LinearLayout,
 * as final fields set once by the constructor. It also offers static factories that inflate the
 * layout or bind a view made from it. Each factory passes the same layout id to DataBindingUtil or
 * the inherited bind and casts the result, so the layout must yield a subclass of this type.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.NorbeLor.forecastpro.mobileappdevta.widget.AnimatedImageView;
import com.live.radar.weather.forecast.R;

public abstract class SplashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView splashImage;
    @NonNull
    public final AnimatedImageView loadingLogo;
    @NonNull
    public final LinearLayout loadingLayout;

    protected SplashBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView splashImage, AnimatedImageView loadingLogo, LinearLayout loadingLayout) {
        // The subclass passes 0 here, so no observable fields are watched; the three views are
        // stored as given.
        super(bindingComponent, root_, localFieldCount);
        this.splashImage = splashImage;
        this.loadingLogo = loadingLogo;
        this.loadingLayout = loadingLayout;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The parent lends its layout params; with attachToRoot true the new tree is also added to
        // it.
        return (SplashBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller places getRoot() into the hierarchy itself.
        return (SplashBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_splash, null, false, bindingComponent);
    }
    public static SplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SplashBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this same layout, or the cast to this type cannot hold.
        return (SplashBinding)bind(bindingComponent, view, R.layout.fragment_splash);
    }
}
