package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's user data paths (not the real server): the logged-in user's home and office, kept
 * in memory for the run per user (the session of AccountApi). A request without a session gets 401.
 */
final class UserDataApi {
    /** Each user's data by kind ("myhome", "myoffice"), by login id. */
    private static final Map<String, Map<String, JsonObject>> DATA = new ConcurrentHashMap<>();

    private UserDataApi() {
    }

    static void register() {
        for (String place : new String[]{"myhome", "myoffice"}) {
            StubServer.on("GET", "/userdata/" + place, r -> getPlace(r, place));
            StubServer.on("POST", "/userdata/" + place, r -> putPlace(r, place, false));
            StubServer.on("PUT", "/userdata/" + place, r -> putPlace(r, place, true));
            StubServer.on("DELETE", "/userdata/" + place, r -> deletePlace(r, place));
        }
    }

    /** The data of the request's user, or null without a session. */
    private static Map<String, JsonObject> data(StubServer.Request request) {
        JsonObject user = AccountApi.user(request);
        return user == null ? null : DATA.computeIfAbsent(user.get("loginId").getAsString(), k -> new ConcurrentHashMap<>());
    }

    private static StubServer.Response getPlace(StubServer.Request request, String place) {
        Map<String, JsonObject> data = data(request);
        if (data == null) return StubServer.Response.status(401);
        JsonObject body = new JsonObject();
        if (data.containsKey(place)) body.add("item", data.get(place));
        return StubServer.Response.json(body);
    }

    /** Registers (POST) or updates (PUT) the place from the form's lat, lon and address name. */
    private static StubServer.Response putPlace(StubServer.Request request, String place, boolean update) {
        Map<String, JsonObject> data = data(request);
        if (data == null) return StubServer.Response.status(401);
        if (update != data.containsKey(place)) return StubServer.Response.status(update ? 404 : 409);
        String lat = request.param("lat");
        String lon = request.param("lon");
        String name = request.param("address-name");
        if (lat == null || lon == null || name == null) return StubServer.Response.status(400);
        JsonObject location = new JsonObject();
        location.addProperty("lat", Double.parseDouble(lat));
        location.addProperty("lon", Double.parseDouble(lon));
        JsonObject item = new JsonObject();
        item.add("location", location);
        item.addProperty("addressName", name);
        data.put(place, item);
        return StubServer.Response.json(new JsonObject());
    }

    private static StubServer.Response deletePlace(StubServer.Request request, String place) {
        Map<String, JsonObject> data = data(request);
        if (data == null) return StubServer.Response.status(401);
        return data.remove(place) == null ? StubServer.Response.status(404) : StubServer.Response.json(new JsonObject());
    }
}
