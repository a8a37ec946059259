package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The stand-in backend's transportation paths (part of the stand-in server in StubServer, not the real
 * server): station and bus stop search, the stations around a point, a station's lines and directions,
 * a line's timetable for the asked date (its day type taken from the date), the stations reached without a change
 * and the departures of all lines between two stations, the widget's timetable, a train's stops,
 * the transport companies and their lines with their stations, train service information and the user's
 * registered stations, road search and road traffic and the highway traffic map, and the rail map list and its areas' files. Every answer is built from the request over stubs/server/data/transport.json.
 */
final class TransportApi {
    private static final ZoneId JAPAN = ZoneId.of("Asia/Tokyo");

    private TransportApi() {
    }

    static JsonObject data() {
        return StubServer.data("transport.json").getAsJsonObject();
    }

    /** The user's registered stations (MyStation items), changed by the bookmark paths. */
    private static JsonArray myStations;

    static void register() {
        StubServer.on("GET", "/transport/node/suggest", r -> {
            List<JsonObject> found = search(r.param("word", ""), r.param("type"), null);
            JsonObject body = new JsonObject();
            body.add("stations", nodeList(found, "station", 10));
            body.add("busStops", nodeList(found, "busStop", 10));
            return StubServer.Response.json(body);
        });
        StubServer.on("GET", "/transport/node/list", r -> {
            List<JsonObject> found = search(r.param("word", ""), r.param("type"), r.param("address-code"));
            int offset = Integer.parseInt(r.param("offset", "0"));
            int limit = Integer.parseInt(r.param("limit", "20"));
            JsonArray items = new JsonArray();
            for (int i = offset; i < found.size() && i < offset + limit; i++) items.add(poiNode(found.get(i), null));
            JsonObject count = new JsonObject();
            count.addProperty("total", found.size());
            count.addProperty("offset", offset);
            count.addProperty("limit", limit);
            JsonObject body = new JsonObject();
            body.add("count", count);
            body.add("items", items);
            return StubServer.Response.json(body);
        });
        StubServer.on("GET", "/around/node/list", r -> {
            double lat = Double.parseDouble(r.param("lat")), lon = Double.parseDouble(r.param("lon"));
            int radius = Integer.parseInt(r.param("radius", "3000"));
            int limit = Integer.parseInt(r.param("limit", "10"));
            List<JsonObject> around = new ArrayList<>();
            for (JsonElement e : data().getAsJsonArray("nodes")) {
                if (distance(e.getAsJsonObject(), lat, lon) <= radius) around.add(e.getAsJsonObject());
            }
            around.sort(Comparator.comparingDouble(n -> distance(n, lat, lon)));
            String type = r.param("type");
            JsonObject body = new JsonObject();
            body.add("stations", type == null || type.contains("station") ? aroundList(around, "station", lat, lon, limit) : new JsonArray());
            body.add("busStops", type == null || type.contains("busStop") ? aroundList(around, "busStop", lat, lon, limit) : new JsonArray());
            return StubServer.Response.json(body);
        });
        StubServer.on("GET", "/transport/node", r -> {
            JsonObject node = node(r.param("node-id"));
            if (node == null) return StubServer.Response.status(404);
            JsonArray links = new JsonArray();
            for (JsonObject link : linksAt(node)) links.add(nodeLink(link, node));
            JsonObject item = new JsonObject();
            item.addProperty("nodeId", str(node, "code"));
            item.addProperty("nodeName", str(node, "name"));
            item.addProperty("nodeRuby", str(node, "ruby"));
            item.add("connectedNodes", new JsonArray());
            item.add("location", location(node));
            item.add("links", links);
            JsonObject body = new JsonObject();
            body.add("item", item);
            return StubServer.Response.json(body);
        });
        StubServer.on("GET", "/transport/node/diagram", TransportApi::diagram);
        // The stations reached without a change from the node (on the asked line, in the asked direction), each with its lines from there.
        StubServer.on("GET", "/transport/node/direct", r -> {
            JsonObject node = node(r.param("node-id"));
            if (node == null) return StubServer.Response.status(404);
            String linkId = r.param("link-id"), direction = r.param("direction");
            java.util.Map<String, JsonArray> reached = new java.util.LinkedHashMap<>();
            for (JsonObject link : linksAt(node)) {
                if (linkId != null && !linkId.equals(str(link, "id"))) continue;
                List<String> codes = codes(link);
                int from = codes.indexOf(str(node, "code"));
                for (int i = 0; i < codes.size(); i++) {
                    if (i == from || direction != null && (i > from) != "up".equals(direction)) continue;
                    reached.computeIfAbsent(codes.get(i), c -> new JsonArray()).add(str(link, "id"));
                }
            }
            JsonArray found = new JsonArray();
            for (java.util.Map.Entry<String, JsonArray> e : reached.entrySet()) {
                JsonObject to = node(e.getKey());
                JsonObject item = new JsonObject();
                item.addProperty("id", str(to, "code"));
                item.addProperty("name", str(to, "name"));
                item.addProperty("ruby", str(to, "ruby"));
                item.add("linkIdList", e.getValue());
                found.add(item);
            }
            return items(found);
        });
        // The departures from the node to the arrival node of every asked line (dot separated; all lines between them without),
        // each day type's table in the order of departure or arrival time (an asked date's first, see dayTypes).
        StubServer.on("GET", "/transport/join/diagram", r -> {
            JsonObject node = node(r.param("node-id")), arrival = node(r.param("arrival-node-id"));
            if (node == null || arrival == null) return StubServer.Response.status(404);
            List<String> asked = r.param("link-ids") == null ? null : Arrays.asList(r.param("link-ids").split("\\."));
            String order = "arrival_time".equals(r.param("sort")) ? "arrivalTime" : "departureTime";
            LocalDate date = date(r.param("date"));
            JsonArray tables = new JsonArray();
            for (String dayType : dayTypes(r.param("date"), date)) {
                LocalDate day = nextOfDayType(date, dayType);
                List<JsonObject> operations = new ArrayList<>();
                for (JsonObject link : linksAt(node)) {
                    if (!onLink(link, arrival) || asked != null && !asked.contains(str(link, "id"))) continue;
                    String upDown = codes(link).indexOf(str(arrival, "code")) > codes(link).indexOf(str(node, "code")) ? "up" : "down";
                    JsonObject direction = new JsonObject();
                    direction.addProperty("upDown", upDown);
                    direction.addProperty("name", str(link, "up".equals(upDown) ? "upName" : "downName"));
                    for (JsonElement e : table(link, upDown, day, minutesBetween(link, node, arrival)).getAsJsonArray("operations")) {
                        JsonObject op = e.getAsJsonObject();
                        op.addProperty("canSpecifySearch", false);
                        op.addProperty("hasBuslocation", false);
                        op.add("link", timetableLink(link));
                        op.add("direction", direction);
                        operations.add(op);
                    }
                }
                operations.sort(Comparator.comparing(op -> str(op, order)));
                JsonArray sorted = new JsonArray();
                operations.forEach(sorted::add);
                JsonObject table = new JsonObject();
                table.addProperty("dayType", dayType);
                table.addProperty("targetDate", day.toString());
                table.add("operations", sorted);
                tables.add(table);
            }
            JsonObject body = new JsonObject();
            body.add("tables", tables);
            body.addProperty("hasOutOfWarranty", false);
            body.addProperty("dayType", dayType(date));
            body.addProperty("searchTime", ZonedDateTime.now(JAPAN).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            return StubServer.Response.json(body);
        });
        // The next departures of each asked pin: the node, line and direction at one index of the dot separated ids (an
        // arrival node there gives each its arrival time), from now on over today and the next day; limit=all gives them
        // all, else the next three.
        StubServer.on("GET", "/transport/pin/diagram", r -> {
            String[] nodeIds = r.param("node-ids", "").split("\\."), linkIds = r.param("link-ids", "").split("\\.");
            String[] upDowns = r.param("up-downs", "").split("\\."), arrivalIds = r.param("arrival-node-ids", "").split("\\.");
            ZonedDateTime now = ZonedDateTime.now(JAPAN).withSecond(0).withNano(0);
            JsonArray pins = new JsonArray();
            for (int i = 0; i < nodeIds.length; i++) {
                JsonObject node = node(nodeIds[i]), link = link(linkIds[Math.min(i, linkIds.length - 1)]);
                if (node == null || link == null || !onLink(link, node)) return StubServer.Response.status(404);
                String upDown = i < upDowns.length && !upDowns[i].isEmpty() ? upDowns[i] : "up";
                JsonObject arrival = i < arrivalIds.length ? node(arrivalIds[i]) : null;
                Integer ride = arrival == null || !onLink(link, arrival) ? null : minutesBetween(link, node, arrival);
                JsonArray operations = new JsonArray();
                for (LocalDate day : new LocalDate[] {now.toLocalDate(), now.toLocalDate().plusDays(1)}) {
                    for (JsonElement e : table(link, upDown, day, ride).getAsJsonArray("operations")) {
                        ZonedDateTime departure = ZonedDateTime.parse(str(e.getAsJsonObject(), "departureTime"));
                        if (departure.isBefore(now) || !"all".equals(r.param("limit")) && operations.size() >= 3) continue;
                        operations.add(e);
                    }
                }
                JsonObject direction = new JsonObject();
                direction.addProperty("upDown", upDown);
                direction.addProperty("name", str(link, "up".equals(upDown) ? "upName" : "downName"));
                JsonObject pin = new JsonObject();
                pin.add("operations", operations);
                pin.add("direction", direction);
                pin.addProperty("linkType", str(link, "linkType"));
                pin.add("link", timetableLink(link));
                pins.add(pin);
            }
            return items(pins);
        });
        StubServer.on("GET", "/widget/diagram", r -> {
            JsonObject node = node(r.param("node-id"));
            JsonObject link = link(r.param("link-id"));
            if (node == null || link == null || !onLink(link, node)) return StubServer.Response.status(404);
            String upDown = r.param("up-down", "up");
            LocalDate date = date(r.param("date"));
            // The term is in minutes from the start of the date: one table with the departures of each day it reaches.
            int days = (int) Math.ceil(Integer.parseInt(r.param("term", "1440")) / 1440.0);
            JsonObject table = table(link, upDown, date, null);
            for (int d = 1; d < days; d++) table.getAsJsonArray("operations").addAll(table(link, upDown, date.plusDays(d), null).getAsJsonArray("operations"));
            JsonArray tables = new JsonArray();
            tables.add(table);
            JsonObject body = new JsonObject();
            body.addProperty("linkType", str(link, "linkType"));
            body.add("link", timetableLink(link));
            body.add("tables", tables);
            return StubServer.Response.json(body);
        });

        // A train's stops: the train of the asked id (line-direction-day type-number, as the timetables give it) calls at
        // each station of its line in its direction, two minutes a stop, leaving the asked station on the asked date at
        // its timetable's time.
        StubServer.on("GET", "/transport/stops", r -> {
            JsonObject node = node(r.param("node-id"));
            String[] train = r.param("train-id", "").split("-");
            JsonObject link = train.length == 4 ? link(train[0]) : null;
            if (node == null || link == null || !onLink(link, node)) return StubServer.Response.status(404);
            JsonArray departures = link.getAsJsonObject("departures").getAsJsonObject(train[1]).getAsJsonArray(train[2]);
            int n = Integer.parseInt(train[3]);
            if (departures == null || n < 1 || n > departures.size()) return StubServer.Response.status(404);
            ZonedDateTime leaves = date(r.param("date")).atTime(LocalTime.parse(departures.get(n - 1).getAsJsonArray().get(0).getAsString())).atZone(JAPAN);
            List<String> codes = codes(link);
            if ("down".equals(train[1])) java.util.Collections.reverse(codes);
            int from = codes.indexOf(str(node, "code"));
            JsonArray stops = new JsonArray();
            for (int i = 0; i < codes.size(); i++) {
                JsonObject stop = node(codes.get(i));
                String at = leaves.plusMinutes(2L * (i - from)).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                JsonObject station = new JsonObject();
                station.addProperty("type", "point");
                station.addProperty("name", str(stop, "name"));
                station.addProperty("stationCode", str(stop, "code"));
                if (i > 0) station.addProperty("arrivalTime", at);
                if (i < codes.size() - 1) station.addProperty("departureTime", at);
                stops.add(station);
            }
            JsonObject body = new JsonObject();
            body.add("items", stops);
            body.addProperty("canView", false);
            body.addProperty("canSpecifySearch", false);
            return StubServer.Response.json(body);
        });

        // The transport companies (of the asked prefecture and type), with their lines when "add=detail" is asked.
        StubServer.on("GET", "/transport/company/list", r -> {
            String addressCode = r.param("address-code"), type = r.param("type");
            JsonArray found = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("companies")) {
                JsonObject company = e.getAsJsonObject();
                if (type != null && !type.isEmpty() && !type.equals(str(company, "type"))) continue;
                if (addressCode != null && !addressCode.isEmpty() && !inArea(company, addressCode)) continue;
                JsonObject info = new JsonObject();
                info.addProperty("id", str(company, "id"));
                info.addProperty("name", str(company, "name"));
                info.addProperty("category", str(company, "category"));
                if ("detail".equals(r.param("add"))) {
                    JsonArray links = new JsonArray();
                    for (JsonElement l : data().getAsJsonArray("links")) {
                        JsonObject link = l.getAsJsonObject();
                        if (!str(company, "id").equals(str(link, "companyId"))) continue;
                        JsonObject companyLink = new JsonObject();
                        companyLink.addProperty("id", str(link, "id"));
                        companyLink.addProperty("name", str(link, "name"));
                        companyLink.addProperty("color", "#" + str(link, "color"));
                        links.add(companyLink);
                    }
                    info.add("links", links);
                }
                found.add(info);
            }
            return items(found);
        });
        // The lines asked by id (comma separated), of the asked company, type and area, with their stations in order.
        StubServer.on("GET", "/transport/link/list", r -> {
            String companyId = r.param("company-id"), linkIds = r.param("link-ids"), type = r.param("type"), addressCode = r.param("address-code");
            List<String> ids = linkIds == null || linkIds.isEmpty() ? null : Arrays.asList(linkIds.split(","));
            JsonArray found = new JsonArray();
            for (JsonElement l : data().getAsJsonArray("links")) {
                JsonObject link = l.getAsJsonObject();
                if (ids != null && !ids.contains(str(link, "id"))) continue;
                if (companyId != null && !companyId.isEmpty() && !companyId.equals(str(link, "companyId"))) continue;
                if (type != null && !type.isEmpty() && !type.equals(str(link, "linkType"))) continue;
                boolean inArea = addressCode == null || addressCode.isEmpty();
                if (!inArea) for (JsonElement code : link.getAsJsonArray("nodes")) inArea |= str(node(code.getAsString()), "addressCode").startsWith(addressCode);
                if (!inArea) continue;
                JsonArray nodes = new JsonArray();
                for (JsonElement code : link.getAsJsonArray("nodes")) {
                    JsonObject node = node(code.getAsString());
                    JsonObject rubyNode = new JsonObject();
                    rubyNode.addProperty("id", str(node, "code"));
                    rubyNode.addProperty("name", str(node, "name"));
                    rubyNode.addProperty("ruby", str(node, "ruby"));
                    nodes.add(rubyNode);
                }
                JsonObject info = new JsonObject();
                info.addProperty("id", str(link, "id"));
                info.addProperty("name", str(link, "name"));
                info.add("nodes", nodes);
                found.add(info);
            }
            return items(found);
        });

        // Train service information: the lines around a point, of a line or station, of the registered stations.
        StubServer.on("GET", "/around/operation/rail/list", r -> {
            double lat = Double.parseDouble(r.param("lat")), lon = Double.parseDouble(r.param("lon"));
            int radius = Integer.parseInt(r.param("radius", "5000"));
            List<String> linkIds = new ArrayList<>();
            for (JsonElement e : data().getAsJsonArray("nodes")) {
                if (distance(e.getAsJsonObject(), lat, lon) > radius) continue;
                for (JsonObject link : linksAt(e.getAsJsonObject())) linkIds.add(str(link, "id"));
            }
            return items(operations(linkIds));
        });
        StubServer.on("GET", "/operation/rail/list", r -> {
            List<String> linkIds = new ArrayList<>();
            if (r.param("link-id") != null) linkIds.addAll(Arrays.asList(r.param("link-id").split("[.,]")));
            JsonObject node = node(r.param("node-id"));
            if (node != null) for (JsonObject link : linksAt(node)) linkIds.add(str(link, "id"));
            return items(operations(linkIds));
        });
        StubServer.on("GET", "/operation/rail/list/bookmark", r -> {
            List<String> linkIds = new ArrayList<>();
            for (JsonElement e : myStations()) linkIds.add(str(e.getAsJsonObject(), "linkId"));
            return items(operations(linkIds));
        });
        StubServer.on("GET", "/userdata/railoperation/bookmark", r -> items(myStations()));
        StubServer.on("POST", "/userdata/railoperation/bookmark", r -> {
            JsonArray sent = JsonParser.parseString(r.bodyText()).getAsJsonObject().getAsJsonArray("items");
            // The app posts only the newly ticked stations: they are added to those kept, one entry per node and link.
            synchronized (TransportApi.class) {
                Set<String> had = new HashSet<>();
                for (JsonElement e : myStations()) had.add(stationKey(e.getAsJsonObject()));
                if (sent != null) for (JsonElement e : sent) if (had.add(stationKey(e.getAsJsonObject()))) myStations().add(e);
            }
            return StubServer.Response.status(200);
        });
        StubServer.on("DELETE", "/userdata/railoperation/bookmark", r -> {
            List<String> gone = Arrays.asList(r.param("stations", "").split("\\."));
            JsonArray kept = new JsonArray();
            for (JsonElement e : myStations()) {
                JsonObject s = e.getAsJsonObject();
                if (!gone.contains(str(s, "nodeId")) && !gone.contains(stationKey(s))) kept.add(s);
            }
            synchronized (TransportApi.class) {
                myStations = kept;
            }
            return StubServer.Response.status(200);
        });
        // The train service notification setting: when and whether, and which registered stations' lines it is for.
        StubServer.on("GET", "/userdata/railoperation/push", r -> {
            JsonObject body = new JsonObject();
            body.addProperty("isTokenChanged", false);
            body.add("notificationSetting", push().get("notificationSetting"));
            JsonArray items = new JsonArray();
            for (JsonElement e : myStations()) {
                JsonObject item = new JsonObject();
                item.add("linkId", e.getAsJsonObject().get("linkId"));
                item.add("linkName", e.getAsJsonObject().get("linkName"));
                item.addProperty("checked", push().getAsJsonArray("checked").contains(e.getAsJsonObject().get("linkId")));
                items.add(item);
            }
            body.add("items", items);
            return StubServer.Response.json(body);
        });
        StubServer.on("POST", "/userdata/railoperation/push", r -> {
            JsonObject sent = JsonParser.parseString(r.bodyText()).getAsJsonObject();
            if (!sent.has("notificationSetting")) return StubServer.Response.status(400);
            JsonArray checked = new JsonArray();
            if (sent.has("items")) {
                for (JsonElement e : sent.getAsJsonArray("items")) if (e.getAsJsonObject().get("checked").getAsBoolean()) checked.add(e.getAsJsonObject().get("linkId"));
            }
            synchronized (TransportApi.class) {
                push().add("notificationSetting", sent.get("notificationSetting"));
                push().add("checked", checked);
            }
            return StubServer.Response.status(200);
        });

        // Road traffic: the roads whose names hold the word.
        StubServer.on("GET", "/road/list", r -> {
            String word = r.param("keyword", "");
            JsonArray found = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("roads")) {
                JsonObject road = e.getAsJsonObject();
                if (word.isEmpty() || !contains(str(road, "name"), word)) continue;
                JsonObject info = new JsonObject();
                for (String key : new String[] {"id", "name", "addressCodes", "types", "prefectureNames"}) info.add(key, road.get(key));
                found.add(info);
            }
            return items(found);
        });
        // A traffic area's roads of the type, each with the count of its traffic events.
        StubServer.on("GET", "/traffic/area", r -> {
            JsonArray found = new JsonArray();
            for (JsonObject road : roads(r)) {
                JsonObject area = new JsonObject();
                area.addProperty("name", str(road, "name"));
                area.addProperty("count", road.getAsJsonArray("traffic").size());
                found.add(area);
            }
            return items(found);
        });
        // The traffic events (congestion, restrictions) of the roads asked for, by type, id, name and area.
        StubServer.on("GET", "/traffic/list", r -> {
            JsonArray found = new JsonArray();
            for (JsonObject road : roads(r)) {
                if (r.param("road-id") != null && !r.param("road-id").equals(str(road, "id"))) continue;
                if (r.param("name") != null && !r.param("name").equals(str(road, "name"))) continue;
                for (JsonElement e : road.getAsJsonArray("traffic")) {
                    JsonObject event = e.getAsJsonObject().deepCopy();
                    event.addProperty("roadName", str(road, "name"));
                    found.add(event);
                }
            }
            return items(found);
        });

