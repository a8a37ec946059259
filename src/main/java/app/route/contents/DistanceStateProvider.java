/*
 * Deferred factory that builds a RouteRoadInfo from a line color, lane count and road name
 * captured at construction. GuidanceDistanceItem wraps it in a lazy so the object is built on
 * first bind.
 */
package app.route.contents;

import app.text.ColorValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DistanceStateProvider extends Lambda<Object> implements Function0<Object> {
    public final ColorValue lineColor;
    public final int laneCount;
    public final String roadName;
    @Override
    public final Object invoke() {
        // Each call builds a new RouteRoadInfo; the lazy wrapper in GuidanceDistanceItem stores
        // the first one.
        return new RouteRoadInfo(this.lineColor,this.laneCount, this.roadName);
    }
    public DistanceStateProvider(final ColorValue colorValue, final int laneCount, final String str) {
        super(0);
        this.lineColor = colorValue;
        this.laneCount = laneCount;
        this.roadName = str;
    }
}
