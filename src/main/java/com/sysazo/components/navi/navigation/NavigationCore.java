/*
 * Keeps the navigation data shared by the mode states and the guidance state: the current route,
 * match results, guide-point counters, landmark history and toll data. Calls such as
 * startGuidance, resume, refresh and updatePositioning go to whichever NavigationState the current
 * mode points at. The three mode states and each guidance state are built with a reference to this
 * core. The constructor starts a dedicated handler thread for posted work. clearRoute changes
 * currentRoute under updateLock, and the landmark helpers use guidedLandmarks to avoid repeating
 * landmarks.
 */
package com.sysazo.components.navi.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.sysazo.components.navi.navigation.NavigationState.NavigationMode;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.routesearch.guidance.FixMediaLoader;
import com.sysazo.components.routesearch.guidance.LandmarkInfoHolder;
import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTNavigationExtensionGuidance;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.guidance.NTOnlineWeatherLoader;
import com.sysazo.components.routesearch.guidance.recommend.NTOnlineRecommendSpotGuidanceLoader;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.NTCarSection;

import app.audio.QueueItem;
import app.guidance.NavigationController;
import guidance2.GuidanceLocationState;
import guidance2.VoiceEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantLock;

/**
 * ルートナビゲーション. Holds the route under guidance, the guidance engine, the navigation mode
 * (idle, pause, navigate) and the guidance state (on route or follow road), and passes the
 * results on to its listeners. The NavigationController registers itself as every listener.
 */
public class NavigationCore {

    /**
     * Extension hook, set only when the navigation extension is attached.
     */
    public interface ExtensionListener {
    }

    /**
     * Route matching outside the RS6 facade; without one the facade takes the route.
     */
    public interface RouteMatcher {
        /**
         * Receives the route together with the position matching should start from.
         */
        void setRoute(RouteResultHolder routeResult, NTRoutePosition startPosition);

        void setStartPosition(NTRoutePosition startPosition);
    }

    /**
     * Created in the constructor; clearRoute still checks it for null before the native reset.
     */
    public NTNvGuidance guidance;
    /**
     * listener and guideListener are copied to a local before the null check and cast to
     * NavigationController when used.
     */
    public NavigationListener listener;
    public GuideStatusHolder guideListener;
    public ExtensionListener extensionListener;
    public NTNavigationExtensionGuidance extensionGuidance;
    public RouteMatcher routeMatcher;
    public FixMediaLoader mediaLoader;
    public NTOnlineWeatherLoader weatherLoader;
    public NTOnlineRecommendSpotGuidanceLoader recommendSpotLoader;
    public Handler handler;

    // 案内中のルート.
    public RouteResultHolder currentRoute;
    public NTRouteSummary.RouteSearchIdentifier routeIdentifier;
    public NTGuidanceRouteMatchResult matchResult = new NTGuidanceRouteMatchResult();
    public final NTRoutePosition matchIndex = new NTRoutePosition();
    public GuidanceLocationState routeState;

    /**
     * Each mode state is created once for the core's lifetime; setMode only swaps which one the
     * state field points at.
     */
    public final NavigationState idleState = new IdleState(this);
    public final NavigationState pauseState = new PauseState(this);
    public final NavigationState navigateState = new NavigateState(this);
    public NavigationState state = idleState;
    /**
     * Stays null until startGuidance picks it from the kind of route.
     */
    public RouteGuidanceState guidanceState;

    /**
     * A ReentrantLock, so a thread that holds it may call beginUpdate again, as long as each call
     * gets its own endUpdate.
     */
    public final ReentrantLock updateLock = new ReentrantLock();

    /**
     * A value of -1 means no guide point; clearRoute puts guideIndex back to -1, and
     * resetGuideState does the same for nextGpIndex.
     */
    public int guideIndex = -1;
    public int floorIndex = 0;
    public int nextGpIndex = -1;
    public int goalPassDistance = -1;
    public int phraseOption;
    public int navigationParamPrimary;
    public int navigationParamSecondary;
    public int navigationParamTertiary;
    public int retryLimit = -1;
    public int retryMode;

    /**
     * checkDepartureState compares these two; -1 means no target is known yet.
     */
    public int lastTargetGpIndex = -1;
    public int firstTargetGpIndex = -1;
    public int firstTargetGpDistance = -1;
    public long firstTargetTime;
    public boolean departureState;
    /**
     * Landmarks already turned into guides. Membership follows the landmark's equals and hashCode,
     * and resetGuideState empties the set.
     */
    public final HashSet<NTGpInfo.NTLandmarkInfo> guidedLandmarks = new HashSet<>();

    public int tollId;
    public int tollType;

