/*
 * Fills the hourly forecast row and tracks changed inputs in a bitmask. Each setter stores its
 * value, sets a bit under the object lock, notifies observers and requests a rebind.
 * executeBindings takes and clears the mask and rewrites only the affected texts. Bit 0x1 means
 * the forecast changed, 0x2 the time zone, and 0x4 a full refresh. The time and AM/PM texts depend
 * on all three bits, precipitation on 0x1 and 0x4, and the AM/PM view's 12-hour setting on 0x4
 * alone.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.NorbeLor.forecastpro.mobileappdevta.binding.BindingAdapters;
import com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils;
import com.NorbeLor.forecastpro.mobileappdevta.widget.AnimatedImageView;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public class HourlyForecastItemBindingImpl extends HourlyForecastItemBinding {

    /**
     * There are no included layouts to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are views found by id. Slots 1 to 3 are the tagged views this class writes
        // text into.
        sViewsWithIds.put(R.id.tv_temp, 4);
        sViewsWithIds.put(R.id.img_animated_icon, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public HourlyForecastItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and five child views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HourlyForecastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is significant: 5 is the icon, 3 the time, 1 precipitation, 4 temperature and
        // 2 AM/PM.
        super(bindingComponent, root, 0
                , (AnimatedImageView) bindings[5]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags on the root and on the three text views that this class writes.
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.precipitationText.setTag(null);
        this.amPmText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also applies the 12-hour setting because only the 0x4
        // bit triggers that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 makes every mask test in executeBindings succeed, so all texts and the
            // time format are refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 match the ids passed to notifyPropertyChanged. An unknown id returns false,
        // and a value of the wrong type throws at the cast.
        if (2 == variableId) {
            setHourlyForecast((HourlyForecastModel) variable);
        }
        else if (3 == variableId) {
            setTimeZone((TimeZone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHourlyForecast(@Nullable HourlyForecastModel hourlyForecast) {
        this.hourlyForecast = hourlyForecast;
        synchronized(this) {
            // Set under the lock that executeBindings also holds while it copies and clears the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTimeZone(@Nullable TimeZone timeZone) {
        this.timeZone = timeZone;
        synchronized(this) {
            // Sets only 0x2, so time and AM/PM are reformatted in the new zone while precipitation
            // is left as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside one lock means a setter called mid-pass leaves a new bit
            // that causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String precipitationTextPrecipitationProbabilityPer = null;
        com.wm.weather.accuapi.forecast.HourlyForecastModel hourlyForecast = this.hourlyForecast;
        int hourlyForecastPrecipitationProbability = 0;
        java.util.TimeZone timeZone = this.timeZone;
        java.lang.String timeFormatUtilsFormatAmPmHourlyForecastEpochDateMilliesTimeZone = null;
        java.lang.String timeFormatUtilsFormatTimeHourlyForecastEpochDateMilliesTimeZone = null;
        long hourlyForecastEpochDateMillies = 0;

        // Example: a mask of 0x2 passes 0x7 but fails 0x5, so only the two time texts are
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // precipitation depends only on the forecast itself
            if ((dirtyFlags & 0x5L) != 0) {

                // A null forecast leaves the probability at 0, which gives "0%". A probability of
                // 25 gives "25%".
                if (hourlyForecast != null) {
                    // read hourlyForecast.precipitationProbability
                    hourlyForecastPrecipitationProbability = hourlyForecast.getPrecipitationProbability();
                }

                // read (hourlyForecast.precipitationProbability) + ("%")
                precipitationTextPrecipitationProbabilityPer = (hourlyForecastPrecipitationProbability) + ("%");
            }

                // Both formatted strings use the same millis and zone, and a null forecast leaves
                // the millis at 0.
                if (hourlyForecast != null) {
                    // read hourlyForecast.epochDateMillies
                    hourlyForecastEpochDateMillies = hourlyForecast.getEpochDateMillies();
                }

                // read TimeFormatUtils.formatAmPm(hourlyForecast.epochDateMillies, timeZone)
                timeFormatUtilsFormatAmPmHourlyForecastEpochDateMilliesTimeZone = TimeFormatUtils.formatAmPm(hourlyForecastEpochDateMillies, timeZone);
                // read TimeFormatUtils.formatTime(hourlyForecast.epochDateMillies, timeZone)
                timeFormatUtilsFormatTimeHourlyForecastEpochDateMilliesTimeZone = TimeFormatUtils.formatTime(hourlyForecastEpochDateMillies, timeZone);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeFormatUtilsFormatTimeHourlyForecastEpochDateMilliesTimeZone);
            TextViewBindingAdapter.setText(this.amPmText, timeFormatUtilsFormatAmPmHourlyForecastEpochDateMilliesTimeZone);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, and only invalidateAll sets that bit. The 12-hour setting
            // is therefore read on the first pass and on full refreshes, not when the forecast or
            // zone changes.
            BindingAdapters.setTimeFormat(this.amPmText, TimeFormatUtils.is12HourFormat());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.precipitationText, precipitationTextPrecipitationProbabilityPer);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable local fields, so nothing can call this with a
        // change.
        return false;
    }

}
