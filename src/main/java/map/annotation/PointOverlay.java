/*
 * A map overlay for one point with a zoom range and a region, copied from a mutable builder and
 * exposing its annotation data; every field is final.
 */
package map.annotation;

import android.graphics.Point;
import android.graphics.PointF;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;

public final class PointOverlay implements AnnotationSource {
    public static final class PointOverlayBuilder {
        public Point anchor;

        public INTMapAnnotationData annotationData;

        public float zoomMin;

        public float zoomMax;

        public NTMapRegion region;

        public PointF point;

        public PointOverlayBuilder() {
        }
    }

    public final INTMapAnnotationData annotationData;

    public final Point point;
    public final float zoomMin;
    public final float zoomMax;

    public final NTMapRegion region;

    public PointOverlay(PointOverlayBuilder builder) {
        // The overlay's point is taken from the builder's integer anchor field.
        this.point = builder.anchor;
        this.zoomMin = builder.zoomMin;
        this.zoomMax = builder.zoomMax;
        this.region = builder.region;
        this.annotationData = builder.annotationData;
    }

    @Override
    public final INTMapAnnotationData getAnnotationData() {
        return this.annotationData;
    }
}
