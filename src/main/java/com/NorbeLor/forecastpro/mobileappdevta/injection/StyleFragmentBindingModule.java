/*
 * Registers StyleFragment in the support-fragment injector map. The nested subcomponent injects
 * the fragment, and its builder is bound under the fragment's class key.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.style.StyleFragment;

@dagger.Module(subcomponents = StyleFragmentBindingModule.StyleFragmentSubcomponent.class)
public abstract class StyleFragmentBindingModule {
    private StyleFragmentBindingModule(){}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(StyleFragment.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindStyleFragmentInjectorFactory(StyleFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface StyleFragmentSubcomponent extends dagger.android.AndroidInjector<StyleFragment> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<StyleFragment> { }
    }
}
