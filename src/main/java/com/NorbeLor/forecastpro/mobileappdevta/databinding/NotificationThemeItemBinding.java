/*
 * Gives typed access to the image and the "using" tag layout of a notification theme row, along
 * with one bound NotificationThemeModel. The static inflate and bind helpers create or attach a
 * binding for R.layout.item_notification_theme through DataBindingUtil and cast the result to this
 * type, so the library must produce a subclass of it for that layout. A subclass implements
 * setTheme, and getTheme returns whatever was last stored.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.NorbeLor.forecastpro.mobileappdevta.model.NotificationThemeModel;
import com.NorbeLor.forecastpro.mobileappdevta.widget.RatioImageView;
import com.live.radar.weather.forecast.R;

public abstract class NotificationThemeItemBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can assign it, and read back through getTheme.
     */
    @Bindable
    protected NotificationThemeModel theme;
    @NonNull
    public final RatioImageView themeImage;
    @NonNull
    public final RelativeLayout usingTagLayout;

    /**
     * The subclass passes the image view first and the tag layout second.
     */
    protected NotificationThemeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RatioImageView themeImage, RelativeLayout usingTagLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themeImage = themeImage;
        this.usingTagLayout = usingTagLayout;
    }

    public abstract void setTheme(@Nullable NotificationThemeModel theme);

    @Nullable
    public NotificationThemeModel getTheme() {
        return theme;
    }

    @NonNull
    public static NotificationThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NotificationThemeItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_notification_theme, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is detached until the caller adds it.
        return (NotificationThemeItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_notification_theme, null, false, bindingComponent);
    }

    public static NotificationThemeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationThemeItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must already be inflated from item_notification_theme for the cast to hold.
        return (NotificationThemeItemBinding)bind(bindingComponent, view, R.layout.item_notification_theme);
    }
}
