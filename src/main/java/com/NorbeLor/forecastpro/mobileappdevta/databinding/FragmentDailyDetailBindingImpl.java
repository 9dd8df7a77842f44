/*
 * Concrete binding for fragment_daily_detail: it maps eighteen id'd views plus the root
 * NestedScrollView into a nineteen-slot array and forwards them to the parent. The layout declares
 * no variables, so the binding's only state is a dirty flag. The constructor and invalidateAll set
 * the flag and request a rebind, executeBindings clears it without updating any view, and
 * hasPendingBindings reads it. All access to the flag happens under the binding's own lock.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.live.radar.weather.forecast.R;

public class FragmentDailyDetailBindingImpl extends FragmentDailyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ly_moon_phase, 1);
        sViewsWithIds.put(R.id.img_moon_phase, 2);
        sViewsWithIds.put(R.id.tv_moon_phase_desc, 3);
        sViewsWithIds.put(R.id.view_sun, 4);
        sViewsWithIds.put(R.id.tv_max_temp, 5);
        sViewsWithIds.put(R.id.tv_min_temp, 6);
        sViewsWithIds.put(R.id.tv_day_desc, 7);
        sViewsWithIds.put(R.id.img_weather_day, 8);
        sViewsWithIds.put(R.id.tv_feel_like_day, 9);
        sViewsWithIds.put(R.id.tv_wind_day, 10);
        sViewsWithIds.put(R.id.tvUvTitle, 11);
        sViewsWithIds.put(R.id.tvUv, 12);
        sViewsWithIds.put(R.id.tv_rain_day, 13);
        sViewsWithIds.put(R.id.tv_night_desc, 14);
        sViewsWithIds.put(R.id.img_weather_night, 15);
        sViewsWithIds.put(R.id.tv_feel_like_night, 16);
        sViewsWithIds.put(R.id.tv_wind_night, 17);
        sViewsWithIds.put(R.id.tv_rain_night, 18);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView scrollView;

    public FragmentDailyDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: one root plus eighteen ids; the count must cover the highest slot index,
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDailyDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter list. For example, imageMoonPhase takes
        // slot 2 (img_moon_phase), moonPhaseLayout takes slot 1 (ly_moon_phase), tvMaxTemp takes
        // slot 5, and sunView takes slot 4 (view_sun) but is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.AnimatedImageView) bindings[8]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.AnimatedImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[7]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[9]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[16]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[5]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[6]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[3]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[14]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[13]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[18]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[12]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[11]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[10]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[17]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.SunMoonRiseSetView2) bindings[4]
            );
        // The root view sits in slot 0 and is kept privately; the parent exposes only the id'd
        // views.
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Removes the layout tag from the root now that mapping is done; setRootTag then stores
        // this binding on it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the first pending flag and schedules the initial executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as there are no variables needing their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id reports success and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags atomically under the lock; there are no expressions to evaluate
            // afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
