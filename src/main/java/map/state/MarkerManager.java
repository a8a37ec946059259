package map.state;

import map.callout.DoorwayChangeFloorCallout;
import map.callout.FloorChangeCallout;
import collections.CollectionFilters;
import kotlinx.coroutines.flow.MutableSharedFlow;
import map.marker.SpotEntranceMarker;
import flows.EventFlow;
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
import text.search.BindingAdapters;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the markers on the map and the selected one, and turns marker callbacks into click flows
 * for readers.
 */
public final class MarkerManager implements MarkerWriter, MarkerReader {
    /**
     * Written with tryEmit from marker callbacks, whose result is ignored.
     */
    public final MutableSharedFlow<MapMarker> infoWindowClicks = (MutableSharedFlow<MapMarker>) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<MapMarker> markerClicks = (MutableSharedFlow<MapMarker>) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    /**
     * Keeps insertion order and allows duplicates. Readers see it only through getMarkerList.
     */
    public final ArrayList<MapMarker> markers = new ArrayList<>();
    public MapMarker selectedMarker;

    @Override // map.state.MarkerWriter
    public void addMarkers(List<? extends MapMarker> list) {
        Intrinsics.checkNotNullParameter(list, "markerList");
        // Every marker gets a fresh listener, replacing any earlier one. Only clicks are
        // forwarded; the drag callbacks just check their argument.
        for (MapMarker mapMarker : list) {
            mapMarker.setMarkerListener(new DraggableMarker.MarkerListener() {
                @Override
                public void onMarkerDrag(DraggableMarker draggableMarker, float f, float f2) {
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
                    // The callback receives a DraggableMarker, so only MapMarker instances reach
                    // markerClicks.
                    if (draggableMarker instanceof MapMarker) {
                        markerManager.markerClicks.tryEmit((MapMarker) draggableMarker);
                    }
                }
            });
            // Only markers with a callout get the legacy listener. onAttached reports an
            // info-window click for that marker.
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
                mapMarker.eventListener = legacyListener;
            }
        }
        // Appended after the listeners are wired. Adding a marker twice stores it twice.
        this.markers.addAll(list);
    }

    @Override // map.state.MarkerWriter
    public void removeMarkers(List<? extends MapMarker> list) {
        Intrinsics.checkNotNullParameter(list, "markerList");
        // Removes every occurrence of each listed marker. Listeners stay attached, and
        // selectedMarker is kept even if it was removed.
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
        return CollectionsKt.toList(this.markers);
    }

    /**
     * Result order is by type: floor-change callouts, guide points, sized markers, doorway
     * callouts, platform callouts, arrivals, transfers, then entrances. Insertion order applies
     * only within each type. Markers of none of these types are left out, and a marker matching
     * several types appears once per match.
     */
    @Override // map.state.MarkerReader
    public List<MapMarker> getFilteredMarkers() {
        List guidePointMarkers = CollectionsKt.toList(CollectionFilters.filterIsInstance(getMarkerList(), GuidePointMarker.class));
        List<? extends MapMarker> doorwayCallouts = CollectionsKt.toList(CollectionFilters.filterIsInstance(getMarkerList(), DoorwayChangeFloorCallout.class));
        List<? extends MapMarker> platformCallouts = CollectionsKt.toList(CollectionFilters.filterIsInstance(getMarkerList(), PlatformMarkerCallout.class));
        List<? extends MapMarker> arrivalMarkers = CollectionsKt.toList(CollectionFilters.filterIsInstance(getMarkerList(), ArrivalMarker.class));
        List<? extends MapMarker> transferMarkers = CollectionsKt.toList(CollectionFilters.filterIsInstance(getMarkerList(), TransferMarker.class));
        List<? extends MapMarker> entranceMarkers = CollectionsKt.toList(CollectionFilters.filterIsInstance(getMarkerList(), SpotEntranceMarker.class));
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                CollectionsKt.plus(
                        CollectionsKt.plus(
                                CollectionsKt.plus(
                                        CollectionsKt.plus(
                                                CollectionsKt.toList(CollectionFilters.filterIsInstance(getMarkerList(), FloorChangeCallout.class)), guidePointMarkers),(List) CollectionsKt.toList(CollectionFilters.filterIsInstance(getMarkerList(), SizedMapMarker.class))),
                                                doorwayCallouts),
                                        platformCallouts),
                                        arrivalMarkers),
                                        transferMarkers),
                                        entranceMarkers);
    }

    @Override // map.state.MarkerReader
    public EventFlow<MapMarker> getMarkerClickFlow() {
        return BindingAdapters.asEventFlow(this.markerClicks);
    }

    @Override // map.state.MarkerReader
    public EventFlow<MapMarker> getInfoWindowClickFlow() {
        return BindingAdapters.asEventFlow(this.infoWindowClicks);
    }
}
