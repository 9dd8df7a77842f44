/*
 * Exposes the views of the holder_radar_map layout, a RatioImageView and a CustomTextView, as
 * public final fields. It also offers static factories that either inflate
 * R.layout.holder_radar_map or attach to a view already built from it. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their siblings. All of them
 * return the concrete subclass the library picks for this layout.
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

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.NorbeLor.forecastpro.mobileappdevta.widget.RatioImageView;
import com.live.radar.weather.forecast.R;

public abstract class HolderRadarMapBinding extends ViewDataBinding {

    @NonNull
    public final RatioImageView image;
    @NonNull
    public final CustomTextView titleText;

    /**
     * The subclass fills image and titleText by position. The two parameters have different types,
     * so a swapped call would not compile.
     */
    protected HolderRadarMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RatioImageView image, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
    }

    @NonNull
    public static HolderRadarMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderRadarMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is false, root only lends layout params to the new view. If it is true,
        // the view is added to root.
        return (HolderRadarMapBinding)DataBindingUtil.<HolderRadarMapBinding>inflate(inflater, R.layout.holder_radar_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HolderRadarMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderRadarMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The tree is built with no parent and left unattached, so the caller must add getRoot()
        // somewhere.
        return (HolderRadarMapBinding)DataBindingUtil.<HolderRadarMapBinding>inflate(inflater, R.layout.holder_radar_map, null, false, bindingComponent);
    }

    public static HolderRadarMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HolderRadarMapBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding already recorded on a view from holder_radar_map, or creates one.
        // The layout id is how the library matches the view to this class.
        return (HolderRadarMapBinding)bind(bindingComponent, view, R.layout.holder_radar_map);
    }
}
