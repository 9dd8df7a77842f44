/*
 * Builds StyleViewModel instances from an App and an AppSettings, either taken from two providers
 * or passed in directly. create only stores the providers. Each get() call resolves both providers
 * and constructs a new view model, so nothing is cached between calls.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import dagger.internal.Factory;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;

import javax.inject.Provider;

public final class StyleViewModelFactory implements Factory<StyleViewModel> {
    private final Provider<App> appProvider;
    private final Provider<AppSettings> themeSettingsProvider;

    public StyleViewModelFactory(Provider<App> appProvider, Provider<AppSettings> themeSettingsProvider) {
        this.appProvider = appProvider;
        this.themeSettingsProvider = themeSettingsProvider;
    }

    @Override
    public StyleViewModel get() {
        return provideViewModel(appProvider, themeSettingsProvider);
    }

    public static StyleViewModel provideViewModel(Provider<App> appProvider, Provider<AppSettings> themeSettingsProvider) {
        // The providers are resolved here, when a view model is built, not when the factory is
        // created.
        StyleViewModel instance = new StyleViewModel(appProvider.get(), themeSettingsProvider.get());
        return instance;
    }

    public static StyleViewModelFactory create(Provider<App> appProvider, Provider<AppSettings> themeSettingsProvider) {
        return new StyleViewModelFactory(appProvider, themeSettingsProvider);
    }

    public static StyleViewModel provideViewModel(App app, AppSettings appSettings) {
        return new StyleViewModel(app, appSettings);
    }
}
