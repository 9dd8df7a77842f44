/*
 * Persists user settings in one private SharedPreferences file and mirrors some of them into
 * LiveData so that screens can observe changes. Static getters read the prefs directly with any
 * Context, and a null Context falls back to the App instance. Instance setters write through
 * appContext and push the new value to the matching LiveData only when it changed. LiveState fills
 * its LiveData in a task posted to the main thread, so live values read right after getInstance
 * may still be null. Most setters call setValue and so must run on the main thread; setVipType
 * uses postValue instead.
 */
package com.NorbeLor.forecastpro.mobileappdevta.settings;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.SharedPreferences;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.state.StateKind;
import com.NorbeLor.forecastpro.mobileappdevta.service.notification.NotificationStyle;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.ObjectsCompat2;
import com.NorbeLor.forecastpro.mobileappdevta.util.StringUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppSettings {
    private static final String PREF_NAME = "APP_SETTING_PREF";
    private static final String LAST_LOCAL_KEY = "KEY_LAST_LOCAL_KET";
    private static final String TEMP_UNIT_KEY = "KEY_TEMP_UNIT";
    private static final String WIND_UNIT_KEY = "KEY_WIND_UNIT";
    private static final String PRESSURE_UNIT_KEY = "KEY_PRESSURE_UNIT";
    private static final String VISIBILITY_UNIT_KEY = "KEY_VISIBILITY_UNIT";
    private static final String SWIPE_TIP_SHOWN_KEY = "KEY_HAS_SHOWN_SWIPE_TIP";
    /**
     * Each location name gets its own boolean key, formed by appending the name returned by
     * getLastLocal to this prefix.
     */
    private static final String AUTO_LOCATION_CONFIRM_KEY_PREFIX = "KEY_AUTO_LOCATION_CONFIRM_CLICKED_PREF_";
    private static final String VIP_TYPE_KEY = "KEY_VIP_TYPE";
    private static final String PAGER_POSITION_KEY = "KEY_WEATHER_PAGER_POSTION_KEY";
    private static final String LAST_CLOSE_TIME_KEY = "last_click_close_time";

    //theme keys
    private static final String NOTIFICATION_THEME_KEY = "KEY_NOTIFICATION_THEME";
    private static final String LOCKER_THEME_KEY = "KEY_LOCKER_THEME";
    //wallpaper keys
    private static final String LOCKER_WALLPAPER_KEY = "KEY_LOCKER_WALLPAPER";

    //function toggle keys
    private static final String NOTIFICATION_SWITCH_KEY = "FUNCTION_NOTIFICATION_SWITCH";
    private static final String LOCKER_SWITCH_KEY = "FUNCTION_LOCKER_SWITCH";
    private static final String DAILY_WEATHER_SWITCH_KEY = "FUNCTION_DAILY_WEATHER_SWITCH"; // default is off


    /**
     * The instance setters and LiveState.refresh use this context, so their writes always go to
     * the application-wide prefs file.
     */
    private Context appContext = App.getInstance();

    /**
     * Creating LiveState posts a main-thread refresh that loads every LiveData from prefs except
     * pagerPositionData.
     */
    private LiveState liveState = new LiveState();

    /**
     * Holder idiom: the JVM builds INSTANCE when getInstance first touches this class, which gives
     * lazy, thread-safe creation without locking.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AppSettings INSTANCE = new AppSettings();
    }

    public static AppSettings getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AppSettings() {

    }

    /**
     * Fills in the temperature and wind units only while they are unset (-1, the NONE default of
     * their getters), so a unit the user picked is never overwritten. It reads through the given
     * context but writes through the singleton, whose setters call setValue and so need the main
     * thread. Example: en_US gives FAHRENHEIT and SECOND_LEVEL, ru_RU gives CELSIUS and
     * THIRD_LEVEL, and de_DE gives CELSIUS and FIRST_LEVEL.
     */
    public static void initDefaults(Context context) {
        if (getTempUnit(context) == -1) {
            // Only the country code decides this, so en_GB falls to Celsius while es_US gets
            // Fahrenheit.
            if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
                AppSettings.getInstance().setTempUnit(TempUnit.FAHRENHEIT);
            } else {
                AppSettings.getInstance().setTempUnit(TempUnit.CELSIUS);
            }
        }

        if (getWindUnit(context) == -1) {
            // Matches on the language alone, so every English locale, in any country, takes this
            // branch.
            if (Locale.getDefault().getLanguage().startsWith(Locale.ENGLISH.getLanguage())) {
                AppSettings.getInstance().setWindUnit(WindUnit.SECOND_LEVEL);
            } else if ("ru".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
                AppSettings.getInstance().setWindUnit(WindUnit.THIRD_LEVEL);
            } else {
                AppSettings.getInstance().setWindUnit(WindUnit.FIRST_LEVEL);
            }
        }
    }

    public static String getWallpaperPath(Context context) {
        return getPrefs(context).getString(LOCKER_WALLPAPER_KEY, null);
    }


    /**
     * Returns null when no path is stored or the file does not exist. A path to an existing file
     * is returned even when that file is empty, because exists() alone passes the check.
     */
    public static File getWallpaperFile(Context context) {
        String path = getWallpaperPath(context);
        if (path != null) {
            File file = new File(path);
            if (file.exists() || file.length() > 0) {
                return file;
            }
        }
        return null;
    }


    //get and set location of user chose
    public String getLocation() {
        return LocationStore.loadSettingLocation(appContext);
    }

    /**
     * Writes and notifies only when the new location differs from the stored one. The pager
     * position is updated in every case, so choosing the current location again still moves the
     * pager to it.
     */
    public void setLocation(String location) {
        if (!ObjectsCompat2.safeEquals(getLocation(), location)) {
            LocationStore.saveSettingLocation(appContext, location);
            liveState.locationData.setValue(location);
        }
        setPagerPosition(location);
    }

    public LiveData<String> getLocationLiveData() {
        return liveState.locationData;
    }

    /**
     * The pref is always written, while observers are notified only on a change. refresh never
     * seeds pagerPositionData, so it stays null until the first call here, even when
     * getPagerPosition returns a saved value.
     */
    public void setPagerPosition(String location) {
        savePagerPosition(location);

        if (!ObjectsCompat2.safeEquals(liveState.pagerPositionData.getValue(), location)) {
            liveState.pagerPositionData.setValue(location);
        }
    }

    /**
     * Persists without touching pagerPositionData, so observers of the pager position are not
     * triggered.
     */
    public void savePagerPosition(String location) {
        getEditor(appContext).putString(PAGER_POSITION_KEY, location).apply();
    }

    public static String getPagerPosition(Context context) {
        return getPrefs(context).getString(PAGER_POSITION_KEY, null);
    }

    public LiveData<String> getPagerPositionLiveData() {
        return liveState.pagerPositionData;
    }


    public static void saveLastLocal(Context context, String localName) {
        getEditor(context).putString(LAST_LOCAL_KEY, localName).apply();
    }

    public static String getLastLocal(Context context) {
        return getPrefs(context).getString(LAST_LOCAL_KEY, null);
    }

    /**
     * Write failures are printed and then ignored, so callers never see an exception.
     */
    public static void markSwipeTipShown(Context context) {
        try {
            getEditor(context).putBoolean(SWIPE_TIP_SHOWN_KEY, true).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On a read failure this returns true, which treats the tip as already shown and so suppresses
     * it.
     */
    public static boolean isSwipeTipShown(Context context) {
        try {
            return getPrefs(context).getBoolean(SWIPE_TIP_SHOWN_KEY, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Does nothing when no last locale name was saved. Otherwise it stores false for that name,
     * which makes isAutoLocationConfirmed return false for it.
     */
    public static void clearAutoLocationConfirm(Context context) {
        try {
            String lastLoc = AppSettings.getLastLocal(context);
            if (StringUtils.isEmpty(lastLoc)) {
                return;
            }
            getEditor(context).putBoolean(AUTO_LOCATION_CONFIRM_KEY_PREFIX + lastLoc, false).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Defaults to true when the name is empty, when no flag has been stored, or when the read
     * fails. Only an explicit false written by clearAutoLocationConfirm yields false.
     */
    public static boolean isAutoLocationConfirmed(Context context, String lastLoc) {
        try {
            if (StringUtils.isEmpty(lastLoc)) {
                return true;
            }

            return getPrefs(context).getBoolean(AUTO_LOCATION_CONFIRM_KEY_PREFIX + lastLoc, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static void recordCloseTime(Context context) {
        try {
            getEditor(context).putLong(LAST_CLOSE_TIME_KEY, System.currentTimeMillis()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a rolling 24-hour window, not a calendar day. Example: a close at 23:00 checked at
     * 08:00 the next day gives 9 hours elapsed, so the result is true. When no close was ever
     * recorded the default of 0 makes the elapsed time huge, so the result is false.
     */
    public static boolean wasClosedToday(Context context) {
        try {
            long lastClicked = getPrefs(context).getLong(LAST_CLOSE_TIME_KEY, 0);
            long timePassed = System.currentTimeMillis() - lastClicked;
            if (timePassed < TimeUnit.DAYS.toMillis(1)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    // 获取和设置温度单位
    @TempUnit
    public static int getTempUnit(Context context) {
        // The NONE default of -1 marks the unit as unset, and initDefaults depends on that.
        return getPrefs(context).getInt(TEMP_UNIT_KEY, TempUnit.NONE);
    }

    /**
     * Compares against the stored value rather than the LiveData value, so observers fire only on
     * a real change, while the pref is written in every case.
     */
    public void setTempUnit(@TempUnit int tempUnit) {
        int oldUnit = getTempUnit(appContext);
        getEditor(appContext).putInt(TEMP_UNIT_KEY, tempUnit).apply();
        if (oldUnit != tempUnit) {
            liveState.tempUnitData.setValue(tempUnit);
        }
    }

    //get and set wind unit
    @WindUnit
    public static int getWindUnit(Context context) {
        return getPrefs(context).getInt(WIND_UNIT_KEY, WindUnit.NONE);
    }

    public void setWindUnit(@WindUnit int windUnit) {
        int oldUnit = getWindUnit(appContext);
        getEditor(appContext).putInt(WIND_UNIT_KEY, windUnit).apply();
        if (oldUnit != windUnit) {
            liveState.windUnitData.setValue(windUnit);
        }
    }

    // get and set visibility unit
    @VisibilityUnit
    public static int getVisibilityUnit(Context context) {
        // Unlike temperature and wind, the default here is FIRST_LEVEL, so this getter returns
        // NONE only if NONE was stored.
        return getPrefs(context).getInt(VISIBILITY_UNIT_KEY, VisibilityUnit.FIRST_LEVEL);
    }

    public void setVisibilityUnit(@VisibilityUnit int visibilityUnit) {
        int oldUnit = getVisibilityUnit(appContext);
        getEditor(appContext).putInt(VISIBILITY_UNIT_KEY, visibilityUnit).apply();
        if (oldUnit != visibilityUnit) {
            liveState.visibilityUnitData.setValue(visibilityUnit);
        }
    }

    // get and set pressure unit
    @PressureUnit
    public static int getPressureUnit(Context context) {
        // Falls back to 0 when nothing is stored; initDefaults never sets this unit.
        return getPrefs(context).getInt(PRESSURE_UNIT_KEY, 0);
    }

    public void setPressureUnit(@PressureUnit int pressureUnit) {
        int oldUnit = getPressureUnit(appContext);
        getEditor(appContext).putInt(PRESSURE_UNIT_KEY, pressureUnit).apply();
        if (oldUnit != pressureUnit) {
            liveState.pressureUnitData.setValue(pressureUnit);
        }
    }

    //返回livedata 用于更改
    public LiveData<Integer> getTempUnitLiveData() {
        return liveState.tempUnitData;
    }

    public LiveData<Integer> getWindUnitLiveData() {
        return liveState.windUnitData;
    }

    public LiveData<Integer> getPressureUnitLiveData() {
        return liveState.pressureUnitData;
    }

    public LiveData<Integer> getVisibilityUnitLiveData() {
        return liveState.visibilityUnitData;
    }

    //检查通知 锁屏 以及 推送是否开启
    //function toggle methods

    public static boolean isNotificationOn(Context context) {
        // Notifications count as on until the user turns them off, while the locker and daily
        // weather default to off.
        return getPrefs(context).getBoolean(NOTIFICATION_SWITCH_KEY, true);
    }

    public static boolean isDailyWeatherOn(Context context) {
        return getPrefs(context).getBoolean(DAILY_WEATHER_SWITCH_KEY, false);
    }

    /**
     * Flips the stored flag. The LiveData is set only when it is still null or still shows the old
     * state, so observers are not notified twice when it already holds the new value.
     */
    public void toggleNotification() {
        boolean currentOn = isNotificationOn(appContext);
        getEditor(appContext).putBoolean(NOTIFICATION_SWITCH_KEY, !currentOn).apply();
        Boolean nextSate = liveState.notificationData.getValue();
        if (nextSate == null || nextSate.booleanValue() == currentOn) {
            liveState.notificationData.setValue(!currentOn);
        }
    }

    public LiveData<Boolean> getNotificationLiveData() {
        return liveState.notificationData;
    }

    public static boolean isLockerOn(Context context) {
        return getPrefs(context).getBoolean(LOCKER_SWITCH_KEY, false);
    }


    public void toggleLocker() {
        boolean currentOn = isLockerOn(appContext);
        // The logged event name depends on the state before the toggle, which tells whether the
        // locker is being turned off or on.
        Analytics.logEvent(currentOn ? "关闭锁屏" : "打开锁屏");
        getEditor(appContext).putBoolean(LOCKER_SWITCH_KEY, !currentOn).apply();
        Boolean nextSate = liveState.lockerData.getValue();
        if (nextSate == null || nextSate.booleanValue() == currentOn) {
            liveState.lockerData.setValue(!currentOn);
        }
    }

    public LiveData<Boolean> getLockerLiveData() {
        return liveState.lockerData;
    }

    public void toggleDailyWeather() {
        boolean currentOn = isDailyWeatherOn(appContext);
        getEditor(appContext).putBoolean(DAILY_WEATHER_SWITCH_KEY, !currentOn).apply();
        Boolean nextSate = liveState.dailyWeatherData.getValue();
        if (nextSate == null || nextSate.booleanValue() == currentOn) {
            liveState.dailyWeatherData.setValue(!currentOn);
        }
    }

    public LiveData<Boolean> getDailyWeatherLiveData() {
        return liveState.dailyWeatherData;
    }

    @StateKind
    public static int getVipType(Context context) {
        // 0 means no VIP, and isVip relies on that.
        return getPrefs(context).getInt(VIP_TYPE_KEY, 0);
    }


    /**
     * Compares against the current LiveData value, not the stored pref. postValue allows calls
     * from any thread, but the LiveData updates later, so a second call with the same value made
     * before then writes again.
     */
    public void setVipType(@StateKind int vipType) {
        if (!ObjectsCompat2.safeEquals(liveState.vipTypeData.getValue(), vipType)) {
            getEditor(appContext).putInt(VIP_TYPE_KEY, vipType).apply();
            liveState.vipTypeData.postValue(vipType);
        }
    }

    @NotificationStyle
    public static int getNotificationTheme(Context context) {
        return getPrefs(context).getInt(NOTIFICATION_THEME_KEY, 0);
    }

    public static void setNotificationTheme(Context context, @NotificationStyle int themeId) {
        getEditor(context).putInt(NOTIFICATION_THEME_KEY, themeId).apply();
    }

    public static boolean isVip(Context context) {
        return getVipType(context) != 0;
    }

    public static boolean isRated(Context context) {
        return AppSettings.RateState.isRateMe(context);
    }

    public LiveData<Integer> getVipLiveData() {
        return liveState.vipTypeData;
    }

    /**
     * Keeps location-related prefs in the same file. The city list is stored as one string built
     * with StringUtils.joinList and read back with splitList.
     */
    private static class LocationStore {

        private static final String CITY_LIST_KEY = "KEY_CITY_LIST";
        private static final String IS_OPEN_USER_LOCATION_KEY = "KEY_IS_OPEN_USER_LOCATION";
        private static final String SETTING_LOCATION_KEY = "KEY_SETTING_LOCATION";

        private static final String PAGER_LOCATION_KEY = "KEY_PAGER_LOCATION";

        private static void saveCityList(Context context, List<String> cityList) {
            getEditor(context).putString(CITY_LIST_KEY, StringUtils.joinList(cityList)).apply();
        }

        private static List<String> loadCityList(Context context) {
            String saved = getPrefs(context).getString(CITY_LIST_KEY, null);
            return StringUtils.splitList(saved);
        }

        /**
         * Each call loads the whole list and rewrites it. A city already in the list is rejected,
         * and the return value tells whether the list changed.
         */
        private static boolean addCity(Context context, String city) {
            List<String> list = loadCityList(context);
            if (!list.contains(city)) {
                list.add(city);
                saveCityList(context, list);
                return true;
            }
            return false;
        }

        private static boolean removeCity(Context context, String city) {
            List<String> list = loadCityList(context);
            if (list.contains(city)) {
                // Removes only the first entry equal to city, since remove(Object) is the overload
                // chosen for a String argument.
                list.remove(city);
                saveCityList(context, list);
                return true;
            }
            return false;
        }

        /**
         * When the list is already empty this returns false without writing anything.
         */
        private static boolean clearCityList(Context context) {
            List<String> list = loadCityList(context);
            if (!list.isEmpty()) {
                saveCityList(context, null);
                return true;
            }
            return false;
        }

        //获取和保存当前的位置信息
        private static void saveSettingLocation(Context context, String location) {
            getEditor(context).putString(SETTING_LOCATION_KEY, location).apply();
        }

        private static void savePagerLocation(Context context, String location) {
            getEditor(context).putString(PAGER_LOCATION_KEY, location).apply();
        }

        private static String loadSettingLocation(Context context) {
            return getPrefs(context).getString(SETTING_LOCATION_KEY, null);
        }


        public static String loadPagerLocation(Context context) {
            return getPrefs(context).getString(PAGER_LOCATION_KEY, null);
        }

    }

    /**
     * Counts launches; the value starts at 0 and each call stores the stored count plus one.
     */
    public static class LauncherCount {
        private static final String LAUNCHER_COUNT_KEY = "KEY_MAIN_LAUNCHER_COUNT";

        public static void incrementLauncherCount(Context context) {
            int curLauncherCount = getLauncherCount(context);
            getEditor(context).putInt(LAUNCHER_COUNT_KEY, curLauncherCount + 1).apply();
        }

        public static int getLauncherCount(Context context) {
            return getPrefs(context).getInt(LAUNCHER_COUNT_KEY, 0);
        }
    }

    public static class UpgradeFlag {

        private static final String UPGRADE_SHOWN_KEY = "KEY_HAD_SHOW_UPGRADE";

        public static void markUpgradeShown(Context context) {
            getEditor(context).putBoolean(UPGRADE_SHOWN_KEY, true).apply();
        }

        public static boolean isUpgradeShown(Context context) {
            return getPrefs(context).getBoolean(UPGRADE_SHOWN_KEY, false);
        }

    }

    /**
     * Three separate one-way flags. The methods shown only ever set them to true and never reset
     * them.
     */
    public static class RateState {

        private static final String RATE_ME_KEY = "KEY_RATE_ME";
        private static final String RATE_FIVE_STAR_KEY = "KEY_RATE_FIVE_START";
        private static final String RATE_FEEDBACK_KEY = "KEY_HAD_RATE_ME_FEEDBACK";

        public static void markRateMe(Context context) {
            getEditor(context).putBoolean(RATE_ME_KEY, true).apply();
        }

        public static boolean isRateMe(Context context) {
            return getPrefs(context).getBoolean(RATE_ME_KEY, false);
        }

        public static void markRateFiveStar(Context context) {
            getEditor(context).putBoolean(RATE_FIVE_STAR_KEY, true).apply();
        }

        public static boolean isRateFiveStar(Context context) {
            return getPrefs(context).getBoolean(RATE_FIVE_STAR_KEY, false);
        }

        public static void markRateFeedback(Context context) {
            getEditor(context).putBoolean(RATE_FEEDBACK_KEY, true).apply();
        }

        public static boolean isRateFeedbackShown(Context context) {
            return getPrefs(context).getBoolean(RATE_FEEDBACK_KEY, false);
        }
    }

    /**
     * A non-static inner class, so refresh can use appContext and the enclosing getters.
     */
    private class LiveState {
        private LiveState() {
            // Scheduling on the main-thread worker means the setValue calls in refresh run on the
            // main thread, whatever thread first calls getInstance.
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread().createWorker().schedule(this::refresh);
        }

        private final MutableLiveData<String> locationData = new MutableLiveData<>();

        private final MutableLiveData<Integer> tempUnitData = new MutableLiveData<>();

        private final MutableLiveData<Integer> windUnitData = new MutableLiveData<>();

        private final MutableLiveData<Integer> pressureUnitData = new MutableLiveData<>();

        private final MutableLiveData<Integer> visibilityUnitData = new MutableLiveData<>();

        private final MutableLiveData<Boolean> notificationData = new MutableLiveData<>();

        private final MutableLiveData<Boolean> lockerData = new MutableLiveData<>();

        private final MutableLiveData<Boolean> dailyWeatherData = new MutableLiveData<>();

        private final MutableLiveData<Integer> vipTypeData = new MutableLiveData<>();

        private final MutableLiveData<String> pagerPositionData = new MutableLiveData<>();

        /**
         * pagerPositionData is left out here, so it stays null until setPagerPosition sets it.
         */
        private void refresh() {
            locationData.setValue(getLocation());

            tempUnitData.setValue(getTempUnit(appContext));

            windUnitData.setValue(getWindUnit(appContext));

            pressureUnitData.setValue(getPressureUnit(appContext));

            visibilityUnitData.setValue(getVisibilityUnit(appContext));

            notificationData.setValue(isNotificationOn(appContext));

            lockerData.setValue(isLockerOn(appContext));

            dailyWeatherData.setValue(isDailyWeatherOn(appContext));

            vipTypeData.setValue(getVipType(appContext));
        }
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        // A null context falls back to the application instance, so callers may pass null.
        context = context == null ? App.getInstance() : context;
        return getPrefs(context).edit();
    }

    private static SharedPreferences getPrefs(Context context) {
        context = context == null ? App.getInstance() : context;
        // Every key in this class, including those of the nested classes, lives in this single
        // private file.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

}
