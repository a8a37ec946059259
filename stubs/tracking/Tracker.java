package tracking;

/**
 * Stand-in for the ad SDK's Tracker (not served by any registry); only the members this project calls.
 * A creative's tracker, found by its key.
 */
public class Tracker {
    public TrackingKey key;
}
