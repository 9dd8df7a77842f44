package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.alert.AlertActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.WeatherRadarActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.ThemeStyleActivity;

/**
 * Each abstract method pairs one activity with the module given as a in its annotation. None has a
 * body, and nothing in this class implements them.
 */
@MobileAppweather.h
public abstract class ActivityBindingModule {
    /**
     * DrawerSettingFragment, from ui.setting, is reached through MainScreenFragmentsModule here,
     * not through SettingFragmentModule.
     */
    @MobileAppweather.android.j(a = MainScreenFragmentsModule.class)
    abstract HomeActivity bindHomeActivity();
    /**
     * CitySearchActivitySubcomponent names CitySearchFragmentModule too, so change both together.
     */
    @MobileAppweather.android.j(a = CitySearchFragmentModule.class)
    abstract CitySearchActivity bindCitySearchActivity();
    @MobileAppweather.android.j(a = SettingFragmentModule.class)
    abstract SettingActivity bindSettingActivity();
    @MobileAppweather.android.j(a = RadarFragmentsModule.class)
    abstract WeatherRadarActivity bindWeatherRadarActivity();
    /**
     * AlertActivitySubcomponent names this same module, so keep the two in step.
     */
    @MobileAppweather.android.j(a = AlertFragmentSubcomponentModule.class)
    abstract AlertActivity bindAlertActivity();
    @MobileAppweather.android.j(a = DailyForecastFragmentModule.class)
    abstract DailyForecastActivity bindDailyForecastActivity();
    @MobileAppweather.android.j(a = EditLocationFragmentModule.class)
    abstract EditLocationActivity bindEditLocationActivity();
    @MobileAppweather.android.j(a = DailyDetailFragmentContributionModule.class)
    abstract DailyDetailActivity bindDailyDetailActivity();
    @MobileAppweather.android.j(a = StyleFragmentsModule.class)
    abstract ThemeStyleActivity bindThemeStyleActivity();
}
