/*
 * Declares the navigation operations that callers use, member for member the same as
 * NavigationApi; NavigationApiDelegate satisfies it by forwarding to a NavigationApi.
 */
package navigation3;

import app.guidance.RouteRequest;
import app.guidance.MatchState;
import app.guidance.TurnGuide;
import app.settings.AudioSetting;
import app.settings.DriveNavigationSettings;
import app.settings.SingleFlagSetting;

import kotlinx.coroutines.flow.SharedFlow;

public interface NavigationApiSource {

    /**
     * As in NavigationApi, the element type rather than the getter name says which guidance event
     * each flow carries.
     */
    SharedFlow<navi.guidance.GuidanceEvent.UpdateTextGuidance> getNavigationState();

    SharedFlow<navi.guidance.GuidanceEvent.RouteChangeResult> getArrivalState();

    SharedFlow<navi.guidance.GuidanceEvent.RerouteResult> getRouteProgress();

    SharedFlow<navi.guidance.GuidanceEvent.RouteResult> getRouteSummary();

    SharedFlow<navi.guidance.GuidanceEvent.FloorIndexResult> getRouteSections();

    SharedFlow<navi.guidance.GuidanceEvent.FloorResult> getRouteGuidance();

    SharedFlow<navi.guidance.GuidanceEvent.UpdateGuide> getRouteEvents();

    SharedFlow<MatchState> getRouteStatus();


    /**
     * NavigationApiDelegate passes hasDelay through unchanged.
     */
    void setRouteRequest(RouteRequest routeRequest, boolean hasDelay);

    /**
     * Turns one kind of fixed voice guide (start, arrival, reroute, ...) on or off.
     */
    void setFixedGuide(app.guidance.GuidanceEvent event, boolean enabled);

    void setRouteIndex(int index);

    void setRouteListener(TurnGuide turnGuide);

    void setGuidanceConfig(DriveNavigationSettings driveSettings);

    void setNavigationConfig(AudioSetting audioSetting);

    void setDisplayConfig(SingleFlagSetting displaySetting);

    void stopNavigation();

}
