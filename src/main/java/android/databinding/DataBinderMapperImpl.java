/*
 * Turns data-binding layouts into binding objects through two static tables filled once in the
 * static initializer: layout id to a constructor reference, and root tag to layout id.
 * getDataBinder looks up the constructor for a layout id, checks that the root view's tag resolves
 * back to that same id through getLayoutId, and only then builds the binding. Each put call writes
 * both tables together, so a layout registered by id also has its tag registered. Merge-rooted
 * layouts and variable-name lookups always get null.
 */
package android.databinding;

import android.view.View;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.*;
import com.live.radar.weather.forecast.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each data-binding layout to its binding Impl, by layout id and by the root tag
 * "layout/NAME_0". DataBindingUtil creates one instance in its static initializer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Constructor shape shared by the binding classes, so each table entry can be a method
     * reference such as HomeBindingImpl::new.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Layout resource id to the factory that builds its binding; read by getDataBinder and written
     * only by put during class initialization.
     */
    private static final Map<Integer, Factory> BINDERS = new HashMap<>();
    /**
     * Root-view tag to layout id, the reverse direction, read by getLayoutId.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    /**
     * Registers one layout in both tables at once; a second call with the same id or name replaces
     * the earlier entry, as HashMap.put does.
     */
    private static void put(int layoutId, String name, Factory factory) {
        BINDERS.put(layoutId, factory);
        // The tag key is built from the layout name: for the name "fragment_home" the key is
        // "layout/fragment_home_0".
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    }

    static {
        // Each line pairs a layout's resource id, the name that the tag on its root must carry,
        // and the binding constructor that getDataBinder runs for it.
        put(R.layout.activity_alert, "activity_alert", ActivityMainBindingImpl::new);
        put(R.layout.activity_appwidget_classic_config, "activity_appwidget_classic_config", AlphaSettingsBinding::new);
        put(R.layout.activity_daily_detail, "activity_daily_detail", DailyDetailBindingImpl::new);
        put(R.layout.activity_daily_forecast, "activity_daily_forecast", DailyForecastBindingImpl::new);
        put(R.layout.activity_main, "activity_main", MainBindingImpl::new);
        put(R.layout.activity_select_city, "activity_select_city", SelectCityBindingImpl::new);
        put(R.layout.activity_setting, "activity_setting", ActivitySettingBindingImpl::new);
        put(R.layout.activity_weather_briefing, "activity_weather_briefing", ActivityWeatherBriefingBindingImpl::new);
        put(R.layout.dialog_location_confirm, "dialog_location_confirm", DialogLocationConfirmBindingImpl::new);
        put(R.layout.dialog_location_tips, "dialog_location_tips", DialogLocationTipsBindingImpl::new);
        put(R.layout.dialog_notification_theme_apply, "dialog_notification_theme_apply", DialogNotificationThemeApplyBindingImpl::new);
        put(R.layout.dialog_switch_city, "dialog_switch_city", DialogSwitchCityBindingImpl::new);
        put(R.layout.dialog_upgrade_info, "dialog_upgrade_info", DialogUpgradeInfoBindingImpl::new);
        put(R.layout.dialog_wallpaper_download, "dialog_wallpaper_download", DialogWallpaperDownloadBindingImpl::new);
        put(R.layout.dialog_widget_tips, "dialog_widget_tips", DialogWidgetTipsBindingImpl::new);
        put(R.layout.drawer_setting_footer, "drawer_setting_footer", DrawerSettingFooterBindingImpl::new);
        put(R.layout.fragment_alert, "fragment_alert", FragmentAlertBindingImpl::new);
        put(R.layout.fragment_city_search, "fragment_city_search", FragmentCitySearchBindingImpl::new);
        put(R.layout.fragment_daily_detail, "fragment_daily_detail", FragmentDailyDetailBindingImpl::new);
        put(R.layout.fragment_daily_forecast, "fragment_daily_forecast", FragmentDailyForecastBindingImpl::new);
        put(R.layout.fragment_daily_pager, "fragment_daily_pager", FragmentDailyPagerBindingImpl::new);
        put(R.layout.fragment_drawer_setting, "fragment_drawer_setting", DrawerSettingBindingImpl::new);
        put(R.layout.fragment_edit_location, "fragment_edit_location", EditLocationBindingImpl::new);
        put(R.layout.fragment_home, "fragment_home", HomeBindingImpl::new);
        put(R.layout.fragment_indices_page, "fragment_indices_page", IndicesPageBindingImpl::new);
        put(R.layout.fragment_setting, "fragment_setting", SettingBindingImpl::new);
        put(R.layout.fragment_splash, "fragment_splash", SplashBindingImpl::new);
        put(R.layout.fragment_style, "fragment_style", StyleBindingImpl::new);
        put(R.layout.fragment_style_notification, "fragment_style_notification", NotificationStyleBindingImpl::new);
        put(R.layout.fragment_style_widget, "fragment_style_widget", WidgetStyleBindingImpl::new);
        put(R.layout.fragment_weather, "fragment_weather", FragmentWeatherMainBindingImpl::new);
        put(R.layout.fragment_weather_radar, "fragment_weather_radar", FragmentWeatherRadarBindingImpl::new);
        put(R.layout.fragment_weather_radar_darysky, "fragment_weather_radar_darysky", FragmentWeatherRadarDarkskyBindingImpl::new);
        put(R.layout.holder_ad_main_wall, "holder_ad_main_wall", HolderAdMainWallBindingImpl::new);
        put(R.layout.holder_ad_wall2, "holder_ad_wall2", HolderAdWall2BindingImpl::new);
        put(R.layout.holder_air_and_pollen, "holder_air_and_pollen", HolderAirAndPollenBindingImpl::new);
        put(R.layout.holder_outdoor, "holder_outdoor", HolderOutdoorBindingImpl::new);
        put(R.layout.holder_radar_map, "holder_radar_map", HolderRadarMapBindingImpl::new);
        put(R.layout.holder_rec_item, "holder_rec_item", HolderRecItemBindingImpl::new);
        put(R.layout.holder_weather_current, "holder_weather_current", HolderWeatherCurrentBindingImpl::new);
        put(R.layout.holder_weather_daily, "holder_weather_daily", HolderWeatherDailyBindingImpl::new);
        put(R.layout.holder_weather_detail, "holder_weather_detail", HolderWeatherDetailBindingImpl::new);
        put(R.layout.holder_weather_hourly, "holder_weather_hourly", HolderWeatherHourlyBindingImpl::new);
        put(R.layout.holder_weather_sun_moon, "holder_weather_sun_moon", HolderWeatherSunMoonBindingImpl::new);
        put(R.layout.holder_weather_wind, "holder_weather_wind", HolderWeatherWindBindingImpl::new);
        put(R.layout.item_air_and_pollen, "item_air_and_pollen", ItemAirAndPollenBindingImpl::new);
        put(R.layout.item_city, "item_city", CityItemBindingImpl::new);
        put(R.layout.item_city_select, "item_city_select", CitySelectItemBindingImpl::new);
        put(R.layout.item_daily_forecast, "item_daily_forecast", DailyForecastItemBindingImpl2::new);
        put(R.layout.item_daily_forecast2, "item_daily_forecast2", DailyForecastItemBindingImpl::new);
        put(R.layout.item_hourly_forest, "item_hourly_forest", HourlyForecastItemBindingImpl::new);
        put(R.layout.item_menu_city, "item_menu_city", MenuCityItemBindingImpl::new);
        put(R.layout.item_notification_theme, "item_notification_theme", NotificationThemeItemBindingImpl::new);
        put(R.layout.item_select_locatioin, "item_select_locatioin", SelectLocationItemBindingImpl::new);
        put(R.layout.item_top_city, "item_top_city", TopCityItemBindingImpl::new);
        put(R.layout.item_weather_locker_hours, "item_weather_locker_hours", HourlyItemBindingImpl::new);
        put(R.layout.item_widget, "item_widget", WidgetItemBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from BINDERS returns null before the view is touched, so the tag of an
        // unknown layout is never checked.
        Factory factory = BINDERS.get(layoutId);
        if (factory == null) {
            return null;
        }
        // The root must carry the tag of this very layout, as in a compiled layout.
        Object tag = view.getTag();
        // getLayoutId maps a null or unregistered tag to 0, which equals no layout resource id, so
        // a missing tag, a non-String tag or another layout's tag all throw here. Example: binding
        // fragment_home to a root tagged "layout/item_city_0" resolves to R.layout.item_city,
        // which differs, and throws.
        if (!(tag instanceof String) || getLayoutId((String) tag) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid: " + tag);
        }
        // A new binding is built on every call; nothing is cached per view.
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unregistered tag yields 0, which getDataBinder treats as no match.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The bindings use literal variable ids; there is no BR table.
        return null;
    }
}
