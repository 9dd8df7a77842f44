/*
 * Turns a DailyForecastBean and a TimeZone into the row's date text and two precipitation texts;
 * every other view is only mapped, never written here. Each setter stores its input and raises its
 * own dirty bit under the instance lock (forecast 0x1, timeZone 0x2). It then notifies its
 * property id and queues a rebind; invalidateAll uses 0x4. executeBindings takes and clears the
 * bits, then recomputes only what they affect: the date depends on both inputs, the percentages
 * only on the forecast.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils;
import com.NorbeLor.forecastpro.mobileappdevta.widget.AnimatedImageView;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public class DailyForecastItemBindingImpl extends DailyForecastItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 4 to 16 come from ids. Slots 1 to 3 (the date and the two precipitation texts) carry
    // binding expressions and are found by tag, and slot 0 is the root, which gives the array size
    // 17.
    sViewsWithIds.put(R.id.tv_week, 4);
    sViewsWithIds.put(R.id.tv_day, 5);
    sViewsWithIds.put(R.id.ly_day_icon, 6);
    sViewsWithIds.put(R.id.img_day_icon, 7);
    sViewsWithIds.put(R.id.tv_day_temp, 8);
    sViewsWithIds.put(R.id.tv_day_desc, 9);
    sViewsWithIds.put(R.id.tv_sunrise, 10);
    sViewsWithIds.put(R.id.tv_night, 11);
    sViewsWithIds.put(R.id.ly_night_icon, 12);
    sViewsWithIds.put(R.id.img_night_icon, 13);
    sViewsWithIds.put(R.id.tv_night_temp, 14);
    sViewsWithIds.put(R.id.tv_night_desc, 15);
    sViewsWithIds.put(R.id.tv_sunset, 16);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DailyForecastItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private DailyForecastItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order. For example, slot 1 feeds dateText, slot 2
    // precipText, slot 3 nightPrecipText and slot 4 weekText.
    super(bindingComponent, root, 0
        , (AnimatedImageView) bindings[7]
        , (AnimatedImageView) bindings[13]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[12]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[11]
        , (CustomTextView) bindings[15]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[14]
        , (CustomTextView) bindings[10]
        , (CustomTextView) bindings[16]
        , (CustomTextView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags used to locate the three bound text views once mapping is done.
    this.dateText.setTag(null);
    this.precipText.setTag(null);
    this.nightPrecipText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks in executeBindings (0x7 and 0x5), so a full refresh
        // recomputes the date and both percentages.
        mDirtyFlags = 0x4L;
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
    // Ids 2 and 3 match the ids the two setters pass to notifyPropertyChanged. A wrong object type
    // fails the cast, and any other id returns false.
    if (2 == variableId) {
      setForecast((DailyForecastBean) variable);
    }
    else if (3 == variableId) {
      setTimeZone((java.util.TimeZone) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setForecast(@Nullable DailyForecastBean Forecast) {
    this.mForecast = Forecast;
    synchronized(this) {
      // Bit 0x1 falls in both masks, so a new forecast rewrites the date and both precipitation
      // texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setTimeZone(@Nullable TimeZone TimeZone) {
    this.mTimeZone = TimeZone;
    synchronized(this) {
      // Bit 0x2 falls in the 0x7 date mask but not in the 0x5 precipitation mask (0x2 & 0x5 = 0),
      // so a zone change alone rewrites only dateText.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under one lock means a setter called during this pass leaves its bit set
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DailyForecastBean forecast = mForecast;
    java.util.TimeZone timeZone = mTimeZone;
    long epochDateMillis = 0L;
    int precipitationProbability = 0;
    java.lang.String dateTextJavaLangObjectNull = null;
    java.lang.String forecastPrecipitationProbability = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // A null forecast leaves epochDateMillis at 0. That value is still passed to
        // formatMonthDay together with whatever zone is stored, which may be null.
        if (forecast != null) {
          // read forecast.epochDateMillis
          epochDateMillis = forecast.getEpochDateMillis();
        }


        dateTextJavaLangObjectNull = TimeFormatUtils.formatMonthDay(epochDateMillis, timeZone);
    }
    // 0x5 combines the forecast bit 0x1 and the full-refresh bit 0x4. For example, setForecast
    // alone leaves 0x1, and 0x1 & 0x5 = 0x1, so the percentage is rebuilt.
    if ((dirtyFlags & 0x5L) != 0) {



        // A probability of 40 becomes the text "40%", and a null forecast yields "0%".
        if (forecast != null) {
          // read forecast.precipitationProbability
          precipitationProbability = forecast.getPrecipitationProbability();
        }


        // read (forecast.precipitationProbability) + ("%")
        forecastPrecipitationProbability = (precipitationProbability) + ("%");
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The date is written whenever any of the three bits was raised.
      TextViewBindingAdapter.setText(this.dateText, dateTextJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The day and night precipitation texts receive the same single value taken from the
      // forecast.
      TextViewBindingAdapter.setText(this.precipText, forecastPrecipitationProbability);
      TextViewBindingAdapter.setText(this.nightPrecipText, forecastPrecipitationProbability);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): forecast
      flag 1 (0x2L): timeZone
      flag 2 (0x4L): null
    flag mapping end*/
}
