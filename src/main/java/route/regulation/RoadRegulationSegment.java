/*
 * Extends the native location segment with Java-side copies of its points and visibility, which
 * the layer's hit test reads. Each setter override forwards to the superclass first and then
 * updates its copy.
 */
package route.regulation;


import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.roadregulation.NTRoadRegulationData;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

import java.util.ArrayList;
import java.util.List;

public final class RoadRegulationSegment extends NTNvLocationSegment {
    public ArrayList<NTGeoLocation> locations;
    public final NTRoadRegulationData regulationData;
    public boolean visible;

    public RoadRegulationSegment(NTRoadRegulationData regulationData) {
        this.regulationData = regulationData;
        this.locations = new ArrayList<>();
        // New segments start visible, so they take part in hit testing until setVisible(false) is
        // called.
        this.visible = true;
        setTolerance(1800);
        setReductZoomLevel(13.0f);
    }

    @Override // com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment
    public void setLocationIntegerList(List<List<Integer>> locationIntegerList) {
        super.setLocationIntegerList((List) locationIntegerList);
        this.locations.clear();
        for (List<Integer> locationInteger : locationIntegerList) {
            // Element 1 of each inner list becomes the first constructor argument and element 0
            // the second; an inner list shorter than two throws IndexOutOfBoundsException.
            this.locations.add(new NTGeoLocation(locationInteger.get(1).intValue(), locationInteger.get(0).intValue()));
        }
    }

    @Override // com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment
    public void setLocationList(List<NTGeoLocation> locationList) {
        super.setLocationList((List) locationList);
        // The ArrayList constructor copies the given list, so later changes to the caller's list
        // do not reach locations.
        this.locations = new ArrayList<>(locationList);
    }

    @Override // com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        this.visible = visible;
    }
}
