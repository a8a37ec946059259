/*
 * Snapshot of a point overlay for sprite drawing, keeping its source plus the geographic location
 * and screen point copied from it at construction.
 */
package app.sprite;

import android.graphics.Point;

import com.sysazo.components.common.location.NTGeoLocation;

import app.geometry.Vector2;
import map.annotation.PointOverlay;

public final class SpriteItem {
    public PointOverlay source;
    public final NTGeoLocation location;
    public final Vector2 point;

    public SpriteItem(PointOverlay pointOverlay) {
        this.source = pointOverlay;
        this.location = new NTGeoLocation(pointOverlay.annotationData.getLat(), pointOverlay.annotationData.getLon());
        Point screenCoordinate = pointOverlay.point;
        this.point = new Vector2(screenCoordinate.x, screenCoordinate.y);
    }
}
