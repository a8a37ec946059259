/*
 * Builds the map marker for a guide point from its marker data. The constructor rejects any data
 * that is not GuidePointMarkerData, picks one of eight icons from its guideType, adds a top
 * padding of 2 and gives every kind the same zoom range.
 */
package app.mapmarker;

import android.content.Context;

import com.sysazo.local.sysazo.R;

import kotlin.NoWhenBranchMatchedException;

import app.map3.FloatPair;


import app.map4.MarkerData;

import app.map.marker.MapMarker;
import kotlin.jvm.internal.Intrinsics;


public final class GuidePointMarker extends MapMarker {

    public GuidePointMarker(Context context, MarkerData mapMarkerData) {
        super(context, mapMarkerData);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mapMarkerData, "mapMarkerData");
        int guidePointKind;
        int iconRes;
        MarkerData.GuidePointMarkerData guidePointMarker;
        // The check runs after the superclass constructor, so base setup has already used the
        // data. Any other MarkerData subtype ends here with IllegalArgumentException.
        if (!(mapMarkerData instanceof MarkerData.GuidePointMarkerData)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        guidePointMarker = (MarkerData.GuidePointMarkerData) mapMarkerData;
        guidePointKind = guidePointMarker.guideType;
        setPaddingTop(2);
        // guideType is 1-based. Subtracting 1 maps 1 (stairs) to case 0 and 8 (ticket gate) to
        // case 7, so guideType 3 gives case 2, the elevator icon. Zero, negatives and values above
        // 8 throw NoWhenBranchMatchedException.
        switch (guidePointKind - 1) {
            case 0:
                iconRes = R.drawable.map_marker_guide_point_stairs;
                break;
            case 1:
                iconRes = R.drawable.map_marker_guide_point_escalator;
                break;
            case 2:
                iconRes = R.drawable.map_marker_guide_point_elevator;
                break;
            case 3:
                iconRes = R.drawable.map_marker_guide_point_crosswalk;
                break;
            case 4:
                iconRes = R.drawable.map_marker_guide_point_ped_bridge;
                break;
            case 5:
                iconRes = R.drawable.map_marker_guide_point_railroad;
                break;
            case 6:
                iconRes = R.drawable.map_marker_guide_point_slope;
                break;
            case 7:
                iconRes = R.drawable.map_marker_guide_pint_ticket_gate;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        setIconResId(iconRes);
        // Every kind shares one zoom range: the icons show from zoom 15 to 21.
        setZoomRange(new FloatPair(15.0f, 21.0f));
    }
}
