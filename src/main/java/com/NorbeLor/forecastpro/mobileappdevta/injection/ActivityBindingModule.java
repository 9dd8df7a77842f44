/*
 * Declares a generated subcomponent for each of eleven activities and adds each one's injector
 * factory to the activity-keyed injector map, so an activity can be injected by its exact class.
 * Nine of the entries name a module that is installed into that activity's generated subcomponent.
 * The fragment injectors contributed by those modules therefore become children of the activity's
 * subcomponent and can use the bindings it holds. The two entries without a module list inject
 * only the activity.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.alert.AlertActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.SelectCityActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.indices.IndicesActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.WeatherRadarActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.ThemeStyleActivity;

@dagger.Module
public abstract class ActivityBindingModule {
    /**
     * MainScreenFragmentsModule is installed inside HomeActivity's subcomponent, so the main,
     * drawer-setting, weather, location-confirm and splash fragment injectors are created beneath
     * it.
     */
    @dagger.android.ContributesAndroidInjector(modules = MainScreenFragmentsModule.class)
    abstract HomeActivity bindHomeActivity();
    @dagger.android.ContributesAndroidInjector(modules = CitySearchFragmentModule.class)
    abstract CitySearchActivity bindCitySearchActivity();
    @dagger.android.ContributesAndroidInjector(modules = SettingFragmentModule.class)
    abstract SettingActivity bindSettingActivity();
    @dagger.android.ContributesAndroidInjector(modules = RadarFragmentsModule.class)
    abstract WeatherRadarActivity bindWeatherRadarActivity();
    @dagger.android.ContributesAndroidInjector(modules = AlertFragmentSubcomponentModule.class)
    abstract AlertActivity bindAlertActivity();
    @dagger.android.ContributesAndroidInjector(modules = DailyForecastFragmentModule.class)
    abstract DailyForecastActivity bindDailyForecastActivity();
    @dagger.android.ContributesAndroidInjector(modules = EditLocationFragmentModule.class)
    abstract EditLocationActivity bindEditLocationActivity();
    @dagger.android.ContributesAndroidInjector(modules = DailyDetailFragmentContributionModule.class)
    abstract DailyDetailActivity bindDailyDetailActivity();
    @dagger.android.ContributesAndroidInjector(modules = StyleFragmentsModule.class)
    abstract ThemeStyleActivity bindThemeStyleActivity();
    /**
     * With no module list, the generated subcomponent offers only the seeded activity and what its
     * parent component provides.
     */
    @dagger.android.ContributesAndroidInjector
    abstract IndicesActivity bindIndicesActivity();
    @dagger.android.ContributesAndroidInjector
    abstract SelectCityActivity bindSelectCityActivity();
}
