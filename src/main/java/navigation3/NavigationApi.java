package navigation3;

import app.guidance.RouteRequest;
import app.guidance.RouteStatus;
import app.guidance.TurnGuide;
import app.settings.AudioSetting;
import app.settings.DriveNavigationSettings;
import app.settings.SingleFlagSetting;

import g30.c1_2;

/**
 * Each getter exposes one guidance event stream. Go by the type argument, not the method name, to
 * know which event arrives, for example UpdateTextGuidance from getNavigationState.
 */
public interface NavigationApi {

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
     * The setters and stopNavigation return nothing, so any failure must surface through the
     * streams above or as an exception.
     */
    void stopNavigation();

}
