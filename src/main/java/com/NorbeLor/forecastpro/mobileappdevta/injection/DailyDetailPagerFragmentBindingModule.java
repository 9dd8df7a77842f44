package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailPagerFragment;

/**
 * A one-entry array here means the same as the single value the other binding modules give for b.
 */
@MobileAppweather.h(
        b = {
                DailyDetailPagerFragmentBindingModule.DailyDetailPagerFragmentSubcomponent.class
        }
)
public abstract class DailyDetailPagerFragmentBindingModule {
    private DailyDetailPagerFragmentBindingModule(){
        //This class is non-instantiable
    }

    // DailyDetailPagerFragment must stay the type given as a and both type arguments below.
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = DailyDetailPagerFragment.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindDailyDetailPagerFragmentInjectorFactory(DailyDetailPagerFragmentSubcomponent.DailyDetailPagerFragmentSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface DailyDetailPagerFragmentSubcomponent extends MobileAppweather.android.d<DailyDetailPagerFragment> {
        /**
         * Interface members are implicitly public and static, so this builder is public without
         * the modifier.
         */
        @MobileAppweather.k.a_2
        abstract class DailyDetailPagerFragmentSubcomponentBuilder extends MobileAppweather.android.d.a_2<DailyDetailPagerFragment> { }
    }
}