    public NavigationCore(Context context, FixMediaLoader mediaLoader, NTOnlineRecommendSpotGuidanceLoader recommendSpotLoader) {
        this.guidance = new NTNvGuidance();
        this.mediaLoader = mediaLoader;
        this.weatherLoader = new NTOnlineWeatherLoader(context);
        this.recommendSpotLoader = recommendSpotLoader;
        // The thread is started before getLooper, which waits until the thread's looper exists;
        // the handler then posts work to that thread.
        HandlerThread thread = new HandlerThread("NTNavigation");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /**
     * A route can be guided only with both its route result and its guidance result.
     */
    public final boolean isRouteValid(RouteResultHolder routeResult) {
        // The holder is checked before its fields, so a null holder gives false instead of an
        // exception.
        return routeResult != null && routeResult.routeResult != null && routeResult.guidanceResult != null;
    }

    public final boolean hasRouteMatcher() {
        return routeMatcher != null;
    }

    /**
     * Brackets every read or change of the current route; always paired with endUpdate.
     */
    public final void beginUpdate() {
        updateLock.lock();
    }

    public final void endUpdate() {
        updateLock.unlock();
    }

    public final void setMode(NavigationMode mode) {
        // Any mode other than PAUSE or NAVIGATE falls to the idle state.
        switch (mode) {
            case PAUSE:
                state = pauseState;
                break;
            case NAVIGATE:
                state = navigateState;
                break;
            default:
                state = idleState;
                break;
        }
    }

    /**
     * Starts guidance of the route from the given position, or from the route start when the
     * position is null. The guidance state follows the kind of route.
     */
    public final boolean startGuidance(RouteResultHolder routeResult, NTRouteSummary.RouteSearchIdentifier identifier,
                                       NTRoutePosition position, NTNavigationExtensionGuidance extension) {
        // An invalid route returns false before any field changes, so the previous extension,
        // guidance state and identifier stay in place.
        if (!isRouteValid(routeResult)) {
            return false;
        }
        extensionGuidance = extension;
        // Set before delegating, so the new guidance state is already in place when
        // state.startGuidance runs.
        guidanceState = routeResult.isFollowRoad() ? new RoadFollowState(this) : new OnRouteState(this);
        routeIdentifier = identifier;
        return state.startGuidance(routeResult, position);
    }

    public final boolean resume() {
        // Returns the answer of canPause from the current mode state.
        return state.canPause();
    }

    /**
     * Sets the current route again in the current mode.
     */
    public final boolean refresh() {
        // currentRoute may be null here; the mode state receives it as is.
        return state.canSetRoute(currentRoute);
    }

    public final boolean updatePositioning(NTPositioningData positioningData) {
        return state.onPositionUpdate(positioningData);
    }

    public final NTRouteSection getRouteSection() {
        // The route is read once into a local, so a clearRoute between the null check and the call
        // cannot cause a NullPointerException.
        RouteResultHolder route = currentRoute;
        return route == null ? null : route.getRouteSection();
    }

    public final void resetGuideState() {
        // Clears guide-point tracking and the landmark history without the lock; guideIndex and
        // the route are left for clearRoute.
        nextGpIndex = -1;
        lastTargetGpIndex = -1;
        firstTargetGpIndex = -1;
        firstTargetGpDistance = -1;
        firstTargetTime = 0L;
        departureState = false;
        guidedLandmarks.clear();
    }

    /**
     * 有料道路通過情報をリセットする.
     */
    public final void resetGoalState() {
        tollId = 0;
        tollType = 0;
    }

    public final void clearRoute() {
        // The route, guideIndex and the native path reset change together under the lock, and
        // finally releases the lock even if the native reset throws.
        beginUpdate();
        try {
            currentRoute = null;
            guideIndex = -1;
            if (guidance != null) {
                guidance.resetRouteAndGuideDataPath();
            }
        } finally {
            endUpdate();
        }
    }

    public final void resetRoute() {
        // Drops the route first, then the guide-point and landmark tracking; toll data is kept
        // until resetGoalState.
        clearRoute();
        resetGuideState();
    }

    public final void setRouteState(GuidanceLocationState location) {
        routeState = location;
    }

    public final void setNextGpIndex(int index) {
        nextGpIndex = index;
    }

    /**
     * Keeps the toll gate and toll road of the section being driven, for route checks.
     */
    public final void updateOnRouteInfo(NTGuidanceRouteMatchResult result) {
        // guideIndex is updated for any section. When the section is not an NTCarSection, or there
        // is no route, the toll fields keep their earlier values.
        guideIndex = result.getNextGpIndex();
        NTRouteSection section = getRouteSection();
        if (section instanceof NTCarSection) {
            tollId = ((NTCarSection) section).getTollGateID();
            tollType = ((NTCarSection) section).getTollRoadID();
        }
    }

    public final void updateRouteMatch(NTGuidanceRouteMatchResult result) {
        // Unlike updateOnRouteInfo, this also moves nextGpIndex and leaves the toll data alone.
        guideIndex = result.getNextGpIndex();
        nextGpIndex = result.getNextGpIndex();
    }

    /**
     * Departing while the first target guide point is still ahead and no other target was
     * reached since.
     */
    public final boolean checkDepartureState() {
        // Example: first target 3 and last target 3 gives true; last target 5 gives false; a first
        // target of -1 always gives false.
        return firstTargetGpIndex >= 0 && lastTargetGpIndex == firstTargetGpIndex;
    }

    public final ArrayList<NTGpInfo.NTLandmarkInfo> getLandmarks(int gpIndex, int gpDistance) {
        RouteResultHolder route = currentRoute;
        // A negative index or distance, an invalid route, or an index at or past the guide point
        // count returns null. With 4 guide points, index 4 returns null and index 3 returns its
        // landmarks.
        if (gpIndex < 0 || gpDistance < 0 || !isRouteValid(route) || gpIndex >= route.guidanceResult.getGpCount()) {
            return null;
        }
        return route.guidanceResult.getGpInfo(gpIndex).getLandmarkInfo();
    }

    public final ArrayList<LandmarkInfoHolder> createLandmarkGuides(NTNvGuidanceResult guidanceResult,
                                                                    ArrayList<NTGpInfo.NTLandmarkInfo> landmarks, boolean departure) {
        ArrayList<LandmarkInfoHolder> guides = new ArrayList<>();
        if (landmarks != null) {
            for (NTGpInfo.NTLandmarkInfo landmark : landmarks) {
                // HashSet.add returns false for a landmark already guided, so that landmark is
                // skipped. A null list gives an empty list, never null.
                if (guidedLandmarks.add(landmark)) {
                    guides.add(new LandmarkInfoHolder(landmark));
                }
            }
        }
        return guides;
    }

    /**
     * Landmarks of the guide points after fromGpIndex up to toGpIndex, plus the given ones.
     */
    public final ArrayList<LandmarkInfoHolder> createLandmarkGuidesBetween(NTNvGuidanceResult guidanceResult,
                                                                           ArrayList<NTGpInfo.NTLandmarkInfo> landmarks, int fromGpIndex, int toGpIndex) {
        ArrayList<LandmarkInfoHolder> guides = createLandmarkGuides(guidanceResult, landmarks, false);
        // A null guidance result gives a count of 0, so the loop is skipped and only the given
        // landmarks count.
        int count = guidanceResult == null ? 0 : guidanceResult.getGpCount();
        // Starts after fromGpIndex, clamped at 0, and stops at toGpIndex or the last guide point.
        // With 5 points, 1 to 3 visits 2 and 3, and -3 to 1 visits 0 and 1.
        for (int i = Math.max(fromGpIndex + 1, 0); i <= toGpIndex && i < count; i++) {
            // All calls share guidedLandmarks, so a landmark already taken at an earlier point is
            // not added again.
            guides.addAll(createLandmarkGuides(guidanceResult, guidanceResult.getGpInfo(i).getLandmarkInfo(), false));
        }
        return guides;
    }

    /**
     * Distance in meters from one guide point to a later one of the current route.
     */
    public final int getGuidePointDistance(int fromGpIndex, int toGpIndex) {
        // currentRoute must be set. Each point's distance is summed after fromGpIndex: 2 to 4 adds
        // points 3 and 4, and toGpIndex at or below fromGpIndex gives 0.
        NTNvGuidanceResult guidanceResult = currentRoute.guidanceResult;
        int distance = 0;
        for (int i = fromGpIndex + 1; i <= toGpIndex; i++) {
            distance += guidanceResult.getGpInfo(i).getDistance();
        }
        return distance;
    }

    public final void notifyLocation(GuidanceLocationState location) {
        NavigationListener navigationListener = listener;
        if (navigationListener != null) {
            ((NavigationController) navigationListener).locationState = location;
        }
    }

    public final void updateGuideStatus(GuidanceLocationState location, GuideStatusHolder.GuideStatus status) {
        // The route state is stored before listeners hear of it, so a listener reading it sees the
        // new location.
        setRouteState(location);
        notifyGuideStatus(location, status);
    }

    public final void notifyGuideStatus(GuidanceLocationState location, GuideStatusHolder.GuideStatus status) {
        GuideStatusHolder statusListener = guideListener;
        if (statusListener != null) {
            ((NavigationController) statusListener).notifyGuideStatus(location, status);
        }
    }

    /**
     * The engine's phrases become media guides of the fix media loader, which the controller
     * queues for playback. Phrases without sound give nothing to play.
     */
    public final void setGuidePhrases(Object[] phrases) {
        NavigationListener navigationListener = listener;
        // Returns before any guides are built when there are no phrases or no listener to take
        // them.
        if (phrases == null || navigationListener == null) {
            return;
        }
        // The cast needs the array's runtime type to be PhraseData[]; another Object[] type throws
        // ClassCastException.
        ArrayList<QueueItem> items = NTPlayMediaGuide.createGuides(mediaLoader, (NTPlayMediaGuide.PhraseData[]) phrases);
        // A null result queues nothing.
        if (items != null) {
            ((NavigationController) navigationListener).notifyGuidanceItems(items);
        }
    }

    public final void notifyVoiceEvent(VoiceEvent event, boolean interrupt) {
        // Builds phrases from the event's codes with the current phraseOption, then hands them to
        // setGuidePhrases; guidance must not be null here.
        setGuidePhrases(guidance.createVoiceEventPhrase(phraseOption, event.codes, interrupt));
    }
}
