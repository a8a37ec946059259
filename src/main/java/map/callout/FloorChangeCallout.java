/*
 * Builds route markers for points where an indoor route changes floor or passes between indoor and
 * outdoor. The abstract base constructor picks the callout: a doorway callout when the marker data
 * names a previous or next gateway, otherwise a name callout holding the subclass's guide text,
 * otherwise no callout view. Every marker gets the 15 to 21 zoom range. Each nested subclass
 * accepts one marker data type, derives its primary and secondary icons from floorDirection minus
 * one, and supplies its own guide text. The base constructor calls getGuideText before a subclass
 * constructor body runs, so guide text reads only the context and markerData.
 */
package map.callout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.map4.MarkerData;
import binding.BaseMapCalloutDoorwayBinding;
import binding.BaseMapCalloutNameBinding;
import app.map.marker.MapMarker;
import app.map3.FloatPair;
import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import com.sysazo.local.sysazo.R;
import kotlin.NoWhenBranchMatchedException;

/**
 * The two icon getters are only declared here; the base constructor reads neither of them.
 */
public abstract class FloorChangeCallout extends MapMarker {
    public static final Companion Companion = new Companion();
    /**
     * Assigned first in the constructor, before getGuideText is called, so each subclass's guide
     * text can read floorDirection and the destination floor from it.
     */
    public final MarkerData.IndoorRouteMarkerData markerData;

    /**
     * Called once from the base constructor, only when neither gateway value is present. A null or
     * empty result leaves the marker without a callout view. It runs before the subclass's own
     * fields are assigned.
     */
    public abstract String getGuideText(Context context);

    public abstract int getPrimaryIconRes();

    public abstract int getSecondaryIconRes();

    public FloorChangeCallout(Context context, MarkerData.IndoorRouteMarkerData floorChangeMarkerData) {
        super(context, floorChangeMarkerData);
        this.markerData = floorChangeMarkerData;
        // A doorway callout is shown when a gateway is known; otherwise the guide text, if any.
        String prevGatewayAndWalkDirection = floorChangeMarkerData.getPrevGatewayAndWalkDirection();
        // Null and empty both count as absent; for example, an empty previous value with a
        // non-empty next value still yields true through the next check.
        boolean hasGateway = !(prevGatewayAndWalkDirection == null || prevGatewayAndWalkDirection.length() == 0);
        if (!hasGateway) {
            String nextGateway = floorChangeMarkerData.getNextGateway();
            hasGateway = !(nextGateway == null || nextGateway.length() == 0);
        }
        if (hasGateway) {
            setAnimated(true);
            synchronized (this) {
            }
            setDefaultVisible(true);
            BaseMapCalloutDoorwayBinding binding = BaseMapCalloutDoorwayBinding.inflate(LayoutInflater.from(context));
            String prevGateway = floorChangeMarkerData.getPrevGatewayAndWalkDirection();
            // Only a null previous value falls back to the next gateway, so an empty previous
            // string is put into the view as the name.
            binding.doorwayName.setText(prevGateway == null ? floorChangeMarkerData.getNextGateway() : prevGateway);
            View mapCalloutDoorwayChangeFloorButton = binding.changeFloorButton;
            // The change-floor button appears only when a
            // next gateway exists.
            mapCalloutDoorwayChangeFloorButton.setVisibility(floorChangeMarkerData.getNextGateway() == null ? View.GONE : View.VISIBLE);
            setCalloutView(binding.getRoot());
            // The doorway callout starts hidden; the name callout branch below does not call
            // hideCallout.
            hideCallout();
        } else {
            // Reached when both gateway values are null or empty. When the guide text is also null
            // or empty, no callout view, animation or default visibility is set, and only the zoom
            // range below applies.
            String guideText = getGuideText(context);
            if (!(guideText == null || guideText.length() == 0)) {
                setAnimated(true);
                // The disclosure icon is hidden only for the relay-point subclass and shown for
                // every other subclass that yields guide text.
                boolean isRelayPoint = this instanceof PlatformRelayPointCallout;
                synchronized (this) {
                }
                setDefaultVisible(true);
                BaseMapCalloutNameBinding nameBinding = BaseMapCalloutNameBinding.inflate(LayoutInflater.from(context));
                nameBinding.nameText.setText(guideText);
                View disclosureIcon = nameBinding.disclosureIcon;
                disclosureIcon.setVisibility(isRelayPoint ? View.GONE : View.VISIBLE);
                setCalloutView(nameBinding.getRoot());
            }
        }
        // Runs on every branch, including the one that sets no callout view.
        setZoomRange(new FloatPair(15.0f, 21.0f));
    }

