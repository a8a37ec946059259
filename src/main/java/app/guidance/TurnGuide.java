package app.guidance;

import com.sysazo.components.routesearch.guidance.NTNavigationExtensionGuidance;

import app.route.search.GuidanceRoute;

/**
 * Arguments for starting navigation on a guidance route: the route, the stop to start from, whether
 * to simulate, and the extra guidance (distance, arrival status, name and turn direction) the start
 * action carries.
 */
public final class TurnGuide {
    public final GuidanceRoute currentRoute;
    public final int currentStop;
    public final boolean simulate;
    public int distanceKm;
    public int arrivalStatus;
    public String guidanceName;
    public NTNavigationExtensionGuidance.NTTurnDirection turnDirection = NTNavigationExtensionGuidance.NTTurnDirection.NTDirStraight;

    public TurnGuide(GuidanceRoute currentRoute, int currentStop, boolean simulate) {
        this.currentRoute = currentRoute;
        this.currentStop = currentStop;
        this.simulate = simulate;
    }

    @Override
    public String toString() {
        return "TurnGuide(currentRoute=" + currentRoute + ", currentStop=" + currentStop + ", simulate=" + simulate + ", distanceKm=" + distanceKm + ", arrivalStatus=" + arrivalStatus + ", guidanceName=" + guidanceName + ", turnDirection=" + turnDirection + ")";
    }
}
