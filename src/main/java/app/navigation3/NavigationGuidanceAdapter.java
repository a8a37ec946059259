package app.navigation3;

import android.text.TextUtils;

import app.guidance.action.FloorChangeAction;
import app.guidance.action.NavigationStartAction;
import app.guidance.action.RefreshAction;

import com.sysazo.components.routesearch.guidance.NTNavigationExtensionGuidance;

import flows.EventStream;

import guidance.GuidanceEventType;
import app.guidance.LibraSessionHolder;
import app.guidance.NavigationController;
import app.guidance.MatchState;
import app.guidance.SettingsRepository;
import app.guidance.TurnGuide;

import guidancemodel.GuidanceEvent;

import guidepoint.GuidePointKind;

import java.util.Objects;

import libra.LibraMessageException;

import app.util.log.Logger2;

import navigation3.NavigationApi;

import app.navigation5.NavigationEventHub;
import app.navigation5.NavigationSessionHolder;

import app.route.search.GuidanceRoute;

import app.settings.AudioSetting;
import app.settings.DriveNavigationSettings;
import app.settings.SingleFlagSetting;

/**
 * Implements NavigationApi on the Libra session. Event getters return streams from the shared hub,
 * and commands are posted as actions or applied as settings.
 */
public final class NavigationGuidanceAdapter implements NavigationApi {
    public final NavigationSessionHolder navigationHost;
    public final NavigationEventHub guidanceFlows;

    public NavigationGuidanceAdapter(NavigationSessionHolder host, NavigationEventHub flows) {
        this.navigationHost = host;
        this.guidanceFlows = flows;
    }

    @Override
    public EventStream<GuidanceEvent.Progress> getProgressEvents() {
        // Each event getter returns the same hub stream on every call, so all callers observe one
        // shared stream.
        return this.guidanceFlows.progressEvents;
    }

    @Override
    public EventStream<GuidanceEvent.Stop> getStopEvents() {
        return this.guidanceFlows.stopEvents;
    }

    @Override
    public void applyAudioSetting(AudioSetting boolFlag) {
        // Settings are applied directly to the Libra service rather than posted as requests.
        this.navigationHost.serviceHolder.getLibraService().applySetting(boolFlag);
    }

    @Override
    public EventStream<GuidanceEvent.Start> getStartEvents() {
        return this.guidanceFlows.startEvents;
    }

    @Override
    public EventStream<GuidanceEvent.Reroute> getRerouteEvents() {
        return this.guidanceFlows.rerouteEvents;
    }

    @Override
    public void refresh() {
        LibraSessionHolder config = this.navigationHost.serviceHolder.getLibraService();
        SettingsRepository settingsRepository = SettingsRepository.instance;
        Logger2 instance = Logger2.instance;
        config.postRequest(new RefreshAction());
    }

    @Override
    public EventStream<GuidanceEvent.Failure> getFailureEvents() {
        return this.guidanceFlows.failureEvents;
    }

    @Override
    public void setFixedGuide(GuidanceEventType event, boolean enabled) {
        NavigationController navigationController = this.navigationHost.serviceHolder.getLibraService().getContext().getNavigationController();
        GuidePointKind fixedGuideType;
        // The mapping is by ordinal, so reordering GuidanceEventType constants silently changes
        // which guide kind is toggled.
        switch (event.ordinal()) {
            case 0:
                fixedGuideType = GuidePointKind.START;
                break;
            case 1:
                fixedGuideType = GuidePointKind.ARRIVAL;
                break;
            case 2:
                fixedGuideType = GuidePointKind.OFF_ROUTE;
                break;
            case 3:
                fixedGuideType = GuidePointKind.BACK_TO_ROUTE;
                break;
            case 4:
                fixedGuideType = GuidePointKind.REROUTE;
                break;
            case 5:
                fixedGuideType = GuidePointKind.FIND_ROUTE;
                break;
            case 6:
                fixedGuideType = GuidePointKind.UPDATE_ROUTE;
                break;
            case 7:
                fixedGuideType = GuidePointKind.ARRIVAL_INDOOR;
                break;
            case 8:
                fixedGuideType = GuidePointKind.BG_CONTINUE;
                break;
            case 9:
                fixedGuideType = GuidePointKind.BG_END;
                break;
            case 10:
                fixedGuideType = GuidePointKind.BG_END_AFTER_5MIN;
                break;
            case 11:
                fixedGuideType = GuidePointKind.BG_CHANGE_ROAD_NORMAL;
                break;
            case 12:
                fixedGuideType = GuidePointKind.BG_CHANGE_ROAD_HIGHWAY;
                break;
            case 13:
                fixedGuideType = GuidePointKind.STOPPING;
                break;
            case 14:
                fixedGuideType = GuidePointKind.NOTIFICATION_SOUND;
                break;
            case 15:
                fixedGuideType = GuidePointKind.REVERSE_RUNNING;
                break;
            default:
                // Any ordinal above 15 has no guide kind and is rejected.
                throw new IllegalArgumentException("Undefined fixed guide type.");
        }
        navigationController.fixedGuideController.setFixedGuideEnabled(fixedGuideType, enabled);
    }

