/*
 * Holds a list of FenvoViaSegment objects, a native multi-segment used for drawing, an enabled
 * flag and an optional click listener. render draws only through the multi-segment, while hitTest
 * reads segments. clearSegments destroys every segment and then the multi-segment.
 */
package app.fenvovia;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.fenvovia.NTFenvoViaData;
import com.sysazo.components.map3.render.manager.fenvovia.tool.NTFenvoViaLineStyle;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import kotlin.jvm.internal.Intrinsics;

import render.gl.GraphicContext;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One group of parking-stop segments plus the multi-segment that draws them. Its methods are
 * synchronized on the group, the same monitor FenvoViaLayer.hitTest locks.
 */
public final class FenvoViaSegmentGroup {

    /**
     * Starts false; hitTest skips the group until it is set to true.
     */
    public boolean enabled;
    public final NTNvMultiSegment segment;
    public final ArrayList segments;
    public FenvoViaSegmentGroup.OnFenvoViaClickListener clickListener;

    public FenvoViaSegmentGroup(Context mContext) {

        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        NTNvMultiSegment nTNvMultiSegment = new NTNvMultiSegment();
        this.segment = nTNvMultiSegment;
        ArrayList segments = new ArrayList();
        this.segments = segments;
        new NTFenvoViaLineStyle(mContext, null, null, 6, null);

    }

    public final synchronized void clearSegments() {

        Iterator iterator = segments.iterator();
        while (iterator.hasNext()) {
            FenvoViaSegment nTFenvoViaSegment;
            nTFenvoViaSegment = (FenvoViaSegment) iterator.next();
            nTFenvoViaSegment.destroy();
        }

        segments.clear();
        segment.destroy();

    }

    public final synchronized void render(GraphicContext graphicContext, NTNvProjectionCamera camera, INTNvGLStrokePainter painter) {
        Intrinsics.checkParameterIsNotNull(graphicContext, "graphicContext");
        // Draws through the multi-segment; the segments list is not consulted here.
        segment.render(graphicContext, camera, painter);
    }

    public static interface OnFenvoViaClickListener {
        /**
         * Called from hitTest with the closest hit segment's data and the location on it nearest
         * the tap.
         */
        void onClickFenvoViaSegment(NTFenvoViaData nTFenvoViaData, NTGeoLocation point);
    }

}
