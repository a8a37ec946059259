/*
 * Map marker for a via point, built from ViaMarkerData. It keeps the data for later reads, cannot
 * be dragged, and uses the via icon and color.
 */
package mapmarker2;

import android.content.Context;

import app.map.marker.MapMarker;

import app.map4.MarkerData;

import app.text.ColorValue;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

import text.search.BindingAdapters;

public final class ViaMarker extends MapMarker {
    public final MarkerData.ViaMarkerData viaData;

    public ViaMarker(Context context, MarkerData.ViaMarkerData viaMarkerData) {
        super(context, viaMarkerData);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viaMarkerData, "viaMarkerData");
        this.viaData = viaMarkerData;
        setDraggable(false);
        // The two bitmaps share drawable and color and differ only in markerIcon's last flag; the
        // third slot is left null.
        setIconBitmaps(BindingAdapters.markerIcon(context, R.drawable.ic_route_via, new ColorValue.ResourceColor(R.color.map_marker_icon_via), false), BindingAdapters.markerIcon(context, R.drawable.ic_route_via, new ColorValue.ResourceColor(R.color.map_marker_icon_via), true), null);
    }
}
