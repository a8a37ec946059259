/*
 * Map marker built only from landmark marker data: it takes the landmark's icon resource and sets
 * a zoom range of 15.0 to 21.0.
 */
package app.map.marker2;

import android.content.Context;

import app.map.marker.MapMarker;

import app.map3.FloatPair;

import app.map4.MarkerData;

import kotlin.jvm.internal.Intrinsics;

public final class SizedMapMarker extends MapMarker {
    public SizedMapMarker(Context context, MarkerData markerData) {
        super(context, markerData);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(markerData, "mapMarkerData");
        // The superclass constructor has already run when this check happens; any other MarkerData
        // subtype throws IllegalArgumentException.
        if (!(markerData instanceof MarkerData.LandmarkMarkerData)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        setIconResId(((MarkerData.LandmarkMarkerData) markerData).iconRes);
        setZoomRange(new FloatPair(15.0f, 21.0f));
    }
}
