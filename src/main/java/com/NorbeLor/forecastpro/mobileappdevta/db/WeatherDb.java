/*
 * Room database declaration that registers the five weather entity classes at schema version 8 and
 * exposes WeatherDao, whose implementation Room generates. It also defines a migration object from
 * version 1 to version 2 whose migrate method leaves the schema unchanged.
 */
package com.NorbeLor.forecastpro.mobileappdevta.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;

import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

@Database(entities = {CityModel.class, LocationModel.class, CurrentConditionModel.class, HourlyForecastModel.class, DailyForecastModel.class}, version = 8)
public abstract class WeatherDb extends RoomDatabase {
    public abstract WeatherDao weatherDao();

    // The empty migrate body lets Room treat the 1 to 2 step as valid without altering any table
    // when this migration is used.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nothing to migrate.
        }
    };
}
