/*
 * Wraps one native guidance engine instance. The constructor gets a handle from ndkCreate, every
 * method forwards to a native call with that handle, and destroy releases the handle and zeroes
 * the field. Route data enters through setRoute from a RouteResultHolder, and position updates
 * come through setRoutePosition and setCurrentPosition. The engine returns spoken-guidance phrases
 * as PhraseData arrays from the create…Phrase methods, and the remaining setters switch guidance
 * features, TTS and language.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.guidance.recommend.NTRecommendSpotGuidanceSearchSetting;
import com.sysazo.components.routesearch.guidance.recommend.NTRecommendSpotGuidanceSpeechSetting;
import com.sysazo.components.routesearch.route.NTRouteCompareResult;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultHolder;

/**
 * Java side of the native navigation guidance (phrases, route checks, goal passing) that
 * NavigationCore drives. Each instance asks the native side for its own handle in the
 * constructor, and destroy() hands it back.
 */
public class NTNvGuidance {
    static {
        // System.loadLibrary runs these loads once, in the listed order, when the class is
        // initialized. This happens before any native method below is called.
        System.loadLibrary("sqlite3");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("GuidanceEngine");
        System.loadLibrary("NvSearcher");
        System.loadLibrary("NvGuidanceEngine");
    }

    /**
     * Native handle from ndkCreate, and 0 after destroy. The wrappers pass it as is; only destroy
     * compares it with 0.
     */
    private long mPointer;

    /**
     * Each new instance asks for its own native engine, so two instances never share a handle.
     */
    public NTNvGuidance() {
        mPointer = ndkCreate();
    }

    public void destroy() {
        // A second destroy sees 0 and skips ndkDestroy, so repeated calls reach the native side
        // only once.
        if (mPointer != 0L) {
            ndkDestroy(mPointer);
        }
        mPointer = 0L;
    }

    /**
     * Returns 0 on success. Both the route result and the guidance result of the holder must be
     * non-null; only their native pointers are passed.
     */
    public int setRoute(RouteResultHolder holder, boolean recalculateManual, boolean reroute) {
        // Only the native route result pointer and the guidance result handle cross to the engine;
        // the two flags are passed through unchanged.
        return ndkSetRoute(mPointer, holder.routeResult.getRouteResultPointer(), holder.guidanceResult.getHandle(),
                recalculateManual, reroute);
    }

    public void resetRouteAndGuideDataPath() {
        ndkResetRouteAndGuideDataPath(mPointer);
    }

    public void setRoutePosition(NTRoutePosition position) {
        // The three indices are cast to int and passed in the order sub-route, link, coordinate.
        // Each must fit in int range to arrive unchanged.
        ndkSetRoutePosition(mPointer, (int) position.getSubRouteIndex(), (int) position.getLinkIndex(),
                (int) position.getCoordIndex());
    }

    public void setGoalPassDistance(int distance) {
        ndkSetGoalPassDistance(mPointer, distance);
    }

    /**
     * The engine fills matchResult with the route match of the given fix.
     */
    public void setCurrentPosition(String positioningData, String routeMatchResult, NTGuidanceRouteMatchResult matchResult) {
        // Both strings go to the engine as given. The result is written into the passed object
        // rather than returned.
        ndkSetCurrentPosition(mPointer, positioningData, routeMatchResult, matchResult);
    }

    public boolean canTrack(RouteResultHolder holder) {
        // Passes both the route pointer and the guidance handle of the holder, as setRoute does.
        return ndkCanTrack(mPointer, holder.routeResult.getRouteResultPointer(), holder.guidanceResult.getHandle());
    }

    public NTRouteCompareResult compareRoutes(RouteResultHolder current, RouteResultHolder target) {
        // Only the route result pointers of the two holders are compared; their guidance results
        // are not passed.
        return ndkCompareRoutes(mPointer, current.routeResult.getRouteResultPointer(), target.routeResult.getRouteResultPointer());
    }

    public void setFollowRoadNavigation(boolean followRoad) {
        ndkSetFollowRoadNavigation(mPointer, followRoad);
    }

    public NTPlayMediaGuide.PhraseData[] createGuidePhrase(int phraseOption, String address) {
        // The phrase option selects how the engine phrases the guide; the address string is passed
        // through to it.
        return ndkCreateGuidePhrase(mPointer, phraseOption, address);
    }

    public NTPlayMediaGuide.PhraseData[] createArrivalGuidePhrase(int phraseOption) {
        return ndkCreateArrivalGuidePhrase(mPointer, phraseOption);
    }

    /**
     * Phrases for a fixed voice event (start, arrival, off route, ...), given by its phrase codes.
     */
    public NTPlayMediaGuide.PhraseData[] createVoiceEventPhrase(int phraseOption, int[] codes, boolean interrupt) {
        return ndkCreateVoiceEventPhrase(mPointer, phraseOption, codes, interrupt);
    }

