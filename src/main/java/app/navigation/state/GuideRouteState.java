/*
 * Handles events during active route guidance on a primary (non follow-road) route. Route-matched
 * guide status becomes navigation updates, and passing a via point saves the current section as
 * the halfway route. Errors move the mode to GuidePause, and a section change ends guidance and
 * returns to Normal. Route search results, off-route status, messages and weather results are
 * turned into listener callbacks, and a few are queued on the settings route search service.
 */
package app.navigation.state;

import android.content.Context;

import com.sysazo.components.positioning.location.NTRouteMatchResult;
import com.sysazo.components.routesearch.guidance.LandmarkInfoHolder;
import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.SectionSearchRequest;
import com.sysazo.components.navi.navigation.GuideStatusHolder.GuideStatus;
import com.sysazo.libra.core.LibraContext;
import app.guidance.GuidanceRoadType;
import app.guidance.RouteSectionItem;
import app.guidance.RouteSectionObserver;
import app.guidance.SettingsRepository;
import app.guidance.MatchState;
import app.route.search.GuidanceRoute;
import app.util.log.Logger;
import guidance3.GuideSourceHolder;
import guidance3.RouteGuidePoint;
import libra.LibraNotInitializedException;

import java.util.List;
import java.util.Objects;

public final class GuideRouteState extends GuidanceState {


    public GuideRouteState(LibraContext context) {
        super(GuidanceMode.GuideRoad, context);
    }

    /**
     * Route-set events are dropped while guiding. The indexed variant still uses the base
     * handling, which clears the resource flag.
     */
    @Override
    public void onRouteSet(GuidanceRoadType type) {
        /* IGNORES */
    }

    @Override
    public void onSectionChange(int index) {
        super.onSectionChange(index);

        // Throws before any cleanup if no valid primary route is set.
        GuidanceRoute primary = requireGuidanceRoute(context);

        if (context.isSecondaryActive()) {
            context.getRouteSimulationHandler().stop();
            context.releaseSecondaryResource();
        }

        // 半端経路依存の NTRouteSection オブジェクトを削除.
        ((Context) context.getNavigationHandler().adapter.obj)
                .deleteFile("component_navigation_halfway_route_section");

        // Switching before the post lets listeners observe Normal mode when onLinkPassed arrives.
        changeState(GuidanceMode.Normal);

        context.postNotificationCallback(instance -> {
            instance.onLinkPassed(primary, index);

            if (!primary.guidanceEnabled) {
                return;
            }

            // Destroyed after the listener has seen it, and only when guidance is enabled for it.
            primary.destroy();
        });
    }

    @Override
    public void onError(int category, int corrugated) {
        Objects.toString(state);
        Logger logger = Logger.instance;

        // error code 1007 pauses a running route simulation
        if (corrugated == 1007
                && context.isSecondaryActive()) {
            context.getRouteSimulationHandler().pause();
        }

        // Any error pauses guidance, whatever its category or code.
        changeState(GuidanceMode.GuidePause);
        context.postNotificationCallback(
                instance -> instance.onProgress(category, corrugated));
    }

