/*
 * Two-way data binding for a ViewPager. XML attributes map straight onto the setters for offscreen
 * page limit, adapter and current page. `getCurrentPage` lets `android:currentPage` be read back.
 * `bindPageListeners` merges up to three page callbacks and the binding's change listener into one
 * `OnPageChangeListener`. That merged listener is tracked through a view tag, so each binding pass
 * swaps out the one it added last time and leaves listeners added elsewhere alone.
 */
package com.NorbeLor.forecastpro.mobileappdevta.binding;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.ListenerUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.live.radar.weather.forecast.R;

/**
 * Binding adapters for {@link ViewPager}.
 */

@BindingMethods ({
    // Plain attribute-to-setter mappings; `android:currentPage` goes to `setCurrentItem`, which
    // pairs with the inverse getter below.
    @BindingMethod (
        type = ViewPager.class,
        attribute = "android:offscreenPageLimit",
        method = "setOffscreenPageLimit"),
    @BindingMethod (
        type = ViewPager.class,
        attribute = "android:adapter",
        method = "setAdapter"),
    @BindingMethod (
        type = ViewPager.class,
        attribute = "android:currentPage",
        method = "setCurrentItem"),
})
public final class ViewPagerBindingAdapter {

    // Holds only static adapters, so creating an instance is an error.
    private ViewPagerBindingAdapter() {
        throw new UnsupportedOperationException();
    }

    // Read by two-way binding whenever `android:currentPageAttrChanged` fires, which happens on
    // page selection.
    @InverseBindingAdapter (attribute = "android:currentPage", event = "android:currentPageAttrChanged")
    public static int getCurrentPage(@NonNull ViewPager viewPager) {
        return viewPager.getCurrentItem();
    }


    /**
     * Binding adapter used to set the current page listener.
     * @param viewPager the view on which the listener will be set.
     */
    @BindingAdapter (
        value = {
            "android:onPageScrolled",
            "android:onPageSelected",
            "android:onPageScrollStateChanged",
            "android:currentPageAttrChanged",
        },
        requireAll = false)
    public static void bindPageListeners(@NonNull ViewPager viewPager,
                                         @Nullable final PageScrolledListener scrolledListener,
                                         @Nullable final PageSelectedListener selectedListener,
                                         @Nullable final ScrollStateListener stateListener,
                                         @Nullable final InverseBindingListener pageChange) {
        final OnPageChangeListener newValue;
        // With every attribute absent or null, no listener is built and only the earlier tracked
        // one, if any, is removed.
        if (scrolledListener == null && selectedListener == null && stateListener == null && pageChange == null) {
            newValue = null;
        } else {
            newValue = new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (scrolledListener != null)
                        scrolledListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
                @Override
                public void onPageSelected(int page) {
                    if (selectedListener != null)
                        selectedListener.onPageSelected(page);
                    if (pageChange != null)
                        pageChange.onChange();
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                    if (stateListener != null)
                        stateListener.onPageScrollStateChanged(state);
                }
            };
        }
        // Records the new listener under the `page_change_listener` tag and hands back the
        // previous one; removing that one first stops duplicate callbacks after a rebind.
        final OnPageChangeListener oldValue = ListenerUtil.trackListener(viewPager, newValue, R.id.page_change_listener);
        if (oldValue != null) {
            viewPager.removeOnPageChangeListener(oldValue);
        }
        if (newValue != null) {
            viewPager.addOnPageChangeListener(newValue);
        }
    }

    // One method per interface, so a layout can bind each callback with its own lambda or method
    // reference.
    public interface PageScrolledListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    public interface PageSelectedListener {
        void onPageSelected(int page);
    }

    public interface ScrollStateListener {
        void onPageScrollStateChanged(int state);
    }
}
