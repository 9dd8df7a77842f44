/*
 * Has Dagger create a child subcomponent and injector map entry for each of the two daily detail
 * fragments; these become children of whichever component installs this module.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailPagerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class DailyDetailFragmentContributionModule {

    @ContributesAndroidInjector
    abstract DailyDetailPagerFragment contributeDailyDetailPagerFragment();

    @ContributesAndroidInjector
    abstract DailyDetailFragment contributeDailyDetailFragment();
}
