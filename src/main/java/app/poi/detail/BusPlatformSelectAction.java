/*
 * Runs when a bus platform tab is tapped and stores the tapped position as the selected platform
 * index. If the platform list has an entry at that position with a location, it also moves the map
 * camera there at zoom level 13 and refreshes the markers around it.
 */
package app.poi.detail;

import camera.MapAnimationType;
import app.map4.MapPosition;
import app.map4.ZoomLevel;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusPlatforms;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BusPlatformSelectAction extends Lambda implements Function0 {
    public final int $index;
    public final TimetableFragment fragment;

    public BusPlatformSelectAction(TimetableFragment timetableFragment, int i) {
        super(0);
        this.fragment = timetableFragment;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        PoiDetailTimetableViewModel timetableViewModel = this.fragment.getTimetableViewModel();
        int index = this.$index;
        // The index is stored before the lookup, so a position beyond the list still updates the
        // selection but leaves the map and markers untouched.
        timetableViewModel.selectedBusPlatformIndex.setValue(index);
        List<BusPlatforms> busPlatforms = timetableViewModel.getInput().getBusPlatforms();
        if (busPlatforms != null) {
            BusPlatforms platforms = CollectionsKt.getOrNull(busPlatforms, index);
            if (platforms != null) {
                NTGeoLocation location = platforms.location;
                if (location != null) {
                    timetableViewModel.getMapUseCase().getMapController().moveTo(new MapPosition(location, ZoomLevel.ZOOM_13, 12), MapAnimationType.POI_MOVE, null);
                    timetableViewModel.getMarkerUseCase().updateMarkersByLocation(location);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
