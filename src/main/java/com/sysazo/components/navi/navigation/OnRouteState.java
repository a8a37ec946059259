/*
 * Guidance state used while a route is followed: it tracks whether the vehicle is preparing, on,
 * near or off the route through navigationStatus and offRouteFlag, and reports each change to the
 * core as guide status and voice events and, when a listener is set, to a NavigationController
 * session through LibraSessionHolder. updateGuidance runs on each match result and prepares guide
 * phrases, landmark lists and the route-check settings that getArrivalPriority later uses.
 * onGuidePoint moves the status to NEAR_ROUTE, getSpeakPriority to OFF_ROUTE and
 * getArrivalPriority to ON_ROUTE unless the destination is reached. stopGuidance and reset put it
 * back to PREPARE, which reseeds route info on the next on-route match.
 */
package com.sysazo.components.navi.navigation;

import static com.sysazo.components.navi.navigation.NavigationEnums.NavigationStatus.NAVIGATION_STATUS_IDLE;
import static com.sysazo.components.navi.navigation.NavigationEnums.NavigationStatus.NAVIGATION_STATUS_NEAR_ROUTE;
import static com.sysazo.components.navi.navigation.NavigationEnums.NavigationStatus.NAVIGATION_STATUS_OFF_ROUTE;
import static com.sysazo.components.navi.navigation.NavigationEnums.NavigationStatus.NAVIGATION_STATUS_ON_ROUTE;
import static com.sysazo.components.navi.navigation.NavigationEnums.NavigationStatus.NAVIGATION_STATUS_PREPARE;

import com.sysazo.components.navi.navigation.GuideStatusHolder.GuideStatus;
import com.sysazo.components.routesearch.guidance.LandmarkInfoHolder;
import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.search.NTCarSection;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.TransportType;
import com.sysazo.components.routesearch.search.SectionSearchRequest;

import java.util.ArrayList;

import guidance2.GuidanceLocationState;
import guidance2.VoiceEvent;
import app.guidance.IntAction;
import app.guidance.IntPairAction;
import app.guidance.LibraSessionHolder;
import app.guidance.ListenerAdapter;
import app.guidance.NavigationController;
import app.guidance.NvGuidanceFlags;
import app.guidance.RouteAction;
import app.guidance.RouteListDispatch;
import app.guidance.RouteSearchDispatch;
import app.guidance.RouteSectionDispatch;
import libra.LibraNotInitializedException;

/**
 * 誘導中のオンルート状態クラス.
 */
public final class OnRouteState extends RouteGuidanceState {

    // オフルート状態フラグ.
    public boolean offRouteFlag;

    // 案内シーケンスデータ.
    public Object[] guidePhrases;

    // ルート種別.
    public NTRouteSummary.CreateFrom routeCreator;

    // ルートチェック可能フラグ.
    public int routeCheckRequestable;

    /**
     * コンストラクタ.
     *
     * @param owner このクラスを所持する親.
     */
    public OnRouteState(NavigationCore owner) {
        super(owner, 1);

        offRouteFlag = false;
        guidePhrases = null;
        // With the creator UNKNOWN and the check flag 0, getArrivalPriority sends no route check
        // until updateGuidance has cached real values.
        routeCreator = NTRouteSummary.CreateFrom.UNKNOWN;
        routeCheckRequestable = 0;

        // Constructing this state switches the shared guidance engine out of follow-road
        // navigation.
        owner.guidance.setFollowRoadNavigation(false);
    }

    @Override
    public final void onStart() {
        // The listener is always cast to NavigationController here, so any other NavigationListener
        // implementation throws ClassCastException.
        NavigationListener listener = owner.listener;
        // Clears the session's navigating and indoor flags and reports IDLE to it; without a
        // listener only the guide phrases are pushed.
        if (listener != null) {
            // ナビゲーション終了を通知する.
            NavigationController session = (NavigationController) listener;
            session.indoorFlag = false;
            session.navigating = false;
            LibraSessionHolder.postToLibra(((ListenerAdapter) session.callback).source, new IntAction(1005));
            session.setNavigationStatus(NAVIGATION_STATUS_IDLE);
        }
        // Pushes the phrases last built by updateGuidance, which are null before the first update.
        owner.setGuidePhrases(guidePhrases);
    }

