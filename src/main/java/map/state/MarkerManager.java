/*
 * Keeps the marker list, the selected marker and two click streams, serving as both the writer and
 * the reader of marker state. addMarkers wires listeners on each marker: a click is pushed into
 * markerClicks, and for markers with a callout an attach event is pushed into infoWindowClicks.
 * Collectors read both streams through the getters. The list is a plain ArrayList with no locking,
 * and readers get copies of it.
 */
package map.state;

import map.callout.DoorwayChangeFloorCallout;
import map.callout.FloorChangeCallout;
import kotlinx.coroutines.flow.MutableSharedFlow;
import map.marker.SpotEntranceMarker;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import app.mapmarker.GuidePointMarker;
import app.map.constant.RelativePosition;
import app.map.marker.MapMarker;
import app.overlay2.DraggableMarker;
import app.map.marker3.PlatformMarkerCallout;
import app.map.marker2.SizedMapMarker;
import mapmarker2.ArrivalMarker;
import mapmarker2.TransferMarker;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerManager implements MarkerWriter, MarkerReader {
    /**
     * Has no replay and one extra buffer slot. While a collector still has an earlier click
     * waiting, tryEmit returns false and the new click is dropped. With no collector, the click is
     * simply lost.
     */
    public final MutableSharedFlow<MapMarker> infoWindowClicks = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<MapMarker> markerClicks = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    /**
     * Kept in insertion order and may hold duplicates, because addMarkers does not check for
     * existing entries.
     */
    public final ArrayList<MapMarker> markers = new ArrayList<>();
    /**
     * Not tied to the list: it can point at a marker that was never added or has since been
     * removed.
     */
    public MapMarker selectedMarker;

    @Override // map.state.MarkerWriter
    public void addMarkers(List<? extends MapMarker> list) {
        Intrinsics.checkNotNullParameter(list, "markerList");
        for (MapMarker mapMarker : list) {
            // The drag callbacks only validate their argument; onMarkerClick is the only callback
            // with an effect.
            mapMarker.setMarkerListener(new DraggableMarker.MarkerListener() {
                @Override
                public void onMarkerDrag(DraggableMarker draggableMarker, float anchorX, float anchorY) {
                    Intrinsics.checkNotNullParameter(draggableMarker, "marker");
                }

                @Override
                public void onMarkerDragCancel(DraggableMarker draggableMarker) {
                    Intrinsics.checkNotNullParameter(draggableMarker, "marker");
                }

                @Override
                public void onMarkerDragEnd(DraggableMarker draggableMarker) {
                    Intrinsics.checkNotNullParameter(draggableMarker, "marker");
                }

                @Override
                public void onMarkerDragStart(DraggableMarker draggableMarker) {
                    Intrinsics.checkNotNullParameter(draggableMarker, "marker");
                }

                @Override
                public void onMarkerClick(DraggableMarker draggableMarker) {
                    Intrinsics.checkNotNullParameter(draggableMarker, "marker");
                    MarkerManager markerManager = MarkerManager.this;
                    // The callback receives the wider DraggableMarker type, so this check keeps
                    // other objects out of the flow.
                    if (draggableMarker instanceof MapMarker) {
                        markerManager.markerClicks.tryEmit((MapMarker) draggableMarker);
                    }
                }
            });
            // Only markers with a callout get this listener, and its onAttached is what feeds
            // infoWindowClicks.
            if (mapMarker.isCalloutSet()) {
                DraggableMarker.LegacyListener legacyListener = new DraggableMarker.LegacyListener() {
                    @Override
                    public void onDetached() {
                    }

                    @Override
                    public void onPositionChanged(DraggableMarker draggableMarker, RelativePosition relativePosition) {
                        Intrinsics.checkNotNullParameter(draggableMarker, "marker");
                    }

                    @Override
                    public void onAttached(DraggableMarker draggableMarker) {
                        MarkerManager markerManager = MarkerManager.this;
                        if (draggableMarker instanceof MapMarker) {
                            markerManager.infoWindowClicks.tryEmit((MapMarker) draggableMarker);
                        }
                    }
                };
                if (!mapMarker.isCalloutSet()) {
                    mapMarker.setDefaultVisible(true);
                }
                // Assigning the field replaces any listener the marker already had.
                mapMarker.eventListener = legacyListener;
            }
        }
        this.markers.addAll(list);
    }

    @Override // map.state.MarkerWriter
    public void removeMarkers(List<? extends MapMarker> list) {
        Intrinsics.checkNotNullParameter(list, "markerList");
        // Removes every occurrence of each listed marker, matched by equals, and ignores markers
        // that are not present. The selection is left unchanged.
        this.markers.removeAll(list);
    }

    @Override // map.state.MarkerWriter
    public void clearSelectedMarker() {
        this.selectedMarker = null;
    }

    @Override
    public void setSelectedMarker(MapMarker marker) {
        this.selectedMarker = marker;
    }

    @Override // map.state.MarkerReader
    public MapMarker getSelectedMarker() {
        return this.selectedMarker;
    }

    @Override // map.state.MarkerReader
    public List<MapMarker> getMarkerList() {
        // Returns a copy, so later changes to markers do not show up in the returned list.
        return CollectionsKt.toList(this.markers);
    }

    @Override // map.state.MarkerReader
    public List<MapMarker> getFilteredMarkers() {
        // The result is grouped by type in this order: floor change callouts, guide points, sized
        // markers, doorway callouts, platform callouts, arrival, transfer and entrance markers.
        // Markers of none of these types are left out. A marker that is an instance of several of
        // these types appears once per match. Insertion order is kept within each group.
        List guidePointMarkers = CollectionsKt.toList(CollectionsKt.filterIsInstance(getMarkerList(), GuidePointMarker.class));
        List<? extends MapMarker> doorwayCallouts = CollectionsKt.toList(CollectionsKt.filterIsInstance(getMarkerList(), DoorwayChangeFloorCallout.class));
        List<? extends MapMarker> platformCallouts = CollectionsKt.toList(CollectionsKt.filterIsInstance(getMarkerList(), PlatformMarkerCallout.class));
        List<? extends MapMarker> arrivalMarkers = CollectionsKt.toList(CollectionsKt.filterIsInstance(getMarkerList(), ArrivalMarker.class));
        List<? extends MapMarker> transferMarkers = CollectionsKt.toList(CollectionsKt.filterIsInstance(getMarkerList(), TransferMarker.class));
        List<? extends MapMarker> entranceMarkers = CollectionsKt.toList(CollectionsKt.filterIsInstance(getMarkerList(), SpotEntranceMarker.class));
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                CollectionsKt.plus(
                        CollectionsKt.plus(
                                CollectionsKt.plus(
                                        CollectionsKt.plus(
                                                CollectionsKt.toList(CollectionsKt.filterIsInstance(getMarkerList(), FloorChangeCallout.class)), guidePointMarkers),(List) CollectionsKt.toList(CollectionsKt.filterIsInstance(getMarkerList(), SizedMapMarker.class))),
                                                doorwayCallouts),
                                        platformCallouts),
                                        arrivalMarkers),
                                        transferMarkers),
                                        entranceMarkers);
    }

    @Override // map.state.MarkerReader
    public SharedFlow<MapMarker> getMarkerClickFlow() {
        // asSharedFlow gives collectors a read-only view, so they cannot emit clicks themselves.
        return FlowKt.asSharedFlow(this.markerClicks);
    }

    @Override // map.state.MarkerReader
    public SharedFlow<MapMarker> getInfoWindowClickFlow() {
        // Emissions come from onAttached of the legacy listener set in addMarkers, not from a
        // click callback.
        return FlowKt.asSharedFlow(this.infoWindowClicks);
    }
}
