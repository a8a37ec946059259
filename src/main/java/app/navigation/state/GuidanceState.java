/*
 * Abstract base for the guidance-mode state objects, each fixed to one GuidanceMode and sharing
 * the LibraContext. Engine events arrive as on* calls on the current state. Most defaults here do
 * nothing, route-set events post a callback and clear the resource flag, and guide status is
 * forwarded as a location update. Subclasses override only the events that matter in their mode
 * and switch modes through changeState.
 */
package app.navigation.state;

import com.sysazo.components.navi.navigation.GuideStatusHolder.GuideStatus;
import com.sysazo.components.routesearch.guidance.LandmarkInfoHolder;
import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.SectionSearchRequest;
import com.sysazo.libra.core.LibraContext;
import app.guidance.GuidanceRoadType;
import app.guidance.MatchState;
import app.route.search.GuidanceRoute;
import app.util.log.Logger;
import guidance3.GuideSourceHolder;
import libra.LibraWrapperException;
import libra.LibraNotInitializedException;

import java.util.List;
import java.util.Objects;

abstract public class GuidanceState {

    public static final String TAG = Logger.buildTag(GuidanceState.class);

    /**
     * Mode this object represents, set once by the subclass constructor.
     */
    public final GuidanceMode state;

    /**
     * Shared context that supplies the primary request, the navigation handler, the resource flags
     * and the posting of listener callbacks.
     */
    public final LibraContext context;

    public GuidanceState(GuidanceMode status,
                         LibraContext context) {
        this.state = status;
        this.context = context;
    }


    /**
     * Delegates to the state handler. Initialization and wrapper failures are logged and
     * swallowed, so code after a call still runs even if the switch failed.
     */
    protected final void changeState(GuidanceMode newState) {
        try {
            context.getStateHandler().changeState(newState);
        } catch (LibraNotInitializedException | LibraWrapperException e) {
            Logger.error(TAG, state + ": changeState: ", e);
        }
    }


    public void onSectionChange(int index) {
        Objects.toString(state);
        Logger logger = Logger.instance;
    }

    public void onError(int index, int code) {
        Objects.toString(state);
        Logger logger = Logger.instance;
    }

    public void onRouteSection(NTRouteSection section) {
        Objects.toString(state);
        Objects.toString(section);
        Logger logger = Logger.instance;
    }

    public void onRouteSearchResult(SectionSearchRequest result) {
        Objects.toString(state);
        Objects.toString(result);
        Logger logger = Logger.instance;
    }

    public void onIndexChanged(int index) {
        Objects.toString(state);
        Logger logger = Logger.instance;
    }

    public void onRouteStatus(MatchState status) {
        Objects.toString(state);
        Objects.toString(status);
        Logger logger = Logger.instance;
    }

    /**
     * Empty hook. NormalState overrides it to release the primary resource.
     */
    public void onStart() {
    }


    public void onStop() {
        Objects.toString(state);
        Logger logger = Logger.instance;
    }

    public void onRouteSet(GuidanceRoadType type) {
        Objects.toString(state);
        Objects.toString(type);
        Logger logger = Logger.instance;
        // The posted callback only null-checks the listener. Clearing the flag re-enables the
        // off-route handling that GuideRouteState.onRouteStatus guards with isResourceFlag.
        context.postNotificationCallback(instance -> Objects.requireNonNull(instance));
        context.clearResourceFlag();
    }

    public void onRouteSetIndexed(GuidanceRoadType type, int index) {
        Objects.toString(state);
        Objects.toString(type);
        Logger logger = Logger.instance;
        // Same handling as onRouteSet, with no use made of the index.
        context.postNotificationCallback(instance -> Objects.requireNonNull(instance));
        context.clearResourceFlag();
    }

    public void onRouteSelected(GuidanceRoute primary) {
        Objects.toString(state);
        Logger logger = Logger.instance;
    }

    public void onRouteReplaced(GuidanceRoute secondary) {
        Objects.toString(state);
        Logger logger = Logger.instance;
    }

    public void onFlagsChanged(boolean isTunnel, boolean isOrbis) {
        Objects.toString(state);
        Logger logger = Logger.instance;
    }

    public void onGuideStatus(GuideSourceHolder guide,
                              GuideStatus status) {
        // Default for modes without route matching: every status becomes a plain location update.
        // FollowRoadState and GuideRouteState replace this with route-matched navigation updates
        // and do not call it.
        context.postNotificationCallback(instance -> instance.onLocationUpdate(guide));
    }

    public void onGuidancePoints(List<LandmarkInfoHolder> result) {
        Objects.toString(state);
        Logger logger = Logger.instance;
    }

    public void onMessage(int code, String txt) {
        Objects.toString(state);
        Logger logger = Logger.instance;
    }

    public void onWeatherForecast(NTWeatherForecastInfo info) {
        Objects.toString(state);
        Logger logger = Logger.instance;
    }

    public void onSuddenRain(NTWeatherSuddenRainInfo info) {
        Objects.toString(state);
        Logger logger = Logger.instance;
    }

    public void onWeatherAlert(NTWeatherAlertInfo info) {
        Objects.toString(state);
        Logger logger = Logger.instance;
    }

}
