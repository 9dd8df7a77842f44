/*
 * Builds the app's object graph and hands out injectors for the App, its activities, fragments,
 * services and background work. AppComponentBuilderImpl collects the App, and the constructor runs
 * initialize, which wires memoized providers in dependency order so the database, HTTP client
 * stack, API, repositories and settings exist once per component. injectApp gives the App one
 * dispatching injector for activities and one for services, each backed by a class-to-provider
 * map. When an activity is injected, its map entry yields a new subcomponent builder that is
 * seeded, built and then injects the instance, and activity subcomponents repeat this for their
 * own fragments. View models come from ViewModelComponentImpl, which draws every argument from the
 * same shared providers.
 */
package com.NorbeLor.forecastpro.mobileappdevta.di.component;

import android.app.Activity;
import android.app.Service;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.App_MembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDao;
import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDb;
import com.NorbeLor.forecastpro.mobileappdevta.injection.AlertActivityBindingModule.AlertActivitySubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.AlertFragmentModule.AlertFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.AppModule;
import com.NorbeLor.forecastpro.mobileappdevta.injection.AppModuleAccuClientFactory;
import com.NorbeLor.forecastpro.mobileappdevta.injection.AppModuleAccuWeatherApiFactory;
import com.NorbeLor.forecastpro.mobileappdevta.injection.AppModuleBaseClientFactory;
import com.NorbeLor.forecastpro.mobileappdevta.injection.AppModuleLocalSourceFactory;
import com.NorbeLor.forecastpro.mobileappdevta.injection.AppModuleRemoteConfigFactory;
import com.NorbeLor.forecastpro.mobileappdevta.injection.AppModuleSettingsFactory;
import com.NorbeLor.forecastpro.mobileappdevta.injection.AppModuleViewModelFactoryFactory;
import com.NorbeLor.forecastpro.mobileappdevta.injection.AppModuleWeatherDaoFactory;
import com.NorbeLor.forecastpro.mobileappdevta.injection.AppModuleWeatherDbFactory;
import com.NorbeLor.forecastpro.mobileappdevta.injection.AppModuleWorkSchedulerFactory;
import com.NorbeLor.forecastpro.mobileappdevta.injection.CitySearchActivityBindingModule.CitySearchActivitySubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.CitySearchFragmentBindingModule.CitySearchFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.DailyDetailActivityModule.DailyDetailActivitySubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.DailyDetailFragmentModule.DailyDetailFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.DailyDetailPagerFragmentBindingModule.DailyDetailPagerFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.DailyForecastActivityModule.DailyForecastActivitySubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.DailyForecastFragmentBindingModule.DailyForecastFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.DailyWeatherServiceBindingModule.DailyWeatherServiceSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.DrawerSettingFragmentBindingModule.DrawerSettingFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.EditLocationActivityModule.EditLocationActivitySubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.EditLocationFragmentBindingModule.EditLocationFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.HomeActivityModule.HomeActivitySubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.LocNotificationServiceBindingModule.LocNotificationServiceSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.LocationConfirmDialogBindingModule.LocationConfirmDialogSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.MainFragmentBindingModule.MainFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.NotificationServiceBindingModule.NotificationServiceSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.NotificationStyleFragmentBindingModule.NotificationStyleFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.RadarDarkSkyFragmentBindingModule.RadarDarkSkyFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.RadarFragmentBindingModule.RadarFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.SettingActivityModule.SettingActivitySubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.SettingFragmentBindingModule.SettingFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.SplashFragmentBindingModule.SplashFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.StyleFragmentBindingModule.StyleFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.ThemeStyleActivityModule.ThemeStyleActivitySubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.WeatherFragmentBindingModule.WeatherFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.WeatherRadarActivityModule.WeatherRadarActivitySubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.injection.WidgetStyleFragmentBindingModule.WidgetStyleFragmentSubcomponent;
import com.NorbeLor.forecastpro.mobileappdevta.network.ApiKeyInterceptor;
import com.NorbeLor.forecastpro.mobileappdevta.network.ApiKeyInterceptor_Factory;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepositoryFactory;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepositoryFactory;
import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;
import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelperFactory;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.service.LocNotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.service.LocNotificationServiceMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationServiceMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.service.brief.BriefingFetcher;
import com.NorbeLor.forecastpro.mobileappdevta.service.brief.BriefingFetcherMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.service.brief.DailyWeatherService;
import com.NorbeLor.forecastpro.mobileappdevta.service.brief.DailyWeatherServiceMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.alert.AlertActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.alert.AlertActivityMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.alert.AlertFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchActivityMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchFragmentMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchViewModel_Factory;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.SelectCityActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.SelectCityActivityInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.indices.IndicesActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.indices.IndicesActivityMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailActivity_MembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailPagerFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailViewModel_Factory;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastActivityMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastFragmentMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastViewModelFactory;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivityMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeViewModelFactory;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.LocationConfirmDialog;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.MainFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.MainFragmentMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.SplashFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherFragmentMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherViewModelFactory;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarDarkSkyFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarViewModelFactory;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.WeatherRadarActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.WeatherRadarActivity_MembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.DrawerSettingFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.DrawerSettingFragmentMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationActivityMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationFragmentMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationViewModel_Factory;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingActivityMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingFragmentMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingViewModel_Factory;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.NotificationStytleFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.NotificationStytleFragmentMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.StyleFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.StyleViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.ThemeStyleActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.ThemeStyleActivityMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.WidgetStyleFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.WidgetStyleFragmentMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.work.LocationPushWork;
import com.NorbeLor.forecastpro.mobileappdevta.work.LocationPushWorkMembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.work.PeriodicTasksWork;
import com.NorbeLor.forecastpro.mobileappdevta.work.PeriodicTasksWorkInjector;
import com.NorbeLor.forecastpro.mobileappdevta.work.RemoteUpdateWork;
import com.NorbeLor.forecastpro.mobileappdevta.work.RemoteUpdateWorkInjector;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.wm.weather.accuapi.AccuWeatherApi;

import java.util.Collections;
import java.util.Map;

/**
 * Root component. Every subcomponent is an inner class, so it reads the parent's provider fields
 * through DaggerAppComponent.this instead of holding copies. That is how one repository instance
 * reaches activities, services, workers and view models alike.
 */
public final class DaggerAppComponent implements AppComponent {
   private javax.inject.Provider<HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider_;
   private javax.inject.Provider<CitySearchActivitySubcomponent.Builder> citySearchActivitySubcomponentBuilderProvider_;
   private javax.inject.Provider<SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider_;
   private javax.inject.Provider<WeatherRadarActivitySubcomponent.Builder> weatherRadarActivitySubcomponentBuilderProvider_;
   private javax.inject.Provider<AlertActivitySubcomponent.Builder> alertActivitySubcomponentBuilderProvider_;
   private javax.inject.Provider<DailyForecastActivitySubcomponent.Builder> dailyForecastActivitySubcomponentBuilderProvider_;
   private javax.inject.Provider<EditLocationActivitySubcomponent.Builder> editLocationActivitySubcomponentBuilderProvider_;
   private javax.inject.Provider<DailyDetailActivitySubcomponent.Builder> dailyDetailActivitySubcomponentBuilderProvider_;
   private javax.inject.Provider<ThemeStyleActivitySubcomponent.Builder> themeStyleActivitySubcomponentBuilderProvider_;
   private javax.inject.Provider<NotificationServiceSubcomponent.Builder> notificationServiceSubcomponentBuilderProvider_;
   private javax.inject.Provider<LocNotificationServiceSubcomponent.Builder> locNotificationServiceSubcomponentBuilderProvider_;
   private javax.inject.Provider<DailyWeatherServiceSubcomponent.Builder> dailyWeatherServiceSubcomponentBuilderProvider_;
   /**
    * Memoized provider for FirebaseRemoteConfig. Within this class, only the RemoteConfigHelper
    * factory in initialize reads it.
    */
   private javax.inject.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider_;
   /**
    * Holds the RemoteConfigHelper singleton. It feeds ApiKeyInterceptor, the App's startup helper,
    * WeatherRadarActivity, and the home and weather view models, so all of them share one helper.
    */
   private javax.inject.Provider<RemoteConfigHelper> settingsRepositoryProvider_;
   /**
    * Wraps the App passed to the builder. Of the providers built in initialize, only WeatherDb is
    * built on it; the view models read the plain app field instead.
    */
   private javax.inject.Provider<App> appProvider_;
   private javax.inject.Provider<WeatherDb> weatherDbProvider_;
   /**
    * WeatherDao taken from the single WeatherDb. Because it is memoized, both repositories receive
    * the same DAO.
    */
   private javax.inject.Provider<WeatherDao> weatherDaoProvider_;
   /**
    * Typed OkHttpClient, like locationProvider_ below. Because the two types match, swapping them at a call
    * site would still compile.
    */
   private javax.inject.Provider<okhttp3.OkHttpClient> sharedPreferencesProvider_;
   /**
    * ApiKeyInterceptor singleton, built from the RemoteConfigHelper provider. It is combined with
    * the base client to form the client held in locationProvider_.
    */
   private javax.inject.Provider<ApiKeyInterceptor> apiClientProvider_;
   /**
    * Client that AccuWeatherApi is built on. It comes from the base client in
    * sharedPreferencesProvider_ plus the interceptor in apiClientProvider_.
    */
   private javax.inject.Provider<okhttp3.OkHttpClient> locationProvider_;
   /**
    * AccuWeatherApi singleton. Both ForecastRepository and LocationRepository take this same
    * provider.
    */
   private javax.inject.Provider<AccuWeatherApi> accuWeatherApiProvider_;
   /**
    * Holds the ForecastRepository singleton. Its readers are all three work classes,
    * BriefingFetcher, DailyWeatherService, LocNotificationService and five of the view models.
    */
   private javax.inject.Provider<ForecastRepository> weatherLocalRepositoryProvider_;
   /**
    * Holds the LocationRepository singleton. It is read by RemoteUpdateWork and by the home,
    * weather, city search, setting and edit location view models.
    */
   private javax.inject.Provider<LocationRepository> weatherRemoteRepositoryProvider_;
   /**
    * Holds the AppSettings singleton, the most widely read provider here. Every work class,
    * BriefingFetcher, all three services and every view model except RadarViewModel and
    * DailyDetailViewModel use it.
    */
   private javax.inject.Provider<AppSettings> cityRepositoryProvider_;
   /**
    * WorkScheduler singleton. Only RemoteUpdateWork, SettingViewModel and EditLocationViewModel
    * read it.
    */
   private javax.inject.Provider<WorkScheduler> workManagerProvider_;
   /**
    * Deliberately left without DoubleCheck. Each get() returns a new
    * ViewModelComponentBuilderImpl, and through it a new ViewModelComponentImpl.
    */
   private javax.inject.Provider<ViewModelComponent.Factory> viewModelComponentBuilderProvider_;
   /**
    * The one ViewModelProvider.Factory given to every activity and fragment that takes a view
    * model factory. It is built from the unmemoized provider above.
    */
   private javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider_;
   /**
    * LiveDataStore singleton. It is read by NotificationService and by the home, weather, setting,
    * radar, edit location and daily detail view models.
    */
   private javax.inject.Provider<LiveDataStore> appRepositoryProvider_;
   /**
    * The App handed to the builder, kept as a plain reference. SettingViewModel,
    * EditLocationViewModel and StyleViewModel take it as their first constructor argument.
    */
   private App app;

   /**
    * Only reachable through builder().build(), which has already checked that the App is set.
    * initialize must finish before any inject call, because every inject method reads the fields
    * it assigns.
    */
   private DaggerAppComponent(DaggerAppComponent.AppComponentBuilderImpl builder) {
      this.initialize(builder);
   }

