/*
 * Serves the user-data routes that register binds on StubServer, keeping each logged-in user's
 * home, office, spot folders and visit customers as one in-memory JsonObject per login id for the
 * rest of the run. Every handler first calls data, which returns 401 when AccountApi finds no
 * session; otherwise it builds the user's store on first use, from the default folders in
 * userdata.json plus that user's seeded folders and customers, turning each seeded visit's day
 * offset and time into a visitDate. Folders, spots, customers and visits all take their ids from
 * the one shared counter, so the first id issued ends in 101. The delete and sort routes take
 * dot-separated id lists.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in's user data paths (not the real server): the logged-in user's home and office, my spot
 * folders and their spots, and my visit customers with their visit schedules. Each user's data starts
 * from stubs/server/data/userdata.json (its default folders, then what it names for the user) and is kept in memory for the run, per
 * user (the session of AccountApi); a request without a session gets 401.
 */
final class UserDataApi {
    /** Each user's data, by login id. */
    private static final Map<String, JsonObject> DATA = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger(100);

    private UserDataApi() {
    }

    static void register() {
        for (String place : new String[]{"myhome", "myoffice"}) {
            StubServer.on("GET", "/userdata/" + place, r -> getPlace(r, place));
            StubServer.on("POST", "/userdata/" + place, r -> putPlace(r, place, false));
            StubServer.on("PUT", "/userdata/" + place, r -> putPlace(r, place, true));
            StubServer.on("DELETE", "/userdata/" + place, r -> deletePlace(r, place));
        }
        StubServer.on("GET", "/userdata/lanrazo", UserDataApi::getLanraZo);
        StubServer.on("POST", "/userdata/lanrazo", UserDataApi::addLanraZo);
        StubServer.on("PUT", "/userdata/lanrazo", UserDataApi::updateLanraZo);
        StubServer.on("DELETE", "/userdata/lanrazo", UserDataApi::deleteLanraZo);
        StubServer.on("POST", "/userdata/lanrazo/copy", UserDataApi::copyLanraZo);
        StubServer.on("PUT", "/userdata/myfolder/sort", UserDataApi::sortFolders);
        StubServer.on("GET", "/userdata/sydatra/list", UserDataApi::customers);
        StubServer.on("GET", "/userdata/sydatra", UserDataApi::customer);
        StubServer.on("POST", "/userdata/sydatra", UserDataApi::addCustomer);
        StubServer.on("PUT", "/userdata/sydatra", UserDataApi::updateCustomer);
        StubServer.on("DELETE", "/userdata/sydatra", UserDataApi::deleteCustomers);
        StubServer.on("GET", "/userdata/sydatra/schedule", UserDataApi::schedule);
        StubServer.on("POST", "/userdata/sydatra/schedule", UserDataApi::addSchedule);
        StubServer.on("PUT", "/userdata/sydatra/schedule", UserDataApi::updateSchedule);
        StubServer.on("DELETE", "/userdata/sydatra/schedule", UserDataApi::deleteSchedules);
    }

    /** The data of the request's user (from the seed file the first time), or null without a session. */
    private static JsonObject data(StubServer.Request request) {
        JsonObject user = AccountApi.user(request);
        if (user == null) return null;
        return DATA.computeIfAbsent(user.get("loginId").getAsString(), UserDataApi::seed);
    }