    public static final class Companion {
    }

    /**
     * Requires EndingPointOfIndoorRouteMarkerData and uses the relay-point drawable for both
     * icons. With no guide text, it shows a doorway callout when a gateway is named and otherwise
     * no callout view.
     */
    public static final class PlatformCallout extends FloorChangeCallout {
        public final int primaryIconRes;
        public final int secondaryIconRes;

        @Override // map.callout.FloorChangeCallout
        public String getGuideText(Context context) {
            // Returning null makes the base constructor skip the name callout.
            return null;
        }

        @Override // map.callout.FloorChangeCallout
        public int getPrimaryIconRes() {
            return this.primaryIconRes;
        }

        @Override // map.callout.FloorChangeCallout
        public int getSecondaryIconRes() {
            return this.secondaryIconRes;
        }

        public PlatformCallout(Context context, MarkerData.IndoorRouteMarkerData floorChangeMarkerData) {
            super(context, floorChangeMarkerData);
            boolean isExpectedType = false;
            // The type check runs after the super constructor, so data of the wrong type has
            // already built its callout view by the time the exception is thrown.
            if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.EndingPointOfIndoorRouteMarkerData) {
                isExpectedType = true;
            }
            if (isExpectedType) {
                this.primaryIconRes = R.drawable.map_marker_platform_relay_point;
                this.secondaryIconRes = R.drawable.map_marker_platform_relay_point;
                return;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    /**
     * Requires StartingPointOfIndoorRouteMarkerData; both icons are the relay-point drawable. Its
     * fixed guide text means the base builds a name callout, with the disclosure icon hidden,
     * whenever no gateway is named.
     */
    public static final class PlatformRelayPointCallout extends FloorChangeCallout {
        public final int primaryIconRes;
        public final int secondaryIconRes;

        @Override // map.callout.FloorChangeCallout
        public int getPrimaryIconRes() {
            return this.primaryIconRes;
        }

        @Override // map.callout.FloorChangeCallout
        public int getSecondaryIconRes() {
            return this.secondaryIconRes;
        }

        public PlatformRelayPointCallout(Context context, MarkerData.IndoorRouteMarkerData floorChangeMarkerData) {
            super(context, floorChangeMarkerData);
            boolean isExpectedType = false;
            if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.StartingPointOfIndoorRouteMarkerData) {
                isExpectedType = true;
            }
            if (isExpectedType) {
                this.primaryIconRes = R.drawable.map_marker_platform_relay_point;
                this.secondaryIconRes = R.drawable.map_marker_platform_relay_point;
                return;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        @Override // map.callout.FloorChangeCallout
        public String getGuideText(Context context) {
            // Same text for every floorDirection, so this callout does not depend on the marker's
            // direction.
            String string = context.getString(R.string.guide_point_move_start);
            return string;
        }
    }

    /**
     * Requires ChangedFloorMarkerData and uses the relay-point drawable for both icons; only the
     * guide text depends on floorDirection.
     */
    public static final class BackFloorCallout extends FloorChangeCallout {
        public final int primaryIconRes;
        public final int secondaryIconRes;

        @Override // map.callout.FloorChangeCallout
        public int getPrimaryIconRes() {
            return this.primaryIconRes;
        }

        @Override // map.callout.FloorChangeCallout
        public int getSecondaryIconRes() {
            return this.secondaryIconRes;
        }

        public BackFloorCallout(Context context, MarkerData.IndoorRouteMarkerData floorChangeMarkerData) {
            super(context, floorChangeMarkerData);
            boolean isExpectedType = false;
            if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.ChangedFloorMarkerData) {
                isExpectedType = true;
            }
            if (isExpectedType) {
                this.primaryIconRes = R.drawable.map_marker_platform_relay_point;
                this.secondaryIconRes = R.drawable.map_marker_platform_relay_point;
                return;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        @Override // map.callout.FloorChangeCallout
        public String getGuideText(Context context) {
            // Maps floorDirection minus one: 2 gives the back-indoor text, 3 the back-outdoor
            // text, 4 null, and any other value the back-floor text. Example: floorDirection 3
            // gives index 2 and the back-indoor string; floorDirection 1 gives index 0 and the
            // back-floor string. Unlike the switch-based subclasses, unknown values here never
            // throw.
            int index = (this.markerData.floorDirection - 1);
            if (index != 2) {
                if (index != 3) {
                    return index != 4 ? context.getString(R.string.guide_point_move_back_floor) : null;
                }
                return context.getString(R.string.guide_point_move_back_outdoor);
            }
            return context.getString(R.string.guide_point_move_back_indoor);
        }
    }

    /**
     * Requires ElevatorMarkerData; both the icons and the guide text come from floorDirection.
     */
    public static final class ElevatorCallout extends FloorChangeCallout {
        public final int primaryIconRes;
        public final int secondaryIconRes;

        @Override // map.callout.FloorChangeCallout
        public int getPrimaryIconRes() {
            return this.primaryIconRes;
        }

        @Override // map.callout.FloorChangeCallout
        public int getSecondaryIconRes() {
            return this.secondaryIconRes;
        }

        public ElevatorCallout(Context context, MarkerData.IndoorRouteMarkerData floorChangeMarkerData) {
            super(context, floorChangeMarkerData);
            boolean isExpectedType = false;
            if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.ElevatorMarkerData) {
                isExpectedType = true;
            }
            if (isExpectedType) {
                int index = (floorChangeMarkerData.floorDirection - 1);
                int iconRes = R.drawable.map_marker_floor_elevator;
                // Index 0 gives the up drawable, 1 the down drawable, and anything else the plain
                // elevator drawable. The secondary icon below repeats the same mapping, so both
                // fields always hold the same value.
                this.primaryIconRes = index != 0 ? index != 1 ? R.drawable.map_marker_floor_elevator : R.drawable.map_marker_floor_elevator_down : R.drawable.map_marker_floor_elevator_up;
                int index2 = (floorChangeMarkerData.floorDirection - 1);
                if (index2 != 0) {
                    if (index2 == 1) {
                        iconRes = R.drawable.map_marker_floor_elevator_down;
                    }
                } else {
                    iconRes = R.drawable.map_marker_floor_elevator_up;
                }
                this.secondaryIconRes = iconRes;
                return;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        @Override // map.callout.FloorChangeCallout
        public String getGuideText(Context context) {
            int index = (this.markerData.floorDirection - 1);
            // Index 3 gives the into-outdoor text and 4 gives null. Every other index, including 0
            // and 1, formats the next-floor text with the destination floor name. Example:
            // floorDirection 2 gives index 1 and the next-floor string filled with that name.
            if (index == 3) {
                return context.getString(R.string.guide_point_move_into_outdoor);
            }
            if (index != 4) {
                Object[] formatArgs = new Object[1];
                NTRouteFloorInfo destinationRouteFloorInfo = this.markerData.getDestinationRouteFloorInfo();
                NTFloorData floorData;
                // The format argument becomes null when the destination floor info or its floor
                // data is missing.
                formatArgs[0] = (destinationRouteFloorInfo == null || (floorData = destinationRouteFloorInfo.getFloorData()) == null) ? null : floorData.getFloorName();
                return context.getString(R.string.guide_point_move_next_floor, formatArgs);
            }
            return null;
        }
    }

    /**
     * Requires EscalatorMarkerData; its icons follow the elevator's pattern of up, down, otherwise
     * plain, using escalator drawables.
     */
    public static final class EscalatorCallout extends FloorChangeCallout {
        public final int primaryIconRes;
        public final int secondaryIconRes;

        @Override // map.callout.FloorChangeCallout
        public int getPrimaryIconRes() {
            return this.primaryIconRes;
        }

        @Override // map.callout.FloorChangeCallout
        public int getSecondaryIconRes() {
            return this.secondaryIconRes;
        }

        public EscalatorCallout(Context context, MarkerData.IndoorRouteMarkerData floorChangeMarkerData) {
            super(context, floorChangeMarkerData);
            boolean isExpectedType = false;
            if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.EscalatorMarkerData) {
                isExpectedType = true;
            }
            if (isExpectedType) {
                int index = (floorChangeMarkerData.floorDirection - 1);
                int iconRes = R.drawable.map_marker_floor_escalator;
                this.primaryIconRes = index != 0 ? index != 1 ? R.drawable.map_marker_floor_escalator : R.drawable.map_marker_floor_escalator_down : R.drawable.map_marker_floor_escalator_up;
                int index2 = (floorChangeMarkerData.floorDirection - 1);
                if (index2 != 0) {
                    if (index2 == 1) {
                        iconRes = R.drawable.map_marker_floor_escalator_down;
                    }
                } else {
                    iconRes = R.drawable.map_marker_floor_escalator_up;
                }
                this.secondaryIconRes = iconRes;
                return;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        @Override // map.callout.FloorChangeCallout
        public String getGuideText(Context context) {
            // Indexes 0 to 3 choose the up, down, into-indoor and into-outdoor texts, 4 gives
            // null, and any other value throws NoWhenBranchMatchedException. The base constructor
            // calls this when no gateway is named, so in that case floorDirection 0 (index -1)
            // makes construction fail.
            switch ((this.markerData.floorDirection - 1)) {
                case 0:
                    return context.getString(R.string.guide_point_move_up_stairs);
                case 1:
                    return context.getString(R.string.guide_point_move_down_stairs);
                case 2:
                    return context.getString(R.string.guide_point_move_into_indoor);
                case 3:
                    return context.getString(R.string.guide_point_move_into_outdoor);
                case 4:
                    return null;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Requires GatewayMarkerData; unlike the other subclasses, its icons also cover entering and
     * leaving indoors.
     */
    public static final class GatewayCallout extends FloorChangeCallout {
        public final int primaryIconRes;
        public final int secondaryIconRes;

        @Override // map.callout.FloorChangeCallout
        public int getPrimaryIconRes() {
            return this.primaryIconRes;
        }

        @Override // map.callout.FloorChangeCallout
        public int getSecondaryIconRes() {
            return this.secondaryIconRes;
        }

        public GatewayCallout(Context context, MarkerData.IndoorRouteMarkerData floorChangeMarkerData) {
            super(context, floorChangeMarkerData);
            boolean isExpectedType = false;
            if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.GatewayMarkerData) {
                isExpectedType = true;
            }
            if (isExpectedType) {
                int index = (floorChangeMarkerData.floorDirection - 1);
                int iconRes = R.drawable.map_marker_floor_stair;
                // Index 0 gives stair up, 1 stair down, 2 gateway in, 3 gateway out, and 4 keeps
                // the plain stair drawable. Any other index throws NoWhenBranchMatchedException
                // here, before the secondary icon is computed. Example: floorDirection 4 gives
                // index 3 and the gateway-out drawable.
                if (index != 0) {
                    if (index == 1) {
                        iconRes = R.drawable.map_marker_floor_stair_down;
                    } else if (index == 2) {
                        iconRes = R.drawable.map_marker_floor_gateway_in;
                    } else if (index != 3) {
                        if (index != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        iconRes = R.drawable.map_marker_floor_gateway_out;
                    }
                } else {
                    iconRes = R.drawable.map_marker_floor_stair_up;
                }
                this.primaryIconRes = iconRes;
                int index2 = (floorChangeMarkerData.floorDirection - 1);
                // Same mapping as the primary icon, with the plain stair as fallback. Unknown
                // indexes have already thrown above, so the fallback is reached only for index 4,
                // and both icons are always equal.
                this.secondaryIconRes = index2 != 0 ? index2 != 1 ? index2 != 2 ? index2 != 3 ? R.drawable.map_marker_floor_stair : R.drawable.map_marker_floor_gateway_out : R.drawable.map_marker_floor_gateway_in : R.drawable.map_marker_floor_stair_down : R.drawable.map_marker_floor_stair_up;
                return;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        @Override // map.callout.FloorChangeCallout
        public String getGuideText(Context context) {
            // Same five-way mapping and exception as the escalator guide text.
            switch ((this.markerData.floorDirection - 1)) {
                case 0:
                    return context.getString(R.string.guide_point_move_up_stairs);
                case 1:
                    return context.getString(R.string.guide_point_move_down_stairs);
                case 2:
                    return context.getString(R.string.guide_point_move_into_indoor);
                case 3:
                    return context.getString(R.string.guide_point_move_into_outdoor);
                case 4:
                    return null;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Requires SlopeMarkerData; both icons are slope up for index 0, slope down for 1, and the
     * plain slope drawable otherwise.
     */
    public static final class SlopeCallout extends FloorChangeCallout {
        public final int primaryIconRes;
        public final int secondaryIconRes;

        @Override // map.callout.FloorChangeCallout
        public int getPrimaryIconRes() {
            return this.primaryIconRes;
        }

        @Override // map.callout.FloorChangeCallout
        public int getSecondaryIconRes() {
            return this.secondaryIconRes;
        }

        public SlopeCallout(Context context, MarkerData.IndoorRouteMarkerData floorChangeMarkerData) {
            super(context, floorChangeMarkerData);
            boolean isExpectedType = false;
            if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.SlopeMarkerData) {
                isExpectedType = true;
            }
            if (isExpectedType) {
                int index = (floorChangeMarkerData.floorDirection - 1);
                int iconRes = R.drawable.map_marker_floor_slope;
                this.primaryIconRes = index != 0 ? index != 1 ? R.drawable.map_marker_floor_slope : R.drawable.map_marker_floor_slope_down : R.drawable.map_marker_floor_slope_up;
                int index2 = (floorChangeMarkerData.floorDirection - 1);
                if (index2 != 0) {
                    if (index2 == 1) {
                        iconRes = R.drawable.map_marker_floor_slope_down;
                    }
                } else {
                    iconRes = R.drawable.map_marker_floor_slope_up;
                }
                this.secondaryIconRes = iconRes;
                return;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        @Override // map.callout.FloorChangeCallout
        public String getGuideText(Context context) {
            // Identical to the escalator and gateway guide texts: stairs wording for up and down,
            // and an exception for indexes outside 0 to 4.
            switch ((this.markerData.floorDirection - 1)) {
                case 0:
                    return context.getString(R.string.guide_point_move_up_stairs);
                case 1:
                    return context.getString(R.string.guide_point_move_down_stairs);
                case 2:
                    return context.getString(R.string.guide_point_move_into_indoor);
                case 3:
                    return context.getString(R.string.guide_point_move_into_outdoor);
                case 4:
                    return null;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Requires StairsMarkerData; both icons are stair up for index 0, stair down for 1, and the
     * plain stair drawable otherwise. It has neither the gateway drawables nor the exception of
     * the gateway icons.
     */
    public static final class StairCallout extends FloorChangeCallout {
        public final int primaryIconRes;
        public final int secondaryIconRes;

        @Override // map.callout.FloorChangeCallout
        public int getPrimaryIconRes() {
            return this.primaryIconRes;
        }

        @Override // map.callout.FloorChangeCallout
        public int getSecondaryIconRes() {
            return this.secondaryIconRes;
        }

        public StairCallout(Context context, MarkerData.IndoorRouteMarkerData floorChangeMarkerData) {
            super(context, floorChangeMarkerData);
            boolean isExpectedType = false;
            if (floorChangeMarkerData instanceof MarkerData.IndoorRouteMarkerData.StairsMarkerData) {
                isExpectedType = true;
            }
            if (isExpectedType) {
                int index = (floorChangeMarkerData.floorDirection - 1);
                int iconRes = R.drawable.map_marker_floor_stair;
                this.primaryIconRes = index != 0 ? index != 1 ? R.drawable.map_marker_floor_stair : R.drawable.map_marker_floor_stair_down : R.drawable.map_marker_floor_stair_up;
                int index2 = (floorChangeMarkerData.floorDirection - 1);
                if (index2 != 0) {
                    if (index2 == 1) {
                        iconRes = R.drawable.map_marker_floor_stair_down;
                    }
                } else {
                    iconRes = R.drawable.map_marker_floor_stair_up;
                }
                this.secondaryIconRes = iconRes;
                return;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        @Override // map.callout.FloorChangeCallout
        public String getGuideText(Context context) {
            // Same mapping as the other stair-style guide texts. As with them, this runs from the
            // base constructor, so an out-of-range floorDirection fails construction only when no
            // gateway is named.
            switch ((this.markerData.floorDirection - 1)) {
                case 0:
                    return context.getString(R.string.guide_point_move_up_stairs);
                case 1:
                    return context.getString(R.string.guide_point_move_down_stairs);
                case 2:
                    return context.getString(R.string.guide_point_move_into_indoor);
                case 3:
                    return context.getString(R.string.guide_point_move_into_outdoor);
                case 4:
                    return null;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
