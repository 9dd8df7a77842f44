/*
 * Concrete binding for holder_weather_current. It locates the layout's views once and copies the
 * model's weather description into weatherDescText whenever a rebind runs. Two dirty bits drive
 * this: 0x1 marks a new model, and 0x2 marks a full invalidate. Either one causes executeBindings
 * to rewrite the text. setVariable routes variable id 2 to setConditionModel, which sets bit 0x1,
 * notifies listeners of property 2 and requests a rebind.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.live.radar.weather.forecast.R;

public class HolderWeatherCurrentBindingImpl extends HolderWeatherCurrentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 has no id entry here. It is the weatherDescText view, which carries a binding
        // expression and is found by its binding tag during mapBindings. Slot 0 is the root, so
        // the array size below is 14.
        sViewsWithIds.put(R.id.ly_alert, 2);
        sViewsWithIds.put(R.id.img_alert, 3);
        sViewsWithIds.put(R.id.tv_alert, 4);
        sViewsWithIds.put(R.id.img_go_alert, 5);
        sViewsWithIds.put(R.id.tv_temp, 6);
        sViewsWithIds.put(R.id.ly_max_temp, 7);
        sViewsWithIds.put(R.id.tv_max_temp, 8);
        sViewsWithIds.put(R.id.ly_min_temp, 9);
        sViewsWithIds.put(R.id.tv_min_temp, 10);
        sViewsWithIds.put(R.id.ly_info, 11);
        sViewsWithIds.put(R.id.tv_reel_temp, 12);
        sViewsWithIds.put(R.id.tv_precipitation, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HolderWeatherCurrentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HolderWeatherCurrentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[4]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[8]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[10]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[13]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[12]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[6]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag that located this view, just as the root's tag is cleared above.
        this.weatherDescText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the model bit 0x1. After
                // construction the flags are 0x2, so the first pass sets the text from a null
                // model to null.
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
        // Any other id is rejected with false. This lets a caller setting variables generically
        // detect an id this layout does not use.
        if (2 == variableId) {
            setConditionModel((com.wm.weather.accuapi.current.CurrentConditionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConditionModel(@Nullable com.wm.weather.accuapi.current.CurrentConditionModel ConditionModel) {
        // The field is written outside the lock. Only the flag update is synchronized.
        this.mConditionModel = ConditionModel;
        synchronized(this) {
            // ORs in the model bit, so a pending invalidate bit 0x2 survives. For example, 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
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
        java.lang.String conditionModelWeatherDesc = null;
        com.wm.weather.accuapi.current.CurrentConditionModel conditionModel = mConditionModel;

        // Mask 0x3 covers both the model bit and the invalidate bit. For example, flags 0x1, 0x2
        // and 0x3 all pass, while 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the description null, and the text view is then set to null
                // rather than skipped.
                if (conditionModel != null) {
                    // read ConditionModel.weatherDesc
                    conditionModelWeatherDesc = conditionModel.getWeatherDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows. This avoids redundant layout passes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weatherDescText, conditionModelWeatherDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conditionModel
        flag mapping end*/
}
