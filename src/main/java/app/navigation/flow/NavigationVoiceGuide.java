/*
 * Reads the current route from the navigation repository and reports its move type. It also speaks
 * voice messages through the TTS repository and turns a route into the navigation state it should
 * start in. announce builds the spoken text from a VoiceMessage at the current instant, can put
 * the start-navigation phrase in front, and hands the result to the TTS data source.
 * toPublicTransportState and toMoveState both first treat a route whose search section is not
 * Japan-domestic as arrived. Otherwise they choose a state by section type, and walking routes
 * pick indoor or outdoor guidance from the floor nearest the given location.
 */
package app.navigation.flow;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import com.sysazo.components.routesearch.search.NTBicycleSection;
import com.sysazo.components.routesearch.search.NTCarSection;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.NTWalkSection;
import com.sysazo.components.routesearch.search.PublicTransportSection;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;

import navi.guidance.NavigationRoute;
import navi.guidance.NavigationRoutes;
import navi.guidance.NavigationState;
import map.state.MapState;
import app.navigation.model.SearchSection;
import navigation3.LocationService;
import navigation3.NavigationRepository;
import navigation3.PositioningRepository;
import navigation3.TtsRepository;
import app.text.UiText;
import app.voice.SpeechRequest;

import java.util.ArrayList;
import java.util.Iterator;

import org.threeten.bp.ZonedDateTime;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * ナビ専用の音声案内ヘルパー。
 */
public final class NavigationVoiceGuide {
    public static final Companion Companion = new Companion();

    /**
     * Thresholds are kept as the raw int form of Distance, so they should be compared only with
     * other Distance ints; defaultDistance takes Distance's maximum value.
     */
    public static final int nearDistance = Distance.constructor_impl(1000);

    public static final int farDistance = Distance.constructor_impl(3000);

    public static final int defaultDistance = Distance.Companion.getMaxValue();

    public static final int arrivalThreshold = Distance.constructor_impl(30);

    public final MutableSharedFlow messageChannel;

    public final NavigationRepository navigationRepository;

    /** 音声案内を出すためのTTSリポジトリ。 */
    public final TtsRepository ttsRepository;

    public final PositioningRepository positioningRepository;

    /** マップリポジトリ。 */
    public final MapState mapRepository;

    public final CoroutineDispatcher scope;

    /**
     * Captured once in the constructor from the positioning source, so it does not follow later
     * changes to that source.
     */
    public final boolean ttsEnabled;

