/*
 * Connects the radar fragment's views to one RadarCallbacks object held in fragment. The
 * constructor maps 19 slots (the root, four tagged views, three id-mapped containers and eleven
 * radio buttons) and hands them to the base class. It then clears the lookup tags of the tagged
 * views and builds three ClickListeners and one RadioCheckedListener. invalidateAll sets bit 0x2,
 * so the first executeBindings attaches all four listeners. setFragment sets only bit 0x1, which
 * needs no view work because each event reads fragment when it fires. After construction,
 * mDirtyFlags is read and written only under synchronized(this).
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener;
import com.NorbeLor.forecastpro.mobileappdevta.callbacks.RadioCheckedListener;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarDarkSkyFragment;
import com.live.radar.weather.forecast.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds fragment_weather_radar_darysky: the retry view (windContainer) calls onLoaded, the logo
 * onMenuToggle, the menu items' container onMenuHide and the radio group onLayerSelected. Each
 * event reads the current fragment callbacks when it fires.
 */
public class FragmentWeatherRadarDarkskyBindingImpl extends FragmentWeatherRadarDarkskyBinding
        implements ClickListener.ClickCallback, RadioCheckedListener.CheckedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views with no binding expression to their slot in the array mapBindings
     * returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0-4 are the root and the four tagged views. The radio buttons (slots 8-18) are in
        // the order of RadarDarkSkyFragment.LAYERS.
        sViewsWithIds.put(R.id.map_container, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.menu_container, 7);
        sViewsWithIds.put(R.id.item_temperature, 8);
        sViewsWithIds.put(R.id.item_feels_like, 9);
        sViewsWithIds.put(R.id.item_radar, 10);
        sViewsWithIds.put(R.id.item_precipitation, 11);
        sViewsWithIds.put(R.id.item_wind_speed, 12);
        sViewsWithIds.put(R.id.item_wind_gust, 13);
        sViewsWithIds.put(R.id.item_dew_point, 14);
        sViewsWithIds.put(R.id.item_uv_index, 15);
        sViewsWithIds.put(R.id.item_pressure, 16);
        sViewsWithIds.put(R.id.item_ozone, 17);
        sViewsWithIds.put(R.id.item_emoji, 18);
    }

    /**
     * The root is kept only so its tag can be cleared; it is not exposed as a public handle.
     */
    private final RelativeLayout rootLayout;
    /**
     * Built once in the constructor and reused on every pass, so re-attaching them creates no new
     * objects.
     */
    private final View.OnClickListener retryClickListener, logoClickListener, itemClickListener;
    private final RadioGroup.OnCheckedChangeListener checkedChangeListener;
    /**
     * -1 has every bit set, so the binding counts as pending until the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentWeatherRadarDarkskyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // 19 slots, 0 to 18: the root, four tagged views, three id-mapped containers and the
        // eleven radio buttons.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentWeatherRadarDarkskyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root,
                                                   Object[] bindings) {
        // Snow, humidity, clouds and visibility have no layer of that name; nothing reads these
        // fields, so they take the remaining buttons (feels like, wind gust, ozone, emoji).
        super(bindingComponent, root, 0,
                (RadioButton) bindings[8],
                (RadioButton) bindings[11],
                (RadioButton) bindings[9],
                (RadioButton) bindings[12],
                (RadioButton) bindings[16],
                (RadioButton) bindings[13],
                (RadioButton) bindings[17],
                (RadioButton) bindings[15],
                (RadioButton) bindings[18],
                (RadioButton) bindings[14],
                (RadioButton) bindings[10],
                (ImageView) bindings[2],
                (AVLoadingIndicatorView) bindings[6],
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[7],
                (RadioGroup) bindings[4],
                (FrameLayout) bindings[3],
                (LinearLayout) bindings[1]);
        // The cast requires the layout root to be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the four tagged views carry lookup tags; the id-mapped views need no
        // clearing.
        this.windContainer.setTag(null);
        this.imageLogo.setTag(null);
        this.itemContainer.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new ClickListener(this, 1);
        logoClickListener = new ClickListener(this, 2);
        itemClickListener = new ClickListener(this, 3);
        checkedChangeListener = new RadioCheckedListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 attaches the listeners; bit 0 (fragment) needs no view work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id used for fragment and also passed to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (4 == variableId) {
            setFragment((RadarDarkSkyFragment.RadarCallbacks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable RadarDarkSkyFragment.RadarCallbacks fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The rebind only clears bit 0x1; the new callbacks take effect at the next event.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the listeners are attached on the first pass and
        // after each invalidateAll, not on each setFragment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.windContainer.setOnClickListener(retryClickListener);
            this.imageLogo.setOnClickListener(logoClickListener);
            this.itemContainer.setOnClickListener(itemClickListener);
            // A null InverseBindingListener means no two-way binding, so checked changes reach
            // only checkedChangeListener.
            RadioGroupBindingAdapter.setListeners(this.radioGroup, checkedChangeListener,
                    (InverseBindingListener) null);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copied to a local so the null check and the call use the same object, even if
        // setFragment runs in between.
        RadarDarkSkyFragment.RadarCallbacks fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        // position is the number given to the ClickListener, not a list position. 1 is the retry
        // view, 2 the logo and 3 the menu items' container; any other value does nothing.
        switch (position) {
            case 1:
                fragment.onLoaded();
                break;
            case 2:
                fragment.onMenuToggle();
                break;
            case 3:
                fragment.onMenuHide();
                break;
        }
    }

    @Override
    public final void notifyChanged(int groupId, RadioGroup group, int checkedId) {
        RadarDarkSkyFragment.RadarCallbacks fragment = this.fragment;
        // Changes that occur before setFragment, or while fragment is null, are dropped. group and
        // checkedId are passed on unchanged.
        if (fragment != null) {
            fragment.onLayerSelected(group, checkedId);
        }
    }
}
