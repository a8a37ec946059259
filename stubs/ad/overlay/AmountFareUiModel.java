package ad.overlay;

/**
 * Stand-in for the ad SDK's AmountFareUiModel (not served by any registry); only the members this project calls.
 * One metadata entry of a creative: the container it names and the rendition shown there.
 */
public class AmountFareUiModel {
    public String containerName;
    public Integer renditionId;
}
