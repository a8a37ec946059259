/*
 * A map overlay describing a bitmap at an anchor point within a zoom range, with an alpha value
 * and a region, copied field by field from a mutable builder. Equality and hashing depend only on
 * the annotation data: two overlays are equal when their appearances are both null or equal and
 * their getNtjCode() values match, whatever their bitmaps. Bitmap and region stay reassignable
 * after construction.
 */
package map.annotation;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;

public final class BitmapOverlay implements AnnotationSource {
    public static final class BitmapOverlayBuilder {
        public Bitmap bitmap;
        public Point anchor;
        public INTMapAnnotationData annotationData;
        public float zoomMin;
        public float zoomMax;
        public float alpha;
        public NTMapRegion region;

        public BitmapOverlayBuilder() {
        }
    }

    public final INTMapAnnotationData annotationData;

    public Bitmap bitmap;

    public final Point anchor;
    public final float zoomMin;
    public final float zoomMax;
    public final float alpha;
    public NTMapRegion region;

    /**
     * annotationData must be non-null, since equals and hashCode dereference it; the builder's
     * references are shared, not copied.
     */
    public BitmapOverlay(BitmapOverlayBuilder builder) {
        this.bitmap = builder.bitmap;
        this.anchor = builder.anchor;
        this.zoomMin = builder.zoomMin;
        this.zoomMax = builder.zoomMax;
        this.alpha = builder.alpha;
        this.region = builder.region;
        this.annotationData = builder.annotationData;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == null) {
            return false;
        } else if(!(o instanceof BitmapOverlay)) {
            return false;
        } else {
            INTMapAnnotationData them = ((BitmapOverlay) o).annotationData;
            if(this.annotationData.getAppearance() == null && them.getAppearance() != null) {
                return false;
            } else if(this.annotationData.getAppearance() != null && !this.annotationData.getAppearance().equals(them.getAppearance())) {
                return false;
            } else {
                return this.annotationData.getNtjCode() == them.getNtjCode();
            }
        }
    }

    /**
     * Consistent with equals: derived only from the appearance.
     */
    @Override
    public final int hashCode() {
        return this.annotationData.getAppearance() == null ? 0 : this.annotationData.getAppearance().hashCode();
    }

    @Override
    public final INTMapAnnotationData getAnnotationData() {
        return annotationData;
    }
}
