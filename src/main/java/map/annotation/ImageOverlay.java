/*
 * A map overlay for a bitmap icon at a fractional anchor and a single integer zoom, with clickable
 * and visible flags, copied from a mutable builder. Width and height are read from the bitmap once
 * in the constructor, so they keep describing the first bitmap if the field is later replaced.
 */
package map.annotation;

import android.graphics.Bitmap;
import android.graphics.PointF;

import app.map.sprite.BitmapSprite2;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;

public final class ImageOverlay implements AnnotationSource {
    public static final class ImageOverlayBuilder {
        public Bitmap bitmap;

        public INTMapAnnotationData annotationData;

        public PointF anchor;

        public int zoom;


        public boolean clickable;

        public boolean visible;
    }

    public final INTMapAnnotationData annotationData;

    public final int height;

    public final int width;

    public Bitmap bitmap;

    public BitmapSprite2 iconCache;

    public final PointF anchor;

    public final int zoom;

    public final boolean clickable;

    public final boolean visible;

    /**
     * builder.bitmap must be non-null because its size is read here; iconCache starts null.
     */
    public ImageOverlay(ImageOverlayBuilder builder) {
        this.iconCache = (BitmapSprite2) null;
        this.bitmap = builder.bitmap;
        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
        this.anchor = builder.anchor;
        this.zoom = builder.zoom;
        this.visible = builder.visible;
        this.clickable = builder.clickable;
        this.annotationData = builder.annotationData;
    }

    @Override
    public final INTMapAnnotationData getAnnotationData() {
        return annotationData;
    }
}
