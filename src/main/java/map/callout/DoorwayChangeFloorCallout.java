/*
 * Builds a doorway marker for the map. The constructor accepts only doorway marker data; any other
 * type throws IllegalArgumentException, but only after the superclass constructor has run. It
 * inflates a callout that shows the doorway name, with the change-floor button removed from the
 * layout. The callout starts hidden, the marker is not visible by default, and it is limited to
 * zoom 15 to 21.
 */
package map.callout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.map4.MarkerData;
import binding.BaseMapCalloutDoorwayBinding;
import app.map.marker.MapMarker;
import app.map3.FloatPair;
import com.sysazo.local.sysazo.R;

public final class DoorwayChangeFloorCallout extends MapMarker {
    public DoorwayChangeFloorCallout(Context context, MarkerData markerData) {
        super(context, markerData);
        MarkerData.DoorwayMarkerData doorwayMarkerData = markerData instanceof MarkerData.DoorwayMarkerData ? (MarkerData.DoorwayMarkerData) markerData : null;
        if (doorwayMarkerData != null) {
            String doorway = doorwayMarkerData.doorway;
            synchronized (this) {
            }
            setDefaultVisible(false);
            BaseMapCalloutDoorwayBinding binding = BaseMapCalloutDoorwayBinding.inflate(LayoutInflater.from(context));
            binding.doorwayName.setText(doorway);
            View mapCalloutDoorwayChangeFloorButton = binding.changeFloorButton;
            // GONE rather than INVISIBLE, so the button takes no space and the callout holds only
            // the name.
            mapCalloutDoorwayChangeFloorButton.setVisibility(View.GONE);
            setCalloutView(binding.getRoot());
            hideCallout();
            setAnimated(true);
            setMarginTop(2);
            // Only the first icon slot gets a drawable; the remaining three slots receive -1.
            setIconResIds(R.drawable.ic_doorway_marker_icon_transparent, -1, -1, -1);
            setZoomRange(new FloatPair(15.0f, 21.0f));
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
