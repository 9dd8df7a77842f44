/*
 * Binds the settings layout. The constructor collects fourteen views: the root, four clickable
 * rows and nine text views found by id. It also builds four ClickListener objects with ids 1 to 4
 * that route row taps back into onItemClick. The first executeBindings after invalidateAll
 * attaches those listeners to the rows. At tap time onItemClick reads the current presenter and
 * calls its matching handler. mDirtyFlags uses 0x1 for a presenter change and 0x2 for a full
 * invalidate.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingFragment;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

public class SettingBindingImpl extends SettingBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // View ids map to slots 5 to 13; slots 0 to 4, the root and the four rows, are found by
        // their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_temp_unit, 5);
        sViewsWithIds.put(R.id.tv_temp_unit, 6);
        sViewsWithIds.put(R.id.tv_title_wind_unit, 7);
        sViewsWithIds.put(R.id.tv_wind_unit, 8);
        sViewsWithIds.put(R.id.tv_title_pressure_unit, 9);
        sViewsWithIds.put(R.id.tv_pressure_unit, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.tv_location_name, 12);
        sViewsWithIds.put(R.id.tv_version, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must stay paired with the right slot.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[8]
            );
        // Clears the mapping tags on each row and on the root so that only setRootTag's binding
        // tag remains.
        this.rowFour.setTag(null);
        this.rowOne.setTag(null);
        this.rowThree.setTag(null);
        this.rowTwo.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Must come after the callbacks are built, because the bind it requests attaches them to
        // the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright instead of OR-ing it in, so any pending 0x1 bit is dropped;
                // executeBindings never reads that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled, and its value must be a SettingFragment.SettingListener or the
        // cast throws; any other id returns false.
        if (4 == variableId) {
            setPresenter((SettingFragment.SettingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SettingFragment.SettingListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 causes a rebind, but listeners are attached only on 0x2; the new presenter
            // still takes effect because onItemClick reads mPresenter on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingFragment.SettingListener presenter = mPresenter;
        // Runs on the first bind and after any invalidateAll. Rows get ids out of order: rowOne 3,
        // rowTwo 2, rowThree 1, rowFour 4.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rowFour.setOnClickListener(mCallback4);
            this.rowOne.setOnClickListener(mCallback3);
            this.rowThree.setOnClickListener(mCallback1);
            this.rowTwo.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        SettingFragment.SettingListener presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // With no presenter set, every tap does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // Position is the ClickListener's id. A tap on rowOne carries 3 and calls
            // onPressureClick; a tap on rowThree carries 1 and calls onTemperatureClick. Ids
            // outside 1 to 4 match no case.
            switch(position) {
                case 1: {
                    boolean presenterJavaLangObjectNull1 = false;
                    presenterJavaLangObjectNull1 = (presenter) != (null);
                    if (presenterJavaLangObjectNull1) {
                        presenter.onTemperatureClick();
                    }
                    break;
                }
                case 2: {
                    boolean presenterJavaLangObjectNull2 = false;
                    presenterJavaLangObjectNull2 = (presenter) != (null);
                    if (presenterJavaLangObjectNull2) {
                        presenter.onWindClick();
                    }
                    break;
                }
                case 3: {
                    boolean presenterJavaLangObjectNull3 = false;
                    presenterJavaLangObjectNull3 = (presenter) != (null);
                    if (presenterJavaLangObjectNull3) {
                        presenter.onPressureClick();
                    }
                    break;
                }
                case 4: {
                    boolean presenterJavaLangObjectNull4 = false;
                    presenterJavaLangObjectNull4 = (presenter) != (null);
                    if (presenterJavaLangObjectNull4) {
                        presenter.onLocationClick();
                    }
                    break;
                }
            }
        }
    }
    // Instance Callback IDs
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
