package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for the move record part of the app's backend (not the real server): the recorded days of
 * a year, a day's moves (a gzip file at the day's url), the upload of the device's movement log
 * (POST gives the day's upload url, PUT there turns the log's points and motions into moves, named
 * after the nearest place of data/mymove.json), a day's edit, delete and keeping, and the ride
 * records (each line's ridden sections from the rides held, added and reset). It starts from the
 * days and rides of data/mymove.json, dated back from today, and keeps what the app sends in memory
 * for the run.
 */
final class MoveApi {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** A held day: kept for good or not, and its moves (the app's MyMoveRecordDetail JSON). */
    private static final class Day {
        boolean permanent;
        final List<JsonObject> moves = new ArrayList<>();
    }

    private static TreeMap<LocalDate, Day> days;
    private static List<JsonObject> rides;

    private MoveApi() {
    }

    static void register() {
        StubServer.on("GET", "/userdata/mymove/daily", MoveApi::dailyList);
        StubServer.on("GET", "/userdata/mymove/daily/file", MoveApi::dayFile);
        StubServer.on("POST", "/userdata/mymove/daily", MoveApi::uploadUrl);
        StubServer.on("PUT", "/userdata/mymove/daily/log", MoveApi::uploadLog);
        StubServer.on("PUT", "/userdata/mymove/daily", MoveApi::editDay);
        StubServer.on("DELETE", "/userdata/mymove/daily", MoveApi::deleteDay);
        StubServer.on("POST", "/userdata/mymove/permanent", MoveApi::keepDay);
        StubServer.on("GET", "/userdata/mymove/achievement", MoveApi::achievement);
        StubServer.on("PUT", "/userdata/mymove/achievement", MoveApi::updateAchievement);
    }

    private static JsonObject data() {
        return StubServer.data("mymove.json").getAsJsonObject();
    }

    /** The held days and rides, first built from the data file's days and rides (dated back from today). */
    private static synchronized void load() {
        if (days != null) return;
        JsonObject data = data();
        days = new TreeMap<>();
        rides = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (JsonElement e : data.getAsJsonArray("days")) {
            JsonObject seed = e.getAsJsonObject();
            LocalDate date = today.minusDays(seed.get("daysAgo").getAsInt());
            Day day = days.computeIfAbsent(date, d -> new Day());
            for (JsonElement m : seed.getAsJsonArray("moves")) {
                JsonObject move = m.getAsJsonObject();
                JsonObject from = place(data, move.get("from").getAsString());
                JsonObject to = place(data, move.get("to").getAsString());
                JsonObject detail = detail(move.get("move_type").getAsString(),
                        at(date, move.get("start").getAsString()), at(date, move.get("end").getAsString()),
                        point(from), point(to), (int) Math.round(WeatherApi.distanceKm(lat(from), lon(from), lat(to), lon(to)) * 1000),
                        from.get("name").getAsString(), to.get("name").getAsString());
                if (move.has("link")) {
                    JsonObject link = link(data, move.get("link").getAsString());
                    JsonObject property = new JsonObject();
                    property.addProperty("relline_id", link.get("linkId").getAsString());
                    property.addProperty("relline_name", link.get("linkName").getAsString());
                    property.addProperty("start_node_id", move.get("startNode").getAsString());
                    property.addProperty("start_node_name", station(link, move.get("startNode").getAsString()).get("name").getAsString());
                    property.addProperty("end_node_id", move.get("endNode").getAsString());
                    property.addProperty("end_node_name", station(link, move.get("endNode").getAsString()).get("name").getAsString());
                    property.addProperty("line_color", link.get("linkColor").getAsString());
                    detail.add("pubtrans_property", property);
                    rides.add(ride(link.get("linkId").getAsString(), move.get("startNode").getAsString(), move.get("endNode").getAsString(),
                            date.atStartOfDay(ZoneId.systemDefault())));
                }
                day.moves.add(detail);
            }
        }
        for (JsonElement e : data.getAsJsonArray("rides")) {
            JsonObject seed = e.getAsJsonObject();
            rides.add(ride(seed.get("linkId").getAsString(), seed.get("startNodeId").getAsString(), seed.get("endNodeId").getAsString(),
                    today.minusDays(seed.get("daysAgo").getAsInt()).atStartOfDay(ZoneId.systemDefault())));
        }
    }

    private static String at(LocalDate date, String time) {
        return date.atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    private static JsonObject detail(String moveType, String start, String end, JsonObject startPoint, JsonObject endPoint, int distance,
                                     String startName, String goalName) {
        JsonObject detail = new JsonObject();
        detail.addProperty("move_type", moveType);
        detail.addProperty("start_time", start);
        detail.addProperty("end_time", end);
        detail.add("start_point", startPoint);
        detail.add("end_point", endPoint);
        detail.addProperty("distance", distance);
        detail.addProperty("startAddressName", startName);
        detail.addProperty("goalAddressName", goalName);
        return detail;
    }

    private static JsonObject ride(String linkId, String startNodeId, String endNodeId, ZonedDateTime date) {
        JsonObject ride = new JsonObject();
        ride.addProperty("linkId", linkId);
        ride.addProperty("startNodeId", startNodeId);
        ride.addProperty("endNodeId", endNodeId);
        ride.addProperty("date", date.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        return ride;
    }

    private static JsonObject place(JsonObject data, String name) {
        for (JsonElement e : data.getAsJsonArray("places")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) return e.getAsJsonObject();
        }
        throw new IllegalStateException("no place " + name);
    }

    private static JsonObject link(JsonObject data, String linkId) {
        for (JsonElement e : data.getAsJsonArray("links")) {
            if (e.getAsJsonObject().get("linkId").getAsString().equals(linkId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject station(JsonObject link, String id) {
        for (JsonElement e : link.getAsJsonArray("stations")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static double lat(JsonObject o) {
        return o.get("lat").getAsDouble();
    }

    private static double lon(JsonObject o) {
        return o.get("lon").getAsDouble();
    }

    private static JsonObject point(JsonObject o) {
        JsonObject point = new JsonObject();
        point.addProperty("lat", lat(o));
        point.addProperty("lon", lon(o));
        return point;
    }

    /** The name of the data file's place nearest to the point (within 2 km), else the point itself. */
    private static String nameOf(double lat, double lon) {
        String name = null;
        double best = 2.0;
        for (JsonElement e : data().getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            double d = WeatherApi.distanceKm(lat, lon, lat(p), lon(p));
            if (d < best) {
                best = d;
                name = p.get("name").getAsString();
            }
        }
        return name != null ? name : String.format(java.util.Locale.ROOT, "%.4f, %.4f", lat, lon);
    }

    private static LocalDate date(StubServer.Request request) {
        String value = request.param("target-date");
        if (value == null) return null;
        try {
            return LocalDate.parse(value, DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String base(StubServer.Request request) {
        String host = request.header("Host");
        return "http://" + (host != null ? host : "localhost:" + StubServer.port());
    }

    /** GET /userdata/mymove/daily?target-year: the held days of that year, each with the url of its moves. */
    private static synchronized StubServer.Response dailyList(StubServer.Request request) {
        load();
        int year;
        try {
            year = Integer.parseInt(request.param("target-year", ""));
        } catch (NumberFormatException e) {
            return StubServer.Response.json(400, Map.of("message", "target-year is required"));
        }
        List<Object> items = new ArrayList<>();
        for (Map.Entry<LocalDate, Day> e : days.entrySet()) {
            if (e.getKey().getYear() != year) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("targetDate", e.getKey().format(DATE));
            item.put("isPermanent", e.getValue().permanent);
            item.put("url", base(request) + "/userdata/mymove/daily/file?target-date=" + e.getKey().format(DATE));
            items.add(item);
        }
        return StubServer.Response.json(Map.of("items", items));
    }

    /** GET /userdata/mymove/daily/file?target-date: the day's moves as a gzip JSON array. */
    private static synchronized StubServer.Response dayFile(StubServer.Request request) throws IOException {
        load();
        LocalDate date = date(request);
        Day day = date == null ? null : days.get(date);
        if (day == null) return StubServer.Response.status(404);
        JsonArray moves = new JsonArray();
        day.moves.forEach(moves::add);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(moves.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new StubServer.Response(200, "application/octet-stream", out.toByteArray());
    }

    /** POST /userdata/mymove/daily (form target-date): where the day's movement log goes. */
    private static StubServer.Response uploadUrl(StubServer.Request request) {
        LocalDate date = date(request);
        if (date == null) return StubServer.Response.json(400, Map.of("message", "target-date is required"));
        return StubServer.Response.json(Map.of("url", base(request) + "/userdata/mymove/daily/log?target-date=" + date.format(DATE)));
    }

    /**
     * PUT /userdata/mymove/daily/log?target-date (gzip JSON {locations, motions}): the log's points, in
     * time order, split into moves where the motion changes or the device stands still; each move is
     * named by the places nearest its ends and measured along its points. The moves join the day's.
     */
    private static synchronized StubServer.Response uploadLog(StubServer.Request request) throws IOException {
        load();
        LocalDate date = date(request);
        if (date == null) return StubServer.Response.json(400, Map.of("message", "target-date is required"));
        JsonObject log;
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(request.body))) {
            log = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        List<JsonObject> points = new ArrayList<>();
        log.getAsJsonArray("locations").forEach(e -> points.add(e.getAsJsonObject()));
        points.sort(Comparator.comparing(p -> time(p)));
        List<JsonObject> motions = new ArrayList<>();
        log.getAsJsonArray("motions").forEach(e -> motions.add(e.getAsJsonObject()));
        motions.sort(Comparator.comparing(m -> time(m)));

        Day day = days.computeIfAbsent(date, d -> new Day());
        List<JsonObject> run = new ArrayList<>();
        String runType = null;
        for (JsonObject point : points) {
            String type = moveType(motionAt(motions, time(point)));
            if (runType != null && !runType.equals(type)) {
                addMove(day, runType, run);
                run = new ArrayList<>(List.of(run.get(run.size() - 1)));
            }
            runType = type;
            if (type == null) run.clear();
            run.add(point);
        }
        addMove(day, runType, run);
        day.moves.sort(Comparator.comparing(m -> ZonedDateTime.parse(m.get("start_time").getAsString())));
        return StubServer.Response.status(200);
    }

    private static ZonedDateTime time(JsonObject entry) {
        return ZonedDateTime.parse(entry.get("timeStamp").getAsString());
    }

    /** The motion in force at the time: the last one reported at or before it (the first one before any). */
    private static String motionAt(List<JsonObject> motions, ZonedDateTime time) {
        String motion = motions.isEmpty() ? "unknown" : motions.get(0).get("motion").getAsString();
        for (JsonObject m : motions) {
            if (time(m).isAfter(time)) break;
            motion = m.get("motion").getAsString();
        }
        return motion;
    }

    /** The move type of a motion; standing still is no move. */
    private static String moveType(String motion) {
        switch (motion) {
            case "stationary":
                return null;
            case "walking":
            case "running":
                return "walk";
            case "cycling":
                return "bicycle";
            case "automotive":
                return "car";
            default:
                return "walk";
        }
    }

    private static void addMove(Day day, String type, List<JsonObject> run) {
        if (type == null || run.size() < 2) return;
        double km = 0;
        for (int i = 1; i < run.size(); i++) {
            JsonObject a = run.get(i - 1).getAsJsonObject("coord");
            JsonObject b = run.get(i).getAsJsonObject("coord");
            km += WeatherApi.distanceKm(lat(a), lon(a), lat(b), lon(b));
        }
        JsonObject first = run.get(0);
        JsonObject last = run.get(run.size() - 1);
        JsonObject start = first.getAsJsonObject("coord");
        JsonObject end = last.getAsJsonObject("coord");
        day.moves.add(detail(type, first.get("timeStamp").getAsString(), last.get("timeStamp").getAsString(), point(start), point(end),
                (int) Math.round(km * 1000), nameOf(lat(start), lon(start)), nameOf(lat(end), lon(end))));
    }

    /** PUT /userdata/mymove/daily?target-date (JSON array of moves): the day's moves as edited; a ride on a known line counts for its ride records. */
    private static synchronized StubServer.Response editDay(StubServer.Request request) {
        load();
        LocalDate date = date(request);
        if (date == null) return StubServer.Response.json(400, Map.of("message", "target-date is required"));
        Day day = days.computeIfAbsent(date, d -> new Day());
        day.moves.clear();
        JsonObject data = data();
        for (JsonElement e : JsonParser.parseString(request.bodyText()).getAsJsonArray()) {
            JsonObject move = e.getAsJsonObject();
            day.moves.add(move);
            JsonElement property = move.get("pubtrans_property");
            if (property != null && property.isJsonObject()) {
                JsonObject p = property.getAsJsonObject();
                if (p.has("relline_id") && link(data, p.get("relline_id").getAsString()) != null && p.has("start_node_id") && p.has("end_node_id")) {
                    rides.add(ride(p.get("relline_id").getAsString(), p.get("start_node_id").getAsString(), p.get("end_node_id").getAsString(),
                            date.atStartOfDay(ZoneId.systemDefault())));
                }
            }
        }
        return StubServer.Response.status(200);
    }

    /** DELETE /userdata/mymove/daily?target-date: the day is no longer held. */
    private static synchronized StubServer.Response deleteDay(StubServer.Request request) {
        load();
        LocalDate date = date(request);
        if (date == null || days.remove(date) == null) return StubServer.Response.status(404);
        return StubServer.Response.status(200);
    }

    /** POST /userdata/mymove/permanent (form target-date): the day is kept for good. */
    private static synchronized StubServer.Response keepDay(StubServer.Request request) {
        load();
        LocalDate date = date(request);
        Day day = date == null ? null : days.get(date);
        if (day == null) return StubServer.Response.status(404);
        day.permanent = true;
        return StubServer.Response.status(200);
    }

    /**
     * GET /userdata/mymove/achievement?last-update-time: for each line with rides since the asked time
     * (none asked: all), the ridden sections between its stations (count, first and last day) and the
     * ridden distance out of the line's length.
     */
    private static synchronized StubServer.Response achievement(StubServer.Request request) {
        load();
        ZonedDateTime since = null;
        String asked = request.param("last-update-time");
        if (asked != null && !asked.isEmpty()) {
            try {
                since = ZonedDateTime.parse(asked);
            } catch (RuntimeException e) {
                since = null;
            }
        }
        JsonObject data = data();
        List<Object> achievements = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("links")) {
            JsonObject link = e.getAsJsonObject();
            JsonArray stations = link.getAsJsonArray("stations");
            int sections = stations.size() - 1;
            int[] counts = new int[sections];
            ZonedDateTime[] first = new ZonedDateTime[sections];
            ZonedDateTime[] last = new ZonedDateTime[sections];
            boolean recent = since == null;
            for (JsonObject ride : rides) {
                if (!ride.get("linkId").getAsString().equals(link.get("linkId").getAsString())) continue;
                int a = index(stations, ride.get("startNodeId").getAsString());
                int b = index(stations, ride.get("endNodeId").getAsString());
                if (a < 0 || b < 0) continue;
                ZonedDateTime date = ZonedDateTime.parse(ride.get("date").getAsString());
                if (since != null && date.isAfter(since)) recent = true;
                for (int s = Math.min(a, b); s < Math.max(a, b); s++) {
                    counts[s]++;
                    if (first[s] == null || date.isBefore(first[s])) first[s] = date;
                    if (last[s] == null || date.isAfter(last[s])) last[s] = date;
                }
            }
            int boarded = 0;
            List<Object> boardedSections = new ArrayList<>();
            for (int s = 0; s < sections; s++) {
                if (counts[s] == 0) continue;
                JsonObject from = stations.get(s).getAsJsonObject();
                JsonObject to = stations.get(s + 1).getAsJsonObject();
                int distance = (int) Math.round((to.get("km").getAsDouble() - from.get("km").getAsDouble()) * 1000);
                boarded += distance;
                Map<String, Object> section = new LinkedHashMap<>();
                section.put("start", Map.of("id", from.get("id").getAsString(), "name", from.get("name").getAsString()));
                section.put("end", Map.of("id", to.get("id").getAsString(), "name", to.get("name").getAsString()));
                section.put("distanceFromOrigin", (int) Math.round(from.get("km").getAsDouble() * 1000));
                section.put("distance", distance);
                section.put("firstBoardedDate", first[s].format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                section.put("lastBoardedDate", last[s].format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                section.put("boardedCount", counts[s]);
                section.put("isDiscontinued", false);
                boardedSections.add(section);
            }
            if (boardedSections.isEmpty() || !recent) continue;
            Map<String, Object> achievement = new LinkedHashMap<>();
            achievement.put("companyId", link.get("companyId").getAsString());
            achievement.put("linkId", link.get("linkId").getAsString());
            achievement.put("linkName", link.get("linkName").getAsString());
            achievement.put("linkColor", link.get("linkColor").getAsString());
            achievement.put("totalDistance", (int) Math.round(stations.get(sections).getAsJsonObject().get("km").getAsDouble() * 1000));
            achievement.put("boardedDistance", boarded);
            achievement.put("boardedSections", boardedSections);
            ZonedDateTime firstAll = null;
            ZonedDateTime lastAll = null;
            for (int s = 0; s < sections; s++) {
                if (first[s] != null && (firstAll == null || first[s].isBefore(firstAll))) firstAll = first[s];
                if (last[s] != null && (lastAll == null || last[s].isAfter(lastAll))) lastAll = last[s];
            }
            achievement.put("firstBoardedDate", firstAll.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            achievement.put("lastBoardedDate", lastAll.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            achievement.put("isDiscontinued", false);
            achievements.add(achievement);
        }
        return StubServer.Response.json(Map.of("achievements", achievements));
    }

    private static int index(JsonArray stations, String id) {
        for (int i = 0; i < stations.size(); i++) {
            if (stations.get(i).getAsJsonObject().get("id").getAsString().equals(id)) return i;
        }
        return -1;
    }

    /**
     * PUT /userdata/mymove/achievement ({items: [{modificationType, linkId, date, startNodeId, endNodeId, ...}]}):
     * "add" records a ride of the line between the two stations on the date, "fix" clears the line's rides.
     */
    private static synchronized StubServer.Response updateAchievement(StubServer.Request request) {
        load();
        for (JsonElement e : JsonParser.parseString(request.bodyText()).getAsJsonObject().getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            String linkId = item.get("linkId").getAsString();
            switch (item.get("modificationType").getAsString()) {
                case "add":
                    if (!item.has("startNodeId") || !item.has("endNodeId") || item.get("startNodeId").isJsonNull() || item.get("endNodeId").isJsonNull()) {
                        return StubServer.Response.json(400, Map.of("message", "startNodeId and endNodeId are required"));
                    }
                    ZonedDateTime date = item.has("date") && !item.get("date").isJsonNull()
                            ? ZonedDateTime.parse(item.get("date").getAsString()) : ZonedDateTime.now();
                    rides.add(ride(linkId, item.get("startNodeId").getAsString(), item.get("endNodeId").getAsString(), date));
                    break;
                case "fix":
                    rides.removeIf(r -> r.get("linkId").getAsString().equals(linkId));
                    break;
                default:
                    return StubServer.Response.json(400, Map.of("message", "unknown modificationType"));
            }
        }
        return StubServer.Response.status(200);
    }
}
