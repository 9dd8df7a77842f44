/*
 * Holds a value tied to a fragment's lifetime: getValue returns initialValue until the host
 * fragment is destroyed, and null after that.
 */
package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class FragmentBoundHolder<T> {
  private T value;

  public FragmentBoundHolder(final Fragment host, T initialValue) {
    final FragmentManager fragmentManager = host.getFragmentManager();
    // host must already have a FragmentManager. The non-recursive registration sees only fragments
    // that manager holds directly, and the callback removes itself once the value is cleared.
    fragmentManager.registerFragmentLifecycleCallbacks(
        new FragmentManager.FragmentLifecycleCallbacks() {
          @Override public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            super.onFragmentDestroyed(fm, f);
            if (host == f) {
              value = null;
              fragmentManager.unregisterFragmentLifecycleCallbacks(this);
            }
          }
        }, false);
    this.value = initialValue;
  }

  public T getValue() {
    return value;
  }
}
