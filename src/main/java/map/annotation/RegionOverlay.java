/*
 * A map overlay for a region with an alpha value, a zoom range and an integer point, copied from a
 * mutable builder and exposing its annotation data.
 */
package map.annotation;

import android.graphics.Point;
import android.graphics.PointF;

import app.map.sprite.BitmapSprite2;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;

public final class RegionOverlay implements AnnotationSource {
    public static final class RegionOverlayBuilder {
        public Point anchor;

        public INTMapAnnotationData annotationData;

        public float zoomMin;

        public float zoomMax;

        public float alpha;

        public NTMapRegion region;

        public PointF point;

        public RegionOverlayBuilder() {
        }
    }

    public final INTMapAnnotationData annotationData;

    public BitmapSprite2 iconCache;

    public final Point point;
    public final float zoomMin;
    public final float zoomMax;
    public final float alpha;
    public final NTMapRegion region;

    public RegionOverlay(RegionOverlayBuilder builder) {
        // The overlay's point is taken from the builder's integer anchor field.
        this.point = builder.anchor;
        // iconCache starts null and is the only field this class leaves reassignable.
        this.iconCache = (BitmapSprite2)null;
        this.zoomMin = builder.zoomMin;
        this.zoomMax = builder.zoomMax;
        this.alpha = builder.alpha;
        this.region = builder.region;
        this.annotationData = builder.annotationData;
    }

    @Override
    public final INTMapAnnotationData getAnnotationData() {
        return this.annotationData;
    }
}
