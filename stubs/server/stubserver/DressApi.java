package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The themes ("dress") of the stand-in backend, over data/dress.json: the store's list (themes still
 * on sale today, new when released in the last 30 days, and their categories), a theme's detail, its
 * download (a zip built from the theme: dress.json with its version, expiry and colours, and a solid
 * image for each character), its images, the manage list of the themes on the device, and the
 * user's backup of themes (kept while this server runs, up to the data's limit).
 */
final class DressApi {
    private DressApi() {
    }

    static final ZoneId JAPAN = ZoneId.of("Asia/Tokyo");
    static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;

    /** The product ids the user backed up, in the order they were saved. */
    static final Set<String> BACKUPS = Collections.synchronizedSet(new LinkedHashSet<>());

    static void register() {
        StubServer.on("GET", "/dress/top", DressApi::top);
        StubServer.on("GET", "/dress/detail", DressApi::detail);
        StubServer.on("GET", "/dress/resource", DressApi::resource);
        StubServer.on("GET", "/dress/image", DressApi::image);
        StubServer.on("GET", "/dress/manage", DressApi::manage);
        StubServer.on("POST", "/userdata/mydress", DressApi::backUp);
        StubServer.on("DELETE", "/userdata/mydress", DressApi::deleteBackUp);
    }

