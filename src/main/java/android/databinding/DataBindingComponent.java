package android.databinding;

import com.NorbeLor.forecastpro.mobileappdevta.binding.FragmentBindingAdapters;

/**
 * Supplies the instance binding adapters. FragmentBindingAdapters is the only class with
 * non-static @BindingAdapter methods.
 */
public interface DataBindingComponent {
    FragmentBindingAdapters getFragmentBindingAdapters();
}
