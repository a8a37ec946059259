/*
 * Maps a guide point to an optional drawable resource id for the guidance list icon. The
 * companion's fromGuidePoint chooses the icon from the highway flag and the first entry of
 * guidePointTypes. Where no type-specific icon applies, it falls back to directionIconRes on
 * nextTravelingDirection. For crosswalk-like types, isUndefinedCode decides whether the point
 * keeps its own icon or shows a direction arrow. The result only wraps a nullable Integer, and
 * equals and hashCode depend on that value alone.
 */
package app.route.contents;

import kotlin.collections.CollectionsKt;

import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.local.sysazo.R;

import guidance3.GuidePointFromInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DraveTiaGuidePointIcon {
    public static final Companion companion = new Companion();
    /**
     * Null means the row gets no icon. It happens for a null guide point and for any direction
     * code that directionIconRes does not map.
     */
    public final Integer iconRes;

    public DraveTiaGuidePointIcon() {
        this.iconRes = null;
    }

    public DraveTiaGuidePointIcon(Integer iconRes) {
        this.iconRes = iconRes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Intrinsics.areEqual is null-safe, so two instances that both have no icon compare equal.
        return (other instanceof DraveTiaGuidePointIcon) && Intrinsics.areEqual(this.iconRes, ((DraveTiaGuidePointIcon) other).iconRes);
    }

    public int hashCode() {
        Integer iconRes = this.iconRes;
        // A missing icon hashes to 0, which keeps hashCode consistent with the null-safe equals
        // above.
        if (iconRes == null) {
            return 0;
        }
        return iconRes.hashCode();
    }

    public String toString() {
        return "DraveTiaGuidePointIcon(iconRes=" + this.iconRes + ')';
    }

    public static final class Companion {

        private Companion() {
        }

        public final DraveTiaGuidePointIcon fromGuidePoint(GuidePointFromInfo guidePoint, boolean isHighway) {
            Integer icon;
            Integer iconRes;
            // A null guide point yields an empty icon rather than an exception, so callers may
            // pass a missing point directly.
            if (guidePoint == null) {
                return new DraveTiaGuidePointIcon(null);
            }
            if (isHighway) {
                // Only the first type is consulted. An empty list gives a null firstType, which
                // fails every comparison below and lands on the direction icon.
                Integer firstType = CollectionsKt.firstOrNull(guidePoint.guidePointTypes);
                if (firstType != null && firstType.intValue() == 3) {
                    iconRes = Integer.valueOf(R.drawable.route_ic_navigation_guide_ic_in);
                } else if (firstType != null && firstType.intValue() == 4) {
                    iconRes = Integer.valueOf(R.drawable.route_ic_navigation_guide_ic_out);
                } else if (firstType != null && firstType.intValue() == 8) {
                    iconRes = Integer.valueOf(R.drawable.route_ic_navigation_guide_jct);
                } else {
                    // Types other than 3, 4 and 8 use the direction arrow. This can still be null
                    // when the direction is outside 0–7 and 255.
                    iconRes = directionIconRes(guidePoint.nextTravelingDirection);
                }
            } else {
                Integer firstType = CollectionsKt.firstOrNull(guidePoint.guidePointTypes);
                if (firstType != null && firstType.intValue() == 34) {
                    int upDown = guidePoint.stairUpDown;
                    // The nested ternary maps stairUpDown 2 to the down icon, 3 to the up icon,
                    // and every other value to the plain stairs icon. For example, stairUpDown 3
                    // selects stairs_up.
                    icon = upDown != 2 ? upDown != 3 ? Integer.valueOf(R.drawable.route_ic_navigation_guide_stairs) : Integer.valueOf(R.drawable.route_ic_navigation_guide_stairs_up) : Integer.valueOf(R.drawable.route_ic_navigation_guide_stairs_down);
                } else if (firstType != null && firstType.intValue() == 35) {
                    int upDown = guidePoint.stairUpDown;
                    icon = upDown != 2 ? upDown != 3 ? Integer.valueOf(R.drawable.route_ic_navigation_guide_escalator) : Integer.valueOf(R.drawable.route_ic_navigation_guide_escalator_up) : Integer.valueOf(R.drawable.route_ic_navigation_guide_escalator_down);
                } else if (firstType != null && firstType.intValue() == 36) {
                    int upDown = guidePoint.stairUpDown;
                    icon = upDown != 2 ? upDown != 3 ? Integer.valueOf(R.drawable.route_ic_navigation_guide_elevator) : Integer.valueOf(R.drawable.route_ic_navigation_guide_elevator_up) : Integer.valueOf(R.drawable.route_ic_navigation_guide_elevator_down);
                } else if (firstType != null && firstType.intValue() == 39) {
                    NTGpInfo.NTSlopeInfo slopeInfo = guidePoint.slopeInfo;
                    // A missing slopeInfo gives a null slopeType, which matches neither group
                    // below and selects the plain slope icon.
                    Integer slopeType = slopeInfo == null ? null : slopeInfo.getSlopeType();
                    // Slope types 1 to 3 share the up icon and 4 to 6 share the down icon. Any
                    // other value, including null, falls to the generic slope icon.
                    if ((slopeType != null && slopeType.intValue() == 1) || ((slopeType != null && slopeType.intValue() == 2) || (slopeType != null && slopeType.intValue() == 3))) {
                        icon = Integer.valueOf(R.drawable.route_ic_navigation_guide_slope_up);
                    } else if ((slopeType != null && slopeType.intValue() == 4) || ((slopeType != null && slopeType.intValue() == 5) || (slopeType != null && slopeType.intValue() == 6))) {
                        icon = Integer.valueOf(R.drawable.route_ic_navigation_guide_slope_down);
                    } else {
                        icon = Integer.valueOf(R.drawable.route_ic_navigation_guide_slope);
                    }
                } else if (firstType != null && firstType.intValue() == 32) {
                    int direction = guidePoint.nextTravelingDirection;
                    // The crossing's own icon is shown only when the direction is 0 or 255. Any
                    // real turn shows an arrow instead, so direction 5 gives turn_right rather
                    // than the crosswalk icon.
                    icon = isUndefinedCode(direction) ? Integer.valueOf(R.drawable.route_ic_navigation_guide_crosswalk) : directionIconRes(direction);
                } else if (firstType != null && firstType.intValue() == 33) {
                    int direction = guidePoint.nextTravelingDirection;
                    icon = isUndefinedCode(direction) ? Integer.valueOf(R.drawable.route_ic_navigation_guide_ped_bridge) : directionIconRes(direction);
                } else if (firstType != null && firstType.intValue() == 37) {
                    int direction = guidePoint.nextTravelingDirection;
                    icon = isUndefinedCode(direction) ? Integer.valueOf(R.drawable.route_ic_navigation_guide_railroad) : directionIconRes(direction);
                } else if (firstType != null && firstType.intValue() == 41) {
                    // The ticket-gate icon depends on isIndoor, not on the direction. An outdoor
                    // point of this type is drawn with its direction arrow.
                    icon = guidePoint.isIndoor ? Integer.valueOf(R.drawable.route_ic_navigation_guide_ticket_gate) : directionIconRes(guidePoint.nextTravelingDirection);
                } else {
                    icon = directionIconRes(guidePoint.nextTravelingDirection);
                }
                // Both branches assign iconRes exactly once before the shared return.
                iconRes = icon;
            }
            return new DraveTiaGuidePointIcon(iconRes);
        }

        /**
         * Returns the arrow for codes 0 to 7 and the unknown icon for 255. Every other code
         * returns null, so direction 8 produces a guide point with no icon.
         */
        public final Integer directionIconRes(int direction) {
            switch (direction) {
                case 0:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_straight);
                case 1:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_uturn);
                case 2:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_turn_left);
                case 3:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_turn_diagonally_forward_left);
                case 4:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_turn_diagonally_backward_left);
                case 5:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_turn_right);
                case 6:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_turn_diagonally_forward_right);
                case 7:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_direction_turn_diagonally_backward_right);
                case 255:
                    return Integer.valueOf(R.drawable.route_ic_navigation_guide_unknown);
                default:
                    return null;
            }
        }

        /**
         * Used only by the crossing-type branches. Code 0 counts as undefined here even though
         * directionIconRes gives it the straight arrow.
         */
        public final boolean isUndefinedCode(int direction) {
            return direction == 0 || direction == 255;
        }
    }
}
