package tracking;

/**
 * Stand-in for the ad SDK's TrackingKey (not served by any registry); only the members this project calls.
 * The key a creative's tracker is looked up by.
 */
public class TrackingKey {
}
