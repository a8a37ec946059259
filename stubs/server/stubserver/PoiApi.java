package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The stand-in's spot paths (not the real server): spot suggestions, the tabbed and single-type
 * spot lists (keyword, around, category and tag searches), a spot's detail, the tag groups, and the
 * building name, building position and tenant lists, all built from the asked words, place and
 * codes over stubs/server/data/poi.json. A search matches the spots whose names hold every asked
 * word; a search with a place gives each spot its distance and lists the nearest first.
 */
final class PoiApi {
    private static final int PAGE = 20;

    private PoiApi() {
    }

    static void register() {
        StubServer.on("GET", "/poi/suggest", PoiApi::suggest);
        StubServer.on("GET", "/poi/list/tab", PoiApi::listTab);
        StubServer.on("GET", "/poi/list", PoiApi::list);
        StubServer.on("GET", "/poi/detail", PoiApi::detail);
        StubServer.on("GET", "/poi/tag/group", PoiApi::tags);
        StubServer.on("GET", "/zenrin/building/name", PoiApi::buildingsByName);
        StubServer.on("GET", "/zenrin/building/pos", PoiApi::buildingAtPosition);
        StubServer.on("GET", "/spot/tenant/list", PoiApi::tenants);
    }

    private static JsonObject data() {
        return StubServer.data("poi.json").getAsJsonObject();
    }

