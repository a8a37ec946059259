/*
 * Serves made-up weather answers for three GET routes, all computed from data/weather.json and the
 * current clock. The forecast route picks the observatory nearest the given point by great-circle
 * distance. It builds sixteen three-hourly entries from the current hour and seven daily entries
 * from today. Each entry's weather code comes from the station's cycle indexed by day of year, and
 * its temperature follows a cosine curve between that day's low and high. The two typhoon routes
 * share issue(), which parses the serial or takes the latest three-hour mark, and positions(),
 * which moves each typhoon by its per-hour motion times the hours from now to that issue. The list
 * derives each typhoon's speed and sixteen-point heading from that motion. The image draws the
 * centres on a 300x250 PNG at ten pixels per degree. A bad serial gives 400 for the list but 404
 * for the image.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the weather part of the app's backend (not the real server): the forecast of the
 * observatory nearest to the asked point (an hourly list from the current hour over two days and a
 * weekly list from today, computed from the observatory's climate in data/weather.json), and the
 * typhoons of an issue (a three-hour issue time, "serial" yyyyMMddHH; none asked: the latest),
 * each placed where its motion takes it by that time, with a plain chart of their centres.
 */
final class WeatherApi {
    private static final DateTimeFormatter SERIAL = DateTimeFormatter.ofPattern("yyyyMMddHH");
    private static final String[] DIRECTIONS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};

    private WeatherApi() {
    }

    static void register() {
        StubServer.on("GET", "/weather", WeatherApi::forecast);
        StubServer.on("GET", "/weather/typhoon", WeatherApi::typhoons);
        StubServer.on("GET", "/weather/typhoon/image", WeatherApi::typhoonImage);
    }

    private static JsonObject data() {
        return StubServer.data("weather.json").getAsJsonObject();
    }

    /** GET /weather?lat&lon: the daily (hourly) and weekly forecasts of the nearest observatory. */
    private static StubServer.Response forecast(StubServer.Request request) {
        double lat = Double.parseDouble(request.param("lat", "NaN"));
        double lon = Double.parseDouble(request.param("lon", "NaN"));
        if (Double.isNaN(lat) || Double.isNaN(lon)) return StubServer.Response.json(400, message("lat and lon are required"));
        JsonObject data = data();
        JsonObject station = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("observatories")) {
            JsonObject o = e.getAsJsonObject();
            double d = distanceKm(lat, lon, o.get("lat").getAsDouble(), o.get("lon").getAsDouble());
            if (d < best) {
                best = d;
                station = o;
            }
        }
        JsonObject codes = data.getAsJsonObject("codes");
        ZonedDateTime now = ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS);

        List<Object> hourly = new ArrayList<>();
        for (int h = 0; h < 48; h += 3) hourly.add(entry(station, codes, now.plusHours(h), true));
        List<Object> weekly = new ArrayList<>();
        ZonedDateTime today = now.truncatedTo(ChronoUnit.DAYS);
        for (int d = 0; d < 7; d++) weekly.add(entry(station, codes, today.plusDays(d), false));

        Map<String, Object> daily = period("daily", station, hourly);
        Map<String, Object> week = period("weekly", station, weekly);
        String todayCode = code(station, today);
        daily.put("dayForecast", Map.of("code", todayCode, "name", codes.get(todayCode).getAsString()));
        return StubServer.Response.json(Map.of("items", List.of(daily, week)));
    }

    private static Map<String, Object> period(String type, JsonObject station, List<Object> forecasts) {
        Map<String, Object> weather = new LinkedHashMap<>();
        weather.put("type", type);
        weather.put("observatory", Map.of("name", station.get("name").getAsString(),
                "location", Map.of("lat", station.get("lat").getAsDouble(), "lon", station.get("lon").getAsDouble())));
        weather.put("forecasts", forecasts);
        return weather;
    }

    /** The station's weather code of a day: its cycle, by the day of the year. */
    private static String code(JsonObject station, ZonedDateTime time) {
        JsonArray cycle = station.getAsJsonArray("cycle");
        return cycle.get(time.getDayOfYear() % cycle.size()).getAsString();
    }

    /** One forecast: an hour of the hourly list (with its temperature) or a day of the weekly one (with its high and low). */
    private static Map<String, Object> entry(JsonObject station, JsonObject codes, ZonedDateTime time, boolean hourly) {
        String code = code(station, time);
        boolean wet = code.startsWith("3") || code.startsWith("4") || code.endsWith("3") || code.endsWith("7");
        int day = time.getDayOfYear();
        double high = station.get("high").getAsDouble() + (day % 3) - 1;
        double low = station.get("low").getAsDouble() + (day % 2);
        // Warmest at 14 o'clock, coldest at 2.
        double temperature = Math.round((low + (high - low) * (1 + Math.cos((time.getHour() - 14) * Math.PI / 12)) / 2) * 10) / 10.0;
        int percentage = code.startsWith("3") || code.startsWith("4") ? 80 : wet ? 50 : code.startsWith("2") ? 20 : 0;
        double amount = percentage >= 80 ? 4.0 : percentage >= 50 ? 1.0 : 0.0;
        JsonArray winds = station.getAsJsonArray("wind");

        Map<String, Object> forecast = new LinkedHashMap<>();
        forecast.put("code", code);
        forecast.put("name", codes.get(code).getAsString());
        forecast.put("date", time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        forecast.put("precipitationAmount", String.valueOf(amount));
        forecast.put("precipitationPercentage", String.valueOf(percentage));
        if (hourly) {
            forecast.put("temperature", temperature);
        } else {
            forecast.put("highestTemperature", String.valueOf(Math.round(high)));
            forecast.put("lowestTemperature", String.valueOf(Math.round(low)));
        }
        forecast.put("windDirection", winds.get((day + time.getHour() / 6) % winds.size()).getAsString());
        forecast.put("windSpeed", String.valueOf(station.get("windSpeed").getAsInt() + time.getHour() % 3));
        forecast.put("humidity", (double) Math.min(100, station.get("humidity").getAsInt() + percentage / 4));
        forecast.put("pressure", String.valueOf(station.get("pressure").getAsInt() - percentage / 10));
        forecast.put("precisePrecipitationAmount", String.format(Locale.ROOT, "%.1f", amount * (1 + (time.getHour() % 4) / 10.0)));
        return forecast;
    }

    /** The issue time that the serial names, else the latest three-hour issue before now. */
    private static LocalDateTime issue(StubServer.Request request) {
        String serial = request.param("serial");
        if (serial != null && !serial.isEmpty()) return LocalDateTime.parse(serial, SERIAL);
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        return now.minusHours(now.getHour() % 3);
    }

    /** The typhoons' centres at the issue time: where each one's motion per hour has taken it since now. */
    private static List<JsonObject> positions(LocalDateTime issue) {
        long hours = ChronoUnit.HOURS.between(LocalDateTime.now().truncatedTo(ChronoUnit.HOURS), issue);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("typhoons")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("lat", t.get("lat").getAsDouble() + t.get("latPerHour").getAsDouble() * hours);
            t.addProperty("lon", t.get("lon").getAsDouble() + t.get("lonPerHour").getAsDouble() * hours);
            out.add(t);
        }
        return out;
    }

    /** GET /weather/typhoon?serial: the issue's typhoons, each with its summary and detail. */
    private static StubServer.Response typhoons(StubServer.Request request) {
        LocalDateTime issue;
        try {
            issue = issue(request);
        } catch (RuntimeException e) {
            return StubServer.Response.json(400, message("serial is yyyyMMddHH"));
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject t : positions(issue)) {
            double dLat = t.get("latPerHour").getAsDouble();
            double dLon = t.get("lonPerHour").getAsDouble();
            // km per hour over the ground, and the compass point it heads to.
            int speed = (int) Math.round(distanceKm(t.get("lat").getAsDouble(), t.get("lon").getAsDouble(),
                    t.get("lat").getAsDouble() + dLat, t.get("lon").getAsDouble() + dLon));
            double bearing = (Math.toDegrees(Math.atan2(dLon * Math.cos(Math.toRadians(t.get("lat").getAsDouble())), dLat)) + 360) % 360;
            String direction = DIRECTIONS[(int) Math.round(bearing / 22.5) % 16];
            String title = "Typhoon No. " + t.get("number").getAsInt() + " (" + t.get("name").getAsString() + ")";

            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("centerLocation", Map.of("lat", round(t.get("lat").getAsDouble()), "lon", round(t.get("lon").getAsDouble())));
            detail.put("typhoonClass", t.get("typhoonClass").getAsString());
            detail.put("location", t.get("region").getAsString());
            detail.put("direction", direction);
            detail.put("pressure", t.get("pressure").getAsInt());
            detail.put("speed", speed);
            detail.put("ruby", t.get("ruby").getAsString());
            detail.put("stormWindSpeed", t.get("stormWindSpeed").getAsInt());
            detail.put("intensity", t.get("intensity").getAsString());
            detail.put("number", t.get("number").getAsInt());
            detail.put("size", t.get("size").getAsString());
            detail.put("maxWindSpeed", t.get("maxWindSpeed").getAsInt());
            detail.put("peakWindSpeed", t.get("peakWindSpeed").getAsInt());
            detail.put("name", t.get("name").getAsString());
            detail.put("galeWindSpeed", t.get("galeWindSpeed").getAsInt());
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("title", title);
            summary.put("comment", "Moving " + direction + " at " + speed + " km/h, " + t.get("pressure").getAsInt() + " hPa");
            summary.put("time", issue.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            list.add(Map.of("summary", summary, "detail", detail));
        }
        return StubServer.Response.json(Map.of("items", List.of(Map.of("serial", issue.format(SERIAL), "typhoonList", list))));
    }

    /** GET /weather/typhoon/image?serial: a plain chart (PNG) of the issue's typhoon centres over 120-150 E, 15-40 N. */
    private static StubServer.Response typhoonImage(StubServer.Request request) throws Exception {
        LocalDateTime issue;
        try {
            issue = issue(request);
        } catch (RuntimeException e) {
            return StubServer.Response.status(404);
        }
        int width = 300;
        int height = 250;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xCFE8FF));
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(0x9DB8D0));
        for (int x = 0; x < width; x += 50) g.drawLine(x, 0, x, height);
        for (int y = 0; y < height; y += 50) g.drawLine(0, y, width, y);
        g.setColor(new Color(0xD03030));
        for (JsonObject t : positions(issue)) {
            int x = (int) Math.round((t.get("lon").getAsDouble() - 120) * 10);
            int y = (int) Math.round((40 - t.get("lat").getAsDouble()) * 10);
            g.fillOval(x - 6, y - 6, 12, 12);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new StubServer.Response(200, "image/png", out.toByteArray());
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static Map<String, String> message(String text) {
        return Map.of("message", text);
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