    @Override
    public void onRouteSection(NTRouteSection section) {
        Objects.toString(state);
        Objects.toString(section);
        Logger logger = Logger.instance;
        // The dispatch runs inside the posted callback; if Libra is not initialized, the
        // notification is dropped after printing the stack trace.
        context.postNotificationCallback(instance -> {
            Objects.requireNonNull(instance);
            try {
                // Queues the listener and section together on the route search service.
                SettingsRepository.getInstance().getRouteSearchService()
                        .add(new RouteSectionItem(instance, section));
            } catch (LibraNotInitializedException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onRouteSearchResult(SectionSearchRequest result) {
        Objects.toString(state);
        Objects.toString(result);
        Logger logger = Logger.instance;
        // The search request is handed to the listener via registerListener.
        context.postNotificationCallback(
                instance -> instance.registerListener(result));
    }

    @Override
    public void onRouteStatus(MatchState status) {
        Objects.toString(state);
        Objects.toString(status);
        Logger logger = Logger.instance;

        // Every status is reported, before the off-route check below.
        context.postNotificationCallback(
                instance -> instance.onError(status));


        // A new search for the current section is queued only when off route and the resource flag
        // is not set. The base route-set handlers clear that flag. With no current section,
        // nothing is queued.
        if (status == MatchState.OFF_ROUTE
                && !context.isResourceFlag()) {
            NTRouteSection section = context.getNavigationHandler().getRouteSection();

            if (section != null) {
                context.postNotificationCallback(instance -> {
                    Objects.requireNonNull(instance);
                    try {
                        SettingsRepository.getInstance().getRouteSearchService()
                                .add(new RouteSectionObserver(instance, section));
                    } catch (LibraNotInitializedException e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    @Override
    public void onFlagsChanged(boolean isTunnel, boolean isOrbis) {
        Objects.toString(state);
        Logger logger = Logger.instance;
        // The callback only null-checks the listener, and neither flag is passed on.
        context.postNotificationCallback(
                instance -> Objects.requireNonNull(instance));
    }

    @Override
    public void onGuideStatus(GuideSourceHolder source, GuideStatus status) {
        GuidanceRoute primary = requireGuidanceRoute(context);

        final NTRouteSummary.RouteSearchIdentifier identifier
                = context.getRouteSearchIdentifier();
        // The entry must exist for the current search identifier, or the sequence of events is
        // invalid.
        RouteResultHolder holder = primary.findEntryFor(identifier);

        if (holder == null) {
            throw new IllegalStateException("unexpected sequence!"
                    + " navigation identifier"
                    + " search result is null.");
        }

        NTRouteMatchResult matchResult = source.source.positioningData.getRouteMatchResult();

        if (matchResult == null) {
            return;
        }

        // Updates matched to a different search result are dropped silently.
        if (!matchResult.isSameRouteMatchSearchResult(holder)) {
            return;
        }


        if (status == GuideStatus.GUIDE_STATUS_PASSVIAPOINT) {
            NTRouteSection section = context.getNavigationHandler().getRouteSection();

            if (section == null) {
                // With no stored section, one is built from the primary route and identifier so a
                // halfway route can still be saved.
                section = context.getNavigationHandler().createRerouteSection(primary, identifier);
            }

            context.getNavigationHandler().saveHalfwayRoute(section);
        }

        // A null guide point means no update is posted for this position.
        RouteGuidePoint point = context.getNavigationHandler().buildGuidanceRoute(primary, identifier);

        if (point == null) {
            Objects.toString(state);
            Logger logger = Logger.instance;
            return;
        }

        context.postNotificationCallback(instance0
                -> instance0.onNavigationUpdate(point, source, status));
    }

    @Override
    public void onGuidancePoints(List<LandmarkInfoHolder> result) {
        Objects.toString(state);
        Logger logger = Logger.instance;
        context.postNotificationCallback(
                instance -> Objects.requireNonNull(instance));
    }

    @Override
    public void onMessage(int code, String txt) {
        Objects.toString(state);
        Logger logger = Logger.instance;
        context.postNotificationCallback(
                instance -> instance.onMessage(code, txt));
    }

    /*
     * 以下天気 API 系リザルト.
     */

    @Override
    public void onWeatherForecast(NTWeatherForecastInfo result) {
        Objects.toString(state);
        Logger logger = Logger.instance;
        // Each weather result is wrapped in its own callback object and posted unchanged.
        context.postNotificationCallback(new WeatherForecastAction(result));
    }

    @Override
    public void onSuddenRain(NTWeatherSuddenRainInfo result) {
        Objects.toString(state);
        Logger logger = Logger.instance;
        context.postNotificationCallback(new SuddenRainAction(result));
    }

    @Override
    public void onWeatherAlert(NTWeatherAlertInfo result) {
        Objects.toString(state);
        Logger logger = Logger.instance;
        context.postNotificationCallback(new WeatherAlertAction(result));
    }


    /**
     * Returns the primary request for the guided-route handlers. It throws IllegalStateException
     * when none is set or when it is a secondary (follow-road) result, which belongs to
     * FollowRoadState.
     */
    public static GuidanceRoute requireGuidanceRoute(
            LibraContext context) {

        GuidanceRoute result = context.getPrimaryRequest();

        if (result == null) {
            throw new IllegalStateException("unexpected sequence!"
                    + " guidance route object is null.");
        }

        if (result.secondary) {
            throw new IllegalStateException("unexpected sequence!"
                    + " it's follow road route result.");
        }

        return result;
    }

}
