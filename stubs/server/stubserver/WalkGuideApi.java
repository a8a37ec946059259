package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The navigation engine's walk section search (android_totalnavi/tts/synthesize, the engine's base URL that the app's
 * MapUrlProvider gives): the guidance screen asks it for each walk section, its conditions packed in rsp1
 * ("trans:2.priority:0.speed:5.speedunit:0.opos1_coord:lonMs,latMs.dpos1_coord:lonMs,latMs...", coordinates in
 * milliseconds of arc). The answer is the zip the engine reads: RSROUTE1/header.json, RSROUTE1/summary.json and
 * RSROUTE1/ROUTE1/ROUTE and GUIDE. The route and its guide are not the device engine's binary formats but plain text
 * of the stand-in's own, which the tests' stand-in for the native engine reads: the walk goes from the asked start
 * along its street (north or south) to the goal's latitude, then along the cross street to the goal.
 * Not the real server's search; a small working replacement.
 */
final class WalkGuideApi {
    private WalkGuideApi() {
    }

    private static final Pattern COORD = Pattern.compile("(?:^|\\.)(opos1|dpos1)_coord:(\\d+),(\\d+)");
    private static final Pattern NUMBER = Pattern.compile("(?:^|\\.)(trans|priority|speed|speedunit):(\\d+)");

    static void register() {
        StubServer.on("GET", "/android_totalnavi/tts/synthesize", WalkGuideApi::search);
    }

    static StubServer.Response search(StubServer.Request request) throws IOException {
        String rsp = request.param("rsp1");
        if (rsp == null) return null;
        Map<String, Integer> values = new LinkedHashMap<>();
        Matcher n = NUMBER.matcher(rsp);
        while (n.find()) values.put(n.group(1), Integer.parseInt(n.group(2)));
        int[] start = null;
        int[] goal = null;
        Matcher c = COORD.matcher(rsp);
        while (c.find()) {
            int[] latLon = {Integer.parseInt(c.group(3)), Integer.parseInt(c.group(2))};
            if (c.group(1).equals("opos1")) start = latLon; else goal = latLon;
        }
        // walks only (trans 2), and only a new search: a route check (subrouteidx) is not answered here
        if (!Integer.valueOf(2).equals(values.get("trans")) || start == null || goal == null || rsp.contains("subrouteidx:")) {
            return null;
        }
        List<int[]> points = new ArrayList<>();
        points.add(start);
        int[] corner = {goal[0], start[1]};
        if (!same(corner, start) && !same(corner, goal)) points.add(corner);
        if (!same(goal, start)) points.add(goal);
        // speed in km/h (speedunit 0) or m/min (1); 5 km/h when not given
        int speed = values.getOrDefault("speed", 5);
        double metersPerSecond = values.getOrDefault("speedunit", 0) == 1 ? speed / 60.0 : speed / 3.6;

        StringBuilder route = new StringBuilder("STANDIN-WALK-ROUTE 1\n");
        StringBuilder guide = new StringBuilder("STANDIN-WALK-GUIDE 1\n");
        int total = 0;
        for (int i = 0; i < points.size(); i++) {
            int[] p = points.get(i);
            route.append("point ").append(p[0]).append(' ').append(p[1]).append('\n');
            if (i == 0) continue;
            int meters = (int) Math.round(meters(points.get(i - 1), p));
            total += meters;
            // a guide point at each end of a street walked: the turn into the cross street, or the goal
            String kind = i == points.size() - 1 ? "goal" : turn(points.get(i - 1), p, points.get(i + 1));
            guide.append("gp ").append(kind).append(' ').append(i - 1).append(' ').append(p[0]).append(' ').append(p[1])
                    .append(' ').append(meters).append(' ').append((int) Math.ceil(meters / metersPerSecond)).append('\n');
        }
        if (points.size() < 2) return null;
        int seconds = (int) Math.ceil(total / metersPerSecond);
        String routeId = "walk-" + start[0] + "-" + start[1] + "-" + goal[0] + "-" + goal[1];

        Map<String, Object> header = new LinkedHashMap<>();
        header.put("M-Format_Version", "stand-in");
        header.put("RS6_Version", "stand-in walk 1");
        header.put("GPE_Version", "stand-in walk 1");
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("Transport", 2);
        summary.put("Priority", values.getOrDefault("priority", 0));
        summary.put("Index", 0);
        summary.put("Time", seconds);
        summary.put("Distance", total);
        summary.put("RouteId", routeId);
        Map<String, Object> summaries = new LinkedHashMap<>();
        summaries.put("ROUTE1", summary);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            entry(zip, "RSROUTE1/header.json", StubServer.GSON.toJson(header));
            entry(zip, "RSROUTE1/summary.json", StubServer.GSON.toJson(summaries));
            entry(zip, "RSROUTE1/ROUTE1/ROUTE", route.toString());
            entry(zip, "RSROUTE1/ROUTE1/GUIDE", guide.toString());
        }
        return new StubServer.Response(200, "application/zip", bytes.toByteArray());
    }

    private static void entry(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    private static boolean same(int[] a, int[] b) {
        return a[0] == b[0] && a[1] == b[1];
    }

    /** Meters between two points given as {latMs, lonMs}. */
    private static double meters(int[] a, int[] b) {
        return RouteApi.meters(a[0] / 3600000.0, a[1] / 3600000.0, b[0] / 3600000.0, b[1] / 3600000.0);
    }

    /** The turn at b walking from a to c: "left" or "right" by the sign of the cross product (east x, north y). */
    private static String turn(int[] a, int[] b, int[] c) {
        long cross = (long) (b[1] - a[1]) * (c[0] - b[0]) - (long) (b[0] - a[0]) * (c[1] - b[1]);
        return cross > 0 ? "left" : "right";
    }
}
