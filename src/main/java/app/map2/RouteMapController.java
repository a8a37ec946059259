/*
 * Shows navigation routes on a MapViewCore and controls its camera, floor and markers. drawRoutes
 * turns each capped section of a NavigationRoutes into an overlay and places them between a
 * departure overlay and a goal interpolation overlay. It registers every overlay with the engine's
 * route touch checker and with the view's route input. For a selected route it also replaces the
 * filtered markers with markers built by a chain of guidance mappers, and can fit the camera
 * through focusRegion. The focus methods either build a GeoFix from the current camera state or
 * fit computed bounds inside the map content area. The other methods pick FloorChangeCallout or
 * PlatformMarkerCallout markers from markerRepositoryOutput and show or hide their callouts, and
 * RouteFloorFocusAction reads mapView back from this controller.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionSpotMultipleEntranceInfo;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.brasatec.MapViewFacade;
import app.map.marker.MapMarker;
import app.map.marker3.PlatformMarkerCallout;
import app.map.overlay3.RouteTouchChecker;
import app.map4.MapZoomPreset;
import app.map4.MarkerData;
import app.map4.RouteFocusMode;
import app.map4.ZoomLevel;
import app.navigation.model.SearchSection;
import app.result.DimensionRect;
import app.route4.RouteLayer;
import app.route4.RouteLayerGroup;
import app.text.DimensionValue;
import app.util3.AppUtils;
import app.map3.GeoFix;
import app.datetime.DateTimeConverter;
import geo.GeoPosition;
import map.callout.FloorChangeCallout;
import map.state.MarkerReader;
import map.state.MapState;
import map.state.RouteReader;
import mapmarker2.ArrivalMarker;
import mapmarker2.TransferMarker;
import navi.guidance.IsWalkRoute;
import navi.guidance.IsWalkSection;
import navi.guidance.NavigationRoute;
import navi.guidance.NavigationRoutes;
import route.paint.RouteData;
import route.paint.RouteOverlay;
import guidance.ViaSpotMarkerMapper;
import guidance.FloorGuidanceBuilder;
import guidance.GuidanceLabelMapper;
import guidance.GuidePointMapper;
import guidance.GuideResultMapper;
import guidance.LandmarkIconMapper;
import guidance.LastFloorSelector;
import guidance.LocationIndexMapper;
import guidance.MoveSectionFilter;
import guidance.MultiFloorFilter;
import guidance.NextFloorMapper;
import guidance.NonZeroFilter;
import guidance.EndPlatformFilter;
import guidance.NavigationRouteIndexer;
import guidance.RouteMarkerBuilder;
import guidance.RouteResultMapper;
import guidance.RouteSectionFlattener;
import guidance.RouteToPairMapper;
import guidance.SectionInfoMapper;
import guidance.SectionLinkMapper;
import guidance.SectionLookupMapper;
import guidance.SectionPairMapper;
import guidance.SectionSpotFilter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class RouteMapController {
    /**
     * Used to build overlays and markers; it is the only constructor argument that is not
     * null-checked here.
     */
    public final Context context;
    public final MapViewCore mapView;
    /**
     * Supplies the map content rectangle that focusFloor and focusRegion fit their bounds into.
     */
    public final MapState mapRepositoryOutput;
    /**
     * Source of the route overlays that clearRoutes and recenter cancel.
     */
    public final RouteReader mapRouteRepositoryOutput;
    /**
     * Source of the filtered markers that every marker method scans and that drawRoutes replaces.
     */
    public final MarkerReader markerRepositoryOutput;

    public RouteMapController(Context context, MapViewCore mapViewCore, MapState mapState, RouteReader mapRouteRepositoryOutput, MarkerReader markerRepositoryOutput) {
        Intrinsics.checkNotNullParameter(mapViewCore, "mapViewCore");
        Intrinsics.checkNotNullParameter(mapState, "mapRepositoryOutput");
        Intrinsics.checkNotNullParameter(mapRouteRepositoryOutput, "mapRouteRepositoryOutput");
        Intrinsics.checkNotNullParameter(markerRepositoryOutput, "markerRepositoryOutput");
        this.context = context;
        this.mapView = mapViewCore;
        this.mapRepositoryOutput = mapState;
        this.mapRouteRepositoryOutput = mapRouteRepositoryOutput;
        this.markerRepositoryOutput = markerRepositoryOutput;
    }

    /**
     * Draws every section of navigationRoutes as an overlay. z picks selected or unselected
     * styling and also enables marker drawing; num caps the sections drawn; enabledWalkRouteGradient only reaches
     * selected sections without a transport name; fitCamera fits the camera to the drawn routes after the
     * markers are placed.
     */
    public final void drawRoutes(NavigationRoutes navigationRoutes, boolean isSelected, Integer num, boolean enabledWalkRouteGradient, boolean fitCamera) {
        // Holds the route data chosen for the current section; null means that section gets no
        // overlay.
        RouteData unselectedLocationsRouteData;
        Intrinsics.checkNotNullParameter(navigationRoutes, "navigationRoutes");
        Iterable<NavigationRoute> iterable = navigationRoutes.sections;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Keeps only the first num sections, or all of them when num is null, because later ones
        // become null and filterNotNull drops them. For 3 sections and num 2, indexes 0 and 1 pass
        // and index 2 is dropped; num 0 leaves the list empty.
        int index = 0;
        for (Object next : iterable) {
            int nextIndex = index + 1;
            // A negative index means the int counter overflowed past Integer.MAX_VALUE, and that
            // case throws instead of continuing.
            if (index >= 0) {
                NavigationRoute navigationRoute = (NavigationRoute) next;
                arrayList.add((num == null || index < num.intValue()) ? navigationRoute : null);
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        List<NavigationRoute> cappedSections = CollectionsKt.filterNotNull(arrayList);
        ArrayList sectionOverlays = new ArrayList();
        // Each capped section yields at most one overlay, so sectionOverlays can be shorter than
        // cappedSections.
        for (NavigationRoute section : cappedSections) {
            SearchSection searchSection = section.navigationRouteSummary.routeSectionParameter;
            NTNvRouteResult nTNvRouteResult = section.routeResult;
            // The route result pointer, boxed as a Long, is null when the section has no
            // routeResult.
            Number valueOf = nTNvRouteResult != null ? Long.valueOf(nTNvRouteResult.getRouteResultPointer()) : null;
            // Public transport sections are styled by their first transport name whether selected
            // or not. Other sections need the route result pointer, and without it they get no
            // route data and so no overlay.
            if (searchSection instanceof SearchSection.PublicTransportSearchSection) {
                String transportName = ((SearchSection.PublicTransportSearchSection) searchSection).firstTransportName;
                if (isSelected) {
                    unselectedLocationsRouteData = new RouteData.SelectedLocationsRouteData(transportName);
                } else {
                    unselectedLocationsRouteData = new RouteData.UnselectedLocationsRouteData(transportName);
                }
            } else if (isSelected) {
                if (valueOf == null) {
                    unselectedLocationsRouteData = null;
                } else {
                    unselectedLocationsRouteData = new RouteData.SelectedRs6RouteData(valueOf.longValue(), enabledWalkRouteGradient);
                }
            } else if (valueOf != null) {
                unselectedLocationsRouteData = new RouteData.UnselectedRs6RouteData(valueOf.longValue());
            } else {
                unselectedLocationsRouteData = null;
            }
            RouteOverlay routeOverlay = unselectedLocationsRouteData == null ? null : RouteOverlay.Companion.create(this.context, section, unselectedLocationsRouteData, navigationRoutes.ntRouteId);
            if (routeOverlay != null) {
                sectionOverlays.add(routeOverlay);
            }
        }
        // cappedSections must hold at least one section, because first and last below throw
        // NoSuchElementException on an empty list, which is what num 0 produces.
        RouteOverlay.OverlayFactory overlayFactory = RouteOverlay.Companion;
        // The departure interpolation overlay is built from cappedSections, the same list the section
        // overlays came from, so it matches the capped sections.
        List departureOverlays = CollectionsKt.listOf(overlayFactory.create(this.context, CollectionsKt.first(cappedSections), RouteData.DepartureInterpolationRouteData.INSTANCE, navigationRoutes.ntRouteId));
        // The goal overlay carries the multi-entrance info, which may be null, and is built from
        // the last capped section.
        List goalOverlays = CollectionsKt.listOf(overlayFactory.create(this.context, CollectionsKt.last(cappedSections), new RouteData.GoalInterpolationRouteData(navigationRoutes.multiEntrance), navigationRoutes.ntRouteId));
        MapViewCore mapViewCore = this.mapView;
        // The order is departure, then the drawn sections, then goal, and both the layer group and
        // the route input receive them in that order.
        List overlays = CollectionsKt.plus(CollectionsKt.plus(departureOverlays, sectionOverlays), goalOverlays);
        Objects.requireNonNull(mapViewCore);
        // The departure and goal entries are always present here, so this branch runs whenever
        // execution gets this far.
        if (!((ArrayList) overlays).isEmpty()) {
            Iterator it = ((ArrayList) overlays).iterator();
            while (it.hasNext()) {
                RouteOverlay routeOverlay = (RouteOverlay) it.next();
                // The facade is read on every pass, and an unset map property throws
                // UninitializedPropertyAccessException on the first overlay.
                MapViewFacade mapViewFacade = mapViewCore.map;
                if (mapViewFacade == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                RouteLayer routeLayer = routeOverlay.overlay;
                RouteTouchChecker touchChecker = mapViewFacade.mapView.mapState.engine.getRouteTouchChecker();
                RouteLayerGroup routeLayer2 = touchChecker.routeLayer;
                // Locking the layer group makes copying its update listener onto the new layer and
                // adding that layer one step for any other code that locks the same group. A null
                // layer is skipped, but the redraw below still runs.
                synchronized (routeLayer2) {
                    if (routeLayer != null) {
                        routeLayer.updateListener = routeLayer2.updateListener;
                        routeLayer2.routes.add(routeLayer);
                    }
                }
                // Each overlay requests its own redraw and sets routeChanged, so one call can
                // request several redraws.
                touchChecker.requestRedraw();
                touchChecker.routeChanged = true;
            }
            // The whole list, interpolation overlays included, goes to the route input only after
            // every layer is attached.
            mapViewCore.mapRouteInput.addRoutes(overlays);
        }
        // Markers and camera fitting happen only for the selected route; an unselected route only
        // adds overlays.
        if (isSelected) {
            // Read before any new marker exists, so the later removal takes off only the markers
            // shown before this call.
            List<MapMarker> filteredMarkers = this.markerRepositoryOutput.getFilteredMarkers();
            NavigationRoutes.Factory factory = NavigationRoutes.Companion;
            String str = navigationRoutes.ntRouteId;
            RouteSectionSpotMultipleEntranceInfo multiEntranceInfo = navigationRoutes.multiEntrance;
            DateTimeConverter dateTimeConverter = navigationRoutes.tag;
            Objects.requireNonNull(factory);
            Intrinsics.checkNotNullParameter(str, "routeId");
            Intrinsics.checkNotNullParameter(dateTimeConverter, "tag");
            // Markers are built from the capped section list cappedSections, so markers appear only for the
            // sections that were drawn.
            NavigationRoutes cappedRoutes = new NavigationRoutes(new LinkedList(cappedSections), str, multiEntranceInfo, dateTimeConverter);
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // Markers for every route section, via spot, guide point, floor change and landmark
            Iterable markerDataList = SequencesKt.toList(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(
                    SequencesKt.flatMapIterable(SequencesKt.mapIndexedNotNull(CollectionsKt.asSequence(cappedRoutes.sections), new NavigationRouteIndexer(cappedRoutes)), new RouteMarkerBuilder(cappedRoutes)),
                    SequencesKt.mapNotNull(SequencesKt.flatMapIterable(SequencesKt.filterNot(SequencesKt.mapIndexed(CollectionsKt.asSequence(cappedRoutes.sections), SectionPairMapper.INSTANCE), MoveSectionFilter.INSTANCE), RouteSectionFlattener.INSTANCE), ViaSpotMarkerMapper.INSTANCE)),
                    SequencesKt.flatMapIterable(SequencesKt.mapNotNull(SequencesKt.filterNotNull(CollectionsKt.asSequence(cappedRoutes.mapIfMatching(cappedRoutes.getRoutes(), IsWalkRoute.INSTANCE))), RouteToPairMapper.INSTANCE), GuidePointMapper.INSTANCE)),
                    SequencesKt.flatMapIterable(SequencesKt.filter(SequencesKt.mapNotNull(SequencesKt.mapNotNull(SequencesKt.withIndex(CollectionsKt.asSequence(cappedRoutes.getWalkSections())), new SectionLinkMapper(cappedRoutes)), RouteResultMapper.INSTANCE), MultiFloorFilter.INSTANCE), new FloorGuidanceBuilder(cappedRoutes))),
                    SequencesKt.mapIndexedNotNull(SequencesKt.mapNotNull(SequencesKt.mapNotNull(SequencesKt.mapNotNull(SequencesKt.mapIndexed(CollectionsKt.asSequence(cappedRoutes.mapIfMatching(cappedRoutes.getRouteSections(), IsWalkSection.INSTANCE)), new SectionSpotFilter(cappedRoutes)), new SectionLookupMapper(cappedRoutes)), LastFloorSelector.INSTANCE), EndPlatformFilter.INSTANCE), new NextFloorMapper(cappedRoutes))),
                    SequencesKt.mapNotNull(SequencesKt.filter(SequencesKt.mapNotNull(SequencesKt.mapNotNull(SequencesKt.flatMapIterable(SequencesKt.mapNotNull(CollectionsKt.asSequence(cappedRoutes.getWalkSections()), new SectionInfoMapper(cappedRoutes)), GuideResultMapper.INSTANCE), GuidanceLabelMapper.INSTANCE), new LandmarkIconMapper(context)), NonZeroFilter.INSTANCE), LocationIndexMapper.INSTANCE)));
            // Each MarkerData becomes one MapMarker, in the order the combined sequence produces
            // them.
            ArrayList markers = new ArrayList(CollectionsKt.collectionSizeOrDefault(markerDataList, 10));
            Iterator it = markerDataList.iterator();
            while (it.hasNext()) {
                markers.add(MapMarker.Companion.create(this.context, (MarkerData) it.next()));
            }
            // The markers shown before this call are removed first, then the new ones are added.
            this.mapView.removeMarkers(filteredMarkers);
            this.mapView.addMarkers(markers);
            if (fitCamera) {
                RouteSectionSpotMultipleEntranceInfo entranceInfo = navigationRoutes.multiEntrance;
                // Entrance locations of a multi-entrance destination join the fitted bounds, and
                // no transfer marker is highlighted.
                focusRegion(cappedSections, entranceInfo != null ? entranceInfo.getLocations() : null, false);
            }
        }
    }

    /**
     * Takes every route overlay off the map.
     */
    public final void clearRoutes() {
        // Passes a copy of the current route list to cancelRoutes, whereas recenter passes the
        // list returned by getRoutes directly.
        this.mapView.cancelRoutes(new ArrayList<>(this.mapRouteRepositoryOutput.getRoutes()));
    }

    /**
     * Animates the camera to an arrival marker at the arrival-marker zoom preset, keeping
     * rotation, tilt and polar from the current camera. It then expands only the marker whose
     * arrival data equals markerData.
     */
    public final void focusMarker(MarkerData.ArrivalMarkerData arrivalMarkerData) {
        Intrinsics.checkNotNullParameter(arrivalMarkerData, "markerData");
        NTGeoLocation location = arrivalMarkerData.location;
        ZoomLevel zoomLevel = MapZoomPreset.ROUTE_ARRIVAL_MARKER_FOCUS.zoomLevel;
        // 0xc is binary 1100, so neither bit 1 nor bit 2 is set and both nulling branches are
        // skipped; location and zoomLevel keep the values just assigned.
        if ((0xc & 1) != 0) {
            location = null;
        }
        if ((0xc & 2) != 0) {
            zoomLevel = null;
        }
        MapViewCore mapViewCore = this.mapView;
        GeoFix cameraState = mapViewCore.getCameraState();
        // A null location or zoom level falls back to the current camera's location or zoom.
        GeoFix newState = new GeoFix(location == null ? cameraState.location : location, zoomLevel != null ? zoomLevel.scale : cameraState.zoom, cameraState.rotate, cameraState.tilt, cameraState.polar);
        // No completion callback is passed, so the floor stays as it is.
        mapViewCore.showRoute(newState, RouteFocusMode.ROUTE_POINT_FOCUS.toAnimation(), null);
        for (MapMarker mapMarker : this.markerRepositoryOutput.getFilteredMarkers()) {
            // Every filtered marker is updated: only an ArrivalMarker whose arrivalData equals
            // markerData gets wrap content, and all others lose it.
            mapMarker.setWrapContent(mapMarker instanceof ArrivalMarker ? Intrinsics.areEqual(((ArrivalMarker) mapMarker).arrivalData, arrivalMarkerData) : false);
            // Top padding is 50 for markers that use the dragging image and 40 otherwise, whether
            // or not they matched.
            mapMarker.setPaddingTop(mapMarker.calloutLayer.useDraggingImage ? 50 : 40);
        }
    }

    public final void focusIndoorDetail(NTRouteFloorInfo nTRouteFloorInfo, NTGeoLocation nTGeoLocation) {
        Intrinsics.checkNotNullParameter(nTRouteFloorInfo, "routeFloor");
        Intrinsics.checkNotNullParameter(nTGeoLocation, "location");
        ZoomLevel zoomLevel = MapZoomPreset.INDOOR_DETAIL.zoomLevel;
        // As in focusMarker, the 0xc mask has neither bit set, so the given location and the
        // indoor detail zoom are used.
        if ((0xc & 1) != 0) {
            nTGeoLocation = null;
        }
        if ((0xc & 2) != 0) {
            zoomLevel = null;
        }
        MapViewCore mapViewCore = this.mapView;
        // Only location and zoom change; rotation, tilt and polar come from the current camera.
        GeoFix cameraState = mapViewCore.getCameraState();
        GeoFix newState = new GeoFix(nTGeoLocation == null ? cameraState.location : nTGeoLocation, zoomLevel != null ? zoomLevel.scale : cameraState.zoom, cameraState.rotate, cameraState.tilt, cameraState.polar);
        // The floor is not set here. RouteFloorFocusAction is handed to showRoute and sets the
        // floor instead.
        mapViewCore.showRoute(newState, RouteFocusMode.ROUTE_POINT_FOCUS.toAnimation(), new RouteFloorFocusAction(nTRouteFloorInfo, this));
    }

    /**
     * Switches to the route floor at once, then fits the camera to the bounds of list inside the
     * map content area. The padding is the same dimension on all four sides.
     */
    public final void focusFloor(List<? extends NTGeoLocation> list, NTRouteFloorInfo nTRouteFloorInfo) {
        Intrinsics.checkNotNullParameter(nTRouteFloorInfo, "routeFloor");
        NTFloorData floorData = nTRouteFloorInfo.getFloorData();
        // Without floor data the floor stays as it is, but the camera still moves.
        if (floorData != null) {
            this.mapView.setFloor(floorData);
        }
        GeoPosition computeBounds = AppUtils.computeBounds(list);
        // The bounds are fitted inside the map content rectangle from mapRepositoryOutput, not the
        // whole view.
        DimensionRect dimensionRect = this.mapRepositoryOutput.getMapContent();
        DimensionValue.ResourceDimension padding = new DimensionValue.ResourceDimension(R.dimen.map_route_floor_focus_padding);
        DimensionRect paddingRect = new DimensionRect(padding, padding, padding, padding);
        MapViewCore mapViewCore = this.mapView;
        Intrinsics.checkNotNullExpressionValue(computeBounds, "region");
        MapViewCore.moveToArea(mapViewCore, computeBounds, dimensionRect, paddingRect, true, Float.valueOf(21.0f), null, 32);
    }

    /**
     * Fits the camera to every location of the given routes plus extraLocations. A null extraLocations adds nothing.
     * When highlightTransferMarker is true, the transfer marker of the first route's section is highlighted.
     */
    public final void focusRegion(List<NavigationRoute> list, List<? extends NTGeoLocation> extraLocations, boolean highlightTransferMarker) {
        // Locations from every route are gathered in list order, and extraLocations are appended
        // after them.
        ArrayList arrayList = new ArrayList();
        for (NavigationRoute navigationRoute : list) {
            CollectionsKt.addAll(arrayList, navigationRoute.routeLocations);
        }
        List<NTGeoLocation> locations = CollectionsKt.plus(arrayList, extraLocations == null ? CollectionsKt.emptyList() : extraLocations);
        // Bounds can only be computed from a non-empty set of locations. Otherwise the camera does
        // not move and the empty case is reported to Crashlytics.
        if (!((ArrayList) locations).isEmpty()) {
            GeoPosition computeBounds = AppUtils.computeBounds(locations);
            DimensionRect dimensionRect = this.mapRepositoryOutput.getMapContent();
            // Padding uses map_marker_padding, not the floor focus padding that focusFloor uses.
            DimensionValue.ResourceDimension padding = new DimensionValue.ResourceDimension(R.dimen.map_marker_padding);
            DimensionRect paddingRect = new DimensionRect(padding, padding, padding, padding);
            MapViewCore mapViewCore = this.mapView;
            Intrinsics.checkNotNullExpressionValue(computeBounds, "region");
            MapViewCore.moveToArea(mapViewCore, computeBounds, dimensionRect, paddingRect, true, null, null, 48);
            if (highlightTransferMarker) {
                // With highlighting on, list must not be empty, because the locations can come
                // from extraLocations alone and first throws NoSuchElementException on an empty
                // list.
                NavigationRoute firstRoute = CollectionsKt.first(list);
                for (MapMarker mapMarker : this.markerRepositoryOutput.getFilteredMarkers()) {
                    // Only a TransferMarker whose transfer data refers to the first route's
                    // routeSection gets wrap content, and every other filtered marker loses it.
                    // All of them get top padding of 50 or 40, as in focusMarker.
                    mapMarker.setWrapContent(mapMarker instanceof TransferMarker ? Intrinsics.areEqual(((TransferMarker) mapMarker).transferData.routeSection, firstRoute.routeSection) : false);
                    mapMarker.setPaddingTop(mapMarker.calloutLayer.useDraggingImage ? 50 : 40);
                }
                return;
            }
            return;
        }
        // Each section is named through RouteLabelMapper and the names are joined with ", ". A
        // limit of -1 means no truncation, so the "..." marker is never appended.
        FirebaseCrashlytics.getInstance().recordException(new InternalError("Focus region locations is Empty. sectionLog is " + CollectionsKt.joinToString(list, ", ", "", "", -1, "...", RouteLabelMapper.INSTANCE)));
    }

    /**
     * Among floor change callouts only, the one at the given location has its callout hidden and
     * every other one has it shown. A null location matches callouts whose location is null.
     */
    public final void selectMarker(NTGeoLocation nTGeoLocation) {
        Iterable<MapMarker> filteredMarkers = this.markerRepositoryOutput.getFilteredMarkers();
        ArrayList arrayList = new ArrayList();
        for (MapMarker next : filteredMarkers) {
            if (next instanceof FloorChangeCallout) {
                arrayList.add(next);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            FloorChangeCallout floorChangeCallout = (FloorChangeCallout) it.next();
            if (Intrinsics.areEqual(floorChangeCallout.markerData.getLocation(), nTGeoLocation)) {
                floorChangeCallout.hideCallout();
            } else {
                floorChangeCallout.showCallout();
            }
        }
    }

    /**
     * Calls drawRoutes with no section cap. Bit 8 of defaults forces enabledWalkRouteGradient to
     * false and bit 16 forces fitCamera to true. With defaults 24 both are forced; with 0 the
     * passed values are used.
     */
    public static void drawRoutesDefault(RouteMapController routeMapController, NavigationRoutes navigationRoutes, boolean isSelected, boolean enabledWalkRouteGradient, boolean fitCamera, int defaults) {
        routeMapController.drawRoutes(navigationRoutes, isSelected, (Integer) null, (defaults & 8) != 0 ? false : enabledWalkRouteGradient, (defaults & 16) != 0 ? true : fitCamera);
    }

    /**
     * Cancels the routes in the list returned by getRoutes, passing that list as is.
     */
    public final void recenter() {
        this.mapView.cancelRoutes(this.mapRouteRepositoryOutput.getRoutes());
    }

    public final void switchFloorMarker(NTRouteFloorInfo nTRouteFloorInfo, NTGeoLocation nTGeoLocation) {
        Iterable<MapMarker> filteredMarkers = this.markerRepositoryOutput.getFilteredMarkers();
        ArrayList arrayList = new ArrayList();
        for (MapMarker next : filteredMarkers) {
            if (next instanceof FloorChangeCallout) {
                arrayList.add(next);
            }
        }
        Iterator it = arrayList.iterator();
        // matchIndex ends at the position of the first callout whose location equals the argument
        // and whose floor ID equals the route floor's, with two missing floors counting as equal.
        // It ends at -1 when no callout matches.
        int matchIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                matchIndex = -1;
                break;
            }
            FloorChangeCallout floorChangeCallout = (FloorChangeCallout) it.next();
            boolean matches = false;
            if (Intrinsics.areEqual(floorChangeCallout.markerData.getLocation(), nTGeoLocation)) {
                NTFloorData floorData = floorChangeCallout.markerData.getFloorData();
                Integer valueOf = floorData == null ? null : Integer.valueOf(floorData.getFloorID());
                NTFloorData routeFloorData = nTRouteFloorInfo.getFloorData();
                if (Intrinsics.areEqual(valueOf, routeFloorData == null ? null : Integer.valueOf(routeFloorData.getFloorID()))) {
                    matches = true;
                }
            }
            if (matches) {
                break;
            }
            matchIndex++;
        }
        // The matched callout is shown and the one right after it in filtered order is hidden. For
        // callouts A, B, C with a match at B, B is shown and C hidden. With no match,
        // getOrNull(-1) gives null and A, at index 0, is hidden.
        FloorChangeCallout matchedCallout = (FloorChangeCallout) CollectionsKt.getOrNull(arrayList, matchIndex);
        if (matchedCallout != null) {
            matchedCallout.showCallout();
        }
        FloorChangeCallout nextCallout = (FloorChangeCallout) CollectionsKt.getOrNull(arrayList, matchIndex + 1);
        if (nextCallout != null) {
            nextCallout.hideCallout();
        }
    }

    /**
     * Flips the callout visibility of every floor change callout at the given location, so
     * callouts sharing that location each flip on their own.
     */
    public final void toggleMarker(NTGeoLocation nTGeoLocation) {
        Intrinsics.checkNotNullParameter(nTGeoLocation, "markerLocation");
        Iterable<MapMarker> filteredMarkers = this.markerRepositoryOutput.getFilteredMarkers();
        ArrayList arrayList = new ArrayList();
        for (MapMarker next : filteredMarkers) {
            if (next instanceof FloorChangeCallout) {
                arrayList.add(next);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            FloorChangeCallout floorChangeCallout = (FloorChangeCallout) it.next();
            if (Intrinsics.areEqual(floorChangeCallout.markerData.getLocation(), nTGeoLocation)) {
                if (floorChangeCallout.isCalloutVisible()) {
                    floorChangeCallout.hideCallout();
                } else {
                    floorChangeCallout.showCallout();
                }
            }
        }
    }

    /**
     * Flips every platform callout regardless of location: visible ones are hidden and hidden ones
     * are shown.
     */
    public final void resetMarkers() {
        Iterable<MapMarker> filteredMarkers = this.markerRepositoryOutput.getFilteredMarkers();
        ArrayList arrayList = new ArrayList();
        for (MapMarker next : filteredMarkers) {
            if (next instanceof PlatformMarkerCallout) {
                arrayList.add(next);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            PlatformMarkerCallout platformMarkerCallout = (PlatformMarkerCallout) it.next();
            if (platformMarkerCallout.isCalloutVisible()) {
                platformMarkerCallout.hideCallout();
            } else {
                platformMarkerCallout.showCallout();
            }
        }
    }
}
