/*
 * Pairs a list of road regulation segments with the multi-segment that renders them. destroy holds
 * the group's monitor, which RoadRegulationLayer also takes when rendering or hit testing a group,
 * and it tears down the segments before the multi-segment.
 */
package route.regulation;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import java.util.ArrayList;
import java.util.Iterator;

public final class RoadRegulationGroup {
    public NTNvMultiSegment multiSegment = new NTNvMultiSegment();
    public ArrayList<RoadRegulationSegment> segments = new ArrayList<>();

    public synchronized void destroy() {
        Iterator<RoadRegulationSegment> it = this.segments.iterator();
        while (it.hasNext()) {
            RoadRegulationSegment r = it.next();
            r.destroy();
        }
        this.segments.clear();
        this.multiSegment.destroy();
    }
}
