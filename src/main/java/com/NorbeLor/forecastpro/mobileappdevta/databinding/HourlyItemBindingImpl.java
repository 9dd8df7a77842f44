/*
 * Keeps the hourly row views in step with the forecast and time zone through a bit mask of pending
 * changes. Each setter stores its value, sets its bit under the object lock (0x1 for the forecast,
 * 0x2 for the time zone), notifies listeners and asks for a rebind; invalidateAll sets 0x4
 * instead. executeBindings then takes and clears the mask in one step and formats the forecast's
 * epoch time in the chosen zone into two text views. On a full invalidation it also applies the
 * 12-hour setting to the time text.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.live.radar.weather.forecast.R;

public class HourlyItemBindingImpl extends HourlyItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two view ids to binding slots 3 and 4. mapBindings is asked for five slots, so
        // slots 0 to 2 come from its own lookup of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_weather, 3);
        sViewsWithIds.put(R.id.tv_hours_temp, 4);
    }

    public HourlyItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the five views once; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HourlyItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.AnimatedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[2]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[4]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[1]
            );
        // Clears the tags that mapBindings read to locate these views. weatherIcon and tempText
        // were found by id and are not touched here.
        this.container.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Marks a full refresh so that the first executeBindings fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. 0x4 alone makes executeBindings both
                // reformat the texts and apply the time format.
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
        // Ids 2 and 3 match the ids these setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (2 == variableId) {
            setHourlyForecast((com.wm.weather.accuapi.forecast.HourlyForecastModel) variable);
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
    public void setHourlyForecast(@Nullable com.wm.weather.accuapi.forecast.HourlyForecastModel HourlyForecast) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.hourlyForecast = HourlyForecast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable java.util.TimeZone TimeZone) {
        this.timeZone = TimeZone;
        synchronized(this) {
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
        // Copies and zeroes the mask in one locked step. A setter that runs during this pass
        // re-marks the binding for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wm.weather.accuapi.forecast.HourlyForecastModel hourlyForecast = this.hourlyForecast;
        java.lang.String formattedTime = null;
        java.util.TimeZone timeZone = this.timeZone;
        long epochDateMillies = 0;
        java.lang.String formattedAmPm = null;

        // The 0x7 mask covers both variables and the full-refresh bit, so any change reformats
        // both texts. With no forecast set, epochDateMillies stays 0 and is still formatted.
        if ((dirtyFlags & 0x7L) != 0) {
                if (hourlyForecast != null) {
                    // read hourlyForecast.epochDateMillies
                    epochDateMillies = hourlyForecast.getEpochDateMillies();
                }


                // read TimeFormatUtils.formatTime(epochDateMillies, timeZone)
                formattedTime = com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils.formatTime(epochDateMillies, timeZone);
                // read TimeFormatUtils.formatAmPm(epochDateMillies, timeZone)
                formattedAmPm = com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils.formatAmPm(epochDateMillies, timeZone);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // timeText receives the AM/PM string and dateText receives the formatted time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, formattedAmPm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, formattedTime);
        }
        // Example: after the first pass, setTimeZone leaves the mask at 0x2. 0x2 & 0x7 is nonzero,
        // so the texts update. 0x2 & 0x4 is 0, so setTimeFormat is skipped until the next
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.NorbeLor.forecastpro.mobileappdevta.binding.BindingAdapters.setTimeFormat(this.timeText, com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils.is12HourFormat());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hourlyForecast
        flag 1 (0x2L): timeZone
    flag mapping end*/
}