    private static JsonObject seed(String loginId) {
        JsonObject data = new JsonObject();
        data.add("folders", new JsonArray());
        data.add("customers", new JsonArray());
        // Every account holds its default folders (ids "0" and "INTL0", as the app's MyFolderId reads them).
        for (JsonElement f : StubServer.data("userdata.json").getAsJsonObject().getAsJsonArray("defaultFolders")) data.getAsJsonArray("folders").add(f.deepCopy());
        JsonObject users = StubServer.data("userdata.json").getAsJsonObject().getAsJsonObject("users");
        JsonObject seed = users.getAsJsonObject(loginId);
        if (seed == null) return data;
        for (JsonElement f : seed.getAsJsonArray("folders")) data.getAsJsonArray("folders").add(f.deepCopy());
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            // A seeded visit is given as days from today and a time.
            for (JsonElement v : c.getAsJsonArray("schedules")) {
                JsonObject visit = v.getAsJsonObject();
                LocalDateTime at = LocalDateTime.of(LocalDate.now().plusDays(visit.remove("inDays").getAsInt()), LocalTime.parse(visit.remove("time").getAsString()));
                visit.addProperty("visitDate", at.toString().length() == 16 ? at + ":00" : at.toString());
            }
            data.getAsJsonArray("customers").add(c);
        }
        return data;
    }

    private static StubServer.Response ok() {
        return StubServer.Response.json(new JsonObject());
    }

    private static final StubServer.Response UNAUTHORIZED = StubServer.Response.status(401);

    // Home and office.

    private static StubServer.Response getPlace(StubServer.Request request, String place) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        JsonObject body = new JsonObject();
        if (data.has(place)) body.add("item", data.get(place));
        return StubServer.Response.json(body);
    }

    /** Registers (POST) or updates (PUT) the place from the form's lat, lon and address name. */
    private static StubServer.Response putPlace(StubServer.Request request, String place, boolean update) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        if (update != data.has(place)) return StubServer.Response.status(update ? 404 : 409);
        String lat = request.param("lat");
        String lon = request.param("lon");
        String name = request.param("address-name");
        if (lat == null || lon == null || name == null) return StubServer.Response.status(400);
        JsonObject item = new JsonObject();
        item.add("location", location(Double.parseDouble(lat), Double.parseDouble(lon)));
        item.addProperty("addressName", name);
        data.add(place, item);
        return ok();
    }

    private static StubServer.Response deletePlace(StubServer.Request request, String place) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        return data.remove(place) == null ? StubServer.Response.status(404) : ok();
    }

    private static JsonObject location(double lat, double lon) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", lat);
        location.addProperty("lon", lon);
        return location;
    }

    /** The place as a Poi of the app: the spot of poi.json with that code, else an address. */
    private static JsonObject poi(String type, String code, String name, String address, double lat, double lon) {
        if ("spot".equalsIgnoreCase(type)) {
            for (JsonElement e : StubServer.data("poi.json").getAsJsonObject().getAsJsonArray("spots")) {
                if (e.getAsJsonObject().get("code").getAsString().equals(code)) return PoiApi.spotPoi(e.getAsJsonObject(), null, null);
            }
        }
        JsonObject poi = new JsonObject();
        poi.addProperty("type", "address");
        poi.addProperty("name", name);
        poi.addProperty("code", code == null || code.isEmpty() ? lat + "," + lon : code);
        poi.addProperty("country", "JP");
        poi.add("location", location(lat, lon));
        poi.addProperty("addressName", address == null ? "" : address);
        return poi;
    }

    // My spot folders and spots.

    private static List<JsonObject> folders(JsonObject data, boolean international) {
        List<JsonObject> folders = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("folders")) {
            if (e.getAsJsonObject().get("international").getAsBoolean() == international) folders.add(e.getAsJsonObject());
        }
        return folders;
    }

    private static JsonObject folder(JsonObject data, String folderId) {
        for (JsonElement e : data.getAsJsonArray("folders")) {
            if (e.getAsJsonObject().get("folderId").getAsString().equals(folderId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A spot kept in a folder, as the app's LanraZo reads it. */
    private static JsonObject lanraZo(JsonObject folder, JsonObject spot) {
        JsonObject item = new JsonObject();
        item.add("poi", poi(spot.get("type").getAsString(), spot.get("code").getAsString(), spot.get("name").getAsString(),
                spot.get("address").getAsString(), spot.get("lat").getAsDouble(), spot.get("lon").getAsDouble()));
        item.getAsJsonObject("poi").addProperty("name", spot.get("name").getAsString());
        item.addProperty("folderId", folder.get("folderId").getAsString());
        item.addProperty("spotKey", spot.get("spotKey").getAsString());
        if (spot.has("note")) item.add("note", spot.get("note"));
        if (spot.has("phone")) item.add("phone", spot.get("phone"));
        return item;
    }

    /** The folders (with their spots; one folder when asked) or, with mode=spot, every spot nearest the asked place first. */
    private static StubServer.Response getLanraZo(StubServer.Request request) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        boolean international = Boolean.parseBoolean(request.param("international", "false"));
        if ("spot".equals(request.param("mode"))) {
            List<JsonObject> spots = new ArrayList<>();
            for (JsonObject folder : folders(data, international)) {
                for (JsonElement s : folder.getAsJsonArray("spots")) spots.add(lanraZo(folder, s.getAsJsonObject()));
            }
            String lat = request.param("lat");
            String lon = request.param("lon");
            if (lat != null && lon != null) {
                double la = Double.parseDouble(lat), lo = Double.parseDouble(lon);
                spots.sort(Comparator.comparingInt(s -> PoiApi.metres(la, lo, s.getAsJsonObject("poi").getAsJsonObject("location").get("lat").getAsDouble(),
                        s.getAsJsonObject("poi").getAsJsonObject("location").get("lon").getAsDouble())));
            } else {
                // Without a place the newest first (the app takes the first as the spot it just added).
                spots.sort(Comparator.comparingLong(s -> -Long.parseLong("0" + s.get("spotKey").getAsString().replaceAll("\\D", ""))));
            }
            JsonArray list = new JsonArray();
            spots.forEach(list::add);
            JsonObject body = new JsonObject();
            body.add("spotList", list);
            return StubServer.Response.json(body);
        }
        String asked = request.param("folder-id");
        JsonArray items = new JsonArray();
        List<JsonObject> folders = folders(data, international);
        for (int i = 0; i < folders.size(); i++) {
            JsonObject folder = folders.get(i);
            if (asked != null && !asked.equals(folder.get("folderId").getAsString())) continue;
            JsonObject item = new JsonObject();
            item.addProperty("folderId", folder.get("folderId").getAsString());
            item.addProperty("folderName", folder.get("folderName").getAsString());
            item.addProperty("dispList", i + 1);
            JsonArray spots = new JsonArray();
            for (JsonElement s : folder.getAsJsonArray("spots")) spots.add(lanraZo(folder, s.getAsJsonObject()));
            item.add("spotList", spots);
            items.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("items", items);
        return StubServer.Response.json(body);
    }

    /** A new folder (form folder-name) or a new spot in a folder (form name, folder-id, place). */
    private static StubServer.Response addLanraZo(StubServer.Request request) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        String folderName = request.param("folder-name");
        if (folderName != null) {
            if (folderName.trim().isEmpty()) return StubServer.Response.status(400);
            JsonObject folder = new JsonObject();
            folder.addProperty("folderId", "f" + IDS.incrementAndGet());
            folder.addProperty("folderName", folderName);
            folder.addProperty("international", Boolean.parseBoolean(request.param("international", "false")));
            folder.add("spots", new JsonArray());
            data.getAsJsonArray("folders").add(folder);
            return ok();
        }
        JsonObject folder = folder(data, request.param("folder-id", ""));
        if (folder == null || request.param("name") == null) return StubServer.Response.status(400);
        JsonObject spot = new JsonObject();
        spot.addProperty("spotKey", "s" + IDS.incrementAndGet());
        fillSpot(spot, request);
        folder.getAsJsonArray("spots").add(spot);
        return ok();
    }

    private static void fillSpot(JsonObject spot, StubServer.Request request) {
        spot.addProperty("name", request.param("name"));
        spot.addProperty("address", request.param("address", ""));
        spot.addProperty("lat", Double.parseDouble(request.param("lat", "0")));
        spot.addProperty("lon", Double.parseDouble(request.param("lon", "0")));
        spot.addProperty("code", request.param("code", ""));
        spot.addProperty("type", request.param("type", "address"));
        if (request.param("phone") != null) spot.addProperty("phone", request.param("phone"));
        if (request.param("note") != null) spot.addProperty("note", request.param("note"));
    }

    /** The Plus plans' my spot sync: the stand-in keeps one store per user, so there is nothing to copy in. */
    private static StubServer.Response copyLanraZo(StubServer.Request request) {
        return data(request) == null ? UNAUTHORIZED : ok();
    }

    /** Renames a folder (form folder-id and folder-name) or edits a spot (form spot-key), moving it to the asked folder. */
    private static StubServer.Response updateLanraZo(StubServer.Request request) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        String spotKey = request.param("spot-key");
        if (spotKey == null) {
            JsonObject folder = folder(data, request.param("folder-id", ""));
            String name = request.param("folder-name");
            if (folder == null || name == null || name.trim().isEmpty()) return StubServer.Response.status(400);
            folder.addProperty("folderName", name);
            return ok();
        }
        JsonObject target = folder(data, request.param("folder-id", ""));
        for (JsonElement f : data.getAsJsonArray("folders")) {
            JsonArray spots = f.getAsJsonObject().getAsJsonArray("spots");
            for (int i = 0; i < spots.size(); i++) {
                JsonObject spot = spots.get(i).getAsJsonObject();
                if (!spot.get("spotKey").getAsString().equals(spotKey)) continue;
                fillSpot(spot, request);
                if (target != null && target != f) {
                    spots.remove(i);
                    target.getAsJsonArray("spots").add(spot);
                }
                return ok();
            }
        }
        return StubServer.Response.status(404);
    }

    /** Deletes folders (folder-id, dot separated) or spots (spot-key, dot separated). */
    private static StubServer.Response deleteLanraZo(StubServer.Request request) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        List<String> folderIds = Arrays.asList(request.param("folder-id", "").split("\\."));
        List<String> spotKeys = Arrays.asList(request.param("spot-key", "").split("\\."));
        JsonArray kept = new JsonArray();
        for (JsonElement f : data.getAsJsonArray("folders")) {
            if (folderIds.contains(f.getAsJsonObject().get("folderId").getAsString())) continue;
            JsonArray spots = new JsonArray();
            for (JsonElement s : f.getAsJsonObject().getAsJsonArray("spots")) {
                if (!spotKeys.contains(s.getAsJsonObject().get("spotKey").getAsString())) spots.add(s);
            }
            f.getAsJsonObject().add("spots", spots);
            kept.add(f);
        }
        data.add("folders", kept);
        return ok();
    }

    /** Orders the folders as the dot-separated folder ids ask. */
    private static StubServer.Response sortFolders(StubServer.Request request) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        List<String> order = Arrays.asList(request.param("folder-id", "").split("\\."));
        List<JsonElement> folders = new ArrayList<>();
        data.getAsJsonArray("folders").forEach(folders::add);
        folders.sort(Comparator.comparingInt(f -> {
            int i = order.indexOf(f.getAsJsonObject().get("folderId").getAsString());
            return i < 0 ? Integer.MAX_VALUE : i;
        }));
        JsonArray sorted = new JsonArray();
        folders.forEach(sorted::add);
        data.add("folders", sorted);
        return ok();
    }

    // My visit customers and visits.

    private static JsonObject customerOf(JsonObject data, String key) {
        for (JsonElement e : data.getAsJsonArray("customers")) {
            if (e.getAsJsonObject().get("key").getAsString().equals(key)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray visitsWithoutMemo(JsonObject customer) {
        JsonArray visits = new JsonArray();
        for (JsonElement v : customer.getAsJsonArray("schedules")) {
            JsonObject visit = v.getAsJsonObject().deepCopy();
            visit.remove("memo");
            visits.add(visit);
        }
        return visits;
    }

    private static StubServer.Response customers(StubServer.Request request) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        JsonArray items = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[]{"key", "name", "address", "tel", "lat", "lon"}) if (c.has(key)) item.add(key, c.get(key));
            boolean visited = false;
            for (JsonElement v : c.getAsJsonArray("schedules")) visited |= v.getAsJsonObject().get("isVisited").getAsBoolean();
            item.addProperty("isFirstVisit", !visited);
            item.addProperty("isMemo", c.has("memo") && !c.get("memo").getAsString().isEmpty());
            item.add("schedules", visitsWithoutMemo(c));
            item.add("poi", poi(c.get("type").getAsString(), c.get("code").getAsString(), c.get("name").getAsString(),
                    c.get("address").getAsString(), c.get("lat").getAsDouble(), c.get("lon").getAsDouble()));
            items.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("items", items);
        return StubServer.Response.json(body);
    }

    private static StubServer.Response customer(StubServer.Request request) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        JsonObject c = customerOf(data, request.param("key", ""));
        if (c == null) return StubServer.Response.status(404);
        JsonObject item = new JsonObject();
        for (String key : new String[]{"key", "name", "address", "tel", "lat", "lon", "memo"}) if (c.has(key)) item.add(key, c.get(key));
        item.add("schedules", visitsWithoutMemo(c));
        JsonObject body = new JsonObject();
        body.add("item", item);
        return StubServer.Response.json(body);
    }

    private static StubServer.Response addCustomer(StubServer.Request request) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        String name = request.param("name");
        if (name == null || name.trim().isEmpty()) return StubServer.Response.status(400);
        JsonObject c = new JsonObject();
        c.addProperty("key", "c" + IDS.incrementAndGet());
        c.addProperty("name", name);
        c.addProperty("address", request.param("address", ""));
        if (request.param("tel") != null) c.addProperty("tel", request.param("tel"));
        c.addProperty("lat", Double.parseDouble(request.param("lat", "0")));
        c.addProperty("lon", Double.parseDouble(request.param("lon", "0")));
        if (request.param("memo") != null) c.addProperty("memo", request.param("memo"));
        c.addProperty("type", request.param("type", "address"));
        c.addProperty("code", request.param("code", ""));
        c.addProperty("categoryCode", request.param("category-code", ""));
        c.add("schedules", new JsonArray());
        data.getAsJsonArray("customers").add(c);
        JsonObject body = new JsonObject();
        body.addProperty("key", c.get("key").getAsString());
        return StubServer.Response.json(body);
    }

    private static StubServer.Response updateCustomer(StubServer.Request request) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        JsonObject c = customerOf(data, request.param("key", ""));
        if (c == null) return StubServer.Response.status(404);
        for (String key : new String[]{"name", "address", "tel", "memo"}) if (request.param(key) != null) c.addProperty(key, request.param(key));
        return ok();
    }

    private static StubServer.Response deleteCustomers(StubServer.Request request) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        List<String> keys = Arrays.asList(request.param("keys", "").split("\\."));
        JsonArray kept = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("customers")) if (!keys.contains(e.getAsJsonObject().get("key").getAsString())) kept.add(e);
        data.add("customers", kept);
        return ok();
    }

    private static JsonObject visitOf(JsonObject data, String visitId) {
        for (JsonElement e : data.getAsJsonArray("customers")) {
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("schedules")) {
                if (v.getAsJsonObject().get("visitId").getAsString().equals(visitId)) return v.getAsJsonObject();
            }
        }
        return null;
    }

    private static StubServer.Response schedule(StubServer.Request request) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        JsonObject visit = visitOf(data, request.param("visit-id", ""));
        if (visit == null) return StubServer.Response.status(404);
        JsonObject body = new JsonObject();
        body.add("item", visit);
        return StubServer.Response.json(body);
    }

    private static void fillVisit(JsonObject visit, StubServer.Request request) {
        if (request.param("visit-date") != null) visit.addProperty("visitDate", request.param("visit-date"));
        if (request.param("memo") != null) visit.addProperty("memo", request.param("memo"));
        visit.addProperty("isVisited", Boolean.parseBoolean(request.param("is-visited", "false")));
    }

    private static StubServer.Response addSchedule(StubServer.Request request) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        JsonObject c = customerOf(data, request.param("key", ""));
        if (c == null) return StubServer.Response.status(404);
        JsonObject visit = new JsonObject();
        visit.addProperty("visitId", "v" + IDS.incrementAndGet());
        fillVisit(visit, request);
        c.getAsJsonArray("schedules").add(visit);
        return ok();
    }

    private static StubServer.Response updateSchedule(StubServer.Request request) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        JsonObject visit = visitOf(data, request.param("visit-id", ""));
        if (visit == null) return StubServer.Response.status(404);
        fillVisit(visit, request);
        return ok();
    }

    private static StubServer.Response deleteSchedules(StubServer.Request request) {
        JsonObject data = data(request);
        if (data == null) return UNAUTHORIZED;
        List<String> ids = Arrays.asList(request.param("visit-ids", "").split("\\."));
        for (JsonElement e : data.getAsJsonArray("customers")) {
            JsonArray kept = new JsonArray();
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("schedules")) {
                if (!ids.contains(v.getAsJsonObject().get("visitId").getAsString())) kept.add(v);
            }
            e.getAsJsonObject().add("schedules", kept);
        }
        return ok();
    }
}
