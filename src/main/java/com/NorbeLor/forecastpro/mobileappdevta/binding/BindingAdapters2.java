/*
 * Adds two-way data binding for the `refreshing` state of a SwipeRefreshLayout. The setter pushes
 * model changes into the view. The getter and the `refreshingAttrChanged` event let the binding
 * read the state back whenever the user pulls to refresh. `setOnRefreshListener` wraps the user's
 * listener and the binding's change listener in one callback, and keeps track of it through a view
 * tag.
 */
package com.NorbeLor.forecastpro.mobileappdevta.binding;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.databinding.adapters.ListenerUtil;
import android.support.v4.widget.SwipeRefreshLayout;

import com.live.radar.weather.forecast.R;

/**
 * Declares `isRefreshing` as the getter and `refreshingAttrChanged` as the event for the inverse
 * side of `app:refreshing`.
 */
@InverseBindingMethods({
@InverseBindingMethod(type = SwipeRefreshLayout.class, attribute = "refreshing",method = "isRefreshing",
        event = "refreshingAttrChanged")
})
public class BindingAdapters2 {

  @InverseBindingAdapter(attribute = "refreshing",event = "refreshingAttrChanged")
  public static boolean getRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
    return swipeRefreshLayout.isRefreshing();
  }

  @BindingAdapter("refreshing")
  public static void setRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
    // Calls the view only when the value really changes; otherwise writing back a value the view
    // has just reported would restart the refresh animation for nothing.
    if(refreshing != swipeRefreshLayout.isRefreshing())
      swipeRefreshLayout.setRefreshing(refreshing);
  }

  // With `requireAll = false` a layout may set either attribute alone, and the one it leaves out
  // arrives as null.
  @BindingAdapter(value = {"onRefreshListener", "refreshingAttrChanged"}, requireAll = false)
  public static void setOnRefreshListener(SwipeRefreshLayout swipeRefreshLayout,
                                          final SwipeRefreshLayout.OnRefreshListener refreshListener,
                                          final InverseBindingListener attrChange) {
      SwipeRefreshLayout.OnRefreshListener newValue = () -> {
        notifyRefresh(refreshListener, attrChange);
      };
      // Stores the new wrapper under the `on_refresh_listener` tag and returns the one stored by
      // the previous binding pass, if any.
      SwipeRefreshLayout.OnRefreshListener oldValue = ListenerUtil.trackListener(
              swipeRefreshLayout, newValue, R.id.on_refresh_listener);
      if (oldValue != null) {
        swipeRefreshLayout.setOnRefreshListener(null);
      }
      swipeRefreshLayout.setOnRefreshListener(newValue);
  }

  // Runs the user's callback first and only then tells the binding that `refreshing` changed, so
  // the model reads the view's state after the app has reacted; either listener may be null.
  private static void notifyRefresh(SwipeRefreshLayout.OnRefreshListener refreshListener, InverseBindingListener attrChange) {
    if (refreshListener != null) {
      refreshListener.onRefresh();
    }
    if (attrChange != null) {
      attrChange.onChange();
    }
  }
}
