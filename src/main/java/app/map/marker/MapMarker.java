/*
 * Defines the common base for map markers and the factory that turns each kind of marker data into
 * its concrete marker. MapMarkerFactory.create checks the data's runtime type and builds the
 * matching subclass. Indoor-route data is split further into floor-change callouts, whose margin
 * and icons the factory sets after construction. The base constructor copies location and floor
 * from the data, sets a top margin of 3 and picks the top padding from a table indexed by the
 * data's marker type. Every marker built here starts from those values unless a subclass or the
 * factory changes them afterwards.
 */
package app.map.marker;

import android.content.Context;


import app.map.marker2.SizedMapMarker;
import app.map.marker3.PlatformMarkerCallout;
import app.map4.MarkerData;
import app.mapmarker.GuidePointMarker;
import app.overlay2.DraggableMarker;

import com.sysazo.components.common.location.NTFloorData;

import kotlin.NoWhenBranchMatchedException;


import map.callout.DoorwayChangeFloorCallout;
import map.callout.FloorChangeCallout;
import map.marker.SpotEntranceMarker;

import mapmarker.RouteMoveMarkerStyle;
import mapmarker2.ArrivalMarker;
import mapmarker2.TransferMarker;
import mapmarker2.ViaMarker;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class MapMarker extends DraggableMarker {
    /**
     * Shared factory instance through which create is reached; it holds no state.
     */
    public static final MapMarkerFactory Companion = new MapMarkerFactory();

    public static final class MapMarkerFactory {
        /**
         * Returns a new marker for the data's runtime type, casting the data for each branch and
         * passing it on. Data of any type not listed here ends in NoWhenBranchMatchedException, so
         * a new MarkerData subtype needs its own branch.
         */
        public final MapMarker create(Context context, MarkerData markerData) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(markerData, "markerData");
            if (markerData instanceof MarkerData.UserPointMarkerData) {
                return new UserPointMarker(context, (MarkerData.UserPointMarkerData) markerData);
            } else if (markerData instanceof MarkerData.MyMoveRecordMarkerData) {
                return new RouteMoveMarkerStyle(context, (MarkerData.MyMoveRecordMarkerData) markerData);
            } else if (markerData instanceof MarkerData.PoiMarkerData) {
                return new PoiMarker(context, (MarkerData.PoiMarkerData) markerData);
            } else if (markerData instanceof MarkerData.ViaMarkerData) {
                return new ViaMarker(context, (MarkerData.ViaMarkerData) markerData);
            } else if (markerData instanceof MarkerData.ArrivalMarkerData) {
                return new ArrivalMarker(context, (MarkerData.ArrivalMarkerData) markerData);
            } else if (markerData instanceof MarkerData.RouteSectionTransferMarkerData) {
                return new TransferMarker(context, (MarkerData.RouteSectionTransferMarkerData) markerData);
            } else if (markerData instanceof MarkerData.GuidePointMarkerData) {
                return new GuidePointMarker(context, markerData);
            }
            // Indoor-route data is split by subtype into floor-change callouts. For example,
            // ElevatorMarkerData yields an ElevatorCallout and EndingPointOfIndoorRouteMarkerData
            // yields a PlatformCallout.
            boolean isFloorChange = markerData instanceof MarkerData.IndoorRouteMarkerData;
            if (isFloorChange) {
                Objects.requireNonNull(FloorChangeCallout.Companion);
                if (!isFloorChange) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                MarkerData.IndoorRouteMarkerData floorChangeMarkerData = (MarkerData.IndoorRouteMarkerData) markerData;
                FloorChangeCallout gateWayCallout;
                if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.ElevatorMarkerData) {
                    gateWayCallout = new FloorChangeCallout.ElevatorCallout(context, floorChangeMarkerData);
                } else if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.EscalatorMarkerData) {
                    gateWayCallout = new FloorChangeCallout.EscalatorCallout(context, floorChangeMarkerData);
                } else if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.GatewayMarkerData) {
                    gateWayCallout = new FloorChangeCallout.GatewayCallout(context, floorChangeMarkerData);
                } else if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.StairsMarkerData) {
                    gateWayCallout = new FloorChangeCallout.StairCallout(context, floorChangeMarkerData);
                } else if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.SlopeMarkerData) {
                    gateWayCallout = new FloorChangeCallout.SlopeCallout(context, floorChangeMarkerData);
                } else if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.ChangedFloorMarkerData) {
                    gateWayCallout = new FloorChangeCallout.BackFloorCallout(context, floorChangeMarkerData);
                } else if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.StartingPointOfIndoorRouteMarkerData) {
                    gateWayCallout = new FloorChangeCallout.PlatformRelayPointCallout(context, floorChangeMarkerData);
                } else {
                    // An indoor-route subtype not named above throws NoWhenBranchMatchedException
                    // instead of falling back to a default callout.
                    if (!(floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.EndingPointOfIndoorRouteMarkerData)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    gateWayCallout = new FloorChangeCallout.PlatformCallout(context, floorChangeMarkerData);
                }
                // The callout's constructor runs the MapMarker constructor, which sets the top
                // margin to 3. This call comes after construction, so it replaces that value with
                // 2 for floor-change callouts only.
                gateWayCallout.setMarginTop(2);
                // Icons come from the callout's own primary and secondary getters, with -1 passed
                // for the third and fourth slots.
                gateWayCallout.setIconResIds(gateWayCallout.getPrimaryIconRes(), gateWayCallout.getSecondaryIconRes(), -1, -1);
                return gateWayCallout;
            } else if (markerData instanceof MarkerData.PlatformMarkerData) {
                return new PlatformMarkerCallout(context, markerData);
            } else if (markerData instanceof MarkerData.LandmarkMarkerData) {
                return new SizedMapMarker(context, markerData);
            } else if (markerData instanceof MarkerData.DoorwayMarkerData) {
                return new DoorwayChangeFloorCallout(context, markerData);
            } else if (markerData instanceof MarkerData.SpotEntranceMarkerData) {
                return new SpotEntranceMarker(context, (MarkerData.SpotEntranceMarkerData) markerData);
            } else if (markerData instanceof MarkerData.CenterLocationMarkerData) {
                return new CenterLocationMarker(context, (MarkerData.CenterLocationMarkerData) markerData);
            } else if (markerData instanceof MarkerData.SydaTraMarkerData) {
                return new SydaTraMarker(context, (MarkerData.SydaTraMarkerData) markerData);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    public MapMarker(Context context, MarkerData mapMarkerData) {
        // The base view is given the application context, not the caller's. A null context
        // therefore fails inside getApplicationContext before the null check below can report it.
        super(context.getApplicationContext());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mapMarkerData, "mapMarkerData");
        setLocation2(mapMarkerData.getLocation());
        NTFloorData floorData = mapMarkerData.getFloorData();
        // Floor data is written under the marker's monitor, the same lock that SydaTraMarker holds
        // while it removes callouts.
        synchronized (this) {
            this.floorData = floorData;
        }
        setMarginTop(3);
        // Marker types are 1-based: type 1 reads the first entry (40) and type 4 reads the fourth
        // (100). A type below 1 or above 13 raises ArrayIndexOutOfBoundsException.
        // CenterLocationMarker repeats this same table.
        setPaddingTop(new int[]{40, 50, 20, 100, 30, 30, 30, 20, 20, 10, 0, 20, 20}[mapMarkerData.getMarkerType() - 1]);
    }
}
