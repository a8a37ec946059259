/*
 * Sixteen guidance event kinds; ordinals follow declaration order, so inserting a constant shifts
 * the ordinals of later ones.
 */
package app.guidance;

public enum GuidanceEvent {

    START,
    ARRIVAL,
    OFF_ROUTE,
    BACK_TO_ROUTE,
    REROUTE,
    FIND_ROUTE,
    UPDATE_ROUTE,
    ARRIVAL_INDOOR,
    BG_CONTINUE,
    BG_END,
    BG_END_AFTER_5MIN,
    BG_CHANGE_ROAD_NORMAL,
    BG_CHANGE_ROAD_HIGHWAY,
    STOPPING,
    NOTIFICATION_SOUND,
    REVERSE_RUNNING;

    GuidanceEvent() {
    }
}
