/*
 * Dispatches timetable events to the main detail view model and the map. Dismiss opens a train
 * link search for the current node, and ShowLinkSelect navigates to link selection.
 * ClearBusPlatformMarker clears platform markers in a coroutine, while ShowBusPlatformMarker swaps
 * the POI markers for one marker per bus platform and fits the map to them. Any other event is
 * ignored, and each branch does nothing when the detail it needs has no value.
 */
package app.poi.detail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.map.marker.MapMarker;
import app.map.marker.PoiMarker;
import app.map4.MarkerData;
import app.map2.MapMarkerUseCase;
import app.poi.detail.PoiDetailViewModel.PoiDetailEvent;
import app.poi.detail.PoiDetailTimetableViewModel.PoiDetailTimetableEvent;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusPlatforms;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PoiDetailEventHandler extends Lambda implements Function1 {
    public final TimetableFragment fragment;

    public PoiDetailEventHandler(TimetableFragment timetableFragment) {
        super(1);
        this.fragment = timetableFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for anything that is not a PoiDetailTimetableEvent.
        PoiDetailTimetableEvent event = (PoiDetailTimetableEvent) obj;
        if (Intrinsics.areEqual(event, PoiDetailTimetableEvent.Dismiss.INSTANCE)) {
            PoiDetailViewModel viewModel = this.fragment.getMainViewModel();
            Object d = viewModel.poiDetail.getValue();
            // A detail of any other kind, or none, leaves d null, so Dismiss then emits nothing.
            if (!(d instanceof PoiDetail.Node)) {
                d = null;
            }
            PoiDetail.Node node = (PoiDetail.Node) d;
            if (node != null) {
                // Searches train links for the node. When nodeTypes is null, the type list is
                // built from nodeType instead.
                viewModel.emitEvent(new PoiDetailEvent.ShowDirectTorveRaList(new DirectTorveRaInputType.SearchMultiLinkTimeTable(new TransportLinkType.Transport(TransportType.TRAIN), node.code, node.nodeTypes == null ? CollectionsKt.listOf(node.nodeType) : node.nodeTypes)));
            }
        } else if (event instanceof PoiDetailTimetableEvent.ShowLinkSelect) {
            // TimetableLinkSelectNavigation casts the event to ShowLinkSelect, which the
            // instanceof check here guarantees.
            this.fragment.sendWithOptions(this.fragment, null, new TimetableLinkSelectNavigation(event));
        } else if (Intrinsics.areEqual(event, PoiDetailTimetableEvent.ClearBusPlatformMarker.INSTANCE)) {
            PoiDetailViewModel viewModel = this.fragment.getMainViewModel();
            // Reads loadedPoiDetail, not poiDetail as the other branches do; nothing is launched
            // when it holds no value.
            PoiDetail detail = viewModel.loadedPoiDetail.getValue();
            if (detail != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.clearBusPlatformMarkers(detail, continuation));
            }
        } else if (event instanceof PoiDetailTimetableEvent.ShowBusPlatformMarker) {
            PoiDetailViewModel viewModel = this.fragment.getMainViewModel();
            List<BusPlatforms> busPlatforms = ((PoiDetailTimetableEvent.ShowBusPlatformMarker) event).getBusPlatforms();
            int position = ((PoiDetailTimetableEvent.ShowBusPlatformMarker) event).getPosition();
            MapMarkerUseCase markerUseCase = viewModel.mapMarkerUseCase;
            PoiDetail detail = viewModel.poiDetail.getValue();
            Poi poi;
            if (detail != null) {
                // The detail is converted to a Poi so its node fields can be copied into each
                // platform marker; any result that is not a Poi.Node ends the branch.
                poi = detail.toPoi(null, null);
            } else {
                poi = null;
            }
            Poi.Node node = (Poi.Node) (!(poi instanceof Poi.Node) ? null : poi);
            if (node != null) {
                // replace the POI markers shown so far with one marker per bus platform
                List markers = CollectionsKt.toList(CollectionsKt.filterIsInstance(markerUseCase.getMarkerRepositoryOutput().getMarkerList(), PoiMarker.class));
                markerUseCase.getMapViewCore().removeMarkers(markers);
                ArrayList newMarkers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(busPlatforms, 10));
                for (BusPlatforms platforms : busPlatforms) {
                    Context context = markerUseCase.getContext();
                    NTGeoLocation platformLocation = platforms.location;
                    // Each platform marker reuses every field of the node except nodeType, which
                    // is forced to BUS_STOP, and the last argument, which is passed as null. Only
                    // the marker position comes from the platform.
                    Poi.Node busStopNode = new Poi.Node(node.name, node.ruby, node.code, node.country, node.location, node.addressName, node.distance, node.currentLocationDistance, NodeType.BUS_STOP, node.nodeTypes, node.categoryName, node.confusableGroups, node.congestion, node.busPlatforms, null);
                    // The callout pairs the node's name with the platform's name.
                    MarkerData.PoiMarkerData.PoiCalloutUiModel.BusCallout title = new MarkerData.PoiMarkerData.PoiCalloutUiModel.BusCallout(node.name, platforms.platformName);
                    newMarkers.add(MapMarker.Companion.create(context, new MarkerData.PoiMarkerData(platformLocation, null, busStopNode, title)));
                }
                markerUseCase.getMapViewCore().addMarkers(newMarkers);
                // Example: three platforms and position 1 give three markers, and the markers are
                // then updated around the second platform's location. A position out of range, or
                // a platform with no location, skips this step.
                BusPlatforms selected = CollectionsKt.getOrNull(busPlatforms, position);
                if (selected != null) {
                    NTGeoLocation location = selected.location;
                    if (location != null) {
                        viewModel.mapMarkerUseCase.updateMarkersByLocation(location);
                    }
                }
                // Fitting runs last, in a view-model-scope coroutine after the new markers are
                // added. An empty platform list still removes the old markers and adds none.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.fitBusPlatforms(busPlatforms, continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
