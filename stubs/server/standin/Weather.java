// Stand-in for the weather API and IP/Wi-Fi location services: the weather model behind WeatherServer. Every value is
// computed from the city (latitude, longitude, time zone, key) and the time: the season by latitude and day of year,
// the sun's height, a daily temperature curve, and smooth noise seeded by the city's key for clouds, rain and wind.
package standin;

import standin.WeatherServer.City;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Weather {
    private static final double YEAR = 365.2422, SYNODIC = 29.530588, SUN_DOWN = -0.01454; // sin(-0.833°)
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    // Phrases of the icons 1..44 ("-": no such icon).
    static final String[] PHRASE = ("-|Sunny|Mostly sunny|Partly sunny|Intermittent clouds|Hazy sunshine|Mostly cloudy|Cloudy"
            + "|Dreary (overcast)|-|-|Fog|Showers|Mostly cloudy w/ showers|Partly sunny w/ showers|Thunderstorms"
            + "|Mostly cloudy w/ t-storms|Partly sunny w/ t-storms|Rain|Flurries|Mostly cloudy w/ flurries|Partly sunny w/ flurries"
            + "|Snow|Mostly cloudy w/ snow|Ice|Sleet|Freezing rain|-|-|Rain and snow|Hot|Cold|Windy|Clear|Mostly clear"
            + "|Partly cloudy|Intermittent clouds|Hazy moonlight|Mostly cloudy|Partly cloudy w/ showers|Mostly cloudy w/ showers"
            + "|Partly cloudy w/ t-storms|Mostly cloudy w/ t-storms|Mostly cloudy w/ flurries|Mostly cloudy w/ snow").split("\\|");
    private static final String[] COMPASS = "N NNE NE ENE E ESE SE SSE S SSW SW WSW W WNW NW NNW".split(" ");
    private static final String[] PHASES = {"New", "WaxingCrescent", "First", "WaxingGibbous", "Full", "WaningGibbous", "Last", "WaningCrescent"};
    // Unit kinds: metric and imperial unit names and AccuWeather unit types, factor metric -> imperial, decimals.
    private static final int TEMP = 0, SPEED = 1, DIST = 2, HEIGHT = 3, PRESSURE = 4, RAIN = 5, SNOW = 6, CHANGE = 7; // CHANGE: of temperature
    private static final String[] METRIC = {"C", "km/h", "km", "m", "mb", "mm", "cm", "C"}, IMPERIAL = {"F", "mi/h", "mi", "ft", "inHg", "in", "in", "F"};
    private static final int[] METRIC_TYPE = {17, 7, 6, 5, 14, 3, 4, 17}, IMPERIAL_TYPE = {18, 9, 2, 0, 12, 1, 1, 18};
    private static final int[] METRIC_DIGITS = {1, 1, 1, 0, 1, 1, 1, 1}, IMPERIAL_DIGITS = {0, 1, 1, 0, 2, 2, 2, 0};
    private static final double[] FACTOR = {1.8, 0.621371, 0.621371, 3.28084, 0.02953, 0.03937, 0.3937, 1.8};

    /** One hour's weather: °C, km/h, mb, mm of water; kind 0 dry, 1 rain, 2 snow, 3 rain and snow. */
    static final class W {
        double t, td, rh, feel, shade, cloud, wind, dir, pres, mm, elev;
        int pp, uv, kind, icon;
        boolean day, heavy, thunder, fog;
    }

    /** A local day from 07:00 to 07:00: its range and its day (07-19) and night halves, each shown by its wettest hour. */
    static final class Day {
        LocalDate date;
        long start;
        double min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY, feelMin = min, feelMax = max;
        final W[] half = new W[2];
        final int[] pp = new int[2];
        int uv;
    }

    static W at(City c, long sec) {
        W w = new W();
        double hours = sec / 3600.0, solar = Math.floorMod(sec, 86400) / 3600.0 + c.lon() / 15;
        double diurnal = Math.cos(2 * Math.PI * (solar - 15) / 24), alat = Math.abs(c.lat());
        double slow = smooth(c, hours, 24, 1), season = Math.signum(c.lat()) * Math.cos(2 * Math.PI * (dayOfYear(sec) - 200) / YEAR);
        w.cloud = clamp(0.5 + 1.7 * (0.65 * slow + 0.35 * smooth(c, hours, 5, 2) - 0.5), 0, 1);
        w.t = 27 - 0.0068 * alat * alat + 0.16 * alat * season + 6 * (smooth(c, hours, 72, 3) - 0.5) + 5 * (1 - 0.6 * w.cloud) * diurnal;
        w.wind = 3 + 40 * Math.pow(smooth(c, hours, 24, 5), 3) + 8 * smooth(c, hours, 3, 6);
        w.dir = 360 * smooth(c, hours, 48, 7);
        w.pres = 1030 - 30 * slow + 3 * smooth(c, hours, 6, 8);
        w.pp = (int) Math.round(100 * clamp(2 * w.cloud - 1, 0, 1));
        double rain = smooth(c, hours, 3, 4);
        boolean wet = w.cloud > 0.72 && rain < 2.5 * (w.cloud - 0.6);
        w.heavy = wet && rain < 1.2 * (w.cloud - 0.75);
        w.kind = !wet ? 0 : w.t > 2 ? 1 : w.t > 0 ? 3 : 2;
        w.thunder = w.kind == 1 && w.t >= 20 && smooth(c, hours, 6, 10) < 0.4;
        w.mm = !wet ? 0 : w.heavy ? 4 : 1;
        double spread = wet ? 0.5 : 0.3 + 10 * (1 - w.cloud) * (0.5 + 0.5 * diurnal);
        w.td = w.t - spread;
        w.rh = Math.min(100, 100 * Math.exp(17.625 * w.td / (243.04 + w.td) - 17.625 * w.t / (243.04 + w.t)));
        w.fog = !wet && spread < 1 && w.wind < 12 && smooth(c, hours, 24, 9) < 0.3;
        w.elev = sinElevation(c, sec);
        w.day = w.elev > SUN_DOWN;
        w.uv = (int) Math.round(11 * Math.pow(Math.max(0, w.elev), 2) * (1 - 0.75 * w.cloud));
        w.shade = w.t - (w.t < 15 ? w.wind / 6 : 0) + (w.t > 22 ? (w.rh - 40) * 0.08 : 0);
        w.feel = w.shade + 4 * (1 - w.cloud) * Math.max(0, w.elev);
        w.icon = icon(w, w.day);
        return w;
    }

    static int icon(W w, boolean day) {
        int part = w.cloud < 0.8 ? 0 : w.cloud < 0.92 ? 1 : 2;
        if (w.kind == 1) {
            return w.thunder ? new int[]{day ? 17 : 41, day ? 16 : 42, 15}[part]
                    : w.heavy ? 18 : new int[]{day ? 14 : 39, day ? 13 : 40, 12}[part];
        }
        if (w.kind == 2) {
            return w.heavy ? (part < 2 ? (day ? 23 : 44) : 22) : new int[]{day ? 21 : 43, day ? 20 : 43, 19}[part];
        }
        if (w.kind == 3) {
            return w.t > 1 ? 29 : w.heavy ? 26 : 25;
        }
        if (w.fog) {
            return 11;
        }
        double[] limits = {0.1, 0.3, 0.5, 0.65, 0.8, 0.92};
        int i = 0;
        while (i < limits.length && w.cloud >= limits[i]) {
            i++;
        }
        return (day ? new int[]{1, 2, 3, 4, 6, 7, 8} : new int[]{33, 34, 35, 36, 38, 7, 8})[i];
    }

    /**
     * Always returns the detailed fields, such as RealFeel, UV, ceiling and the precipitation
     * summary, and always in English, whereas AccuWeather sends these only with details=true and
     * localizes texts by its language parameter; this stub reads neither parameter.
     */
    static Map<String, Object> current(City c, Instant now) {
        long s = now.getEpochSecond();
        W[] past = new W[25];
        for (int k = 0; k < past.length; k++) {
            past[k] = at(c, s - 3600L * k);
        }
        W w = past[0];
        double change = w.pres - past[3].pres;
        String tendency = change > 1 ? "Rising" : change < -1 ? "Falling" : "Steady";
        double chill = w.t <= 10 && w.wind > 4.8
                ? 13.12 + 0.6215 * w.t - 11.37 * Math.pow(w.wind, 0.16) + 0.3965 * w.t * Math.pow(w.wind, 0.16) : w.t;
        return o("LocalObservationDateTime", iso(c, s), "EpochTime", s, "WeatherText", PHRASE[w.icon], "WeatherIcon", w.icon,
                "HasPrecipitation", w.kind > 0, "IsDayTime", w.day, "Temperature", both(TEMP, w.t),
                "RealFeelTemperature", both(TEMP, w.feel), "RealFeelTemperatureShade", both(TEMP, w.shade),
                "RelativeHumidity", (int) Math.round(w.rh), "DewPoint", both(TEMP, w.td), "Wind", wind(w, 1), "WindGust", wind(w, 1.5),
                "UVIndex", w.uv, "UVIndexText", uvText(w.uv), "Visibility", both(DIST, visibility(w)), "CloudCover", percent(w.cloud),
                "Ceiling", both(HEIGHT, ceiling(w)), "Pressure", both(PRESSURE, w.pres),
                "PressureTendency", o("LocalizedText", tendency, "Code", tendency.substring(0, 1)),
                "Past24HourTemperatureDeparture", both(CHANGE, w.t - past[24].t), "WindChillTemperature", both(TEMP, chill),
                "WetBulbTemperature", both(TEMP, w.t - (w.t - w.td) / 3), "Precip1hr", both(RAIN, w.mm),
                "PrecipitationSummary", o("Precipitation", both(RAIN, w.mm), "PastHour", total(past, 1), "Past3Hours", total(past, 3),
                        "Past6Hours", total(past, 6), "Past9Hours", total(past, 9), "Past12Hours", total(past, 12),
                        "Past18Hours", total(past, 18), "Past24Hours", total(past, 24)),
                "TemperatureSummary", o("Past6HourRange", range(past, 6), "Past12HourRange", range(past, 12), "Past24HourRange", range(past, 24)));
    }

    /** The next hours, from the next full local hour. */
    static List<Object> hourly(City c, Instant now, int hours, boolean metric) {
        // Each hour carries the full detailed set whatever the request asks, unlike AccuWeather,
        // which adds RealFeel, dew point, wind, UV and similar fields only with details=true;
        // IceProbability and Ice are fixed at zero here rather than forecast.
        long first = ZonedDateTime.ofInstant(now, c.zone()).truncatedTo(ChronoUnit.HOURS).plusHours(1).toEpochSecond();
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < hours; i++) {
            long s = first + 3600L * i;
            W w = at(c, s);
            list.add(o("DateTime", iso(c, s), "EpochDateTime", s, "WeatherIcon", w.icon, "IconPhrase", PHRASE[w.icon],
                    "HasPrecipitation", w.kind > 0, "IsDaylight", w.day, "Temperature", unit(TEMP, w.t, metric),
                    "RealFeelTemperature", unit(TEMP, w.feel, metric), "WetBulbTemperature", unit(TEMP, w.t - (w.t - w.td) / 3, metric),
                    "DewPoint", unit(TEMP, w.td, metric), "Wind", wind(w, 1), "WindGust", wind(w, 1.5), "RelativeHumidity", (int) Math.round(w.rh),
                    "Visibility", unit(DIST, visibility(w), metric), "Ceiling", unit(HEIGHT, ceiling(w), metric), "UVIndex", w.uv,
                    "UVIndexText", uvText(w.uv), "PrecipitationProbability", w.pp, "RainProbability", w.t > 0 ? w.pp : 0,
                    "SnowProbability", w.t <= 2 ? w.pp : 0, "IceProbability", 0, "CloudCover", percent(w.cloud),
                    "Rain", unit(RAIN, w.kind == 2 ? 0 : w.mm, metric), "Snow", unit(SNOW, w.kind >= 2 ? w.mm : 0, metric), "Ice", unit(RAIN, 0, metric)));
        }
        return list;
    }

    static Day day(City c, LocalDate date) {
        Day d = new Day();
        d.date = date;
        d.start = date.atStartOfDay(c.zone()).toEpochSecond();
        double[] best = {-1, -1};
        for (int h = 7; h < 31; h++) {
            W w = at(c, d.start + 3600L * h);
            int half = h < 19 ? 0 : 1;
            d.min = Math.min(d.min, w.t);
            d.max = Math.max(d.max, w.t);
            d.feelMin = Math.min(d.feelMin, w.feel);
            d.feelMax = Math.max(d.feelMax, w.feel);
            d.pp[half] = Math.max(d.pp[half], w.pp);
            d.uv = Math.max(d.uv, w.uv);
            double score = (w.kind > 0 ? 1000 : 0) + w.pp + (h == 13 || h == 25 ? 0.5 : 0);
            if (score > best[half]) {
                best[half] = score;
                d.half[half] = w;
            }
        }
        d.half[0].icon = icon(d.half[0], true);
        d.half[1].icon = icon(d.half[1], false);
        return d;
    }

    /**
     * Moon times are rough: the moon rises after sunrise by its age's share of a synodic month and
     * sets 44640 s (12.4 h) later, rather than from the moon's real path; the Day and Night parts
     * lack several of AccuWeather's detailed fields, such as thunderstorm probability and hours of
     * precipitation.
     */
    static Map<String, Object> daily(City c, Instant now, int days, boolean metric) {
        LocalDate today = LocalDate.ofInstant(now, c.zone());
        List<Object> list = new ArrayList<>();
        Day first = null, wet = null, last = null;
        for (int i = 0; i < days; i++) {
            Day d = last = day(c, today.plusDays(i));
            first = first == null ? d : first;
            wet = wet == null && d.half[0].kind > 0 ? d : wet;
            long[] sun = sun(c, d.date);
            double age = moonAge(d.start + 43200);
            long moonRise = sun[0] + Math.round(age / SYNODIC * 86400), moonSet = moonRise + 44640;
            list.add(o("Date", iso(c, d.start + 25200), "EpochDate", d.start + 25200,
                    "Sun", o("Rise", iso(c, sun[0]), "EpochRise", sun[0], "Set", iso(c, sun[1]), "EpochSet", sun[1]),
                    "Moon", o("Rise", iso(c, moonRise), "EpochRise", moonRise, "Set", iso(c, moonSet), "EpochSet", moonSet,
                            "Phase", PHASES[(int) (age / SYNODIC * 8 + 0.5) % 8], "Age", (int) age),
                    "Temperature", o("Minimum", unit(TEMP, d.min, metric), "Maximum", unit(TEMP, d.max, metric)),
                    "RealFeelTemperature", o("Minimum", unit(TEMP, d.feelMin, metric), "Maximum", unit(TEMP, d.feelMax, metric)),
                    "AirAndPollen", airAndPollen(c, d), "Day", half(d, 0, metric), "Night", half(d, 1, metric)));
        }
        Day from = wet != null ? wet : first;
        W w = from.half[0];
        String text = wet == null ? "Dry weather through " + weekday(last)
                : PHRASE[w.icon] + (wet == first ? " today" : " on " + weekday(wet));
        long end = (wet != null ? wet : last).start + 25200 + 86400;
        return o("Headline", o("EffectiveDate", iso(c, from.start + 25200), "EffectiveEpochDate", from.start + 25200,
                        "Severity", wet == null ? 7 : w.thunder ? 3 : 5, "Text", text,
                        "Category", wet == null ? "" : w.thunder ? "thunderstorm" : new String[]{"", "rain", "snow", "rain/snow"}[w.kind],
                        "EndDate", iso(c, end), "EndEpochDate", end),
                "DailyForecasts", list);
    }

    private static Map<String, Object> half(Day d, int half, boolean metric) {
        W w = d.half[half];
        double t = half == 0 ? d.max : d.min;
        String feel = t < -10 ? "frigid" : t < 0 ? "very cold" : t < 8 ? "cold" : t < 15 ? "chilly" : t < 22 ? "mild" : t < 29 ? "warm" : "hot";
        return o("Icon", w.icon, "IconPhrase", PHRASE[w.icon], "HasPrecipitation", w.kind > 0, "ShortPhrase", PHRASE[w.icon],
                "LongPhrase", PHRASE[w.icon] + "; " + (w.wind >= 30 ? "breezy and " : "") + feel,
                "PrecipitationProbability", d.pp[half], "RainProbability", w.t > 0 ? d.pp[half] : 0, "SnowProbability", w.t <= 2 ? d.pp[half] : 0,
                "Wind", o("Speed", unit(SPEED, w.wind, metric), "Direction", direction(w.dir)), "CloudCover", percent(w.cloud));
    }

    /** Air quality, the pollens by season (peak day of the year, peak value) and the day's highest UV index. */
    private static List<Object> airAndPollen(City c, Day d) {
        double dry = 1 - d.pp[0] / 150.0, season = d.date.getDayOfYear() + (c.lat() < 0 ? 182 : 0);
        int air = (int) Math.round(15 + 70 * dry * (1 - Math.min(1, d.half[0].wind / 40)));
        List<Object> list = new ArrayList<>();
        list.add(o("Name", "AirQuality", "Value", air, "Category", air < 50 ? "Good" : air < 100 ? "Moderate" : "Unhealthy",
                "CategoryValue", air < 50 ? 1 : air < 100 ? 2 : 3, "Type", "Ozone"));
        String[] names = {"Grass", "Mold", "Ragweed", "Tree"}, levels = {"Low", "Moderate", "High", "Very High"};
        double[] peakDay = {160, 250, 240, 110}, peak = {100, 6000, 60, 800};
        for (int i = 0; i < names.length; i++) {
            double x = (Math.floorMod((int) (season - peakDay[i]) + 182, 365) - 182) / 35.0;
            int value = (int) Math.round(peak[i] * Math.exp(-x * x) * dry), level = (int) Math.min(3, 4 * value / peak[i]);
            list.add(o("Name", names[i], "Value", value, "Category", levels[level], "CategoryValue", level + 1));
        }
        list.add(o("Name", "UVIndex", "Value", d.uv, "Category", uvText(d.uv), "CategoryValue", Math.min(5, d.uv / 3 + 1)));
        return list;
    }

    /** The alert of a city that the data marks, by today's weather; its AlertID is key * 1000 + local day of the year. */
    static List<Object> alerts(City c, Instant now) {
        // Only cities flagged in the data get an alert, and then one on every day, its kind picked
        // from the day's weather, whereas AccuWeather's list is empty unless an official alert is
        // in force for the place.
        if (!c.alert()) {
            return List.of();
        }
        Day d = day(c, LocalDate.ofInstant(now, c.zone()));
        W w = d.half[0].kind > 0 ? d.half[0] : d.half[1];
        String kind = w.thunder ? "Severe Thunderstorm Watch" : w.kind > 1 ? "Winter Weather Advisory" : w.kind == 1 ? "Flood Watch"
                : d.max >= 30 ? "Heat Advisory" : d.min <= -10 ? "Extreme Cold Warning" : d.half[0].wind >= 30 ? "Wind Advisory" : "Air Quality Alert";
        long from = d.start + 21600, to = d.start + 108000;
        String until = ZonedDateTime.ofInstant(Instant.ofEpochSecond(to), c.zone()).format(DateTimeFormatter.ofPattern("EEE h:mm a", Locale.ENGLISH));
        String text = kind + " for " + c.name() + ". High " + Math.round(d.max) + "°C, low " + Math.round(d.min)
                + "°C, chance of precipitation " + Math.max(d.pp[0], d.pp[1]) + "%.";
        return List.of(o("AlertID", Integer.parseInt(c.key()) * 1000 + d.date.getDayOfYear(), "Description", o("Localized", kind, "English", kind),
                "Priority", 1, "Area", List.of(o("Name", c.admin(), "StartTime", iso(c, from), "EpochStartTime", from, "EndTime", iso(c, to),
                        "EpochEndTime", to, "Summary", kind + " in effect until " + until, "Text", text))));
    }

    /** Indices from..to for each day: 1..10, best near the index's ideal temperature (8..27 °C), dry and calm. */
    static List<Object> indices(City c, Instant now, int days, int from, int to) {
        // Each index is named "Index N", with Ascending fixed to true and a value from only the
        // day's high, rain chance and wind, unlike AccuWeather's named activity indices, each with
        // its own rules and direction.
        LocalDate today = LocalDate.ofInstant(now, c.zone());
        String[] categories = {"Poor", "Fair", "Good", "Very Good", "Excellent"};
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            Day d = day(c, today.plusDays(i));
            for (int id = from; id <= to; id++) {
                double ideal = 8 + id * 7 % 20, value = clamp(10 - Math.abs(d.max - ideal) / 3 - (4 + id % 3) * d.pp[0] / 100.0
                        - d.half[0].wind / 15 * (1 + id % 2), 1, 10);
                int level = value < 3 ? 0 : value < 5 ? 1 : value < 7 ? 2 : value < 9 ? 3 : 4;
                list.add(o("Name", "Index " + id, "ID", id, "Ascending", true, "LocalDateTime", iso(c, d.start + 25200),
                        "EpochDateTime", d.start + 25200, "Value", round(value, 1), "Category", categories[level], "CategoryValue", level + 1));
            }
        }
        return list;
    }

    /** Sunrise and sunset of a local date (epoch seconds); polar night gives both at noon, polar day 24 h apart. */
    static long[] sun(City c, LocalDate date) {
        double noon = date.toEpochDay() * 86400.0 + (12 - c.lon() / 15) * 3600, lat = Math.toRadians(c.lat()), decl = declination((long) noon);
        double cos = (SUN_DOWN - Math.sin(lat) * Math.sin(decl)) / (Math.cos(lat) * Math.cos(decl));
        double half = Math.acos(clamp(cos, -1, 1)) / Math.PI * 43200;
        return new long[]{Math.round(noon - half), Math.round(noon + half)};
    }

    private static double sinElevation(City c, long sec) {
        double lat = Math.toRadians(c.lat()), decl = declination(sec);
        double hourAngle = Math.toRadians((Math.floorMod(sec, 86400) / 3600.0 + c.lon() / 15 - 12) * 15);
        return Math.sin(lat) * Math.sin(decl) + Math.cos(lat) * Math.cos(decl) * Math.cos(hourAngle);
    }

    private static double declination(long sec) {
        return Math.toRadians(-23.44) * Math.cos(2 * Math.PI * (dayOfYear(sec) + 10) / YEAR);
    }

    private static double dayOfYear(long sec) {
        return sec / 86400.0 % YEAR;
    }

    /** Days since the last new moon (a new moon was at 2000-01-06 18:14 UTC, epoch day 10962.76). */
    private static double moonAge(long sec) {
        return ((sec / 86400.0 - 10962.76) % SYNODIC + SYNODIC) % SYNODIC;
    }

    /** Deterministic noise in [0, 1) for (seed, n, salt). */
    static double noise(long seed, long n, int salt) {
        long h = seed * 0x9E3779B97F4A7C15L + n * 0xBF58476D1CE4E5B9L + salt * 0x94D049BB133111EBL;
        h = (h ^ (h >>> 30)) * 0xBF58476D1CE4E5B9L;
        h = (h ^ (h >>> 27)) * 0x94D049BB133111EBL;
        return ((h ^ (h >>> 31)) >>> 11) * 0x1.0p-53;
    }

    /** Noise of the city that changes smoothly over time, with a new value every period hours. */
    private static double smooth(City c, double hours, int period, int salt) {
        double x = hours / period, f = (1 - Math.cos(Math.PI * (x - Math.floor(x)))) / 2;
        long i = (long) Math.floor(x), seed = c.key().hashCode();
        return noise(seed, i, salt) * (1 - f) + noise(seed, i + 1, salt) * f;
    }

    private static Map<String, Object> unit(int kind, double metricValue, boolean metric) {
        double value = metric ? metricValue : metricValue * FACTOR[kind] + (kind == TEMP ? 32 : 0);
        return o("Value", round(value, metric ? METRIC_DIGITS[kind] : IMPERIAL_DIGITS[kind]), "Unit", metric ? METRIC[kind] : IMPERIAL[kind],
                "UnitType", metric ? METRIC_TYPE[kind] : IMPERIAL_TYPE[kind]);
    }

    private static Map<String, Object> both(int kind, double metricValue) {
        return o("Metric", unit(kind, metricValue, true), "Imperial", unit(kind, metricValue, false));
    }

    private static Map<String, Object> wind(W w, double factor) {
        return o("Direction", direction(w.dir), "Speed", both(SPEED, w.wind * factor));
    }

    private static Map<String, Object> direction(double degrees) {
        String name = COMPASS[(int) Math.round(degrees / 22.5) % 16];
        return o("Degrees", (int) Math.round(degrees) % 360, "Localized", name, "English", name);
    }

    private static Map<String, Object> total(W[] past, int hours) {
        double sum = 0;
        for (int k = 0; k < hours; k++) {
            sum += past[k].mm;
        }
        return both(RAIN, sum);
    }

    private static Map<String, Object> range(W[] past, int hours) {
        double min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;
        for (int k = 0; k <= hours; k++) {
            min = Math.min(min, past[k].t);
            max = Math.max(max, past[k].t);
        }
        return o("Minimum", both(TEMP, min), "Maximum", both(TEMP, max));
    }

    private static String uvText(int uv) {
        return uv < 3 ? "Low" : uv < 6 ? "Moderate" : uv < 8 ? "High" : uv < 11 ? "Very High" : "Extreme";
    }

    private static double visibility(W w) {
        return w.fog ? 0.4 : w.heavy ? 3 : w.kind > 0 ? 8 : 16.1;
    }

    private static double ceiling(W w) {
        return w.cloud < 0.3 ? 12200 : 300 + 9000 * (1 - w.cloud);
    }

    private static int percent(double fraction) {
        return (int) Math.round(fraction * 100);
    }

    private static String weekday(Day d) {
        return d.date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    private static String iso(City c, long sec) {
        return ZonedDateTime.ofInstant(Instant.ofEpochSecond(sec), c.zone()).format(ISO);
    }

    private static double clamp(double x, double min, double max) {
        return Math.max(min, Math.min(max, x));
    }

    static double round(double x, int digits) {
        double scale = Math.pow(10, digits);
        return Math.round(x * scale) / scale;
    }

    /** A JSON object from alternating names and values, in that order. */
    static Map<String, Object> o(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }
}
