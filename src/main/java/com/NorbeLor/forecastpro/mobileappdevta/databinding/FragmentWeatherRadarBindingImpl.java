/*
 * Connects the radar layout's views to a RadarFragment.RadarCallback. It takes its views from the
 * inflated tree, attaches three click listeners and one radio-group checked-change listener on the
 * first binding pass, and forwards each event to the current callback. It watches no observables,
 * so mDirtyFlags tracks only a callback change and the pending listener setup. Events travel from
 * the numbered ClickListener and RadioCheckedListener objects into onItemClick and notifyChanged,
 * which read the fragment field at the moment of the event.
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

import com.NorbeLor.forecastpro.mobileappdevta.callbacks.RadioCheckedListener;
import com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarFragment;
import com.live.radar.weather.forecast.R;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentWeatherRadarBindingImpl extends FragmentWeatherRadarBinding implements
        RadioCheckedListener.CheckedChangeCallback, ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression get slots 5 to 14; the private constructor
        // reads these indexes back, so the two must stay in step.
        sViewsWithIds.put(R.id.map_container, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.menu_container, 7);
        sViewsWithIds.put(R.id.item_wind, 8);
        sViewsWithIds.put(R.id.item_temp, 9);
        sViewsWithIds.put(R.id.item_pressure, 10);
        sViewsWithIds.put(R.id.item_rain, 11);
        sViewsWithIds.put(R.id.item_clouds, 12);
        sViewsWithIds.put(R.id.item_waves, 13);
        sViewsWithIds.put(R.id.item_currents, 14);
    }

    private final RelativeLayout rootLayout;
    /**
     * Each listener's number selects the branch in onItemClick or marks the radio listener.
     */
    private final View.OnClickListener menuClickListener, itemClickListener, topClickListener;
    private final RadioGroup.OnCheckedChangeListener checkedChangeListener;
    /**
     * Bit 0 marks a callback change and bit 1 a pending listener setup; starting at -1 keeps every
     * bit dirty until invalidateAll assigns 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;

    public FragmentWeatherRadarBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Collects 15 view slots from under root.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentWeatherRadarBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root,
                                        Object[] bindings) {
        // Zero observable slots, consistent with onFieldChange, which never reports a change.
        super(bindingComponent, root, 0,
                (RadioButton) bindings[12],
                (RadioButton) bindings[14],
                (RadioButton) bindings[10],
                (RadioButton) bindings[11],
                (RadioButton) bindings[9],
                (RadioButton) bindings[13],
                (RadioButton) bindings[8],
                (ImageView) bindings[2],
                (AVLoadingIndicatorView) bindings[6],
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[7],
                (RadioGroup) bindings[4],
                (FrameLayout) bindings[3],
                (LinearLayout) bindings[1]);
        this.imageLogo.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioGroup.setTag(null);
        this.itemContainer.setTag(null);
        this.windContainer.setTag(null);
        setRootTag(root);
        // listeners
        menuClickListener = new ClickListener(this, 1);
        checkedChangeListener = new RadioCheckedListener(this, 4);
        itemClickListener = new ClickListener(this, 3);
        topClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is left set, so the next executeBindings attaches every listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so no field change can mark bindings dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id returns false.
        if (4 == variableId) {
            setFragment((RadarFragment.RadarCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable RadarFragment.RadarCallback Fragment) {
        // Written before the flag; the event handlers read this field directly, so a new callback
        // is used at once.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so a change made during this pass starts a
        // new one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RadarFragment.RadarCallback fragment = this.fragment;
        // Listeners are attached only when bit 1 is set, which follows invalidateAll; a callback
        // change alone updates no view here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageLogo.setOnClickListener(topClickListener);
            // A null inverse listener means the checked id is not written back into any bound
            // value.
            RadioGroupBindingAdapter.setListeners(this.radioGroup, checkedChangeListener,
                    (InverseBindingListener) null);
            this.itemContainer.setOnClickListener(itemClickListener);
            this.windContainer.setOnClickListener(menuClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        RadarFragment.RadarCallback fragment;
        switch (position) {
            case 1:
                fragment = this.fragment;
                if (fragment != null) {
                    fragment.onPageReady();
                }
            break;
            case 2:
                fragment = this.fragment;
                if (fragment != null) {
                    fragment.onMenuToggle();
                }
            break;
            case 3:
                fragment = this.fragment;
                if (fragment != null) {
                    fragment.onMenuClose();
                }
            break;
        }
    }

    @Override
    public final void notifyChanged(int position, RadioGroup group, int checkedId) {
        RadarFragment.RadarCallback fragment = this.fragment;
        if (fragment != null) {
            fragment.onOverlaySelected(group, checkedId);
        }
    }
}
