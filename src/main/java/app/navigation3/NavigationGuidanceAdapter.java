/*
 * Implements NavigationApi on top of a Libra session and a hub of guidance event flows. The
 * getters return the hub's shared flows unchanged. The setters pass settings objects to the Libra
 * service, and commands are posted to it as action objects: refresh, start navigation and floor
 * change. setFixedGuide instead reaches into the navigation handler and toggles a voice event
 * directly. Every call looks up the Libra service through navigationHost.sessionConfig when it
 * runs, so no service reference is kept here.
 */
package app.navigation3;

import android.text.TextUtils;

import app.guidance.action.FloorChangeAction;
import app.guidance.action.NavigationStartAction;
import app.guidance.action.RefreshAction;

import com.sysazo.components.routesearch.guidance.NTNavigationExtensionGuidance;

import app.guidance.GuidanceEvent;
import app.guidance.LibraSessionHolder;
import app.guidance.NavigationController;
import app.guidance.MatchState;
import app.guidance.RouteRequest;
import app.guidance.SettingsRepository;
import app.guidance.TurnGuide;

import guidance2.VoiceEvent;

import java.util.Objects;

import libra.LibraMessageException;

import app.util.log.Logger;

import navigation3.NavigationApi;

import app.navigation5.NavigationEventHub;
import app.navigation5.NavigationSessionHolder;

import app.route.search.GuidanceRoute;

import app.settings.AudioSetting;
import app.settings.DriveNavigationSettings;
import app.settings.SingleFlagSetting;

import kotlinx.coroutines.flow.SharedFlow;

public final class NavigationGuidanceAdapter implements NavigationApi {
    /**
     * Source of the Libra service that receives every setting and command.
     */
    public final NavigationSessionHolder navigationHost;
    /**
     * Holder of the shared flows that the getters expose; this adapter never emits into them.
     */
    public final NavigationEventHub guidanceFlows;

    public NavigationGuidanceAdapter(NavigationSessionHolder host, NavigationEventHub flows) {
        this.navigationHost = host;
        this.guidanceFlows = flows;
    }

    /**
     * The getter names do not follow the flow fields; for example, this one returns
     * guidanceEvents, typed as reroute results.
     */
    @Override
    public SharedFlow<navi.guidance.GuidanceEvent.RerouteResult> getRouteProgress() {
        return this.guidanceFlows.guidanceEvents;
    }

    @Override
    public SharedFlow<navi.guidance.GuidanceEvent.RouteResult> getRouteSummary() {
        return this.guidanceFlows.routeEvents;
    }

    @Override
    public void setNavigationConfig(AudioSetting boolFlag) {
        this.navigationHost.sessionConfig.getLibraService().applySetting(boolFlag);
    }

    @Override
    public SharedFlow<navi.guidance.GuidanceEvent.UpdateTextGuidance> getNavigationState() {
        return this.guidanceFlows.messageEvents;
    }

    @Override
    public SharedFlow<navi.guidance.GuidanceEvent.RouteChangeResult> getArrivalState() {
        return this.guidanceFlows.routeUpdateEvents;
    }

    /**
     * A stop is expressed as a RefreshAction posted to the Libra service.
     */
    @Override
    public void stopNavigation() {
        LibraSessionHolder config = this.navigationHost.sessionConfig.getLibraService();
        SettingsRepository settingsRepository = SettingsRepository.instance;
        Logger instance = Logger.instance;
        config.postToService(new RefreshAction());
    }

    @Override
    public SharedFlow<navi.guidance.GuidanceEvent.FloorIndexResult> getRouteSections() {
        return this.guidanceFlows.speedEvents;
    }

    /**
     * Needs the Libra context through requireContext. The event's ordinal selects a VoiceEvent,
     * and enabled switches that guidance on or off.
     */
    @Override
    public void setFixedGuide(GuidanceEvent event, boolean enabled) {
        NavigationController navigationController = this.navigationHost.sessionConfig.getLibraService().requireContext().getNavigationHandler();
        VoiceEvent fixedGuideType;
        // The mapping is by ordinal, so reordering GuidanceEvent constants silently changes
        // which guide kind is toggled.
        switch (event.ordinal()) {
            case 0:
                fixedGuideType = VoiceEvent.START;
                break;
            case 1:
                fixedGuideType = VoiceEvent.ARRIVAL;
                break;
            case 2:
                fixedGuideType = VoiceEvent.OFF_ROUTE;
                break;
            case 3:
                fixedGuideType = VoiceEvent.BACK_TO_ROUTE;
                break;
            case 4:
                fixedGuideType = VoiceEvent.REROUTE;
                break;
            case 5:
                fixedGuideType = VoiceEvent.FIND_ROUTE;
                break;
            case 6:
                fixedGuideType = VoiceEvent.UPDATE_ROUTE;
                break;
            case 7:
                fixedGuideType = VoiceEvent.ARRIVAL_INDOOR;
                break;
            case 8:
                fixedGuideType = VoiceEvent.BG_CONTINUE;
                break;
            case 9:
                fixedGuideType = VoiceEvent.BG_END;
                break;
            case 10:
                fixedGuideType = VoiceEvent.BG_END_AFTER_5MIN;
                break;
            case 11:
                fixedGuideType = VoiceEvent.BG_CHANGE_ROAD_NORMAL;
                break;
            case 12:
                fixedGuideType = VoiceEvent.BG_CHANGE_ROAD_HIGHWAY;
                break;
            case 13:
                fixedGuideType = VoiceEvent.STOPPING;
                break;
            case 14:
                fixedGuideType = VoiceEvent.NOTIFICATION_SOUND;
                break;
            case 15:
                fixedGuideType = VoiceEvent.REVERSE_RUNNING;
                break;
            // Any ordinal above 15 is rejected with IllegalArgumentException before the controller
            // is called; ordinal 4, for example, maps to REROUTE.
            default:
                throw new IllegalArgumentException("Undefined fixed guide type.");
        }
        // The voice event goes straight to the navigation controller instead of through
        // postToService like the other commands.
        navigationController.navigation.notifyVoiceEvent(fixedGuideType, enabled);
    }

