package route.overlay;

import app.map.constant.RoadType;

import java.util.HashMap;

public final class SegmentMap {

    /**
     * At most one holder per road type. Drawing looks up ORDINARY and EXPRESS.
     */
    public HashMap<RoadType, SegmentHolder> segmentsByType;

    public SegmentMap() {
        super();
        this.segmentsByType = new HashMap();
    }
}
