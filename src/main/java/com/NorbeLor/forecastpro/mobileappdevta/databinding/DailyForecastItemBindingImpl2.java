/*
 * Fills the daily forecast row and tracks what has changed in a bitmask, so each binding pass
 * rewrites only the texts that depend on the changed inputs. Each setter stores its value, sets a
 * bit under the object lock, notifies property observers and requests a rebind. executeBindings
 * then takes and clears the mask and writes the date, description and precipitation texts. Bit 0x1
 * means the forecast changed, 0x2 the time zone, and 0x4 a full refresh from invalidateAll. The
 * date depends on all three bits, while the other two texts depend only on 0x1 and 0x4.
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

import com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils;
import com.NorbeLor.forecastpro.mobileappdevta.widget.AnimatedImageView;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public class DailyForecastItemBindingImpl2 extends DailyForecastItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array for the views found by id. Slots 1 to 3
        // hold the tagged views whose text this class writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_week, 4);
        sViewsWithIds.put(R.id.img_animated_icon, 5);
        sViewsWithIds.put(R.id.tv_temp_max_min, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DailyForecastItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 and six child views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DailyForecastItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is significant: 5 is the icon, 1 the date, 2 precipitation, 6 max/min, 3
        // description and 4 week, in the order the super constructor declares its parameters.
        super(bindingComponent, root, 0
                , (AnimatedImageView) bindings[5]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags on the root and on the three bound text views once they have
        // been mapped.
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.precipitationText.setTag(null);
        this.dayDescText.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil lookup on that
        // view finds it.
        setRootTag(root);
        // Schedules a first pass, so every bound text is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the mask instead of OR-ing a bit into it. The value 0x4 passes both the
            // 0x7 and 0x5 tests in executeBindings, so every text is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first pass, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException at the cast, and an unknown id returns false
        // without changing anything.
        if (2 == variableId) {
            setDailyForecast((DailyForecastBean) variable);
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
    public void setDailyForecast(@Nullable DailyForecastBean dailyForecast) {
        this.dailyForecast = dailyForecast;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the mask
            // under that same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTimeZone(@Nullable TimeZone timeZone) {
        this.timeZone = timeZone;
        synchronized(this) {
            // Sets only 0x2, so the next pass rewrites the date and leaves description and
            // precipitation untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is copied and zeroed inside one lock, a setter called during the
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dailyForecastDayDesc = null;
        java.lang.String precipitationTextPrecipitationProbabilityPer = null;
        com.wm.weather.accuapi.forecast.DailyForecastBean dailyForecast = this.dailyForecast;
        int dailyForecastPrecipitationProbability = 0;
        long dailyForecastEpochDateMillis = 0;
        java.util.TimeZone timeZone = this.timeZone;
        java.lang.String timeFormatUtilsFormatMonthDailyForecastEpochDateMillisTimeZone = null;

        // Example: after only setTimeZone the mask is 0x2. 0x2 & 0x7 is nonzero, so the date is
        // formatted. 0x2 & 0x5 is 0, so the inner block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null forecast the millis stay 0, and formatMonthDay receives 0 together
                // with the current time zone.
                if (dailyForecast != null) {
                    // read dailyForecast.epochDateMillis
                    dailyForecastEpochDateMillis = dailyForecast.getEpochDateMillis();
                }

                // read TimeFormatUtils.formatMonthDay(dailyForecast.epochDateMillis, timeZone)
                timeFormatUtilsFormatMonthDailyForecastEpochDateMillisTimeZone = TimeFormatUtils.formatMonthDay(dailyForecastEpochDateMillis, timeZone);

            // description and precipitation depend only on the forecast itself
            if ((dirtyFlags & 0x5L) != 0) {

                // A null forecast leaves the description null and the probability 0, which gives
                // the text "0%". A probability of 40 gives "40%".
                if (dailyForecast != null) {
                    // read dailyForecast.dayDesc
                    dailyForecastDayDesc = dailyForecast.getDayDesc();
                    // read dailyForecast.precipitationProbability
                    dailyForecastPrecipitationProbability = dailyForecast.getPrecipitationProbability();
                }

                // read (dailyForecast.precipitationProbability) + ("%")
                precipitationTextPrecipitationProbabilityPer = (dailyForecastPrecipitationProbability) + ("%");
            }
        }
        // Each text is written under the same mask test that computed it, so a local still holding
        // its default value is never written.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, timeFormatUtilsFormatMonthDailyForecastEpochDateMillisTimeZone);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.precipitationText, precipitationTextPrecipitationProbabilityPer);
            TextViewBindingAdapter.setText(this.dayDescText, dailyForecastDayDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable local fields, so no field change can reach this
        // method.
        return false;
    }

}
