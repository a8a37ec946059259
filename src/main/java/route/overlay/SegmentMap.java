/*
 * Maps each road type to its segment holder; drawType reads one holder per road type from each
 * map.
 */
package route.overlay;

import app.map.constant.RoadType2;

import java.util.HashMap;

public final class SegmentMap {

    public HashMap<RoadType2, SegmentHolder> segmentsByType;

    public SegmentMap() {
        super();
        this.segmentsByType = new HashMap();
    }
}