        // The rail map areas that can be downloaded, each with the address of its data.
        StubServer.on("GET", "/selvonex/list", r -> {
            String host = r.header("Host");
            JsonArray found = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("selvonex")) {
                JsonObject area = e.getAsJsonObject();
                JsonObject info = new JsonObject();
                info.addProperty("type", str(area, "type"));
                info.addProperty("version", str(area, "version"));
                info.addProperty("url", "http://" + host + str(area, "path"));
                info.addProperty("forceVersion", str(area, "forceVersion"));
                found.add(info);
            }
            return items(found);
        });
        // Each area's file: a zip of its version and its map's tiles, one folder a scale (%scale%/%row%_%col%.png).
        for (JsonElement e : data().getAsJsonArray("selvonex")) {
            String type = str(e.getAsJsonObject(), "type");
            StubServer.on("GET", str(e.getAsJsonObject(), "path"), r -> railMapFile(type));
        }
        // The highway traffic map's data for the serial the app holds: a zip of its VERSION, config.json (each area's
        // grid and tile names), color.json (each traffic state's colour), and each area's folder with its draw file
        // (draw.json: a line for each highway of the area) and plain tiles, one folder a scale (%scale%/%row%_%col%.png, halved per step).
        StubServer.on("GET", "/android_totalnavi/map/traffic/image", r -> {
            if (r.param("serial") == null) return StubServer.Response.status(400);
            JsonObject map = data().getAsJsonObject("trafficMap");
            JsonArray configs = new JsonArray();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("VERSION"));
                zip.write(str(map, "version").getBytes(java.nio.charset.StandardCharsets.UTF_8));
                for (JsonElement e : map.getAsJsonArray("areas")) {
                    JsonObject area = e.getAsJsonObject(), config = new JsonObject();
                    String tag = str(area, "tag");
                    int rows = area.get("rows").getAsInt(), columns = area.get("columns").getAsInt();
                    config.addProperty("area_id", area.get("id").getAsInt());
                    config.addProperty("area_name", str(area, "name"));
                    config.addProperty("area_tag", tag);
                    config.addProperty("area_code", str(area, "code"));
                    config.addProperty("row", rows);
                    config.addProperty("col", columns);
                    config.addProperty("scale_max", 0);
                    config.addProperty("scale_min", -1);
                    config.addProperty("base_x", columns * 128);
                    config.addProperty("base_y", rows * 128);
                    config.addProperty("data_path", tag);
                    config.addProperty("image_path", "%scale%/%row%_%col%.png");
                    config.addProperty("image_zip_path", "");
                    config.addProperty("bg_color", "#FFFFFF");
                    config.addProperty("empty_image_color", "#EEEEEE");
                    configs.add(config);
                    zip.putNextEntry(new java.util.zip.ZipEntry(tag + "/draw.json"));
                    JsonObject draw = map.getAsJsonObject("drawAttributes").deepCopy();
                    for (String shapes : new String[] {"circle", "line", "polyline"}) draw.add(shapes, new JsonArray());
                    // Each highway of the area a plain line across the map, one row apart, its id its place in the roads.
                    JsonArray roads = data().getAsJsonArray("roads");
                    for (int i = 0, y = 128; i < roads.size(); i++) {
                        if (!mapRoad(roads.get(i).getAsJsonObject(), str(area, "code"))) continue;
                        JsonObject line = new JsonObject();
                        line.addProperty("id", i + 1);
                        line.addProperty("x1", 64);
                        line.addProperty("y1", y);
                        line.addProperty("x2", columns * 256 - 64);
                        line.addProperty("y2", y);
                        draw.getAsJsonArray("line").add(line);
                        y += 256;
                    }
                    draw.addProperty("width", String.valueOf(columns * 256));
                    draw.addProperty("height", String.valueOf(rows * 256));
                    zip.write(draw.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    for (int scale = 0; scale <= 1; scale++) {
                        for (int row = 0; row < rows >> scale; row++) {
                            for (int col = 0; col < columns >> scale; col++) {
                                tile(zip, tag + "/" + scale + "/" + row + "_" + col + ".png", 256, java.awt.Color.LIGHT_GRAY);
                            }
                        }
                    }
                }
                JsonObject config = new JsonObject(), color = new JsonObject();
                config.add("config", configs);
                color.add("color", map.get("colors"));
                zip.putNextEntry(new java.util.zip.ZipEntry("config.json"));
                zip.write(config.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.putNextEntry(new java.util.zip.ZipEntry("color.json"));
                zip.write(color.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return new StubServer.Response(200, "application/zip", out.toByteArray());
        });
        // The traffic map's state of the area: each traffic event of its highways, on its highway's line, by congestion.
        StubServer.on("GET", "/traffic/status", r -> {
            JsonArray roads = data().getAsJsonArray("roads"), items = new JsonArray();
            for (int i = 0; i < roads.size(); i++) {
                JsonObject road = roads.get(i).getAsJsonObject();
                if (!mapRoad(road, r.param("area", ""))) continue;
                for (JsonElement e : road.getAsJsonArray("traffic")) {
                    JsonObject item = new JsonObject(), congestion = e.getAsJsonObject().getAsJsonObject("congestion");
                    if (congestion == null) continue;
                    JsonArray path = new JsonArray();
                    path.add(i + 1);
                    item.add("pathCodes", path);
                    item.add("status", congestion);
                    items.add(item);
                }
            }
            JsonObject state = new JsonObject();
            state.addProperty("serial", str(data().getAsJsonObject("trafficMap"), "version"));
            state.add("items", items);
            return StubServer.Response.json(state);
        });
    }

    /** Whether the road is a highway of the traffic map's area. */
    private static boolean mapRoad(JsonObject road, String area) {
        return road.getAsJsonArray("types").contains(new com.google.gson.JsonPrimitive("highway"))
                && road.getAsJsonArray("addressCodes").contains(new com.google.gson.JsonPrimitive(area));
    }

    /** A plain placeholder map tile, white with its edge drawn, written to the zip as the PNG entry of the name. */
    private static void tile(java.util.zip.ZipOutputStream zip, String name, int size, java.awt.Color edge) throws java.io.IOException {
        java.awt.image.BufferedImage tile = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = tile.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, size, size);
        g.setColor(edge);
        g.drawRect(0, 0, size - 1, size - 1);
        g.dispose();
        zip.putNextEntry(new java.util.zip.ZipEntry(name));
        javax.imageio.ImageIO.write(tile, "png", zip);
    }

    /** An area's zip built from its entry in the data: VERSION, and plain tiles of its grid at each scale (halved per step). */
    private static StubServer.Response railMapFile(String type) throws java.io.IOException {
        JsonObject area = null;
        for (JsonElement e : data().getAsJsonArray("selvonex")) if (type.equals(str(e.getAsJsonObject(), "type"))) area = e.getAsJsonObject();
        if (area == null) return StubServer.Response.status(404);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("VERSION"));
            zip.write(str(area, "version").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            int size = area.get("tileSize").getAsInt();
            for (JsonElement scale : area.getAsJsonArray("scales")) {
                int rows = area.get("rows").getAsInt() >> scale.getAsInt(), columns = area.get("columns").getAsInt() >> scale.getAsInt();
                for (int row = 0; row < rows; row++) {
                    for (int col = 0; col < columns; col++) {
                        tile(zip, scale.getAsInt() + "/" + row + "_" + col + ".png", size, java.awt.Color.GRAY);
                    }
                }
            }
        }
        return new StubServer.Response(200, "application/zip", out.toByteArray());
    }

    /** A station's timetable of one line and direction for the asked date (today without one), all day types in its tables (see dayTypes). */
    private static StubServer.Response diagram(StubServer.Request r) {
        JsonObject node = nodeOrStation(r.param("node-id"));
        String linkId = r.param("link-id") != null ? r.param("link-id") : r.param("display-line-id");
        LocalDate date = date(r.param("date"));
        JsonObject link = link(linkId) != null ? link(linkId) : routeLink(linkId, r.param("node-id"), date);
        if (node == null || link == null || !onLink(link, node)) return StubServer.Response.status(404);
        String upDown = r.param("up-down", "up");
        JsonObject arrival = nodeOrStation(r.param("arrival-node-id"));
        JsonArray tables = new JsonArray();
        for (String dayType : dayTypes(r.param("date"), date)) {
            tables.add(table(link, upDown, nextOfDayType(date, dayType), arrival == null || !onLink(link, arrival) ? null : minutesBetween(link, node, arrival)));
        }
        JsonObject direction = new JsonObject();
        direction.addProperty("upDown", upDown);
        direction.addProperty("name", str(link, "up".equals(upDown) ? "upName" : "downName"));
        JsonObject body = new JsonObject();
        body.addProperty("linkType", str(link, "linkType"));
        body.addProperty("ruby", str(node, "ruby"));
        body.add("link", timetableLink(link));
        body.add("direction", direction);
        body.addProperty("nodeName", str(node, "name"));
        body.addProperty("dayType", dayType(date));
        body.addProperty("searchTime", ZonedDateTime.now(JAPAN).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        body.addProperty("hasOutOfWarranty", false);
        body.add("tables", tables);
        return StubServer.Response.json(body);
    }

    /**
     * One day's departures of the line in the direction: the day type of the date, times on that date (those past midnight,
     * a time earlier than the one before it, on the next).
     */
    private static JsonObject table(JsonObject link, String upDown, LocalDate date, Integer rideMinutes) {
        String dayType = dayType(date);
        JsonArray operations = new JsonArray();
        JsonArray departures = link.getAsJsonObject("departures").getAsJsonObject(upDown).getAsJsonArray(dayType);
        int n = 0;
        ZonedDateTime time = null;
        for (JsonElement e : departures) {
            JsonArray d = e.getAsJsonArray();
            LocalTime at = LocalTime.parse(d.get(0).getAsString());
            time = (time == null ? date.atTime(at) : time.toLocalDate().atTime(at).plusDays(at.isBefore(time.toLocalTime()) ? 1 : 0)).atZone(JAPAN);
            JsonObject destination = new JsonObject();
            destination.addProperty("id", str(link, "id") + "-" + d.get(2).getAsString().toLowerCase(Locale.ROOT).replace(' ', '-'));
            destination.addProperty("name", d.get(2).getAsString());
            JsonObject op = new JsonObject();
            op.addProperty("departureTime", time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            if (rideMinutes != null) {
                op.addProperty("arrivalTime", time.plusMinutes(rideMinutes).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                op.addProperty("timeMinute", rideMinutes);
            }
            op.addProperty("id", str(link, "id") + "-" + upDown + "-" + dayType + "-" + (++n));
            op.addProperty("name", d.get(1).getAsString());
            op.addProperty("showLongName", false);
            op.addProperty("isFirstDeparture", n == 1);
            op.add("destination", destination);
            operations.add(op);
        }
        JsonObject table = new JsonObject();
        table.addProperty("dayType", dayType);
        table.addProperty("targetDate", date.toString());
        table.add("operations", operations);
        return table;
    }

    /**
     * A line of the route search's data (route.json) as a line of this data at one of its stations, or null: its stations,
     * each direction's name (its terminal; round a loop, the station half way) and, the same each day type, its departures
     * there on the date, the route search's own (every headway, day and night), over a timetable's day (from route.json's
     * timetableDayStart to the same time the next morning, the small hours last, as the app orders a day's trains).
     */
    private static JsonObject routeLink(String linkId, String nodeId, LocalDate date) {
        RouteApi.Line line = RouteApi.line(linkId);
        RouteApi.Station at = RouteApi.station(nodeId);
        if (line == null || at == null || line.indexOf(at.id) < 0) return null;
        int i = line.indexOf(at.id), n = line.stations.size();
        JsonObject link = new JsonObject();
        link.addProperty("id", line.id);
        link.addProperty("name", line.str("name"));
        link.addProperty("color", line.str("color").replace("#", ""));
        link.addProperty("linkType", "train");
        JsonArray nodes = new JsonArray();
        for (RouteApi.Station s : line.stations) nodes.add(s.id);
        link.add("nodes", nodes);
        String kind = line.str("move").replace("_train", "");
        JsonObject departures = new JsonObject();
        java.time.LocalDateTime dayStart = date.atTime(LocalTime.parse(StubServer.data("route.json").getAsJsonObject().get("timetableDayStart").getAsString()));
        for (String upDown : new String[] {"up", "down"}) {
            RouteApi.Station terminal = line.stations.get(line.loop ? Math.floorMod(i + ("up".equals(upDown) ? n : -n) / 2, n) : "up".equals(upDown) ? n - 1 : 0);
            link.addProperty(upDown + "Name", "For " + terminal.name);
            JsonArray day = new JsonArray();
            for (java.time.LocalDateTime t = RouteApi.nextDeparture(line, at, dayStart); t.isBefore(dayStart.plusDays(1));
                    t = RouteApi.nextDeparture(line, at, t.plusMinutes(1))) {
                JsonArray d = new JsonArray();
                d.add(t.toLocalTime().toString());
                d.add(kind.substring(0, 1).toUpperCase(Locale.ROOT) + kind.substring(1));
                d.add(terminal.name);
                day.add(d);
            }
            JsonObject dayTypes = new JsonObject();
            for (String dayType : new String[] {"weekday", "saturday", "holiday"}) dayTypes.add(dayType, day);
            departures.add(upDown, dayTypes);
        }
        link.add("departures", departures);
        return link;
    }

    /** Two minutes a stop between the two stations of the line; on a line of the route search's data, its ride's minutes. */
    private static int minutesBetween(JsonObject link, JsonObject from, JsonObject to) {
        RouteApi.Line line = RouteApi.line(str(link, "id"));
        if (line != null) return RouteApi.ride(line, line.indexOf(str(from, "code")), line.indexOf(str(to, "code"))).minutes;
        List<String> codes = codes(link);
        return Math.max(1, 2 * Math.abs(codes.indexOf(str(to, "code")) - codes.indexOf(str(from, "code"))));
    }

    /** The codes of the line's stations, in order ("up" is towards the last). */
    private static List<String> codes(JsonObject link) {
        List<String> codes = new ArrayList<>();
        for (JsonElement e : link.getAsJsonArray("nodes")) codes.add(e.getAsString());
        return codes;
    }

    /** The day type of a date: a listed holiday or a Sunday is "holiday", a Saturday "saturday", else "weekday". */
    static String dayType(LocalDate date) {
        for (JsonElement e : data().getAsJsonArray("holidays")) {
            if (e.getAsString().equals(date.toString())) return "holiday";
        }
        if (date.getDayOfWeek() == DayOfWeek.SUNDAY) return "holiday";
        return date.getDayOfWeek() == DayOfWeek.SATURDAY ? "saturday" : "weekday";
    }

    /** The tables' day types: an asked date's (a set time's) first, as the app's set-time page shows the first table; else weekday, saturday, holiday. */
    private static List<String> dayTypes(String asked, LocalDate date) {
        List<String> dayTypes = new ArrayList<>(Arrays.asList("weekday", "saturday", "holiday"));
        if (asked != null && !asked.isEmpty()) {
            dayTypes.remove(dayType(date));
            dayTypes.add(0, dayType(date));
        }
        return dayTypes;
    }

    private static LocalDate nextOfDayType(LocalDate date, String dayType) {
        LocalDate day = date;
        while (!dayType(day).equals(dayType)) day = day.plusDays(1);
        return day;
    }

    private static LocalDate date(String value) {
        if (value == null || value.isEmpty()) return LocalDate.now(JAPAN);
        return LocalDate.parse(value.length() == 8 ? value.substring(0, 4) + "-" + value.substring(4, 6) + "-" + value.substring(6) : value.substring(0, 10));
    }

    /** The nodes whose name holds the word (or whose reading starts with it), of the asked type and address. */
    private static List<JsonObject> search(String word, String type, String addressCode) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("nodes")) {
            JsonObject node = e.getAsJsonObject();
            if (type != null && !type.isEmpty() && !type.contains(str(node, "nodeType"))) continue;
            if (addressCode != null && !addressCode.isEmpty() && !str(node, "addressCode").startsWith(addressCode)) continue;
            if (!word.isEmpty() && !contains(str(node, "name"), word) && !str(node, "ruby").startsWith(word.toLowerCase(Locale.ROOT))) continue;
            if (word.isEmpty() && addressCode == null) continue;
            found.add(node);
        }
        return found;
    }

    private static JsonArray nodeList(List<JsonObject> nodes, String nodeType, int limit) {
        JsonArray list = new JsonArray();
        for (JsonObject node : nodes) {
            if (list.size() < limit && nodeType.equals(str(node, "nodeType"))) list.add(poiNode(node, null));
        }
        return list;
    }

    private static JsonArray aroundList(List<JsonObject> nodes, String nodeType, double lat, double lon, int limit) {
        JsonArray list = new JsonArray();
        for (JsonObject node : nodes) {
            if (list.size() < limit && nodeType.equals(str(node, "nodeType"))) list.add(poiNode(node, (int) Math.round(distance(node, lat, lon))));
        }
        return list;
    }

    /** A node in the app's Poi.Node shape. */
    private static JsonObject poiNode(JsonObject node, Integer distance) {
        JsonObject poi = new JsonObject();
        poi.addProperty("name", str(node, "name"));
        poi.addProperty("ruby", str(node, "ruby"));
        poi.addProperty("code", str(node, "code"));
        poi.addProperty("country", "JP");
        poi.add("location", location(node));
        poi.addProperty("addressName", str(node, "addressName"));
        if (distance != null) poi.addProperty("distance", distance);
        poi.addProperty("nodeType", str(node, "nodeType"));
        return poi;
    }

    private static JsonObject nodeLink(JsonObject link, JsonObject node) {
        JsonObject l = new JsonObject();
        l.addProperty("id", str(link, "id"));
        l.addProperty("name", str(link, "name"));
        l.addProperty("nodeId", str(node, "code"));
        l.addProperty("nodeName", str(node, "name"));
        l.addProperty("color", str(link, "color"));
        l.addProperty("linkType", str(link, "linkType"));
        l.addProperty("upName", str(link, "upName"));
        l.addProperty("downName", str(link, "downName"));
        return l;
    }

    private static JsonObject timetableLink(JsonObject link) {
        JsonObject l = new JsonObject();
        l.addProperty("id", str(link, "id"));
        l.addProperty("name", str(link, "name"));
        l.addProperty("color", str(link, "color"));
        return l;
    }

    /** The operation information of the lines, in the order of the data, each once. */
    private static JsonArray operations(List<String> linkIds) {
        JsonArray found = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("operations")) {
            JsonObject op = e.getAsJsonObject();
            boolean asked = false;
            for (JsonElement id : op.getAsJsonArray("linkIds")) asked |= linkIds.contains(id.getAsString());
            if (!asked) continue;
            JsonObject info = op.deepCopy();
            if (!info.has("unusedSection")) info.add("unusedSection", new JsonArray());
            if (!info.has("sectionName")) info.add("sectionName", null);
            found.add(info);
        }
        return found;
    }

    /** Whether the company runs in the prefecture or municipality of the address code. */
    private static boolean inArea(JsonObject company, String addressCode) {
        for (JsonElement e : company.getAsJsonArray("addressCodes")) {
            if (addressCode.startsWith(e.getAsString()) || e.getAsString().startsWith(addressCode)) return true;
        }
        return false;
    }

    /** The user's train service notification setting (notificationSetting and the checked line ids), changed by its POST. */
    private static JsonObject push;

    private static synchronized JsonObject push() {
        if (push == null) push = data().getAsJsonObject("railPush").deepCopy();
        return push;
    }

    private static synchronized JsonArray myStations() {
        if (myStations == null) myStations = data().getAsJsonArray("myStations").deepCopy();
        return myStations;
    }

    /** A registered station's node and link, as the app names one in a delete: node-link. */
    private static String stationKey(JsonObject station) {
        return str(station, "nodeId") + "-" + str(station, "linkId");
    }

    static JsonObject node(String code) {
        if (code == null) return null;
        for (JsonElement e : data().getAsJsonArray("nodes")) {
            if (code.equals(str(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The node of the code, else a station of the route search's data (route.json) in a node's shape, or null. */
    private static JsonObject nodeOrStation(String code) {
        RouteApi.Station station = node(code) == null && code != null ? RouteApi.station(code) : null;
        if (station == null) return node(code);
        JsonObject node = new JsonObject();
        node.addProperty("code", station.id);
        node.addProperty("name", station.name);
        return node;
    }

    static JsonObject link(String id) {
        if (id == null) return null;
        for (JsonElement e : data().getAsJsonArray("links")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    static List<JsonObject> linksAt(JsonObject node) {
        List<JsonObject> links = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("links")) {
            if (onLink(e.getAsJsonObject(), node)) links.add(e.getAsJsonObject());
        }
        return links;
    }

    private static boolean onLink(JsonObject link, JsonObject node) {
        for (JsonElement e : link.getAsJsonArray("nodes")) {
            if (e.getAsString().equals(str(node, "code"))) return true;
        }
        return false;
    }

    private static JsonObject location(JsonObject node) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", node.get("lat").getAsDouble());
        location.addProperty("lon", node.get("lon").getAsDouble());
        return location;
    }

    /** Metres between the node and the point (equirectangular; plenty for a city). */
    private static double distance(JsonObject node, double lat, double lon) {
        double dLat = Math.toRadians(node.get("lat").getAsDouble() - lat);
        double dLon = Math.toRadians(node.get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
        return 6371000 * Math.sqrt(dLat * dLat + dLon * dLon);
    }

    /** The roads of the asked road type (HIGHWAY, LOCAL) in the asked area (a prefecture code), each when not asked. */
    private static List<JsonObject> roads(StubServer.Request r) {
        String type = r.param("road-type");
        String area = r.param("area-code");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("roads")) {
            JsonObject road = e.getAsJsonObject();
            if (type != null && !road.getAsJsonArray("types").contains(new com.google.gson.JsonPrimitive(type.toLowerCase(Locale.ROOT)))) continue;
            if (area != null && !road.getAsJsonArray("addressCodes").contains(new com.google.gson.JsonPrimitive(area))) continue;
            found.add(road);
        }
        return found;
    }

    private static boolean contains(String text, String word) {
        return text.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The items in the app's Items shape; a null field is sent as null (a nullable field without default is required). */
    static StubServer.Response items(JsonArray items) {
        JsonObject body = new JsonObject();
        body.add("items", items);
        return StubServer.Response.json(new com.google.gson.GsonBuilder().serializeNulls().create().toJson(body));
    }
}
