/*
 * Concrete binding for `dialog_upgrade_info`. It fills nine view slots, creates two click
 * callbacks (id 1 for close, id 2 for buy), and attaches them to their buttons on the first
 * binding pass. Clicks arrive in `onItemClick`, which switches on the source id and calls
 * `onClose` or `onBuy` on the current listener, if one is set. Dirty flags guarded by the object
 * lock decide what each pass redoes, and only the first pass does any view work.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.live.radar.weather.forecast.R;

public class DialogUpgradeInfoBindingImpl extends DialogUpgradeInfoBinding implements com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with ids but no expressions fill slots 3 to 8; slot 0 is the root, 1 the close button
    // and 2 the buy button.
    sViewsWithIds.put(R.id.top_layout, 3);
    sViewsWithIds.put(R.id.bg_top, 4);
    sViewsWithIds.put(R.id.bg_bottom, 5);
    sViewsWithIds.put(R.id.img_title, 6);
    sViewsWithIds.put(R.id.text_first, 7);
    sViewsWithIds.put(R.id.text_second, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public DialogUpgradeInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots in all, matching indices 0 through 8 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogUpgradeInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices are mapped to constructor parameters in the base class order, for example slot
    // 5 (`bg_bottom`) becomes the first view argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        );
    // Clears marker tags left on the views that carry expressions, and on the root.
    this.buyButton.setTag(null);
    this.closeButton.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 1);
    mCallback2 = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) stands for the listener-free bindings, which here means attaching the click
        // callbacks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any flag is still set, for example between `setListener` and the
    // next pass.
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
      setListener((com.NorbeLor.forecastpro.mobileappdevta.ui.main.UpgradeInfoDialog.UpgradeDialogListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable com.NorbeLor.forecastpro.mobileappdevta.ui.main.UpgradeInfoDialog.UpgradeDialogListener listener) {
    this.listener = listener;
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
    // Takes a snapshot of the flags and resets them under the lock, so changes that come in during
    // the pass schedule a new one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.NorbeLor.forecastpro.mobileappdevta.ui.main.UpgradeInfoDialog.UpgradeDialogListener listener = this.listener;

    // True after construction, when the flags are 0x2, so both buttons get their callbacks once; a
    // later `setListener` alone (0x1) skips this.
    if ((dirtyFlags & 0x2L) != 0) {

      this.buyButton.setOnClickListener(mCallback2);
      this.closeButton.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Source id 1 is the close button.
      case 1: {

        com.NorbeLor.forecastpro.mobileappdevta.ui.main.UpgradeInfoDialog.UpgradeDialogListener listener = this.listener;
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


          listener.onClose();
        }
        break;
      }
      // Source id 2 is the buy button.
      case 2: {

        com.NorbeLor.forecastpro.mobileappdevta.ui.main.UpgradeInfoDialog.UpgradeDialogListener listener = this.listener;
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


          listener.onBuy();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
