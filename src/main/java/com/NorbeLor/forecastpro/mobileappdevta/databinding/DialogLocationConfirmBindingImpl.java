/*
 * Connects the three buttons of the location confirm sheet to one ConfirmDialogListener. The
 * constructor maps four tagged slots (root, confirmButton, noButton, closeButton), clears their
 * lookup tags and builds a ClickListener numbered 1 to 3 for each button. It then calls
 * invalidateAll. The first executeBindings sees bit 0x2 and attaches the three listeners.
 * setLocation later sets only bit 0x1, which the pass clears with no view work, since onItemClick
 * reads location at click time.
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

import com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.LocationConfirmDialog;

/**
 * Binds dialog_location_confirm. The tagged buttons call, on the listener read at click time:
 * slot 1 (confirmButton) onConfirm, slot 2 onReject, slot 3 onDismiss.
 */
public class DialogLocationConfirmBindingImpl extends DialogLocationConfirmBinding
    implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because every view this binding needs is tagged in the layout; none is looked up by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView noButton;
  @NonNull
  private final TextView closeButton;
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback2;
  @NonNull
  private final View.OnClickListener mCallback3;

  public DialogLocationConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root and the three tagged buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogLocationConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The base constructor already assigned confirmButton from slot 1; only its tag is cleared
    // here.
    this.confirmButton.setTag(null);
    this.noButton = (TextView) bindings[2];
    this.noButton.setTag(null);
    this.closeButton = (TextView) bindings[3];
    this.closeButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    mCallback3 = new ClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 attaches the listeners; bit 0 (location) needs no view work.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 1 is the id used for location and also passed to notifyPropertyChanged. Any other id returns
    // false and changes nothing.
    if (1 == variableId) {
      setLocation((LocationConfirmDialog.ConfirmDialogListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLocation(@Nullable LocationConfirmDialog.ConfirmDialogListener location) {
    this.location = location;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // The rebind only clears bit 0x1; the new listener is used from the next click onward.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets this bit, so the listeners are attached on the first pass and after
    // each invalidateAll, not on every setLocation.
    if ((dirtyFlags & 0x2L) != 0) {
      this.confirmButton.setOnClickListener(mCallback1);
      this.noButton.setOnClickListener(mCallback2);
      this.closeButton.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    LocationConfirmDialog.ConfirmDialogListener location = this.location;
    // Clicks that arrive before setLocation, or while the listener is null, are ignored.
    if (location == null) {
      return;
    }
    // Numbers outside 1 to 3 fall through the switch and do nothing.
    switch (sourceId) {
      case 1:
        location.onConfirm();
        break;
      case 2:
        location.onReject();
        break;
      case 3:
        location.onDismiss();
        break;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): location
      flag 1 (0x2L): null
    flag mapping end*/
}
