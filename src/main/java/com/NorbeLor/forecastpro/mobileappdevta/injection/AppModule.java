/*
 * Provides the app-wide objects of the root Dagger graph: the Room database and its DAO, settings,
 * live-data store, work scheduler, remote config, Context and the Retrofit weather API. Network
 * objects form a chain: a plain OkHttp client, a second client derived from it with the API-key
 * interceptor, and the Retrofit service built on that second client. Every @Provides method is
 * @Singleton, so the component builds each result at most once and shares it.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.support.annotation.NonNull;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.network.ApiKeyInterceptor;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.NorbeLor.forecastpro.mobileappdevta.di.component.ViewModelComponent;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDao;
import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDb;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.viewmodel.ViewModelFactory;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.AccuWeatherApi;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(subcomponents = ViewModelComponent.class)
public class AppModule {

    @Provides
    @Singleton
    WeatherDb provideWeatherDb(App app) {
        // The file name fixes where the data lives; with destructive fallback, a schema version
        // change that has no migration drops and recreates the tables, so stored weather is lost
        // rather than the app crashing.
        return Room.databaseBuilder(app, WeatherDb.class, "NSWeather.db")
                .fallbackToDestructiveMigration().build();
    }

    @Provides
    @Singleton
    AppSettings provideSettings() {
        return AppSettings.getInstance();
    }

    @Provides
    @Singleton
    WeatherDao provideWeatherDao(WeatherDb db) {
        return db.weatherDao();
    }

    @Provides
    @Singleton
    ViewModelProvider.Factory provideViewModelFactory(ViewModelComponent.Factory factory) {
        // Built once, since this binding is a singleton; the returned factory keeps that one
        // ViewModelComponent.
        return new ViewModelFactory(factory.build());
    }

    @NonNull
    static OkHttpClient.Builder provideOkHttpBuilder(OkHttpClient client, Interceptor apiKeyInterceptor) {
        // newBuilder shares the base client's connection pool and dispatcher, and the interceptor
        // is added only to this copy, so the base client is left unchanged.
        return client.newBuilder().addInterceptor(apiKeyInterceptor);
    }

    @Provides
    @Singleton
    @Named("base_client")
    OkHttpClient provideBaseClient() {
        return new OkHttpClient.Builder().build();
    }

    @Provides
    @Singleton
    @Named("acc_okclient")
    OkHttpClient provideAccuClient(@Named("base_client")
                                OkHttpClient client, ApiKeyInterceptor interceptor) {

        return provideOkHttpBuilder(client, interceptor).build();
    }

    @Provides
    @Singleton
    LiveDataStore provideLocalSource() {
        return LiveDataStore.getInstance();
    }

    @Provides
    @Singleton
    WorkScheduler provideWorkScheduler() {
        return WorkScheduler.getInstance();
    }

    @Provides
    @Singleton
    FirebaseRemoteConfig provideRemoteConfig() {

        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSetting = new FirebaseRemoteConfigSettings
                .Builder().setDeveloperModeEnabled(false).build();

        remoteConfig.setConfigSettings(configSetting);
        // Defaults are set before the instance is returned, so getters yield the bundled XML
        // values until fetched values are activated.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);

        return remoteConfig;
    }

    @Provides
    @Singleton
    Context provideContext(App app) {
        return app;
    }

    @Provides
    @Singleton
    AccuWeatherApi provideAccuWeatherApi(@Named("acc_okclient") OkHttpClient client) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("accuweather.url", "https://api.accuweather.com/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(AccuWeatherApi.class);
    }
}
