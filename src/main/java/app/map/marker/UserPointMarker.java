/*
 * Builds a draggable pin for a user-placed point, with one fixed normal_selected icon anchored at
 * its bottom edge. It is lifted by the same dimension offset PoiMarker uses and has a top padding
 * of 100. Nothing in the marker data changes its look, and no callout is attached.
 */
package app.map.marker;

import android.content.Context;
import android.graphics.PointF;

import app.map.constant.ScreenAnchorCode;
import app.map4.MarkerData;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

public final class UserPointMarker extends MapMarker {
    public UserPointMarker(Context context, MarkerData.UserPointMarkerData userPointMarkerData) {
        super(context, userPointMarkerData);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userPointMarkerData, "userPointMarkerData");
        setDraggable(true);
        setIconResId(R.drawable.map_marker_normal_selected);
        setAnchor(ScreenAnchorCode.BOTTOM);
        setPosition(new PointF(0.0f, context.getResources().getDimension(R.dimen.map_normal_pin_marker_offset_y)));
        setPaddingTop(100);
    }
}
