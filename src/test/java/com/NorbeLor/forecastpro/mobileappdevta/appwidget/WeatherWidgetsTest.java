/*
 * Each test sets a temperature unit and creates one widget provider through Robolectric's
 * AppWidgetManager shadow. It checks that onUpdate enqueued the remote-update unique work and
 * cancels all work. It then calls RemoteData.deliverParis() to fill the widget with one known
 * forecast. The helpers read the resulting views: texts by id, the resource an ImageView's
 * drawable came from, the weekday labels of the daily grid, and the activity a click starts.
 */
package com.NorbeLor.forecastpro.mobileappdevta.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.settings.TempUnit;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.work.RemoteData;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.live.radar.weather.forecast.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The eight home-screen widgets, placed as a launcher places them and filled by the remote update's data path. */
@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetsTest {
    private final App app = App.getInstance();
    /**
     * Through this shadow, createWidget and getViewFor act as a launcher that places and shows a
     * widget.
     */
    private final ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
    private View widget;

    @Before
    public void setUp() throws Exception {
        StandIn.prepare();
        // A fixed time keeps the expected weekday labels the same on every run. tearDown clears it
        // because system properties are JVM-wide.
        System.setProperty("standin.now", "2024-01-15T12:00:00Z");
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.now");
    }

    @Test
    public void classic21ShowsCityTemperatureAndRange() throws Exception {
        // The same data gives 7° with a 2° ~ 7 ° range in Celsius, and 44° with 35° ~ 45 ° in
        // Fahrenheit, so the tests check each layout in one unit or the other.
        place(ClassicWeatherWidget21.class, R.layout.widget_layout_2x1_transparent, TempUnit.CELSIUS);
        // The location text carries a leading " | " in the 2x1 layout and " · " in the 4x1 layout.
        // The space before the last ° of the range is part of the expected text.
        assertEquals(Arrays.asList(" | Paris", "7°", "Intermittent clouds", "2° ~ 7 °"),
                texts(R.id.tv_location, R.id.tv_temp, R.id.tv_weather_desc, R.id.tv_temp_max_min));
        assertEquals(R.drawable.weather_icon_mostlycloudy, icon(R.id.img_icon));
        assertOpensHome(widget);
    }

    @Test
    public void classic41ShowsCityTemperatureAndRange() throws Exception {
        place(ClassicWeatherWidget41.class, R.layout.widget_layout_4x1_transparent, TempUnit.FAHRENHEIT);
        assertEquals(Arrays.asList(" · Paris", "44°", "Intermittent clouds", "35° ~ 45 °"),
                texts(R.id.tv_location, R.id.tv_temp, R.id.tv_weather_desc, R.id.tv_temp_max_min));
        assertEquals(R.drawable.weather_icon_mostlycloudy, icon(R.id.img_icon));
        assertOpensHome(widget);
    }

    @Test
    public void classic42ShowsTemperatureWithUnitLetter() throws Exception {
        place(ClassicWeatherWidget42.class, R.layout.widget_layout_4x2_transparent, TempUnit.CELSIUS);
        // The 4x2 layouts show the unit letter in its own view, tv_temp_unit, rather than after
        // the degrees.
        assertEquals(Arrays.asList("Paris", "7°", "C", "Intermittent clouds"),
                texts(R.id.tv_location, R.id.tv_temp, R.id.tv_temp_unit, R.id.tv_weather_desc));
        assertEquals(R.drawable.weather_icon_mostlycloudy, icon(R.id.img_icon));
        assertOpensHome(widget);
    }

    @Test
    public void normal42ShowsWeatherPictureAndRange() throws Exception {
        place(NormalWeatherWidget42.class, R.layout.widget_layout_4x2_normal, TempUnit.FAHRENHEIT);
        assertEquals(Arrays.asList("Paris", "44°", "F", "Intermittent clouds", "35° / 45 °"),
                texts(R.id.tv_location, R.id.tv_temp, R.id.tv_temp_unit, R.id.tv_weather_desc, R.id.tv_temp_max_min));
        // The normal and daily layouts also set a background picture, widget_clouds, next to the
        // cloudy icon.
        assertEquals(Arrays.asList(R.drawable.weather_icon_mostlycloudy, R.drawable.widget_clouds), Arrays.asList(icon(R.id.img_icon), icon(R.id.img_bg)));
        assertOpensHome(widget);
    }

    @Test
    public void dailyShowsTodayAndFourMoreDays() throws Exception {
        place(WeatherDailyWidget.class, R.layout.widget_weather_daily, TempUnit.CELSIUS);
        assertEquals(Arrays.asList("Paris", "7°", "Intermittent clouds", "2° ~ 7 °"),
                texts(R.id.tv_city, R.id.tv_temp_value, R.id.tv_weather_desc, R.id.tv_temp_max_min));
        assertEquals(Arrays.asList(R.drawable.weather_icon_mostlycloudy, R.drawable.widget_clouds), Arrays.asList(icon(R.id.img_weather_icon), icon(R.id.img_weather_bg)));
        // The grid has four children, labelled with the four weekdays after today.
        assertEquals(Arrays.asList("Tue", "Wed", "Thu", "Fri"), days());
        assertOpensHome(widget);
    }

    @Test
    public void transparentDailyShowsTodayAndFourMoreDays() throws Exception {
        place(WeatherTransparentDailyWidget.class, R.layout.widget_layout_4x2_transparent_daily, TempUnit.FAHRENHEIT);
        assertEquals(Arrays.asList("Paris", "44°", "Intermittent clouds", "35° ~ 45 °"),
                texts(R.id.tv_city, R.id.tv_temp_value, R.id.tv_weather_desc, R.id.tv_temp_max_min));
        assertEquals(R.drawable.weather_icon_mostlycloudy, icon(R.id.img_weather_icon));
        assertEquals(Arrays.asList("Tue", "Wed", "Thu", "Fri"), days());
        // The first grid cell shows that day's low and high in Fahrenheit with no spaces.
        assertEquals("33°/46°", ((TextView) ((ViewGroup) widget.findViewById(R.id.grid_daily_weather)).getChildAt(0).findViewById(R.id.tv_item_temp)).getText().toString());
        assertOpensHome(widget);
    }

    @Test
    public void clockSenseShowsWeatherAndOpensAlarmsFromTheTime() throws Exception {
        place(ClockSenseWidget.class, R.layout.widget_weather_sense, TempUnit.CELSIUS);
        assertEquals(Arrays.asList("Paris", "7°", "Intermittent clouds", "2° / 7 °"),
                texts(R.id.tv_city_sense, R.id.tv_temp_value_sense, R.id.widget_sense_tem_value, R.id.tv_temp_max_min_sense));
        assertEquals(R.drawable.weather_icon_mostlycloudy, icon(R.id.img_weather_icon_sense));
        assertOpensHome(widget);
        // The time view has its own click target, separate from the root that opens HomeActivity.
        widget.findViewById(R.id.widget_time).performClick();
        assertEquals(android.provider.AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void appolloShowsTemperatureWithUnit() throws Exception {
        place(AppolloWidget.class, R.layout.widget_layout_appollo, TempUnit.FAHRENHEIT);
        // This layout appends the unit letter to the temperature and puts no space before the last
        // ° of the range.
        assertEquals(Arrays.asList("Paris", "44°F", "Intermittent clouds", "35° ~ 45°"),
                texts(R.id.tv_location, R.id.tv_temp, R.id.tv_weather_desc, R.id.tv_temp_max_min));
        assertEquals(R.drawable.weather_icon_mostlycloudy, icon(R.id.img_icon));
        assertOpensHome(widget);
    }

    /**
     * Places the widget as a launcher does (its update broadcast reaches onUpdate), checks that
     * onUpdate scheduled the remote update, cancels that work so it does not run alongside, and
     * takes its data path by hand.
     */
    private void place(Class<? extends AppWidgetProvider> provider, int layout, int unit) throws Exception {
        // The unit is stored before the widget is created, so the views are built in it.
        AppSettings.getInstance().setTempUnit(unit);
        // createWidget sends the update broadcast that reaches the provider's onUpdate, which is
        // what enqueues the work checked next.
        int id = launcher.createWidget(provider, layout);
        List<WorkInfo> work = WorkManager.getInstance().getWorkInfosForUniqueWork(WorkScheduler.REMOTE_UPDATE_UNIQUE_NAME).get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        // Cancelling and waiting on getResult keeps the scheduled work from also filling the
        // widget, so the views hold only what deliverParis sets.
        WorkManager.getInstance().cancelAllWork().getResult().get();

        RemoteData.deliverParis();
        // getViewFor returns the widget's views as they are after deliverParis ran.
        widget = launcher.getViewFor(id);
    }

    private List<String> texts(int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            // If an id is not a TextView in this layout, the cast throws and the test fails.
            texts.add(((TextView) widget.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private int icon(int id) {
        // getCreatedFromResId identifies a drawable by the resource it was loaded from, not by its
        // pixels.
        return shadowOf(((ImageView) widget.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private List<String> days() {
        ViewGroup grid = widget.findViewById(R.id.grid_daily_weather);
        List<String> days = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each grid child is an item layout with its own tv_week_day.
            days.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_week_day)).getText().toString());
        }
        return days;
    }

    private void assertOpensHome(View root) {
        // A click on the root fires the whole widget's intent. The next started activity must be
        // HomeActivity with ACTION_FROM_WIDGET.
        root.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(HomeActivity.ACTION_FROM_WIDGET, started.getAction());
    }
}
