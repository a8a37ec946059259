/*
 * Configures a location segment at construction: Manhattan reduction is the display density times
 * 3 (6.0 at density 2.0), the tolerance is 1800 and the reduction zoom level is 13.
 */
package map.route.overlay;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

public final class RouteLocationSegment extends NTNvLocationSegment {

    public RouteLocationSegment(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        setManhattanReduction(density * 3.0f);
        setTolerance(1800);
        setReductZoomLevel(13.0f);
    }
}
