// Stand-in for the weather services the weather module calls (AccuWeatherApi, AirQualityApi); not
// the real services. A small HTTP server on this machine that answers their endpoints with the
// JSON shapes the com.wm.weather.accuapi beans read. Every answer is computed from the cities of
// cities.csv and the time of the request by plain formulas (Climate): the geoposition search picks
// the nearest city, the autocomplete filters by the typed prefix, forecasts cover the requested
// number of hours or days in the requested units. Names are English whatever the language asked;
// the apikey/token parameters are not checked. Tests start it in-process; main() runs it alone.
package weatherserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every request reaches handle, which reads the path and the decoded query, takes the request time
 * in whole seconds from the settable clock and lets route choose an answer: the fixed search paths
 * first, then the path patterns in the order written. A null answer, as for a location key not
 * among the cities, becomes a 404 with a Code and Message body. A missing or malformed parameter
 * raises IllegalArgumentException (NumberFormatException included) and becomes a 400; any other
 * runtime failure becomes a 500.
 */
public final class WeatherServer {
    private static final Pattern LOCATION = Pattern.compile("/locations/v1/([^/]+)\\.json");
    private static final Pattern TOP_CITIES = Pattern.compile("/locations/v1/topcities/(\\d+)\\.json");
    private static final Pattern CURRENT = Pattern.compile("/currentconditions/v1/([^/]+)\\.json");
    private static final Pattern HOURLY = Pattern.compile("/forecasts/v1/hourly/(\\d+)hour/([^/]+)\\.json");
    private static final Pattern DAILY = Pattern.compile("/forecasts/v1/daily/(\\d+)day/([^/]+)\\.json");
    private static final Pattern INDICES = Pattern.compile("/indices/v1/daily/(\\d+)day/([^/]+)/(-?\\d+)");
    private static final Pattern ALERTS = Pattern.compile("/alerts/v1/([^/]+)\\.json");
    private static final Pattern AIR_QUALITY = Pattern.compile("/feed/geo:([-0-9.]+);([-0-9.]+)/?");

    private final Gson gson = new Gson();
    private final List<City> cities = City.load();
    private HttpServer server;
    private ExecutorService executor;
    /** The time the answers are for: this machine's, unless set. */
    private volatile Clock clock = Clock.systemUTC();

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static WeatherServer start(int port) throws IOException {
        WeatherServer weatherServer = new WeatherServer();
        weatherServer.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        weatherServer.executor = Executors.newFixedThreadPool(4);
        weatherServer.server.setExecutor(weatherServer.executor);
        weatherServer.server.createContext("/", weatherServer::handle);
        weatherServer.server.start();
        return weatherServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL of both services, with its trailing slash. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public void setClock(Clock clock) {
        this.clock = clock;
    }

    public static void main(String[] args) throws IOException {
        WeatherServer weatherServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Weather stand-in at " + weatherServer.getBaseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            long now = clock.millis() / 1000L;
            Object body = route(path, query, now);
            if (body == null) {
                send(exchange, 404, error("ResourceNotFound", "No resource at " + path));
            } else {
                send(exchange, 200, body);
            }
        } catch (IllegalArgumentException e) {
            send(exchange, 400, error("BadRequest", e.getMessage()));
        } catch (RuntimeException e) {
            send(exchange, 500, error("ServerError", String.valueOf(e)));
        }
    }

