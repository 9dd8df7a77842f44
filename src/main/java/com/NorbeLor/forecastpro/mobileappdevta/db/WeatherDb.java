package com.NorbeLor.forecastpro.mobileappdevta.db;

import android.arch.b.b.w;

import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

@android.arch.b.b.c_2(a = {CityModel.class, LocationModel.class, CurrentConditionModel.class, HourlyForecastModel.class, DailyForecastModel.class}, b = 8)
public abstract class WeatherDb extends w {
    // Single accessor for all queries and inserts on the five model tables.
    public abstract WeatherDao weatherDao();

    // Step from 1 to 2 changes no schema, so stored rows carry over as they are.
    public static final android.arch.b.b.a.a_2 MIGRATION_1_2 = new android.arch.b.b.a.a_2(1, 2) {
        @Override
        public void a(android.arch.b.a.c_2 database) {
            // Nothing to migrate.
        }
    };
}
