/*
 * Translates a weather condition code plus a day/night flag into display resources (widget,
 * static, animated and brief icons, effect animations, background colors), and also maps
 * moon-phase strings and wind speeds to icons, descriptions and band numbers. Each public method
 * that takes a code goes through getWeatherCode, which calls normalizeCode to pad the code and
 * possibly append an "n" suffix, then looks the result up in weatherIndexByCode to get a WEATHER_*
 * index. Each lookup method then switches on that index. The map is filled once in the static
 * initializer and only read afterwards; unmatched codes resolve to -1, which each method sends to
 * its fallback result.
 */
package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.util.ArrayMap;

import com.NorbeLor.forecastpro.mobileappdevta.model.WeatherEffect;
import com.live.radar.weather.forecast.R;

import java.util.Map;

public class WeatherMapper {

    /**
     * Internal condition indices 0–15 used as map values and switch labels; they are independent
     * of the incoming string codes, so index 0 has nothing to do with a code "00".
     */
    private static final int WEATHER_CLEAR = 0;
    private static final int WEATHER_CLEAR_N = 1;
    private static final int WEATHER_FEW_CLOUDS = 2;
    private static final int WEATHER_FEW_CLOUDS_N = 3;
    private static final int WEATHER_CLOUDS = 4;
    private static final int WEATHER_CLOUDS_N = 5;
    private static final int WEATHER_BROKEN_CLOUDS = 6;
    private static final int WEATHER_BROKEN_CLOUDS_N = 7;
    private static final int WEATHER_MIST = 8;
    private static final int WEATHER_MIST_N = 9;
    private static final int WEATHER_HAZE = 10;
    private static final int WEATHER_RAIN = 11;
    private static final int WEATHER_SNOW = 12;
    private static final int WEATHER_THUNDERSTORM = 13;
    private static final int WEATHER_SHOWER_RAIN = 14;
    private static final int WEATHER_SHOWER_RAIN_N = 15;

    /**
     * The ten codes that have separate day and night entries in the map; normalizeCode appends "n"
     * to exactly these when isDayTime is false. The resolved condition comes from the map alone,
     * not from these names, e.g. "07" resolves to WEATHER_BROKEN_CLOUDS by day.
     */
    private static final String CODE_CLEAR_DAY = "07";
    private static final String CODE_CLEAR_NIGHT = "08";
    private static final String CODE_FEW_CLOUDS_DAY = "11";
    private static final String CODE_FEW_CLOUDS_NIGHT = "18";
    private static final String CODE_BROKEN_CLOUDS_DAY = "19";
    private static final String CODE_FOG_DAY = "22";
    private static final String CODE_FOG_NIGHT = "24";
    private static final String CODE_RAIN_DAY = "30";
    private static final String CODE_RAIN_NIGHT = "31";
    private static final String CODE_THUNDER = "32";
    /**
     * Keyed by the normalized code string and valued by a WEATHER_* index; written only in the
     * static block below. Each CODE_* constant needs a matching "n" key here, or night lookups for
     * it find nothing and return -1.
     */
    private static final Map<String, Integer> weatherIndexByCode = new ArrayMap<>();

