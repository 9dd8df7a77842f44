/*
 * Concrete binding for the drawer settings footer, which routes ten row clicks to a
 * DrawerFooterListener. The constructor maps 29 view slots and creates one ClickListener per row,
 * each tagged with a code from 1 to 10 and wrapping this binding as the callback. The first rebind
 * installs those listeners on the rows. On a click, onItemClick switches on the code and calls the
 * matching method on the handler read at that moment. Because the handler is looked up per click,
 * replacing it needs no listener reinstall, and a null handler turns every click into a no-op.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.live.radar.weather.forecast.R;

public class DrawerSettingFooterBindingImpl extends DrawerSettingFooterBinding implements com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 10 are absent from this map; they are the root and the ten rows, on which the
        // constructor clears tags and whose click listeners executeBindings installs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_notification, 11);
        sViewsWithIds.put(R.id.switch_notification, 12);
        sViewsWithIds.put(R.id.icon_daily_weather, 13);
        sViewsWithIds.put(R.id.switch_daily_weather, 14);
        sViewsWithIds.put(R.id.icon_unit_temp, 15);
        sViewsWithIds.put(R.id.tv_unit_temp, 16);
        sViewsWithIds.put(R.id.icon_unit_wind, 17);
        sViewsWithIds.put(R.id.tv_unit_wind, 18);
        sViewsWithIds.put(R.id.icon_unit_pressure, 19);
        sViewsWithIds.put(R.id.tv_unit_pressure, 20);
        sViewsWithIds.put(R.id.icon_unit_visibility, 21);
        sViewsWithIds.put(R.id.tv_unit_visibility, 22);
        sViewsWithIds.put(R.id.icon_remove_ad, 23);
        sViewsWithIds.put(R.id.icon_rate, 24);
        sViewsWithIds.put(R.id.icon_privacy_policy, 25);
        sViewsWithIds.put(R.id.icon_version, 26);
        sViewsWithIds.put(R.id.tv_version, 27);
        sViewsWithIds.put(R.id.icon_settings, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rowUnitTemp;
    @NonNull
    private final android.widget.RelativeLayout rowUnitWind;
    @NonNull
    private final android.widget.RelativeLayout rowUnitPressure;
    @NonNull
    private final android.widget.RelativeLayout rowUnitVisibility;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickAction3;
    @Nullable
    private final android.view.View.OnClickListener mClickAction1;
    @Nullable
    private final android.view.View.OnClickListener mClickAction5;
    @Nullable
    private final android.view.View.OnClickListener mClickAction4;
    @Nullable
    private final android.view.View.OnClickListener mClickAction10;
    @Nullable
    private final android.view.View.OnClickListener mClickAction8;
    @Nullable
    private final android.view.View.OnClickListener mClickAction9;
    @Nullable
    private final android.view.View.OnClickListener mClickAction6;
    @Nullable
    private final android.view.View.OnClickListener mClickAction2;
    @Nullable
    private final android.view.View.OnClickListener mClickAction7;

    public DrawerSettingFooterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 is the highest slot plus one (icon_settings at 28, plus 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DrawerSettingFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // iconDailyWeather is slot 13 and rowDailyWeather is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.support.v7.widget.SwitchCompat) bindings[14]
            , (android.support.v7.widget.SwitchCompat) bindings[12]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[20]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[16]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[22]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[18]
            , (com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView) bindings[27]
            );
        // Clears the tags on the root and the rows; setRootTag below then records this binding on
        // the root view.
        this.rowNotification.setTag(null);
        this.rowDailyWeather.setTag(null);
        this.rowRate.setTag(null);
        this.rowRemoveAd.setTag(null);
        this.rowPrivacyPolicy.setTag(null);
        this.rootLayout.setTag(null);
        this.rowVersion.setTag(null);
        this.rowUnitTemp = (android.widget.RelativeLayout) bindings[3];
        this.rowUnitTemp.setTag(null);
        this.rowUnitWind = (android.widget.RelativeLayout) bindings[4];
        this.rowUnitWind.setTag(null);
        this.rowUnitPressure = (android.widget.RelativeLayout) bindings[5];
        this.rowUnitPressure.setTag(null);
        this.rowUnitVisibility = (android.widget.RelativeLayout) bindings[6];
        this.rowUnitVisibility.setTag(null);
        setRootTag(root);
        // listeners
        mClickAction3 = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 3);
        mClickAction1 = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 1);
        mClickAction5 = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 5);
        mClickAction4 = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 4);
        mClickAction10 = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 10);
        mClickAction8 = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 8);
        mClickAction9 = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 9);
        mClickAction6 = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 6);
        mClickAction2 = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 2);
        mClickAction7 = new com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener(this, 7);
        // Runs after all listener fields are assigned, so the rebind that installs them reads
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one executeBindings acts on; assignment also drops a pending
                // handler bit 0x1, which executeBindings does not use.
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

    /**
     * Variable id 4 is the handler, the same id that setHandler notifies; any other id returns
     * false, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((com.NorbeLor.forecastpro.mobileappdevta.ui.setting.DrawerSettingFragment.DrawerFooterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before marking bit 0x1 and notifying, so observers of property 4 already
     * see the new value; the rebind changes no views because executeBindings only acts on 0x2.
     */
    @Override
    public void setHandler(@Nullable com.NorbeLor.forecastpro.mobileappdevta.ui.setting.DrawerSettingFragment.DrawerFooterListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The layout has no observable fields, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the dirty bits under the lock, then installs listeners only when bit 0x2 is
     * set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.NorbeLor.forecastpro.mobileappdevta.ui.setting.DrawerSettingFragment.DrawerFooterListener Handler = handler;

        // Only invalidateAll sets 0x2, so on the constructor path the listeners are installed
        // once; a later setHandler alone (0x1) leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            // The codes map to handler methods in onItemClick: rowNotification 2 to
            // onFirstToggleClick, rowDailyWeather 1 to onResetClick, rowRate 9 to onWebsiteClick,
            // rowRemoveAd 8 to onRateClick, rowPrivacyPolicy 7 to onCloseAndGoHome and rowVersion
            // 10 to onSettingsClick.
            this.rowNotification.setOnClickListener(mClickAction2);
            this.rowDailyWeather.setOnClickListener(mClickAction1);
            this.rowRate.setOnClickListener(mClickAction9);
            this.rowRemoveAd.setOnClickListener(mClickAction8);
            this.rowPrivacyPolicy.setOnClickListener(mClickAction7);
            this.rowVersion.setOnClickListener(mClickAction10);
            // The unit rows use codes 3 to 6, which call onTemperatureClick, onWindClick,
            // onPressureClick and onVisibilityClick.
            this.rowUnitTemp.setOnClickListener(mClickAction3);
            this.rowUnitWind.setOnClickListener(mClickAction4);
            this.rowUnitPressure.setOnClickListener(mClickAction5);
            this.rowUnitVisibility.setOnClickListener(mClickAction6);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int code, android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.NorbeLor.forecastpro.mobileappdevta.ui.setting.DrawerSettingFragment.DrawerFooterListener Handler = handler;



        // The handler is read once into a local before the switch, so each case checks the same
        // snapshot for null; a code outside 1 to 10 matches no case and calls nothing.
        switch(code) {
            // Code 10 comes from rowVersion's listener.
            case 10: {
                // handler != null
                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    Handler.onSettingsClick();
                }
                break;
            }
            // Code 8 comes from rowRemoveAd's listener.
            case 8: {
                // handler != null
                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    Handler.onRateClick();
                }
                break;
            }
            // Code 1 comes from rowDailyWeather's listener.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    Handler.onResetClick();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    Handler.onWindClick();
                }
                break;
            }
            // Code 2 comes from rowNotification's listener.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    Handler.onFirstToggleClick();
                }
                break;
            }
            // Code 9 comes from rowRate's listener.
            case 9: {
                // handler != null
                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    Handler.onWebsiteClick();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    Handler.onTemperatureClick();
                }
                break;
            }
            // Code 7 comes from rowPrivacyPolicy's listener.
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    Handler.onCloseAndGoHome();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    Handler.onPressureClick();
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    Handler.onVisibilityClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
