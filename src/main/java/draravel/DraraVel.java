/*
 * Common read view over placed map items: each gives a parsed property, a screen position and a
 * geographic location.
 */
package draravel;

import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.parse.NTDraraVelProperty;

public interface DraraVel {
    NTDraraVelProperty getProperty();
    PointF getPosition();
    NTGeoLocation getLocation();
}
