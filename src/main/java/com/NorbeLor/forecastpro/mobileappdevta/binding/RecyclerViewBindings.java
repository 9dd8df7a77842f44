/*
 * Lets a layout bind `android:nestedScrollingEnabled` on a RecyclerView straight to
 * `setNestedScrollingEnabled`.
 */
package com.NorbeLor.forecastpro.mobileappdevta.binding;

import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.support.v7.widget.RecyclerView;

@BindingMethods(
        {
                @BindingMethod(type = RecyclerView.class, attribute = "android:nestedScrollingEnabled",
                        method = "setNestedScrollingEnabled")
        }
)
public class RecyclerViewBindings {
}