   /**
    * Returns a new, empty builder on each call. Callers must pass the App with app(App) before
    * build(), or build() throws.
    */
   public static AppComponent.Builder builder() {
      return new DaggerAppComponent.AppComponentBuilderImpl();
   }

   /**
    * IndicesActivity and SelectCityActivity bind no fragments, so each gets an empty fragment
    * injector.
    */
   private final javax.inject.Provider<dagger.android.AndroidInjector.Factory<IndicesActivity>> indicesActivityInjectorFactoryProvider_ = () -> activity -> instance -> IndicesActivityMembersInjector.injectFragmentInjector(instance, emptyFragmentInjector());
   /**
    * Built the same way as the IndicesActivity field above. The outer lambda is the Provider, the
    * middle one is the AndroidInjector.Factory, and the inner one is the AndroidInjector that sets
    * an empty fragment injector on whatever instance it receives. Both are field initializers, so
    * they are assigned before the constructor calls initialize. They call emptyFragmentInjector
    * only at injection time.
    */
   private final javax.inject.Provider<dagger.android.AndroidInjector.Factory<SelectCityActivity>> selectCityActivityInjectorFactoryProvider_ = () -> activity -> instance -> SelectCityActivityInjector.injectFragmentInjector(instance, emptyFragmentInjector());

