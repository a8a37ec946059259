/*
 * Map marker for the arrival point, built from ArrivalMarkerData. It keeps the data, cannot be
 * dragged, and shows the goal icon tinted with the goal marker color.
 */
package mapmarker2;

import android.content.Context;

import app.map.marker.MapMarker;

import app.map4.MarkerData;

import app.text.ColorValue;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

import text.search.BindingAdapters;

public final class ArrivalMarker extends MapMarker {
    public final MarkerData.ArrivalMarkerData arrivalData;

    public ArrivalMarker(Context context, MarkerData.ArrivalMarkerData arrivalMarkerData) {
        super(context, arrivalMarkerData);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrivalMarkerData, "arrivalMarkerData");
        this.arrivalData = arrivalMarkerData;
        setDraggable(false);
        // Both bitmaps use the same drawable and color and differ only in markerIcon's final flag;
        // the third argument is null.
        setIconBitmaps(BindingAdapters.markerIcon(context, R.drawable.ic_route_goal, new ColorValue.ResourceColor(R.color.map_marker_icon_goal), false), BindingAdapters.markerIcon(context, R.drawable.ic_route_goal, new ColorValue.ResourceColor(R.color.map_marker_icon_goal), true), null);
    }
}
