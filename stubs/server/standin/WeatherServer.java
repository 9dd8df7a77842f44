// Stand-in for the weather API and IP/Wi-Fi location services: a localhost HTTP server (JDK only) that answers the
// app's AccuWeather, ip-api ("json"), chinaz ("getip.aspx") and mylnikov ("geolocation/wifi") requests from its own
// city data (cities.tsv), computing each reply from the request, the city and the time.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.Normalizer;
import java.time.Instant;
import java.time.ZoneId;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;
import static standin.Weather.o;

/**
 * Start: {@code java -cp <classes> standin.WeatherServer <port>} (0 = a free port) or {@link #start(int)} in a test.
 * Settings (system properties, read on each request): {@code standin.ip.city} names the city that every IP address and
 * Wi-Fi access point is in (default: the first city of the data); {@code standin.now} fixes the clock to an ISO instant
 * (e.g. 2024-01-15T12:00:00Z) so that replies can be asserted.
 */
public final class WeatherServer {
    /** The only api key the weather paths accept; any other or none gets 401. */
    public static final String API_KEY = "weather-standin-key";
    static final List<City> CITIES = load();

    private final HttpServer http;
    private final ExecutorService pool;

    record City(String key, String name, String country, String admin, double lat, double lon, ZoneId zone, boolean alert) {
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private WeatherServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
    }