    private Object route(String path, Map<String, String> query, long now) {
        Matcher m;
        if (path.equals("/locations/v1/cities/geoposition/search.json")) {
            String[] latLng = require(query, "q").split(",");
            if (latLng.length != 2) {
                throw new IllegalArgumentException("q must be latitude,longitude");
            }
            return location(nearest(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim())));
        } else if (path.equals("/locations/v1/cities/autocomplete")) {
            String prefix = require(query, "q").trim().toLowerCase(Locale.ROOT);
            List<Object> found = new ArrayList<>();
            for (City city : cities) {
                if (!prefix.isEmpty() && city.name.toLowerCase(Locale.ROOT).startsWith(prefix)) {
                    found.add(autocompleteCity(city));
                }
            }
            return found;
        } else if (path.equals("/locations/v1/search")) {
            String text = require(query, "q").trim().toLowerCase(Locale.ROOT);
            List<Object> found = new ArrayList<>();
            for (City city : cities) {
                if (!text.isEmpty() && (city.key.equals(text) || city.name.toLowerCase(Locale.ROOT).contains(text))) {
                    found.add(location(city));
                }
            }
            return found;
        } else if ((m = TOP_CITIES.matcher(path)).matches()) {
            List<Object> found = new ArrayList<>();
            for (City city : cities.subList(0, Math.min(cities.size(), Integer.parseInt(m.group(1))))) {
                found.add(location(city));
            }
            return found;
        } else if ((m = LOCATION.matcher(path)).matches()) {
            City city = byKey(m.group(1));
            return city == null ? null : location(city);
        } else if ((m = CURRENT.matcher(path)).matches()) {
            City city = byKey(m.group(1));
            return city == null ? null : List.of(new Climate(city).current(now));
        } else if ((m = HOURLY.matcher(path)).matches()) {
            City city = byKey(m.group(2));
            return city == null ? null
                    : new Climate(city).hourly(now, Integer.parseInt(m.group(1)), metric(query));
        } else if ((m = DAILY.matcher(path)).matches()) {
            City city = byKey(m.group(2));
            return city == null ? null
                    : new Climate(city).daily(now, Integer.parseInt(m.group(1)), metric(query));
        } else if ((m = INDICES.matcher(path)).matches()) {
            City city = byKey(m.group(2));
            return city == null ? null
                    : new Climate(city).indices(now, Integer.parseInt(m.group(1)), Integer.parseInt(m.group(3)));
        } else if ((m = ALERTS.matcher(path)).matches()) {
            City city = byKey(m.group(1));
            return city == null ? null : new Climate(city).alerts(now);
        } else if ((m = AIR_QUALITY.matcher(path)).matches()) {
            City city = nearest(Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)));
            return new Climate(city).airQuality(now);
        }
        return null;
    }

    private static boolean metric(Map<String, String> query) {
        // In this stub, leaving out the metric parameter gives metric units. The AccuWeather
        // forecast endpoints differ: they give imperial units unless metric=true is sent.
        return !"false".equalsIgnoreCase(query.get("metric"));
    }

    private static String require(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null) {
            throw new IllegalArgumentException("missing parameter " + name);
        }
        return value;
    }

    private City byKey(String key) {
        for (City city : cities) {
            if (city.key.equals(key)) {
                return city;
            }
        }
        return null;
    }

    City nearest(double lat, double lng) {
        City best = null;
        double bestDistance = Double.MAX_VALUE;
        for (City city : cities) {
            double distance = city.distanceKm(lat, lng);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = city;
            }
        }
        return best;
    }

    private static Map<String, Object> named(String id, String name) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("ID", id);
        bean.put("LocalizedName", name);
        bean.put("EnglishName", name);
        return bean;
    }

    private static Map<String, Object> location(City city) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("Version", 1);
        bean.put("Key", city.key);
        bean.put("Type", "City");
        bean.put("LocalizedName", city.name);
        bean.put("EnglishName", city.name);
        bean.put("Country", named(city.countryId, city.country));
        bean.put("AdministrativeArea", named(city.adminId, city.admin));
        bean.put("TimeZone", timeZone(city));
        Map<String, Object> geo = new LinkedHashMap<>();
        geo.put("Latitude", city.lat);
        geo.put("Longitude", city.lon);
        bean.put("GeoPosition", geo);
        bean.put("SupplementalAdminAreas", new ArrayList<>());
        return bean;
    }

    private static Map<String, Object> autocompleteCity(City city) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("Version", 1);
        bean.put("Key", city.key);
        bean.put("Type", "City");
        bean.put("LocalizedName", city.name);
        bean.put("Country", named(city.countryId, city.country));
        bean.put("AdministrativeArea", named(city.adminId, city.admin));
        bean.put("TimeZone", timeZone(city));
        return bean;
    }

    private static Map<String, Object> timeZone(City city) {
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now(city.zone);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("Code", now.format(java.time.format.DateTimeFormatter.ofPattern("zzz", Locale.ENGLISH)));
        bean.put("Name", city.zone.getId());
        bean.put("GmtOffset", now.getOffset().getTotalSeconds() / 3600f);
        bean.put("IsDaylightSaving", city.zone.getRules().isDaylightSavings(now.toInstant()));
        return bean;
    }

    private static Map<String, Object> error(String code, String message) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("Code", code);
        bean.put("Message", message);
        return bean;
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
