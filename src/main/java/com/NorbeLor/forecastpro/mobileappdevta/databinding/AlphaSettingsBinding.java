/*
 * Binds the alpha-settings screen's views for a layout with no data expressions. The public
 * constructor maps the view tree into a nine-slot array, and the private one hands the slots to
 * the parent. The flag methods only track whether a rebind is pending, and executeBindings writes
 * no view.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;

public class AlphaSettingsBinding extends ActivityAppwidgetClassicConfigBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guide_line, 1);
    sViewsWithIds.put(R.id.bg_preview, 2);
    sViewsWithIds.put(R.id.img_preview, 3);
    sViewsWithIds.put(R.id.tv_alpha_title, 4);
    sViewsWithIds.put(R.id.tv_alpha_percent, 5);
    sViewsWithIds.put(R.id.seek_bar_alpha, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.btn_done, 8);
  }

  public AlphaSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AlphaSettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the parent constructor's parameter order, not slot order. For example, slot 8
    // (btn_done) is passed second, and slot 5 (tv_alpha_percent) comes before slot 4.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[1]
        , (ImageView) bindings[3]
        , (AppCompatSeekBar) bindings[6]
        , (Toolbar) bindings[7]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[4]
        );
    this.constraintRoot.setTag(null);
    // setRootTag attaches this binding to the root after the root's layout tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag here; it keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
    // Any variable id is reported as accepted, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under one lock, so a concurrent invalidateAll keeps its bit
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
