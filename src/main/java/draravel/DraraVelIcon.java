/*
 * Bitmap-based map item implementing DraraVel; it caches the bitmap's pixel size at construction
 * and keeps a rank, visibility and clickability flags, and a render state that starts null and can
 * be assigned later.
 */
package draravel;

import android.graphics.Bitmap;
import android.graphics.PointF;

import app.map.sprite.BitmapSprite2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.parse.NTDraraVelProperty;

import kotlin.jvm.internal.Intrinsics;

public final class DraraVelIcon implements DraraVel {
    public final PointF screenPosition;
    public final NTGeoLocation location;
    public final NTDraraVelProperty property;
    public Bitmap bitmap;
    public final int rank;
    public final boolean visible;
    public final boolean clickable;
    public BitmapSprite2 renderState;
    public int height;
    public int width;

    public DraraVelIcon(Bitmap bitmap, int rank, boolean visible, boolean clickable, PointF screenPosition, NTGeoLocation location, NTDraraVelProperty property) {
        // Only location is checked: a null location throws NullPointerException before any field
        // is set, while the other arguments may be null.
        Intrinsics.checkNotNullParameter(location, "location");
        this.bitmap = bitmap;
        this.rank = rank;
        this.visible = visible;
        this.clickable = clickable;
        this.renderState = null;
        this.screenPosition = screenPosition;
        this.location = location;
        this.property = property;
        // With a null bitmap, width and height keep their default of 0; they are not refreshed if
        // bitmap is later reassigned.
        if (bitmap != null) {
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
        }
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