    static {
        // Matches the placeholder normalizeCode returns for an empty code, so empty input yields
        // -1 through a real entry rather than a missing one.
        weatherIndexByCode.put("-1", -1);
        weatherIndexByCode.put("01", WEATHER_CLEAR);
        weatherIndexByCode.put("02", WEATHER_CLEAR);
        weatherIndexByCode.put("03", WEATHER_FEW_CLOUDS);
        weatherIndexByCode.put("04", WEATHER_FEW_CLOUDS);
        weatherIndexByCode.put("05", WEATHER_HAZE);
        weatherIndexByCode.put("06", WEATHER_CLOUDS);
        weatherIndexByCode.put("07", WEATHER_BROKEN_CLOUDS);
        // Night keys are reached only after normalizeCode appended "n", e.g. "7" at night becomes
        // "07n" and resolves to WEATHER_BROKEN_CLOUDS_N (7).
        weatherIndexByCode.put("07n", WEATHER_BROKEN_CLOUDS_N);
        weatherIndexByCode.put("08", WEATHER_BROKEN_CLOUDS);
        weatherIndexByCode.put("08n", WEATHER_BROKEN_CLOUDS_N);
        weatherIndexByCode.put("11", WEATHER_MIST);
        weatherIndexByCode.put("11n", WEATHER_MIST_N);
        weatherIndexByCode.put("12", WEATHER_RAIN);
        weatherIndexByCode.put("13", WEATHER_RAIN);
        weatherIndexByCode.put("14", WEATHER_RAIN);
        weatherIndexByCode.put("15", WEATHER_THUNDERSTORM);
        weatherIndexByCode.put("16", WEATHER_THUNDERSTORM);
        weatherIndexByCode.put("17", WEATHER_THUNDERSTORM);
        weatherIndexByCode.put("18", WEATHER_RAIN);
        weatherIndexByCode.put("18n", WEATHER_RAIN);
        weatherIndexByCode.put("19", WEATHER_SNOW);
        weatherIndexByCode.put("19n", WEATHER_SNOW);
        weatherIndexByCode.put("20", WEATHER_SNOW);
        weatherIndexByCode.put("21", WEATHER_SNOW);
        weatherIndexByCode.put("22", WEATHER_SNOW);
        weatherIndexByCode.put("22n", WEATHER_SNOW);
        weatherIndexByCode.put("23", WEATHER_SNOW);
        weatherIndexByCode.put("24", WEATHER_SNOW);
        weatherIndexByCode.put("24n", WEATHER_SNOW);
        weatherIndexByCode.put("25", WEATHER_SNOW);
        weatherIndexByCode.put("26", WEATHER_SNOW);
        weatherIndexByCode.put("27", WEATHER_SNOW);
        weatherIndexByCode.put("28", WEATHER_SNOW);
        weatherIndexByCode.put("29", WEATHER_SNOW);
        weatherIndexByCode.put("30", WEATHER_CLEAR);
        weatherIndexByCode.put("30n", WEATHER_CLEAR_N);
        weatherIndexByCode.put("31", WEATHER_CLEAR);
        weatherIndexByCode.put("31n", WEATHER_CLEAR_N);
        weatherIndexByCode.put("32", WEATHER_CLEAR);
        weatherIndexByCode.put("32n", WEATHER_CLEAR_N);
        // Codes from 33 upward are never suffixed, so they map to the same index whatever
        // isDayTime is, e.g. "33" gives WEATHER_CLEAR_N even by day.
        weatherIndexByCode.put("33", WEATHER_CLEAR_N);
        weatherIndexByCode.put("34", WEATHER_CLEAR_N);
        weatherIndexByCode.put("35", WEATHER_FEW_CLOUDS_N);
        weatherIndexByCode.put("36", WEATHER_CLOUDS_N);
        weatherIndexByCode.put("37", WEATHER_BROKEN_CLOUDS_N);
        weatherIndexByCode.put("38", WEATHER_BROKEN_CLOUDS_N);
        weatherIndexByCode.put("39", WEATHER_RAIN);
        weatherIndexByCode.put("40", WEATHER_RAIN);
        weatherIndexByCode.put("41", WEATHER_THUNDERSTORM);
        weatherIndexByCode.put("42", WEATHER_THUNDERSTORM);
        weatherIndexByCode.put("43", WEATHER_SNOW);
        weatherIndexByCode.put("44", WEATHER_SNOW);
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private WeatherMapper() {
    }

    /**
     * Compares phase in order against the localized phase names from resources and returns the
     * matching description; null or an unmatched phase falls back to the new-moon description.
     * Matching uses String.equals, so it is exact and case-sensitive against the current locale's
     * strings, and a phase text produced in another language also ends up as new moon.
     */
    public static String getMoonPhaseDescription(Context context, String phase) {
        if (phase == null) {
            return context.getString(R.string.moon_phase_desc_new);
        }

        if (context.getString(R.string.moon_phase_new).equals(phase)) {
            return context.getString(R.string.moon_phase_desc_new);
        } else if (context.getString(R.string.moon_phase_full).equals(phase)) {
            return context.getString(R.string.moon_phase_desc_full);
        } else if (context.getString(R.string.moon_phase_last).equals(phase)) {
            return context.getString(R.string.moon_phase_desc_last);
        } else if (context.getString(R.string.moon_phase_first).equals(phase)) {
            return context.getString(R.string.moon_phase_desc_first);
        } else if (context.getString(R.string.moon_phase_waning_crescent).equals(phase)) {
            return context.getString(R.string.moon_phase_desc_waning_crescent);
        } else if (context.getString(R.string.moon_phase_waning_gibbous).equals(phase)) {
            return context.getString(R.string.moon_phase_desc_waning_gibbous);
        } else if (context.getString(R.string.moon_phase_waxing_crescent).equals(phase)) {
            return context.getString(R.string.moon_phase_desc_waxing_crescent);
        } else if (context.getString(R.string.moon_phase_waxing_gibbous).equals(phase)) {
            return context.getString(R.string.moon_phase_desc_waxing_gibbous);
        } else {
            return context.getString(R.string.moon_phase_desc_new);
        }
    }


    /**
     * Several day cloud indices share widget_clouds and the night ones widget_clouds_night; an
     * empty or unknown code resolves to -1 and falls to widget_clear.
     */
    @DrawableRes
    public static int getWidgetIcon(String code, boolean isDayTime) {
        switch (getWeatherCode(code, isDayTime)) {
            case WEATHER_CLEAR:
                return R.drawable.widget_clear;
            case WEATHER_CLEAR_N:
                return R.drawable.widget_clear_night;
            case WEATHER_FEW_CLOUDS:
                return R.drawable.widget_clouds;
            case WEATHER_FEW_CLOUDS_N:
                return R.drawable.widget_clouds_night;
            case WEATHER_CLOUDS:
                return R.drawable.widget_clouds;
            case WEATHER_CLOUDS_N:
                return R.drawable.widget_clouds_night;
            case WEATHER_BROKEN_CLOUDS:
                return R.drawable.widget_clouds;
            case WEATHER_BROKEN_CLOUDS_N:
                return R.drawable.widget_clouds_night;
            case WEATHER_MIST:
            case WEATHER_MIST_N:
                return R.drawable.widget_fog_hazy;
            case WEATHER_HAZE:
                return R.drawable.widget_fog_hazy;
            case WEATHER_RAIN:
                return R.drawable.widget_rain;
            case WEATHER_SNOW:
                return R.drawable.widget_snow;
            case WEATHER_THUNDERSTORM:
                return R.drawable.widget_thunderstorm;
            case WEATHER_SHOWER_RAIN:
                return R.drawable.widget_shower;
            case WEATHER_SHOWER_RAIN_N:
                return R.drawable.widget_clouds_night;
            default:
                return R.drawable.widget_clear;
        }
    }


    /**
     * True only for the rain, snow, thunderstorm and both shower indices; -1 and every other index
     * give false, and any exception raised while resolving the code is printed and also reported
     * as false.
     */
    public static boolean isPrecipitation(String code, boolean isDayTime) {
        try {
            int index = getWeatherCode(code, isDayTime);
            switch (index) {
                case WeatherMapper.WEATHER_SHOWER_RAIN:
                case WeatherMapper.WEATHER_RAIN:
                case WeatherMapper.WEATHER_SHOWER_RAIN_N:
                case WeatherMapper.WEATHER_SNOW:
                case WeatherMapper.WEATHER_THUNDERSTORM:
                    return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    /**
     * Can return null: an empty or unknown code resolves to -1, which createWeatherEffect has no
     * case for, so callers must check the result.
     */
    public static WeatherEffect getWeatherEffect(String code, boolean isDayTime) {
        return createWeatherEffect(getWeatherCode(code, isDayTime));
    }

    /**
     * Builds a new WeatherEffect pairing a raw resource with a background color for each index;
     * any index outside 0–15, including -1, returns null.
     */
    public static WeatherEffect createWeatherEffect(int weatherIndex) {
        switch (weatherIndex) {
            case WEATHER_CLEAR:
                return new WeatherEffect(R.raw.sun, R.color.effect_bg_clear);
            case WEATHER_CLEAR_N:
                return new WeatherEffect(R.raw.n_clear, R.color.effect_bg_night);
            case WEATHER_FEW_CLOUDS:
                return new WeatherEffect(R.raw.few_cloud, R.color.effect_bg_few_chouds);
            case WEATHER_FEW_CLOUDS_N:
                return new WeatherEffect(R.raw.n_few_clouds, R.color.effect_bg_night);
            case WEATHER_CLOUDS:
                return new WeatherEffect(R.raw.few_cloud, R.color.effect_bg_few_chouds);
            case WEATHER_CLOUDS_N:
                return new WeatherEffect(R.raw.n_few_clouds, R.color.effect_bg_night);
            case WEATHER_BROKEN_CLOUDS:
                return new WeatherEffect(R.raw.brocken_clouds, R.color.effect_bg_brocken_clouds);
            case WEATHER_BROKEN_CLOUDS_N:
                return new WeatherEffect(R.raw.n_brocken_clouds, R.color.effect_bg_night);
            case WEATHER_MIST:
                return new WeatherEffect(R.raw.fog, R.color.effect_bg_fog);
            case WEATHER_MIST_N:
                return new WeatherEffect(R.raw.n_fog, R.color.effect_bg_night);
            case WEATHER_HAZE:
                return new WeatherEffect(R.raw.hazy, R.color.effect_bg_hazy);
            case WEATHER_RAIN:
                return new WeatherEffect(R.raw.rain, R.color.effect_bg_rain);
            case WEATHER_SNOW:
                return new WeatherEffect(R.raw.snow, R.color.effect_bg_snow);
            case WEATHER_THUNDERSTORM:
                return new WeatherEffect(R.raw.thunderstorm, R.color.effect_bg_thunderstorm);
            case WEATHER_SHOWER_RAIN:
                return new WeatherEffect(R.raw.few_cloud, R.color.effect_bg_few_chouds);
            case WEATHER_SHOWER_RAIN_N:
                return new WeatherEffect(R.raw.n_few_clouds, R.color.effect_bg_night);
            default:
                return null;
        }
    }

    /**
     * Follows the same index-to-color choice as createWeatherEffect, except that
     * WEATHER_SHOWER_RAIN gets the rain color and an unknown code gets effect_bg_clear instead of
     * null.
     */
    @ColorRes
    public static int getEffectBackgroundColor(String code, boolean isDayTime) {
        switch (getWeatherCode(code, isDayTime)) {
            case WEATHER_CLEAR:
                return R.color.effect_bg_clear;
            case WEATHER_CLEAR_N:
                return R.color.effect_bg_night;
            case WEATHER_FEW_CLOUDS:
                return R.color.effect_bg_few_chouds;
            case WEATHER_FEW_CLOUDS_N:
                return R.color.effect_bg_night;
            case WEATHER_CLOUDS:
                return R.color.effect_bg_few_chouds;
            case WEATHER_CLOUDS_N:
                return R.color.effect_bg_night;
            case WEATHER_BROKEN_CLOUDS:
                return R.color.effect_bg_brocken_clouds;
            case WEATHER_BROKEN_CLOUDS_N:
                return R.color.effect_bg_night;
            case WEATHER_MIST:
                return R.color.effect_bg_fog;
            case WEATHER_MIST_N:
                return R.color.effect_bg_night;
            case WEATHER_HAZE:
                return R.color.effect_bg_hazy;
            case WEATHER_RAIN:
                return R.color.effect_bg_rain;
            case WEATHER_SNOW:
                return R.color.effect_bg_snow;
            case WEATHER_THUNDERSTORM:
                return R.color.effect_bg_thunderstorm;
            case WEATHER_SHOWER_RAIN:
                return R.color.effect_bg_rain;
            case WEATHER_SHOWER_RAIN_N:
                return R.color.effect_bg_night;
            default:
                return R.color.effect_bg_clear;
        }
    }

    /**
     * Both broken-cloud indices share weather_icon_cloudy, so this set shows the same icon day and
     * night for them; -1 falls to the clear icon.
     */
    @DrawableRes
    public static int getWeatherIcon(String code, boolean isDayTime) {
        switch (getWeatherCode(code, isDayTime)) {
            case WEATHER_CLEAR:
                return R.drawable.weather_icon_clear;
            case WEATHER_CLEAR_N:
                return R.drawable.weather_icon_nt_clear;
            case WEATHER_FEW_CLOUDS:
                return R.drawable.weather_icon_mostlycloudy;
            case WEATHER_FEW_CLOUDS_N:
                return R.drawable.weather_icon_nt_mostlycloudy;
            case WEATHER_CLOUDS:
                return R.drawable.weather_icon_mostlycloudy;
            case WEATHER_CLOUDS_N:
                return R.drawable.weather_icon_nt_mostlycloudy;
            case WEATHER_BROKEN_CLOUDS:
                return R.drawable.weather_icon_cloudy;
            case WEATHER_BROKEN_CLOUDS_N:
                return R.drawable.weather_icon_cloudy;
            case WEATHER_MIST:
            case WEATHER_MIST_N:
                return R.drawable.weather_icon_fog;
            case WEATHER_HAZE:
                return R.drawable.weather_icon_hazy;
            case WEATHER_RAIN:
                return R.drawable.weather_icon_rain;
            case WEATHER_SNOW:
                return R.drawable.weather_icon_snow;
            case WEATHER_THUNDERSTORM:
                return R.drawable.weather_icon_tstorms;
            case WEATHER_SHOWER_RAIN:
            case WEATHER_SHOWER_RAIN_N:
                return R.drawable.weather_icon_rain;
            default:
                return R.drawable.weather_icon_clear;
        }
    }

    /**
     * Uses the same condition grouping as getWeatherIcon but picks from the animated_pack_3 set;
     * -1 falls to the clear-day animation.
     */
    @DrawableRes
    public static int getAnimatedIcon(String code, boolean isDayTime) {
        switch (getWeatherCode(code, isDayTime)) {
            case WEATHER_CLEAR:
                return R.drawable.animated_pack_3_clear_day;
            case WEATHER_CLEAR_N:
                return R.drawable.animated_pack_3_clear_night;
            case WEATHER_FEW_CLOUDS:
                return R.drawable.animated_pack_3_party_cloud_day;
            case WEATHER_FEW_CLOUDS_N:
                return R.drawable.animated_pack_3_party_cloud_night;
            case WEATHER_CLOUDS:
                return R.drawable.animated_pack_3_party_cloud_day;
            case WEATHER_CLOUDS_N:
                return R.drawable.animated_pack_3_party_cloud_night;
            case WEATHER_BROKEN_CLOUDS:
                return R.drawable.animated_pack_3_cloudy;
            case WEATHER_BROKEN_CLOUDS_N:
                return R.drawable.animated_pack_3_cloudy;
            case WEATHER_MIST:
            case WEATHER_MIST_N:
                return R.drawable.animated_pack_3_fog;
            case WEATHER_HAZE:
                return R.drawable.animated_pack_3_hazy;
            case WEATHER_RAIN:
                return R.drawable.animated_pack_3_rain;
            case WEATHER_SNOW:
                return R.drawable.animated_pack_3_snow;
            case WEATHER_THUNDERSTORM:
                return R.drawable.animated_pack_3_thunder;
            case WEATHER_SHOWER_RAIN:
            case WEATHER_SHOWER_RAIN_N:
                return R.drawable.animated_pack_3_rain;
            default:
                return R.drawable.animated_pack_3_clear_day;
        }
    }


    /**
     * By day the cloud and shower indices all show brief_sunny and by night brief_cloudy; -1 also
     * falls to brief_sunny.
     */
    @DrawableRes
    public static int getBriefIcon(String code, boolean isDayTime) {
        switch (getWeatherCode(code, isDayTime)) {
            case WEATHER_CLEAR:
                return R.drawable.brief_sunny;
            case WEATHER_CLEAR_N:
                return R.drawable.brief_night;
            case WEATHER_FEW_CLOUDS:
                return R.drawable.brief_sunny;
            case WEATHER_FEW_CLOUDS_N:
                return R.drawable.brief_cloudy;
            case WEATHER_CLOUDS:
                return R.drawable.brief_sunny;
            case WEATHER_CLOUDS_N:
                return R.drawable.brief_cloudy;
            case WEATHER_BROKEN_CLOUDS:
                return R.drawable.brief_sunny;
            case WEATHER_BROKEN_CLOUDS_N:
                return R.drawable.brief_cloudy;
            case WEATHER_MIST:
                return R.drawable.brief_fog;
            case WEATHER_MIST_N:
                return R.drawable.brief_fog_night;
            case WEATHER_HAZE:
                return R.drawable.brief_fog;
            case WEATHER_RAIN:
                return R.drawable.brief_rain;
            case WEATHER_SNOW:
                return R.drawable.brief_snow;
            case WEATHER_THUNDERSTORM:
                return R.drawable.brief_thundershower;
            case WEATHER_SHOWER_RAIN:
                return R.drawable.brief_sunny;
            case WEATHER_SHOWER_RAIN_N:
                return R.drawable.brief_cloudy;
            default:
                return R.drawable.brief_sunny;
        }
    }

    /**
     * Resolves a raw code to a WEATHER_* index. Example: "8" by day becomes "08" and returns
     * WEATHER_BROKEN_CLOUDS (6); at night it becomes "08n" and returns WEATHER_BROKEN_CLOUDS_N
     * (7); "99" has no entry and returns -1.
     */
    public static int getWeatherCode(String code, boolean isDayTime) {
        String normalizedCode = normalizeCode(code, isDayTime);
        Integer index = weatherIndexByCode.get(normalizedCode);
        // A missing key must return here, since unboxing the null Integer would throw a
        // NullPointerException.
        if (index == null) {
            return -1;
        }
        return index;
    }


    /**
     * Uses the same ordered, exact matching against localized phase names as
     * getMoonPhaseDescription; null or an unmatched phase gives the new-moon icon.
     */
    @DrawableRes
    public static int getMoonPhaseIcon(Context context, String phase) {
        if (phase == null) {
            return R.mipmap.moon_new;
        }

        if (context.getString(R.string.moon_phase_new).equals(phase)) {
            return R.mipmap.moon_new;
        } else if (context.getString(R.string.moon_phase_full).equals(phase)) {
            return R.mipmap.moon_full;
        } else if (context.getString(R.string.moon_phase_last).equals(phase)) {
            return R.mipmap.moon_lastquarter;
        } else if (context.getString(R.string.moon_phase_first).equals(phase)) {
            return R.mipmap.moon_firstquarter;
        } else if (context.getString(R.string.moon_phase_waning_crescent).equals(phase)) {
            return R.mipmap.moon_wanningcrescent;
        } else if (context.getString(R.string.moon_phase_waning_gibbous).equals(phase)) {
            return R.mipmap.moon_wanningbibbous;
        } else if (context.getString(R.string.moon_phase_waxing_crescent).equals(phase)) {
            return R.mipmap.moon_waxingcrescent;
        } else if (context.getString(R.string.moon_phase_waxing_gibbous).equals(phase)) {
            return R.mipmap.moon_waxinggibbous;
        } else {
            return R.mipmap.moon_new;
        }
    }

    /**
     * Builds the map key for a raw code: when StringUtils.isEmpty reports the code empty it
     * returns "-1", a one-character code is left-padded to two characters, and one of the ten
     * CODE_* values gets an "n" suffix when isDayTime is false.
     */
    private static String normalizeCode(String code, boolean isDayTime) {
        if (StringUtils.isEmpty(code)) {
            return "-1";
        }
        // Padding makes "7" and "07" resolve to the same key; only length 1 is padded, so "007" is
        // left as is and finds no entry.
        if (code.length() == 1) {
            code = "0" + code;
        }

        // The values assigned here are only markers: the second switch treats any of 0–9 alike, so
        // their order carries no meaning.
        int index;
        switch (code) {
            case CODE_CLEAR_DAY:
                index = 0;
                break;
            case CODE_CLEAR_NIGHT:
                index = 1;
                break;
            case CODE_FEW_CLOUDS_DAY:
                index = 2;
                break;
            case CODE_FEW_CLOUDS_NIGHT:
                index = 6;
                break;
            case CODE_BROKEN_CLOUDS_DAY:
                index = 7;
                break;
            case CODE_FOG_DAY:
                index = 8;
                break;
            case CODE_FOG_NIGHT:
                index = 9;
                break;
            case CODE_RAIN_DAY:
                index = 3;
                break;
            case CODE_RAIN_NIGHT:
                index = 4;
                break;
            case CODE_THUNDER:
                index = 5;
                break;
            // Any other code, including those from 33 upward and unknown strings, keeps no suffix
            // and is looked up as is.
            default:
                index = -1;
                break;
        }

        // Codes with a separate night variant get the "n" suffix at night
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // By day the bare code is kept, e.g. "30" stays "30" (WEATHER_CLEAR) and at night
                // becomes "30n" (WEATHER_CLEAR_N).
                if (!isDayTime) {
                    code += "n";
                }
                break;
            default:
                break;
        }
        return code;
    }

    /**
     * Returns a band number 0–17 by testing speed against rising half-open bounds, each lower
     * bound equal to the previous upper one so no gap is left between bands. Example: 5.0 fails
     * the first three tests and passes 3.4 <= 5.0 < 5.5, returning 3. Negative speeds, NaN and
     * speeds above the top bound match no band and return 0, the same as the lowest band.
     */
    public static int getBeaufortScale(float speed) {
        if (speed >= 0 && speed < 0.3) return 0;
        if (speed >= 0.3 && speed < 1.6) return 1;
        if (speed >= 1.6 && speed < 3.4) return 2;
        if (speed >= 3.4 && speed < 5.5) return 3;
        if (speed >= 5.5 && speed < 8.0) return 4;
        if (speed >= 8.0 && speed < 10.8) return 5;
        if (speed >= 10.8 && speed < 13.9) return 6;
        if (speed >= 13.9 && speed < 17.2) return 7;
        if (speed >= 17.2 && speed < 20.8) return 8;
        if (speed >= 20.8 && speed < 24.5) return 9;
        if (speed >= 24.5 && speed < 28.5) return 10;
        if (speed >= 28.5 && speed < 32.7) return 11;
        if (speed >= 32.7 && speed < 37.0) return 12;
        if (speed >= 37.0 && speed < 41.5) return 13;
        if (speed >= 41.5 && speed < 46.2) return 14;
        if (speed >= 46.2 && speed < 51.0) return 15;
        if (speed >= 51.0 && speed < 56.1) return 16;
        if (speed >= 56.1 && speed <= 61.2) return 17;
        return 0;
    }

}
