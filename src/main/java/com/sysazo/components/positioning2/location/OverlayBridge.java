/*
 * Runs the positioning pipeline on a Looper thread. Each onLocationUpdate converts the fix to the
 * configured datum, feeds the previous map-match links back into dead reckoning, map-matches the
 * dead-reckoning result, builds an NTPositioningResult and posts it to mainHandler. handleMessage
 * takes numbered commands that swap the mformat source and cache, rebuild the NTNvMapMatch, set or
 * clear the route, and adjust dead-reckoning and event-log settings. Loader callbacks post small
 * tasks that store an error code in requestStatus and cacheErrorCode; the next result carries that
 * code and it is then cleared. A priority road request from message 31 is checked and consumed on
 * the next location update.
 */
package com.sysazo.components.positioning2.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.positioning2.log.NTNvRouteLogger;
import com.sysazo.components.positioning2.mformat.DummyMFormatCache;
import com.sysazo.components.positioning2.mformat.MFormatCache;
import com.sysazo.components.positioning2.mformat.NTMFormatVersion;
import com.sysazo.components.positioning2.mformat.NTNvSQLite3MFormatCache;
import com.sysazo.components.positioning2.mformat.OnlineMFormatLoader;
import com.sysazo.components.positioning2.mformat.SwitchingMFormatLoader;

