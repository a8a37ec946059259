/*
 * A map marker for a spot entrance. It passes its marker data to the base marker, then sets the
 * spot entrance drawable as its icon.
 */
package map.marker;

import android.content.Context;

import app.map.marker.MapMarker;
import app.map4.MarkerData;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

public final class SpotEntranceMarker extends MapMarker {
    public SpotEntranceMarker(Context context, MarkerData.SpotEntranceMarkerData mapMarkerData) {
        super(context, mapMarkerData);
        Intrinsics.checkNotNullParameter(mapMarkerData, "mapMarkerData");
        setIconResId(R.drawable.map_marker_spot_entrance);
    }
}
