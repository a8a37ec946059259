/*
 * Location segment that carries the road width data RouteOverlay compares with its selected road
 * width id.
 */
package map.route;

import com.sysazo.components.map3.render.manager.roadwidth.NTRoadWidthData;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

public final class RoadWidthSegment extends NTNvLocationSegment {
    public final NTRoadWidthData roadWidthData;

    public RoadWidthSegment(NTRoadWidthData roadWidthData) {

        this.roadWidthData = roadWidthData;
    }
}
