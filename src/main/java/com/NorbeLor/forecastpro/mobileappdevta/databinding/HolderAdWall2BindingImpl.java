/*
 * Builds the holder_ad_wall2 binding from an inflated root. mapBindings collects the root at index
 * 0 and the id-listed views at their mapped indexes, and the private constructor casts each entry
 * to its view type. mDirtyFlags records a pending rebind: it starts with all bits set,
 * invalidateAll narrows it to 1 and requests a rebind, and executeBindings resets it to 0. After
 * that reset, hasPendingBindings reports false.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellaria.ad.view.NativeView;
import com.live.radar.weather.forecast.R;

/**
 * Binds holder_ad_wall2. It has no variables; both views are found by id.
 */
public class HolderAdWall2BindingImpl extends HolderAdWall2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The numbers are array slots: slot 1 is cast to NativeView and slot 2 to TextView in the
    // private constructor, so changing one side means changing both.
    sViewsWithIds.put(R.id.native_ad_view, 1);
    sViewsWithIds.put(R.id.tv_remove_ad, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public HolderAdWall2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HolderAdWall2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NativeView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's tag. setRootTag then attaches this binding to the root, so looking up the
    // binding from that view finds this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables: nothing to set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