    static StubServer.Response top(StubServer.Request request) {
        LocalDate today = LocalDate.now(JAPAN);
        List<Map<String, Object>> items = new ArrayList<>();
        Set<String> categories = new LinkedHashSet<>();
        for (JsonElement e : themes()) {
            JsonObject theme = e.getAsJsonObject();
            if (ended(theme, today)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", text(theme, "name"));
            item.put("purchaseImageUrl", imageUrl(request, theme, null));
            item.put("productId", text(theme, "productId"));
            item.put("isNew", !LocalDate.parse(text(theme, "releaseDate"), DAY).isBefore(today.minusDays(30)));
            item.put("isPremium", theme.get("isPremium").getAsBoolean());
            item.put("category", text(theme, "category"));
            item.put("isCharacterCustom", theme.get("isCharacterCustom").getAsBoolean());
            item.put("isWebviewCustom", theme.get("isWebviewCustom").getAsBoolean());
            items.add(item);
            categories.add(text(theme, "category"));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("items", items);
        body.put("category", new ArrayList<>(categories));
        return StubServer.Response.json(body);
    }

    static StubServer.Response detail(StubServer.Request request) throws IOException {
        JsonObject theme = theme(request.param("product-id"));
        if (theme == null) return StubServer.Response.json(404, Collections.singletonMap("message", "no such theme"));
        String id = text(theme, "productId");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("productId", id);
        item.put("name", text(theme, "name"));
        item.put("captureUrls", Arrays.asList(imageUrl(request, theme, "capture=1"), imageUrl(request, theme, "capture=2")));
        item.put("caution", text(theme, "caution"));
        item.put("copyright", text(theme, "copyright"));
        item.put("description", text(theme, "description"));
        item.put("endDate", text(theme, "endDate"));
        item.put("expirationDate", expiration(theme));
        item.put("fileSize", zip(theme).length);
        item.put("isPremium", theme.get("isPremium").getAsBoolean());
        item.put("providerName", text(theme, "providerName"));
        item.put("resourceUrl", base(request) + "/dress/resource?product-id=" + id + "&version=" + text(theme, "version"));
        item.put("version", text(theme, "version"));
        item.put("isCharacterCustom", theme.get("isCharacterCustom").getAsBoolean());
        item.put("isWebviewCustom", theme.get("isWebviewCustom").getAsBoolean());
        List<String> webviews = new ArrayList<>();
        for (JsonElement w : theme.getAsJsonArray("webviews")) webviews.add(imageUrl(request, theme, "webview=" + w.getAsString()));
        item.put("webviewThumbnailUrls", webviews);
        item.put("canCustomSetting", theme.get("canCustomSetting").getAsBoolean());
        return StubServer.Response.json(item);
    }

    static StubServer.Response resource(StubServer.Request request) throws IOException {
        JsonObject theme = theme(request.param("product-id"));
        if (theme == null) return StubServer.Response.status(404);
        return new StubServer.Response(200, "application/zip", zip(theme));
    }

    static StubServer.Response image(StubServer.Request request) throws IOException {
        JsonObject theme = theme(request.param("product-id"));
        if (theme == null) return StubServer.Response.status(404);
        String color = theme.getAsJsonObject("resource").get("headerBackgroundColor").getAsString();
        return new StubServer.Response(200, "image/png", png(color));
    }

    static StubServer.Response manage(StubServer.Request request) {
        List<String> ids = ids(request.param("product-ids"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (String id : ids) {
            JsonObject theme = theme(id);
            if (theme == null) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", text(theme, "name"));
            item.put("productId", id);
            item.put("endDate", text(theme, "endDate"));
            item.put("expirationDate", expiration(theme));
            item.put("resourceUrl", base(request) + "/dress/resource?product-id=" + id + "&version=" + text(theme, "version"));
            item.put("version", text(theme, "version"));
            item.put("isPremium", theme.get("isPremium").getAsBoolean());
            item.put("isBackUp", BACKUPS.contains(id));
            item.put("isCharacterCustom", theme.get("isCharacterCustom").getAsBoolean());
            item.put("isWebviewCustom", theme.get("isWebviewCustom").getAsBoolean());
            item.put("canCustomSetting", theme.get("canCustomSetting").getAsBoolean());
            items.add(item);
        }
        // The backed-up themes that are not on the device.
        List<Map<String, Object>> deleted = new ArrayList<>();
        synchronized (BACKUPS) {
            for (String id : BACKUPS) {
                JsonObject theme = theme(id);
                if (theme == null || ids.contains(id)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", text(theme, "name"));
                item.put("expirationDate", expiration(theme));
                deleted.add(item);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("deleteBackupItems", deleted);
        body.put("items", items);
        return StubServer.Response.json(body);
    }

    static StubServer.Response backUp(StubServer.Request request) {
        List<String> ids = ids(request.param("product-ids"));
        for (String id : ids) {
            if (theme(id) == null) return status("ERROR");
        }
        int limit = StubServer.data("dress.json").getAsJsonObject().get("backupLimit").getAsInt();
        synchronized (BACKUPS) {
            Set<String> after = new LinkedHashSet<>(BACKUPS);
            after.addAll(ids);
            if (after.size() > limit) return status("error_over_limit");
            BACKUPS.addAll(ids);
        }
        return status("success");
    }

    static StubServer.Response deleteBackUp(StubServer.Request request) {
        BACKUPS.removeAll(ids(request.param("product-ids")));
        return status("success");
    }

    private static StubServer.Response status(String status) {
        return StubServer.Response.json(Collections.singletonMap("status", status));
    }

    /** The theme's download: dress.json and a solid image for each of its characters. */
    static byte[] zip(JsonObject theme) throws IOException {
        Map<String, Object> dress = new LinkedHashMap<>();
        dress.put("version", text(theme, "version"));
        dress.put("expireDate", expiration(theme));
        for (Map.Entry<String, JsonElement> e : theme.getAsJsonObject("resource").entrySet()) dress.put(e.getKey(), e.getValue());
        dress.put("hasTopWebView", theme.get("isWebviewCustom").getAsBoolean());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("dress.json"));
            zip.write(StubServer.GSON.toJson(dress).getBytes(StandardCharsets.UTF_8));
            JsonArray characters = theme.getAsJsonArray("characters");
            for (int i = 0; i < characters.size(); i++) {
                zip.putNextEntry(new ZipEntry(i == 0 ? "image/character_front.png" : "image/character/" + i + "/character_front.png"));
                zip.write(png(characters.get(i).getAsString()));
            }
        }
        return bytes.toByteArray();
    }

    private static byte[] png(String color) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The day a theme downloaded today stops working (yyyyMMdd), or "" for none. */
    private static String expiration(JsonObject theme) {
        int days = theme.get("daysAvailable").getAsInt();
        return days <= 0 ? "" : LocalDate.now(JAPAN).plusDays(days).format(DAY);
    }

    private static boolean ended(JsonObject theme, LocalDate today) {
        String end = text(theme, "endDate");
        return !end.isEmpty() && LocalDate.parse(end, DAY).isBefore(today);
    }

    private static String imageUrl(StubServer.Request request, JsonObject theme, String which) {
        return base(request) + "/dress/image?product-id=" + text(theme, "productId") + (which == null ? "" : "&" + which);
    }

    /** This server's address as the app reached it. */
    private static String base(StubServer.Request request) {
        return "http://" + request.header("Host");
    }

    private static List<String> ids(String dotted) {
        List<String> ids = new ArrayList<>();
        if (dotted == null) return ids;
        for (String id : dotted.split("\\.")) if (!id.isEmpty()) ids.add(id);
        return ids;
    }

    private static JsonObject theme(String productId) {
        if (productId == null) return null;
        for (JsonElement e : themes()) {
            if (productId.equals(text(e.getAsJsonObject(), "productId"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray themes() {
        return StubServer.data("dress.json").getAsJsonObject().getAsJsonArray("themes");
    }

    private static String text(JsonObject o, String key) {
        return o.get(key).getAsString();
    }
}
