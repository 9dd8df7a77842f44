/*
 * Singleton root Dagger component assembled from the Android injection module and the app,
 * activity and service modules. The builder requires the App instance, which becomes available to
 * every binding in the graph. The inject methods perform members injection on the App and on
 * worker and fetcher objects that are constructed outside the graph.
 */
package com.NorbeLor.forecastpro.mobileappdevta.di.component;

import dagger.Component;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.injection.ActivityBindingModule;
import com.NorbeLor.forecastpro.mobileappdevta.injection.AppModule;
import com.NorbeLor.forecastpro.mobileappdevta.injection.ServiceContributorsModule;
import com.NorbeLor.forecastpro.mobileappdevta.service.brief.BriefingFetcher;
import com.NorbeLor.forecastpro.mobileappdevta.work.LocationPushWork;
import com.NorbeLor.forecastpro.mobileappdevta.work.PeriodicTasksWork;
import com.NorbeLor.forecastpro.mobileappdevta.work.RemoteUpdateWork;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        dagger.android.AndroidInjectionModule.class,
        AppModule.class,
        ActivityBindingModule.class,
        ServiceContributorsModule.class})
public interface AppComponent {
    // Called once by AppInjector right after the component is built.
    void inject(App app);
    void inject(PeriodicTasksWork work);
    void inject(BriefingFetcher fetcher);
    void inject(LocationPushWork work);
    void inject(RemoteUpdateWork work);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given App into the graph; Dagger's build throws if this is not set first.
         */
        @dagger.BindsInstance
        Builder app(App app);
        AppComponent build();
    }
}
