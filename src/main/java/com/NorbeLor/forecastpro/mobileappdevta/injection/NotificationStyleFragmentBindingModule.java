/*
 * Adds NotificationStytleFragment to the support-fragment injector map. The nested subcomponent
 * injects that fragment, and its builder is bound as the factory under its class key.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.style.NotificationStytleFragment;

@dagger.Module(subcomponents = NotificationStyleFragmentBindingModule.NotificationStyleFragmentSubcomponent.class)
public abstract class NotificationStyleFragmentBindingModule {
    private NotificationStyleFragmentBindingModule(){}

    /**
     * The parameter name builders has no effect, because Dagger matches this binding by the
     * parameter's type alone.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(NotificationStytleFragment.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindNotificationStyleFragmentInjectorFactory(NotificationStyleFragmentSubcomponent.Builder builders);

    @dagger.Subcomponent
    public interface NotificationStyleFragmentSubcomponent extends dagger.android.AndroidInjector<NotificationStytleFragment> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<NotificationStytleFragment> { }
    }
}
