package tracking;

/**
 * Stand-in for the ad SDK's TrackingEvent (not served by any registry); only the members this project calls.
 * The beacon events a creative can be tracked on.
 */
public enum TrackingEvent {
    CLICK_BEACON,
    CLOSE,
    ERROR,
    PAUSE,
    RESUME,
    REWIND,
    VT_100
}
