/*
 * Picks the string resource that names the next guidance point: a goal, via point, stairs,
 * escalator, elevator, crosswalk, pedestrian bridge, railroad, indoor gateway, turn direction or
 * generic spot. The factory reads the guide point set's gateway flag and next transportation, plus
 * the point's type list, stair up/down value and next travelling direction. It then wraps the
 * chosen id in an immutable GuidePointName. When no id applies, the name holds null, and equals
 * and hashCode treat that null as a value of its own.
 */
package route.guide;

import com.sysazo.local.sysazo.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;



import app.guide.state.GuidePointSet;

import guidance3.GuidePointBase;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GuidePointName {
    public static final GuidePointNameFactory factory = new GuidePointNameFactory();

    /**
     * Null means no name could be chosen; the no-argument constructor produces that case.
     */
    public final Integer resId;

    public GuidePointName() {
        this(null);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which matches equals, since equals treats two null ids as equal.
        Integer num = this.resId;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public String toString() {
        return "GuidePointName(resId=" + this.resId + ")";
    }

    public GuidePointName(Integer num) {
        this.resId = num;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GuidePointName) && Intrinsics.areEqual(this.resId, ((GuidePointName) obj).resId);
    }

    public static final class GuidePointNameFactory {
        public final GuidePointName create(GuidePointSet guidePointSet) {
            // Stays null unless a branch below sets it. A null set, a set without a guide point,
            // or an unmatched direction therefore all yield a name with a null id.
            Integer num = null;
            GuidePointBase guidePoint;
            if (guidePointSet != null) {
                guidePoint = guidePointSet.guidePoint;
            } else {
                guidePoint = null;
            }
            if (guidePoint != null) {
                // guidePointSet is non-null here because guidePoint was only read from it. The
                // gateway flag wins over every type and direction check.
                if (guidePointSet.isIndoorGatewayGuidePoint) {
                    num = R.string.route_navi_direction_gateway;
                } else {
                    int goalType = guidePointSet.nextTransportation;
                    int upDownType = guidePoint.stairUpDown;
                    List<Integer> guidePointTypes = guidePoint.guidePointTypes;
                    // Fails at once if the type list is null. An empty list gives a null first
                    // type, which matches no type branch and falls through to the direction
                    // lookup.
                    Intrinsics.checkNotNullExpressionValue(guidePointTypes, "guidePoint.guidePointTypes");
                    Integer firstType = CollectionsKt.firstOrNull(guidePointTypes);
                    // Also serves as the default for goal type 5, whose case leaves it unchanged,
                    // so that goal type gets the via string.
                    int goalResId = R.string.route_navi_direction_via;
                    if (firstType != null && firstType.intValue() == 1) {
                        // A goal type of 0 means none is set.
                        switch (goalType == 0 ? -1 : GoalTypeMappings.goalTypeOrdinals[goalType - 1]) {
                            case -1:
                                goalResId = R.string.route_navi_direction_goal;
                                break;
                            // Goal types 1 to 6 map through the table to themselves. For example,
                            // goalType 2 reads slot 1, which holds 2, and picks the bus string.
                            case 1:
                                goalResId = R.string.route_navi_direction_goal_train;
                                break;
                            case 2:
                                goalResId = R.string.route_navi_direction_goal_bus;
                                break;
                            case 3:
                                goalResId = R.string.route_navi_direction_goal_airplane;
                                break;
                            case 4:
                                goalResId = R.string.route_navi_direction_goal_ferry;
                                break;
                            case 5:
                                break;
                            case 6:
                                goalResId = R.string.route_navi_direction_goal_share_cycle;
                                break;
                            // A goal type above 6 or below 0 indexes past the six-slot table and
                            // throws ArrayIndexOutOfBoundsException before any case is chosen.
                            // This default is reached only if the table held a value outside 1 to
                            // 6.
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        num = goalResId;
                    } else if (firstType != null && firstType.intValue() == 2) {
                        num = R.string.route_navi_direction_via;
                    } else if (firstType != null && firstType.intValue() == 34) {
                        // Up/down value 2 picks the downward string, 3 picks the upward one, and
                        // any other value picks the plain stairs string. The escalator and
                        // elevator branches below use the same rule.
                        num = upDownType != 2
                                ? upDownType != 3 ? R.string.route_navi_direction_stairs
                                : R.string.route_navi_direction_stairs_up
                                : R.string.route_navi_direction_stairs_down;
                    } else if (firstType != null && firstType.intValue() == 35) {
                        num = upDownType != 2
                                ? upDownType != 3 ? R.string.route_navi_direction_escalator
                                : R.string.route_navi_direction_escalator_up
                                : R.string.route_navi_direction_escalator_down;
                    } else if (firstType != null && firstType.intValue() == 36) {
                        num = upDownType != 2
                                ? upDownType != 3 ? R.string.route_navi_direction_elevator
                                : R.string.route_navi_direction_elevator_up
                                : R.string.route_navi_direction_elevator_down;
                    } else if (firstType != null && firstType.intValue() == 32) {
                        num = R.string.route_navi_direction_crosswalk;
                    } else if (firstType != null && firstType.intValue() == 33) {
                        num = R.string.route_navi_direction_ped_bridge;
                    } else if (firstType != null && firstType.intValue() == 37) {
                        num = R.string.route_navi_direction_railroad;
                    } else {
                        int direction = guidePoint.nextTravelingDirection;
                        // 255 gives the spot string. Codes 0 to 7 name the turn, and any other
                        // code leaves the id null.
                        if (direction != 255) {
                            switch (direction) {
                                case 0:
                                    num = R.string.route_navi_direction_straight;
                                    break;
                                case 1:
                                    num = R.string.route_navi_direction_uturn;
                                    break;
                                case 2:
                                    num = R.string.route_navi_direction_turn_left;
                                    break;
                                case 3:
                                    num = R.string.route_navi_direction_turn_diagonally_forward_left;
                                    break;
                                case 4:
                                    num = R.string.route_navi_direction_turn_diagonally_backward_left;
                                    break;
                                case 5:
                                    num = R.string.route_navi_direction_turn_right;
                                    break;
                                case 6:
                                    num = R.string.route_navi_direction_turn_diagonally_forward_right;
                                    break;
                                case 7:
                                    num = R.string.route_navi_direction_turn_diagonally_backward_right;
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            num = R.string.route_navi_direction_spot;
                        }
                    }
                }
            }
            // A new instance is built on every call, even when the id is null, so compare names
            // with equals, not by reference.
            return new GuidePointName(num);
        }

        // Switch mapping from the six goal type ordinals to case numbers.
        public static final class GoalTypeMappings {
            /**
             * Holds ordinal + 1 in each of its six slots, so goal type n from 1 to 6 reaches case
             * n.
             */
            public static final int[] goalTypeOrdinals;

            static {
                int[] mapping = new int[6];
                mapping[0] = 1;
                mapping[1] = 2;
                mapping[2] = 3;
                mapping[3] = 4;
                mapping[4] = 5;
                mapping[5] = 6;
                goalTypeOrdinals = mapping;
            }
        }
    }
}
