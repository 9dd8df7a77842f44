/*
 * A DataBindingComponent that gives a binding one FragmentBindingAdapters tied to a given
 * fragment, so the instance adapters can run for layouts inflated with it.
 */
package com.NorbeLor.forecastpro.mobileappdevta.binding;

import android.databinding.DataBindingComponent;
import android.support.v4.app.Fragment;

/**
 * A Data Binding Component implementation for fragments.
 */
public class FragmentDataBindingComponent implements DataBindingComponent {
    private final FragmentBindingAdapters adapter;

    public FragmentDataBindingComponent(Fragment fragment) {
        this.adapter = new FragmentBindingAdapters(fragment);
    }

    /**
     * Data binding finds the adapter instance through this getter, whose name is taken from the
     * adapter class name.
     */
    @Override
    public FragmentBindingAdapters getFragmentBindingAdapters() {
        return adapter;
    }
}
