/*
 * Holds one train route's data, style info, click listener and native geometry: a multi-segment
 * that renders and hit-tests the route, plus a map whose keys are its location segments. release
 * destroys every key segment, empties the map and then destroys the multi-segment; because it
 * locks the line, it cannot run during the layer's blocks that lock the same line, and afterward
 * the empty map makes the layer skip rendering it.
 */
package trainroute;

import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteData;
import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteLineInfo;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class TrainRouteLine {
    public TrainRouteClickListener clickListener;
    public boolean enabled;
    public NTTrainRouteLineInfo lineInfo;
    public NTNvMultiSegment multiSegment = new NTNvMultiSegment();
    public HashMap segmentMap = new HashMap();
    public NTTrainRouteData routeData;

    public final synchronized void release() {
        Set segmentKeys = this.segmentMap.keySet();
        Iterator keyIterator = segmentKeys.iterator();
        while (keyIterator.hasNext()) {
            NTNvLocationSegment segment = (NTNvLocationSegment) keyIterator.next();
            segment.destroy();
        }
        this.segmentMap.clear();
        this.multiSegment.destroy();
    }

    public interface TrainRouteClickListener {
        void onClickTrainRoute(NTTrainRouteData route);
    }
}
