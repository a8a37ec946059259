package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The category search of the stand-in backend, over data/category.json: GET /category/list gives the
 * large categories, or with category-code the children of that category (codes one level longer
 * that start with it) and their level; GET /category/suggest gives the categories whose name holds
 * the word.
 */
final class CategoryApi {
    private CategoryApi() {
    }

    /** Code length of each level: large, middle, small, detail. */
    static final int[] LENGTHS = {2, 4, 7, 10};
    static final String[] LEVELS = {"large", "middle", "small", "detail"};

    static void register() {
        StubServer.on("GET", "/category/list", CategoryApi::list);
        StubServer.on("GET", "/category/suggest", CategoryApi::suggest);
    }

    static StubServer.Response list(StubServer.Request request) {
        String parent = request.param("category-code", "");
        int level = 0;
        while (level < LENGTHS.length && LENGTHS[level] <= parent.length()) level++;
        if (level == LENGTHS.length) level = LENGTHS.length - 1; // a detail category has no children
        List<Map<String, String>> items = new ArrayList<>();
        for (JsonElement e : categories()) {
            String code = e.getAsJsonObject().get("code").getAsString();
            if (code.length() == LENGTHS[level] && code.startsWith(parent) && !code.equals(parent)) items.add(category(e.getAsJsonObject()));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("items", items);
        body.put("level", LEVELS[level]);
        return StubServer.Response.json(body);
    }

    static StubServer.Response suggest(StubServer.Request request) {
        String word = request.param("word", "").toLowerCase(Locale.ROOT);
        List<Map<String, String>> items = new ArrayList<>();
        for (JsonElement e : categories()) {
            if (!word.isEmpty() && e.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(word)) items.add(category(e.getAsJsonObject()));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("items", items);
        return StubServer.Response.json(body);
    }

    private static Iterable<JsonElement> categories() {
        return StubServer.data("category.json").getAsJsonObject().getAsJsonArray("categories");
    }

    private static Map<String, String> category(JsonObject c) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("code", c.get("code").getAsString());
        item.put("name", c.get("name").getAsString());
        return item;
    }
}
