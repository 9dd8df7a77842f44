/*
 * Wires the two navigation buttons of the daily brief to the briefing listener through a single
 * click callback. The constructor maps nine view slots, clears their lookup tags and builds one
 * ClickListener per button. It then calls invalidateAll, which sets dirty bit 0x2 and schedules
 * executeBindings; that pass attaches both listeners. setBriefing only stores the listener and
 * sets bit 0x1, which executeBindings clears without touching any view, because onItemClick reads
 * the field at click time. After construction, every read and write of mDirtyFlags happens inside
 * synchronized(this).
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
import com.NorbeLor.forecastpro.mobileappdevta.ui.brief.BriefWeatherActivity;
import com.NorbeLor.forecastpro.mobileappdevta.widget.AnimatedImageView;
import com.live.radar.weather.forecast.R;

/**
 * Binds activity_weather_briefing. The home button (slot 1) calls briefing.onHomeClicked and the
 * settings button (slot 2) briefing.onSettingsClicked; the listener is read when the click comes.
 */
public class ActivityWeatherBriefingBindingImpl extends ActivityWeatherBriefingBinding
    implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views without binding expressions are located by id. Each value is that view's index in the
   * array mapBindings returns.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 and 2 are the tagged buttons, 0 the root.
    sViewsWithIds.put(R.id.tv_location, 3);
    sViewsWithIds.put(R.id.img_weather_icon, 4);
    sViewsWithIds.put(R.id.tv_temp, 5);
    sViewsWithIds.put(R.id.tv_feel_temp, 6);
    sViewsWithIds.put(R.id.tv_weather_desc, 7);
    sViewsWithIds.put(R.id.tv_tips, 8);
  }
  @NonNull
  private final TextView homeButton;
  @NonNull
  private final TextView settingsButton;
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback2;

  public ActivityWeatherBriefingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root, the two tagged buttons and the six id-mapped views. mapBindings fills
    // each slot by walking the tree under root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityWeatherBriefingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (AnimatedImageView) bindings[4]
        );
    // These tags served only to locate the views; clearing them leaves each view's tag free.
    this.containerLayout.setTag(null);
    this.homeButton = (TextView) bindings[1];
    this.homeButton.setTag(null);
    this.settingsButton = (TextView) bindings[2];
    this.settingsButton.setTag(null);
    // Stores this binding on the root, so a later bind on the same view returns this object.
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    // Schedules the first binding pass. Until it runs, the buttons have no listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 attaches the listeners; bit 0 (briefing) needs no view work.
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
    // 4 is the id this binding uses for briefing and also passes to notifyPropertyChanged. Any
    // other id leaves the binding unchanged and returns false.
    if (4 == variableId) {
      setBriefing((BriefWeatherActivity.BriefNavigationListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBriefing(@Nullable BriefWeatherActivity.BriefNavigationListener briefing) {
    this.briefing = briefing;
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets this bit, so the listeners are attached on the first pass and after
    // each invalidateAll, not on every setBriefing.
    if ((dirtyFlags & 0x2L) != 0) {
      this.homeButton.setOnClickListener(mCallback1);
      this.settingsButton.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    BriefWeatherActivity.BriefNavigationListener briefing = this.briefing;
    // A click that arrives before setBriefing, or after the listener is set to null, is dropped.
    if (briefing == null) {
      return;
    }
    if (sourceId == 1) {
      briefing.onHomeClicked();
    } else if (sourceId == 2) {
      briefing.onSettingsClicked();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): briefing
      flag 1 (0x2L): null
    flag mapping end*/
}