   /**
    * Creates a new dispatcher over an empty map on every call. A fragment routed through it finds
    * no factory, so these two activities cannot dispatch injection to any fragment.
    */
   private dagger.android.DispatchingAndroidInjector<Fragment> emptyFragmentInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
   }

   /**
    * Maps each activity class to the provider of its subcomponent builder. The number passed first
    * matches the eleven entries that follow. Adding an activity means adding a field, an assignment
    * in initialize and an entry here. The raw casts are there because a provider typed to one
    * Builder is not assignable to the map's value type under Java's invariant generics. As a
    * result, the compiler no longer checks that each key and provider belong together.
    */
   private Map<Class<? extends Activity>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>> activityInjectors() {
      // Trace for HomeActivity: the dispatcher looks up HomeActivity.class and calls get() on
      // homeActivitySubcomponentBuilderProvider_, which yields a new
      // HomeActivitySubcomponentBuilderImpl. AndroidInjector.Builder then seeds it with the
      // activity and calls build(), giving a HomeActivitySubcomponentImpl whose inject sets the
      // fragment dispatcher and view model factory.
      return dagger.internal.MapBuilder.<Class<? extends Activity>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>>newMapBuilder(11).put(HomeActivity.class, (javax.inject.Provider) this.homeActivitySubcomponentBuilderProvider_).put(CitySearchActivity.class, (javax.inject.Provider) this.citySearchActivitySubcomponentBuilderProvider_).put(SettingActivity.class, (javax.inject.Provider) this.settingActivitySubcomponentBuilderProvider_).put(WeatherRadarActivity.class, (javax.inject.Provider) this.weatherRadarActivitySubcomponentBuilderProvider_).put(AlertActivity.class, (javax.inject.Provider) this.alertActivitySubcomponentBuilderProvider_).put(DailyForecastActivity.class, (javax.inject.Provider) this.dailyForecastActivitySubcomponentBuilderProvider_).put(EditLocationActivity.class, (javax.inject.Provider) this.editLocationActivitySubcomponentBuilderProvider_).put(DailyDetailActivity.class, (javax.inject.Provider) this.dailyDetailActivitySubcomponentBuilderProvider_).put(ThemeStyleActivity.class, (javax.inject.Provider) this.themeStyleActivitySubcomponentBuilderProvider_).put(IndicesActivity.class, (javax.inject.Provider) this.indicesActivityInjectorFactoryProvider_).put(SelectCityActivity.class, (javax.inject.Provider) this.selectCityActivityInjectorFactoryProvider_).build();
   }

   /**
    * Wraps a freshly built activity map in a new dispatcher on each call. injectApp is its only
    * caller here, so the App holds exactly one such dispatcher per component.
    */
   private dagger.android.DispatchingAndroidInjector<Activity> activityInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.activityInjectors());
   }

   /**
    * Same pattern as activityInjectors for the three services. The capacity hint of three matches
    * the three put calls, and the raw casts exist for the same generic-invariance reason given
    * there.
    */
   private Map<Class<? extends Service>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Service>>> serviceInjectors() {
      return dagger.internal.MapBuilder.<Class<? extends Service>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Service>>>newMapBuilder(3).put(NotificationService.class, (javax.inject.Provider) this.notificationServiceSubcomponentBuilderProvider_).put(LocNotificationService.class, (javax.inject.Provider) this.locNotificationServiceSubcomponentBuilderProvider_).put(DailyWeatherService.class, (javax.inject.Provider) this.dailyWeatherServiceSubcomponentBuilderProvider_).build();
   }

   /**
    * Builds the service dispatcher that injectApp hands to the App. Like activityInjector, it
    * rebuilds the map on every call.
    */
   private dagger.android.DispatchingAndroidInjector<Service> serviceInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.serviceInjectors());
   }

   /**
    * Assigns every provider field. The factory create calls capture the provider objects passed to
    * them at that moment, so a dependency whose field was still null would be captured as null.
    * For that reason, each line below comes after the lines for its inputs. DoubleCheck wrapping
    * means a binding's factory runs on its first get(), not here.
    */
   private void initialize(final DaggerAppComponent.AppComponentBuilderImpl builder) {
      // Each anonymous provider returns a brand-new builder on every get() call. It never caches, so
      // separate service instances never share a subcomponent.
      this.notificationServiceSubcomponentBuilderProvider_ = new javax.inject.Provider<NotificationServiceSubcomponent.Builder>() {
         @Override
         public NotificationServiceSubcomponent.Builder get() {
            return new DaggerAppComponent.NotificationServiceSubcomponentBuilderImpl();
         }
      };
      // The nine activity builder providers follow the same no-cache pattern. Their order among
      // themselves is free, because nothing reads them until activityInjectors runs during
      // injectApp.
      this.homeActivitySubcomponentBuilderProvider_ = new javax.inject.Provider<HomeActivitySubcomponent.Builder>() {
         @Override
         public HomeActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.HomeActivitySubcomponentBuilderImpl();
         }
      };
      this.citySearchActivitySubcomponentBuilderProvider_ = new javax.inject.Provider<CitySearchActivitySubcomponent.Builder>() {
         @Override
         public CitySearchActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.CitySearchActivitySubcomponentBuilderImpl();
         }
      };
      this.settingActivitySubcomponentBuilderProvider_ = new javax.inject.Provider<SettingActivitySubcomponent.Builder>() {
         @Override
         public SettingActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.SettingActivitySubcomponentBuilderImpl();
         }
      };
      this.weatherRadarActivitySubcomponentBuilderProvider_ = new javax.inject.Provider<WeatherRadarActivitySubcomponent.Builder>() {
         @Override
         public WeatherRadarActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.WeatherRadarActivitySubcomponentBuilderImpl();
         }
      };
      this.alertActivitySubcomponentBuilderProvider_ = new javax.inject.Provider<AlertActivitySubcomponent.Builder>() {
         @Override
         public AlertActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.AlertActivitySubcomponentBuilderImpl();
         }
      };
      this.dailyForecastActivitySubcomponentBuilderProvider_ = new javax.inject.Provider<DailyForecastActivitySubcomponent.Builder>() {
         @Override
         public DailyForecastActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.DailyForecastActivitySubcomponentBuilderImpl();
         }
      };
      this.editLocationActivitySubcomponentBuilderProvider_ = new javax.inject.Provider<EditLocationActivitySubcomponent.Builder>() {
         @Override
         public EditLocationActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.EditLocationActivitySubcomponentBuilderImpl();
         }
      };
      this.dailyDetailActivitySubcomponentBuilderProvider_ = new javax.inject.Provider<DailyDetailActivitySubcomponent.Builder>() {
         @Override
         public DailyDetailActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.DailyDetailActivitySubcomponentBuilderImpl();
         }
      };
      this.themeStyleActivitySubcomponentBuilderProvider_ = new javax.inject.Provider<ThemeStyleActivitySubcomponent.Builder>() {
         @Override
         public ThemeStyleActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.ThemeStyleActivitySubcomponentBuilderImpl();
         }
      };
      // The other two service builder providers. Like NotificationService's above, they must be
      // assigned before serviceInjectors is called from injectApp.
      this.locNotificationServiceSubcomponentBuilderProvider_ = new javax.inject.Provider<LocNotificationServiceSubcomponent.Builder>() {
         @Override
         public LocNotificationServiceSubcomponent.Builder get() {
            return new DaggerAppComponent.LocNotificationServiceSubcomponentBuilderImpl();
         }
      };
      this.dailyWeatherServiceSubcomponentBuilderProvider_ = new javax.inject.Provider<DailyWeatherServiceSubcomponent.Builder>() {
         @Override
         public DailyWeatherServiceSubcomponent.Builder get() {
            return new DaggerAppComponent.DailyWeatherServiceSubcomponentBuilderImpl();
         }
      };
      // Start of the memoized chain. FirebaseRemoteConfig needs only the module, so it can come
      // first, and the helper on the next line depends on it.
      this.firebaseRemoteConfigProvider_ = dagger.internal.DoubleCheck.provider(AppModuleRemoteConfigFactory.create(builder.appModule));
      // RemoteConfigHelper is built from the provider assigned just above. Moving this line
      // earlier would pass a null provider into the factory.
      this.settingsRepositoryProvider_ = dagger.internal.DoubleCheck.provider(RemoteConfigHelperFactory.create(this.firebaseRemoteConfigProvider_));
      // InstanceFactory returns the same App on every get() and needs no DoubleCheck, because
      // there is nothing to compute. builder.app is non-null here because build() checked it.
      this.appProvider_ = dagger.internal.InstanceFactory.create(builder.app);
      // WeatherDb depends on the module and the App provider from the line before. The DAO on the
      // next line is taken from this database.
      this.weatherDbProvider_ = dagger.internal.DoubleCheck.provider(AppModuleWeatherDbFactory.create(builder.appModule, this.appProvider_));
      this.weatherDaoProvider_ = dagger.internal.DoubleCheck.provider(AppModuleWeatherDaoFactory.create(builder.appModule, this.weatherDbProvider_));
      this.sharedPreferencesProvider_ = dagger.internal.DoubleCheck.provider(AppModuleBaseClientFactory.create(builder.appModule));
      this.apiClientProvider_ = dagger.internal.DoubleCheck.provider(ApiKeyInterceptor_Factory.create(this.settingsRepositoryProvider_));
      // Argument order matters here. The first OkHttpClient argument is sharedPreferencesProvider_ and the
      // second is the ApiKeyInterceptor provider. A swap between the two OkHttpClient providers would not
      // be caught by the compiler.
      this.locationProvider_ = dagger.internal.DoubleCheck.provider(AppModuleAccuClientFactory.create(builder.appModule, this.sharedPreferencesProvider_, this.apiClientProvider_));
      // AccuWeatherApi is built from the OkHttpClient provider above, so the whole network chain
      // must be assigned before this line.
      this.accuWeatherApiProvider_ = dagger.internal.DoubleCheck.provider(AppModuleAccuWeatherApiFactory.create(builder.appModule, this.locationProvider_));
      // Both repositories take the same weatherDaoProvider_ and accuWeatherApiProvider_, so they
      // share one DAO and one API instance. Through those inputs, the first ForecastRepository
      // depends transitively on WeatherDb, App, the client stack, the interceptor,
      // RemoteConfigHelper and FirebaseRemoteConfig.
      this.weatherLocalRepositoryProvider_ = dagger.internal.DoubleCheck.provider(ForecastRepositoryFactory.create(this.weatherDaoProvider_, this.accuWeatherApiProvider_));
      // LocationRepository is built from the same two inputs as ForecastRepository, each as its
      // own memoized singleton.
      this.weatherRemoteRepositoryProvider_ = dagger.internal.DoubleCheck.provider(LocationRepositoryFactory.create(this.weatherDaoProvider_, this.accuWeatherApiProvider_));
      // AppSettings and WorkScheduler need only the module, so their position in this sequence is
      // free.
      this.cityRepositoryProvider_ = dagger.internal.DoubleCheck.provider(AppModuleSettingsFactory.create(builder.appModule));
      this.workManagerProvider_ = dagger.internal.DoubleCheck.provider(AppModuleWorkSchedulerFactory.create(builder.appModule));
      // Not wrapped in DoubleCheck. Each get() returns a new ViewModelComponentBuilderImpl whose
      // build() creates a new ViewModelComponentImpl.
      this.viewModelComponentBuilderProvider_ = new javax.inject.Provider<ViewModelComponent.Factory>() {
         @Override
         public ViewModelComponent.Factory get() {
            return new DaggerAppComponent.ViewModelComponentBuilderImpl();
         }
      };
      this.viewModelFactoryProvider_ = dagger.internal.DoubleCheck.provider(AppModuleViewModelFactoryFactory.create(builder.appModule, this.viewModelComponentBuilderProvider_));
      // LiveDataStore needs only the module.
      this.appRepositoryProvider_ = dagger.internal.DoubleCheck.provider(AppModuleLocalSourceFactory.create(builder.appModule));
      // Stores the App for the view model methods that pass it directly instead of through
      // appProvider_.
      this.app = builder.app;
   }

   /**
    * Sets on the App the activity and service dispatchers, through which later activity and
    * service injections pass, together with the RemoteConfigHelper.
    */
   @Override
   public void inject(App application) {
      this.injectApp(application);
   }

   /**
    * Background work is injected by direct calls, not through a dispatcher map. Each work object
    * receives the component's singleton instances, the same ones the UI sees.
    */
   @Override
   public void inject(RemoteUpdateWork work) {
      this.injectRemoteUpdateWork(work);
   }

   @Override
   public void inject(LocationPushWork work) {
      this.injectLocationPushWork(work);
   }

   @Override
   public void inject(PeriodicTasksWork work) {
      this.injectPeriodicTasksWork(work);
   }

   @Override
   public void inject(BriefingFetcher fetcher) {
      this.injectBriefingFetcher(fetcher);
   }

   /**
    * activityInjector() and serviceInjector() build their maps at this point by reading the twelve
    * builder-provider fields. That is why initialize must have completed first, which the
    * constructor ensures.
    */
   private App injectApp(App application) {
      App_MembersInjector.injectActivityInjector(application, this.activityInjector());
      App_MembersInjector.injectServiceInjector(application, this.serviceInjector());
      // The cast is needed because the provider field's get() is declared through the Provider type and
      // the result is cast back to the concrete type.
      App_MembersInjector.injectStartupHelper(application, (RemoteConfigHelper)this.settingsRepositoryProvider_.get());
      return application;
   }

   /**
    * Sets four members on RemoteUpdateWork. Each get() returns the cached singleton, so injecting
    * many work objects never rebuilds the repositories, settings or scheduler.
    */
   private RemoteUpdateWork injectRemoteUpdateWork(RemoteUpdateWork work) {
      RemoteUpdateWorkInjector.injectWeatherRepository(work, (ForecastRepository)this.weatherLocalRepositoryProvider_.get());
      RemoteUpdateWorkInjector.injectLocationRepository(work, (LocationRepository)this.weatherRemoteRepositoryProvider_.get());
      RemoteUpdateWorkInjector.injectSettings(work, (AppSettings)this.cityRepositoryProvider_.get());
      RemoteUpdateWorkInjector.injectScheduler(work, (WorkScheduler)this.workManagerProvider_.get());
      return work;
   }

   /**
    * LocationPushWork receives ForecastRepository and AppSettings. The member injector method
    * named injectPreferences is the one that takes the AppSettings.
    */
   private LocationPushWork injectLocationPushWork(LocationPushWork work) {
      LocationPushWorkMembersInjector.injectWeatherRepository(work, (ForecastRepository)this.weatherLocalRepositoryProvider_.get());
      LocationPushWorkMembersInjector.injectPreferences(work, (AppSettings)this.cityRepositoryProvider_.get());
      return work;
   }

   /**
    * PeriodicTasksWork gets the same two singletons as LocationPushWork, through the injector
    * methods injectWeatherRepository and injectSettings.
    */
   private PeriodicTasksWork injectPeriodicTasksWork(PeriodicTasksWork work) {
      PeriodicTasksWorkInjector.injectWeatherRepository(work, (ForecastRepository)this.weatherLocalRepositoryProvider_.get());
      PeriodicTasksWorkInjector.injectSettings(work, (AppSettings)this.cityRepositoryProvider_.get());
      return work;
   }

   /**
    * BriefingFetcher receives the same AppSettings and ForecastRepository instances as the workers
    * and DailyWeatherService.
    */
   private BriefingFetcher injectBriefingFetcher(BriefingFetcher fetcher) {
      BriefingFetcherMembersInjector.injectAppSettings(fetcher, (AppSettings)this.cityRepositoryProvider_.get());
      BriefingFetcherMembersInjector.injectForecastRepository(fetcher, (ForecastRepository)this.weatherLocalRepositoryProvider_.get());
      return fetcher;
   }

   /**
    * Each get() on alertActivitySubcomponentBuilderProvider_ creates a new one of these. It is an
    * inner class, so buildSubcomponent can create an AlertActivitySubcomponentImpl tied to this
    * component.
    */
   private final class AlertActivitySubcomponentBuilderImpl extends AlertActivitySubcomponent.Builder {
      /**
       * Set only by seedInstance and null until then. buildSubcomponent refuses to build while it
       * is null.
       */
      private AlertActivity activity;

      private AlertActivitySubcomponentBuilderImpl() {
      }

      /**
       * AndroidInjector.Builder entry point. It returns the typed result of buildSubcomponent as a
       * raw AndroidInjector, which the dispatcher then uses to inject the activity.
       */
      @Override
      public dagger.android.AndroidInjector build() {
         return this.buildSubcomponent();
      }

      /**
       * Throws IllegalStateException if seedInstance(AlertActivity) was never called. This catches a builder
       * that is built without its instance.
       */
      public AlertActivitySubcomponent buildSubcomponent() {
         if(this.activity == null) {
            throw new IllegalStateException(AlertActivity.class.getCanonicalName() + " must be set");
         } else {
            return DaggerAppComponent.this.new AlertActivitySubcomponentImpl(this);
         }
      }

      /**
       * Stores the activity passed through checkNotNull. Calling it again replaces the earlier one.
       */
      @Override
      public void seedInstance(AlertActivity activity) {
         this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      }
   }

   /**
    * Serves one AlertActivity injection. Its fragment map has a single entry, for AlertFragment.
    */
   private final class AlertActivitySubcomponentImpl implements AlertActivitySubcomponent {
      /**
       * Assigned in the constructor through fragmentInjectorsSetup. It is read each time
       * fragmentInjectors builds the map.
       */
      private javax.inject.Provider<AlertFragmentSubcomponent.Builder> alertFragmentSubcomponentBuilderProvider_;

      private AlertActivitySubcomponentImpl(DaggerAppComponent.AlertActivitySubcomponentBuilderImpl builder) {
         this.fragmentInjectorsSetup(builder);
      }

      /**
       * singletonMap gives an immutable one-entry map, so no capacity hint is needed here, unlike
       * the MapBuilder maps.
       */
      private Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> fragmentInjectors() {
         return Collections.<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>singletonMap(AlertFragment.class, (javax.inject.Provider) this.alertFragmentSubcomponentBuilderProvider_);
      }

      /**
       * Creates a new dispatcher over the one-entry map on each call. injectAlertActivity is its
       * only caller.
       */
      private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
         return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.fragmentInjectors());
      }

      /**
       * Runs from the constructor, so the fragment provider is set before seedInstance(AlertActivity) can
       * build the map.
       */
      private void fragmentInjectorsSetup(DaggerAppComponent.AlertActivitySubcomponentBuilderImpl builder) {
         this.alertFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<AlertFragmentSubcomponent.Builder>() {
            @Override
            public AlertFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.AlertActivitySubcomponentImpl.this.new AlertFragmentSubcomponentBuilderImpl();
            }
         };
      }

      @Override
      public void inject(AlertActivity activity) {
         this.injectAlertActivity(activity);
      }

      /**
       * The activity keeps this dispatcher. An AlertFragment injected later is resolved through
       * the provider that the constructor assigned before inject could run.
       */
      private AlertActivity injectAlertActivity(AlertActivity activity) {
         AlertActivityMembersInjector.injectFragmentInjector(activity, this.fragmentInjector());
         return activity;
      }

      /**
       * A new one is created by the provider in fragmentInjectorsSetup for each AlertFragment
       * injection. Being nested in the activity subcomponent, the fragment subcomponent it builds
       * can reach both that subcomponent and the root.
       */
      private final class AlertFragmentSubcomponentBuilderImpl extends AlertFragmentSubcomponent.Builder {
         private AlertFragment fragment;

         private AlertFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         /**
          * Throws IllegalStateException if no fragment was passed to seedInstance(AlertFragment) before
          * building.
          */
         public AlertFragmentSubcomponent buildSubcomponent() {
            // Preconditions.checkNotNull in seedInstance already rejects null, so this branch is
            // reached only when build() is called on a builder that was never seeded.
            if(this.fragment == null) {
               throw new IllegalStateException(AlertFragment.class.getCanonicalName() + " must be set");
            } else {
               return AlertActivitySubcomponentImpl.this.new AlertFragmentSubcomponentImpl(this);
            }
         }

         /**
          * Stores the fragment passed through checkNotNull. A later call overwrites it.
          */
         @Override
         public void seedInstance(AlertFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      /**
       * inject sets nothing on AlertFragment. Its map entry still gives the activity's dispatcher
       * a factory for AlertFragment.class, so that class is found in the map.
       */
      private final class AlertFragmentSubcomponentImpl implements AlertFragmentSubcomponent {
         private AlertFragmentSubcomponentImpl(DaggerAppComponent.AlertActivitySubcomponentImpl.AlertFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(AlertFragment fragment) {
         }
      }
   }

   /**
    * Static, because it runs before any component exists. It collects the App and supplies a
    * default AppModule at build time.
    */
   private static final class AppComponentBuilderImpl implements AppComponent.Builder {
      /**
       * No method in this class assigns it except build(). It stays null until the first build()
       * sets a new AppModule.
       */
      private AppModule appModule;
      /**
       * Set through app(App) or appModule(App). build() requires it to be non-null.
       */
      private App app;

      private AppComponentBuilderImpl() {
      }

      /**
       * Delegates to appModule(App) and returns the same builder, so calls can be chained before
       * build().
       */
      @Override
      public AppComponent.Builder app(App application) {
         return this.appModule(application);
      }

      /**
       * Calling build() twice on one builder gives two components, each with its own singleton
       * providers, yet both share the AppModule created on the first call. The module is defaulted
       * before the App check, so a failed build still leaves that module in place.
       */
      @Override
      public AppComponent build() {
         if(this.appModule == null) {
            this.appModule = new AppModule();
         }

         if(this.app == null) {
            throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
         } else {
            return new DaggerAppComponent(this);
         }
      }

      /**
       * Despite its name, this stores the App instance, not a module. It passes the value through
       * checkNotNull before keeping it.
       */
      public DaggerAppComponent.AppComponentBuilderImpl appModule(App application) {
         this.app = dagger.internal.Preconditions.checkNotNull(application);
         return this;
      }
   }

   /**
    * Created anew for each CitySearchActivity injection by
    * citySearchActivitySubcomponentBuilderProvider_. It holds the activity only until
    * buildSubcomponent runs.
    */
   private final class CitySearchActivitySubcomponentBuilderImpl extends CitySearchActivitySubcomponent.Builder {
      private CitySearchActivity activity;

      private CitySearchActivitySubcomponentBuilderImpl() {
      }

      @Override
      public dagger.android.AndroidInjector build() {
         return this.buildSubcomponent();
      }

      /**
       * Throws IllegalStateException unless seedInstance(CitySearchActivity) ran first.
       */
      public CitySearchActivitySubcomponent buildSubcomponent() {
         if(this.activity == null) {
            throw new IllegalStateException(CitySearchActivity.class.getCanonicalName() + " must be set");
         } else {
            return DaggerAppComponent.this.new CitySearchActivitySubcomponentImpl(this);
         }
      }

      /**
       * checkNotNull throws NullPointerException on a null activity. A later call replaces the
       * stored activity.
       */
      @Override
      public void seedInstance(CitySearchActivity activity) {
         this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      }
   }

   /**
    * Per-injection subcomponent for CitySearchActivity. Its fragment map covers only
    * CitySearchFragment.
    */
   private final class CitySearchActivitySubcomponentImpl implements CitySearchActivitySubcomponent {
      private javax.inject.Provider<CitySearchFragmentSubcomponent.Builder> citySearchFragmentSubcomponentBuilderProvider_;

      private CitySearchActivitySubcomponentImpl(DaggerAppComponent.CitySearchActivitySubcomponentBuilderImpl builder) {
         this.fragmentInjectorsSetup(builder);
      }

      private Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> fragmentInjectors() {
         // One-entry immutable map. Any other fragment class asked of this activity's dispatcher
         // has no factory here.
         return Collections.<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>singletonMap(CitySearchFragment.class, (javax.inject.Provider) this.citySearchFragmentSubcomponentBuilderProvider_);
      }

      private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
         return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.fragmentInjectors());
      }

      private void fragmentInjectorsSetup(DaggerAppComponent.CitySearchActivitySubcomponentBuilderImpl builder) {
         this.citySearchFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<CitySearchFragmentSubcomponent.Builder>() {
            @Override
            public CitySearchFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.CitySearchActivitySubcomponentImpl.this.new CitySearchFragmentSubcomponentBuilderImpl();
            }
         };
      }

      @Override
      public void inject(CitySearchActivity activity) {
         this.injectCitySearchActivity(activity);
      }

      /**
       * CitySearchActivity receives only the fragment dispatcher. Unlike HomeActivity, it gets no
       * view model factory from this subcomponent.
       */
      private CitySearchActivity injectCitySearchActivity(CitySearchActivity activity) {
         CitySearchActivityMembersInjector.injectFragmentInjector(activity, this.fragmentInjector());
         return activity;
      }

      /**
       * Made by the provider in fragmentInjectorsSetup, one per CitySearchFragment injection. The
       * subcomponent it builds reads the root's providers through DaggerAppComponent.this.
       */
      private final class CitySearchFragmentSubcomponentBuilderImpl extends CitySearchFragmentSubcomponent.Builder {
         private CitySearchFragment fragment;

         private CitySearchFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public CitySearchFragmentSubcomponent buildSubcomponent() {
            // Reached with a null fragment only if seedInstance was skipped, because seedInstance
            // itself rejects null.
            if(this.fragment == null) {
               throw new IllegalStateException(CitySearchFragment.class.getCanonicalName() + " must be set");
            } else {
               return CitySearchActivitySubcomponentImpl.this.new CitySearchFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(CitySearchFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      /**
       * Holds no state. Its inject reaches straight into the root component for the view model
       * factory.
       */
      private final class CitySearchFragmentSubcomponentImpl implements CitySearchFragmentSubcomponent {
         private CitySearchFragmentSubcomponentImpl(DaggerAppComponent.CitySearchActivitySubcomponentImpl.CitySearchFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(CitySearchFragment fragment) {
            this.injectCitySearchFragment(fragment);
         }

         /**
          * Every fragment given the factory receives the same ViewModelProvider.Factory instance,
          * because viewModelFactoryProvider_ is memoized.
          */
         private CitySearchFragment injectCitySearchFragment(CitySearchFragment fragment) {
            CitySearchFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory)DaggerAppComponent.this.viewModelFactoryProvider_.get());
            return fragment;
         }
      }
   }

   /**
    * New builder per DailyDetailActivity injection. It keeps the seeded activity only long enough
    * to pass the null check in buildSubcomponent.
    */
   private final class DailyDetailActivitySubcomponentBuilderImpl extends DailyDetailActivitySubcomponent.Builder {
      private DailyDetailActivity activity;

      private DailyDetailActivitySubcomponentBuilderImpl() {
      }

      @Override
      public dagger.android.AndroidInjector build() {
         return this.buildSubcomponent();
      }

      /**
       * Throws IllegalStateException unless seedInstance(DailyDetailActivity) ran first.
       */
      public DailyDetailActivitySubcomponent buildSubcomponent() {
         if(this.activity == null) {
            throw new IllegalStateException(DailyDetailActivity.class.getCanonicalName() + " must be set");
         } else {
            return DaggerAppComponent.this.new DailyDetailActivitySubcomponentImpl(this);
         }
      }

      /**
       * Rejects null through checkNotNull, and a second call overwrites the first activity.
       */
      @Override
      public void seedInstance(DailyDetailActivity activity) {
         this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      }
   }

   /**
    * Per-injection subcomponent for DailyDetailActivity, with fragment providers for
    * DailyDetailFragment and DailyDetailPagerFragment.
    */
   private final class DailyDetailActivitySubcomponentImpl implements DailyDetailActivitySubcomponent {
      private javax.inject.Provider<DailyDetailFragmentSubcomponent.Builder> dailyDetailFragmentSubcomponentBuilderProvider_;
      private javax.inject.Provider<DailyDetailPagerFragmentSubcomponent.Builder> dailyDetailPagerFragmentSubcomponentBuilderProvider_;

      private DailyDetailActivitySubcomponentImpl(DaggerAppComponent.DailyDetailActivitySubcomponentBuilderImpl builder) {
         this.fragmentInjectorsSetup(builder);
      }

      private Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> fragmentInjectors() {
         // The capacity hint of two matches the two put calls. Both keys map to builder providers
         // assigned in fragmentInjectorsSetup.
         return dagger.internal.MapBuilder.<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(DailyDetailFragment.class, (javax.inject.Provider) this.dailyDetailFragmentSubcomponentBuilderProvider_).put(DailyDetailPagerFragment.class, (javax.inject.Provider) this.dailyDetailPagerFragmentSubcomponentBuilderProvider_).build();
      }

      private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
         return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.fragmentInjectors());
      }

      /**
       * Runs from the constructor, so both providers are set before inject can read them through
       * fragmentInjectors.
       */
      private void fragmentInjectorsSetup(DaggerAppComponent.DailyDetailActivitySubcomponentBuilderImpl builder) {
         this.dailyDetailFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<DailyDetailFragmentSubcomponent.Builder>() {
            @Override
            public DailyDetailFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.DailyDetailActivitySubcomponentImpl.this.new DailyDetailFragmentSubcomponentBuilderImpl();
            }
         };
         this.dailyDetailPagerFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<DailyDetailPagerFragmentSubcomponent.Builder>() {
            @Override
            public DailyDetailPagerFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.DailyDetailActivitySubcomponentImpl.this.new DailyDetailPagerFragmentSubcomponentBuilderImpl();
            }
         };
      }

      @Override
      public void inject(DailyDetailActivity activity) {
         this.injectDailyDetailActivity(activity);
      }

      /**
       * This activity takes both the fragment dispatcher, through injectDispatchingInjector, and
       * the shared view model factory. Its two fragments receive nothing themselves.
       */
      private DailyDetailActivity injectDailyDetailActivity(DailyDetailActivity activity) {
         DailyDetailActivity_MembersInjector.injectDispatchingInjector(activity, this.fragmentInjector());
         DailyDetailActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory)DaggerAppComponent.this.viewModelFactoryProvider_.get());
         return activity;
      }

      /**
       * One per DailyDetailFragment injection. Being nested in the activity subcomponent, it
       * builds an inner subcomponent of that activity's subcomponent.
       */
      private final class DailyDetailFragmentSubcomponentBuilderImpl extends DailyDetailFragmentSubcomponent.Builder {
         private DailyDetailFragment fragment;

         private DailyDetailFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public DailyDetailFragmentSubcomponent buildSubcomponent() {
            // The null check catches a build() on an unseeded builder; a seeded builder can never
            // hold null.
            if(this.fragment == null) {
               throw new IllegalStateException(DailyDetailFragment.class.getCanonicalName() + " must be set");
            } else {
               return DailyDetailActivitySubcomponentImpl.this.new DailyDetailFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(DailyDetailFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      /**
       * inject sets no members on DailyDetailFragment. The class is still listed so that the
       * activity's dispatcher finds a factory for it.
       */
      private final class DailyDetailFragmentSubcomponentImpl implements DailyDetailFragmentSubcomponent {
         private DailyDetailFragmentSubcomponentImpl(DaggerAppComponent.DailyDetailActivitySubcomponentImpl.DailyDetailFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(DailyDetailFragment fragment) {
         }
      }

      /**
       * Builder for DailyDetailPagerFragment, created anew by its provider for each injection.
       */
      private final class DailyDetailPagerFragmentSubcomponentBuilderImpl extends DailyDetailPagerFragmentSubcomponent.Builder {
         private DailyDetailPagerFragment fragment;

         private DailyDetailPagerFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public DailyDetailPagerFragmentSubcomponent buildSubcomponent() {
            if(this.fragment == null) {
               throw new IllegalStateException(DailyDetailPagerFragment.class.getCanonicalName() + " must be set");
            } else {
               return DailyDetailActivitySubcomponentImpl.this.new DailyDetailPagerFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(DailyDetailPagerFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      /**
       * Like the DailyDetailFragment subcomponent, inject here sets nothing; the map entry alone
       * lets dispatch find a factory for the class.
       */
      private final class DailyDetailPagerFragmentSubcomponentImpl implements DailyDetailPagerFragmentSubcomponent {
         private DailyDetailPagerFragmentSubcomponentImpl(DaggerAppComponent.DailyDetailActivitySubcomponentImpl.DailyDetailPagerFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(DailyDetailPagerFragment fragment) {
         }
      }
   }

   /**
    * New builder per DailyForecastActivity injection, obtained from
    * dailyForecastActivitySubcomponentBuilderProvider_.
    */
   private final class DailyForecastActivitySubcomponentBuilderImpl extends DailyForecastActivitySubcomponent.Builder {
      private DailyForecastActivity activity;

      private DailyForecastActivitySubcomponentBuilderImpl() {
      }

      @Override
      public dagger.android.AndroidInjector build() {
         return this.buildSubcomponent();
      }

      /**
       * Throws IllegalStateException unless seedInstance(DailyForecastActivity) ran first.
       */
      public DailyForecastActivitySubcomponent buildSubcomponent() {
         if(this.activity == null) {
            throw new IllegalStateException(DailyForecastActivity.class.getCanonicalName() + " must be set");
         } else {
            return DaggerAppComponent.this.new DailyForecastActivitySubcomponentImpl(this);
         }
      }

      /**
       * checkNotNull rejects a null activity, and repeated calls keep only the latest one.
       */
      @Override
      public void seedInstance(DailyForecastActivity activity) {
         this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      }
   }

   /**
    * Per-injection subcomponent for DailyForecastActivity. Its only fragment entry is
    * DailyForecastFragment.
    */
   private final class DailyForecastActivitySubcomponentImpl implements DailyForecastActivitySubcomponent {
      private javax.inject.Provider<DailyForecastFragmentSubcomponent.Builder> dailyForecastFragmentSubcomponentBuilderProvider_;

      private DailyForecastActivitySubcomponentImpl(DaggerAppComponent.DailyForecastActivitySubcomponentBuilderImpl builder) {
         this.fragmentInjectorsSetup(builder);
      }

      private Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> fragmentInjectors() {
         return Collections.<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>singletonMap(DailyForecastFragment.class, (javax.inject.Provider) this.dailyForecastFragmentSubcomponentBuilderProvider_);
      }

      private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
         return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.fragmentInjectors());
      }

      private void fragmentInjectorsSetup(DaggerAppComponent.DailyForecastActivitySubcomponentBuilderImpl builder) {
         this.dailyForecastFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<DailyForecastFragmentSubcomponent.Builder>() {
            @Override
            public DailyForecastFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.DailyForecastActivitySubcomponentImpl.this.new DailyForecastFragmentSubcomponentBuilderImpl();
            }
         };
      }

      @Override
      public void inject(DailyForecastActivity activity) {
         this.injectDailyForecastActivity(activity);
      }

      /**
       * DailyForecastActivity gets only the fragment dispatcher. The view model factory goes to
       * its fragment instead.
       */
      private DailyForecastActivity injectDailyForecastActivity(DailyForecastActivity activity) {
         DailyForecastActivityMembersInjector.injectFragmentInjector(activity, this.fragmentInjector());
         return activity;
      }

      /**
       * Created by the provider in fragmentInjectorsSetup for each DailyForecastFragment
       * injection.
       */
      private final class DailyForecastFragmentSubcomponentBuilderImpl extends DailyForecastFragmentSubcomponent.Builder {
         private DailyForecastFragment fragment;

         private DailyForecastFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public DailyForecastFragmentSubcomponent buildSubcomponent() {
            // Reached with null only when build() runs before seedInstance.
            if(this.fragment == null) {
               throw new IllegalStateException(DailyForecastFragment.class.getCanonicalName() + " must be set");
            } else {
               return DailyForecastActivitySubcomponentImpl.this.new DailyForecastFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(DailyForecastFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      private final class DailyForecastFragmentSubcomponentImpl implements DailyForecastFragmentSubcomponent {
         private DailyForecastFragmentSubcomponentImpl(DaggerAppComponent.DailyForecastActivitySubcomponentImpl.DailyForecastFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(DailyForecastFragment fragment) {
            this.injectDailyForecastFragment(fragment);
         }

         /**
          * DailyForecastFragment receives the shared ViewModelProvider.Factory, which hands out
          * view models through ViewModelComponentImpl.
          */
         private DailyForecastFragment injectDailyForecastFragment(DailyForecastFragment fragment) {
            DailyForecastFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory)DaggerAppComponent.this.viewModelFactoryProvider_.get());
            return fragment;
         }
      }
   }

   /**
    * New builder per DailyWeatherService injection, taken from the service map built in
    * serviceInjectors.
    */
   private final class DailyWeatherServiceSubcomponentBuilderImpl extends DailyWeatherServiceSubcomponent.Builder {
      private DailyWeatherService service;

      private DailyWeatherServiceSubcomponentBuilderImpl() {
      }

      @Override
      public dagger.android.AndroidInjector build() {
         return this.buildSubcomponent();
      }

      /**
       * Throws IllegalStateException unless seedInstance(DailyWeatherService) ran first.
       */
      public DailyWeatherServiceSubcomponent buildSubcomponent() {
         if(this.service == null) {
            throw new IllegalStateException(DailyWeatherService.class.getCanonicalName() + " must be set");
         } else {
            return DaggerAppComponent.this.new DailyWeatherServiceSubcomponentImpl(this);
         }
      }

      /**
       * checkNotNull rejects a null service before it is stored.
       */
      @Override
      public void seedInstance(DailyWeatherService service) {
         this.service = dagger.internal.Preconditions.checkNotNull(service);
      }
   }

   /**
    * Services have no fragment map. This subcomponent only sets two members on the service and
    * keeps no state of its own.
    */
   private final class DailyWeatherServiceSubcomponentImpl implements DailyWeatherServiceSubcomponent {
      private DailyWeatherServiceSubcomponentImpl(DaggerAppComponent.DailyWeatherServiceSubcomponentBuilderImpl builder) {
      }

      @Override
      public void inject(DailyWeatherService service) {
         this.injectDailyWeatherService(service);
      }

      /**
       * Gives DailyWeatherService the same AppSettings and ForecastRepository instances that
       * BriefingFetcher and the workers receive.
       */
      private DailyWeatherService injectDailyWeatherService(DailyWeatherService service) {
         DailyWeatherServiceMembersInjector.injectAppSettings(service, (AppSettings)DaggerAppComponent.this.cityRepositoryProvider_.get());
         DailyWeatherServiceMembersInjector.injectForecastRepository(service, (ForecastRepository)DaggerAppComponent.this.weatherLocalRepositoryProvider_.get());
         return service;
      }
   }

   /**
    * New builder per EditLocationActivity injection from
    * editLocationActivitySubcomponentBuilderProvider_.
    */
   private final class EditLocationActivitySubcomponentBuilderImpl extends EditLocationActivitySubcomponent.Builder {
      private EditLocationActivity activity;

      private EditLocationActivitySubcomponentBuilderImpl() {
      }

      @Override
      public dagger.android.AndroidInjector build() {
         return this.buildSubcomponent();
      }

      /**
       * Throws IllegalStateException unless seedInstance(EditLocationActivity) ran first.
       */
      public EditLocationActivitySubcomponent buildSubcomponent() {
         if(this.activity == null) {
            throw new IllegalStateException(EditLocationActivity.class.getCanonicalName() + " must be set");
         } else {
            return DaggerAppComponent.this.new EditLocationActivitySubcomponentImpl(this);
         }
      }

      /**
       * checkNotNull throws on null; a later call replaces the stored activity.
       */
      @Override
      public void seedInstance(EditLocationActivity activity) {
         this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      }
   }

   /**
    * Per-injection subcomponent for EditLocationActivity, whose only fragment entry is
    * EditLocationFragment.
    */
   private final class EditLocationActivitySubcomponentImpl implements EditLocationActivitySubcomponent {
      private javax.inject.Provider<EditLocationFragmentSubcomponent.Builder> editLocationFragmentSubcomponentBuilderProvider_;

      private EditLocationActivitySubcomponentImpl(DaggerAppComponent.EditLocationActivitySubcomponentBuilderImpl builder) {
         this.fragmentInjectorsSetup(builder);
      }

      private Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> fragmentInjectors() {
         return Collections.<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>singletonMap(EditLocationFragment.class, (javax.inject.Provider) this.editLocationFragmentSubcomponentBuilderProvider_);
      }

      private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
         return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.fragmentInjectors());
      }

      private void fragmentInjectorsSetup(DaggerAppComponent.EditLocationActivitySubcomponentBuilderImpl builder) {
         this.editLocationFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<EditLocationFragmentSubcomponent.Builder>() {
            @Override
            public EditLocationFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.EditLocationActivitySubcomponentImpl.this.new EditLocationFragmentSubcomponentBuilderImpl();
            }
         };
      }

      @Override
      public void inject(EditLocationActivity activity) {
         this.injectEditLocationActivity(activity);
      }

      /**
       * EditLocationActivity receives only the fragment dispatcher. The view model factory reaches
       * EditLocationFragment instead.
       */
      private EditLocationActivity injectEditLocationActivity(EditLocationActivity activity) {
         EditLocationActivityMembersInjector.injectFragmentInjector(activity, this.fragmentInjector());
         return activity;
      }

      /**
       * Made by its provider once per EditLocationFragment injection.
       */
      private final class EditLocationFragmentSubcomponentBuilderImpl extends EditLocationFragmentSubcomponent.Builder {
         private EditLocationFragment fragment;

         private EditLocationFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public EditLocationFragmentSubcomponent buildSubcomponent() {
            // Only an unseeded builder reaches the throw, because seedInstance rejects null.
            if(this.fragment == null) {
               throw new IllegalStateException(EditLocationFragment.class.getCanonicalName() + " must be set");
            } else {
               return EditLocationActivitySubcomponentImpl.this.new EditLocationFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(EditLocationFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      private final class EditLocationFragmentSubcomponentImpl implements EditLocationFragmentSubcomponent {
         private EditLocationFragmentSubcomponentImpl(DaggerAppComponent.EditLocationActivitySubcomponentImpl.EditLocationFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(EditLocationFragment fragment) {
            this.injectEditLocationFragment(fragment);
         }

         /**
          * The fragment gets the shared ViewModelProvider.Factory. Through it,
          * EditLocationViewModel is built with the App, AppSettings, LiveDataStore, both
          * repositories and WorkScheduler.
          */
         private EditLocationFragment injectEditLocationFragment(EditLocationFragment fragment) {
            EditLocationFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory)DaggerAppComponent.this.viewModelFactoryProvider_.get());
            return fragment;
         }
      }
   }

   /**
    * New builder per HomeActivity injection, the first entry put into the activity map.
    */
   private final class HomeActivitySubcomponentBuilderImpl extends HomeActivitySubcomponent.Builder {
      private HomeActivity activity;

      private HomeActivitySubcomponentBuilderImpl() {
      }

      @Override
      public dagger.android.AndroidInjector build() {
         return this.buildSubcomponent();
      }

      /**
       * Throws IllegalStateException unless seedInstance(HomeActivity) ran first.
       */
      public HomeActivitySubcomponent buildSubcomponent() {
         if(this.activity == null) {
            throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
         } else {
            return DaggerAppComponent.this.new HomeActivitySubcomponentImpl(this);
         }
      }

      /**
       * checkNotNull rejects a null HomeActivity, and the last call wins.
       */
      @Override
      public void seedInstance(HomeActivity activity) {
         this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      }
   }

   /**
    * Per-injection subcomponent for HomeActivity. It holds builder providers for its five child
    * fragment types, the largest fragment map in this component.
    */
   private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
      private javax.inject.Provider<MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider_;
      private javax.inject.Provider<DrawerSettingFragmentSubcomponent.Builder> drawerSettingFragmentSubcomponentBuilderProvider_;
      private javax.inject.Provider<WeatherFragmentSubcomponent.Builder> weatherFragmentSubcomponentBuilderProvider_;
      private javax.inject.Provider<LocationConfirmDialogSubcomponent.Builder> locationConfirmDialogSubcomponentBuilderProvider_;
      private javax.inject.Provider<SplashFragmentSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider_;

      private HomeActivitySubcomponentImpl(DaggerAppComponent.HomeActivitySubcomponentBuilderImpl builder) {
         this.fragmentInjectorsSetup(builder);
      }

      private Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> fragmentInjectors() {
         // The capacity hint of five matches the five put calls. LocationConfirmDialog sits in a
         // map keyed by Class<? extends Fragment>, which the key type only allows for a support
         // Fragment subclass.
         return dagger.internal.MapBuilder.<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5).put(MainFragment.class, (javax.inject.Provider) this.mainFragmentSubcomponentBuilderProvider_).put(DrawerSettingFragment.class, (javax.inject.Provider) this.drawerSettingFragmentSubcomponentBuilderProvider_).put(WeatherFragment.class, (javax.inject.Provider) this.weatherFragmentSubcomponentBuilderProvider_).put(LocationConfirmDialog.class, (javax.inject.Provider) this.locationConfirmDialogSubcomponentBuilderProvider_).put(SplashFragment.class, (javax.inject.Provider) this.splashFragmentSubcomponentBuilderProvider_).build();
      }

      private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
         return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.fragmentInjectors());
      }

      /**
       * Assigns all five providers from the constructor. Each get() yields a new builder, so two
       * WeatherFragment instances never share a fragment subcomponent.
       */
      private void fragmentInjectorsSetup(DaggerAppComponent.HomeActivitySubcomponentBuilderImpl builder) {
         this.mainFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<MainFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.HomeActivitySubcomponentImpl.this.new MainFragmentSubcomponentBuilderImpl();
            }
         };
         this.drawerSettingFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<DrawerSettingFragmentSubcomponent.Builder>() {
            @Override
            public DrawerSettingFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.HomeActivitySubcomponentImpl.this.new DrawerSettingFragmentSubcomponentBuilderImpl();
            }
         };
         this.weatherFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<WeatherFragmentSubcomponent.Builder>() {
            @Override
            public WeatherFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.HomeActivitySubcomponentImpl.this.new WeatherFragmentSubcomponentBuilderImpl();
            }
         };
         this.locationConfirmDialogSubcomponentBuilderProvider_ = new javax.inject.Provider<LocationConfirmDialogSubcomponent.Builder>() {
            @Override
            public LocationConfirmDialogSubcomponent.Builder get() {
               return DaggerAppComponent.HomeActivitySubcomponentImpl.this.new LocationConfirmDialogSubcomponentBuilderImpl();
            }
         };
         this.splashFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<SplashFragmentSubcomponent.Builder>() {
            @Override
            public SplashFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.HomeActivitySubcomponentImpl.this.new SplashFragmentSubcomponentBuilderImpl();
            }
         };
      }

      @Override
      public void inject(HomeActivity activity) {
         this.injectHomeActivity(activity);
      }

      /**
       * HomeActivity receives both the fragment dispatcher and the same ViewModelProvider.Factory
       * that its fragments get, so activity and fragments draw view models from one factory.
       */
      private HomeActivity injectHomeActivity(HomeActivity activity) {
         HomeActivityMembersInjector.injectFragmentInjector(activity, this.fragmentInjector());
         HomeActivityMembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory)DaggerAppComponent.this.viewModelFactoryProvider_.get());
         return activity;
      }

      /**
       * Builder for DrawerSettingFragment, created anew by its provider for each injection.
       */
      private final class DrawerSettingFragmentSubcomponentBuilderImpl extends DrawerSettingFragmentSubcomponent.Builder {
         private DrawerSettingFragment fragment;

         private DrawerSettingFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public DrawerSettingFragmentSubcomponent buildSubcomponent() {
            // Throws only for an unseeded builder, since seedInstance rejects null.
            if(this.fragment == null) {
               throw new IllegalStateException(DrawerSettingFragment.class.getCanonicalName() + " must be set");
            } else {
               return HomeActivitySubcomponentImpl.this.new DrawerSettingFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(DrawerSettingFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      private final class DrawerSettingFragmentSubcomponentImpl implements DrawerSettingFragmentSubcomponent {
         private DrawerSettingFragmentSubcomponentImpl(DaggerAppComponent.HomeActivitySubcomponentImpl.DrawerSettingFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(DrawerSettingFragment fragment) {
            this.injectDrawerSettingFragment(fragment);
         }

         /**
          * DrawerSettingFragment receives the shared view model factory and nothing else.
          */
         private DrawerSettingFragment injectDrawerSettingFragment(DrawerSettingFragment fragment) {
            DrawerSettingFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory)DaggerAppComponent.this.viewModelFactoryProvider_.get());
            return fragment;
         }
      }

      /**
       * Builder for LocationConfirmDialog. Its seeded field is named dialog rather than fragment,
       * but the check is the same.
       */
      private final class LocationConfirmDialogSubcomponentBuilderImpl extends LocationConfirmDialogSubcomponent.Builder {
         private LocationConfirmDialog dialog;

         private LocationConfirmDialogSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public LocationConfirmDialogSubcomponent buildSubcomponent() {
            if(this.dialog == null) {
               throw new IllegalStateException(LocationConfirmDialog.class.getCanonicalName() + " must be set");
            } else {
               return HomeActivitySubcomponentImpl.this.new LocationConfirmDialogSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(LocationConfirmDialog dialog) {
            this.dialog = dagger.internal.Preconditions.checkNotNull(dialog);
         }
      }

      /**
       * inject sets no members on LocationConfirmDialog. Its map entry lets the HomeActivity
       * dispatcher find a factory for the class.
       */
      private final class LocationConfirmDialogSubcomponentImpl implements LocationConfirmDialogSubcomponent {
         private LocationConfirmDialogSubcomponentImpl(DaggerAppComponent.HomeActivitySubcomponentImpl.LocationConfirmDialogSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(LocationConfirmDialog dialog) {
         }
      }

      /**
       * Builder for MainFragment, new per injection.
       */
      private final class MainFragmentSubcomponentBuilderImpl extends MainFragmentSubcomponent.Builder {
         private MainFragment fragment;

         private MainFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public MainFragmentSubcomponent buildSubcomponent() {
            if(this.fragment == null) {
               throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
            } else {
               return HomeActivitySubcomponentImpl.this.new MainFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(MainFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      private final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
         private MainFragmentSubcomponentImpl(DaggerAppComponent.HomeActivitySubcomponentImpl.MainFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(MainFragment fragment) {
            this.injectMainFragment(fragment);
         }

         /**
          * MainFragment receives the shared view model factory.
          */
         private MainFragment injectMainFragment(MainFragment fragment) {
            MainFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory)DaggerAppComponent.this.viewModelFactoryProvider_.get());
            return fragment;
         }
      }

      /**
       * Builder for SplashFragment, new per injection.
       */
      private final class SplashFragmentSubcomponentBuilderImpl extends SplashFragmentSubcomponent.Builder {
         private SplashFragment fragment;

         private SplashFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public SplashFragmentSubcomponent buildSubcomponent() {
            if(this.fragment == null) {
               throw new IllegalStateException(SplashFragment.class.getCanonicalName() + " must be set");
            } else {
               return HomeActivitySubcomponentImpl.this.new SplashFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(SplashFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      /**
       * inject sets nothing on SplashFragment. The entry exists so that dispatch finds
       * SplashFragment.class in the map.
       */
      private final class SplashFragmentSubcomponentImpl implements SplashFragmentSubcomponent {
         private SplashFragmentSubcomponentImpl(DaggerAppComponent.HomeActivitySubcomponentImpl.SplashFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(SplashFragment fragment) {
         }
      }

      /**
       * Builder for WeatherFragment, new per injection.
       */
      private final class WeatherFragmentSubcomponentBuilderImpl extends WeatherFragmentSubcomponent.Builder {
         private WeatherFragment fragment;

         private WeatherFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public WeatherFragmentSubcomponent buildSubcomponent() {
            if(this.fragment == null) {
               throw new IllegalStateException(WeatherFragment.class.getCanonicalName() + " must be set");
            } else {
               return HomeActivitySubcomponentImpl.this.new WeatherFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(WeatherFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      private final class WeatherFragmentSubcomponentImpl implements WeatherFragmentSubcomponent {
         private WeatherFragmentSubcomponentImpl(DaggerAppComponent.HomeActivitySubcomponentImpl.WeatherFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(WeatherFragment fragment) {
            this.injectWeatherFragment(fragment);
         }

         /**
          * WeatherFragment receives the shared view model factory, from which WeatherViewModel
          * gets AppSettings, RemoteConfigHelper, LiveDataStore and both repositories.
          */
         private WeatherFragment injectWeatherFragment(WeatherFragment fragment) {
            WeatherFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory)DaggerAppComponent.this.viewModelFactoryProvider_.get());
            return fragment;
         }
      }
   }

   /**
    * New builder per LocNotificationService injection from the service map.
    */
   private final class LocNotificationServiceSubcomponentBuilderImpl extends LocNotificationServiceSubcomponent.Builder {
      private LocNotificationService service;

      private LocNotificationServiceSubcomponentBuilderImpl() {
      }

      @Override
      public dagger.android.AndroidInjector build() {
         return this.buildSubcomponent();
      }

      /**
       * Throws IllegalStateException unless seedInstance(LocNotificationService) ran first.
       */
      public LocNotificationServiceSubcomponent buildSubcomponent() {
         if(this.service == null) {
            throw new IllegalStateException(LocNotificationService.class.getCanonicalName() + " must be set");
         } else {
            return DaggerAppComponent.this.new LocNotificationServiceSubcomponentImpl(this);
         }
      }

      /**
       * checkNotNull rejects a null service; a later call replaces it.
       */
      @Override
      public void seedInstance(LocNotificationService service) {
         this.service = dagger.internal.Preconditions.checkNotNull(service);
      }
   }

   /**
    * Service subcomponent with no children. It only forwards two singletons.
    */
   private final class LocNotificationServiceSubcomponentImpl implements LocNotificationServiceSubcomponent {
      private LocNotificationServiceSubcomponentImpl(DaggerAppComponent.LocNotificationServiceSubcomponentBuilderImpl builder) {
      }

      @Override
      public void inject(LocNotificationService service) {
         this.injectLocNotificationService(service);
      }

      /**
       * The member injector method named injectData is the one that receives AppSettings.
       * ForecastRepository goes through injectWeatherRepository.
       */
      private LocNotificationService injectLocNotificationService(LocNotificationService service) {
         LocNotificationServiceMembersInjector.injectData(service, (AppSettings)DaggerAppComponent.this.cityRepositoryProvider_.get());
         LocNotificationServiceMembersInjector.injectWeatherRepository(service, (ForecastRepository)DaggerAppComponent.this.weatherLocalRepositoryProvider_.get());
         return service;
      }
   }

   /**
    * New builder per NotificationService injection. Its provider is the first field assigned in
    * initialize.
    */
   private final class NotificationServiceSubcomponentBuilderImpl extends NotificationServiceSubcomponent.Builder {
      private NotificationService service;

      private NotificationServiceSubcomponentBuilderImpl() {
      }

      @Override
      public dagger.android.AndroidInjector build() {
         return this.buildSubcomponent();
      }

      /**
       * Throws IllegalStateException unless seedInstance(NotificationService) ran first.
       */
      public NotificationServiceSubcomponent buildSubcomponent() {
         if(this.service == null) {
            throw new IllegalStateException(NotificationService.class.getCanonicalName() + " must be set");
         } else {
            return DaggerAppComponent.this.new NotificationServiceSubcomponentImpl(this);
         }
      }

      /**
       * checkNotNull rejects null before the service is kept.
       */
      @Override
      public void seedInstance(NotificationService service) {
         this.service = dagger.internal.Preconditions.checkNotNull(service);
      }
   }

   /**
    * Stateless service subcomponent, built once per NotificationService injection.
    */
   private final class NotificationServiceSubcomponentImpl implements NotificationServiceSubcomponent {
      private NotificationServiceSubcomponentImpl(DaggerAppComponent.NotificationServiceSubcomponentBuilderImpl builder) {
      }

      @Override
      public void inject(NotificationService service) {
         this.injectNotificationService(service);
      }

      /**
       * Unlike the other two services, this one gets LiveDataStore rather than ForecastRepository
       * through the method named injectWeatherRepository. AppSettings goes in through
       * injectPreferences.
       */
      private NotificationService injectNotificationService(NotificationService service) {
         NotificationServiceMembersInjector.injectWeatherRepository(service, (LiveDataStore)DaggerAppComponent.this.appRepositoryProvider_.get());
         NotificationServiceMembersInjector.injectPreferences(service, (AppSettings)DaggerAppComponent.this.cityRepositoryProvider_.get());
         return service;
      }
   }

   /**
    * New builder per SettingActivity injection.
    */
   private final class SettingActivitySubcomponentBuilderImpl extends SettingActivitySubcomponent.Builder {
      private SettingActivity activity;

      private SettingActivitySubcomponentBuilderImpl() {
      }

      @Override
      public dagger.android.AndroidInjector build() {
         return this.buildSubcomponent();
      }

      /**
       * Throws IllegalStateException unless seedInstance(SettingActivity) ran first.
       */
      public SettingActivitySubcomponent buildSubcomponent() {
         if(this.activity == null) {
            throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
         } else {
            return DaggerAppComponent.this.new SettingActivitySubcomponentImpl(this);
         }
      }

      /**
       * checkNotNull rejects a null activity, and the latest call wins.
       */
      @Override
      public void seedInstance(SettingActivity activity) {
         this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      }
   }

   /**
    * Per-injection subcomponent for SettingActivity, with SettingFragment as its only fragment
    * entry.
    */
   private final class SettingActivitySubcomponentImpl implements SettingActivitySubcomponent {
      private javax.inject.Provider<SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider_;

      private SettingActivitySubcomponentImpl(DaggerAppComponent.SettingActivitySubcomponentBuilderImpl builder) {
         this.fragmentInjectorsSetup(builder);
      }

      private Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> fragmentInjectors() {
         return Collections.<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>singletonMap(SettingFragment.class, (javax.inject.Provider) this.settingFragmentSubcomponentBuilderProvider_);
      }

      private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
         return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.fragmentInjectors());
      }

      private void fragmentInjectorsSetup(DaggerAppComponent.SettingActivitySubcomponentBuilderImpl builder) {
         this.settingFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<SettingFragmentSubcomponent.Builder>() {
            @Override
            public SettingFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.SettingActivitySubcomponentImpl.this.new SettingFragmentSubcomponentBuilderImpl();
            }
         };
      }

      @Override
      public void inject(SettingActivity activity) {
         this.injectSettingActivity(activity);
      }

      /**
       * SettingActivity receives only the fragment dispatcher. SettingFragment gets the view model
       * factory.
       */
      private SettingActivity injectSettingActivity(SettingActivity activity) {
         SettingActivityMembersInjector.injectFragmentInjector(activity, this.fragmentInjector());
         return activity;
      }

      /**
       * Builder for SettingFragment, new per injection.
       */
      private final class SettingFragmentSubcomponentBuilderImpl extends SettingFragmentSubcomponent.Builder {
         private SettingFragment fragment;

         private SettingFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public SettingFragmentSubcomponent buildSubcomponent() {
            // Reached only when build() runs on a builder never given a fragment.
            if(this.fragment == null) {
               throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
            } else {
               return SettingActivitySubcomponentImpl.this.new SettingFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(SettingFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      private final class SettingFragmentSubcomponentImpl implements SettingFragmentSubcomponent {
         private SettingFragmentSubcomponentImpl(DaggerAppComponent.SettingActivitySubcomponentImpl.SettingFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(SettingFragment fragment) {
            this.injectSettingFragment(fragment);
         }

         /**
          * SettingFragment gets the shared factory, through which SettingViewModel receives the
          * App, AppSettings, LiveDataStore, both repositories and WorkScheduler.
          */
         private SettingFragment injectSettingFragment(SettingFragment fragment) {
            SettingFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory)DaggerAppComponent.this.viewModelFactoryProvider_.get());
            return fragment;
         }
      }
   }

   /**
    * New builder per ThemeStyleActivity injection.
    */
   private final class ThemeStyleActivitySubcomponentBuilderImpl extends ThemeStyleActivitySubcomponent.Builder {
      private ThemeStyleActivity activity;

      private ThemeStyleActivitySubcomponentBuilderImpl() {
      }

      @Override
      public dagger.android.AndroidInjector build() {
         return this.buildSubcomponent();
      }

      /**
       * Throws IllegalStateException unless seedInstance(ThemeStyleActivity) ran first.
       */
      public ThemeStyleActivitySubcomponent buildSubcomponent() {
         if(this.activity == null) {
            throw new IllegalStateException(ThemeStyleActivity.class.getCanonicalName() + " must be set");
         } else {
            return DaggerAppComponent.this.new ThemeStyleActivitySubcomponentImpl(this);
         }
      }

      /**
       * checkNotNull rejects null; a later call replaces the activity.
       */
      @Override
      public void seedInstance(ThemeStyleActivity activity) {
         this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      }
   }

   /**
    * Per-injection subcomponent for ThemeStyleActivity, holding builder providers for three style
    * fragments.
    */
   private final class ThemeStyleActivitySubcomponentImpl implements ThemeStyleActivitySubcomponent {
      private javax.inject.Provider<StyleFragmentSubcomponent.Builder> styleFragmentSubcomponentBuilderProvider_;
      private javax.inject.Provider<WidgetStyleFragmentSubcomponent.Builder> widgetStyleFragmentSubcomponentBuilderProvider_;
      private javax.inject.Provider<NotificationStyleFragmentSubcomponent.Builder> notificationStyleFragmentSubcomponentBuilderProvider_;

      private ThemeStyleActivitySubcomponentImpl(DaggerAppComponent.ThemeStyleActivitySubcomponentBuilderImpl builder) {
         this.fragmentInjectorsSetup(builder);
      }

      private Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> fragmentInjectors() {
         // The capacity hint of three matches the three puts. The third key is
         // NotificationStytleFragment, paired with the NotificationStyleFragmentSubcomponent
         // provider; the two spellings name different types, so both must be kept together.
         return dagger.internal.MapBuilder.<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(StyleFragment.class, (javax.inject.Provider) this.styleFragmentSubcomponentBuilderProvider_).put(WidgetStyleFragment.class, (javax.inject.Provider) this.widgetStyleFragmentSubcomponentBuilderProvider_).put(NotificationStytleFragment.class, (javax.inject.Provider) this.notificationStyleFragmentSubcomponentBuilderProvider_).build();
      }

      private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
         return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.fragmentInjectors());
      }

      /**
       * Runs from the constructor, so all three providers are set before the map is first built in
       * injectThemeStyleActivity.
       */
      private void fragmentInjectorsSetup(DaggerAppComponent.ThemeStyleActivitySubcomponentBuilderImpl builder) {
         this.styleFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<StyleFragmentSubcomponent.Builder>() {
            @Override
            public StyleFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.ThemeStyleActivitySubcomponentImpl.this.new StyleFragmentSubcomponentBuilderImpl();
            }
         };
         this.widgetStyleFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<WidgetStyleFragmentSubcomponent.Builder>() {
            @Override
            public WidgetStyleFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.ThemeStyleActivitySubcomponentImpl.this.new WidgetStyleFragmentSubcomponentBuilderImpl();
            }
         };
         this.notificationStyleFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<NotificationStyleFragmentSubcomponent.Builder>() {
            @Override
            public NotificationStyleFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.ThemeStyleActivitySubcomponentImpl.this.new NotificationStyleFragmentSubcomponentBuilderImpl();
            }
         };
      }

      @Override
      public void inject(ThemeStyleActivity activity) {
         this.injectThemeStyleActivity(activity);
      }

      /**
       * ThemeStyleActivity's member injector sets the fragment dispatcher through a method named
       * injectMembers, rather than the injectFragmentInjector name used by most activities.
       */
      private ThemeStyleActivity injectThemeStyleActivity(ThemeStyleActivity activity) {
         ThemeStyleActivityMembersInjector.injectMembers(activity, this.fragmentInjector());
         return activity;
      }

      /**
       * Builder for NotificationStytleFragment. Its own type names use the NotificationStyle
       * spelling.
       */
      private final class NotificationStyleFragmentSubcomponentBuilderImpl extends NotificationStyleFragmentSubcomponent.Builder {
         private NotificationStytleFragment fragment;

         private NotificationStyleFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public NotificationStyleFragmentSubcomponent buildSubcomponent() {
            // The message uses the canonical name of NotificationStytleFragment, so it shows that
            // class's spelling.
            if(this.fragment == null) {
               throw new IllegalStateException(NotificationStytleFragment.class.getCanonicalName() + " must be set");
            } else {
               return ThemeStyleActivitySubcomponentImpl.this.new NotificationStyleFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(NotificationStytleFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      private final class NotificationStyleFragmentSubcomponentImpl implements NotificationStyleFragmentSubcomponent {
         private NotificationStyleFragmentSubcomponentImpl(DaggerAppComponent.ThemeStyleActivitySubcomponentImpl.NotificationStyleFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(NotificationStytleFragment fragment) {
            this.injectNotificationStytleFragment(fragment);
         }

         /**
          * NotificationStytleFragment receives the shared view model factory.
          */
         private NotificationStytleFragment injectNotificationStytleFragment(NotificationStytleFragment fragment) {
            NotificationStytleFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory)DaggerAppComponent.this.viewModelFactoryProvider_.get());
            return fragment;
         }
      }

      /**
       * Builder for StyleFragment, new per injection.
       */
      private final class StyleFragmentSubcomponentBuilderImpl extends StyleFragmentSubcomponent.Builder {
         private StyleFragment fragment;

         private StyleFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public StyleFragmentSubcomponent buildSubcomponent() {
            if(this.fragment == null) {
               throw new IllegalStateException(StyleFragment.class.getCanonicalName() + " must be set");
            } else {
               return ThemeStyleActivitySubcomponentImpl.this.new StyleFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(StyleFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      /**
       * inject sets nothing on StyleFragment. The map entry lets the ThemeStyleActivity dispatcher
       * find a factory for the class.
       */
      private final class StyleFragmentSubcomponentImpl implements StyleFragmentSubcomponent {
         private StyleFragmentSubcomponentImpl(DaggerAppComponent.ThemeStyleActivitySubcomponentImpl.StyleFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(StyleFragment fragment) {
         }
      }

      /**
       * Builder for WidgetStyleFragment, new per injection.
       */
      private final class WidgetStyleFragmentSubcomponentBuilderImpl extends WidgetStyleFragmentSubcomponent.Builder {
         private WidgetStyleFragment fragment;

         private WidgetStyleFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public WidgetStyleFragmentSubcomponent buildSubcomponent() {
            if(this.fragment == null) {
               throw new IllegalStateException(WidgetStyleFragment.class.getCanonicalName() + " must be set");
            } else {
               return ThemeStyleActivitySubcomponentImpl.this.new WidgetStyleFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(WidgetStyleFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      private final class WidgetStyleFragmentSubcomponentImpl implements WidgetStyleFragmentSubcomponent {
         private WidgetStyleFragmentSubcomponentImpl(DaggerAppComponent.ThemeStyleActivitySubcomponentImpl.WidgetStyleFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(WidgetStyleFragment fragment) {
            this.injectWidgetStyleFragment(fragment);
         }

         /**
          * WidgetStyleFragment gets the shared view model factory through a method named
          * injectMembers.
          */
         private WidgetStyleFragment injectWidgetStyleFragment(WidgetStyleFragment fragment) {
            WidgetStyleFragmentMembersInjector.injectMembers(fragment, (ViewModelProvider.Factory)DaggerAppComponent.this.viewModelFactoryProvider_.get());
            return fragment;
         }
      }
   }

   /**
    * Implements ViewModelComponent.Factory, yet its single method is build(). Each call returns a
    * new ViewModelComponentImpl, and the builder itself holds no state.
    */
   private final class ViewModelComponentBuilderImpl implements ViewModelComponent.Factory {
      private ViewModelComponentBuilderImpl() {
      }

      @Override
      public ViewModelComponent build() {
         // Not cached. Repeated calls to viewModelComponentBuilderProvider_.get().build() give
         // separate component objects that still share the root's singletons.
         return new DaggerAppComponent.ViewModelComponentImpl(this);
      }
   }

   /**
    * Keeps no view model itself. Each method passes arguments to a static factory or constructor
    * at call time. Every argument comes from a memoized root provider or the app field, so view
    * models of any kind share one AppSettings, one ForecastRepository and so on.
    */
   private final class ViewModelComponentImpl implements ViewModelComponent {
      private ViewModelComponentImpl(DaggerAppComponent.ViewModelComponentBuilderImpl builder) {
      }

      @Override
      public HomeViewModel homeViewModel() {
         // The four arguments are all of distinct types, so accidentally reordering them would
         // fail to compile rather than pass the wrong object.
         return HomeViewModelFactory.newInstance((AppSettings)DaggerAppComponent.this.cityRepositoryProvider_.get(), (LiveDataStore)DaggerAppComponent.this.appRepositoryProvider_.get(), (LocationRepository)DaggerAppComponent.this.weatherRemoteRepositoryProvider_.get(), (RemoteConfigHelper)DaggerAppComponent.this.settingsRepositoryProvider_.get());
      }

      @Override
      public WeatherViewModel weatherViewModel() {
         // Five arguments of distinct types, in this order: AppSettings, RemoteConfigHelper,
         // LiveDataStore, ForecastRepository and LocationRepository.
         return WeatherViewModelFactory.newInstance((AppSettings)DaggerAppComponent.this.cityRepositoryProvider_.get(), (RemoteConfigHelper)DaggerAppComponent.this.settingsRepositoryProvider_.get(), (LiveDataStore)DaggerAppComponent.this.appRepositoryProvider_.get(), (ForecastRepository)DaggerAppComponent.this.weatherLocalRepositoryProvider_.get(), (LocationRepository)DaggerAppComponent.this.weatherRemoteRepositoryProvider_.get());
      }

      @Override
      public CitySearchViewModel citySearchViewModel() {
         // City search takes settings and both repositories but neither LiveDataStore nor
         // RemoteConfigHelper.
         return CitySearchViewModel_Factory.newInstance((AppSettings)DaggerAppComponent.this.cityRepositoryProvider_.get(), (ForecastRepository)DaggerAppComponent.this.weatherLocalRepositoryProvider_.get(), (LocationRepository)DaggerAppComponent.this.weatherRemoteRepositoryProvider_.get());
      }

      @Override
      public SettingViewModel settingViewModel() {
         // The App goes first as a plain reference, followed by five providers. This is one of
         // only two view models here that receive WorkScheduler.
         return SettingViewModel_Factory.newSettingViewModel(DaggerAppComponent.this.app, (AppSettings)DaggerAppComponent.this.cityRepositoryProvider_.get(), (LiveDataStore)DaggerAppComponent.this.appRepositoryProvider_.get(), (ForecastRepository)DaggerAppComponent.this.weatherLocalRepositoryProvider_.get(), (LocationRepository)DaggerAppComponent.this.weatherRemoteRepositoryProvider_.get(), (WorkScheduler)DaggerAppComponent.this.workManagerProvider_.get());
      }

      @Override
      public RadarViewModel radarViewModel() {
         // Radar depends only on LiveDataStore.
         return RadarViewModelFactory.newInstance((LiveDataStore)DaggerAppComponent.this.appRepositoryProvider_.get());
      }

      @Override
      public DailyForecastViewModel dailyForecastViewModel() {
         // This factory's method is named of rather than newInstance. It takes AppSettings and
         // ForecastRepository.
         return DailyForecastViewModelFactory.of((AppSettings)DaggerAppComponent.this.cityRepositoryProvider_.get(), (ForecastRepository)DaggerAppComponent.this.weatherLocalRepositoryProvider_.get());
      }

      @Override
      public EditLocationViewModel editLocationViewModel() {
         // Takes the same six arguments, in the same order, as settingViewModel.
         return EditLocationViewModel_Factory.newEditLocationViewModel(DaggerAppComponent.this.app, (AppSettings)DaggerAppComponent.this.cityRepositoryProvider_.get(), (LiveDataStore)DaggerAppComponent.this.appRepositoryProvider_.get(), (ForecastRepository)DaggerAppComponent.this.weatherLocalRepositoryProvider_.get(), (LocationRepository)DaggerAppComponent.this.weatherRemoteRepositoryProvider_.get(), (WorkScheduler)DaggerAppComponent.this.workManagerProvider_.get());
      }

      @Override
      public DailyDetailViewModel dailyDetailViewModel() {
         // Like radarViewModel, this depends only on LiveDataStore.
         return DailyDetailViewModel_Factory.newInstance((LiveDataStore)DaggerAppComponent.this.appRepositoryProvider_.get());
      }

      @Override
      public StyleViewModel styleViewModel() {
         // Built with new directly, not through a factory class. It takes the App and AppSettings.
         return new StyleViewModel(DaggerAppComponent.this.app, (AppSettings)DaggerAppComponent.this.cityRepositoryProvider_.get());
      }
   }

   /**
    * New builder per WeatherRadarActivity injection.
    */
   private final class WeatherRadarActivitySubcomponentBuilderImpl extends WeatherRadarActivitySubcomponent.Builder {
      private WeatherRadarActivity activity;

      private WeatherRadarActivitySubcomponentBuilderImpl() {
      }

      @Override
      public dagger.android.AndroidInjector build() {
         return this.buildSubcomponent();
      }

      /**
       * Throws IllegalStateException unless seedInstance(WeatherRadarActivity) ran first.
       */
      public WeatherRadarActivitySubcomponent buildSubcomponent() {
         if(this.activity == null) {
            throw new IllegalStateException(WeatherRadarActivity.class.getCanonicalName() + " must be set");
         } else {
            return DaggerAppComponent.this.new WeatherRadarActivitySubcomponentImpl(this);
         }
      }

      /**
       * checkNotNull rejects null; a later call replaces the activity.
       */
      @Override
      public void seedInstance(WeatherRadarActivity activity) {
         this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      }
   }

   /**
    * Per-injection subcomponent for WeatherRadarActivity, with providers for its two radar
    * fragments.
    */
   private final class WeatherRadarActivitySubcomponentImpl implements WeatherRadarActivitySubcomponent {
      private javax.inject.Provider<RadarDarkSkyFragmentSubcomponent.Builder> radarDarkSkyFragmentSubcomponentBuilderProvider_;
      private javax.inject.Provider<RadarFragmentSubcomponent.Builder> radarFragmentSubcomponentBuilderProvider_;

      private WeatherRadarActivitySubcomponentImpl(DaggerAppComponent.WeatherRadarActivitySubcomponentBuilderImpl builder) {
         this.fragmentInjectorsSetup(builder);
      }

      private Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> fragmentInjectors() {
         // The capacity hint of two matches the RadarDarkSkyFragment and RadarFragment entries.
         return dagger.internal.MapBuilder.<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(RadarDarkSkyFragment.class, (javax.inject.Provider) this.radarDarkSkyFragmentSubcomponentBuilderProvider_).put(RadarFragment.class, (javax.inject.Provider) this.radarFragmentSubcomponentBuilderProvider_).build();
      }

      private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
         return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.fragmentInjectors());
      }

      private void fragmentInjectorsSetup(DaggerAppComponent.WeatherRadarActivitySubcomponentBuilderImpl builder) {
         this.radarDarkSkyFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<RadarDarkSkyFragmentSubcomponent.Builder>() {
            @Override
            public RadarDarkSkyFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.WeatherRadarActivitySubcomponentImpl.this.new RadarDarkSkyFragmentSubcomponentBuilderImpl();
            }
         };
         this.radarFragmentSubcomponentBuilderProvider_ = new javax.inject.Provider<RadarFragmentSubcomponent.Builder>() {
            @Override
            public RadarFragmentSubcomponent.Builder get() {
               return DaggerAppComponent.WeatherRadarActivitySubcomponentImpl.this.new RadarFragmentSubcomponentBuilderImpl();
            }
         };
      }

      @Override
      public void inject(WeatherRadarActivity activity) {
         this.injectWeatherRadarActivity(activity);
      }

      /**
       * Besides the fragment dispatcher, this activity receives the RemoteConfigHelper singleton
       * through the method named injectSettings. Neither of its fragments gets anything.
       */
      private WeatherRadarActivity injectWeatherRadarActivity(WeatherRadarActivity activity) {
         WeatherRadarActivity_MembersInjector.injectFragmentInjector(activity, this.fragmentInjector());
         WeatherRadarActivity_MembersInjector.injectSettings(activity, (RemoteConfigHelper)DaggerAppComponent.this.settingsRepositoryProvider_.get());
         return activity;
      }

      /**
       * Builder for RadarDarkSkyFragment, new per injection.
       */
      private final class RadarDarkSkyFragmentSubcomponentBuilderImpl extends RadarDarkSkyFragmentSubcomponent.Builder {
         private RadarDarkSkyFragment fragment;

         private RadarDarkSkyFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public RadarDarkSkyFragmentSubcomponent buildSubcomponent() {
            if(this.fragment == null) {
               throw new IllegalStateException(RadarDarkSkyFragment.class.getCanonicalName() + " must be set");
            } else {
               return WeatherRadarActivitySubcomponentImpl.this.new RadarDarkSkyFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(RadarDarkSkyFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      /**
       * inject sets nothing on RadarDarkSkyFragment. The entry lets the dispatcher find a factory
       * for the class.
       */
      private final class RadarDarkSkyFragmentSubcomponentImpl implements RadarDarkSkyFragmentSubcomponent {
         private RadarDarkSkyFragmentSubcomponentImpl(DaggerAppComponent.WeatherRadarActivitySubcomponentImpl.RadarDarkSkyFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(RadarDarkSkyFragment fragment) {
         }
      }

      /**
       * Builder for RadarFragment, new per injection.
       */
      private final class RadarFragmentSubcomponentBuilderImpl extends RadarFragmentSubcomponent.Builder {
         private RadarFragment fragment;

         private RadarFragmentSubcomponentBuilderImpl() {
         }

         @Override
         public dagger.android.AndroidInjector build() {
            return this.buildSubcomponent();
         }

         public RadarFragmentSubcomponent buildSubcomponent() {
            if(this.fragment == null) {
               throw new IllegalStateException(RadarFragment.class.getCanonicalName() + " must be set");
            } else {
               return WeatherRadarActivitySubcomponentImpl.this.new RadarFragmentSubcomponentImpl(this);
            }
         }

         @Override
         public void seedInstance(RadarFragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
         }
      }

      /**
       * As with RadarDarkSkyFragment, inject sets no members here. The subcomponent exists so
       * RadarFragment.class resolves in this activity's map.
       */
      private final class RadarFragmentSubcomponentImpl implements RadarFragmentSubcomponent {
         private RadarFragmentSubcomponentImpl(DaggerAppComponent.WeatherRadarActivitySubcomponentImpl.RadarFragmentSubcomponentBuilderImpl builder) {
         }

         @Override
         public void inject(RadarFragment fragment) {
         }
      }
   }
}
