/*
 * Supplies the theme lists for both style tabs and applies a chosen notification theme. Each list
 * getter builds a fixed list and returns it in a new LiveData whose value is already set. Nothing
 * is cached between calls, and the caller receives the list as soon as it observes. applyTheme
 * saves the theme, then either switches the notification on and starts the service, or tells the
 * running service about the switch.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.AppolloWidget;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClassicWeatherWidget21;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClassicWeatherWidget41;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClassicWeatherWidget42;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClockSenseWidget;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.NormalWeatherWidget42;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.WeatherDailyWidget;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.WeatherTransparentDailyWidget;
import com.NorbeLor.forecastpro.mobileappdevta.model.NotificationThemeModel;
import com.NorbeLor.forecastpro.mobileappdevta.model.ThemeEntry;
import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.service.notification.NotificationStyle;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.live.radar.weather.forecast.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StyleViewModel extends AndroidViewModel {
    private AppSettings settings;

    /**
     * Built through injection with the App and AppSettings; the settings instance is used only to
     * toggle the notification.
     */
    @Inject
    public StyleViewModel(@NonNull App application, AppSettings settings) {
        super(application);
        this.settings = settings;
    }

    /**
     * setValue needs the main thread, and the fragments call this from onActivityCreated, which
     * runs there.
     */
    LiveData<List<NotificationThemeModel>> getThemeModels(){
        MutableLiveData<List<NotificationThemeModel>> data = new MutableLiveData<>();
        List<NotificationThemeModel> themes = new ArrayList<>();
        // Ids do not follow list order: the third preview carries id 3 and the fourth,
        // notification_4.jpg, carries id 2. applyTheme stores this id, not the position.
        themes.add(new NotificationThemeModel(0, "Hoeel", 1, "file:///android_asset/image/notification_1.jpg", null, 0, null));
        themes.add(new NotificationThemeModel(1, "Hoeel", 1, "file:///android_asset/image/notification_2.jpg", null, 0, null));
        themes.add(new NotificationThemeModel(3, "Hoeel", 1, "file:///android_asset/image/notification_3.jpg", null, 0, null));
        themes.add(new NotificationThemeModel(2, "Hoeel", 1, "file:///android_asset/image/notification_4.jpg", null, 0, null));
        data.setValue(themes);
        return data;
    }

    LiveData<List<ThemeEntry>> getWidgetModels(){
        MutableLiveData<List<ThemeEntry>> data = new MutableLiveData<>();
        List<ThemeEntry> themes = new ArrayList<>();
        // Each entry names a preview drawable and the widget provider class that
        // WidgetStyleFragment turns into a ComponentName when pinning; ids run 0 to 7 in list
        // order.
        themes.add(new ThemeEntry(0, "Moment", 1, R.drawable.widget_4x1_transparent, null, 0, null, ClassicWeatherWidget41.class));
        themes.add(new ThemeEntry(1, "Zing", 1, R.drawable.widget_4x2_transparent_5, null, 0, null, WeatherTransparentDailyWidget.class));
        themes.add(new ThemeEntry(2, "Eternity", 1, R.drawable.widget_sense, null, 0, null, ClockSenseWidget.class));
        themes.add(new ThemeEntry(3, "Apollo", 1, R.drawable.widget_preview_appollo, null, 0, null, AppolloWidget.class));
        themes.add(new ThemeEntry(4, "Fantastic", 1, R.drawable.widget_4x2_normal_5, null, 0, null, WeatherDailyWidget.class));
        themes.add(new ThemeEntry(5, "Paradise", 1, R.drawable.widget_4x2_normal, null, 0, null, NormalWeatherWidget42.class));
        themes.add(new ThemeEntry(6, "Little Moment", 1, R.drawable.widget_2x1_transparent, null, 0, null, ClassicWeatherWidget21.class));
        themes.add(new ThemeEntry(7, "Cosy", 1, R.drawable.widget_4x2_transparent, null, 0, null, ClassicWeatherWidget42.class));

        data.setValue(themes);
        return data;
    }

    void applyTheme(@NotificationStyle int theme){
        AppSettings.setNotificationTheme(getApplication(), theme);
        // On the off path, startIfEnabled is called only after toggleNotification, so it runs with
        // the notification already switched on.
        if(!AppSettings.isNotificationOn(getApplication())){
            // Turn the notification on so the chosen theme becomes visible
            settings.toggleNotification();
            NotificationService.startIfEnabled(getApplication());
        }else {
            NotificationService.sendThemeSwitch(getApplication());
        }
    }
}