    /** Starts the server on 127.0.0.1:port; port 0 takes a free port (see {@link #port()}). */
    public static WeatherServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "weather-standin");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(pool);
        http.createContext("/", WeatherServer::handle);
        http.start();
        return new WeatherServer(http, pool);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL that each of the app's services can be pointed at, e.g. "http://127.0.0.1:41234/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        WeatherServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Weather stand-in listening on " + server.url() + " (port " + server.port() + ")");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), body;
        int code = 200;
        try {
            body = route(path, query(exchange.getRequestURI().getRawQuery()),
                    exchange.getRemoteAddress().getAddress().getHostAddress());
        } catch (RuntimeException e) {
            code = e instanceof Fail fail ? fail.code : e instanceof IllegalArgumentException ? 400 : 500;
            body = json(o("Code", code == 401 ? "Unauthorized" : code == 404 ? "NotFound" : code == 400 ? "BadRequest" : "ServerError",
                    "Message", String.valueOf(e.getMessage()), "Reference", path));
        }
        byte[] bytes = body.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (path.endsWith(".aspx") ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String route(String path, Map<String, String> q, String ip) {
        Instant now = now();
        City home = ipCity();
        if (path.endsWith("/getip.aspx")) {
            return "<html><head><title>IP</title></head><body><script>var ipData = {ip:'" + ip + "',address:'" + home.name()
                    + ", " + home.country() + "'};</script><p>" + ip + "</p></body></html>";
        }
        // Sends only part of ip-api's reply, with no countryCode, region, zip, isp, org or as
        // fields, and always with status "success" for the configured city, where ip-api looks the
        // address up and reports "fail" for private or reserved ranges.
        if (path.endsWith("/json")) {
            return json(o("status", "success", "country", home.country(), "regionName", home.admin(), "city", home.name(),
                    "lat", home.lat(), "lon", home.lon(), "timezone", home.zone().getId(), "query", ip));
        }
        if (path.endsWith("/geolocation/wifi")) {
            return json(wifi(home, q.get("bssid"), now));
        }
        if (!API_KEY.equals(q.get("apikey"))) {
            throw new Fail(401, "Api Authorization failed");
        }
        boolean metric = "true".equals(q.get("metric"));
        String text = q.getOrDefault("q", "").trim();
        Matcher m;
        if (path.endsWith("/locations/v1/cities/geoposition/search")) {
            return json(location(nearest(text), now));
        }
        if (path.endsWith("/locations/v1/cities/ipaddress")) {
            if (text.isEmpty()) {
                throw new Fail(400, "q (an IP address) is required");
            }
            return json(location(home, now));
        }
        if (path.endsWith("/locations/v1/cities/search")) {
            if (text.isEmpty()) {
                throw new Fail(400, "q (a city name) is required");
            }
            return json(search(text).stream().map(c -> location(c, now)).toList());
        }
        // Takes any count from 1 to 1000 and returns the first cities in the data's order, where
        // AccuWeather offers only the fixed lists of 50, 100 or 150 top cities.
        if ((m = match(path, "/locations/v1/topcities/(\\d+)")) != null) {
            return json(CITIES.stream().limit(count(m.group(1), 1000)).map(c -> location(c, now)).toList());
        }
        if ((m = match(path, "/locations/v1/([^/]+)")) != null) {
            return json(location(city(m.group(1)), now));
        }
        if ((m = match(path, "/currentconditions/v1/([^/]+)")) != null) {
            return json(List.of(Weather.current(city(m.group(1)), now)));
        }
        // Any length up to 240 hours, or below up to 45 days, is accepted, where AccuWeather
        // serves only fixed lengths such as 1, 12, 24, 72 and 120 hours or 1, 5, 10 and 15 days.
        if ((m = match(path, "/forecasts/v1/hourly/(\\d+)hour/([^/]+)")) != null) {
            return json(Weather.hourly(city(m.group(2)), now, count(m.group(1), 240), metric));
        }
        if ((m = match(path, "/forecasts/v1/daily/(\\d+)day/([^/]+)")) != null) {
            return json(Weather.daily(city(m.group(2)), now, count(m.group(1), 45), metric));
        }
        if ((m = match(path, "/alerts/v1/([^/]+)")) != null) {
            return json(Weather.alerts(city(m.group(1)), now));
        }
        // Group N here is simply the five IDs 5N-4 to 5N, not one of AccuWeather's own index
        // groups.
        if ((m = match(path, "/indices/v1/daily/(\\d+)day/([^/]+)/groups/(\\d+)")) != null) {
            int group = count(m.group(3), 100);
            return json(Weather.indices(city(m.group(2)), now, count(m.group(1), 15), 5 * group - 4, 5 * group));
        }
        if ((m = match(path, "/indices/v1/daily/(\\d+)day/([^/]+)/(\\d+)")) != null) {
            int index = count(m.group(3), 500);
            return json(Weather.indices(city(m.group(2)), now, count(m.group(1), 15), index, index));
        }
        throw new Fail(404, "No resource at " + path);
    }

    private static Matcher match(String path, String regex) {
        Matcher m = Pattern.compile(regex + "$").matcher(path);
        return m.find() ? m : null;
    }

    private static int count(String digits, int max) {
        int n = Integer.parseInt(digits);
        if (n < 1 || n > max) {
            throw new Fail(400, digits + " is out of range 1.." + max);
        }
        return n;
    }

    static Instant now() {
        String fixed = System.getProperty("standin.now", "");
        return fixed.isEmpty() ? Instant.now() : Instant.parse(fixed);
    }

    static City city(String key) {
        return CITIES.stream().filter(c -> c.key().equals(key)).findFirst()
                .orElseThrow(() -> new Fail(404, "Unknown location key " + key));
    }

    /** Cities whose name starts with the text, ignoring case and accents, largest first. */
    static List<City> search(String text) {
        String prefix = fold(text);
        return CITIES.stream().filter(c -> !prefix.isEmpty() && fold(c.name()).startsWith(prefix)).toList();
    }

    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    static City ipCity() {
        List<City> found = search(System.getProperty("standin.ip.city", ""));
        return found.isEmpty() ? CITIES.get(0) : found.get(0);
    }

    /** The city nearest to "lat,lon" (great-circle distance). */
    static City nearest(String q) {
        String[] parts = q.split(",");
        double lat = parts.length == 2 ? Double.parseDouble(parts[0].trim()) : Double.NaN;
        double lon = parts.length == 2 ? Double.parseDouble(parts[1].trim()) : Double.NaN;
        if (!(Math.abs(lat) <= 90 && Math.abs(lon) <= 180)) {
            throw new Fail(400, "q must be latitude,longitude");
        }
        return CITIES.stream().min(Comparator.comparingDouble(c -> km(lat, lon, c.lat(), c.lon()))).orElseThrow();
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /**
     * Gives a reduced location record, without AccuWeather's Rank, Region, SupplementalAdminAreas,
     * DataSets, country and area IDs or elevation.
     */
    static Map<String, Object> location(City c, Instant now) {
        ZoneRules rules = c.zone().getRules();
        return o("Version", 1, "Key", c.key(), "Type", "City", "LocalizedName", c.name(), "EnglishName", c.name(),
                "Country", o("LocalizedName", c.country(), "EnglishName", c.country()),
                "AdministrativeArea", o("LocalizedName", c.admin(), "EnglishName", c.admin()),
                "TimeZone", o("Name", c.zone().getId(), "GmtOffset", rules.getOffset(now).getTotalSeconds() / 3600.0,
                        "IsDaylightSaving", rules.isDaylightSavings(now)),
                "GeoPosition", o("Latitude", c.lat(), "Longitude", c.lon()));
    }

    /** An access point (a well-formed BSSID) lies within about a kilometre of the IP city; other input is not found. */
    static Map<String, Object> wifi(City home, String bssid, Instant now) {
        // Every well-formed BSSID is found, placed by a hash of the address within 0.01 degrees of
        // the IP city, where the real service knows only access points in its database.
        if (bssid == null || !bssid.matches("(?i)([0-9a-f]{2}[:-]){5}[0-9a-f]{2}")) {
            return o("result", 404, "message", "Not found", "data", o());
        }
        long seed = bssid.toLowerCase(Locale.ROOT).replace('-', ':').hashCode();
        return o("result", 200, "message", "", "data", o(
                "latitude", Weather.round(home.lat() + (Weather.noise(seed, 0, 1) - 0.5) / 50, 6),
                "longitude", Weather.round(home.lon() + (Weather.noise(seed, 0, 2) - 0.5) / 50, 6),
                "altitude", 0, "time", now.getEpochSecond(), "range", 50));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return q;
    }

    private static List<City> load() {
        List<City> cities = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(Objects.requireNonNull(
                WeatherServer.class.getResourceAsStream("cities.tsv"), "standin/cities.tsv is not on the class path"), UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    String[] f = line.split("\t");
                    cities.add(new City(f[0], f[1], f[2], f[3], Double.parseDouble(f[4]), Double.parseDouble(f[5]), ZoneId.of(f[6]), "1".equals(f[7])));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return List.copyOf(cities);
    }

    /** Writes maps, collections, strings, numbers, booleans and null as JSON. */
    static String json(Object value) {
        StringBuilder out = new StringBuilder();
        write(out, value);
        return out.toString();
    }

    private static void write(StringBuilder out, Object value) {
        String separator = "";
        if (value instanceof Map<?, ?> map) {
            out.append('{');
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                out.append(separator);
                write(out, entry.getKey());
                out.append(':');
                write(out, entry.getValue());
                separator = ",";
            }
            out.append('}');
        } else if (value instanceof Collection<?> list) {
            out.append('[');
            for (Object item : list) {
                out.append(separator);
                write(out, item);
                separator = ",";
            }
            out.append(']');
        } else if (value instanceof String s) {
            out.append('"');
            for (char ch : s.toCharArray()) {
                if (ch == '"' || ch == '\\') {
                    out.append('\\').append(ch);
                } else if (ch < 0x20) {
                    out.append(String.format("\\u%04x", (int) ch));
                } else {
                    out.append(ch);
                }
            }
            out.append('"');
        } else if (value instanceof Double d) {
            out.append(d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString(d.longValue()) : d.toString());
        } else {
            out.append(value);
        }
    }
}
