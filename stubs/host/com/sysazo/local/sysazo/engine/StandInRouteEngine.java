package com.sysazo.local.sysazo.engine;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands for the device-only native route engine (its route and guidance records): the engine's native libraries
 * exist only on a device, so on the host the shadows in this package (robolectric.properties registers them) answer
 * its native methods from what this class holds. It reads the walk route and guide that the stand-in server sends
 * (stubs/server/stubserver/WalkGuideApi: plain text, not the device engine's binary formats) and keeps each record
 * under a handle, as the native side keeps its records under pointers.
 */
public final class StandInRouteEngine {
    private StandInRouteEngine() {
    }

    private static final Map<Long, Object> RECORDS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(0x10000);

    /** A walk's route: its points ({latMs, lonMs}) and the handles of its route, single sub-route and links. */
    static final class Route {
        final List<int[]> points;
        long route;
        long subRoute;
        final long[] links;

        Route(List<int[]> points) {
            this.points = points;
            this.links = new long[points.size() - 1];
        }
    }

    /** One street walked: from one point of the route to the next. */
    static final class Link {
        final int[] from;
        final int[] to;

        Link(int[] from, int[] to) {
            this.from = from;
            this.to = to;
        }
    }

    /** A guide point: its kind ("left", "right", "goal"), the link it ends, where it is and how far and long from the one before. */
    static final class GuidePoint {
        final String kind;
        final int link;
        final int[] at;
        final int meters;
        final int seconds;

        GuidePoint(String kind, int link, int[] at, int meters, int seconds) {
            this.kind = kind;
            this.link = link;
            this.at = at;
            this.meters = meters;
            this.seconds = seconds;
        }
    }

    /** A walk's guidance over its route: the guide points and their handles. */
    static final class Guide {
        final List<GuidePoint> points;
        final long[] handles;

        Guide(List<GuidePoint> points) {
            this.points = points;
            this.handles = new long[points.size()];
        }
    }

    static long register(Object record) {
        long handle = NEXT.incrementAndGet();
        RECORDS.put(handle, record);
        return handle;
    }

    static <T> T find(long handle, Class<T> type) {
        Object record = RECORDS.get(handle);
        return type.isInstance(record) ? type.cast(record) : null;
    }

    static void release(long handle) {
        RECORDS.remove(handle);
    }

    /** The route's record (its handle is the route result's search record), or 0 for data that is no stand-in walk route. */
    static long createRoute(byte[] data) {
        List<String[]> lines = lines(data, "STANDIN-WALK-ROUTE 1");
        if (lines == null) return 0;
        List<int[]> points = new ArrayList<>();
        for (String[] line : lines) {
            if (line[0].equals("point") && line.length == 3) points.add(new int[] {Integer.parseInt(line[1]), Integer.parseInt(line[2])});
        }
        if (points.size() < 2) return 0;
        Route route = new Route(points);
        for (int i = 0; i < route.links.length; i++) route.links[i] = register(new Link(points.get(i), points.get(i + 1)));
        route.route = register(route);
        route.subRoute = register(route);
        return register(route);
    }

    /** Frees the route's record, its route, sub-route and links. */
    static void destroyRoute(long handle) {
        Route route = find(handle, Route.class);
        if (route == null) return;
        for (long link : route.links) release(link);
        release(route.route);
        release(route.subRoute);
        release(handle);
    }

    /** The guide's record over the route record, or 0 when the data is no stand-in walk guide or the route is unknown. */
    static long createGuide(byte[] data, long routeRecord) {
        Route route = find(routeRecord, Route.class);
        List<String[]> lines = lines(data, "STANDIN-WALK-GUIDE 1");
        if (route == null || lines == null) return 0;
        List<GuidePoint> points = new ArrayList<>();
        for (String[] line : lines) {
            if (!line[0].equals("gp") || line.length != 7) continue;
            int link = Integer.parseInt(line[2]);
            if (link < 0 || link >= route.links.length) return 0; // a guide point off this route
            points.add(new GuidePoint(line[1], link, new int[] {Integer.parseInt(line[3]), Integer.parseInt(line[4])},
                    Integer.parseInt(line[5]), Integer.parseInt(line[6])));
        }
        if (points.isEmpty()) return 0;
        Guide guide = new Guide(points);
        for (int i = 0; i < points.size(); i++) guide.handles[i] = register(points.get(i));
        return register(guide);
    }

    static void destroyGuide(long handle) {
        Guide guide = find(handle, Guide.class);
        if (guide == null) return;
        for (long point : guide.handles) release(point);
        release(handle);
    }

    /** The text's lines split at spaces, after its first line, which must be the header; null otherwise. */
    private static List<String[]> lines(byte[] data, String header) {
        if (data == null) return null;
        String[] lines = new String(data, StandardCharsets.UTF_8).split("\n");
        if (lines.length == 0 || !lines[0].trim().equals(header)) return null;
        List<String[]> parsed = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            String line = lines[i].trim();
            if (!line.isEmpty()) parsed.add(line.split(" "));
        }
        return parsed;
    }
}
