package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in (not the real server) for the calls the app makes at every start and for the opinion
 * pages it posts: POST /initialize (the latest announcement version and whether an opinion has a
 * reply, as of the day of the request), GET /holiday?from&to (the public holidays between the two
 * asked dates, from the rules in data/start.json) and POST /opinion (the opinion form, or one
 * opinion and its reply, as an HTML page built from the posted form).
 */
final class StartApi {
    private StartApi() {
    }

    static void register() {
        StubServer.on("POST", "/initialize", StartApi::initialize);
        StubServer.on("GET", "/holiday", StartApi::holidays);
        StubServer.on("POST", "/opinion", StartApi::opinion);
    }

    private static JsonObject data() {
        return StubServer.data("start.json").getAsJsonObject();
    }

    /** announceInfo.version: the newest announcement out by the day of the request; opinionInfo.isReply: a reply out by then. */
    private static StubServer.Response initialize(StubServer.Request request) {
        LocalDate today = LocalDate.now();
        JsonObject data = data();
        String version = "";
        LocalDate newest = null;
        for (JsonElement e : data.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject();
            LocalDate date = LocalDate.parse(a.get("date").getAsString());
            if (!date.isAfter(today) && (newest == null || date.isAfter(newest))) {
                newest = date;
                version = a.get("version").getAsString();
            }
        }
        boolean replied = false;
        for (JsonElement e : data.getAsJsonArray("opinions")) {
            JsonElement at = e.getAsJsonObject().get("repliedAt");
            if (at != null && !at.isJsonNull() && !LocalDate.parse(at.getAsString()).isAfter(today)) replied = true;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("announceInfo", Map.of("version", version));
        answer.put("opinionInfo", Map.of("isReply", replied));
        return StubServer.Response.json(answer);
    }

    /** items[].date (yyyy-MM-dd) of the holidays from `from` to `to`, both included. */
    private static StubServer.Response holidays(StubServer.Request request) {
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(request.param("from", ""));
            to = LocalDate.parse(request.param("to", ""));
        } catch (DateTimeParseException e) {
            return StubServer.Response.json(400, Map.of("message", "from and to must be yyyy-MM-dd"));
        }
        JsonObject rules = data().getAsJsonObject("holidayRules");
        List<Map<String, String>> items = new ArrayList<>();
        for (int year = from.getYear(); year <= to.getYear(); year++) {
            for (Map.Entry<LocalDate, String> h : holidaysOf(year, rules).entrySet()) {
                if (!h.getKey().isBefore(from) && !h.getKey().isAfter(to)) {
                    items.add(Map.of("date", h.getKey().toString(), "name", h.getValue()));
                }
            }
        }
        return StubServer.Response.json(Map.of("items", items));
    }

    /** A year's holidays: fixed dates, Nth Mondays, the equinoxes, a day between two holidays, and the substitute for a Sunday. */
    static TreeMap<LocalDate, String> holidaysOf(int year, JsonObject rules) {
        TreeMap<LocalDate, String> days = new TreeMap<>();
        for (JsonElement e : rules.getAsJsonArray("fixed")) {
            JsonObject r = e.getAsJsonObject();
            days.put(LocalDate.of(year, r.get("month").getAsInt(), r.get("day").getAsInt()), r.get("name").getAsString());
        }
        for (JsonElement e : rules.getAsJsonArray("mondays")) {
            JsonObject r = e.getAsJsonObject();
            LocalDate first = LocalDate.of(year, r.get("month").getAsInt(), 1).with(TemporalAdjusters.firstInMonth(DayOfWeek.MONDAY));
            days.put(first.plusWeeks(r.get("nth").getAsInt() - 1), r.get("name").getAsString());
        }
        for (JsonElement e : rules.getAsJsonArray("equinoxes")) {
            JsonObject r = e.getAsJsonObject();
            // The usual approximation of the equinox day, good from 1980 to 2099.
            int day = (int) Math.floor(r.get("base").getAsDouble() + 0.242194 * (year - 1980) - Math.floor((year - 1980) / 4.0));
            days.put(LocalDate.of(year, r.get("month").getAsInt(), day), r.get("name").getAsString());
        }
        for (LocalDate d : new ArrayList<>(days.keySet())) {
            LocalDate between = d.plusDays(1);
            if (days.containsKey(d.plusDays(2)) && !days.containsKey(between) && between.getDayOfWeek() != DayOfWeek.SUNDAY) {
                days.put(between, "Citizens' Holiday");
            }
        }
        for (LocalDate d : new ArrayList<>(days.keySet())) {
            if (d.getDayOfWeek() == DayOfWeek.SUNDAY) {
                LocalDate substitute = d.plusDays(1);
                while (days.containsKey(substitute)) substitute = substitute.plusDays(1);
                days.put(substitute, "Substitute Holiday");
            }
        }
        return days;
    }

