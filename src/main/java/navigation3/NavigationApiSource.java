package navigation3;

import app.guidance.RouteRequest;
import app.guidance.RouteStatus;
import app.guidance.TurnGuide;
import app.settings.AudioSetting;
import app.settings.DriveNavigationSettings;
import app.settings.SingleFlagSetting;

import g30.c1_2;

/**
 * Mirrors NavigationApi method for method. NavigationApiDelegate forwards each call one to one, so
 * a change to either interface must be made in both.
 */
public interface NavigationApiSource {

    c1_2<navi.guidance.GuidanceEvent.UpdateTextGuidance> getNavigationState();

    c1_2<navi.guidance.GuidanceEvent.RouteChangeResult> getArrivalState();

    c1_2<navi.guidance.GuidanceEvent.RerouteResult> getRouteProgress();

    c1_2<navi.guidance.GuidanceEvent.RouteResult> getRouteSummary();

    c1_2<navi.guidance.GuidanceEvent.FloorIndexResult> getRouteSections();

    c1_2<navi.guidance.GuidanceEvent.FloorResult> getRouteGuidance();

    c1_2<navi.guidance.GuidanceEvent.UpdateGuide> getRouteEvents();

    c1_2<RouteStatus> getRouteStatus();


    void setRouteRequest(RouteRequest routeRequest, boolean hasDelay);

    void setRouteIndex(int index);

    void setRouteListener(TurnGuide turnGuide);

    void setGuidanceConfig(DriveNavigationSettings driveSettings);

    void setNavigationConfig(AudioSetting audioSetting);

    void setDisplayConfig(SingleFlagSetting displaySetting);

    /**
     * Forwarded by NavigationApiDelegate straight to NavigationApi.stopNavigation.
     */
    void stopNavigation();

}
