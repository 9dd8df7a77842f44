package com.NorbeLor.forecastpro.mobileappdevta.di.component;

import MobileAppweather.d;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.di.module.ActivityBindingModule;
import com.NorbeLor.forecastpro.mobileappdevta.di.module.AppModule;
import com.NorbeLor.forecastpro.mobileappdevta.di.module.ServiceContributorsModule;
import com.NorbeLor.forecastpro.mobileappdevta.service.brief.BriefingFetcher;
import com.NorbeLor.forecastpro.mobileappdevta.work.LocationPushWork;
import com.NorbeLor.forecastpro.mobileappdevta.work.PeriodicTasksWork;
import com.NorbeLor.forecastpro.mobileappdevta.work.RemoteUpdateWork;

import javax.a.f;

@f
@d(a = {
        MobileAppweather.android.c_2.class,
        AppModule.class,
        ActivityBindingModule.class,
        ServiceContributorsModule.class})
public interface AppComponent {
    // Each target type needs its own inject method here, since these fill that declared type's
    // fields.
    void inject(App app);
    void inject(PeriodicTasksWork work);
    void inject(BriefingFetcher fetcher);
    void inject(LocationPushWork work);
    void inject(RemoteUpdateWork work);

    @d.a_2
    interface Builder {
        /**
         * App must be set before build; AppInjector does so with the App instance.
         */
        @MobileAppweather.b_2
        Builder app(App app);
        AppComponent build();
    }
}
