package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's account paths (not the real server): a login that checks the login id and password
 * against stubs/server/data/account.json and opens a session (its token and course in the session
 * headers the app stores), the logged-in user's status, and a logout that ends the session and
 * clears the headers. Sessions live in memory for the run; every user here has a free account.
 */
final class AccountApi {
    static final String TOKEN = "x-ntj-user-auth-token";
    private static final Map<String, JsonObject> SESSIONS = new ConcurrentHashMap<>();

    private AccountApi() {
    }

    static void register() {
        StubServer.on("POST", "/account/login", AccountApi::login);
        StubServer.on("GET", "/account/status", AccountApi::status);
        StubServer.on("POST", "/account/logout", AccountApi::logout);
    }

    /** The user of the request's session, or null. */
    static JsonObject user(StubServer.Request request) {
        String token = request.header(TOKEN);
        return token == null || token.isEmpty() ? null : SESSIONS.get(token);
    }

    private static StubServer.Response login(StubServer.Request request) {
        String id = request.param("login-id", "");
        String password = request.param("password", "");
        if (password.isEmpty()) return StubServer.Response.status(400);
        for (JsonElement e : StubServer.data("account.json").getAsJsonObject().getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("loginId").getAsString().equals(id) && user.get("password").getAsString().equals(password)) {
                String token = UUID.randomUUID().toString();
                SESSIONS.put(token, user);
                long expires = System.currentTimeMillis() / 1000 + 30L * 24 * 3600;
                return StubServer.Response.status(200)
                        .header(TOKEN, token)
                        .header("x-ntj-user-sid", Integer.toHexString(id.hashCode()))
                        .header("x-ntj-user-token-expires", Long.toString(expires))
                        .header("x-ntj-user-token-jti", UUID.nameUUIDFromBytes(token.getBytes()).toString())
                        .header("x-ntj-user-course-type", user.get("courseType").getAsString());
            }
        }
        return StubServer.Response.status(401);
    }

    private static StubServer.Response status(StubServer.Request request) {
        JsonObject user = user(request);
        if (user == null) return StubServer.Response.status(401);
        JsonObject body = new JsonObject();
        body.addProperty("courseType", user.get("courseType").getAsString());
        body.addProperty("paymentType", user.get("paymentType").getAsString());
        body.addProperty("productId", user.get("productId").getAsString());
        body.addProperty("hasLoginMailAddress", user.get("hasLoginMailAddress").getAsBoolean());
        return StubServer.Response.json(body);
    }

    private static StubServer.Response logout(StubServer.Request request) {
        String token = request.header(TOKEN);
        if (token == null || SESSIONS.remove(token) == null) return StubServer.Response.status(401);
        return StubServer.Response.status(200)
                .header(TOKEN, "")
                .header("x-ntj-user-sid", "")
                .header("x-ntj-user-token-expires", "")
                .header("x-ntj-user-token-jti", "")
                .header("x-ntj-user-course-type", "");
    }
}
