/*
 * Wires two click targets of the edit-location layout, the content row and a floating action
 * button, to the bound presenter. Both listeners are built once in the constructor with this
 * object as their callback. executeBindings sets them on the views only when the full-rebind bit
 * 0x2 is dirty, and only invalidateAll sets that bit. Setting the presenter marks bit 0x1 and
 * requests a rebind but does not replace the listeners. Instead, onItemClick reads the presenter
 * field at click time and forwards to onSearchClicked or onLocationSelectClicked, doing nothing
 * while the presenter is null.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.live.radar.weather.forecast.R;

public class EditLocationBindingImpl extends EditLocationBinding implements com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 2 are read as the root, content layout and fab in the private constructor, so
        // these ids start at 3 and the array needs 7 slots.
        sViewsWithIds.put(R.id.ic_city_select, 3);
        sViewsWithIds.put(R.id.tv_location_name, 4);
        sViewsWithIds.put(R.id.tv_current_location, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.support.design.widget.FloatingActionButton fab;
    /**
     * Created once and reused across rebinds, so the views keep the same listener objects.
     */
    @Nullable
    private final android.view.View.OnClickListener contentLayoutClickListener;
    @Nullable
    private final android.view.View.OnClickListener fabClickListener;

    public EditLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EditLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed as tvCurrentLocation and slot 4 as tvLocationName, matching the id map
        // above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[5]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[2];
        this.fab.setTag(null);
        setRootTag(root);
        // Each listener is built with this binding as callback and a distinct number, 1 for the
        // content layout and 2 for the fab, matching the cases in onItemClick.
        contentLayoutClickListener = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 1);
        fabClickListener = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 2);
        // Called last, so both listener fields are assigned before the first rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. Assigning it drops a pending 0x1, which changes
                // nothing on the views anyway.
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
        // 4 is the binding id of the presenter variable
        if (4 == variableId) {
            setPresenter((com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationFragment.LocationActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationFragment.LocationActionListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed. For example, flags of 0 become 0x1, and
            // executeBindings then skips the listener step because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same property id that setVariable accepts, so observers of the presenter
        // property hear the change.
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
        com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationFragment.LocationActionListener presenter = this.presenter;
        // Listeners are set only on a full rebind, such as the first one after construction. They
        // need no update when the presenter changes, because they look it up on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentLayout.setOnClickListener(contentLayoutClickListener);
            this.fab.setOnClickListener(fabClickListener);
        }
    }

    @Override
    public final void onItemClick(int flag, android.view.View view) {
        // Flags other than 1 and 2 match no case and do nothing.
        switch(flag) {
            case 1: {
                boolean presenterJavaLangObjectNull = false;
                com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationFragment.LocationActionListener presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                // A null presenter, whether before setPresenter or after it is set to null, turns
                // the click into a no-op.
                if (presenterJavaLangObjectNull) {
                    presenter.onSearchClicked();
                }
                break;
            }
            case 2: {
                boolean presenterJavaLangObjectNull = false;
                com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationFragment.LocationActionListener presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onLocationSelectClicked();
                }
                break;
            }
        }
    }
    /**
     * The all-ones value is replaced by 0x2 when the constructor calls invalidateAll, which runs
     * after this field initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
