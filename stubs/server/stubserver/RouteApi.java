package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's route searches (route/totalnavi, route/transfer, route/walk, route/compare) and the route
 * condition lists (route/condition/*). A search is built from its request: the asked start and goal (names and
 * coordinates), the time and its basis, the walk speed and the route order, over the rail lines of
 * stubs/server/data/route.json. Walks and rides are timed from their distances, trains leave on their line's
 * headway, fares grow with the distance ridden. Not the real server's search; a small working replacement.
 */
final class RouteApi {
    private RouteApi() {
    }

    /** The asked times carry no zone: the stand-in reads and answers them in the zone this machine is set to when asked, as the app on it meant them. */
    private static ZoneId zone() { return ZoneId.systemDefault(); }
    private static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    static void register() {
        StubServer.on("GET", "/route/totalnavi", request -> search(request, "totalNavi"));
        StubServer.on("GET", "/route/transfer", request -> search(request, "transfer"));
        StubServer.on("GET", "/route/walk", request -> search(request, "walk"));
        StubServer.on("GET", "/route/history/search", RouteApi::searchAgain);
        StubServer.on("GET", "/route/compare", RouteApi::compare);
        StubServer.on("GET", "/userdata/history/route", request -> items(HISTORY));
        StubServer.on("POST", "/userdata/history/route", RouteApi::saveHistory);
        StubServer.on("PUT", "/userdata/history/route", RouteApi::saveHistory);
        StubServer.on("DELETE", "/userdata/history/route", RouteApi::deleteHistory);
        StubServer.on("GET", "/route/condition/payment-method", request -> StubServer.Response.json(data().get("paymentMethods")));
        StubServer.on("GET", "/route/condition/flight-company", request -> list("flightCompanies", null));
        StubServer.on("GET", "/route/condition/free-pass", request -> list("freePasses", null));
        StubServer.on("GET", "/route/condition/shinkansen-type", request -> list("shinkansenTypes", request.param("ids")));
        StubServer.on("GET", "/userdata/commuterpass", request -> items(PASSES.isEmpty() ? List.of(noPass()) : PASSES));
        StubServer.on("POST", "/userdata/commuterpass", RouteApi::savePass);
        StubServer.on("DELETE", "/userdata/commuterpass", RouteApi::deletePass);
        StubServer.on("GET", "/userdata/customroute", request -> items(customRoutes()));
        StubServer.on("POST", "/userdata/customroute", RouteApi::saveCustomRoute);
        StubServer.on("PUT", "/userdata/customroute", RouteApi::saveCustomRoute);
        StubServer.on("DELETE", "/userdata/customroute", RouteApi::deleteCustomRoutes);
    }

    // ---- the data ----------------------------------------------------------------------------

    static final class Station {
        final String id;
        final String name;
        final double lat;
        final double lon;

        Station(JsonObject o) {
            id = o.get("id").getAsString();
            name = o.get("name").getAsString();
            lat = o.get("lat").getAsDouble();
            lon = o.get("lon").getAsDouble();
        }
    }

    static final class Line {
        final JsonObject data;
        final String id;
        final List<Station> stations = new ArrayList<>();
        final boolean loop;

        Line(JsonObject o) {
            data = o;
            id = o.get("id").getAsString();
            for (JsonElement s : o.getAsJsonArray("stations")) stations.add(new Station(s.getAsJsonObject()));
            loop = o.has("loop") && o.get("loop").getAsBoolean();
        }

        String str(String key) {
            return data.get(key).getAsString();
        }

        int num(String key) {
            return data.get(key).getAsInt();
        }

        int indexOf(String stationId) {
            for (int i = 0; i < stations.size(); i++) if (stations.get(i).id.equals(stationId)) return i;
            return -1;
        }

        /** The stations passed from one index to another, the shorter way round on a loop. */
        List<Station> path(int from, int to) {
            List<Station> path = new ArrayList<>();
            int n = stations.size();
            int step = to >= from ? 1 : -1;
            if (loop) {
                int forward = Math.floorMod(to - from, n);
                step = forward <= n - forward ? 1 : -1;
            }
            for (int i = from; ; i = Math.floorMod(i + step, n)) {
                path.add(stations.get(i));
                if (i == to) break;
            }
            return path;
        }

        /** The station a train in this direction runs to. */
        Station terminal(int from, int to) {
            if (loop) return path(from, to).get(path(from, to).size() - 1);
            return to > from ? stations.get(stations.size() - 1) : stations.get(0);
        }
    }

    private static JsonObject data;
    private static final List<Line> LINES = new ArrayList<>();

    private static synchronized JsonObject data() {
        if (data == null) {
            data = StubServer.data("route.json").getAsJsonObject();
            for (JsonElement l : data.getAsJsonArray("lines")) LINES.add(new Line(l.getAsJsonObject()));
        }
        return data;
    }

    /** The line of the id, or null. */
    static Line line(String id) {
        data();
        for (Line line : LINES) if (line.id.equals(id)) return line;
        return null;
    }

    /** The stations of the lines, each once, in the order of the data. */
    static List<Station> stations() {
        data();
        Map<String, Station> stations = new LinkedHashMap<>();
        for (Line line : LINES) for (Station s : line.stations) stations.putIfAbsent(s.id, s);
        return new ArrayList<>(stations.values());
    }

    /** The station of a line by its id, or null. */
    static Station station(String id) {
        data();
        for (Line line : LINES) for (Station s : line.stations) if (s.id.equals(id)) return s;
        return null;
    }

    // ---- geometry ----------------------------------------------------------------------------

    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** A start, goal or station of a route. */
    static final class Place {
        final String name;
        final double lat;
        final double lon;
        final String nodeId;

        Place(String name, double lat, double lon, String nodeId) {
            this.name = name;
            this.lat = lat;
            this.lon = lon;
            this.nodeId = nodeId;
        }

        static Place of(Station s) {
            return new Place(s.name, s.lat, s.lon, s.id);
        }

        double metersTo(Place other) {
            return meters(lat, lon, other.lat, other.lon);
        }
    }

    /** The start or goal parameter: {"discriminator": ..., "name", "lat", "lon", "nodeId"?}. */
    static Place place(StubServer.Request request, String name) {
        JsonElement e = request.jsonParam(name);
        if (e == null || !e.isJsonObject()) return null;
        JsonObject o = e.getAsJsonObject();
        if (!o.has("lat") || !o.has("lon")) return null;
        String nodeId = o.has("nodeId") ? o.get("nodeId").getAsString() : null;
        String placeName = o.has("name") ? o.get("name").getAsString() : "";
        return new Place(placeName, o.get("lat").getAsDouble(), o.get("lon").getAsDouble(), nodeId);
    }

    // ---- the routes --------------------------------------------------------------------------

    /** One part of a route: a walk between two places, or a ride on a line from one station to another. */
    static final class Leg {
        final Place from;
        final Place to;
        final Line line;
        final List<Station> stops;
        final double meters;
        final int minutes;
        LocalDateTime departure;
        LocalDateTime arrival;

        Leg(Place from, Place to, Line line, List<Station> stops, double meters, int minutes) {
            this.from = from;
            this.to = to;
            this.line = line;
            this.stops = stops;
            this.meters = meters;
            this.minutes = minutes;
        }

        boolean isWalk() {
            return line == null;
        }

        /** The change of trains at one station: time, no section of its own. */
        boolean isTransfer() {
            return line == null && from == to;
        }
    }

    static Leg walk(Place from, Place to, double metersPerMinute) {
        double m = from.metersTo(to) * data().get("walkDetour").getAsDouble();
        return new Leg(from, to, null, null, m, Math.max(1, (int) Math.ceil(m / metersPerMinute)));
    }

    static Leg ride(Line line, int from, int to) {
        List<Station> stops = line.path(from, to);
        double m = 0;
        for (int i = 1; i < stops.size(); i++) {
            Station a = stops.get(i - 1);
            Station b = stops.get(i);
            m += meters(a.lat, a.lon, b.lat, b.lon) * 1.1;
        }
        // running time plus half a minute at each stop passed
        int minutes = (int) Math.ceil(m / 1000.0 / line.num("speedKmh") * 60 + (stops.size() - 2) * 0.5);
        return new Leg(Place.of(stops.get(0)), Place.of(stops.get(stops.size() - 1)), line, stops, m, Math.max(1, minutes));
    }

    /** The station of the line nearest to a place. */
    static int nearest(Line line, Place place) {
        int best = 0;
        for (int i = 1; i < line.stations.size(); i++) {
            if (meters(line.stations.get(i).lat, line.stations.get(i).lon, place.lat, place.lon)
                    < meters(line.stations.get(best).lat, line.stations.get(best).lon, place.lat, place.lon)) best = i;
        }
        return best;
    }

    /** The routes between two places: each line alone, each pair of lines over a shared station, and a walk. */
    static List<List<Leg>> candidates(Place start, Place goal, double walkSpeed, boolean walkOnly) {
        data();
        List<List<Leg>> routes = new ArrayList<>();
        double direct = start.metersTo(goal);
        if (walkOnly || direct <= 2500) {
            List<Leg> w = new ArrayList<>();
            w.add(walk(start, goal, walkSpeed));
            routes.add(w);
        }
        if (walkOnly) return routes;
        for (Line line : LINES) {
            int board = nearest(line, start);
            int alight = nearest(line, goal);
            if (board != alight) routes.add(withWalks(start, goal, walkSpeed, ride(line, board, alight)));
        }
        for (Line first : LINES) {
            for (Line second : LINES) {
                if (first == second) continue;
                int board = nearest(first, start);
                int alight = nearest(second, goal);
                for (Station x : first.stations) {
                    int xFirst = first.indexOf(x.id);
                    int xSecond = second.indexOf(x.id);
                    if (xSecond < 0 || xFirst == board || xSecond == alight) continue;
                    routes.add(withWalks(start, goal, walkSpeed, ride(first, board, xFirst), ride(second, xSecond, alight)));
                }
            }
        }
        return routes;
    }

    /** The rides with the walks to the first and from the last; a start or goal that is the station itself needs none. */
    static List<Leg> withWalks(Place start, Place goal, double walkSpeed, Leg... rides) {
        List<Leg> legs = new ArrayList<>();
        if (!rides[0].from.nodeId.equals(start.nodeId)) legs.add(walk(start, rides[0].from, walkSpeed));
        for (int i = 0; i < rides.length; i++) {
            legs.add(rides[i]);
            if (i + 1 < rides.length) legs.add(new Leg(rides[i].to, rides[i].to, null, null, 0,
                    data().get("transferMinutes").getAsInt()));
        }
        Place last = rides[rides.length - 1].to;
        if (!last.nodeId.equals(goal.nodeId)) legs.add(walk(last, goal, walkSpeed));
        return legs;
    }

    /** The line's first departure at a station from earliest on: every headway, day and night, on the first departure's grid. */
    static LocalDateTime nextDeparture(Line line, Station at, LocalDateTime earliest) {
        int headway = line.num("headwayMinutes");
        int offset = Math.floorMod(at.id.hashCode(), headway);
        LocalTime first = LocalTime.parse(data().get("firstDeparture").getAsString());
        LocalDateTime t = earliest.toLocalDate().atTime(first).plusMinutes(offset);
        long steps = Math.floorDiv(java.time.Duration.between(t, earliest).toMinutes() + headway - 1, headway);
        return t.plusMinutes(steps * headway);
    }

    static LocalDateTime lastDeparture(Line line, Station at, LocalDateTime latest) {
        LocalDateTime next = nextDeparture(line, at, latest);
        return next.equals(latest) ? next : next.minusMinutes(line.num("headwayMinutes"));
    }

    /** Times the legs from a departure time, or back from an arrival time. */
    static void time(List<Leg> legs, LocalDateTime at, boolean arrival) {
        if (!arrival) {
            LocalDateTime t = at;
            for (Leg leg : legs) {
                leg.departure = leg.isWalk() ? t : nextDeparture(leg.line, leg.stops.get(0), t);
                leg.arrival = leg.departure.plusMinutes(leg.minutes);
                t = leg.arrival;
            }
            // the walk to the first train starts so as to reach it, not earlier
            if (legs.size() > 1 && legs.get(0).isWalk() && !legs.get(1).isWalk()) {
                legs.get(0).arrival = legs.get(1).departure;
                legs.get(0).departure = legs.get(0).arrival.minusMinutes(legs.get(0).minutes);
            }
        } else {
            LocalDateTime t = at;
            for (int i = legs.size() - 1; i >= 0; i--) {
                Leg leg = legs.get(i);
                if (leg.isWalk()) {
                    leg.arrival = t;
                    leg.departure = t.minusMinutes(leg.minutes);
                } else {
                    leg.departure = lastDeparture(leg.line, leg.stops.get(0), t.minusMinutes(leg.minutes));
                    leg.arrival = leg.departure.plusMinutes(leg.minutes);
                }
                t = leg.departure;
            }
            // the walk from the last train starts when it arrives, not later
            int last = legs.size() - 1;
            if (last > 0 && legs.get(last).isWalk() && !legs.get(last - 1).isWalk()) {
                legs.get(last).departure = legs.get(last - 1).arrival;
                legs.get(last).arrival = legs.get(last).departure.plusMinutes(legs.get(last).minutes);
            }
        }
    }

    static int fare(double meters) {
        JsonObject f = data().getAsJsonObject("fare");
        double fare = f.get("base").getAsInt() + Math.ceil(meters / 1000.0) * f.get("perKm").getAsInt();
        return (int) (Math.ceil(fare / 10.0) * 10);
    }

    static int icFare(int fare) {
        return (int) Math.round(fare * data().getAsJsonObject("fare").get("icRate").getAsDouble());
    }

    static int totalFare(List<Leg> legs) {
        int total = 0;
        for (Leg leg : legs) if (!leg.isWalk()) total += fare(leg.meters);
        return total;
    }

    static int totalMinutes(List<Leg> legs) {
        return (int) java.time.Duration.between(legs.get(0).departure, legs.get(legs.size() - 1).arrival).toMinutes();
    }

    static int rides(List<Leg> legs) {
        int n = 0;
        for (Leg leg : legs) if (!leg.isWalk()) n++;
        return n;
    }

    static double longestWalk(List<Leg> legs) {
        double m = 0;
        for (Leg leg : legs) if (leg.isWalk()) m = Math.max(m, leg.meters);
        return m;
    }

    static double walked(List<Leg> legs) {
        double m = 0;
        for (Leg leg : legs) if (leg.isWalk()) m += leg.meters;
        return m;
    }

    /** The route order ("dir") as a sort of the routes. */
    static Comparator<List<Leg>> order(String dir, boolean arrival) {
        Comparator<List<Leg>> byTime = arrival
                ? Comparator.comparing((List<Leg> r) -> r.get(0).departure).reversed().thenComparing(RouteApi::totalMinutes)
                : Comparator.comparing((List<Leg> r) -> r.get(r.size() - 1).arrival).thenComparing(RouteApi::totalMinutes);
        switch (dir == null ? "" : dir) {
            case "fare":
                return Comparator.comparing(RouteApi::totalFare).thenComparing(byTime);
            case "transit":
                return Comparator.comparing(RouteApi::rides).thenComparing(byTime);
            case "walkDistance":
                return Comparator.comparing(RouteApi::walked).thenComparing(byTime);
            default:
                return byTime;
        }
    }

    static StubServer.Response search(StubServer.Request request, String routeType) {
        Place start = place(request, "start");
        Place goal = place(request, "goal");
        String time = request.param("time");
        if (start == null || goal == null || time == null) return StubServer.Response.json(400, error("start, goal and time are required"));
        String basis = request.param("time-basis", "departure");
        LocalDateTime at = LocalDateTime.parse(time);
        if (basis.equals("first")) at = at.toLocalDate().atTime(LocalTime.parse(data().get("firstDeparture").getAsString()));
        if (basis.equals("last")) at = at.toLocalDate().atTime(23, 59);
        boolean arrival = basis.equals("arrival") || basis.equals("last");

        String walkSpeedName = "standard";
        JsonElement condition = request.jsonParam("condition");
        if (condition != null && condition.isJsonObject() && condition.getAsJsonObject().has("walkSpeed")) {
            walkSpeedName = condition.getAsJsonObject().get("walkSpeed").getAsString();
        }
        JsonObject speeds = data().getAsJsonObject("walkMetersPerMinute");
        double walkSpeed = speeds.has(walkSpeedName) ? speeds.get(walkSpeedName).getAsDouble() : speeds.get("standard").getAsDouble();

        List<List<Leg>> routes = candidates(start, goal, walkSpeed, routeType.equals("walk"));
        // rides reached by long walks are left out while others remain
        List<List<Leg>> near = new ArrayList<>();
        for (List<Leg> route : routes) if (rides(route) == 0 || longestWalk(route) <= 2000) near.add(route);
        if (!near.isEmpty()) routes = near;
        for (List<Leg> route : routes) time(route, at, arrival);
        routes.sort(order(request.param("dir"), arrival));
        // one route per way of going (the same lines in the same order), the best of each
        Map<String, List<Leg>> distinct = new LinkedHashMap<>();
        for (List<Leg> route : routes) {
            StringBuilder key = new StringBuilder();
            for (Leg leg : route) if (!leg.isWalk()) key.append(leg.line.id).append('/');
            distinct.putIfAbsent(key.toString(), route);
        }
        List<List<Leg>> chosen = new ArrayList<>(distinct.values()).subList(0, Math.min(4, distinct.size()));

        JsonArray items = new JsonArray();
        for (int i = 0; i < chosen.size(); i++) items.add(route(chosen.get(i), i + 1, start, goal, routeType, request));
        JsonObject body = new JsonObject();
        body.add("routes", items);
        // the search as asked: the key of its history entry, and what the search again from history repeats
        body.addProperty("mochaRequestedUrl", request.path + "?" + query(request));
        return StubServer.Response.json(body);
    }

    /** The request's parameters as a query again. */
    static String query(StubServer.Request request) {
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, List<String>> e : request.params.entrySet()) {
            for (String v : e.getValue()) {
                if (q.length() > 0) q.append('&');
                q.append(java.net.URLEncoder.encode(e.getKey(), java.nio.charset.StandardCharsets.UTF_8)).append('=')
                        .append(java.net.URLEncoder.encode(v, java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return q.toString();
    }

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    static String iso(LocalDateTime t) {
        return t.atZone(zone()).format(ISO);
    }

    static JsonObject location(Place p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p.lat);
        o.addProperty("lon", p.lon);
        return o;
    }

    static JsonObject summaryPoint(Place p) {
        JsonObject o = new JsonObject();
        o.addProperty("name", p.name);
        o.add("location", location(p));
        if (p.nodeId != null) o.addProperty("nodeId", p.nodeId);
        return o;
    }

    static JsonObject fareInfo(int fare, Integer commuter) {
        JsonObject o = new JsonObject();
        o.addProperty("normalFare", fare);
        o.addProperty("icFare", icFare(fare));
        if (commuter != null) {
            o.addProperty("commuterNormalFare", commuter);
            o.addProperty("commuterIcFare", commuter);
        }
        return o;
    }

    static JsonObject amountFare(JsonObject fareInfo) {
        JsonObject o = new JsonObject();
        o.addProperty("currencyUnit", "JPY");
        o.add("fareInfo", fareInfo);
        return o;
    }

    static JsonObject move(Leg leg, String moveType) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "move");
        o.addProperty("move", moveType);
        o.addProperty("distanceMeter", (int) Math.round(leg.meters));
        o.addProperty("timeMinute", leg.minutes);
        return o;
    }

    static JsonObject point(Place p, LocalDateTime arrived, LocalDateTime leaves) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "point");
        o.addProperty("name", p.name);
        o.addProperty("country", "JP");
        o.add("location", location(p));
        // at a point, "fromTime" is when the route reaches it and "toTime" when it leaves
        if (arrived != null) o.addProperty("fromTime", iso(arrived));
        if (leaves != null) o.addProperty("toTime", iso(leaves));
        if (p.nodeId != null) o.addProperty("nodeId", p.nodeId);
        return o;
    }

    static JsonObject commuter(List<Leg> legs, Place start, Place goal) {
        JsonObject f = data().getAsJsonObject("fare");
        JsonArray details = new JsonArray();
        JsonArray report = new JsonArray();
        int oneMonth = 0;
        int n = 0;
        for (Leg leg : legs) {
            if (leg.isWalk()) continue;
            int month = (int) (Math.ceil(fare(leg.meters) * 2 * f.get("commuterOneMonthTrips").getAsInt() * f.get("commuterRate").getAsDouble() / 10.0) * 10);
            oneMonth += month;
            JsonObject link = new JsonObject();
            link.addProperty("id", leg.line.id);
            link.addProperty("name", leg.line.str("name"));
            link.addProperty("color", leg.line.str("color"));
            JsonArray links = new JsonArray();
            links.add(link);
            JsonObject detail = new JsonObject();
            detail.addProperty("departure", leg.from.name);
            detail.addProperty("arrival", leg.to.name);
            detail.add("fare", months(month));
            detail.add("links", links);
            details.add(detail);
            JsonObject section = new JsonObject();
            section.addProperty("sectionNumber", ++n);
            section.addProperty("departureNodeId", leg.from.nodeId);
            section.addProperty("departureNodeName", leg.from.name);
            section.addProperty("torveRaId", leg.to.nodeId);
            section.addProperty("torveRaName", leg.to.name);
            section.addProperty("linkId", leg.line.id);
            section.addProperty("linkName", leg.line.str("name"));
            report.add(section);
        }
        Place first = start;
        Place last = goal;
        for (Leg leg : legs) {
            if (leg.isWalk()) continue;
            if (first == start) first = leg.from;
            last = leg.to;
        }
        JsonObject o = new JsonObject();
        // students' passes cost less: university 80 %, high school 60 %, junior high school 50 % of the commuting one
        o.add("commuting", commuterItem(first, last, oneMonth, details, 1.0));
        o.add("university", commuterItem(first, last, oneMonth, details, 0.8));
        o.add("highSchool", commuterItem(first, last, oneMonth, details, 0.6));
        o.add("juniorHighSchool", commuterItem(first, last, oneMonth, details, 0.5));
        o.add("unsupportedSections", new JsonArray());
        o.addProperty("fareUrl", "/route/commuter?from=" + first.name + "&to=" + last.name);
        o.add("fareReport", report);
        return o;
    }

    static JsonObject months(int oneMonth) {
        JsonObject f = data().getAsJsonObject("fare");
        JsonObject o = new JsonObject();
        o.addProperty("oneMonth", oneMonth);
        o.addProperty("threeMonths", (int) (Math.ceil(oneMonth * f.get("threeMonthsRate").getAsDouble() / 10.0) * 10));
        o.addProperty("sixMonths", (int) (Math.ceil(oneMonth * f.get("sixMonthsRate").getAsDouble() / 10.0) * 10));
        return o;
    }

    static JsonObject commuterItem(Place first, Place last, int oneMonth, JsonArray details, double rate) {
        JsonObject o = new JsonObject();
        o.addProperty("departure", first.name);
        o.addProperty("arrival", last.name);
        o.add("amountFare", months((int) (Math.ceil(oneMonth * rate / 10.0) * 10)));
        o.add("commuterFare", details);
        return o;
    }

    static JsonObject route(List<Leg> legs, int no, Place start, Place goal, String routeType, StubServer.Request request) {
        LocalDateTime departure = legs.get(0).departure;
        LocalDateTime arrival = legs.get(legs.size() - 1).arrival;
        int distance = 0;
        for (Leg leg : legs) distance += (int) Math.round(leg.meters);
        int fare = totalFare(legs);
        boolean walkOnly = rides(legs) == 0;

        JsonArray sections = new JsonArray();
        JsonArray highlights = new JsonArray();
        JsonArray sectionFares = new JsonArray();
        LocalDateTime reached = null;
        for (int i = 0; i < legs.size(); i++) {
            Leg leg = legs.get(i);
            if (leg.isTransfer()) continue;
            Place from = i == 0 ? start : leg.from;
            sections.add(point(from, reached, leg.departure));
            highlights.add(highlightPoint(from.name));
            if (leg.isWalk()) {
                sections.add(move(leg, "walk"));
                JsonObject h = new JsonObject();
                h.addProperty("type", "move");
                h.addProperty("move", "walk");
                highlights.add(h);
            } else {
                String moveType = leg.line.str("move");
                JsonObject m = move(leg, moveType);
                m.addProperty("lineName", leg.line.str("name"));
                JsonObject transport = new JsonObject();
                transport.addProperty("id", leg.line.id + "-" + leg.departure.toLocalTime().toString().replace(":", ""));
                transport.addProperty("name", leg.line.str("name"));
                transport.addProperty("type", "train");
                Station terminal = leg.line.terminal(leg.line.indexOf(leg.stops.get(0).id), leg.line.indexOf(leg.stops.get(leg.stops.size() - 1).id));
                transport.addProperty("destinationText", "for " + terminal.name);
                transport.addProperty("sydeLiaCount", leg.line.num("cars"));
                transport.addProperty("color", leg.line.str("color"));
                transport.addProperty("hasBusLocation", false);
                // the ride's line as its link: its direction along the line's stations ("up" towards the last) and the train's terminal
                int board = leg.line.indexOf(leg.stops.get(0).id), next = leg.line.indexOf(leg.stops.get(1).id);
                boolean up = leg.line.loop ? next == Math.floorMod(board + 1, leg.line.stations.size()) : next > board;
                JsonObject link = new JsonObject();
                link.addProperty("id", leg.line.id);
                link.addProperty("name", leg.line.str("name"));
                link.addProperty("direction", up ? "up" : "down");
                link.add("destination", baseNode(terminal.id, terminal.name));
                link.add("from", baseNode(leg.from.nodeId, leg.from.name));
                link.add("to", baseNode(leg.to.nodeId, leg.to.name));
                JsonArray links = new JsonArray();
                links.add(link);
                transport.add("links", links);
                m.add("transport", transport);
                m.addProperty("startPlatform", String.valueOf(1 + Math.floorMod(leg.from.nodeId.hashCode(), 4)));
                m.addProperty("goalPlatform", String.valueOf(1 + Math.floorMod(leg.to.nodeId.hashCode(), 4)));
                JsonArray fares = new JsonArray();
                JsonObject sectionFare = fareInfo(fare(leg.meters), null);
                fares.add(amountFare(sectionFare));
                m.add("fares", fares);
                sections.add(m);
                JsonObject sf = new JsonObject();
                sf.addProperty("sectionName", leg.from.name + " - " + leg.to.name);
                sf.addProperty("move", moveType);
                sf.add("fareInfo", sectionFare);
                sf.addProperty("currencyUnit", "JPY");
                sectionFares.add(sf);
                JsonObject h = new JsonObject();
                h.addProperty("type", "move");
                h.addProperty("move", moveType);
                h.addProperty("lineColor", leg.line.str("color"));
                h.addProperty("lineShortName", leg.line.str("shortName"));
                h.addProperty("linkId", leg.line.id);
                highlights.add(h);
            }
            reached = leg.arrival;
        }
        sections.add(point(goal, arrival, null));
        highlights.add(highlightPoint(goal.name));

        JsonObject move = new JsonObject();
        move.addProperty("fromTime", iso(departure));
        move.addProperty("toTime", iso(arrival));
        move.addProperty("timeMinute", (int) java.time.Duration.between(departure, arrival).toMinutes());
        move.addProperty("distanceMeter", distance);
        if (!walkOnly) {
            move.addProperty("transitCount", rides(legs) - 1);
            JsonObject commuter = commuter(legs, start, goal);
            JsonArray amountFares = new JsonArray();
            amountFares.add(amountFare(fareInfo(fare, null)));
            move.add("amountFares", amountFares);
            move.add("sectionFares", sectionFares);
            move.add("commuterFareInfo", commuter);
        }

        JsonObject summary = new JsonObject();
        String id = Integer.toHexString((start.name + "|" + goal.name + "|" + request.param("time") + "|" + request.param("time-basis") + "|" + no).hashCode());
        summary.addProperty("id", id);
        summary.addProperty("no", String.valueOf(no));
        summary.addProperty("title", "\u30eb\u30fc\u30c8" + no);
        // a route that only walks is a route of the asked type with no lines to highlight
        summary.addProperty("routeType", routeType);
        summary.add("departure", summaryPoint(start));
        summary.add("arrival", summaryPoint(goal));
        summary.add("move", move);
        summary.add("highlights", walkOnly ? new JsonArray() : highlights);

        JsonObject share = new JsonObject();
        share.addProperty("subject", start.name + " - " + goal.name);
        share.addProperty("message", start.name + " " + departure.toLocalTime() + " - " + goal.name + " " + arrival.toLocalTime()
                + " (" + move.get("timeMinute").getAsInt() + " min" + (walkOnly ? "" : ", " + fare + " JPY") + ")");

        JsonObject route = new JsonObject();
        route.add("summary", summary);
        route.add("sections", sections);
        route.add("shareInfo", share);
        return route;
    }

    static JsonObject baseNode(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    static JsonObject highlightPoint(String name) {
        JsonObject h = new JsonObject();
        h.addProperty("type", "point");
        h.addProperty("pointName", name);
        return h;
    }

    // ---- the user's route history ------------------------------------------------------------

    /** The searches the user made, newest first: each as RouteHistory reads it. */
    private static final List<JsonObject> HISTORY = new java.util.concurrent.CopyOnWriteArrayList<>();

    static StubServer.Response items(List<JsonObject> list) {
        JsonArray items = new JsonArray();
        for (JsonObject o : list) items.add(o);
        JsonObject body = new JsonObject();
        body.add("items", items);
        return StubServer.Response.json(body);
    }

    /** The asked search that a history key stands for. */
    static StubServer.Request asked(String key) {
        return new StubServer.Request("GET", java.net.URI.create(key), new LinkedHashMap<>(), new byte[0]);
    }

    static JsonObject historyPoint(StubServer.Request asked, String name) {
        JsonObject p = asked.jsonParam(name).getAsJsonObject();
        String kind = p.has("discriminator") ? p.get("discriminator").getAsString() : "location";
        JsonObject o = new JsonObject();
        String code = p.has("nodeId") ? "nodeId" : p.has("spotCode") ? "spotCode" : p.has("addressCode") ? "addressCode" : null;
        o.addProperty("code", code == null ? "" : p.get(code).getAsString());
        o.addProperty("name", p.has("name") ? p.get("name").getAsString() : "");
        o.addProperty("type", kind.equals("node") || kind.equals("address") ? kind : "spot");
        JsonObject location = new JsonObject();
        location.add("lat", p.get("lat"));
        location.add("lon", p.get("lon"));
        o.add("location", location);
        o.addProperty("country", "JP");
        o.addProperty("indoor", false);
        return o;
    }

    /** POST stores a search under its key (form key, mode); PUT marks an entry's type (form key, type). */
    static StubServer.Response saveHistory(StubServer.Request request) {
        String key = request.param("key");
        if (key == null || !key.startsWith("/route/")) return StubServer.Response.json(400, error("key is required"));
        StubServer.Request asked = asked(key);
        if (asked.jsonParam("start") == null || asked.jsonParam("goal") == null) return StubServer.Response.json(400, error("unknown key"));
        JsonObject old = null;
        for (JsonObject o : HISTORY) if (o.get("key").getAsString().equals(key)) old = o;
        if (request.method.equals("PUT") && old == null) return StubServer.Response.json(404, error("no such history"));
        String mode = request.param("mode", old != null ? old.get("searchMode").getAsString() : "totalNavi");
        JsonObject entry = new JsonObject();
        entry.add("departure", historyPoint(asked, "start"));
        entry.add("arrival", historyPoint(asked, "goal"));
        entry.addProperty("searchTime", asked.param("time"));
        entry.addProperty("routeTimeBasis", asked.param("time-basis", "departure"));
        entry.addProperty("key", key); // RouteHistoryKey is an inline class: its JSON is the plain string
        entry.addProperty("historyType", request.param("type", mode.equals("transfer") ? "train" : "route"));
        entry.addProperty("searchMode", mode);
        entry.addProperty("viaOrder", asked.param("via-order", "keep"));
        if (old != null) HISTORY.remove(old);
        HISTORY.add(0, entry);
        return StubServer.Response.status(200);
    }

    /** DELETE with type=all clears the history; with items (JSON [{key, ...}...]) drops those entries. */
    static StubServer.Response deleteHistory(StubServer.Request request) {
        if ("all".equals(request.param("type"))) {
            HISTORY.clear();
            return StubServer.Response.status(200);
        }
        JsonElement items = request.jsonParam("items");
        if (items == null || !items.isJsonArray()) return StubServer.Response.json(400, error("type or items is required"));
        for (JsonElement item : items.getAsJsonArray()) {
            JsonElement key = item.getAsJsonObject().get("key");
            String value = key.isJsonObject() ? key.getAsJsonObject().get("value").getAsString() : key.getAsString();
            HISTORY.removeIf(o -> o.get("key").getAsString().equals(value));
        }
        return StubServer.Response.status(200);
    }

    /** The search again of a history entry (key), at a new time (base-time) when asked, in the asked order (dir). */
    static StubServer.Response searchAgain(StubServer.Request request) throws Exception {
        String key = request.param("key");
        if (key == null || !key.startsWith("/route/")) return StubServer.Response.json(400, error("key is required"));
        String query = key.substring(key.indexOf('?') + 1);
        if (request.param("base-time") != null) {
            query = query.replaceAll("(^|&)time=[^&]*", "$1time=" + java.net.URLEncoder.encode(request.param("base-time"), "UTF-8"));
        }
        if (request.param("dir") != null) query = query.replaceAll("(^|&)dir=[^&]*", "$1dir=" + request.param("dir"));
        String path = key.substring(0, key.indexOf('?'));
        StubServer.Request asked = asked(path + "?" + query);
        String mode = path.substring("/route/".length());
        StubServer.Response found = search(asked, mode.equals("totalnavi") ? "totalNavi" : mode);
        if (found.status != 200) return found;
        JsonObject body = com.google.gson.JsonParser.parseString(new String(found.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject history = new JsonObject();
        history.add("routes", body.get("routes"));
        // the transfer methods the asked condition used, as RouteSearchCondition keeps them
        JsonArray methods = new JsonArray();
        JsonElement condition = asked.jsonParam("condition");
        String[][] flags = {{"isUseLocalTrain", "TRAIN"}, {"isUseSuperExpressTrain", "BULLET_TRAIN"}, {"isUseUltraExpressTrain", "EXPRESS_TRAIN"},
                {"isUseBus", "BUS"}, {"isUseHighwayBus", "EXPRESS_BUS"}, {"isUseFlight", "AIRPLANE"}, {"isUseFerry", "FERRY"},
                {"isUseCar", "CAR"}, {"isUseTaxi", "TAXI"}, {"isUseMyCar", "CAR_CUSTOM"}, {"isUseBicycle", "BICYCLE"}, {"isUseShareCycle", "SHARE_CYCLE"}};
        for (String[] flag : flags) {
            if (condition != null && condition.isJsonObject() && condition.getAsJsonObject().has(flag[0])
                    && condition.getAsJsonObject().get(flag[0]).getAsBoolean()) methods.add(flag[1]);
        }
        String searchMode = mode.equals("totalnavi") ? "totalNavi" : mode;
        JsonObject enabled = new JsonObject();
        enabled.add(searchMode, methods);
        JsonObject cond = new JsonObject();
        cond.add("enabledTransferMethods", enabled);
        history.add("condition", cond);
        history.addProperty("searchMode", searchMode);
        return StubServer.Response.json(history);
    }

    // ---- the search conditions' lists and the user's commuter passes ---------------------------

    /** A list of the data file as items; the Shinkansen types keep only the trains whose line ids are asked (dot-joined). */
    static StubServer.Response list(String name, String ids) {
        JsonArray items = new JsonArray();
        List<String> wanted = ids == null || ids.isEmpty() ? null : java.util.Arrays.asList(ids.split("\\."));
        for (JsonElement e : data().getAsJsonArray(name)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.remove("lines");
            if (wanted != null && item.has("trains")) {
                JsonArray trains = new JsonArray();
                for (JsonElement t : item.getAsJsonArray("trains")) if (wanted.contains(t.getAsJsonObject().get("lineId").getAsString())) trains.add(t);
                if (trains.size() == 0) continue;
                item.add("trains", trains);
            }
            items.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("items", items);
        return StubServer.Response.json(body);
    }

    /** The user's registered commuter passes (GaldeBexResponse: passNo, passInfo); with none, GET answers noPass(). */
    private static final List<JsonObject> PASSES = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static int passCount;

    /** An account without a pass: one entry with no pass (passInfo absent), numbered as the next pass would be. */
    static synchronized JsonObject noPass() {
        JsonObject entry = new JsonObject();
        entry.addProperty("passNo", "P" + (passCount + 1));
        return entry;
    }

    /** Registers a pass, or replaces the one with the given passNo: {passNo, passName, passGroup, sections}. */
    static synchronized StubServer.Response savePass(StubServer.Request request) {
        JsonObject p = com.google.gson.JsonParser.parseString(request.bodyText()).getAsJsonObject();
        if (!p.has("sections") || p.getAsJsonArray("sections").size() == 0) return StubServer.Response.json(400, error("sections are required"));
        String passNo = p.has("passNo") && !p.get("passNo").isJsonNull() && !p.get("passNo").getAsString().isEmpty()
                ? p.get("passNo").getAsString() : "P" + (++passCount);
        PASSES.removeIf(o -> o.get("passNo").getAsString().equals(passNo));
        JsonObject info = new JsonObject();
        info.add("passName", p.get("passName"));
        info.add("passGroup", p.get("passGroup"));
        JsonArray sections = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject().deepCopy();
            section.addProperty("sectionNumber", section.get("sectionNumber").getAsString());
            section.addProperty("startAndGoalNames", section.get("departureNodeName").getAsString() + "\u301c" + section.get("torveRaName").getAsString());
            sections.add(section);
        }
        info.add("sections", sections);
        info.addProperty("registerTime", LocalDateTime.now(zone()).withNano(0).toString());
        JsonObject pass = new JsonObject();
        pass.addProperty("passNo", passNo);
        pass.add("passInfo", info);
        PASSES.add(pass);
        return StubServer.Response.status(200);
    }

    static StubServer.Response deletePass(StubServer.Request request) {
        String id = request.param("id");
        if (id == null) return StubServer.Response.json(400, error("id is required"));
        return PASSES.removeIf(o -> o.get("passNo").getAsString().equals(id)) ? StubServer.Response.status(200) : StubServer.Response.json(404, error("no such pass"));
    }

    // ---- the user's own routes (custom routes) -----------------------------------------------

    /** The user's own routes ({key, title, startTime, routeData}), from route.json's customRoutes, changed by the app. */
    private static List<JsonObject> customRoutes;
    private static int customRouteCount;

    static synchronized List<JsonObject> customRoutes() {
        if (customRoutes == null) {
            customRoutes = new java.util.concurrent.CopyOnWriteArrayList<>();
            for (JsonElement e : data().getAsJsonArray("customRoutes")) customRoutes.add(e.getAsJsonObject().deepCopy());
        }
        return customRoutes;
    }

    /** POST adds a route from the form's title, start-time and route-data (JSON) and answers its key; PUT replaces the route of the form's key. */
    static synchronized StubServer.Response saveCustomRoute(StubServer.Request request) {
        JsonElement routeData = request.jsonParam("route-data");
        if (request.param("title") == null || request.param("start-time") == null || routeData == null) return StubServer.Response.json(400, error("title, start-time and route-data are required"));
        String key = request.method.equals("PUT") ? request.param("key") : "R" + (++customRouteCount);
        JsonObject old = null;
        for (JsonObject o : customRoutes()) if (o.get("key").getAsString().equals(key)) old = o;
        if (request.method.equals("PUT") && old == null) return StubServer.Response.json(404, error("no such route"));
        JsonObject route = new JsonObject();
        route.addProperty("key", key);
        route.addProperty("title", request.param("title"));
        route.addProperty("startTime", request.param("start-time"));
        route.add("routeData", routeData);
        if (old != null) {
            customRoutes().set(customRoutes().indexOf(old), route);
            return StubServer.Response.status(200);
        }
        customRoutes().add(0, route);
        JsonObject body = new JsonObject();
        body.addProperty("key", key);
        return StubServer.Response.json(body);
    }

    /** Deletes the routes of the dot-separated keys. */
    static StubServer.Response deleteCustomRoutes(StubServer.Request request) {
        List<String> keys = java.util.Arrays.asList(request.param("key", "").split("\\."));
        return customRoutes().removeIf(o -> keys.contains(o.get("key").getAsString())) ? StubServer.Response.status(200) : StubServer.Response.json(404, error("no such route"));
    }

    // ---- the comparison of ways to go ---------------------------------------------------------

    /** One way of going in the comparison: its type, whether it has a route, times, minutes and fares. */
    static JsonObject way(String type, LocalDateTime at, boolean arrival, Integer minutes, Integer fare, Integer gas) {
        JsonObject o = new JsonObject();
        o.addProperty("routeType", type);
        o.addProperty("routeResultFlg", minutes != null);
        o.addProperty("timeMinute", minutes == null ? 0 : minutes);
        o.addProperty("totalFare", fare == null ? 0 : fare);
        if (minutes != null) {
            LocalDateTime from = arrival ? at.minusMinutes(minutes) : at;
            o.addProperty("fromTime", iso(from));
            o.addProperty("toTime", iso(from.plusMinutes(minutes)));
        }
        if (gas != null) o.addProperty("gasFare", gas);
        return o;
    }

    /** Public transport (the best route of the asked order), walking, cycling, a shared cycle, a car and a taxi between start and goal. */
    static StubServer.Response compare(StubServer.Request request) {
        Place start = place(request, "start");
        Place goal = place(request, "goal");
        String time = request.param("time");
        if (start == null || goal == null || time == null) return StubServer.Response.json(400, error("start, goal and time are required"));
        boolean arrival = "arrival".equals(request.param("time-basis")) || "last".equals(request.param("time-basis"));
        LocalDateTime at = LocalDateTime.parse(time);
        JsonObject c = data().getAsJsonObject("compare");
        double meters = start.metersTo(goal);

        String walkSpeedName = "standard";
        int bicycleKmh = 13;
        JsonElement condition = request.jsonParam("totalnavi");
        if (condition != null && condition.isJsonObject()) {
            if (condition.getAsJsonObject().has("walkSpeed")) walkSpeedName = condition.getAsJsonObject().get("walkSpeed").getAsString();
            if (condition.getAsJsonObject().has("bicycleSpeed")) bicycleKmh = condition.getAsJsonObject().get("bicycleSpeed").getAsInt();
        }
        JsonObject speeds = data().getAsJsonObject("walkMetersPerMinute");
        double walkSpeed = speeds.has(walkSpeedName) ? speeds.get(walkSpeedName).getAsDouble() : speeds.get("standard").getAsDouble();

        JsonArray routes = new JsonArray();
        List<List<Leg>> transit = candidates(start, goal, walkSpeed, false);
        transit.removeIf(r -> rides(r) == 0);
        for (List<Leg> r : transit) time(r, at, arrival);
        transit.sort(order(request.param("dir"), arrival));
        if (transit.isEmpty()) routes.add(way("TOTALNAVI", at, arrival, null, null, null));
        else routes.add(way("TOTALNAVI", at, arrival, totalMinutes(transit.get(0)), totalFare(transit.get(0)), null));
        routes.add(way("BUS", at, arrival, null, null, null)); // the data has no bus lines

        double road = meters * c.get("carDetour").getAsDouble();
        int carMinutes = Math.max(1, (int) Math.ceil(road / 1000.0 / c.get("carKmh").getAsDouble() * 60));
        int gas = (int) Math.round(road / 1000.0 * c.get("gasYenPerKm").getAsDouble());
        routes.add(way("CAR", at, arrival, carMinutes, gas, gas));
        int steps = (int) Math.max(0, Math.ceil((road - c.get("taxiBaseMeters").getAsDouble()) / c.get("taxiStepMeters").getAsDouble()));
        routes.add(way("TAXI", at, arrival, carMinutes, c.get("taxiBase").getAsInt() + steps * c.get("taxiStepYen").getAsInt(), null));
        double walked = meters * data().get("walkDetour").getAsDouble();
        routes.add(way("WALK", at, arrival, Math.max(1, (int) Math.ceil(walked / walkSpeed)), 0, null));
        double cycled = meters * c.get("bicycleDetour").getAsDouble();
        int cycleMinutes = Math.max(1, (int) Math.ceil(cycled / 1000.0 / bicycleKmh * 60));
        routes.add(way("BICYCLE", at, arrival, cycleMinutes, 0, null));
        routes.add(way("SHARECYCLE", at, arrival, cycleMinutes,
                (int) Math.ceil(cycleMinutes / 30.0) * c.get("shareCycleYenPer30Min").getAsInt(), null));
        JsonObject body = new JsonObject();
        body.add("routes", routes);
        return StubServer.Response.json(body);
    }
}