    @Override
    public void applyDriveNavigationSettings(DriveNavigationSettings guidance) {
        this.navigationHost.serviceHolder.getLibraService().applySetting(guidance);
    }

    @Override
    public EventStream<GuidanceEvent.Arrival> getArrivalEvents() {
        return this.guidanceFlows.arrivalEvents;
    }

    @Override
    public void startNavigation(TurnGuide startParams) {
        // Any failure, checked or not, is rethrown unchanged through sneakyRethrow rather than
        // wrapped.
        try {
            LibraSessionHolder config = this.navigationHost.serviceHolder.getLibraService();
            SettingsRepository settingsRepository = SettingsRepository.instance;
            Objects.toString(startParams);
            Logger2 instance = Logger2.instance;
            // Distance and arrival status are always set. Name and turn direction are set only
            // when a name is present.
            NTNavigationExtensionGuidance extraInfo = new NTNavigationExtensionGuidance();
            extraInfo.distance = startParams.distanceKm;
            int arrivalStatus = startParams.arrivalStatus;
            extraInfo.arrivalStatus = arrivalStatus;
            // A null or empty name leaves both name and turnDirection unset, even when a direction
            // was supplied.
            if (!TextUtils.isEmpty(startParams.guidanceName)) {
                String guidanceName = startParams.guidanceName;
                NTNavigationExtensionGuidance.NTTurnDirection turnDirection = startParams.turnDirection;
                extraInfo.name = guidanceName;
                extraInfo.turnDirection = turnDirection;
            }
            GuidanceRoute guidanceRoute = startParams.currentRoute;
            // The checks run in order: identifier, then current entry, then not follow-road. The
            // first failure throws, and no start action is posted.
            if (guidanceRoute.identifier == null) {
                throw new LibraMessageException("Identifier to navigate is unknown. Please call LibraStartNavigationArguments#setIdentifier()");
            }
            if (guidanceRoute.getCurrentEntry() == null) {
                throw new LibraMessageException("Not route search result. Please set guidance route search result.");
            }
            // A follow-road search result cannot start guidance, only a guidance route search
            // result can.
            if (guidanceRoute.getCurrentEntry().isFollowRoad()) {
                throw new LibraMessageException("Route search result is for follow road result. Please set guidance route search result.");
            }
            NavigationStartAction navigationStartAction = new NavigationStartAction(guidanceRoute);
            navigationStartAction.guidanceExtension = extraInfo;
            int currentStop = startParams.currentStop;
            // currentStop becomes the action index, and simulate is passed through unchanged.
            navigationStartAction.index = currentStop;
            boolean simulate = startParams.simulate;
            navigationStartAction.simulate = simulate;
            config.postRequest(navigationStartAction);
        } catch (Throwable throwable) {
            // The throw only satisfies the compiler, because sneakyRethrow never returns normally.
            throw sneakyRethrow(throwable);
        }
    }

    @Override
    public EventStream<GuidanceEvent.Guide> getGuideEvents() {
        return this.guidanceFlows.guideEvents;
    }

    @Override
    public void changeFloor(int index) {
        // -1 requests the action without an explicit index
        if (index != -1) {
            // Every value other than -1, including other negatives, is sent as an explicit floor
            // index.
            LibraSessionHolder config = this.navigationHost.serviceHolder.getLibraService();
            SettingsRepository settingsRepository = SettingsRepository.instance;
            Logger2 instance = Logger2.instance;
            config.postRequest(new FloorChangeAction(index));
            return;
        }
        LibraSessionHolder config2 = this.navigationHost.serviceHolder.getLibraService();
        SettingsRepository settingsRepository2 = SettingsRepository.instance;
        Logger2 instance2 = Logger2.instance;
        config2.postRequest(new FloorChangeAction());
    }

    @Override
    public void applyFlagSetting(SingleFlagSetting uiSetting) {
        this.navigationHost.serviceHolder.getLibraService().applySetting(uiSetting);
    }

    @Override
    public EventStream<MatchState> getRouteStatusEvents() {
        return this.guidanceFlows.routeStatusEvents;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