    private static List<JsonObject> all(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    /** The asked words (split at spaces, full-width ones too), lower-cased. */
    static List<String> words(String word) {
        List<String> words = new ArrayList<>();
        if (word == null) return words;
        for (String w : word.trim().split("[\\s\\u3000]+")) if (!w.isEmpty()) words.add(w.toLowerCase(Locale.ROOT));
        return words;
    }

    /** Whether the name holds every word (no words: every name). */
    static boolean holdsAll(String name, List<String> words) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String w : words) if (!lower.contains(w)) return false;
        return true;
    }

    /** Metres between two points (haversine). */
    static int metres(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.round(2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static Double number(StubServer.Request request, String name) {
        String value = request.param(name);
        return value == null || value.isEmpty() ? null : Double.valueOf(value);
    }

    private static JsonObject location(double lat, double lon) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", lat);
        location.addProperty("lon", lon);
        return location;
    }

    /** A spot as the app's Poi.Spot reads it, with its distance from the asked place. */
    static JsonObject spotPoi(JsonObject spot, Double lat, Double lon) {
        JsonObject poi = new JsonObject();
        poi.addProperty("type", "spot");
        poi.addProperty("name", spot.get("name").getAsString());
        poi.addProperty("ruby", spot.get("ruby").getAsString());
        poi.addProperty("code", spot.get("code").getAsString());
        poi.addProperty("country", "JP");
        poi.add("location", location(spot.get("lat").getAsDouble(), spot.get("lon").getAsDouble()));
        poi.addProperty("addressName", spot.get("address").getAsString());
        poi.addProperty("categoryName", spot.get("categoryName").getAsString());
        poi.addProperty("categoryCode", spot.get("categoryCode").getAsString());
        poi.addProperty("phone", spot.get("phone").getAsString());
        poi.addProperty("businessHourText", spot.get("hours").getAsString());
        if (lat != null && lon != null) poi.addProperty("distance", distance(spot, lat, lon));
        return poi;
    }

    /** A station of the route search's data as the app's Poi.Node reads it, with its distance from the asked place. */
    static JsonObject nodePoi(RouteApi.Station station, Double lat, Double lon) {
        JsonObject poi = new JsonObject();
        poi.addProperty("type", "node");
        poi.addProperty("name", station.name);
        poi.addProperty("code", station.id);
        poi.addProperty("country", "JP");
        poi.add("location", location(station.lat, station.lon));
        poi.addProperty("addressName", "");
        poi.addProperty("nodeType", "station");
        if (lat != null && lon != null) poi.addProperty("distance", metres(lat, lon, station.lat, station.lon));
        return poi;
    }

    private static int distance(JsonObject place, double lat, double lon) {
        return metres(lat, lon, place.get("lat").getAsDouble(), place.get("lon").getAsDouble());
    }

    /** A building as the search's building tab reads it (an address item). */
    private static JsonObject buildingPoi(JsonObject building, Double lat, Double lon) {
        JsonObject poi = new JsonObject();
        poi.addProperty("type", "address");
        poi.addProperty("name", building.get("name").getAsString());
        poi.addProperty("code", building.get("addressCode").getAsString());
        poi.addProperty("country", "JP");
        poi.add("location", location(building.get("lat").getAsDouble(), building.get("lon").getAsDouble()));
        poi.addProperty("addressName", building.get("address").getAsString());
        if (lat != null && lon != null) poi.addProperty("distance", distance(building, lat, lon));
        return poi;
    }

    /** The spots a search asks for: every word in the name, the category code and tag when asked, within the radius. */
    private static List<JsonObject> spots(StubServer.Request request) {
        List<String> words = words(request.param("word"));
        String category = request.param("category-code");
        String tag = request.param("tag");
        Double lat = number(request, "lat");
        Double lon = number(request, "lon");
        Double radius = number(request, "radius");
        Predicate<JsonObject> asked = s -> holdsAll(s.get("name").getAsString(), words)
                && (category == null || category.isEmpty() || s.get("categoryCode").getAsString().startsWith(category))
                && (tag == null || tag.isEmpty() || s.getAsJsonArray("tags").toString().contains("\"" + tag + "\""))
                && (radius == null || lat == null || lon == null || distance(s, lat, lon) <= radius);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : all("spots")) if (asked.test(s)) found.add(s);
        if (lat != null && lon != null) found.sort(Comparator.comparingInt(s -> distance(s, lat, lon)));
        return found;
    }

    private static List<JsonObject> buildings(StubServer.Request request) {
        List<String> words = words(request.param("word"));
        List<JsonObject> found = new ArrayList<>();
        if (words.isEmpty()) return found;
        for (JsonObject b : all("buildings")) if (holdsAll(b.get("name").getAsString(), words)) found.add(b);
        return found;
    }

    /** A page of items with the count the app reads ({count:{total,offset,limit}, items}). */
    private static JsonObject countItems(List<JsonObject> items, int offset) {
        JsonObject count = new JsonObject();
        count.addProperty("total", items.size());
        count.addProperty("offset", offset);
        count.addProperty("limit", PAGE);
        JsonArray page = new JsonArray();
        for (int i = offset; i < items.size() && i < offset + PAGE; i++) page.add(items.get(i));
        JsonObject list = new JsonObject();
        list.add("count", count);
        list.add("items", page);
        return list;
    }

    private static StubServer.Response suggest(StubServer.Request request) {
        Double lat = number(request, "lat");
        Double lon = number(request, "lon");
        JsonArray pois = new JsonArray();
        if (!words(request.param("word")).isEmpty()) {
            // the stations of the route search's data whose names hold the words, then the spots
            for (RouteApi.Station s : RouteApi.stations()) if (holdsAll(s.name, words(request.param("word")))) pois.add(nodePoi(s, lat, lon));
            for (JsonObject s : spots(request)) pois.add(spotPoi(s, lat, lon));
        }
        JsonObject body = new JsonObject();
        body.add("categoryItems", new JsonArray());
        body.add("poiItems", pois);
        return StubServer.Response.json(body);
    }

    /** The tabs asked in "type" (dot separated); the building tab comes with every keyword search. */
    private static StubServer.Response listTab(StubServer.Request request) {
        Double lat = number(request, "lat");
        Double lon = number(request, "lon");
        List<String> types = List.of(request.param("type", "spot").split("\\."));
        List<JsonObject> spots = new ArrayList<>();
        for (JsonObject s : spots(request)) spots.add(spotPoi(s, lat, lon));
        List<JsonObject> buildings = new ArrayList<>();
        for (JsonObject b : buildings(request)) buildings.add(buildingPoi(b, lat, lon));
        JsonObject body = new JsonObject();
        if (types.contains("spot")) body.add("spotList", countItems(spots, 0));
        if (types.contains("stationOnly") || types.contains("station")) body.add("stationList", countItems(new ArrayList<>(), 0));
        if (types.contains("busStop")) body.add("busStopList", countItems(new ArrayList<>(), 0));
        if (types.contains("address")) body.add("addressList", countItems(new ArrayList<>(), 0));
        body.add("buildingList", countItems(buildings, 0));
        // The kind of place the words most likely name: spots, else buildings.
        body.addProperty("estimationType", spots.isEmpty() && !buildings.isEmpty() ? "building" : "spot");
        return StubServer.Response.json(body);
    }

    private static StubServer.Response list(StubServer.Request request) {
        String type = request.param("type", "spot");
        if (!type.equals("spot")) return StubServer.Response.json(countItems(new ArrayList<>(), 0));
        Double lat = number(request, "lat");
        Double lon = number(request, "lon");
        List<JsonObject> spots = new ArrayList<>();
        for (JsonObject s : spots(request)) spots.add(spotPoi(s, lat, lon));
        int offset = Integer.parseInt(request.param("offset", "0"));
        return StubServer.Response.json(countItems(spots, Math.min(offset, spots.size())));
    }

    private static JsonObject spot(String code) {
        for (JsonObject s : all("spots")) if (s.get("code").getAsString().equals(code)) return s;
        return null;
    }

    /** An address of the address search's data (stubs/server/data/address.json) by its code, as a detail item, or null. */
    private static JsonObject address(String code) {
        for (JsonElement p : StubServer.data("address.json").getAsJsonObject().getAsJsonArray("prefectures")) {
            JsonObject pref = p.getAsJsonObject();
            List<JsonObject> chain = new ArrayList<>(List.of(pref));
            JsonObject found = pref.get("code").getAsString().equals(code) ? pref : null;
            for (JsonElement c : pref.has("cities") ? pref.getAsJsonArray("cities") : new JsonArray()) {
                JsonObject city = c.getAsJsonObject();
                if (city.get("code").getAsString().equals(code)) { found = city; chain = List.of(city, pref); }
                for (JsonElement t : city.has("towns") ? city.getAsJsonArray("towns") : new JsonArray()) {
                    if (t.getAsJsonObject().get("code").getAsString().equals(code)) { found = t.getAsJsonObject(); chain = List.of(found, city, pref); }
                }
            }
            if (found == null) continue;
            StringBuilder addressName = new StringBuilder();
            for (JsonObject level : chain) addressName.append(addressName.length() == 0 ? "" : ", ").append(level.get("name").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("type", "address");
            item.addProperty("code", code);
            item.addProperty("name", found.get("name").getAsString());
            item.addProperty("addressName", addressName.toString());
            item.addProperty("country", "JP");
            item.addProperty("shareText", addressName.toString());
            item.add("location", location(found.get("lat").getAsDouble(), found.get("lon").getAsDouble()));
            return item;
        }
        return null;
    }

    /** A station of the route search's data (stubs/server/data/route.json) by its code, as a node detail item, or null. */
    private static JsonObject node(String code) {
        RouteApi.Station station = RouteApi.station(code);
        if (station == null) return null;
        JsonObject item = new JsonObject();
        item.addProperty("type", "node");
        item.addProperty("code", code);
        item.addProperty("name", station.name);
        item.addProperty("addressName", "");
        item.addProperty("country", "JP");
        item.addProperty("shareText", station.name);
        item.add("location", location(station.lat, station.lon));
        item.addProperty("nodeType", "station");
        item.addProperty("enableAreaCongestionLink", false);
        return item;
    }

    /** The detail of a spot of poi.json, else of an address of the address search, else of a station of the route search, by its code. */
    private static StubServer.Response detail(StubServer.Request request) {
        JsonObject spot = spot(request.param("code", ""));
        if (spot == null) {
            JsonObject address = address(request.param("code", ""));
            if (address == null) address = node(request.param("code", ""));
            if (address == null) return StubServer.Response.status(404);
            JsonObject body = new JsonObject();
            body.add("item", address);
            return StubServer.Response.json(body);
        }
        JsonObject item = spotPoi(spot, number(request, "lat"), number(request, "lon"));
        item.remove("distance");
        item.addProperty("shareText", spot.get("name").getAsString() + " " + spot.get("address").getAsString());
        JsonArray tags = new JsonArray();
        for (JsonObject t : all("tags")) if (spot.getAsJsonArray("tags").contains(t.get("id"))) tags.add(t);
        item.add("spotTags", tags);
        JsonObject body = new JsonObject();
        body.add("item", item);
        return StubServer.Response.json(body);
    }

    /** The tag groups of the spots within 3 km of the asked place (all tags without a place). */
    private static StubServer.Response tags(StubServer.Request request) {
        Double lat = number(request, "lat");
        Double lon = number(request, "lon");
        JsonArray items = new JsonArray();
        for (JsonObject t : all("tags")) {
            // -1, -1 is the app's unset point (NTGeoLocation.INVALID: the centre of a map whose camera has no place
            // yet, as on this host, which has no map renderer); it asks no place, as a request without lat and lon.
            boolean near = lat == null || lon == null || (lat == -1 && lon == -1);
            for (JsonObject s : all("spots")) {
                if (s.getAsJsonArray("tags").contains(t.get("id")) && !near) near = distance(s, lat, lon) <= 3000;
            }
            if (near) items.add(t);
        }
        JsonObject body = new JsonObject();
        body.add("items", items);
        return StubServer.Response.json(body);
    }

    /** A building as the building name search reads it (position is [lon, lat]). */
    private static JsonObject buildingItem(JsonObject b) {
        JsonObject item = new JsonObject();
        item.addProperty("id", b.get("id").getAsString());
        item.addProperty("zid", b.get("id").getAsString());
        item.addProperty("building_name", b.get("name").getAsString());
        item.addProperty("post_code", b.get("postCode").getAsString());
        item.addProperty("address_code", b.get("addressCode").getAsString());
        item.addProperty("address", b.get("address").getAsString());
        item.addProperty("building_type", b.get("type").getAsInt());
        JsonArray position = new JsonArray();
        position.add(b.get("lon").getAsDouble());
        position.add(b.get("lat").getAsDouble());
        item.add("position", position);
        return item;
    }

    private static StubServer.Response buildingsByName(StubServer.Request request) {
        List<String> words = words(request.param("word"));
        int limit = Integer.parseInt(request.param("limit", "100"));
        String asked = request.param("building_type");
        List<String> types = asked == null || asked.isEmpty() ? null : Arrays.asList(asked.split(","));
        JsonArray items = new JsonArray();
        for (JsonObject b : all("buildings")) {
            if (!words.isEmpty() && holdsAll(b.get("name").getAsString() + " " + b.get("address").getAsString(), words) && items.size() < limit
                    && (types == null || types.contains(b.get("type").getAsString()))) {
                items.add(buildingItem(b));
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("hit", items.size());
        JsonObject result = new JsonObject();
        result.add("item", items);
        result.add("info", info);
        JsonObject body = new JsonObject();
        body.addProperty("status", "OK");
        body.add("result", result);
        return StubServer.Response.json(body);
    }

    /** The building standing at the asked position ("lon, lat"; within 50 m) with its tenants by floor and room. */
    private static StubServer.Response buildingAtPosition(StubServer.Request request) {
        String[] position = request.param("position", "").split(",");
        JsonArray items = new JsonArray();
        if (position.length == 2) {
            double lon = Double.parseDouble(position[0].trim());
            double lat = Double.parseDouble(position[1].trim());
            for (JsonObject b : all("buildings")) {
                if (distance(b, lat, lon) > 50) continue;
                JsonObject item = buildingItem(b);
                item.remove("id");
                item.addProperty("building_top_floor_num", b.get("topFloor").getAsInt());
                item.addProperty("building_bottom_floor_num", b.get("bottomFloor").getAsInt());
                JsonArray attributes = new JsonArray();
                for (JsonElement e : b.getAsJsonArray("tenants")) {
                    JsonObject t = e.getAsJsonObject();
                    JsonObject attribute = new JsonObject();
                    attribute.addProperty("name", t.get("name").getAsString());
                    attribute.addProperty("tenant_floor", t.get("floor").getAsString());
                    attribute.addProperty("tenant_floor_num", t.get("floorNum").getAsString());
                    attribute.addProperty("tenant_room_name", t.get("room").getAsString());
                    attributes.add(attribute);
                }
                item.addProperty("room_count", attributes.size());
                item.add("attribute", attributes);
                items.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("item", items);
        JsonObject body = new JsonObject();
        body.addProperty("status", "OK");
        body.add("result", result);
        return StubServer.Response.json(body);
    }

    /** The tenants of the building with the asked spot code, by floor. */
    private static StubServer.Response tenants(StubServer.Request request) {
        String code = request.param("spot-code", "");
        for (JsonObject b : all("buildings")) {
            if (!b.get("id").getAsString().equals(code)) continue;
            JsonArray floors = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("tenants")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject floor = null;
                for (JsonElement f : floors) {
                    if (f.getAsJsonObject().get("floorName").getAsString().equals(t.get("floor").getAsString())) floor = f.getAsJsonObject();
                }
                if (floor == null) {
                    floor = new JsonObject();
                    floor.addProperty("floorName", t.get("floor").getAsString());
                    floor.add("spots", new JsonArray());
                    floors.add(floor);
                }
                JsonObject spot = new JsonObject();
                spot.addProperty("code", t.get("code").getAsString());
                spot.addProperty("name", t.get("name").getAsString());
                spot.addProperty("addressName", b.get("address").getAsString());
                spot.add("location", location(b.get("lat").getAsDouble(), b.get("lon").getAsDouble()));
                spot.addProperty("country", "JP");
                floor.getAsJsonArray("spots").add(spot);
            }
            JsonObject area = new JsonObject();
            area.addProperty("areaName", b.get("name").getAsString());
            area.add("floors", floors);
            JsonArray areas = new JsonArray();
            areas.add(area);
            JsonObject body = new JsonObject();
            body.addProperty("id", code);
            body.add("areas", areas);
            return StubServer.Response.json(body);
        }
        return StubServer.Response.status(404);
    }
}
