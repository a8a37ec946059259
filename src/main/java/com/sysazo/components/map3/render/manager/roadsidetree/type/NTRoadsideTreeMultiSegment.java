/*
 * Collects lines of geographic points as native location segments inside one NTNvMultiSegment and
 * draws them with a given stroke painter. Each added list becomes a segment with tolerance 0,
 * recorded in an insertion-ordered map next to its point list and added to the multi-segment.
 * destroy and render are synchronized; addSegment is not.
 */
package com.sysazo.components.map3.render.manager.roadsidetree.type;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import render.gl.GraphicContext;

public final class NTRoadsideTreeMultiSegment {
    private final NTNvMultiSegment mMultiSegment;
    /**
     * Keys are the segments created here, kept so destroy can release each one.
     */
    private final Map<NTNvLocationSegment, List<NTGeoLocation>> mSegmentMap = new LinkedHashMap<>();

    public NTRoadsideTreeMultiSegment() {
        NTNvMultiSegment multiSegment = new NTNvMultiSegment();
        this.mMultiSegment = multiSegment;
    }

    public final void addSegment(List<? extends NTGeoLocation> geoLocationList) {
        // Null lists are ignored; an empty list still becomes a segment.
        if (geoLocationList != null) {
            NTNvLocationSegment segment = new NTNvLocationSegment();
            segment.setLocationList((List) geoLocationList);
            segment.setTolerance(0);
            this.mSegmentMap.put(segment, (List) geoLocationList);
            this.mMultiSegment.addSegment(segment);
        }
    }

    public final synchronized void destroy() {
        Iterator<NTNvLocationSegment> it = this.mSegmentMap.keySet().iterator();
        while (it.hasNext()) {
            NTNvLocationSegment segment = it.next();
            segment.destroy();
        }
        // Segments are destroyed one by one, then the map is cleared and the container destroyed,
        // so a later render finds no segments and draws nothing.
        this.mSegmentMap.clear();
        this.mMultiSegment.destroy();
    }

    public final synchronized void render(GraphicContext graphicContext, NTNvProjectionCamera camera, INTNvGLStrokePainter pointStrokePainter) {
        boolean hasSegments = true;
        // Rendering is skipped when no segment was added or after destroy has cleared the map.
        if (this.mSegmentMap.isEmpty()) {
            hasSegments = false;
        }
        if (hasSegments) {
            this.mMultiSegment.render(graphicContext, camera, pointStrokePainter);
        }
    }
}
