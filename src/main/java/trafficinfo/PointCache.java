/*
 * Wraps one public, untyped HashMap in a field named cache.
 */
package trafficinfo;

import java.util.HashMap;

public final class PointCache {
    public final HashMap cache = new HashMap<>();
}
