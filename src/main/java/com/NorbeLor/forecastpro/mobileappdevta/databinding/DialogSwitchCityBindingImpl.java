/*
 * Concrete binding for `dialog_switch_city`. It maps the inflated views into slots, creates one
 * click callback with source id 1, and attaches it to the cancel button the first time bindings
 * run. A click goes to `onItemClick`, which reads the current `cancelListener` and calls
 * `onCancelClicked` when one is set. Dirty flags, always changed under the object lock, decide
 * what `executeBindings` must redo.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.live.radar.weather.forecast.R;

public class DialogSwitchCityBindingImpl extends DialogSwitchCityBinding implements com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only views with an id and no binding expression are listed; the recycler view takes slot 2,
    // the root slot 0 and the cancel button, which has an expression, slot 1.
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public DialogSwitchCityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Reserves 3 slots, one per view above, and fills them by walking the inflated tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 as the local field count because this layout observes no observable objects.
   */
  private DialogSwitchCityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[2]
        );
    // Clears the marker tags that layout processing left on bound views so they do not stay
    // visible to app code.
    this.cancelButton.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (4 == variableId) {
      setCancelListener((com.NorbeLor.forecastpro.mobileappdevta.ui.setting.LocationSelectDialog.OnCancelListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCancelListener(@Nullable com.NorbeLor.forecastpro.mobileappdevta.ui.setting.LocationSelectDialog.OnCancelListener cancelListener) {
    this.cancelListener = cancelListener;
    synchronized(this) {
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
    // Copies and clears the flags under the lock, so a change made during this pass sets new flags
    // and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.NorbeLor.forecastpro.mobileappdevta.ui.setting.LocationSelectDialog.OnCancelListener cancelListener = this.cancelListener;

    // Only flag 1 matters here; after construction the flags are 0x2, so this branch runs and
    // wires the button, while a later listener change (0x1) skips it.
    if ((dirtyFlags & 0x2L) != 0) {

      this.cancelButton.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {

    com.NorbeLor.forecastpro.mobileappdevta.ui.setting.LocationSelectDialog.OnCancelListener cancelListener = this.cancelListener;
    // localize variables for thread safety
    boolean cancelListenerJavaLangObjectNull = false;

    cancelListenerJavaLangObjectNull = (cancelListener) != (null);
    if (cancelListenerJavaLangObjectNull) {


      cancelListener.onCancelClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cancelListener
      flag 1 (0x2L): null
    flag mapping end*/
}
