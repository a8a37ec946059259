package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The address search of the stand-in backend, over data/address.json (prefecture, city, town):
 * GET /address/list lists the prefectures, or with address-code the children of that address (a
 * prefecture's cities, a city's towns; a town has none), each with its levels, and addressIsEnd on
 * the last level; GET /address gives the town nearest to lat/lon.
 */
final class AddressApi {
    private AddressApi() {
    }

    /** How far (km) from a town /address still answers it. */
    static final double NEAR_KM = 20;

    static void register() {
        StubServer.on("GET", "/address/list", AddressApi::list);
        StubServer.on("GET", "/address", AddressApi::at);
    }

    static StubServer.Response list(StubServer.Request request) {
        String code = request.param("address-code");
        String country = request.param("country", "JP");
        List<Map<String, Object>> items = new ArrayList<>();
        if (!"JP".equals(country)) return StubServer.Response.json(Collections.singletonMap("items", items));
        for (JsonElement p : prefectures()) {
            JsonObject pref = p.getAsJsonObject();
            if (code == null || code.isEmpty()) {
                Map<String, Object> item = address(pref, levels(pref, "PREFECTURE"), false);
                item.put("areaName", pref.get("area").getAsString());
                items.add(item);
            } else if (code.equals(pref.get("code").getAsString())) {
                for (JsonElement c : pref.getAsJsonArray("cities")) {
                    JsonObject city = c.getAsJsonObject();
                    items.add(indexed(address(city, levels(pref, "PREFECTURE", city, "CITY"), city.getAsJsonArray("towns").size() == 0), city));
                }
            } else {
                for (JsonElement c : pref.getAsJsonArray("cities")) {
                    JsonObject city = c.getAsJsonObject();
                    if (!code.equals(city.get("code").getAsString())) continue;
                    for (JsonElement t : city.getAsJsonArray("towns")) {
                        JsonObject town = t.getAsJsonObject();
                        items.add(indexed(address(town, levels(pref, "PREFECTURE", city, "CITY", town, "TOWN"), true), town));
                    }
                }
            }
        }
        return StubServer.Response.json(Collections.singletonMap("items", items));
    }

    static StubServer.Response at(StubServer.Request request) {
        double lat = Double.parseDouble(request.param("lat", "0"));
        double lon = Double.parseDouble(request.param("lon", "0"));
        JsonObject nearest = null, nearestCity = null, nearestPref = null;
        double best = NEAR_KM;
        for (JsonElement p : prefectures()) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                for (JsonElement t : c.getAsJsonObject().getAsJsonArray("towns")) {
                    double km = km(lat, lon, t.getAsJsonObject());
                    if (km < best) {
                        best = km;
                        nearest = t.getAsJsonObject();
                        nearestCity = c.getAsJsonObject();
                        nearestPref = p.getAsJsonObject();
                    }
                }
            }
        }
        if (nearest == null) return StubServer.Response.status(404);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("name", nearest.get("name").getAsString());
        item.put("ruby", nearest.get("ruby").getAsString());
        item.put("code", nearest.get("code").getAsString());
        item.put("country", "JP");
        item.put("location", location(nearest));
        item.put("addressName", nearestPref.get("name").getAsString() + " " + nearestCity.get("name").getAsString() + " " + nearest.get("name").getAsString());
        item.put("prefecture", nearestPref.get("name").getAsString());
        item.put("addressLevel", "TOWN");
        item.put("addressIsEnd", true);
        return StubServer.Response.json(Collections.singletonMap("item", item));
    }

    private static JsonArray prefectures() {
        return StubServer.data("address.json").getAsJsonObject().getAsJsonArray("prefectures");
    }

    private static Map<String, Object> address(JsonObject place, List<Map<String, String>> levels, boolean end) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("code", place.get("code").getAsString());
        item.put("name", place.get("name").getAsString());
        item.put("location", location(place));
        item.put("addressLevel", levels);
        item.put("country", "JP");
        item.put("addressIsEnd", end);
        return item;
    }

    /** A city's or town's index: the first letter of its reading. */
    private static Map<String, Object> indexed(Map<String, Object> item, JsonObject place) {
        item.put("indexName", place.get("ruby").getAsString().substring(0, 1).toUpperCase());
        return item;
    }

    /** The levels from the prefecture down: (place, level name) pairs. */
    private static List<Map<String, String>> levels(Object... placesAndLevels) {
        List<Map<String, String>> levels = new ArrayList<>();
        for (int i = 0; i < placesAndLevels.length; i += 2) {
            JsonObject place = (JsonObject) placesAndLevels[i];
            Map<String, String> level = new LinkedHashMap<>();
            level.put("code", place.get("code").getAsString());
            level.put("name", place.get("name").getAsString());
            level.put("ruby", place.get("ruby").getAsString());
            level.put("level", (String) placesAndLevels[i + 1]);
            levels.add(level);
        }
        return levels;
    }

    private static Map<String, Double> location(JsonObject place) {
        Map<String, Double> location = new LinkedHashMap<>();
        location.put("lat", place.get("lat").getAsDouble());
        location.put("lon", place.get("lon").getAsDouble());
        return location;
    }

    private static double km(double lat, double lon, JsonObject place) {
        double dLat = Math.toRadians(place.get("lat").getAsDouble() - lat);
        double dLon = Math.toRadians(place.get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
        return 6371 * Math.sqrt(dLat * dLat + dLon * dLon);
    }
}
