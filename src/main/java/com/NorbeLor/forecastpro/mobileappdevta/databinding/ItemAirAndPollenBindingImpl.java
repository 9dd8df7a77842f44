/*
 * Concrete binding for item_air_and_pollen that turns an AirAndPollenBean into text.
 * setAirAndPollen stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * reads the bean's category and name and writes them to categoryText and nameText. mDirtyFlags
 * holds two bits: 0x1 for the bean and 0x2 for invalidateAll's full pass. Every access to the
 * flags holds the instance lock.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemAirAndPollenBindingImpl extends ItemAirAndPollenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here needs an id mapping; mapBindings locates the two text views by their
        // binding tags instead.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemAirAndPollenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, nameText at 1 and categoryText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAirAndPollenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes categoryText and bindings[1] becomes nameText, in the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[2]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags served only to locate these views during mapBindings, so they are cleared.
        this.categoryText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the texts are written once even before a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings catches it as well
                // as the bean bit.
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
        // variable id 1 is airAndPollen
        if (1 == variableId) {
            setAirAndPollen((com.wm.weather.accuapi.forecast.DailyForecastBean.AirAndPollenBean) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirAndPollen(@Nullable com.wm.weather.accuapi.forecast.DailyForecastBean.AirAndPollenBean airAndPollen) {
        // The field is written before the flag is raised, so the pass that requestRebind triggers
        // reads the new bean.
        this.airAndPollen = airAndPollen;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so both bits can be set at once.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 1 are notified before the rebind is requested.
        notifyPropertyChanged(1);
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
        java.lang.String airAndPollenCategory = null;
        java.lang.String airAndPollenName = null;
        // Reads the field once into a local, so both getters see the same bean even if the setter
        // runs meanwhile.
        com.wm.weather.accuapi.forecast.DailyForecastBean.AirAndPollenBean airAndPollen = this.airAndPollen;

        // For example, invalidateAll leaves 0x2 and setAirAndPollen leaves 0x1 or 0x3. Then 0x2 &
        // 0x3 = 2 and 0x1 & 0x3 = 1, both non-zero, so either change refreshes the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and both views then receive null text.
                if (airAndPollen != null) {
                    // read airAndPollen.category
                    airAndPollenCategory = airAndPollen.getCategory();
                    // read airAndPollen.name
                    airAndPollenName = airAndPollen.getName();
                }
        }
        // The same mask guards the view writes, so when no bit is set neither view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, airAndPollenCategory);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, airAndPollenName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): airAndPollen
        flag 1 (0x2L): null
    flag mapping end*/
}