    public boolean isDepatureGuidance(int targetGpIndex, int targetGpDistance) {
        // Asks the engine whether the target guide point at this index and distance counts as
        // departure guidance.
        return ndkIsDepartureGuidance(mPointer, targetGpIndex, targetGpDistance);
    }

    /**
     * 0: no route check, 1: a route check may be requested, 2: a forced route check.
     */
    public int isRouteCheckRequestable() {
        return ndkIsRouteCheckRequestable(mPointer);
    }

    public void setRouteCheckCycle(int cycleSec) {
        // The parameter is a cycle in seconds, passed straight to the engine.
        ndkSetRouteCheckCycle(mPointer, cycleSec);
    }

    public void setGuidePhraseEnable(int phraseId, boolean enable) {
        ndkSetGuidePhraseEnable(mPointer, phraseId, enable);
    }

    public void setVelocityTuningGuidanceEnable(boolean enable) {
        ndkSetVelocityTuningGuidanceEnable(mPointer, enable);
    }

    public void setEnableTTS(boolean enable) {
        ndkSetEnableTTS(mPointer, enable);
    }

    public void setGuideLanguage(int languageCode) {
        ndkSetGuideLanguage(mPointer, languageCode);
    }

    public void setRecommendSpotGuidanceType(int type) {
        ndkSetRecommendSpotGuidanceType(mPointer, type);
    }

    public void setRecommendSpotGuidanceEnabled(boolean enabled) {
        ndkSetRecommendSpotGuidanceEnabled(mPointer, enabled);
    }

    public void setRouteRecommendSpotGuidanceSearchSetting(NTRecommendSpotGuidanceSearchSetting setting) {
        // Route and destination search settings go to separate native calls, so each keeps its own
        // setting.
        ndkSetRouteRecommendSpotGuidanceSearchSetting(mPointer, setting);
    }

    public void setDestinationRecommendSpotGuidanceSearchSetting(NTRecommendSpotGuidanceSearchSetting setting) {
        ndkSetDestinationRecommendSpotGuidanceSearchSetting(mPointer, setting);
    }

    public void setRecommendSpotGuidanceSpeechSetting(NTRecommendSpotGuidanceSpeechSetting setting) {
        ndkSetRecommendSpotGuidanceSpeechSetting(mPointer, setting);
    }

    /**
     * Every native method except ndkCreate takes the engine handle as its first argument;
     * ndkCreate returns it.
     */
    private native long ndkCreate();

    private native void ndkDestroy(long handle);

    private native int ndkSetRoute(long handle, long routeResult, long guidanceResult, boolean recalculateManual, boolean reroute);

    private native void ndkResetRouteAndGuideDataPath(long handle);

    private native void ndkSetRoutePosition(long handle, int subRouteIndex, int linkIndex, int coordIndex);

    private native void ndkSetGoalPassDistance(long handle, int distance);

    private native void ndkSetCurrentPosition(long handle, String positioningData, String routeMatchResult, NTGuidanceRouteMatchResult matchResult);

    private native boolean ndkCanTrack(long handle, long routeResult, long guidanceResult);

    private native NTRouteCompareResult ndkCompareRoutes(long handle, long currentRouteResult, long targetRouteResult);

    private native void ndkSetFollowRoadNavigation(long handle, boolean followRoad);

    private native NTPlayMediaGuide.PhraseData[] ndkCreateGuidePhrase(long handle, int phraseOption, String address);

    private native NTPlayMediaGuide.PhraseData[] ndkCreateArrivalGuidePhrase(long handle, int phraseOption);

    private native NTPlayMediaGuide.PhraseData[] ndkCreateVoiceEventPhrase(long handle, int phraseOption, int[] codes, boolean interrupt);

    private native boolean ndkIsDepartureGuidance(long handle, int targetGpIndex, int targetGpDistance);

    private native int ndkIsRouteCheckRequestable(long handle);

    private native void ndkSetRouteCheckCycle(long handle, int cycleSec);

    private native void ndkSetGuidePhraseEnable(long handle, int phraseId, boolean enable);

    private native void ndkSetVelocityTuningGuidanceEnable(long handle, boolean enable);

    private native void ndkSetEnableTTS(long handle, boolean enable);

    private native void ndkSetGuideLanguage(long handle, int languageCode);

    private native void ndkSetRecommendSpotGuidanceType(long handle, int type);

    private native void ndkSetRecommendSpotGuidanceEnabled(long handle, boolean enabled);

    private native void ndkSetRouteRecommendSpotGuidanceSearchSetting(long handle, NTRecommendSpotGuidanceSearchSetting setting);

    private native void ndkSetDestinationRecommendSpotGuidanceSearchSetting(long handle, NTRecommendSpotGuidanceSearchSetting setting);

    private native void ndkSetRecommendSpotGuidanceSpeechSetting(long handle, NTRecommendSpotGuidanceSpeechSetting setting);
}
