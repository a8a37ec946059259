package ad.overlay;

/**
 * Stand-in for the ad SDK's AboutTransportCongestionViewModel (not served by any registry); only the members this project calls.
 * The display settings of a creative.
 */
public class AboutTransportCongestionViewModel {
}
