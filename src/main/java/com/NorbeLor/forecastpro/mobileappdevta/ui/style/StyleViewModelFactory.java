package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import MobileAppweather.a.e;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;

import javax.a.c_2;

/**
 * Builds StyleViewModel instances from an App and an AppSettings.
 */
public final class StyleViewModelFactory implements e<StyleViewModel> {
    private final c_2<App> appProvider;
    private final c_2<AppSettings> themeSettingsProvider;

    public StyleViewModelFactory(c_2<App> appProvider, c_2<AppSettings> themeSettingsProvider) {
        this.appProvider = appProvider;
        this.themeSettingsProvider = themeSettingsProvider;
    }

    @Override
    public StyleViewModel b() {
        return provideViewModel(appProvider, themeSettingsProvider);
    }

    /**
     * Creates a new view model on every call, and nothing is cached here.
     */
    public static StyleViewModel provideViewModel(c_2<App> appProvider, c_2<AppSettings> themeSettingsProvider) {
        StyleViewModel instance = new StyleViewModel(appProvider.b(), themeSettingsProvider.b());
        return instance;
    }

    public static StyleViewModelFactory create(c_2<App> appProvider, c_2<AppSettings> themeSettingsProvider) {
        return new StyleViewModelFactory(appProvider, themeSettingsProvider);
    }

    /**
     * Overload for callers that already hold both values.
     */
    public static StyleViewModel provideViewModel(App app, AppSettings appSettings) {
        return new StyleViewModel(app, appSettings);
    }
}