    public NavigationVoiceGuide(NavigationRepository navigationRepository, TtsRepository ttsRepository, PositioningRepository positioningRepository, MapState mapRepository, CoroutineDispatcher scope) {
        this.navigationRepository = navigationRepository;
        this.ttsRepository = ttsRepository;
        this.positioningRepository = positioningRepository;
        this.mapRepository = mapRepository;
        this.scope = scope;
        this.ttsEnabled = navigationRepository.getPositioningSource().isEnabled();
        // Replay 0, extra buffer 0 and SUSPEND mean late subscribers get no past messages, and
        // emit suspends until every current subscriber has taken the value.
        this.messageChannel = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    /**
     * Returns null when there is no route, no current route, or a section of any type other than
     * the four checked here.
     */
    public MoveType currentMoveType() {
        NTRouteSection routeSection;
        NavigationRoutes routes;
        NavigationRoute currentRoute;
        MoveType moveType = null;
        if (navigationRepository.getRoute() == null) {
            routeSection = null;
        } else {
            routes = navigationRepository.getRoute();
            currentRoute = routes.currentRoute;
            routeSection = currentRoute != null ? currentRoute.routeSection : null;
        }
        if (routeSection instanceof NTWalkSection) {
            moveType = MoveType.WALK;
        } else if (routeSection instanceof NTCarSection) {
            moveType = MoveType.CAR;
        } else if (routeSection instanceof NTBicycleSection) {
            moveType = MoveType.BICYCLE;
        } else if (routeSection instanceof PublicTransportSection) {
            PublicTransportSection publicTransportSection = (PublicTransportSection) routeSection;
            // The mapping follows the declaration order of the transport kind enum: ordinal 2
            // gives DOMESTIC_FLIGHT, and any ordinal past 3 throws NoWhenBranchMatchedException,
            // so reordering or extending that enum changes or breaks this switch.
            int ordinal = publicTransportSection.transportKind.ordinal();
            switch (ordinal) {
                case 0:
                    moveType = MoveType.LOCAL_TRAIN;
                break;
                case 1:
                    moveType = MoveType.LOCAL_BUS;
                break;
                case 2:
                    moveType = MoveType.DOMESTIC_FLIGHT;
                break;
                case 3:
                    moveType = MoveType.FERRY;
                break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return moveType;
    }

    /**
     * メッセージを伝える。
     * @param message 伝えるメッセージ。
     * @param startNavigation trueならナビ開始の案内を先頭に付ける。
     */
    public void announce(VoiceMessage message, boolean startNavigation) {
        // The time is read once here, so time-based messages such as the pre-departure countdown
        // measure from this exact instant.
        ZonedDateTime now = ZonedDateTime.now();
        UiText text = message.toMessage(now);
        if (startNavigation) {
            // combineWith is called on the start phrase, so that phrase is spoken before the
            // message text.
            text = new UiText.Resource(R.string.navigation_voice_start_navigation).combineWith(text);
        }
        TtsRepository tts = ttsRepository;
        // Datum and control mode always come from LocationServiceDefaults, not from any repository
        // held by this guide.
        NTDatum datum = LocationService.LocationServiceDefaults.defaultDatum;
        SpeechRequest.ControlMode mediaType = LocationService.LocationServiceDefaults.defaultMode;
        tts.getDataSource().startLocation(text, 5, null, datum, mediaType);
    }

    /**
     * Yields Arrived for a non-domestic section and PublicTransportStart for a public transport
     * search section. It returns null otherwise, including for a null route or a missing summary.
     */
    public NavigationState toPublicTransportState(NavigationRoute route) {
        SearchSection searchSection;
        if (route == null) {
            searchSection = null;
        } else {
            searchSection = route.navigationRouteSummary != null ? route.navigationRouteSummary.routeSectionParameter : null;
        }
        // A null search section does not count as non-domestic; it falls through to the type check
        // below and ends in null.
        if (searchSection != null && !searchSection.isJapanDomestic()) {
            return NavigationState.Arrived.INSTANCE;
        }
        if (route == null) {
            searchSection = null;
        } else {
            searchSection = route.navigationRouteSummary != null ? route.navigationRouteSummary.routeSectionParameter : null;
        }
        if (searchSection instanceof SearchSection.PublicTransportSearchSection) {
            return new NavigationState.PublicTransportStart((SearchSection.PublicTransportSearchSection) searchSection, route);
        }
        return null;
    }

    /**
     * 区間種別から状態を作成する。
     */
    public NavigationState toMoveState(NavigationRoute route, NTGeoLocation location, NavigationRoutes navigationRoutes) {
        NTRouteSection routeSection;
        NTRouteFloorInfo floorInfo = null;
        NavigationState state = null;
        SearchSection searchSection;
        if (route == null) {
            searchSection = null;
        } else {
            searchSection = route.navigationRouteSummary != null ? route.navigationRouteSummary.routeSectionParameter : null;
        }
        // Same domestic check as toPublicTransportState, so a non-domestic route becomes Arrived
        // before its section type is looked at.
        if (searchSection != null && !searchSection.isJapanDomestic()) {
            return NavigationState.Arrived.INSTANCE;
        }
        if (route == null) {
            routeSection = null;
        } else {
            routeSection = route.routeSection;
        }
        if (routeSection instanceof NTWalkSection) {
            // With no route result, floorInfo stays null and the walk goes to outdoor
            // WalkNavigation.
            NTNvRouteResult routeResult = route.routeResult;
            boolean indoor = false;
            if (routeResult != null) {
                // フロアごとに現在地から最寄りノードまでの距離を求める
                kotlin.ranges.IntRange floorRange = kotlin.ranges.RangesKt.until(0, route.floorCount);
                // Floors 0 to floorCount minus 1 are read from floorInfoList by index, so that
                // list needs at least floorCount entries. The minimum search unboxes every
                // distance once there are two or more floors, so each must be non-null then.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(floorRange, 10));
                kotlin.collections.IntIterator floorIterator = floorRange.iterator();
                while (floorIterator.hasNext()) {
                    int floor = floorIterator.nextInt();
                    Object info = route.floorInfoList.get(floor);
                    Integer distance = routeResult.computeDistanceToNearestNodeInFloor(floor, location);
                    list.add(new kotlin.Pair(info, distance));
                }
                // 距離が最小のフロアを選ぶ
                Iterator iterator = list.iterator();
                Object nearest;
                // With floorCount 0 the list is empty, nearest stays null, and the walk is treated
                // as outdoor.
                if (!iterator.hasNext()) {
                    nearest = null;
                } else {
                    nearest = iterator.next();
                    if (iterator.hasNext()) {
                        int minDistance = ((Number) ((kotlin.Pair) nearest).getSecond()).intValue();
                        do {
                            Object candidate = iterator.next();
                            int candidateDistance = ((Number) ((kotlin.Pair) candidate).getSecond()).intValue();
                            // The strict comparison keeps the earliest floor on ties. For
                            // distances 12, 5, 5, floor 1 is chosen, not floor 2.
                            if (minDistance > candidateDistance) {
                                nearest = candidate;
                                minDistance = candidateDistance;
                            }
                        } while (iterator.hasNext());
                    }
                }
                kotlin.Pair nearestPair = (kotlin.Pair) nearest;
                if (nearestPair != null) {
                    floorInfo = (NTRouteFloorInfo) nearestPair.getFirst();
                }
            }
            if (floorInfo != null) {
                NTFloorData floorData = floorInfo.getFloorData();
                // Indoor only when the nearest floor has floor data and that data reports
                // isIndoor; missing floor data counts as outdoor.
                if (floorData != null ? floorData.isIndoor() : false) {
                    indoor = true;
                }
            }
            if (indoor) {
                state = new NavigationState.WalkIndoorStart(floorInfo, route);
            } else {
                // Only the outdoor walk state also receives the full route set and the current
                // location.
                state = new NavigationState.WalkNavigation(navigationRoutes, routeSection, route, location);
            }
        } else if (routeSection instanceof NTCarSection) {
            state = new NavigationState.CarStart(route);
        } else if (routeSection instanceof NTBicycleSection) {
            // Any other section type, such as a public transport section, leaves state null.
            state = new NavigationState.BicycleStart(route);
        }
        return state;
    }

    /**
     * Declares no members; the static Companion field holds an instance of it.
     */
    public static final class Companion {
    }
}
