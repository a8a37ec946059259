/*
 * Wraps one native multi-segment; RouteStrokeOverlay locks on the holder itself while rendering
 * it.
 */
package map.route.overlay;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

public final class RouteSegmentHolder {

    public NTNvMultiSegment multiSegment = new NTNvMultiSegment();

    public RouteSegmentHolder() {
    }
}
