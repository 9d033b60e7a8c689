// Stand-in for OpenWeatherMap's API, used by the tests and the start run because the real
// service can't be reached from here. It answers from places.csv, which sits beside this class, and serves the
// icons of img/ (placeholders: a solid colour for each weather icon).
package org.openweathermap;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

/**
 * Serves OpenWeatherMap-style current-weather and 40-step, 3-hourly forecast JSON on loopback,
 * built from the places.csv row nearest the requested lat/lon, and serves icon PNGs from img/.
 */
public class WeatherServer {
    private record Place(String name, String country, double lat, double lon, double temp, double swing,
                         int humidity, int pressure, int clouds, double wind, int deg, int visibility,
                         String main, String description, String icon) {}

    private static final DateTimeFormatter DT_TXT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    private final HttpServer http;
    private final List<Place> places = new ArrayList<>();

    private WeatherServer(HttpServer http) throws IOException {
        this.http = http;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                WeatherServer.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8))) {
            in.lines().skip(1).filter(l -> !l.isBlank()).map(l -> l.split(",")).forEach(c -> places.add(new Place(
                    c[0], c[1], Double.parseDouble(c[2]), Double.parseDouble(c[3]), Double.parseDouble(c[4]),
                    Double.parseDouble(c[5]), Integer.parseInt(c[6]), Integer.parseInt(c[7]), Integer.parseInt(c[8]),
                    Double.parseDouble(c[9]), Integer.parseInt(c[10]), Integer.parseInt(c[11]), c[12], c[13], c[14])));
        }
    }

    public static WeatherServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        WeatherServer server = new WeatherServer(http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        InputStream icon = path.matches("/img/w/[^/]+\\.png")
                ? WeatherServer.class.getResourceAsStream("img/" + path.substring("/img/w/".length())) : null;
        if (icon != null) {
            try (icon) {
                send(ex, 200, "image/png", icon.readAllBytes());
            }
        } else if (!path.equals("/data/2.5/weather") && !path.equals("/data/2.5/forecast")) {
            send(ex, 404, obj("cod", "404", "message", "Not found"));
        } else {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            // Only lat and lon are read here. The real API rejects a request without a valid appid
            // with 401 and converts readings by the units parameter. This stub ignores both, and a
            // city given only by q gets the 400 error instead of a lookup.
            String la = q.getOrDefault("lat", ""), lo = q.getOrDefault("lon", "");
            double lat = number(la, 90), lon = number(lo, 180);
            String error = la.isBlank() || lo.isBlank() ? "Nothing to geocode"
                    : Double.isNaN(lat) ? "wrong latitude" : Double.isNaN(lon) ? "wrong longitude" : null;
            if (error != null) {
                send(ex, 400, obj("cod", "400", "message", error));
            } else {
                // The real service answers for the exact coordinates. This stub returns a CSV
                // row's fixed readings, chosen by flat squared-degree distance with no wrap at
                // ±180 longitude, and only the temperature and sun times vary with time.
                Place p = nearest(lat, lon);
                long now = Instant.now().getEpochSecond();
                send(ex, 200, path.endsWith("weather") ? current(p, now) : forecast(p, now));
            }
        }
    }

    private Map<String, Object> current(Place p, long now) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + today.getDayOfYear()) / 365);
        double cosH = Math.max(-1, Math.min(1, -Math.tan(Math.toRadians(p.lat)) * Math.tan(decl)));
        double halfDay = Math.toDegrees(Math.acos(cosH)) / 15, noon = 12 - p.lon / 15;
        long midnight = today.atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        return obj("coord", obj("lon", p.lon, "lat", p.lat),
                "weather", List.of(weather(p)),
                "main", main(p, temp(p, now)),
                "visibility", p.visibility,
                "wind", obj("speed", p.wind, "deg", p.deg),
                "clouds", obj("all", p.clouds),
                "dt", now,
                "sys", obj("country", p.country, "sunrise", midnight + Math.round((noon - halfDay) * 3600),
                        "sunset", midnight + Math.round((noon + halfDay) * 3600)),
                "name", p.name,
                "cod", 200);
    }

    private Map<String, Object> forecast(Place p, long now) {
        List<Object> list = new ArrayList<>();
        for (long dt = (now / 10800 + 1) * 10800; list.size() < 40; dt += 10800) {
            list.add(obj("dt", dt,
                    "main", main(p, temp(p, dt)),
                    "weather", List.of(weather(p)),
                    "clouds", obj("all", p.clouds),
                    "wind", obj("speed", p.wind, "deg", p.deg),
                    "dt_txt", DT_TXT.format(Instant.ofEpochSecond(dt))));
        }
        return obj("cod", "200", "cnt", 40, "list", list, "city", obj("name", p.name, "country", p.country));
    }

    /** Daily cycle around the mean by local solar time, warmest at 15:00. */
    private static double temp(Place p, long epochSecond) {
        double localHour = epochSecond / 3600.0 + p.lon / 15;
        return round(p.temp + p.swing / 2 * Math.cos(2 * Math.PI * (localHour - 15) / 24));
    }

    private static Map<String, Object> main(Place p, double t) {
        return obj("temp", t, "temp_min", round(t - 1), "temp_max", round(t + 1),
                "pressure", p.pressure, "humidity", p.humidity);
    }

    private static Map<String, Object> weather(Place p) {
        return obj("main", p.main, "description", p.description, "icon", p.icon);
    }

    private Place nearest(double lat, double lon) {
        return places.stream().min(Comparator.comparingDouble(
                p -> (p.lat - lat) * (p.lat - lat) + (p.lon - lon) * (p.lon - lon))).orElseThrow();
    }

    /** The value, or NaN when it is not a number within -limit..limit. */
    private static double number(String s, double limit) {
        try {
            double v = Double.parseDouble(s);
            return v >= -limit && v <= limit ? v : Double.NaN;
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(p[0], p.length > 1 ? p[1] : "");
        }
        return q;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