    @Override
    public final void onFloorChanged(int floor) {
        NavigationListener listener = owner.listener;
        // The indoor flag stays set until onStart, stopGuidance or endGuidance clears it; the
        // ARRIVAL_INDOOR voice event is sent even without a listener.
        if (listener != null) {
            // 屋外フロア終端による一時停止を通知する.
            NavigationController session = (NavigationController) listener;
            session.indoorFlag = true;
            LibraSessionHolder.postToLibra(((ListenerAdapter) session.callback).source, new IntPairAction(floor, 1007));
        }
        owner.notifyVoiceEvent(VoiceEvent.ARRIVAL_INDOOR, false);
    }

    @Override
    public final boolean isStatusUpdatable() {
        // IdleState passes this value as the recalculate-manual flag when it installs a route.
        return true;
    }

    @Override
    public final void reset() {
        // Called from NavigationState.setRoute after each new route; PREPARE makes the next
        // on-route match reseed the core's route info and the next guide point issue START.
        offRouteFlag = false;
        navigationStatus = NAVIGATION_STATUS_PREPARE;
    }

    @Override
    public final void updateGuidance(final NTGuidanceRouteMatchResult matchResult, final String description) {
        // Phrases are rebuilt on every match, including off-route states that skip the rest of
        // this method.
        guidePhrases = owner.guidance.createGuidePhrase(owner.phraseOption, description);

        // 現在地のRoute上の状態を取得する.
        NTGuidanceRouteMatchResult.ONROUTE_STATE onRouteState = matchResult.getOnRouteState();
        // Only the four on-route match states listed are handled; any other state leaves just the
        // phrases updated.
        switch (onRouteState) {
            case ONROUTE_STATUS_MMVALID_ONROUTE:
            case ONROUTE_STATUS_MMVALID_TEMPONROUTE:
            case ONROUTE_STATUS_MMINVALID_ONROUTE:
            case ONROUTE_STATUS_MMINVALID_TEMPONROUTE: {
                // While guidance is still preparing, the core's route info and next guide point
                // are seeded from this on-route match.
                if (navigationStatus == NAVIGATION_STATUS_PREPARE) {
                    owner.updateOnRouteInfo(matchResult);
                    owner.setNextGpIndex(matchResult.getNextGpIndex());
                }

                int lastTargetGpIndex = owner.lastTargetGpIndex;
                int targetGpIndex = matchResult.getTargetGpIndex();
                // The previous target is kept in a local before the core's copy is overwritten, so
                // the checks below see the change since the last match.
                owner.lastTargetGpIndex = targetGpIndex;
                // -1 marks that no first target is stored; it is recorded only then, with its
                // distance and time, and departure is cleared so the following check counts as a
                // flip if it reports departure.
                if (owner.firstTargetGpIndex == -1) {
                    owner.firstTargetGpIndex = matchResult.getTargetGpIndex();
                    owner.firstTargetGpDistance = matchResult.getTargetGpDistance();
                    owner.firstTargetTime = System.currentTimeMillis();
                    owner.departureState = false;
                }
                boolean lastDeparture = owner.departureState;
                // lastDeparture and departure decide below whether landmarks are fetched and
                // whether departure guidance is posted.
                boolean departure = owner.checkDepartureState();
                owner.departureState = departure;

                NavigationListener listener = owner.listener;
                if (listener != null) {
                    ArrayList<LandmarkInfoHolder> landmarkGuides = null;
                    boolean hasLandmarks = false;
                    boolean departureGuidance = false;
                    // Reads of the current route happen between beginUpdate and endUpdate; posting
                    // to the session waits until after endUpdate.
                    owner.beginUpdate();
                    try {
                        if (owner.isRouteValid(owner.currentRoute)) {
                            ArrayList<NTGpInfo.NTLandmarkInfo> landmarks;
                            // Landmarks are fetched only when the departure state flipped or no
                            // target was seen before; for example lastDeparture false, departure
                            // false and lastTargetGpIndex 3 leave landmarks null.
                            if (lastDeparture == departure && lastTargetGpIndex >= 0) {
                                landmarks = null;
                            } else {
                                landmarks = owner.getLandmarks(owner.firstTargetGpIndex, owner.firstTargetGpDistance);
                            }
                            hasLandmarks = landmarks != null && landmarks.size() > 0;
                            // Departure guidance needs a flip of the departure state that the
                            // engine also treats as departure guidance for the first target.
                            departureGuidance = lastDeparture != departure
                                    && owner.guidance.isDepatureGuidance(owner.firstTargetGpIndex, owner.firstTargetGpDistance);
                            NTNvGuidanceResult guidanceResult = owner.currentRoute.guidanceResult;
                            // With no earlier target the guides are built from the fetched
                            // landmarks; otherwise only a change of target or of departure state
                            // builds guides between two indices.
                            if (lastTargetGpIndex < 0) {
                                landmarkGuides = owner.createLandmarkGuides(guidanceResult, landmarks, departure);
                            } else if (lastTargetGpIndex != targetGpIndex || lastDeparture != departure) {
                                // These rewrites change only the locals: during departure the
                                // range ends at 0, and right after departure ends it starts at 0
                                // with a target of 0 turned into -1; for example last 2, target 0
                                // and departure true to false give the range 0 to -1.
                                if (departure) {
                                    targetGpIndex = 0;
                                } else if (lastDeparture) {
                                    if (targetGpIndex == 0) {
                                        targetGpIndex = -1;
                                    }
                                    lastTargetGpIndex = 0;
                                }
                                landmarkGuides = owner.createLandmarkGuidesBetween(guidanceResult, landmarks,
                                        lastTargetGpIndex, targetGpIndex);
                            }
                        }
                    } finally {
                        owner.endUpdate();
                    }

                    // The flags sent carry the new departure state and whether any landmark was
                    // found.
                    if (departureGuidance) {
                        NavigationController session = (NavigationController) listener;
                        LibraSessionHolder.postToLibra(((ListenerAdapter) session.callback).source,
                                new NvGuidanceFlags(departure, hasLandmarks));
                    }
                    // Absent or empty guide lists are not posted.
                    if (landmarkGuides != null && landmarkGuides.size() > 0) {
                        NavigationController session = (NavigationController) listener;
                        LibraSessionHolder.postToLibra(((ListenerAdapter) session.callback).source,
                                new RouteListDispatch(landmarkGuides));
                    }
                }

                GuideStatus guideStatus = getGuideStatus(matchResult);
                // On arrival the phrases switch to the arrival phrase, and route info, next guide
                // point and route-check settings are left as they were.
                if (GuideStatus.GUIDE_STATUS_ARRIVAL == guideStatus) {
                    guidePhrases = owner.guidance.createArrivalGuidePhrase(owner.phraseOption);
                    break;
                }

                // 案内状態に更新する.
                owner.updateOnRouteInfo(matchResult);
                // The next guide point advances only after a pass point or pass target point.
                if (GuideStatus.GUIDE_STATUS_PASSPOINT == guideStatus
                        || GuideStatus.GUIDE_STATUS_PASSTARGETPOINT == guideStatus) {
                    owner.setNextGpIndex(matchResult.getNextGpIndex());
                }
                NTNvRouteResult routeResult = owner.currentRoute.routeResult;
                // routeCreator and routeCheckRequestable are cached here for the route check in
                // getArrivalPriority; a missing route result counts as UNKNOWN, which sends no
                // check.
                routeCreator = routeResult == null ? NTRouteSummary.CreateFrom.UNKNOWN : routeResult.getCreaterType();
                routeCheckRequestable = owner.guidance.isRouteCheckRequestable();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onGuidePoint(final NTGuidanceRouteMatchResult matchResult, final GuidanceLocationState locationState) {
        owner.setGuidePhrases(guidePhrases);

        // From PREPARE guidance starts with a START status and the OFF_ROUTE voice event; from
        // ON_ROUTE only the voice event is sent; from OFF_ROUTE guidance restarts only when
        // getSpeakPriority set offRouteFlag.
        if (navigationStatus == NAVIGATION_STATUS_PREPARE) {
            // 案内状態がまだ定義されていないので、案内をスタートさせる.
            owner.updateGuideStatus(locationState, GuideStatus.GUIDE_STATUS_START);

            // オフルートの音声アナウンスを通知する.
            owner.notifyVoiceEvent(VoiceEvent.OFF_ROUTE, false);

            offRouteFlag = false;
        } else if (navigationStatus == NAVIGATION_STATUS_ON_ROUTE) {
            // オフルートの音声アナウンスを通知する.
            owner.notifyVoiceEvent(VoiceEvent.OFF_ROUTE, false);
        } else if (navigationStatus == NAVIGATION_STATUS_OFF_ROUTE) {
            if (offRouteFlag) {
                // 案内を再開する.
                owner.updateGuideStatus(locationState, GuideStatus.GUIDE_STATUS_START);

                offRouteFlag = false;
            }
        }

        // 案内状態を更新する.
        setNavigationStatus(NAVIGATION_STATUS_NEAR_ROUTE);
        // Every call ends in NEAR_ROUTE with a NONE guide status, whatever the previous status
        // was.
        owner.updateGuideStatus(locationState, GuideStatus.GUIDE_STATUS_NONE);
    }

    @Override
    public final int getSpeakPriority(final GuidanceLocationState locationState) {
        owner.setGuidePhrases(guidePhrases);

        // offRouteFlag is set only when leaving PREPARE, so a later return to the route issues the
        // START that was never sent; from ON_ROUTE only the voice event is sent, and from
        // NEAR_ROUTE or OFF_ROUTE neither.
        if (navigationStatus == NAVIGATION_STATUS_PREPARE) {
            offRouteFlag = true;

            // オフルートの音声アナウンスを通知する.
            owner.notifyVoiceEvent(VoiceEvent.OFF_ROUTE, false);
        } else if (navigationStatus == NAVIGATION_STATUS_ON_ROUTE) {
            // オフルートの音声アナウンスを通知する.
            owner.notifyVoiceEvent(VoiceEvent.OFF_ROUTE, false);
        }

        // 案内状態を更新する.
        setNavigationStatus(NAVIGATION_STATUS_OFF_ROUTE);
        owner.updateGuideStatus(locationState, GuideStatus.GUIDE_STATUS_NONE);

        return 1;
    }

    @Override
    public final int getArrivalPriority(final NTGuidanceRouteMatchResult matchResult, final GuidanceLocationState locationState) {
        // From PREPARE the status becomes ON_ROUTE with START, so BACK_TO_ROUTE below is skipped;
        // from OFF_ROUTE or NEAR_ROUTE the status still differs there and BACK_TO_ROUTE is sent.
        if (navigationStatus == NAVIGATION_STATUS_PREPARE) {
            // 案内状態を設定する.
            setNavigationStatus(NAVIGATION_STATUS_ON_ROUTE);

            owner.updateGuideStatus(locationState, GuideStatus.GUIDE_STATUS_START);
            offRouteFlag = false;
        } else if (navigationStatus == NAVIGATION_STATUS_OFF_ROUTE) {
            // 案内を再開する.
            if (offRouteFlag) {
                owner.updateGuideStatus(locationState, GuideStatus.GUIDE_STATUS_START);
                offRouteFlag = false;
            }
        }
        GuideStatus guideStatus = getGuideStatus(matchResult);
        // 目的地に到着した場合は到着種別を返す.
        if (GuideStatus.GUIDE_STATUS_ARRIVAL == guideStatus) {
            // Arrival returns before the status update, route check and guide status: 2 when the
            // match reports indoor as 1, otherwise 3.
            if (matchResult.getIsIndoor() == 1) {
                // 屋内案内を行う.
                return 2;
            } else {
                // 経路終端による到着.
                return 3;
            }
        }

        // 案内状態を設定する.
        if (navigationStatus != NAVIGATION_STATUS_ON_ROUTE) {
            owner.notifyVoiceEvent(VoiceEvent.BACK_TO_ROUTE, false);
        }

        setNavigationStatus(NAVIGATION_STATUS_ON_ROUTE);
        owner.setGuidePhrases(guidePhrases);

        // ルートチェック処理を実行する.
        NavigationListener listener = owner.listener;
        if (listener != null) {
            // ONLINE routes send a check whenever the cached flag is non-zero, and a flag of 2
            // also enables the request; OFFLINE routes send the route section only when the flag
            // is exactly 1; other creators send nothing.
            if (NTRouteSummary.CreateFrom.ONLINE == routeCreator && routeCheckRequestable != 0) {
                owner.beginUpdate();
                SectionSearchRequest routeCheckParameter;
                try {
                    // The parameter is built from the route inside the update bracket; an invalid
                    // route or a null parameter sends nothing.
                    if (!owner.isRouteValid(owner.currentRoute)) {
                        routeCheckParameter = null;
                    } else {
                        routeCheckParameter = owner.currentRoute.routeResult.createRouteCheckParameter(
                                owner.matchResult, owner.routeIdentifier);
                        if (routeCheckParameter != null) {
                            // Car sections also carry the core's toll id and type.
                            if (routeCheckParameter.section.getTransportType() == TransportType.CAR) {
                                ((NTCarSection) routeCheckParameter.section).setTollID(owner.tollId, owner.tollType);
                            }
                        }
                    }
                } finally {
                    owner.endUpdate();
                }

                if (routeCheckParameter != null) {
                    if (2 == routeCheckRequestable) {
                        routeCheckParameter.enabled = true;
                    }

                    NavigationController session = (NavigationController) listener;
                    LibraSessionHolder.postToLibra(((ListenerAdapter) session.callback).source,
                            new RouteSearchDispatch(routeCheckParameter));
                }
            } else if (NTRouteSummary.CreateFrom.OFFLINE == routeCreator && 1 == routeCheckRequestable) {
                // Without a route section nothing is sent.
                NTRouteSection routeSection = owner.getRouteSection();
                if (routeSection != null) {
                    NavigationController session = (NavigationController) listener;
                    ListenerAdapter callback = (ListenerAdapter) session.callback;
                    try {
                        // Dispatch only while the library context is alive; without one, no
                        // event is sent.
                        if (callback.source.requireContext().isAlive()) {
                            LibraSessionHolder.postToLibra(callback.source, new RouteSectionDispatch(routeSection));
                        }
                    } catch (LibraNotInitializedException e) {
                        // セッション状態を取得できない場合は通知しない.
                    }
                }
            }
        }

        // 案内状態を更新する.
        owner.updateGuideStatus(locationState, guideStatus);

        // 案内ポイントを受け入れる.
        return 1;
    }

    @Override
    public final void stopGuidance() {
        // 案内状態を設定する.
        navigationStatus = NAVIGATION_STATUS_PREPARE;

        // Reached from IdleState after the mode becomes NAVIGATE; it marks the session navigating
        // and posts the pending route request, and the START voice event is sent even without a
        // listener.
        NavigationListener listener = owner.listener;
        if (listener != null) {
            // ナビゲーション開始を通知する.
            NavigationController session = (NavigationController) listener;
            // session.routeRequest must be non-null on entry; it is detached and cleared even if
            // the dispatch throws.
            try {
                session.indoorFlag = false;
                session.navigating = true;
                LibraSessionHolder.postToLibra(((ListenerAdapter) session.callback).source, new RouteAction(session.routeRequest));
            } finally {
                session.routeRequest.release(session);
                session.routeRequest = null;
            }
            // Skipped if the dispatch throws, though the route request is still cleared by then.
            session.setNavigationStatus(NAVIGATION_STATUS_PREPARE);
        }

        owner.notifyVoiceEvent(VoiceEvent.START, false);
    }

    @Override
    public final void endGuidance() {
        // Resets the session as onStart does but posts its own action; it runs from
        // NavigationState.stop after the route is cleared, and sends no voice event.
        NavigationListener listener = owner.listener;
        if (listener != null) {
            // ユーザーによる停止.
            NavigationController session = (NavigationController) listener;
            session.indoorFlag = false;
            session.navigating = false;
            LibraSessionHolder.postToLibra(((ListenerAdapter) session.callback).source, new IntAction(1006));
            session.setNavigationStatus(NAVIGATION_STATUS_IDLE);
        }
    }
}