import eventlog.EventLogSession;
import app.guidance.LibraSessionHolder;
import app.guidance.LocationProvider;
import app.guidance.LocationSourceBase;
import app.guidance.Positioning2Provider;
import app.guidance.MessageForwarder;
import app.guidance.RouteUpdateHandler;
import app.logging.LogFileSettings;
import ui.SatelliteInfo;
import app.sync.MainThreadProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OverlayBridge extends Handler implements PositioningListener, SwitchingMFormatLoader.ChangeListener {
    /**
     * Maps storage-check codes to LoadResult for message 21. OTHER_ERROR becomes the generic
     * ERROR, and a code missing from this map would reach the callback as null.
     */
    public static final HashMap<NTNvSQLite3MFormatCache.ResultCode, LocationController.LoadResult> RESULT_STATUS_MAP = new HashMap<NTNvSQLite3MFormatCache.ResultCode, LocationController.LoadResult>() {
        {
            put(NTNvSQLite3MFormatCache.ResultCode.SUCCESS, LocationController.LoadResult.SUCCESS);
            put(NTNvSQLite3MFormatCache.ResultCode.FILE_ERROR, LocationController.LoadResult.FILE_ERROR);
            put(NTNvSQLite3MFormatCache.ResultCode.OTHER_ERROR, LocationController.LoadResult.ERROR);
        }
    };
    /**
     * Pending status, set by posted tasks and by the priority-road check. onLocationUpdate copies
     * it into one result and resets it to NONE.
     */
    public LocationController.ErrorCode requestStatus = LocationController.ErrorCode.NONE;
    /**
     * Internal cache error number that travels with requestStatus into the next result. It is
     * reset to 0 after each result is built.
     */
    public int cacheErrorCode;
    /**
     * Listener for error reports. Every use casts it to Positioning2Provider, and a null value
     * just suppresses reports.
     */
    public LocationController.Listener callback = null;
    public final LocationController.LocationSettings datumSettings;
    public final NTNvDeadReckoning deadReckoning;
    /**
     * Last published result. Its map-match links become dead-reckoning feedback on the next
     * update, and message 100 replaces it with a result that has no map match.
     */
    public NTPositioningResult lastResult;
    public NTGeoLocation lastKnownLocation;
    public final Handler mainHandler;
    public final SessionHolder sessionHolder;
    public NTNvMapMatch mapMatch;
    public NTMapMatchCondition mapMatchCondition;
    /**
     * Built from mformatSource by applyMformatSource. It is null when the source yields no cache
     * under the current useFileCache setting.
     */
    public MFormatCache mformatCache;
    /**
     * Source last applied. Message 11 compares against it to skip duplicates, and setUseFileCache
     * rebuilds the cache from it; releaseResources clears it.
     */
    public Releasable mformatSource;
    public NTPositioningRoute route;
    public NTNvRouteLogger routeLogger;
    /**
     * Selects how applyMformatSource turns a source into a cache. It starts true and is toggled by
     * messages 120 and 121.
     */
    public boolean useFileCache;

    public OverlayBridge(Context context, Looper looper, NTDatum datum) {
        super(looper);
        this.lastResult = null;
        this.lastKnownLocation = null;
        this.datumSettings = new LocationController.LocationSettings(this, datum);
        this.deadReckoning = new NTNvDeadReckoning();
        this.mapMatch = null;
        this.mapMatchCondition = new NTMapMatchCondition();
        this.mformatCache = null;
        this.route = null;
        this.routeLogger = null;
        this.sessionHolder = new SessionHolder(context);
        this.mainHandler = MainThreadProvider.getHandler();
        this.mformatSource = null;
        this.useFileCache = true;
    }

    @Override
    public final void onLocationUpdate(long draftTimestamp, Location locationCopy, List<SatelliteInfo> satelliteInfos, final NTSensorData sensorData) {
        // Copied so the datum conversion below does not change the caller's Location.
        Location loc = locationCopy == null ? null : new Location(locationCopy);
        if (loc != null && this.datumSettings.datum == NTDatum.TOKYO) {
            NTGeoLocation changed = NTLocationUtil.changedLocationTokyo(new NTGeoLocation(loc.getLatitude(), loc.getLongitude()));
            loc.setLatitude(changed.getLatitude());
            loc.setLongitude(changed.getLongitude());
        }
        NTLocationData.Builder builder = new NTLocationData.Builder(draftTimestamp);
        if (loc != null) {
            builder.location = loc;
            builder.satellites = satelliteInfos;
        }
        final NTLocationData locationData = new NTLocationData(builder);
        // Raw data reaches the event log only when a session exists; runWithSession skips the
        // collector otherwise.
        this.sessionHolder.runWithSession(new SensorDataCollector(this, locationData, draftTimestamp, sensorData));
        List<NTFeedbackData> feedbackList = new ArrayList<>();
        NTMapMatchResult feedbackSrcMapMatch = null;
        // Feedback comes from the previous result, so the first update after start, or after
        // message 100, sends none.
        if (this.lastResult != null) {
            feedbackSrcMapMatch = this.lastResult.getMapMatchResult();
        }
        // One feedback entry is made per non-null link position across all result sets; for
        // example, sets with 3 and 1 links give 4 entries. All entries share the previous result's
        // situation type, forceSelect (true when its road change succeeded) and confidence (true
        // when it was ON_LINK).
        if (feedbackSrcMapMatch != null) {
            SituationType source = feedbackSrcMapMatch.getDRFeedbackType();
            boolean force = NTMapMatchResult.ChangeRoadResult.SUCCESS == feedbackSrcMapMatch.getChangeRoadResult();
            int roadResultSetCount = feedbackSrcMapMatch.getRoadLinkPositionSetCount();
            for (int i = 0; i < roadResultSetCount; i++) {
                NTRoadLinkPositionResultSet roadResultSet = feedbackSrcMapMatch.getRoadLinkPositionResultSet(i);
                if (roadResultSet != null) {
                    int roadLinkCount = roadResultSet.getRoadLinkCount();
                    for (int j = 0; j < roadLinkCount; j++) {
                        NTRoadLinkPositionData linkPosition = roadResultSet.getRoadLinkPositionData(j);
                        if (linkPosition != null) {
                            NTFeedbackData.Builder builder2 = new NTFeedbackData.Builder();
                            builder2.altitude = linkPosition.getAltitude();
                            builder2.latitude = linkPosition.getLatitudeMs();
                            builder2.longitude = linkPosition.getLongitudeMs();
                            builder2.direction = linkPosition.getDirection();
                            builder2.distFromShapeStartNode = linkPosition.getDistFromShapeStartNode();
                            builder2.distToShapeEndNode = linkPosition.getDistToShapeEndNode();
                            builder2.distFromRoadLinkStartNode = linkPosition.getDistFromRoadLinkStartNode();
                            builder2.distToRoadLinkEndNode = linkPosition.getDistToRoadLinkEndNode();
                            builder2.situationType = source;
                            builder2.forceSelect = force;
                            builder2.confidence = NTMapMatchResult.OnLinkState.ON_LINK == feedbackSrcMapMatch.getOnLinkState();
                            feedbackList.add(new NTFeedbackData(builder2));
                        }
                    }
                }
            }
        }
        NTDeadReckoningResult deadReckoningResult = this.deadReckoning.createDeadReckoningResult(locationData, feedbackList, sensorData);
        // Analyzed sensor data is logged only when dead reckoning produced it and recording is
        // enabled.
        if (deadReckoningResult != null && deadReckoningResult.getAnalyzedSensorData() != null) {
            NTAnalyzedSensorData data = deadReckoningResult.getAnalyzedSensorData();
            if (this.datumSettings.enableRecording) {
                this.sessionHolder.runWithSession(new AnalyzedSensorCollector(draftTimestamp, data));
            }
        }
        // Express exclusion wins when both flags are set; with neither flag set, no road type is
        // excluded.
        if (this.datumSettings.expressExcluded) {
            this.mapMatchCondition.setExcludedRoadType(NTPositioningRoadType.EXPRESS);
        } else if (this.datumSettings.generalExcluded) {
            this.mapMatchCondition.setExcludedRoadType(NTPositioningRoadType.GENERAL);
        } else {
            this.mapMatchCondition.setExcludedRoadType(NTPositioningRoadType.NONE);
        }
        this.mapMatchCondition.setCarOnlyLinkExcluded(this.datumSettings.carOnlyLinkExcluded);
        // No map match is computed when map matching is disabled or no matcher exists yet, for
        // example while the cache is still preparing.
        NTMapMatchResult createMapMatchResult = (!this.datumSettings.enableMapMatch || this.mapMatch == null) ? null : this.mapMatch.createMapMatchResult(deadReckoningResult, this.mapMatchCondition);
        NTPositioningResult.Builder builder3 = new NTPositioningResult.Builder();
        builder3.locationData = locationData;
        builder3.sensorData = sensorData;
        builder3.deadReckoningResult = deadReckoningResult;
        builder3.mapMatchResult = createMapMatchResult;
        OnlineMode mode = OnlineMode.NONE;
        NTGeoLocation targetLocation = null;
        // Online mode is checked against the first required mesh of the map-matched location,
        // falling back to the dead-reckoning location. It stays NONE when the cache or matcher is
        // missing, no location exists, or no mesh is required.
        if (this.mformatCache != null && this.mapMatch != null) {
            if (createMapMatchResult != null && createMapMatchResult.getLocation() != null) {
                targetLocation = createMapMatchResult.getLocation();
            } else if (deadReckoningResult != null && deadReckoningResult.getLocation() != null) {
                targetLocation = deadReckoningResult.getLocation();
            }
            if (targetLocation != null) {
                long[] meshCodes = this.mapMatch.getRequiredMeshIds(targetLocation);
                if (meshCodes != null && meshCodes.length != 0) {
                    mode = this.mformatCache.checkOffline(String.valueOf(meshCodes[0]));
                }
            }
        }
        builder3.onlineMode = mode;
        builder3.nvMFormatVersion = getMFormatVersion();
        // notForceFixing is true only when a dead-reckoning result exists and reports no force
        // fixing. With no result it is false.
        boolean isForceFixing = deadReckoningResult != null && !deadReckoningResult.isForceFixing();
        builder3.notForceFixing = isForceFixing;
        builder3.requestStatus = this.requestStatus;
        builder3.cacheErrorCode = this.cacheErrorCode;
        // Pending request and cache errors go into this result only. They are then cleared, along
        // with the loader cache's error code, so they are not repeated.
        final NTPositioningResult result = builder3.build();
        this.requestStatus = LocationController.ErrorCode.NONE;
        this.cacheErrorCode = 0;
        // Both loader types that wrap an online cache have their stored error cleared; other
        // caches need nothing.
        if (this.mformatCache instanceof OnlineMFormatLoader) {
            ((OnlineMFormatLoader) this.mformatCache).mCache.clearError();
        } else if (this.mformatCache instanceof SwitchingMFormatLoader) {
            ((SwitchingMFormatLoader) this.mformatCache).onlineLoader.mCache.clearError();
        }
        // The mesh cache is updated for the published location only after the result has been
        // posted, and only when map matching is enabled.
        this.mainHandler.post(new PositioningResultDispatcher(this, result));
        if (this.datumSettings.enableMapMatch) {
            updateMeshCache(result.getLocation());
        }
        this.lastResult = result;
        // A priority road request set by message 31 is judged on this update. No map match gives
        // CHANGE_ROAD_DISABLE, FAILURE gives CHANGE_ROAD_NOT_FOUND, and any other outcome returns
        // quietly. The error status is set after this result was built, so it goes into the next
        // one.
        if (this.callback != null && this.mapMatchCondition.getPriorityRoadType() != NTPositioningRoadType.NONE) {
            NTMapMatchResult mapMatchResult = result.hasMapMatchResult() ? result.getMapMatchResult() : null;
            String message = "The request was failed because MapMatch is not working.";
            if (mapMatchResult == null) {
                this.requestStatus = LocationController.ErrorCode.CHANGE_ROAD_DISABLE;
            } else if (mapMatchResult.getChangeRoadResult() != NTMapMatchResult.ChangeRoadResult.FAILURE) {
                this.mapMatchCondition.setPriorityRoadType(NTPositioningRoadType.NONE);
                return;
            } else {
                this.requestStatus = LocationController.ErrorCode.CHANGE_ROAD_NOT_FOUND;
                message = "The request was failed because MapMatch can not change.";
            }
            this.mainHandler.post(new ErrorNotifier(this, this.callback, message));
        }
        // The request is cleared whatever the outcome, even when no callback is set, so a priority
        // road lasts at most one update.
        this.mapMatchCondition.setPriorityRoadType(NTPositioningRoadType.NONE);
    }

    /**
     * When the cache is not available yet, it is asked to prepare instead. Once it is available,
     * the meshes around the location, required at it, and along the route are passed on; a null
     * location or matcher does nothing.
     */
    public final void updateMeshCache(NTGeoLocation location) {
        if (this.mformatCache == null) {
            return;
        }
        if (this.mformatCache.isAvailable()) {
            if (this.mapMatch != null && location != null) {
                long[] around = this.mapMatch.getAroundMeshIds(location);
                long[] required = this.mapMatch.getRequiredMeshIds(location);
                long[] onRoute = this.mapMatch.getOnRouteMeshIds();
                this.mformatCache.updateMeshes(around, required, onRoute);
                return;
            }
            return;
        }
        this.mformatCache.prepare();
    }

    /**
     * An unchanged value returns early; otherwise the current source is rebuilt under the new
     * setting.
     */
    public final void setUseFileCache(boolean use) {
        if (this.useFileCache == use) {
            return;
        }
        this.useFileCache = use;
        // Read before releaseResources, which sets mformatSource to null.
        Releasable source = this.mformatSource;
        if (source == null) {
            return;
        }
        releaseResources();
        applyMformatSource(source);
        if (this.mformatCache == null) {
            return;
        }
        // The matcher is rebuilt only when the new cache is usable at once; otherwise it stays
        // null until onCacheUpdated triggers message 13. Any kept route is reattached.
        if (this.mformatCache.isAvailable()) {
            this.mapMatch = new NTNvMapMatch(this.mformatCache.getName(), this.mformatCache.getLoader().nativeHandle);
            if (this.route != null) {
                this.mapMatch.setRoute(this.route);
            }
        }
    }

    /**
     * Destroys the matcher, which was built from the cache loader's native handle, before the
     * cache itself, then forgets the source. Each field is null-checked, so a second call does
     * nothing more.
     */
    public final void releaseResources() {
        if (this.mapMatch != null) {
            this.mapMatch.destroy();
            this.mapMatch = null;
        }
        if (this.mformatCache != null) {
            this.mformatCache.destroy();
            this.mformatCache = null;
        }
        this.mformatSource = null;
    }

    /**
     * With useFileCache true, a composite source yields a SwitchingMFormatLoader and a keyed one
     * an OnlineMFormatLoader, both reporting back to this bridge. A file accessor yields a
     * DummyMFormatCache. With useFileCache false, only the accessor part is used, so a keyed-only
     * source gives no cache.
     */
    public final void applyMformatSource(Releasable source) {
        if (this.useFileCache) {
            if (source instanceof Releasable.CompositeReleasable) {
                Releasable.CompositeReleasable pair = (Releasable.CompositeReleasable) source;
                Releasable.KeyedReleasable keyedPart = pair.keyedPart;
                Releasable.FileAccessorReleasable accessorPart = pair.accessorPart;
                SwitchingMFormatLoader loader = new SwitchingMFormatLoader(keyedPart.key, keyedPart.pollIntervalMs, keyedPart.source, accessorPart.accessor);
                loader.listener = this;
                this.mformatCache = loader;
            } else if (source instanceof Releasable.KeyedReleasable) {
                Releasable.KeyedReleasable keyed = (Releasable.KeyedReleasable) source;
                OnlineMFormatLoader loader2 = new OnlineMFormatLoader(keyed.key, keyed.pollIntervalMs, keyed.source);
                loader2.mListener = this;
                this.mformatCache = loader2;
            } else if (source instanceof Releasable.FileAccessorReleasable) {
                Releasable.FileAccessorReleasable accessor = (Releasable.FileAccessorReleasable) source;
                this.mformatCache = createMformatCache(accessor);
            } else {
                // Unknown types clear the cache and return before the source is stored, leaving
                // mformatSource unchanged.
                this.mformatCache = null;
                return;
            }
        } else if (source instanceof Releasable.CompositeReleasable) {
            this.mformatCache = createMformatCache(((Releasable.CompositeReleasable) source).accessorPart);
        } else if (source instanceof Releasable.KeyedReleasable) {
            // The source is still stored below, so turning useFileCache back on can build the
            // online loader from it.
            this.mformatCache = null;
        } else if (source instanceof Releasable.FileAccessorReleasable) {
            this.mformatCache = createMformatCache((Releasable.FileAccessorReleasable) source);
        } else {
            this.mformatCache = null;
            return;
        }
        this.mformatSource = source;
        if (this.mformatCache != null) {
            // The new cache takes the current debug flag; message 22 can change it later.
            this.mformatCache.setDebug(this.datumSettings.enableDebugLog);
        }
    }

    /**
     * Every accessor-only path produces a DummyMFormatCache around the accessor.
     */
    public final MFormatCache createMformatCache(Releasable.FileAccessorReleasable accessorReleasable) {
        return new DummyMFormatCache(accessorReleasable.accessor);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // Shutdown releases dead reckoning, cache, matcher and route, then quits the looper.
            // It then marks the session holder stopped under its lock, so ensureSession cannot
            // open a new session, and closes the current one.
            case 1:
                this.deadReckoning.destroy();
                releaseResources();
                if (this.route != null) {
                    this.route.release();
                    this.route = null;
                }
                getLooper().quit();
                SessionHolder sessionHolder = this.sessionHolder;
                synchronized (sessionHolder.lock) {
                    sessionHolder.stopped = true;
                    if (sessionHolder.session != null) {
                        sessionHolder.session.close();
                    }
                }
                return;
            case 11:
                // A new mformat source is applied only when it differs by equals from the current
                // one, so sending the same source again causes no rebuild. The matcher is created
                // now only if the cache is already available.
                if ((msg.obj instanceof Releasable) && (this.mformatSource == null || !this.mformatSource.equals((Releasable) msg.obj))) {
                    releaseResources();
                    applyMformatSource((Releasable) msg.obj);
                    if (this.mformatCache != null && this.mformatCache.isAvailable()) {
                        this.mapMatch = new NTNvMapMatch(this.mformatCache.getName(), this.mformatCache.getLoader().nativeHandle);
                        if (this.route != null) {
                            this.mapMatch.setRoute(this.route);
                        }
                    }
                    return;
                }
                return;
            case 12:
                // Drops the cache, matcher and source but keeps the route.
                releaseResources();
                return;
            case 13:
                // Sent by onCacheUpdated, this replaces the matcher with one over the updated
                // cache, only when map matching is enabled. If the cache is not available, the old
                // matcher is still destroyed and mapMatch stays null.
                if (this.mformatCache != null && this.datumSettings.enableMapMatch) {
                    if (this.mapMatch != null) {
                        this.mapMatch.destroy();
                        this.mapMatch = null;
                    }
                    if (this.mformatCache.isAvailable()) {
                        this.mapMatch = new NTNvMapMatch(this.mformatCache.getName(), this.mformatCache.getLoader().nativeHandle);
                        if (this.route != null) {
                            this.mapMatch.setRoute(this.route);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 21:
                // msg.arg1 goes to checkStorage, and the mapped LoadResult goes to the callback in
                // msg.obj. With no cache, the callback is never called.
                if ((msg.obj instanceof LocationController.Callback) && this.mformatCache != null) {
                    NTNvSQLite3MFormatCache.ResultCode status = this.mformatCache.checkStorage(msg.arg1);
                    LocationController.LoadResult result = RESULT_STATUS_MAP.get(status);
                    ((LocationController.Callback) msg.obj).onResult(result);
                    return;
                }
                return;
            case 22:
                // An arg1 of 1 turns debug on; any other value turns it off.
                if (this.mformatCache != null) {
                    this.mformatCache.setDebug(msg.arg1 == 1);
                }
                return;
            case 31:
                // The request is rejected while another is pending and reported as disabled when
                // no matcher exists. Otherwise it is stored for the next onLocationUpdate to try.
                if (msg.obj instanceof NTPositioningRoadType) {
                    NTPositioningRoadType type = (NTPositioningRoadType) msg.obj;
                    if (this.mapMatchCondition.getPriorityRoadType() != NTPositioningRoadType.NONE) {
                        this.mainHandler.post(new ChangeRoadRejectNotifier(this));
                    } else if (this.mapMatch == null) {
                        this.mainHandler.post(new MapMatchingDisabledNotifier(this));
                    } else {
                        this.mapMatchCondition.setPriorityRoadType(type);
                    }
                }
                return;
            case 41:
                // A new route is accepted only when a cache and matcher exist. The old route is
                // released and the new one retained, the cache version is switched when it differs
                // from the route's or is unknown, and the search result is logged when its pointer
                // is non-zero.
                if ((msg.obj instanceof NTPositioningRoute) && this.mformatCache != null && this.mapMatch != null) {
                    if (this.route != null) {
                        this.route.release();
                    }
                    this.route = (NTPositioningRoute) msg.obj;
                    this.route.retain();
                    NTMFormatVersion requiredMFormatVersion = new NTMFormatVersion(this.route.getRouteMFormatVersion());
                    NTMFormatVersion mFormatVersion = getMFormatVersion();
                    if (mFormatVersion == null || !mFormatVersion.equals(requiredMFormatVersion)) {
                        this.mformatCache.updateVersion(requiredMFormatVersion);
                    }
                    this.mapMatch.setRoute(this.route);
                    long searchResultPtr = this.route.getSearchResultPointer();
                    if (this.routeLogger != null && searchResultPtr != 0) {
                        this.routeLogger.writeSearchResult(searchResultPtr);
                    }
                    return;
                }
                return;
            case 42:
                // Removes the route from the matcher and releases it; the cache version is left as
                // it was.
                if (this.mapMatch != null) {
                    this.mapMatch.deleteRoute();
                }
                if (this.route != null) {
                    this.route.release();
                    this.route = null;
                    return;
                }
                return;
            case 43:
                // Route match results for a route other than the current one, compared by pointer
                // against id, are dropped.
                if ((msg.obj instanceof NTRouteMatchResult) && this.route != null && this.mapMatch != null) {
                    NTRouteMatchResult result2 = (NTRouteMatchResult) msg.obj;
                    if (this.route.getRoutePointer() == result2.getRouteId()) {
                        this.mapMatch.setRouteMatchResult(result2);
                    }
                    return;
                }
                return;
            case 51:
                this.deadReckoning.enable3DMatching();
                return;
            case 52:
                this.deadReckoning.disable3DMatching();
                return;
            case 61:
                this.deadReckoning.enableInitialDirection();
                return;
            case 62:
                this.deadReckoning.disableInitialDirection();
                return;
            case 71:
                TravelMode travelMode = (TravelMode) msg.obj;
                this.deadReckoning.setTransportType(travelMode);
                return;
            case 72:
                if (msg.obj instanceof String) {
                    String dir = (String) msg.obj;
                    this.deadReckoning.setLearnPath(dir);
                    return;
                }
                return;
            case 80:
                // Log-file settings go into the current session's store. Without a session they
                // are discarded, as is message 81's clear.
                if (msg.obj instanceof LogFileSettings) {
                    LogFileSettings settings = (LogFileSettings) msg.obj;
                    if (this.sessionHolder.session != null) {
                        this.sessionHolder.session.store.storage = settings;
                        return;
                    }
                    return;
                }
                return;
            case 81:
                if (this.sessionHolder.session != null) {
                    this.sessionHolder.session.store.storage = null;
                    return;
                }
                return;
            case 82:
                // Deletes EventFile.zip in the given directory, but only when the session has at
                // least one dump file.
                if (msg.obj instanceof String) {
                    String eventPath = (String) msg.obj;
                    if (this.sessionHolder.session != null
                            && this.sessionHolder.session.store.listDumpFileNames().length != 0) {
                        new File(eventPath + "/EventFile.zip").delete();
                    }
                }
                return;
            case 90:
                // Runs a PendingTask on this handler's looper.
                if (msg.obj instanceof PendingTask) {
                    ((PendingTask) msg.obj).execute();
                    return;
                }
                return;
            case 100:
                Location location = null;
                // msg.obj must be a Location or null; any other type is ignored. A Location is
                // copied and datum-converted as in onLocationUpdate.
                if (msg.obj != null && !(msg.obj instanceof Location)) {
                    return;
                }
                if (msg.obj != null) {
                    location = new Location((Location) msg.obj);
                    if (this.datumSettings.datum == NTDatum.TOKYO) {
                        NTGeoLocation changed = NTLocationUtil.changedLocationTokyo(new NTGeoLocation(location.getLatitude(), location.getLongitude()));
                        location.setLatitude(changed.getLatitude());
                        location.setLongitude(changed.getLongitude());
                    }
                } else {
                    Location dummyLocation = new Location("");
                    // With no location, the last known position is used when it is set and within
                    // |lat| ≤ 90 and |lon| ≤ 180. A latitude of 91, for example, falls through to
                    // the fixed position.
                    if (this.lastKnownLocation != null && this.lastKnownLocation.existValue() && Math.abs(this.lastKnownLocation.getLatitude()) <= 90.0d && Math.abs(this.lastKnownLocation.getLongitude()) <= 180.0d) {
                        dummyLocation.setLatitude(this.lastKnownLocation.getLatitude());
                        dummyLocation.setLongitude(this.lastKnownLocation.getLongitude());
                    } else {
                        // Fixed fallback position when no valid previous position is known
                        NTGeoLocation dummyGeoLocation = new NTGeoLocation(35.67769778d, 139.77048444d);
                        // The constant is converted only for WGS84; for other datums it is used as
                        // written.
                        if (this.datumSettings.datum == NTDatum.WGS84) {
                            dummyGeoLocation = NTLocationUtil.changedLocationWGS(dummyGeoLocation);
                        }
                        dummyLocation.setLatitude(dummyGeoLocation.getLatitude());
                        dummyLocation.setLongitude(dummyGeoLocation.getLongitude());
                    }
                    location = dummyLocation;
                }
                // The result holds only location data, with no sensor, dead-reckoning or map-match
                // part, stamped with the current wall-clock time.
                NTPositioningResult.Builder builder = new NTPositioningResult.Builder();
                long draftTimestamp = System.currentTimeMillis();
                NTLocationData.Builder locationBuilder = new NTLocationData.Builder(draftTimestamp);
                locationBuilder.location = location;
                locationBuilder.satellites = null;
                builder.locationData = new NTLocationData(locationBuilder);
                final NTPositioningResult result3 = builder.build();
                this.mainHandler.post(new PositioningResultNotifier(this, result3));
                if (this.datumSettings.enableMapMatch) {
                    updateMeshCache(result3.getLocation());
                }
                // Because lastResult is replaced, the next onLocationUpdate has no map-match
                // feedback.
                this.lastResult = result3;
                return;
            case 110:
                // An arg1 of 1 enables the autonomous sensor; any other value disables it.
                boolean sensorDriven = msg.arg1 == 1;
                this.deadReckoning.setUseAutonomousSensor(sensorDriven);
                return;
            case 120:
                setUseFileCache(false);
                return;
            case 121:
                setUseFileCache(true);
                return;
            default:
                super.handleMessage(msg);
                return;
        }
    }

    /**
     * Prefers the version reported by the matcher, falls back to the cache's current version, and
     * returns null when neither has one.
     */
    public final NTMFormatVersion getMFormatVersion() {
        NTMFormatVersion version = null;
        if (this.mapMatch != null && (version = this.mapMatch.getMFormatVersion()) != null) {
            return version;
        }
        if (this.mformatCache != null) {
            return this.mformatCache.getCurrentVersion();
        }
        return null;
    }

    @Override
    public final void onStatusChanged(final ui.LocationController.ProviderType type, final boolean isChangeForRoad) {
        // The listener is read inside the posted task, so a callback set or cleared before the
        // task runs decides whether anything is sent.
        this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                LocationController.Listener listener = OverlayBridge.this.callback;
                if (listener != null) {
                    LocationSourceBase source = (Positioning2Provider) listener;
                    // Only GPS and fused provider changes are forwarded
                    int ordinal = type.ordinal();
                    // The mapping relies on ProviderType's constant order, taking ordinal 0 as GPS
                    // and 1 as FUSED, so reordering that enum changes what is forwarded.
                    LocationProvider locationProvider;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            locationProvider = null;
                        } else {
                            locationProvider = LocationProvider.FUSED;
                        }
                    } else {
                        locationProvider = LocationProvider.GPS;
                    }
                    if (locationProvider != null) {
                        LibraSessionHolder.postToLibra(((MessageForwarder) source.listener).navigator, new RouteUpdateHandler(locationProvider, isChangeForRoad));
                    }
                }
            }
        });
    }

    @Override
    public final void onCacheReady() {
        // The suspend status reaches the next positioning result; no listener is told.
        this.mainHandler.post(new SuspendMFormatRequestTask(this));
    }

    @Override
    public final void onReset() {
        this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // Sets GPS_ERROR for the next result and also reports it right away.
                OverlayBridge.this.requestStatus = LocationController.ErrorCode.GPS_ERROR;
                LocationController.Listener listener = OverlayBridge.this.callback;
                if (listener != null) {
                    ((Positioning2Provider) listener).reportError(LocationController.ErrorCode.GPS_ERROR, "Failed request update");
                }
            }
        });
    }

    @Override
    public final void onCacheUpdated() {
        // Rebuilding the matcher goes through message 13, so it runs on this handler's looper in
        // order with other commands.
        sendMessage(obtainMessage(13));
    }

    @Override
    public final void onLoadFailed() {
        this.mainHandler.post(new FailedMFormatRequestTask(this));
    }

    @Override
    public final void onStatusChanged(LocationController.ErrorCode errorCode, int errorCodeInternal) {
        // Passes both codes to FailedSaveMFormatCacheTask, which stores them for the next result.
        this.mainHandler.post(new FailedSaveMFormatCacheTask(this, errorCode, errorCodeInternal));
    }

    public interface SessionQuery<T> {
        T query(EventLogSession session);
    }

    public interface SessionAction {
        void accept(EventLogSession session);
    }

    /**
     * Lazily holds one EventLogSession. Creation and shutdown use lock, while the two run methods
     * read session without it.
     */
    public static final class SessionHolder {
        public final Context context;
        public final Object lock = new Object();
        public EventLogSession session;
        public boolean stopped;

        public SessionHolder(Context context) {
            this.context = context;
        }

        public final void ensureSession() {
            synchronized (this.lock) {
                // stopped is set only by message 1; after that, no new session is created.
                if (this.stopped) {
                    return;
                }
                if (this.session == null) {
                    this.session = new EventLogSession(this.context);
                }
            }
        }

        public final Object queryWithSession(SessionQuery query) {
            // Returns Boolean.FALSE when no session exists; otherwise it returns whatever the
            // query returns.
            Object result = Boolean.FALSE;
            EventLogSession session = this.session;
            return session != null ? query.query(session) : result;
        }

        public final void runWithSession(SessionAction action) {
            EventLogSession session = this.session;
            // Does nothing when no session exists.
            if (session != null) {
                action.accept(session);
            }
        }
    }

    /**
     * Work sent in message 90 and run on the handler's looper.
     */
    public interface PendingTask {
        void execute();
    }
}
