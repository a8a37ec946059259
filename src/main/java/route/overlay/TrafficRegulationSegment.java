/*
 * Location segment that carries traffic regulation data and takes its road type from it, returning
 * null when there is no data.
 */
package route.overlay;

import android.content.Context;

import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationData;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

import app.map.constant.RoadType2;

public final class TrafficRegulationSegment extends NTNvLocationSegment {

    public NTTrafficRegulationData regulationData;

    public TrafficRegulationSegment(Context context, NTTrafficRegulationData regulationData) {
        super();
        this.regulationData = regulationData;
        float density = context.getResources().getDisplayMetrics().density;
        // Three times the display density, so 6.0 on a screen with density 2.0.
        float manhattanReduction = 3.0F * density;
        setManhattanReduction(manhattanReduction);
        setTolerance(1800);
        setReductZoomLevel(13.0F);
    }

    public final RoadType2 getRoadType() {
        if (regulationData == null) {
            return null;
        } else {
            return regulationData.getRoadType();
        }
    }
}
