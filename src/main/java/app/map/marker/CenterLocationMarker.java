package app.map.marker;

import android.content.Context;
import android.graphics.PointF;


import app.map.constant.ScreenAnchorCode;
import app.map4.MarkerData;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

public final class CenterLocationMarker extends MapMarker {

    public CenterLocationMarker(Context context, MarkerData.CenterLocationMarkerData centerLocationMarkerData) {
        super(context, centerLocationMarkerData);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(centerLocationMarkerData, "centerLocationMarkerData");

        setIconResId(R.drawable.map_marker_center_location);
        setAnchor(ScreenAnchorCode.BOTTOM);
        setPosition(new PointF(0f, context.getResources().getDimension(R.dimen.map_normal_pin_marker_offset_y)));
        // The vertical offset pairs with the bottom anchor, the same placement SydaTraMarker uses.
        // Padding is set again here from this marker's own marker type.
        setPaddingTop(new int[]{40, 50, 20, 100, 30, 30, 30, 20, 20, 10, 0, 20, 20}[centerLocationMarkerData.markerType - 1]);
    }
}
