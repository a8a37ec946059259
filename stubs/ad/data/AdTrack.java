package ad.data;

/**
 * Stand-in for the ad SDK's AdTrack (not served by any registry); only the members this project calls.
 * One asset of a creative (image or movie file) that is cached before the ad shows.
 */
public class AdTrack {
}
