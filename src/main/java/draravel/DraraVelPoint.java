/*
 * Shape-based map item implementing DraraVel: instead of a bitmap it carries an integer point plus
 * a width, height and radius supplied by the caller, with a render state that starts null.
 */
package draravel;

import android.graphics.Point;
import android.graphics.PointF;

import app.map.sprite.BitmapSprite2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.parse.NTDraraVelProperty;

import kotlin.jvm.internal.Intrinsics;

public final class DraraVelPoint implements DraraVel {
    public final NTGeoLocation location;
    public final NTDraraVelProperty property;
    public final Point point;
    /**
     * Mutable, unlike the geometry fields, so it can be assigned after construction.
     */
    public BitmapSprite2 renderState;
    public final float width;
    public final float height;
    public final float radius;
    public final PointF screenPosition;

    public DraraVelPoint(Point point, float width, float height, float radius, PointF screenPosition, NTGeoLocation location, NTDraraVelProperty property) {
        // Throws NullPointerException for a null location before any assignment; point, screen
        // position and property are stored even when null.
        Intrinsics.checkNotNullParameter(location, "location");
        this.point = point;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.renderState = null;
        this.screenPosition = screenPosition;
        this.location = location;
        this.property = property;
    }

    @Override
    public final NTDraraVelProperty getProperty() {
        return this.property;
    }

    @Override
    public final PointF getPosition() {
        return this.screenPosition;
    }

    @Override
    public final NTGeoLocation getLocation() {
        return this.location;
    }
}