    @Override
    public void setGuidanceConfig(DriveNavigationSettings guidance) {
        this.navigationHost.sessionConfig.getLibraService().applySetting(guidance);
    }

    @Override
    public SharedFlow<navi.guidance.GuidanceEvent.FloorResult> getRouteGuidance() {
        return this.guidanceFlows.distanceEvents;
    }

    @Override
    public void setRouteListener(TurnGuide startParams) {
        // Copies the TurnGuide into an extension guidance object and a NavigationStartAction,
        // after validating the route. Any throwable from this block, including the checked
        // LibraMessageException, is rethrown unchecked, so the method declares no throws clause.
        try {
            LibraSessionHolder config = this.navigationHost.sessionConfig.getLibraService();
            SettingsRepository settingsRepository = SettingsRepository.instance;
            Objects.toString(startParams);
            Logger instance = Logger.instance;
            NTNavigationExtensionGuidance extraInfo = new NTNavigationExtensionGuidance();
            // Distance and guide level are always copied. Road name and turn direction are copied
            // only when guidanceName is non-empty, so a null or empty name leaves both at their
            // defaults.
            extraInfo.turnDistance = startParams.distanceKm;
            int arrivalStatus = startParams.arrivalStatus;
            extraInfo.guideLevel = arrivalStatus;
            if (!TextUtils.isEmpty(startParams.guidanceName)) {
                String guidanceName = startParams.guidanceName;
                NTNavigationExtensionGuidance.NTTurnDirection turnDirection = startParams.turnDirection;
                extraInfo.roadName = guidanceName;
                extraInfo.turnDirection = turnDirection;
            }
            GuidanceRoute guidanceRoute = startParams.currentRoute;
            // The route is rejected if it has no identifier, no current search entry or a
            // follow-road entry, checked in that order; a rejected route posts no action.
            if (guidanceRoute.identifier == null) {
                throw new LibraMessageException("Identifier to navigate is unknown. Please call LibraStartNavigationArguments#setIdentifier()");
            }
            if (guidanceRoute.getCurrentEntry() == null) {
                throw new LibraMessageException("Not route search result. Please set guidance route search result.");
            }
            if (guidanceRoute.getCurrentEntry().isFollowRoad()) {
                throw new LibraMessageException("Route search result is for follow road result. Please set guidance route search result.");
            }
            NavigationStartAction navigationStartAction = new NavigationStartAction(guidanceRoute);
            navigationStartAction.guidanceExtension = extraInfo;
            // currentStop becomes the action's start index and simulate its simulation flag, then
            // the action is posted.
            int currentStop = startParams.currentStop;
            navigationStartAction.index = currentStop;
            boolean simulate = startParams.simulate;
            navigationStartAction.simulate = simulate;
            config.postToService(navigationStartAction);
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    @Override
    public void setRouteRequest(RouteRequest routeRequest, boolean hasDelay) {
        // The request form of setRouteListener: the route is guided from the given section. The
        // start action has no delay setting, so the flag is not passed on, and this start never
        // simulates.
        setRouteListener(new TurnGuide(routeRequest.route, routeRequest.index, false));
    }

    @Override
    public SharedFlow<navi.guidance.GuidanceEvent.UpdateGuide> getRouteEvents() {
        return this.guidanceFlows.guidanceInfoEvents;
    }

    @Override
    public void setRouteIndex(int index) {
        // -1 requests the action without an explicit index
        if (index != -1) {
            // Any value other than -1, including other negative numbers, is passed as the explicit
            // floor index.
            LibraSessionHolder config = this.navigationHost.sessionConfig.getLibraService();
            SettingsRepository settingsRepository = SettingsRepository.instance;
            Logger instance = Logger.instance;
            config.postToService(new FloorChangeAction(index));
            return;
        }
        LibraSessionHolder config2 = this.navigationHost.sessionConfig.getLibraService();
        SettingsRepository settingsRepository2 = SettingsRepository.instance;
        Logger instance2 = Logger.instance;
        config2.postToService(new FloorChangeAction());
    }

    /**
     * Display, audio and guidance settings all go to applySetting on the current Libra service.
     */
    @Override
    public void setDisplayConfig(SingleFlagSetting uiSetting) {
        this.navigationHost.sessionConfig.getLibraService().applySetting(uiSetting);
    }

    @Override
    public SharedFlow<MatchState> getRouteStatus() {
        return this.guidanceFlows.statusEvents;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
