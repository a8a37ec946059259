/*
 * Keeps congestion items grouped by route together with cached line geometries, and tears both
 * down in clear. The raw maps are expected to hold lists of TrafficCongestionItem and LineGeometry
 * values, and are cast only when read.
 */
package app.render.traffic;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import render.gl.LineCollidable;
import render.gl.LineGeometry;

public final class TrafficCongestionManager
{
    public final HashMap congestionsByRoute = new HashMap();
    public final HashMap cachedLayers = new HashMap();

    public final void clear()
    {
        for (Map.Entry rc : (Set<Map.Entry>) this.congestionsByRoute.entrySet())
        {
            Iterable layers = (List) rc.getValue();
            if (layers != null)
            {
                for (TrafficCongestionItem item : (Iterable<TrafficCongestionItem>) layers)
                {
                    // Locks each item, the same monitor its onCollision uses. Inside, it destroys
                    // and removes the segments and drops the listener, so a collision arriving
                    // afterwards finds no listener.
                    synchronized (item)
                    {
                        for (LineCollidable collidable : item.segments)
                        {
                            collidable.destroy();
                        }
                        item.segments.clear();
                        item.listener = null;
                    }
                }
            }
        }
        // The route map is emptied only after every item is torn down. Null lists and null
        // geometries are skipped.
        this.congestionsByRoute.clear();
        for (Map.Entry layers2 : (Set<Map.Entry>) this.cachedLayers.entrySet())
        {
            LineGeometry layer = (LineGeometry) layers2.getValue();
            if (layer != null)
            {
                layer.destroy();
            }
        }
        this.cachedLayers.clear();
    }
}
