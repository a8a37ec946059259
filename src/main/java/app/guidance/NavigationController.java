/*
 * Acts as the app-side controller for route guidance on a NavigationCore, registering itself as
 * the core's listener and guide listener, and as its extension listener when asked. Starting
 * guidance applies pending retry settings, stores the route request and asks the core to start,
 * releasing the route again on failure. While guiding, it compares candidate routes with the
 * current one, builds a guide-point forecast with distances and travel times, and builds reroute
 * sections from the latest location state. Dynamic settings push phrase switches and parameters
 * into the core, and guidance events reach listeners and voice playback through the callback.
 * release() tears the core down under a write lock, and the controller cannot be used afterwards.
 */
package app.guidance;

import android.content.Context;
import android.util.Log;

import com.sysazo.components.navi.navigation.NavigationCore;
import com.sysazo.components.positioning.location.NTNvRs6RouteMatchFacade;
import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTNavigationExtensionGuidance;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTCarRouteSummary;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteCompareResult;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.search.NTCarSection;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;
import app.route.search.GuidanceRoute;
import app.settings.DriveNavigationSettings;
import app.settings.RetrySetting;
import app.settings.SettingHolder;
import viewmodel.init.MultiAdapter;
import app.util.log.Logger;
import app.util.log.SafeCast;
import app.audio.QueueItem;
import libra.LibraNotInitializedException;
import guidance2.GuidanceLocationState;
import guidance3.GuideSourceHolder;
import guidance3.RouteGuidePoint;
import guidance3.GuidanceRouteState;
import guidance3.RouteNames;
import guidance3.GuidePointFromInfo;
import guidance3.ForecastGuidePoint;
import debug.DebugPaths;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class NavigationController extends GuidanceObservable
        implements
        com.sysazo.components.navi.navigation.NavigationListener,
        com.sysazo.components.navi.navigation.GuideStatusHolder,
        SettingHolder,
        NavigationCore.ExtensionListener
{
    public static final String TAG = Logger.buildTag(NavigationController.class);
    /**
     * Must hold a ListenerAdapter before endGuidance, notifyGuidanceItems, notifyRouteUpdate or
     * notifyGuideStatus run, because they cast it and use it without a null check;
     * setDynamicSetting is the only method here that checks it for null.
     */
    public Callback callback;
    /**
     * Set by both start methods for the length of a guidance run, and cleared again when the start
     * does not succeed.
     */
    public GuidanceRoute routeRequest;
    /**
     * Read by createRerouteSection, which returns null while this is unset, and wrapped by
     * notifyRouteUpdate.
     */
    public GuidanceLocationState locationState;
    public NTPositioningResult positioningResult;
    /**
     * Cached forecast from buildGuidanceRoute, rebuilt only when its guidance result is not the
     * same object as the one held by the entry for the requested id.
     */
    public RouteGuidePoint guidanceRoute;
    // 設定値変更
    public RetrySetting pendingSetting;
    /**
     * Last dynamic setting, stored as a new instance by setDynamicSetting and used to build the
     * copy that getDynamicSetting returns.
     */
    public DriveNavigationSettings guidanceSetting;
    /**
     * Chooses how notifyGuidanceItems announces: the full list when false, only the first item
     * when true; a change arriving in setDynamicSetting resets voice playback.
     */
    public boolean guidanceFlag;
    /**
     * Copied from the dynamic setting; it gates announcements only in the guidanceFlag branch of
     * notifyGuidanceItems and is passed through otherwise.
     */
    public boolean voiceEnabled;
    /**
     * getRouteSection returns null while this is NAVIGATION_STATUS_PREPARE, even when navigating
     * is true.
     */
    public com.sysazo.components.navi.navigation.NavigationEnums.NavigationStatus navigationStatus = com.sysazo.components.navi.navigation.NavigationEnums.NavigationStatus.NAVIGATION_STATUS_NONE;
    public MatchState matchState = MatchState.NON;
    public boolean indoorFlag = false;
    /**
     * Gates both getRouteSection and saveGuidanceUpdate; both return their empty result while it
     * is false.
     */
    public boolean navigating = false;
    // 設定値
    public RetrySetting currentSetting = new RetrySetting();
    /**
     * Set to null at the end of release, after which every method that goes through it throws
     * NullPointerException.
     */
    public NavigationCore navigation;
    /**
     * Wraps the constructor's context; saveHalfwayRoute casts its obj back to Context to open the
     * output file.
     */
    public final MultiAdapter adapter;
    public NTRouteMatchResult routeMatchResult;

    /**
     * Links the core back to this controller for its listener and guideListener; the extension
     * listener is attached only when attachExtension is true, and release clears it only if it
     * still points here.
     */
    public NavigationController(NavigationCore core, Context context, boolean attachExtension) {
        this.navigation = core;
        this.navigation.listener = this;
        this.navigation.guideListener = this;
        this.adapter = new MultiAdapter(context);
        if (attachExtension) {
            this.navigation.extensionListener = this;
        }
        this.routeMatchResult = null;
    }

    /**
     * Returns null when the entry is not a valid route, when the core is not in NavigateState, or
     * when the current route is not valid. Otherwise it prefers the compare result already stored
     * on the entry, copying onto it the route-change branch from a fresh comparison against the
     * current route.
     */
    public final NTRouteCompareResult compareRoute(com.sysazo.components.routesearch.route.RouteResultHolder entry) {
        NavigationCore core = this.navigation;
        if (!core.isRouteValid(entry)) {
            return null;
        }
        // This throws NullPointerException on a null core.state, instead of letting the instanceof
        // check quietly return null.
        Objects.requireNonNull(core.state);
        if (core.state instanceof com.sysazo.components.navi.navigation.NavigateState) {
            core.beginUpdate();
            // core.beginUpdate() and core.endUpdate() bracket every use of core.currentRoute.
            // endUpdate() runs even on the early return.
            try {
                if (!core.isRouteValid(core.currentRoute)) {
                    return null;
                }
                // May be null; both branches below handle that, returning null or leaving the
                // stored result unchanged.
                NTRouteCompareResult compareRoutes = core.guidance.compareRoutes(core.currentRoute, entry);
                // Without a compare result stored on the entry, the freshly computed one is
                // returned. When the current route's transport is 1, its charge difference is set to the entry charge
                // minus the current charge, e.g. 1500 minus 1200 gives 300. Both summaries are
                // cast to NTCarRouteSummary, which throws ClassCastException for any other summary
                // type.
                if (entry.getCompareResult() == null || entry.getCompareResult().compareResult == null) {
                    if (compareRoutes != null && core.currentRoute.getTransport() == 1) {
                        NTCarRouteSummary cRSummary = (NTCarRouteSummary) core.currentRoute.getSummary();
                        compareRoutes.setDiffCharge(((NTCarRouteSummary) entry.getSummary()).getCharge() - cRSummary.getCharge());
                    }
                    return compareRoutes;
                }
                // The stored result is changed in place and returned, so the caller gets the same
                // object the entry holds.
                NTRouteCompareResult entryCompareResult = entry.getCompareResult().compareResult;
                if (compareRoutes != null) {
                    NTRouteCompareResult.BranchInfo branch = compareRoutes.getRouteChangeBranch();
                    // The fresh comparison's branch values a and b are passed through unchanged.
                    entryCompareResult.setRouteChangeBranch(branch.a, branch.b);
                }
                return entryCompareResult;
            } finally {
                core.endUpdate();
            }
        }
        return null;
    }

    /**
     * Returns null when the core has no route section, or when the client's current entry or its
     * guidance result is missing. Otherwise it reuses or rebuilds the cached forecast for id, then
     * refreshes each point's passed flag, distance and time before returning the cached field.
     */
    public final RouteGuidePoint buildGuidanceRoute(GuidanceRoute client, NTRouteSummary.RouteSearchIdentifier id) {
        NTRouteSection section = this.navigation.getRouteSection();
        if (section == null) {
            Logger.warn(TAG, "NTNavigation don't has RouteSection!!");
            return null;
        }
        boolean found;
        // The presence check uses the current entry, while the rebuild below looks up the entry
        // for id, which can be a different entry.
        com.sysazo.components.routesearch.route.RouteResultHolder holder = client.getCurrentEntry();
        if (holder == null || holder.guidanceResult == null) {
            found = false;
        } else {
            found = true;
        }
        if (found) {
            GuidanceRouteState current = this.guidanceRoute;
            boolean upToDate = false;
            if (current != null) {
                try {
                    // Compares by identity, so an equal but distinct result object still forces a
                    // rebuild; a null entry from findEntryFor throws here, is caught, and counts
                    // as out of date.
                    upToDate = current.guidanceResult == client.findEntryFor(id).guidanceResult;
                } catch (NullPointerException e) {
                    Log.w(GuidanceRouteState.TAG, "LibraGuidanceRoute doesn't have GuidanceResult!!", e);
                    upToDate = false;
                }
            }
            if (!upToDate) {
                NTNvGuidanceResult gResult;
                NavigationCore sv = this.navigation;
                // A null entry or a null guidance result clears the cache, and the method then
                // returns null.
                holder = client.findEntryFor(id);
                if (holder == null) {
                    Logger.warn(RouteNames.tag, "LibraGuidanceRoute doesn't have SearchResult!!");
                    gResult = null;
                } else {
                    gResult = holder.guidanceResult;
                }
                if (gResult != null) {
                    List<ForecastGuidePoint> forecastPoints;
                    List<GuidePointFromInfo> gpFrom = client.getGuidancePoints(gResult);
                    // A null or empty guide-point list produces an empty forecast list; a
                    // RouteGuidePoint is still built.
                    if (gpFrom == null || gpFrom.isEmpty()) {
                        forecastPoints = Collections.emptyList();
                    } else {
                        forecastPoints = new ArrayList<>(gpFrom.size());
                        // Read again from the core and may be null, in which case every name
                        // chosen below is an empty string.
                        NTRouteSection routeSection = sv.getRouteSection();
                        // Counts the points matched by type 2 or 65548 and pairs the n-th such
                        // point with the n-th via spot; with three such points and two via spots,
                        // the third point gets an empty name.
                        int keyIndex = 0;
                        for (GuidePointFromInfo p : gpFrom) {
                            ForecastGuidePoint forecastGuidePoint = new ForecastGuidePoint(p);
                            List<Integer> types = p.guidePointTypes;
                            // Types are tested in this order, so a point listing both 1 and 2
                            // takes only the destination name and does not advance keyIndex.
                            if (types.contains(1)) {
                                forecastGuidePoint.spotName = routeSection != null ? RouteNames.getRouteName(routeSection.getDestinationSpot()) : "";
                            } else if (types.contains(2) || types.contains(65548)) {
                                String str = "";
                                if (routeSection != null) {
                                    List<com.sysazo.components.routesearch.route.RouteSpotRequest> viaSpots = routeSection.getViaSpotList();
                                    if (keyIndex < viaSpots.size()) {
                                        str = RouteNames.getRouteName(viaSpots.get(keyIndex));
                                    }
                                }
                                forecastGuidePoint.spotName = str;
                                keyIndex++;
                            } else if (types.contains(38)) {
                                // Points matching none of the three cases are added without a
                                // spotName being set here.
                                forecastGuidePoint.spotName = routeSection != null ? RouteNames.getRouteName(routeSection.getOriginSpot()) : "";
                            }
                            forecastPoints.add(forecastGuidePoint);
                        }
                    }
                    this.guidanceRoute = new RouteGuidePoint(sv, gResult, forecastPoints);
                } else {
                    this.guidanceRoute = null;
                }
            }
            // The refresh below runs on every call, including when the cached forecast was reused.
            GuidanceRouteState route = this.guidanceRoute;
            if (route != null) {
                // The loop compares each point's index with currentGuidePointIndex as it stands
                // after updateStatus has run.
                route.updateStatus();
                for (ForecastGuidePoint point : route.guidePoints) {
                    int index = point.guidePoint.index;
                    // Points before the current index are marked passed with distance and time set
                    // to zero; with a current index of 3, points 0, 1 and 2 are passed.
                    if (index < route.currentGuidePointIndex) {
                        point.passed = true;
                        point.distanceFromCurrentLocation = 0;
                        point.forecastPassTime = 0L;
                        continue;
                    }
                    point.passed = false;
                    // Distances and times are read through the core held by the route, not through
                    // this.navigation.
                    NavigationCore core = route.navigation;
                    // Distance to this guide point, -1 when it cannot be derived
                    int distance = -1;
                    NTGuidanceRouteMatchResult matchResult = core.matchResult;
                    if (matchResult != null) {
                        int nextGpIndex;
                        int nextGpDistance;
                        // Index and distance are read together while holding the match result's
                        // monitor.
                        synchronized (matchResult) {
                            nextGpIndex = core.matchResult.getNextGpIndex();
                            nextGpDistance = core.matchResult.getNextGpDistance();
                        }
                        // Only points at or beyond the next guide point get a distance, and only
                        // when nextGpDistance is not negative. The value is nextGpDistance plus
                        // the guide point distance from nextGpIndex to index, so 120 plus 800 gives
                        // 920. Otherwise it stays -1.
                        if (index >= nextGpIndex && nextGpDistance >= 0) {
                            // core.beginUpdate() is always paired with core.endUpdate() in the
                            // finally block, even when the route is not valid or the call throws.
                            core.beginUpdate();
                            try {
                                distance = core.isRouteValid(core.currentRoute) ? core.getGuidePointDistance(nextGpIndex, index) + nextGpDistance : -1;
                            } finally {
                                core.endUpdate();
                            }
                        }
                    }
                    point.distanceFromCurrentLocation = distance;
                    // Travel time to this guide point, -1 when it cannot be derived
                    int time = -1;
                    NTGuidanceRouteMatchResult timeMatchResult = core.matchResult;
                    if (timeMatchResult != null) {
                        int nextGpIndex;
                        int nextGpTransitTime;
                        synchronized (timeMatchResult) {
                            nextGpIndex = core.matchResult.getNextGpIndex();
                            nextGpTransitTime = core.matchResult.getNextGpTransitTime();
                        }
                        // Same rule as the distance: only points at or beyond the next guide point
                        // get a time, and only when the transit time is not negative. A transit
                        // time of 60 plus 300 of route travel time gives 360; an invalid current
                        // route leaves -1.
                        if (index >= nextGpIndex && nextGpTransitTime >= 0) {
                            core.beginUpdate();
                            try {
                                if (core.isRouteValid(core.currentRoute)) {
                                    time = core.currentRoute.guidanceResult.getTravelTime(nextGpIndex, index) + nextGpTransitTime;
                                }
                            } finally {
                                core.endUpdate();
                            }
                        }
                    }
                    // The int time is widened to long, so -1 stays -1.
                    point.forecastPassTime = time;
                }
            }
            // Returns the cached field itself, so consecutive calls may hand back the same object
            // with updated values.
            return this.guidanceRoute;
        }
        // Reached when the current entry or its guidance result was missing.
        Logger.warn(TAG, "SearchResult or GuideResult is not found!!");
        return null;
    }

    /**
     * Returns null for a null or secondary client, when neither the argument nor the core gives an
     * id, when the entry or its route result is missing, or when no location state is known.
     * Otherwise it asks the route result for a reroute section starting at the current location.
     */
    public final NTRouteSection createRerouteSection(GuidanceRoute client, NTRouteSummary.RouteSearchIdentifier id) {
        if (client == null || client.secondary) {
            return null;
        }
        if (id == null) {
            // A null id falls back to the identifier of the route the core is guiding.
            id = this.navigation.routeIdentifier;
        }
        if (id == null) {
            return null;
        }
        com.sysazo.components.routesearch.route.RouteResultHolder holder = client.findEntryFor(id);
        if (holder == null) {
            return null;
        }
        NTNvRouteResult routeResult = holder.routeResult;
        if (routeResult == null) {
            return null;
        }
        GuidanceLocationState locationState = this.locationState;
        if (locationState == null) {
            return null;
        }
        // A new, empty match result is passed, not the core's current matchResult.
        NTGuidanceRouteMatchResult matchResult = new NTGuidanceRouteMatchResult();
        NTRouteSpotLocation spotLocation = new NTRouteSpotLocation(locationState.location);
        spotLocation.setRoadCategory(locationState.roadCategory);
        // Direction is set from sourceType when on route, or when onRouteState is one of the four
        // listed states; in every other case it is left unset.
        if (locationState.isOnRoute) {
            spotLocation.setDirection(locationState.sourceType);
        } else {
            switch (locationState.onRouteState) {
                case ONROUTE_STATUS_MMVALID_ONROUTE:
                case ONROUTE_STATUS_MMVALID_TEMPONROUTE:
                case ONROUTE_STATUS_MMINVALID_ONROUTE:
                case ONROUTE_STATUS_MMINVALID_TEMPONROUTE:
                    spotLocation.setDirection(locationState.sourceType);
                    break;
                default:
                    break;
            }
        }
        NTRouteSection createRouteSectionForReroute = routeResult.createRouteSectionForReroute(matchResult, spotLocation, id);
        if (createRouteSectionForReroute == null) {
            return null;
        }
        // Every section this method returns has withGuidance set to true.
        createRouteSectionForReroute.setWithGuidance(true);
        // The car-only fields below are set only when the new section is an NTCarSection; any
        // other section type is returned with only withGuidance set.
        NTCarSection carSection = SafeCast.castOrNull(NTCarSection.class, createRouteSectionForReroute);
        if (carSection != null) {
            NTCarSection baseSection = SafeCast.castOrNull(NTCarSection.class, routeResult.getRouteSection());
            if (baseSection != null) {
                // Toll gate and toll road IDs are carried over only when the original route's
                // section is also a car section.
                carSection.setTollID(baseSection.getTollGateID(), baseSection.getTollRoadID());
            }
            carSection.setForceStraight(200);
            long velocity = locationState.positioningData.getVelocity();
            // Requires positioningData to be present. The velocity is scaled by 0.36 and
            // truncated: 1000 gives 360 and 25 gives 9. A negative velocity is passed as -1.
            carSection.setVehicleSpeed(velocity >= 0L ? (int) (velocity * 0.36) : -1);
        }
        return createRouteSectionForReroute;
    }

    @Override
    public final void setStarterSetting(AbsLibraStarterSetting settings) {
        // The argument must be a RetrySetting, or the cast throws; the copy takes effect only at
        // the next applyPendingSettings.
        this.pendingSetting = new RetrySetting((RetrySetting) settings);
    }

    @Override
    public final AbsLibraDynamicSetting getDynamicSetting() {
        return new DriveNavigationSettings(this.guidanceSetting);
    }

    @Override
    public final void setDynamicSetting(AbsLibraDynamicSetting settings) {
        // The argument must be a DriveNavigationSettings. Each phrase switch below pairs an ID
        // with the flag of the same number and is pushed to core.guidance on every call, whether
        // or not it changed.
        this.guidanceSetting = new DriveNavigationSettings((DriveNavigationSettings) settings);
        this.navigation.guidance.setGuidePhraseEnable(403, this.guidanceSetting.guidePhrase403Enabled);
        this.navigation.guidance.setGuidePhraseEnable(303, this.guidanceSetting.guidePhrase303Enabled);
        this.navigation.guidance.setGuidePhraseEnable(301, this.guidanceSetting.guidePhrase301Enabled);
        this.navigation.guidance.setGuidePhraseEnable(404, this.guidanceSetting.guidePhrase404Enabled);
        this.navigation.guidance.setGuidePhraseEnable(406, this.guidanceSetting.guidePhrase406Enabled);
        this.navigation.guidance.setGuidePhraseEnable(405, this.guidanceSetting.guidePhrase405Enabled);
        this.navigation.guidance.setGuidePhraseEnable(402, this.guidanceSetting.guidePhrase402Enabled);
        this.navigation.guidance.setGuidePhraseEnable(401, this.guidanceSetting.guidePhrase401Enabled);
        this.navigation.guidance.setGuidePhraseEnable(407, this.guidanceSetting.guidePhrase407Enabled);
        this.navigation.guidance.setGuidePhraseEnable(302, this.guidanceSetting.guidePhrase302Enabled);
        this.navigation.guidance.setGuidePhraseEnable(408, this.guidanceSetting.guidePhrase408Enabled);
        this.navigation.guidance.setGuidePhraseEnable(409, this.guidanceSetting.guidePhrase409Enabled);
        this.navigation.guidance.setGuidePhraseEnable(410, this.guidanceSetting.guidePhrase410Enabled);
        this.navigation.guidance.setGuidePhraseEnable(304, this.guidanceSetting.guidePhrase304Enabled);
        this.navigation.guidance.setGuidePhraseEnable(305, this.guidanceSetting.guidePhrase305Enabled);
        this.navigation.guidance.setGuidePhraseEnable(306, this.guidanceSetting.guidePhrase306Enabled);
        this.navigation.guidance.setGuidePhraseEnable(307, this.guidanceSetting.guidePhrase307Enabled);
        this.navigation.guidance.setGuidePhraseEnable(310, this.guidanceSetting.guidePhrase310Enabled);
        this.navigation.guidance.setGuidePhraseEnable(412, this.guidanceSetting.guidePhrase412Enabled);
        this.navigation.guidance.setGuidePhraseEnable(413, this.guidanceSetting.guidePhrase413Enabled);
        this.navigation.guidance.setGuidePhraseEnable(414, this.guidanceSetting.guidePhrase414Enabled);
        this.navigation.guidance.setGuidePhraseEnable(415, this.guidanceSetting.guidePhrase415Enabled);
        this.navigation.guidance.setGuidePhraseEnable(416, this.guidanceSetting.guidePhrase416Enabled);
        this.navigation.guidance.setGuidePhraseEnable(417, this.guidanceSetting.guidePhrase417Enabled);
        this.navigation.guidance.setGuidePhraseEnable(418, this.guidanceSetting.guidePhrase418Enabled);
        this.navigation.guidance.setGuidePhraseEnable(419, this.guidanceSetting.guidePhrase419Enabled);
        this.navigation.guidance.setGuidePhraseEnable(420, this.guidanceSetting.guidePhrase420Enabled);
        this.navigation.guidance.setGuidePhraseEnable(421, this.guidanceSetting.guidePhrase421Enabled);
        this.navigation.guidance.setGuidePhraseEnable(422, this.guidanceSetting.guidePhrase422Enabled);
        this.navigation.guidance.setGuidePhraseEnable(311, this.guidanceSetting.guidePhrase311Enabled);
        this.navigation.guidance.setGuidePhraseEnable(423, this.guidanceSetting.guidePhrase423Enabled);
        this.navigation.guidance.setGuidePhraseEnable(424, this.guidanceSetting.guidePhrase424Enabled);
        this.navigation.guidance.setGuidePhraseEnable(312, this.guidanceSetting.guidePhrase312Enabled);
        this.navigation.guidance.setGuidePhraseEnable(313, this.guidanceSetting.guidePhrase313Enabled);
        // Velocity tuning and the three navigation parameters are copied onto the core after the
        // phrase switches.
        this.navigation.guidance.setVelocityTuningGuidanceEnable(this.guidanceSetting.velocityTuningGuidanceEnabled);
        this.navigation.navigationParamPrimary = this.guidanceSetting.navigationParamPrimary;
        this.navigation.navigationParamSecondary = this.guidanceSetting.navigationParamSecondary;
        this.navigation.navigationParamTertiary = this.guidanceSetting.navigationParamTertiary;
        this.voiceEnabled = this.guidanceSetting.voiceEnabled;
        // Voice playback is reset only when guidanceFlag actually changes and a callback is set;
        // if the context is not initialized, the reset is skipped but the new flag is kept.
        if (this.guidanceFlag != this.guidanceSetting.guidanceFlag) {
            this.guidanceFlag = this.guidanceSetting.guidanceFlag;
            if (this.callback != null) {
                ListenerAdapter listener = (ListenerAdapter) this.callback;
                try {
                    listener.source.requireContext().getVoicePlaybackHandler().reset();
                } catch (LibraNotInitializedException e) {
                }
            }
        }
    }

    /**
     * Returns the core's section only while navigating and past the PREPARE status, and null in
     * every other state.
     */
    public final NTRouteSection getRouteSection() {
        if (this.navigating && this.navigationStatus != com.sysazo.components.navi.navigation.NavigationEnums.NavigationStatus.NAVIGATION_STATUS_PREPARE) {
            return this.navigation.getRouteSection();
        }
        return null;
    }

    /**
     * After release the controller holds no navigation, so any later call that uses it throws
     * NullPointerException. The whole teardown runs under the NTNvRs6RouteMatchFacade write lock.
     * The back-references set in the constructor are cleared before the helpers are destroyed.
     */
    public final void release() {
        // Observers are dropped before the core is locked and dismantled.
        unregisterAll();
        NavigationCore core = this.navigation;
        Objects.requireNonNull(core);
        NTNvRs6RouteMatchFacade.lockWrite();
        core.currentRoute = null;
        if (core.guidance != null) {
            // Route and guide data paths are reset before the guidance object is dropped.
            core.guidance.resetRouteAndGuideDataPath();
            core.guidance = null;
        }
        core.matchResult = null;
        core.listener = null;
        core.guideListener = null;
        // A different extension listener set on the core is left in place.
        if (core.extensionListener == this) {
            core.extensionListener = null;
        }
        if (core.mediaLoader != null) {
            core.mediaLoader.onDestroy();
            core.mediaLoader = null;
        }
        if (core.weatherLoader != null) {
            core.weatherLoader.onDestroy();
            core.weatherLoader = null;
        }
        if (core.handler != null) {
            // Pending messages are removed and the handler's looper is quit before the reference
            // is dropped.
            core.handler.removeCallbacksAndMessages(null);
            core.handler.getLooper().quit();
            core.handler = null;
        }
        if (core.recommendSpotLoader != null) {
            core.recommendSpotLoader.destroy();
            core.recommendSpotLoader = null;
        }
        // Landmarks are cleared while the write lock is still held.
        core.guidedLandmarks.clear();
        NTNvRs6RouteMatchFacade.unlockWrite();
        this.navigation = null;
    }

    /**
     * Posts onFinished to listeners through the callback's context; if the context is not
     * initialized, nothing is posted.
     */
    public final void endGuidance() {
        ListenerAdapter listener = (ListenerAdapter) this.callback;
        try {
            listener.source.requireContext().postNotificationCallback(NaviListenerBase::onFinished);
        } catch (LibraNotInitializedException e) {
        }
    }

    /**
     * With guidanceFlag off, the whole list goes to the voice playback together with the voice
     * setting. With it on, only the first item is played, and only when voice is enabled and the
     * list is non-empty. The rest of the list is ignored.
     */
    public final void notifyGuidanceItems(ArrayList<QueueItem> list) {
        if (!this.guidanceFlag) {
            boolean voice = this.voiceEnabled;
            ListenerAdapter listener = (ListenerAdapter) this.callback;
            try {
                listener.source.requireContext().getVoicePlaybackHandler().announce(list, voice);
            } catch (LibraNotInitializedException e) {
            }
        } else if (this.voiceEnabled && list.size() > 0) {
            // Holds a one-element copy of the head, so a list [a, b, c] announces only a.
            ArrayList<QueueItem> first = new ArrayList<>(list.subList(0, 1));
            ListenerAdapter listener = (ListenerAdapter) this.callback;
            try {
                // Voice is passed as true because voiceEnabled was already checked above.
                listener.source.requireContext().getVoicePlaybackHandler().announce(first, true);
            } catch (LibraNotInitializedException e) {
            }
        }
    }

    /**
     * Needs callback to be a ListenerAdapter; a LibraNotInitializedException from requireContext
     * skips the post.
     */
    public final void notifyRouteUpdate(com.sysazo.components.routesearch.route.RouteResultHolder entry, NTRoutePosition position) {
        ListenerAdapter listener = (ListenerAdapter) this.callback;
        try {
            // The route and its position reach the listeners as a location update of the current
            // location state.
            GuideSourceHolder source = new GuideSourceHolder(this.locationState);
            listener.source.requireContext().postNotificationCallback(driver -> driver.onLocationUpdate(source));
        } catch (LibraNotInitializedException e) {
        }
    }

    /**
     * Only stores the status; getRouteSection is its reader here.
     */
    public final void setNavigationStatus(com.sysazo.components.navi.navigation.NavigationEnums.NavigationStatus navigationStatus) {
        this.navigationStatus = navigationStatus;
    }

    /**
     * Hands a guide status of the navigation core to the current guidance state.
     */
    public final void notifyGuideStatus(GuidanceLocationState location, com.sysazo.components.navi.navigation.GuideStatusHolder.GuideStatus status) {
        ListenerAdapter listener = (ListenerAdapter) this.callback;
        GuideSourceHolder source = new GuideSourceHolder(location);
        // Unlike the other notify methods, this one goes through LibraSessionHolder.postToLibra
        // rather than calling requireContext directly.
        LibraSessionHolder.postToLibra(listener.source, state -> state.onGuideStatus(source, status));
    }

    /**
     * Runs at the start of each guidance start. A pending starter setting replaces the current one
     * first, then the check cycle, retry limit and retry mode are pushed to the core, and
     * observers are told afterwards.
     */
    public final void applyPendingSettings() {
        if (this.pendingSetting != null) {
            this.currentSetting = this.pendingSetting;
            this.pendingSetting = null;
        }
        // The check cycle is pushed on every call, even when no pending setting arrived.
        this.navigation.guidance.setRouteCheckCycle(this.currentSetting.timeoutSec);
        int limit = this.currentSetting.limit;
        // A limit outside -1..50 is ignored, and the previous value of navigation.retryLimit stays.
        if (-1 <= limit && limit <= 50) {
            this.navigation.retryLimit = limit;
        }
        int mode = this.currentSetting.mode;
        // A negative mode keeps the core's previous retryMode; 0 and above are applied, so -1 is
        // ignored and 0 is taken.
        if (mode >= 0) {
            this.navigation.retryMode = mode;
        }
        // Walking from the last index down means that removing the current entry during the loop
        // does not shift the entries still to visit.
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onSettingsApplied();
            }
        }
    }

    /**
     * Serializes the section into an app-private file, holding the SafeCast class lock so it does
     * not run alongside other code that takes the same lock.
     */
    public final void saveHalfwayRoute(NTRouteSection section) {
        // A null section writes nothing and leaves any earlier file as it was.
        if (section == null) {
            return;
        }
        Context context = (Context) this.adapter.obj;
        synchronized (SafeCast.class) {
            FileOutputStream fileStream;
            try {
                fileStream = context.openFileOutput("component_navigation_halfway_route_section", 0);
            } catch (FileNotFoundException e) {
                Logger.error(SafeCast.TAG, "saveObject error:", e);
                return;
            }
            ObjectOutputStream objectStream = null;
            try {
                objectStream = new ObjectOutputStream(fileStream);
                // The section must be serializable; otherwise the NotSerializableException, which
                // is an IOException, is logged.
                objectStream.writeObject(section);
                objectStream.flush();
            } catch (IOException e) {
                Logger.error(SafeCast.TAG, "saveObject error:", e);
            } finally {
                // Closing the object stream also closes the file stream; the file stream is closed
                // directly only when the object stream could not be created.
                if (objectStream != null) {
                    try {
                        objectStream.close();
                    } catch (IOException e) {
                    }
                } else {
                    try {
                        fileStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    /**
     * Acquires the client before anything else and keeps it referenced by routeRequest only on
     * success. It starts with no start position and no extension guidance.
     */
    public final boolean startNavigation(GuidanceRoute client) {
        client.acquire(this);
        boolean success = false;
        try {
            applyPendingSettings();
            this.routeRequest = client;
            success = this.navigation.startGuidance(client.getCurrentEntry(), client.identifier, null, null);
        } finally {
            // Also runs when applyPendingSettings or startGuidance throws, so the client is
            // released before the exception propagates.
            if (!success) {
                this.routeRequest = null;
                client.release(this);
            }
        }
        return success;
    }

    /**
     * Same acquire and release pairing as startNavigation, but the start position is taken from
     * the route's floor info at floorIndex and the extension guidance is passed through.
     */
    public final boolean startNavigationAtFloor(GuidanceRoute route, NTNavigationExtensionGuidance guidance, int floorIndex) {
        route.acquire(this);
        boolean result = false;
        try {
            applyPendingSettings();
            this.routeRequest = route;
            NavigationCore core = this.navigation;
            com.sysazo.components.routesearch.route.RouteResultHolder guidanceEntry = route.getCurrentEntry();
            NTRouteSummary.RouteSearchIdentifier identifier = route.identifier;
            NTRoutePosition startRoutePosition = null;
            // An invalid entry leaves the start position null, so the start fails and the route is
            // released.
            if (core.isRouteValid(guidanceEntry)) {
                NTNvRouteResult routeResult = guidanceEntry.routeResult;
                NTRouteFloorInfo floorInfo;
                // The start position comes only from a floor index that is in range and whose
                // floor is not indoor. Any other index leaves it null, and the start fails without
                // calling core.startGuidance.
                if (floorIndex >= 0 && routeResult.getFloorCount() > floorIndex
                        && !(floorInfo = routeResult.getFloorInfo(floorIndex)).getFloorData().isIndoor()) {
                    startRoutePosition = floorInfo.getStartRoutePosition();
                }
            }
            if (startRoutePosition != null && core.startGuidance(guidanceEntry, identifier, startRoutePosition, guidance)) {
                // core.floorIndex is set only after a successful start.
                core.floorIndex = floorIndex;
                result = true;
            }
        } finally {
            if (!result) {
                this.routeRequest = null;
                route.release(this);
            }
        }
        return result;
    }

    /**
     * Works only while navigating and otherwise returns false. When a debug log directory is set,
     * the result is first written to an update_ file named with a timestamp, then handed to
     * core.state, and that call's answer is returned.
     */
    public final boolean saveGuidanceUpdate(NTNvGuidanceResult gResult) {
        if (this.navigating) {
            NavigationCore core = this.navigation;
            String logDirectory = DebugPaths.logDirectory;
            if (logDirectory != null) {
                // SS pads milliseconds to at least two digits, so 5 ms is written as 05 and 123 ms
                // as 123.
                DateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSS");
                gResult.writeToFile(new StringBuilder().append(logDirectory).append("/update_").append(format.format(new Date())).append(".dat")
                        .toString());
            }
            // Needs core.state to be set, or this throws NullPointerException.
            if (core.state.onGuidance(gResult)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void unregisterObserver(GuidanceObservable.GuidanceObserver observer) {
        // An observer that is not registered is ignored rather than passed on to the superclass.
        if (this.mObservers.contains(observer)) {
            super.unregisterObserver(observer);
        }
    }

    /**
     * Declares no methods; the notify methods cast the field to ListenerAdapter to reach its
     * source.
     */
    public interface Callback {
    }
}
