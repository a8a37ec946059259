package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in's article path (not the real server), over stubs/server/data/article.json: GET /article/list
 * gives the articles within 3 km of the asked lat/lon (every article when no position is asked), newest first,
 * as the map top's Around tab reads them.
 */
final class ArticleApi {
    private ArticleApi() {
    }

    static void register() {
        StubServer.on("GET", "/article/list", ArticleApi::list);
    }

    static StubServer.Response list(StubServer.Request request) {
        String lat = request.param("lat", ""), lon = request.param("lon", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : StubServer.data("article.json").getAsJsonObject().getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (lat.isEmpty() || lon.isEmpty() || PoiApi.metres(Double.parseDouble(lat), Double.parseDouble(lon),
                    a.get("lat").getAsDouble(), a.get("lon").getAsDouble()) <= 3000) found.add(a);
        }
        // ISO dates with one offset sort as text.
        found.sort(Comparator.comparing((JsonObject a) -> a.get("registerDate").getAsString()).reversed());
        List<Map<String, String>> items = new ArrayList<>();
        for (JsonObject a : found) {
            Map<String, String> item = new LinkedHashMap<>();
            for (String key : new String[] {"imagePath", "title", "url", "registerDate"}) item.put(key, a.get(key).getAsString());
            items.add(item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("items", items);
        return StubServer.Response.json(body);
    }
}
