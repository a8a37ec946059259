/*
 * Pairs one native multi-segment with the LineFigures drawn through it. Hit tests map its native
 * hits back through locationSegments.
 */
package app.geojson;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import java.util.ArrayList;

public final class MultiSegmentBatch {
    /**
     * False by default, so handleSegmentClick skips the batch until something sets it true.
     */
    public boolean visible = false;

    public final NTNvMultiSegment multiSegment;
    public final ArrayList<LineFigure> locationSegments;

    public MultiSegmentBatch() {
        multiSegment = new NTNvMultiSegment();
        locationSegments = new ArrayList<>();
    }
}
