package navigation3;

import app.guidance.RouteRequest;
import app.guidance.MatchState;
import app.guidance.TurnGuide;
import app.settings.AudioSetting;
import app.settings.DriveNavigationSettings;
import app.settings.SingleFlagSetting;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Implements NavigationApiSource by passing each call straight to a wrapped NavigationApi, with no
 * state, checks or transformation of its own. The flow getters return the api's own SharedFlow
 * objects, so collectors here and on the api see the same emissions. The setters only forward
 * their arguments, so any rules about the order of setRouteRequest, setRouteIndex and
 * stopNavigation belong to the api.
 */
public final class NavigationApiDelegate implements NavigationApiSource {

    /**
     * The only state; all sixteen methods read it and nothing reassigns it.
     */
    public final NavigationApi api;


    public NavigationApiDelegate(NavigationApi navigationApi) {
        this.api = navigationApi;
    }


    @Override
    public final SharedFlow<navi.guidance.GuidanceEvent.UpdateTextGuidance> getNavigationState() {
        return api.getNavigationState();
    }

    @Override
    public final SharedFlow<navi.guidance.GuidanceEvent.RouteChangeResult> getArrivalState() {
        return api.getArrivalState();
    }

    @Override
    public final SharedFlow<navi.guidance.GuidanceEvent.RerouteResult> getRouteProgress() {
        return api.getRouteProgress();
    }

    @Override
    public final SharedFlow<navi.guidance.GuidanceEvent.RouteResult> getRouteSummary() {
        return api.getRouteSummary();
    }

    @Override
    public final SharedFlow<navi.guidance.GuidanceEvent.FloorIndexResult> getRouteSections() {
        return api.getRouteSections();
    }

    @Override
    public final SharedFlow<navi.guidance.GuidanceEvent.FloorResult> getRouteGuidance() {
        return api.getRouteGuidance();
    }

    @Override
    public final SharedFlow<navi.guidance.GuidanceEvent.UpdateGuide> getRouteEvents() {
        return api.getRouteEvents();
    }

    @Override
    public final SharedFlow<MatchState> getRouteStatus() {
        return api.getRouteStatus();
    }


    @Override
    public final void setRouteRequest(RouteRequest routeRequest, boolean z) {
        // z is the hasDelay flag from NavigationApiSource and is passed on unchanged.
        api.setRouteRequest(routeRequest, z);
    }

    @Override
    public final void setFixedGuide(app.guidance.GuidanceEvent event, boolean enabled) {
        api.setFixedGuide(event, enabled);
    }

    @Override
    public final void setRouteIndex(int i) {
        // The index is forwarded without a range check, so a negative or too-large value reaches
        // the api as is.
        api.setRouteIndex(i);
    }

    @Override
    public final void setRouteListener(TurnGuide turnGuide) {
        // The TurnGuide is handed over as is; this class does not keep its own reference to it.
        api.setRouteListener(turnGuide);
    }

    @Override
    public final void setGuidanceConfig(DriveNavigationSettings driveNavigationSettings) {
        api.setGuidanceConfig(driveNavigationSettings);
    }

    @Override
    public final void setNavigationConfig(AudioSetting audioSetting) {
        api.setNavigationConfig(audioSetting);
    }

    @Override
    public final void setDisplayConfig(SingleFlagSetting singleFlagSetting) {
        api.setDisplayConfig(singleFlagSetting);
    }

    @Override
    public final void stopNavigation() {
        api.stopNavigation();
    }

}