    /**
     * The posted opinion pages: type=detail with an opinionId shows that opinion and its reply (404 for an
     * opinion it does not hold); type=opinion shows the form, about the posted target point when one is sent,
     * and the user's earlier opinions.
     */
    private static StubServer.Response opinion(StubServer.Request request) {
        JsonObject data = data();
        String type = request.param("type", "opinion");
        StringBuilder body = new StringBuilder();
        if (type.equals("detail")) {
            String id = request.param("opinionId", "");
            JsonObject found = null;
            for (JsonElement e : data.getAsJsonArray("opinions")) {
                if (e.getAsJsonObject().get("opinionId").getAsString().equals(id)) found = e.getAsJsonObject();
            }
            if (found == null) return html(404, "Opinion", "<p>No opinion " + escape(id) + ".</p>");
            body.append("<h2>").append(escape(found.get("category").getAsString())).append("</h2>");
            body.append("<p>Opinion ").append(escape(id)).append(", ").append(found.get("postedAt").getAsString()).append("</p>");
            body.append("<p>").append(escape(found.get("opinion").getAsString())).append("</p>");
            JsonElement reply = found.get("reply");
            if (reply != null && !reply.isJsonNull()) {
                body.append("<h3>Reply, ").append(found.get("repliedAt").getAsString()).append("</h3>");
                body.append("<p>").append(escape(reply.getAsString())).append("</p>");
            } else {
                body.append("<p>Not replied yet.</p>");
            }
            return html(200, "Opinion " + id, body.toString());
        }
        if (!type.equals("opinion")) return html(400, "Opinion", "<p>Unknown page type " + escape(type) + ".</p>");
        String lat = request.param("target_point.lat");
        String lon = request.param("target_point.lon");
        if (lat != null && lon != null) {
            body.append("<p>About the place at ").append(escape(lat)).append(", ").append(escape(lon)).append("</p>");
        }
        if (request.param("capture") != null) body.append("<p>With the screen image.</p>");
        body.append("<form method=\"post\"><select name=\"category\">");
        JsonArray categories = data.getAsJsonArray("opinionCategories");
        for (JsonElement c : categories) body.append("<option>").append(escape(c.getAsString())).append("</option>");
        body.append("</select><textarea name=\"opinion\"></textarea><button type=\"submit\">Send</button></form>");
        body.append("<h3>Your opinions</h3><ul>");
        for (JsonElement e : data.getAsJsonArray("opinions")) {
            JsonObject o = e.getAsJsonObject();
            body.append("<li>").append(escape(o.get("category").getAsString())).append(": ")
                    .append(escape(o.get("opinion").getAsString()))
                    .append(o.get("reply").isJsonNull() ? "" : " (replied)").append("</li>");
        }
        body.append("</ul>");
        return html(200, "Opinion", body.toString());
    }

    private static StubServer.Response html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>"
                + body + "</body></html>";
        return new StubServer.Response(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
