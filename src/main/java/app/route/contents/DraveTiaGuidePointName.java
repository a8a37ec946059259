/*
 * Builds the UiText label shown for a guide point, following the same first-type dispatch as the
 * icon class. On highways the label is always the raw intersection name, with a fixed literal when
 * the name is empty. Off highways, fixed resource strings cover the stairs, escalator, elevator,
 * slope and crossing types. Other types use the indoor intersection name or directionName, and a
 * literal placeholder takes over whenever the result would be null. Equality and hashing depend
 * only on the wrapped name.
 */
package app.route.contents;

import app.text.UiText;

import kotlin.collections.CollectionsKt;

import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.local.sysazo.R;

import guidance3.GuidePointFromInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


/**
 * Immutable holder for one nullable label, created through the companion's fromGuidePoint.
 */
public final class DraveTiaGuidePointName {
    public static final Companion companion = new Companion();
    /**
     * Null only for a null guide point. Every non-null point ends up with a non-null label through
     * one of the fallbacks.
     */
    public final UiText name;

    public DraveTiaGuidePointName() {
        // Delegates to the synthetic three-argument constructor, which always stores a null name.
        this(null, 1, null);
    }

    public DraveTiaGuidePointName(UiText uiText) {
        this.name = uiText;
    }

    public DraveTiaGuidePointName(UiText uiText, int mask, DefaultConstructorMarker marker) {
        // Ignores all three arguments and always builds an instance with no name, whatever uiText
        // holds.
        this((UiText) null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The comparison goes through UiText.equals, so two resource labels match only when UiText
        // treats them as equal.
        return (other instanceof DraveTiaGuidePointName) && Intrinsics.areEqual(this.name, ((DraveTiaGuidePointName) other).name);
    }

    public int hashCode() {
        UiText uiText = this.name;
        if (uiText == null) {
            return 0;
        }
        return uiText.hashCode();
    }

    public String toString() {
        return "DraveTiaGuidePointName(name=" + this.name + ')';
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Mirrors DraveTiaGuidePointIcon.fromGuidePoint and is keyed on the first
         * guidePointTypes entry; a null guide point gives a null name. Type 41 has no label of its
         * own here and goes through the generic branch.
         */
        public final DraveTiaGuidePointName fromGuidePoint(GuidePointFromInfo guidePoint, boolean isHighway) {
            UiText pointName;
            if (guidePoint == null) {
                // Unlike the non-highway path below, this early return skips the placeholder
                // fallback, so the name stays null.
                return new DraveTiaGuidePointName(null, 1, null);
            }
            if (isHighway) {
                UiText.Companion uiTextFactory = UiText.Companion;
                String intersectionName = guidePoint.intersectionName.name;
                // An empty name becomes the same literal that the indoor branch later treats as a
                // placeholder.
                if (intersectionName.length() == 0) {
                    intersectionName = "交差点";
                }
                // Highway labels are always raw text and never a string resource, regardless of
                // guidePointTypes.
                pointName = uiTextFactory.raw(intersectionName);
            } else {
                Integer firstType = CollectionsKt.firstOrNull(guidePoint.guidePointTypes);
                if (firstType != null && firstType.intValue() == 34) {
                    int upDown = guidePoint.stairUpDown;
                    // Uses the same stairUpDown mapping as the icon: 2 is down, 3 is up, and any
                    // other value gives the plain stairs string.
                    pointName = new UiText.Resource(upDown != 2 ? upDown != 3 ? R.string.route_navi_direction_stairs : R.string.route_navi_direction_stairs_up : R.string.route_navi_direction_stairs_down);
                } else if (firstType != null && firstType.intValue() == 35) {
                    int upDown = guidePoint.stairUpDown;
                    pointName = new UiText.Resource(upDown != 2 ? upDown != 3 ? R.string.route_navi_direction_escalator : R.string.route_navi_direction_escalator_up : R.string.route_navi_direction_escalator_down);
                } else if (firstType != null && firstType.intValue() == 36) {
                    int upDown = guidePoint.stairUpDown;
                    pointName = new UiText.Resource(upDown != 2 ? upDown != 3 ? R.string.route_navi_direction_elevator : R.string.route_navi_direction_elevator_up : R.string.route_navi_direction_elevator_down);
                } else if (firstType != null && firstType.intValue() == 39) {
                    NTGpInfo.NTSlopeInfo slopeInfo = guidePoint.slopeInfo;
                    // A missing slopeInfo yields null and selects the plain slope string, the same
                    // as the icon side.
                    Integer slopeType = slopeInfo == null ? null : slopeInfo.getSlopeType();
                    if ((slopeType != null && slopeType.intValue() == 1) || ((slopeType != null && slopeType.intValue() == 2) || (slopeType != null && slopeType.intValue() == 3))) {
                        pointName = new UiText.Resource(R.string.route_navi_direction_slope_up);
                    } else if ((slopeType != null && slopeType.intValue() == 4) || ((slopeType != null && slopeType.intValue() == 5) || (slopeType != null && slopeType.intValue() == 6))) {
                        pointName = new UiText.Resource(R.string.route_navi_direction_slope_down);
                    } else {
                        pointName = new UiText.Resource(R.string.route_navi_direction_slope);
                    }
                } else if (firstType != null && firstType.intValue() == 32) {
                    // The crossing labels ignore the direction, while the matching icons switch to
                    // an arrow when the direction is defined. A crosswalk turning right therefore
                    // shows a right-turn icon with the crosswalk label.
                    pointName = new UiText.Resource(R.string.route_navi_direction_crosswalk);
                } else if (firstType != null && firstType.intValue() == 33) {
                    pointName = new UiText.Resource(R.string.route_navi_direction_ped_bridge);
                } else if (firstType != null && firstType.intValue() == 37) {
                    pointName = new UiText.Resource(R.string.route_navi_direction_railroad);
                } else {
                    if (guidePoint.isIndoor) {
                        String name = guidePoint.intersectionName.name;
                        // Fails immediately if the indoor point has a null name, before the
                        // placeholder comparison runs.
                        Intrinsics.checkNotNullExpressionValue(name, "guidePoint.intersectionName.name");
                        // Generic placeholder names fall back to the direction text
                        if (!Intrinsics.areEqual(name, "交差点") && !Intrinsics.areEqual(name, "案内地点") && name.length() > 0) {
                            pointName = UiText.Companion.raw(name);
                        } else {
                            // Indoor points whose name is empty or one of the two placeholders
                            // fall through to the direction text, the same as outdoor points.
                            pointName = directionName(guidePoint.nextTravelingDirection);
                        }
                    } else {
                        pointName = directionName(guidePoint.nextTravelingDirection);
                    }
                }
                // directionName returns null for unmapped codes. For example, direction 9 would
                // leave pointName null, and it is replaced here so non-highway rows always carry a
                // label.
                if (pointName == null) {
                    pointName = UiText.Companion.raw("案内地点");
                }
            }
            return new DraveTiaGuidePointName(pointName);
        }

        /**
         * Handles 255 before the switch, mapping it to the spot string. Codes 0 to 7 get direction
         * strings and any other code returns null for the caller to replace.
         */
        public final UiText directionName(int direction) {
            Integer stringRes;
            if (direction != 255) {
                switch (direction) {
                    case 0:
                        stringRes = Integer.valueOf(R.string.route_navi_direction_straight);
                        break;
                    case 1:
                        stringRes = Integer.valueOf(R.string.route_navi_direction_uturn);
                        break;
                    case 2:
                        stringRes = Integer.valueOf(R.string.route_navi_direction_turn_left);
                        break;
                    case 3:
                        stringRes = Integer.valueOf(R.string.route_navi_direction_turn_diagonally_forward_left);
                        break;
                    case 4:
                        stringRes = Integer.valueOf(R.string.route_navi_direction_turn_diagonally_backward_left);
                        break;
                    case 5:
                        stringRes = Integer.valueOf(R.string.route_navi_direction_turn_right);
                        break;
                    case 6:
                        stringRes = Integer.valueOf(R.string.route_navi_direction_turn_diagonally_forward_right);
                        break;
                    case 7:
                        stringRes = Integer.valueOf(R.string.route_navi_direction_turn_diagonally_backward_right);
                        break;
                    default:
                        stringRes = null;
                        break;
                }
            } else {
                stringRes = Integer.valueOf(R.string.route_navi_direction_spot);
            }
            if (stringRes == null) {
                return null;
            }
            return new UiText.Resource(stringRes.intValue());
        }
    }
}
