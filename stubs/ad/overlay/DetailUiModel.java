package ad.overlay;

/**
 * Stand-in for the ad SDK's DetailUiModel (not served by any registry); only the members this project calls.
 * The static (image) part of a creative.
 */
public class DetailUiModel {
}
