/*
 * Translates a walk search section into an NTWalkSection. createSection picks elevator, escalator,
 * stairs and rain settings and an enabled road priority from one of three sources, checked in
 * turn: the walk order list, then the numeric search priority, then the route order. Whichever
 * source applies, it then sets a speed step from the search condition's walk speed and enables
 * indoor. Each preference source is a fixed table of combinations, so adding an order or priority
 * means adding a branch that sets all four preferences and a road priority.
 */
package app.route.section;

import androidx.annotation.NonNull;

import app.navigation.model.SearchSection;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.NTWalkSection;
import com.sysazo.components.routesearch.search.ReferenceWithFlag;
import com.sysazo.components.routesearch.search.RoadPriority;
import com.sysazo.components.routesearch.search.ShadeLevel;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed;


import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class WalkSectionBuilder extends RouteSectionBuilder {

    private static final Companion Companion = new Companion();

    @NonNull
    @Override
    public final NTRouteSection createSection(@NonNull SearchSection param) {
        // The cast means any SearchSection other than WalkSearchSection throws ClassCastException
        // before anything is built.
        SearchSection.WalkSearchSection walkSection = (SearchSection.WalkSearchSection) param;
        NTWalkSection section = new NTWalkSection();
        // Local aliases for the enum constants let each branch below set all four preferences on
        // one line; FLAT and AVENUE are used inline because only one case each needs them.
        ShadeLevel sun = ShadeLevel.SUN;
        ShadeLevel shade = ShadeLevel.SHADE;
        NTWalkSection.EscalatorPreference escalatorPriority = NTWalkSection.EscalatorPreference.PRIORITY;
        NTWalkSection.RainAvoidance rainMuch = NTWalkSection.RainAvoidance.MUCH;
        RoadPriority recommendPriority = RoadPriority.RECOMMEND;
        RoadPriority distancePriority = RoadPriority.DISTANCE;
        NTWalkSection.ElevatorPreference elevatorMuch = NTWalkSection.ElevatorPreference.MUCH;
        NTWalkSection.StairsAvoidance stairsMuch = NTWalkSection.StairsAvoidance.MUCH;
        NTWalkSection.ElevatorPreference elevatorStandard = NTWalkSection.ElevatorPreference.STANDARD;
        NTWalkSection.EscalatorPreference escalatorStandard = NTWalkSection.EscalatorPreference.STANDARD;
        NTWalkSection.EscalatorPreference escalatorMuch = NTWalkSection.EscalatorPreference.MUCH;
        NTWalkSection.RainAvoidance rainStandard = NTWalkSection.RainAvoidance.STANDARD;
        NTWalkSection.StairsAvoidance stairsStandard = NTWalkSection.StairsAvoidance.STANDARD;

        // Explicit walk orders take precedence over the search priority and the route order.
        List<WalkOrder> walkOrders = walkSection.walkOrderList;
        int searchPriority = walkSection.searchPriority;
        // b is true for a null or empty list, which sends control on to the search priority and
        // then the route order.
        boolean b = walkOrders == null || walkOrders.isEmpty();
        if (!b) {
            RoadPriority roadPriority;
            // RECOMMEND anywhere in the list selects the RECOMMEND road priority for every
            // walk-order combination; without it they all use DISTANCE. For example [AVOID_RAIN]
            // alone gives DISTANCE with rain MUCH.
            boolean contains = walkOrders.contains(WalkOrder.RECOMMEND);
            if (contains) {
                roadPriority = recommendPriority;
            } else {
                roadPriority = distancePriority;
            }
            // AVOID_OUTDOOR_STEP is tested first and sets stairs MUCH with rain STANDARD in all
            // three sub-cases, so AVOID_RAIN in the same list has no effect: [AVOID_OUTDOOR_STEP,
            // AVOID_RAIN] yields rain STANDARD.
            if (walkOrders.contains(WalkOrder.AVOID_OUTDOOR_STEP)) {
                // AVOID_ESCALATOR outranks AVOID_INDOOR_STEP: it sets the escalator to PRIORITY,
                // while AVOID_INDOOR_STEP sets it to MUCH; both raise the elevator to MUCH.
                if (walkOrders.contains(WalkOrder.AVOID_ESCALATOR)) {
                    section.setElevator(elevatorMuch); section.setEscalator(escalatorPriority); section.setStairsAvoidance(stairsMuch); section.setRainAvoidance(rainStandard);
                    section.setEnabledPriority(roadPriority, true);
                } else {
                    contains = walkOrders.contains(WalkOrder.AVOID_INDOOR_STEP);
                    if (contains) {
                        section.setElevator(elevatorMuch); section.setEscalator(escalatorMuch); section.setStairsAvoidance(stairsMuch); section.setRainAvoidance(rainStandard);
                        section.setEnabledPriority(roadPriority, true);
                    } else {
                        // Outdoor steps alone keep elevator and escalator at STANDARD and raise
                        // only stairs avoidance.
                        section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsMuch); section.setRainAvoidance(rainStandard);
                        section.setEnabledPriority(roadPriority, true);
                    }
                }
            } else {
                // Without outdoor steps, AVOID_RAIN decides the rain level and the sub-cases
                // mirror the outdoor branch, except that AVOID_INDOOR_STEP leaves stairs at
                // STANDARD while AVOID_ESCALATOR still sets stairs MUCH.
                contains = walkOrders.contains(WalkOrder.AVOID_RAIN);
                if (contains) {
                    contains = walkOrders.contains(WalkOrder.AVOID_ESCALATOR);
                    if (contains) {
                        section.setElevator(elevatorMuch); section.setEscalator(escalatorPriority); section.setStairsAvoidance(stairsMuch); section.setRainAvoidance(rainMuch);
                        section.setEnabledPriority(roadPriority, true);
                    } else {
                        contains = walkOrders.contains(WalkOrder.AVOID_INDOOR_STEP);
                        if (contains) {
                            section.setElevator(elevatorMuch); section.setEscalator(escalatorMuch); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainMuch);
                            section.setEnabledPriority(roadPriority, true);
                        } else {
                            section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainMuch);
                            section.setEnabledPriority(roadPriority, true);
                        }
                    }
                } else {
                    // With neither outdoor steps nor rain, only the escalator and indoor-step
                    // orders matter; a list holding only RECOMMEND ends in the all-STANDARD case.
                    contains = walkOrders.contains(WalkOrder.AVOID_ESCALATOR);
                    if (contains) {
                        section.setElevator(elevatorMuch); section.setEscalator(escalatorPriority); section.setStairsAvoidance(stairsMuch); section.setRainAvoidance(rainStandard);
                        section.setEnabledPriority(roadPriority, true);
                    } else {
                        contains = walkOrders.contains(WalkOrder.AVOID_INDOOR_STEP);
                        if (contains) {
                            section.setElevator(elevatorMuch); section.setEscalator(escalatorMuch); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainStandard);
                            section.setEnabledPriority(roadPriority, true);
                        } else {
                            section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainStandard);
                            section.setEnabledPriority(roadPriority, true);
                        }
                    }
                }
            }
        }
        else if (searchPriority != 0) {
            // The switch is zero-based: priority 1 gives RECOMMEND, 2 DISTANCE, 3 FLAT, 4 DISTANCE
            // with rain MUCH, 5 DISTANCE with elevator, escalator and stairs MUCH, 6 AVENUE, 7
            // shade and 8 sun.
            switch (searchPriority - 1) {
                case 0:
                    section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainStandard);
                    section.setEnabledPriority(recommendPriority, true);
                    break;
                case 1:
                    section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainStandard);
                    section.setEnabledPriority(distancePriority, true);
                    break;
                case 2:
                    section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainStandard);
                    section.setEnabledPriority(RoadPriority.FLAT, true);
                    break;
                case 3:
                    section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainMuch);
                    section.setEnabledPriority(distancePriority, true);
                    break;
                case 4:
                    section.setElevator(elevatorMuch); section.setEscalator(escalatorMuch); section.setStairsAvoidance(stairsMuch); section.setRainAvoidance(rainStandard);
                    section.setEnabledPriority(distancePriority, true);
                    break;
                case 5:
                    section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainStandard);
                    section.setEnabledPriority(RoadPriority.AVENUE, true);
                    break;
                case 6:
                    section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainStandard);
                    section.setEnabledPriority(recommendPriority, true);
                    // The shade cases also enable RECOMMEND and attach the shade level to that
                    // same priority through setShadeRouteParam.
                    section.setShadeRouteParam(recommendPriority, new ReferenceWithFlag(shade));
                    break;
                case 7:
                    section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainStandard);
                    section.setEnabledPriority(recommendPriority, true);
                    section.setShadeRouteParam(recommendPriority, new ReferenceWithFlag(sun));
                    break;
                // A priority below 1 or above 8 sets none of the four preferences or a road
                // priority, so the section keeps whatever its constructor gave; speed and indoor
                // are still set below.
                default:
                    break;
            }
        }
        else {
            // Used only with no walk orders and a searchPriority of 0. A switch on an enum reads
            // its ordinal, so a null routeOrder throws NullPointerException here.
            RouteOrder routeOrder = walkSection.routeOrder;
            switch (routeOrder) {
                // Unlike the walk-order branch, the avoidance orders here always use DISTANCE, and
                // AVOID_INDOOR_STEP sets stairs MUCH.
                case AVOID_ESCALATOR:
                    section.setElevator(elevatorMuch); section.setEscalator(escalatorPriority); section.setStairsAvoidance(stairsMuch); section.setRainAvoidance(rainStandard);
                    section.setEnabledPriority(distancePriority, true);
                    break;
                case AVOID_INDOOR_STEP:
                    section.setElevator(elevatorMuch); section.setEscalator(escalatorMuch); section.setStairsAvoidance(stairsMuch); section.setRainAvoidance(rainStandard);
                    section.setEnabledPriority(distancePriority, true);
                    break;
                case AVOID_RAIN:
                    section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainMuch);
                    section.setEnabledPriority(distancePriority, true);
                    break;
                case WALK_DISTANCE:
                    section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainStandard);
                    section.setEnabledPriority(distancePriority, true);
                    break;
                // SHADE and AVOID_SHADE give the same settings as search priorities 7 and 8:
                // RECOMMEND plus a SHADE or SUN shade parameter.
                case SHADE:
                    section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainStandard);
                    section.setEnabledPriority(recommendPriority, true);
                    section.setShadeRouteParam(recommendPriority, new ReferenceWithFlag(shade));
                    break;
                case AVOID_SHADE:
                    section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainStandard);
                    section.setEnabledPriority(recommendPriority, true);
                    section.setShadeRouteParam(recommendPriority, new ReferenceWithFlag(sun));
                    break;
                // Any other route order gets all-STANDARD preferences with RECOMMEND, the same as
                // search priority 1.
                default:
                    section.setElevator(elevatorStandard); section.setEscalator(escalatorStandard); section.setStairsAvoidance(stairsStandard); section.setRainAvoidance(rainStandard);
                    section.setEnabledPriority(recommendPriority, true);
                    break;
            }
        }
        // Every path above reaches here. The steps are MORE_SLOW 3, SLOW 4, STANDARD 5, FAST 6 and
        // MORE_FAST 8; a constant not listed throws NoWhenBranchMatchedException, and a null walk
        // speed throws NullPointerException at the switch.
        int standard;
        WalkSpeed walkSpeed = walkSection.routeSearchCondition.getWalkSpeed();
        switch (walkSpeed) {
            case FAST:
                standard = 6;
                break;
            case MORE_FAST:
                standard = 8;
                break;
            case STANDARD:
                standard = 5;
                break;
            case SLOW:
                standard = 4;
                break;
            case MORE_SLOW:
                standard = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        section.setSpeed(standard);
        // Indoor is enabled on every section returned, whatever preferences were chosen.
        section.setIndoorEnable(true);
        return section;
    }

    /**
     * Passes the section to RouteSectionBuilder with null as the second argument; createSection
     * reads its input from its own parameter.
     */
    public WalkSectionBuilder(@NonNull SearchSection.WalkSearchSection param) {
        super(param, null);
    }

    public static final class Companion {
    }
}
