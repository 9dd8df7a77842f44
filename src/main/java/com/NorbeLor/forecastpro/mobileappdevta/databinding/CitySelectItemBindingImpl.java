/*
 * Maps the item_city_select row's views into the abstract binding's fields and keeps the
 * pending-rebind bookkeeping. Every child view is located by id, and the CardView root fills slot
 * 0. The constructor ends with invalidateAll, so a first pass is queued. executeBindings only
 * clears mDirtyFlags and writes no view.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.NorbeLor.forecastpro.mobileappdevta.model.CityEntry;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

public class CitySelectItemBindingImpl extends CitySelectItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids take slots 1 to 7 and the root takes slot 0, which gives the array size 8 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.img_selected_flag, 1);
    sViewsWithIds.put(R.id.ly_location, 2);
    sViewsWithIds.put(R.id.tv_city, 3);
    sViewsWithIds.put(R.id.tv_admin, 4);
    sViewsWithIds.put(R.id.tv_temp, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.btn_delete, 7);
  }
  // views
  @NonNull
  private final CardView mboundView0;

  public CitySelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CitySelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order. For example, slot 7 (btn_delete) is passed
    // first, and slot 4 (tv_admin) comes before slot 3 (tv_city).
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (View) bindings[6]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[2]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[5]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh; hasPendingBindings stays true until executeBindings zeroes the
        // flags.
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
    // Id 1 routes to setCityItem. A non-CityEntry object fails the cast, and any other id returns
    // false.
    if (1 == variableId) {
      setCityItem((CityEntry) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCityItem(@Nullable CityEntry CityItem) {
    this.mCityItem = CityItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are zeroed under the lock, and nothing else runs afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cityItem
      flag 1 (0x2L): null
    flag mapping end*/
}
