/*
 * Runs a positioning session: it gathers GPS fixes, satellite lists and sensor readings, feeds
 * them to an NTNvPositioning engine, keeps that engine supplied with map mesh data from an online
 * MFormatUpdater and/or offline AmsVersionLoader, and fans results and errors out to
 * PositioningDataListeners. The constructor picks loaders and the engine mode and starts two
 * HandlerThreads. startPositioning registers sensors, seeds the start location, initializes dead
 * reckoning and requests mesh data before starting the GPS provider; stopAll undoes those
 * registrations. GPS callbacks post a snapshot plus CSV payload to positioningHandler under lock,
 * and onPositioningData then requests meshes around each result, notifies listeners, reports cache
 * errors and enqueues a log record.
 */
package com.sysazo.components.positioning.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.positioning.mformat.NTNvSQLite3MFormatCache;
import com.sysazo.components.routesearch.guidance.NTGuidanceOnRouteMeshIDResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.Objects;

import app.versioned.DelegateHolder;

import app.location3.GnssSatelliteInfo;
import app.location3.GpsEventListener;
import app.location3.GpsLocationProvider;
import app.location3.ParcelableLocation;

import heading2.HeadingMonitor;
import heading2.ReadingListener;
import heading2.SensorReading;
import heading2.ThresholdHeadingFilter;

import app.location4.LocationSnapshot;

import app.positioning.log.PositioningLogController;

import app.util3.AppUtils;

import app.network.headers.RouteRequestContext;

import mformat.AmsVersionLoader;
import mformat.MFormatUpdater;
import mformat.MFormatVersion;

import heading.OrientationListener;
import heading.OrientationSensor;
import heading.TimedVector;

import playback.PlaybackNotifier;
import playback.ProgressListener;

import bi.CsvFormatter;
import bi.LocationBuffer;
import bi.LocationHandler;

import app.positioning.log2.LogData;
import app.positioning.log2.MapMatchState;
import app.positioning.log2.PositioningLogResult;
import app.positioning.log2.PositioningResultLogData;
import app.positioning.log2.RouteMatchResult;
import app.positioning.log2.RouteType;

import app.sensor.SampleListener;
import app.sensor.SensorDispatcher;
import app.sensor.SensorSample;


public final class PositioningManager
    implements GpsEventListener, ProgressListener, OrientationListener, SampleListener, ReadingListener {

    /**
     * Carries the context and an optional DelegateHolder; onPositioningData reads delegate and,
     * only when it is non-null, builds and enqueues a positioning log record through it.
     */
    public static final class PositioningCallbackHolder {
        public final Context context;
        public boolean ready = false;
        public DelegateHolder delegate = null;
        public final Object lock = new Object();

        public PositioningCallbackHolder(Context context) {
            this.context = context;
        }
    }

    /**
     * LocationHandler bound to the positioning thread's looper; onStop and onLocationUpdated post
     * each snapshot and its CSV payload here, and getManager lets the handler reach the enclosing
     * manager.
     */
    public final class PositioningHandler extends LocationHandler {
        public PositioningHandler(Looper looper) {
            super(looper);
        }

        public final PositioningManager getManager() {
            return PositioningManager.this;
        }
    }

    /**
     * The online mesh loader's listener. MFormatUpdater reaches this manager through it: after a
     * failed download it sets skipCount under mfLock, and when meshes cannot be had it tells the
     * listeners.
     */
    public final class MFormatLoadCallback {
        /**
         * Each callback instance is bound to the manager whose initOnlineLoader created it.
         */
        public final PositioningManager getManager() {
            return PositioningManager.this;
        }
    }

    /**
     * Positioning engine failures passed to notifyErrorPosSystem: dead reckoning init, map
     * matching init, and the mesh ID lookup.
     */
    public enum PosSystemError {
        INIT_DR,
        INIT_MM,
        GET_MESHID
    }

    /**
     * Construction options, read once by the constructor. loaderType 1 builds the online loader, 2
     * the offline loader, 3 both, and any other value neither; positioningMode 0 is treated as 1;
     * sourceType 1 creates a GpsLocationProvider, and any other value leaves locationSource null
     * so startPositioning returns at once.
     */
    public static final class PositioningConfig {
        public Context context = null;
        public int loaderType = 1;
        public NTFileAccessor fileAccessor = null;
        public String cacheKey = null;
        public int cacheVersion = 0;
        public RouteRequestContext dataSource = null;
        public int positioningMode = 1;
        public NTDatum datum = NTDatum.TOKYO;
        public int sourceType = 1;
        public String appKey = null;
    }

    public String label;
    /**
     * Set through setActive; gates the orientation, sensor and heading tasks, which only start
     * while this is true.
     */
    public boolean active;
    /**
     * True from the end of startPositioning until stopAll; setActive changes sensor registrations
     * only while this is set.
     */
    public boolean running;
    public boolean paused;

    public Context context;
    public final String appKey;
    public GpsLocationProvider locationSource;

    /**
     * mfLoaderType only ever holds ONLINE or OFFLINE; BOTH appears only as a config value meaning
     * both loaders are built.
     */
    private static final int LOADER_TYPE_ONLINE = 1;
    private static final int LOADER_TYPE_OFFLINE = 2;
    private static final int LOADER_TYPE_BOTH = 3;

    /**
     * Guards lastLocation, lastLocationTime and pendingSensorData, and the posting to
     * positioningHandler, so each snapshot is paired with the payload built from the same state.
     */
    public final Object lock = new Object();
    /**
     * Guards skipCount, which requestMesh consumes and the online loader's callback sets.
     */
    public final Object mfLock = new Object();

    /**
     * Collects sensor samples; lastFix, magnitude and createdAt are read and written while holding
     * this object's own monitor.
     */
    public final LocationBuffer state = new LocationBuffer();
    public final PositioningCallbackHolder callbackHolder;

    /**
     * Every callback iterates this list; onStop, onLocationUpdated and onPositioningData do
     * nothing while it is empty.
     */
    public LinkedList<PositioningDataListener> listeners = new LinkedList<>();
    /**
     * True only for positioning mode 1 with the TOKYO datum; it gates the direction loop, mesh
     * table requests and the on-route mesh limit (10 versus 0).
     */
    public boolean tokyoMode = false;

    /**
     * Result of the previous onPositioningData call, kept so the next call can compare direction
     * modes.
     */
    public NTPositioningData positioningData = null;
    public NTGeoLocation lastLocation = null;
    /**
     * Elapsed time of the last delivered fix; 0 means none since startPositioning, so onStop then
     * stamps with the wall clock.
     */
    public long lastLocationTime = 0;
    /**
     * Copied as the timestamp into each positioning log record.
     */
    public long lastNotifyTime;
    public NTDatum datum;

    public final int positioningMode;
    public NTNvPositioning nvPositioning;
    /**
     * While positive, each requestMesh call decrements it and returns without requesting anything.
     */
    public int skipCount = 0;

    public MFormatUpdater onlineLoader;
    /**
     * Counts requestMesh calls that get past the early returns, capped at 10; route-ahead prefetch
     * runs only at 10 and resets it to 0 only when a prefetch request was made.
     */
    public int lookaheadCount;
    /**
     * Which loader the engine currently reads meshes from; getMeshVersion and getMeshFile choose
     * their source from it.
     */
    public int mfLoaderType;
    public AmsVersionLoader offlineLoader;
    /**
     * Latches true once dead reckoning or map matching initialization fails; afterwards neither is
     * retried and requestMeshTable returns at once.
     */
    public boolean initFailed;

    public Looper positioningLooper;
    public PositioningHandler positioningHandler;
    public Looper subTaskLooper;
    public Handler subTaskHandler;

    /**
     * Seed location for dead reckoning and for the first mesh request; startPositioning overwrites
     * it only with a last-known fix at most an hour old.
     */
    public NTGeoLocation currentLocation;
    /**
     * When true, the heading monitor is started alongside the other sensors; onPositioningData
     * clears it when the engine switches to GPS direction.
     */
    public boolean wantsHeading;

    public PlaybackNotifier directionLoop = null;
    /**
     * Whether the online cache was writable on the previous result; a cache error is reported only
     * on the step from writable to not writable.
     */
    public boolean wasCacheLoaded;
    /**
     * Last cache error code reported, so the same code is not reported twice in a row.
     */
    public int lastCacheState;

    public OrientationSensor wifiTask = null;
    public SensorDispatcher sensorTask = null;
    public HeadingMonitor headingTask = null;
    /**
     * CSV of the latest satellite list, appended to the next location payload.
     */
    public String pendingSensorData;

    private static final String TAG = "PosMgr";

    public PositioningManager(PositioningConfig config) {
        this.mfLoaderType = LOADER_TYPE_ONLINE;
        this.wasCacheLoaded = true;
        this.lastCacheState = 0;
        this.active = false;
        this.wantsHeading = false;
        this.running = false;
        this.paused = false;
        this.label = "";
        this.positioningLooper = null;
        this.positioningHandler = null;
        this.subTaskLooper = null;
        this.subTaskHandler = null;
        // Starts as the formatted empty list so payloads have a satellite section before the first
        // satellite callback.
        this.pendingSensorData = CsvFormatter.formatSatelliteList(new ArrayList<>());
        this.onlineLoader = null;
        this.initFailed = false;
        this.offlineLoader = null;
        this.lookaheadCount = 0;
        this.context = config.context;
        this.datum = config.datum;

        // Mode 0 is mapped to 1, so positioningMode ends up 1 unless the config sets another
        // non-zero value.
        int configuredMode = config.positioningMode;
        if (configuredMode == 0) {
            configuredMode = 1;
        }
        this.positioningMode = configuredMode;
        this.appKey = config.appKey;

        int cacheLoaderMode = config.loaderType;
        // With both loaders, initOfflineLoader runs second and sets mfLoaderType to OFFLINE, so
        // offline data is active first; online-only keeps ONLINE, and an unknown loaderType builds
        // no loader.
        if (LOADER_TYPE_BOTH == cacheLoaderMode) {
            initOnlineLoader(config);
            initOfflineLoader(config);
        } else if (LOADER_TYPE_ONLINE == cacheLoaderMode) {
            initOnlineLoader(config);
        } else if (LOADER_TYPE_OFFLINE == cacheLoaderMode) {
            initOfflineLoader(config);
        }

        // The engine is created after the loaders and receives this manager.
        this.nvPositioning = new NTNvPositioning(this);
        this.currentLocation = new NTGeoLocation();
        this.lastLocation = null;
        this.lastLocationTime = 0L;
        this.positioningData = null;

        int sourceType = config.sourceType;
        GpsLocationProvider provider = null;
        // Only sourceType 1 yields a provider; otherwise locationSource stays null and
        // startPositioning does nothing.
        if (sourceType - 1 == 0) {
            provider = new GpsLocationProvider(config.context);
        }
        this.locationSource = provider;

        // Modes 1 to 4 are passed through unchanged (mode 3 gives setMode(3)); other values leave
        // the engine's mode as it was.
        switch (positioningMode - 1) {
            case 0:
                this.nvPositioning.setMode(1);
                break;
            case 1:
                this.nvPositioning.setMode(2);
                break;
            case 2:
                this.nvPositioning.setMode(3);
                break;
            case 3:
                this.nvPositioning.setMode(4);
                break;
            default:
                break;
        }

        this.tokyoMode = positioningMode == 1 && datum == NTDatum.TOKYO;

        if (tokyoMode) {
            // The on-route mesh limit applies globally through the static facade; getOnRouteMeshId
            // in requestMesh fills at most 10 results.
            NTNvRs6RouteMatchFacade.setMaxOnRouteMeshNum(10);
        } else {
            NTNvRs6RouteMatchFacade.setMaxOnRouteMeshNum(0);
        }

        // Thread on which positioningHandler processes the posted snapshots.
        HandlerThread positionThread = new HandlerThread("NTPositioningManager[PositioningThread]");
        positionThread.start();
        this.positioningLooper = positionThread.getLooper();
        this.positioningHandler = new PositioningHandler(positioningLooper);

        HandlerThread subTaskThread = new HandlerThread("NTPositioningManager[SubTaskThread]");
        subTaskThread.start();
        this.subTaskLooper = subTaskThread.getLooper();
        this.subTaskHandler = new Handler(subTaskLooper);

        // Created last, with the context taken from the config.
        this.callbackHolder = new PositioningCallbackHolder(context);
    }

    /**
     * Creates the online loader from the config's cache key, cache version and data source, and
     * registers a callback bound to this manager.
     */
    public final void initOnlineLoader(PositioningConfig config) {
        this.onlineLoader = new MFormatUpdater(config.context, config.cacheKey, config.cacheVersion, config.dataSource);
        this.onlineLoader.listener = new MFormatLoadCallback();
    }

    /**
     * Uses the config's file accessor when one is given; switching mfLoaderType to OFFLINE here is
     * what makes offline data active first when both loaders exist.
     */
    public final void initOfflineLoader(PositioningConfig config) {
        if (config.fileAccessor != null) {
            this.offlineLoader = new AmsVersionLoader(config.fileAccessor);
        } else {
            this.offlineLoader = new AmsVersionLoader();
        }
        this.mfLoaderType = LOADER_TYPE_OFFLINE;
    }

    /**
     * Builds engine input from a GPS fix: copies its MillSec latitude and longitude into the
     * position and keeps the original fix through setOrgGpsData.
     */
    public static NTPositioningData toPositioningData(ParcelableLocation location) {
        NTPositioningData positioningData = new NTPositioningData();
        positioningData.setPosition(location.location.getLatitudeMillSec(), location.location.getLongitudeMillSec());
        positioningData.setOrgGpsData(location);
        return positioningData;
    }

    /**
     * Repeated calls with the same value do nothing. The flag is stored even when not running, so
     * the next startPositioning acts on it; while running, becoming active starts the orientation
     * task (and heading if wanted) and becoming inactive stops both.
     */
    public final void setActive(boolean state) {
        if (active == state) {
            return;
        }
        active = state;
        if (!running) {
            return;
        }
        if (active) {
            startWifiTask();
            if (wantsHeading) {
                startHeadingTask();
            }
        } else {
            stopWifiTask();
            stopHeadingTask();
        }
    }

    /**
     * Returns unless active; the OrientationSensor is created lazily once and reused on later
     * starts.
     */
    public final void startWifiTask() {
        if (!active) {
            return;
        }

        if (wifiTask == null) {
            wifiTask = new OrientationSensor(context);
        }

        // Sensor 1 is started only when registration succeeds. stopWifiTask stops it under the
        // matching condition.
        if (wifiTask.registerListener(this, 50)) {
            synchronized (wifiTask) {
                sensor.orientation.OrientationSensor.getInstance(wifiTask.context).startSensor(1);
            }
            wifiTask.startUpdates();
        }
    }

    public final void stopWifiTask() {
        // -1 is passed on the stop path, and sensor 1 is stopped only when that call returns true,
        // matching the add in startWifiTask.
        if (wifiTask != null && wifiTask.registerListener(this, -1)) {
            wifiTask.stopUpdates();
            sensor.orientation.OrientationSensor.getInstance(wifiTask.context).stopSensor(1);
        }
    }

    /**
     * Returns unless active; the HeadingMonitor is created once with a ThresholdHeadingFilter and
     * registered only when updateListener accepts this listener with 1000.
     */
    public final void startHeadingTask() {
        if (!active) {
            return;
        }

        if (headingTask == null) {
            headingTask = new HeadingMonitor(context);
            headingTask.filter = new ThresholdHeadingFilter();
        }

        if (headingTask.updateListener(this, 1000)) {
            headingTask.isActive();
            headingTask.register();
        }
    }

    /**
     * The filter is reset even when updateListener rejects -1, so a later start begins from fresh
     * filter state; unregister and pause happen only on acceptance.
     */
    public final void stopHeadingTask() {
        if (headingTask != null) {
            headingTask.filter.reset();
            if (headingTask.updateListener(this, -1)) {
                headingTask.unregister();
                headingTask.pause();
            }
        }
    }

    /**
     * Without a location provider nothing starts and running stays false. Order matters: sensors
     * are registered, the start location is chosen, dead reckoning and mesh data are set up, and
     * only then is the provider started, so no fix reaches the callbacks before the engine has
     * been prepared.
     */
    public final void startPositioning() {
        if (locationSource == null) {
            return;
        }
        // The direction loop exists only in tokyoMode and is created once.
        if (tokyoMode) {
            if (directionLoop == null) {
                directionLoop = new PlaybackNotifier(context);
            }
            if (directionLoop.updateListener(this, 1000)) {
                directionLoop.isRunning();
                directionLoop.stop();
            }
        }
        if (active) {
            startWifiTask();
            if (active) {
                if (sensorTask == null) {
                    sensorTask = new SensorDispatcher(context);
                }
                // Sensor 8 pairs with the stop in stopAll.
                if (sensorTask.updateListener(this, 50)) {
                    synchronized (sensorTask) {
                        sensor.orientation.OrientationSensor.getInstance(sensorTask.context).startSensor(8);
                    }
                    sensorTask.startSensor();
                }
            }
            if (wantsHeading) {
                startHeadingTask();
            }
        }

        // pick the newest of the GPS, network and previously cached last known locations
        GpsLocationProvider provider = locationSource;
        Location lastKnownLocation;
        // The GPS last-known fix is read only while the gps provider is enabled; otherwise it
        // counts as absent.
        if (provider.locationManager.isProviderEnabled("gps")) {
            lastKnownLocation = provider.locationManager.getLastKnownLocation("gps");
        } else {
            lastKnownLocation = null;
        }
        int networkUsage = provider.locationMode;
        Location networkLocation;
        // A network fix is read only when locationMode is 2 and the network provider is enabled;
        // any other mode leaves it null.
        if (networkUsage == 1 || (networkUsage != 2 || !provider.locationManager.isProviderEnabled("network"))) {
            networkLocation = null;
        } else {
            networkLocation = provider.locationManager.getLastKnownLocation("network");
        }
        // The newer fix wins: GPS at time 1000 and network at 1500 gives the network fix; network
        // also wins when GPS is absent.
        if (lastKnownLocation == null
            || networkLocation != null && networkLocation.getTime() > lastKnownLocation.getTime()) {
            lastKnownLocation = networkLocation;
        }
        Location cachedLocation = provider.lastLocation;
        // The provider's cached fix competes the same way, then the winner, possibly null, is
        // written back as the new cached fix.
        if (lastKnownLocation == null
            || cachedLocation != null && cachedLocation.getTime() > lastKnownLocation.getTime()) {
            lastKnownLocation = cachedLocation;
        }
        provider.lastLocation = lastKnownLocation;

        LocationSnapshot initialLocation = null;
        if (lastKnownLocation != null) {
            initialLocation = new ParcelableLocation(lastKnownLocation);
        }
        // The fix is used only if the wall clock minus its elapsedTime is at most 3600000 ms: 30
        // minutes old is accepted, 61 minutes old is ignored and currentLocation keeps its
        // previous value.
        if (initialLocation != null && 3600000L >= System.currentTimeMillis() - initialLocation.elapsedTime) {
            NTGeoLocation location = initialLocation.location;
            if (datum == NTDatum.TOKYO) {
                // With the TOKYO datum the fix is converted in place before being copied into
                // currentLocation.
                NTLocationUtil.transLocationTokyo(location);
            }
            currentLocation.set(location);
        }

        // Dead reckoning starts only while the engine reports state 1; a failure notifies INIT_DR
        // and latches initFailed so later starts skip it.
        if (!initFailed && 1 == getPositioningState()) {
            if (!nvPositioning.initDeadReckoning(currentLocation, appKey)) {
                notifyErrorPosSystem(PosSystemError.INIT_DR);
                initFailed = true;
            }
        }

        // The mesh table request may initialize map matching, which requestMesh then needs before
        // it can run past its state check.
        requestMeshTable();
        requestMesh(currentLocation);
        running = true;
        // Reset so an onStop before the first fix stamps with the wall clock rather than stepping
        // from a previous session's time.
        lastLocationTime = 0L;
        locationSource.start(this);
    }

    /**
     * GPS updates are removed first so no fix arrives mid-teardown; each sensor is stopped only
     * when its listener update accepts -1. active is left unchanged, so the next startPositioning
     * registers the same sensors again.
     */
    public final void stopAll() {
        if (locationSource != null) {
            locationSource.removeUpdate();
        }
        if (directionLoop != null && directionLoop.updateListener(this, -1)) {
            directionLoop.pause();
            directionLoop.start();
        }
        stopWifiTask();
        if (sensorTask != null && sensorTask.updateListener(this, -1)) {
            sensorTask.stopSensor();
            sensor.orientation.OrientationSensor.getInstance(sensorTask.context).stopSensor(8);
        }
        stopHeadingTask();
        running = false;
    }

    /**
     * Keeps mesh data around a location available and chooses the loader. With no online loader
     * nothing happens; a pending skip is consumed; past the table request it proceeds only in
     * engine state 3. Matching loader versions pick offline data. Otherwise up to four surrounding
     * mesh ids are computed; any uncached ones are requested and mark a miss. A miss falls back to
     * offline unless a wider check finds everything cached; no miss selects online and may
     * prefetch along the guided route.
     */
    public final void requestMesh(NTGeoLocation location) {
        PosSystemError noMeshDataError = PosSystemError.GET_MESHID;

        if (onlineLoader == null) {
            return;
        }

        synchronized (mfLock) {
            if (skipCount > 0) {
                skipCount--;
                return;
            }
        }
        requestMeshTable();

        if (3 != getPositioningState()) {
            return;
        }

        // both loaders hold the same map version: the offline data is enough
        boolean useOffline = false;
        if (offlineLoader != null && onlineLoader != null) {
            MFormatVersion onlineVersion = (MFormatVersion) onlineLoader.version;
            MFormatVersion offlineVersion = (MFormatVersion) offlineLoader.version;
            // Both versions must be valid and agree on major, minor and build; this early return
            // skips the lookaheadCount increment.
            if (onlineVersion.isValid() && offlineVersion.isValid()
                && onlineVersion.majorVersion == offlineVersion.majorVersion
                && onlineVersion.minorVersion == offlineVersion.minorVersion
                && onlineVersion.buildNumber == offlineVersion.buildNumber) {
                useOffline = true;
            }
        }

        if (useOffline) {
            switchMFLoader(LOADER_TYPE_OFFLINE);
            return;
        }

        boolean meshMissing = false;
        if (onlineLoader != null) {
            // Four slots zeroed first; the engine fills them, and slots left 0 are ignored by
            // filterUncachedMeshes.
            long[] meshIds = new long[4];
            clearArray(meshIds);
            if (!nvPositioning.requestMesh(new NTGeoLocation[]{location}, meshIds, 4)) {
                notifyErrorPosSystem(noMeshDataError);
                meshMissing = true;
            } else {
                NTNvSQLite3MFormatCache cache = onlineLoader.cache;
                if (cache != null) {
                    // The cache receives the full set of around ids before filtering compacts the
                    // array to the uncached ones.
                    cache.setAroundMeshIds(meshIds);
                }
                // Example: [11, 0, 12, 13] with 12 cached becomes [11, 13, 0, 0] and returns
                // false, so 11 and 13 are requested.
                if (!filterUncachedMeshes(meshIds)) {
                    if (onlineLoader.requestMeshes(meshIds)) {
                        AppUtils.logVerbose(TAG,
                            new StringBuilder().append("around requestMesh(").append(meshIds[0]).append(", ")
                                .append(meshIds[1]).append(", ").append(meshIds[2]).append(", ").append(meshIds[3])
                                .append(")").toString());
                    }
                    // Marked missing even when requestMeshes returns false, since the meshes are
                    // still absent from the cache.
                    meshMissing = true;
                }
            }
        }

        if (meshMissing) {
            long[] meshIds = new long[4];
            clearArray(meshIds);
            boolean aroundCached = false;
            // When the engine cannot compute the around ids, aroundCached stays false and the
            // offline loader is chosen; when all are cached, the current loader is kept.
            if (!nvPositioning.requestMeshAround(location, meshIds)) {
                notifyErrorPosSystem(noMeshDataError);
            } else {
                aroundCached = filterUncachedMeshes(meshIds);
            }
            if (!aroundCached) {
                switchMFLoader(LOADER_TYPE_OFFLINE);
            }
        } else {
            switchMFLoader(LOADER_TYPE_ONLINE);

            // prefetch meshes along the guided route
            if (10 <= lookaheadCount && onlineLoader != null) {
                boolean lookaheadRequested = false;

                NTNvSQLite3MFormatCache cache = onlineLoader.cache;
                if (cache != null && cache.isWritable()) {
                    ArrayList<NTGeoLocation> locations = new ArrayList<>(10);
                    NTGuidanceOnRouteMeshIDResult[] meshResults = new NTGuidanceOnRouteMeshIDResult[10];
                    for (int i = 0; i < meshResults.length; i++) {
                        meshResults[i] = new NTGuidanceOnRouteMeshIDResult();
                    }

                    // rc is the number of filled results; a negative value skips the prefetch, and
                    // only results marked valid become locations.
                    int rc = NTNvRs6RouteMatchFacade.getOnRouteMeshId(meshResults);
                    if (rc >= 0) {
                        for (int i = 0; i < rc; i++) {
                            if (meshResults[i].isValid()) {
                                locations.add(new NTGeoLocation(meshResults[i].getLatitude(), meshResults[i].getLongitude()));
                            }
                        }
                        if (!locations.isEmpty()) {
                            long[] meshIds = new long[4];
                            NTGeoLocation[] target = locations.toArray(new NTGeoLocation[locations.size()]);
                            clearArray(meshIds);
                            // Route points are resolved with count 1, and only the first two
                            // compacted uncached ids are requested.
                            if (!nvPositioning.requestMesh(target, meshIds, 1)) {
                                notifyErrorPosSystem(noMeshDataError);
                            } else if (!filterUncachedMeshes(meshIds)) {
                                long[] subset = new long[2];
                                for (int j = 0; j < subset.length; j++) {
                                    subset[j] = meshIds[j];
                                }
                                if (onlineLoader.requestMeshes(subset)) {
                                    AppUtils.logVerbose(TAG,
                                        new StringBuilder().append("lookahead requestMesh(").append(subset[0])
                                            .append(", ").append(subset[1]).append(")").toString());
                                }
                                lookaheadRequested = true;
                            }
                        }
                    }
                }

                // The counter resets only when a prefetch request was made; otherwise it stays at
                // 10 and the prefetch is tried again on the next call.
                if (lookaheadRequested) {
                    lookaheadCount = 0;
                }
            }
        }

        // Caps the counter at 10: from 0, ten counted calls bring it to 10, and the eleventh can
        // prefetch.
        if (10 > lookaheadCount) {
            lookaheadCount++;
        }
    }

    /**
     * Acts only in tokyoMode, engine state 2 and before any init failure. Without an online
     * loader, map matching is initialized from the current loader. If the online cache lacks its
     * mesh table, the download thread is started at most once, and map matching is initialized
     * meanwhile only when offline data is active. Once the table is present, online data is
     * selected and map matching initialized.
     */
    public final void requestMeshTable() {
        if (initFailed || !tokyoMode || 2 != getPositioningState()) {
            return;
        }
        if (onlineLoader == null) {
            initMeshManager();
            return;
        }
        NTNvSQLite3MFormatCache cache = onlineLoader.cache;
        if (cache == null || !cache.hasMeshTable()) {
            boolean started = false;
            MFormatUpdater loader = onlineLoader;
            // The loader's lock and running flag keep a second call from starting another thread;
            // the download starts only when the loader is enabled and its data source has an
            // action.
            synchronized (loader.lock) {
                // start the mesh table download once, when a server is configured
                if (!loader.running && (loader.enabled
                    && (String) loader.mDataSource.action != null)) {
                    synchronized (loader.meshIds) {
                        // Set under the meshIds lock before the thread starts, so the thread sees
                        // the fixed-mesh request from its first step.
                        loader.requestFixedMesh = true;
                    }
                    loader.running = true;
                    new Thread(loader).start();
                    started = true;
                }
            }

            if (started) {
                AppUtils.logVerbose(TAG, "requestMeshTable()");
            }
            if (LOADER_TYPE_OFFLINE == mfLoaderType) {
                initMeshManager();
            }
        } else {
            mfLoaderType = LOADER_TYPE_ONLINE;
            initMeshManager();
        }
    }

    /**
     * Initializes map matching from the active loader's handle and file; a failure notifies
     * INIT_MM and latches initFailed, which stops requestMeshTable from retrying.
     */
    public final void initMeshManager() {
        if (!nvPositioning.initMapMatch(getMeshVersion(), getMeshFile())) {
            notifyErrorPosSystem(PosSystemError.INIT_MM);
            initFailed = true;
        }
    }

    /**
     * Needs both loaders and an actual change. mfLoaderType is set before switchLoader because
     * getMeshVersion and getMeshFile read it. If switching to online fails, offline is tried; if
     * that fails as well, the previous type is restored. Example: from OFFLINE, a failed ONLINE
     * switch retries with OFFLINE and stays OFFLINE either way.
     */
    public final void switchMFLoader(int type) {
        if (offlineLoader == null || onlineLoader == null || type == mfLoaderType) {
            return;
        }

        int previous = mfLoaderType;
        mfLoaderType = type;
        AppUtils.logVerbose(TAG,
            new StringBuilder().append("switchMFLoader(").append(mfLoaderType == LOADER_TYPE_ONLINE ? "ONLINE" : "OFFLINE").append(")").toString());
        boolean success = nvPositioning.switchLoader(getMeshVersion(), getMeshFile());

        if (!success && LOADER_TYPE_ONLINE == mfLoaderType) {
            mfLoaderType = LOADER_TYPE_OFFLINE;
            success = nvPositioning.switchLoader(getMeshVersion(), getMeshFile());
        }

        if (!success) {
            mfLoaderType = previous;
            AppUtils.logVerbose(TAG,
                new StringBuilder().append("switchMFLoader(").append(mfLoaderType == LOADER_TYPE_ONLINE ? "ONLINE" : "OFFLINE").append(")").toString());
        }
    }

    /**
     * Zeroes every slot; callers treat 0 as an empty mesh id.
     */
    public final void clearArray(long[] data) {
        for (int i = 0; i < data.length; i++) {
            data[i] = 0;
        }
    }

    /**
     * Compacts the uncached non-zero ids to the front and zeroes the rest, returning true only
     * when none are missing. Zero entries never count as missing, so an all-zero array returns
     * true, and with no online loader the array is left untouched and true is returned.
     */
    public final boolean filterUncachedMeshes(long[] data) {
        boolean fullyCached = true;
        if (onlineLoader == null) {
            return fullyCached;
        }
        int idx = 0;
        for (int i = 0; i < data.length; i++) {
            if (0 != data[i] && !onlineLoader.hasMesh(Long.toString(data[i]))) {
                data[idx] = data[i];
                idx++;
                fullyCached = false;
            }
        }
        for (int i = idx; i < data.length; i++) {
            data[i] = 0;
        }
        return fullyCached;
    }

    /**
     * Returns the nativeHandle of whichever loader mfLoaderType selects; initMapMatch and
     * switchLoader receive it as their first argument.
     */
    public final long getMeshVersion() {
        if (LOADER_TYPE_ONLINE == mfLoaderType) {
            return onlineLoader.cache.nativeHandle;
        }
        return offlineLoader.nvLoader.nativeHandle;
    }

    /**
     * Returns the filePath of the loader selected by mfLoaderType, passed alongside
     * getMeshVersion.
     */
    public final String getMeshFile() {
        if (LOADER_TYPE_ONLINE == mfLoaderType) {
            return onlineLoader.filePath;
        }
        return offlineLoader.filePath;
    }

    /**
     * Maps engine state 0 to 1, 1 to 2 and 2 to 3; a missing engine or any other state gives 1.
     * State 1 allows dead reckoning init, 2 allows the mesh table request, 3 allows mesh requests.
     */
    public final int getPositioningState() {
        if (nvPositioning == null) {
            return 1;
        }
        int state = nvPositioning.getState();
        if (state == 0) {
            return 1;
        }
        if (state == 1) {
            return 2;
        }
        if (state == 2) {
            return 3;
        }
        return 1;
    }

    @Override
    public final void onStart() {
        for (PositioningDataListener listener : listeners) {
            listener.onStart();
        }
    }

    @Override
    public final void onFixChanged(boolean hasFix) {
        for (PositioningDataListener listener : listeners) {
            listener.onEnabledChanged(hasFix);
        }
    }

    @Override
    public final void onSatellitesChanged(ArrayList<GnssSatelliteInfo> satellites) {
        synchronized (lock) {
            pendingSensorData = CsvFormatter.formatSatelliteList(satellites);
        }
    }

    @Override
    public final void onStop() {
        if (listeners.isEmpty()) {
            return;
        }
        synchronized (lock) {
            LocationSnapshot snapshot = new LocationSnapshot();
            if (0 < lastLocationTime) {
                // no fix delivered: advance the previous fix time by a fixed step
                Objects.requireNonNull(locationSource);
                // Steps 1100 ms from the previous time and stores the result, so repeated calls
                // advance: 5000 gives 6100, then 7200.
                snapshot.elapsedTime = lastLocationTime + 1100;
                lastLocationTime = snapshot.elapsedTime;
            } else {
                snapshot.elapsedTime = System.currentTimeMillis();
            }
            String payload = CsvFormatter.formatLocation(snapshot)
                + (pendingSensorData = CsvFormatter.formatSatelliteList(new ArrayList<>()));
            positioningHandler.postLocation(snapshot, payload);
        }
    }

    @Override
    public final void onLocationUpdated(LocationSnapshot snapshot) {
        if (listeners.isEmpty()) {
            return;
        }
        synchronized (lock) {
            if (datum == NTDatum.TOKYO) {
                snapshot.location = NTLocationUtil.changedLocationTokyo(snapshot.location);
            }
            lastLocation = snapshot.location;
            lastLocationTime = snapshot.elapsedTime;
            String payload = CsvFormatter.formatLocation(snapshot) + pendingSensorData;
            positioningHandler.postLocation(snapshot, payload);
        }
    }

    @Override
    public final void onSample(SensorSample sample) {
        state.addNetworkSample(sample);
    }

    @Override
    public final void onOrientationChanged(TimedVector vector) {
        state.addGpsSample(vector);
    }

    @Override
    public final void onReading(SensorReading fix) {
        LocationBuffer state = this.state;
        // The fix is cloned so later changes to it do not reach the stored copy.
        synchronized (state) {
            state.lastFix = fix.clone();
        }
    }

    @Override
    public final void onProgress(float progress) {
        LocationBuffer state = this.state;
        Date date = new Date(System.currentTimeMillis());
        synchronized (state) {
            state.magnitude = progress;
            state.createdAt = date;
        }
    }

    /**
     * Handles each engine result: restores map match parameters, applies the latest heading
     * accuracy, may stop the heading monitor, requests meshes around the new position, notifies
     * listeners, reports cache errors and finally enqueues a log record when a delegate is set.
     */
    public final void onPositioningData(NTPositioningData data) {
        if (listeners.isEmpty()) {
            return;
        }

        data.restoreDisableMapMatchParam();

        // The stored heading fix is taken and then cleared, so its accuracy applies only to the
        // first result after it arrived.
        SensorReading referenceFix;
        synchronized (state) {
            referenceFix = state.lastFix;
        }
        if (referenceFix != null) {
            // The int cast truncates, so an accuracy of 12.7 becomes 12.
            data.setDirectionAccuracy((int) referenceFix.accuracy);
        }
        synchronized (state) {
            state.lastFix = null;
        }

        // The heading monitor is stopped and no longer wanted when the new result uses GPS
        // direction and either the previous result used the magnetic heading or the new result is
        // not stopped.
        if ((positioningData != null && NTPositioningData.DIRECTION_MODE.MAGNETIC_HEADING == positioningData.getDirectionMode()
            || !data.getStopFlg())
            && NTPositioningData.DIRECTION_MODE.GPS == data.getDirectionMode()) {
            stopHeadingTask();
            wantsHeading = false;
        }

        // Stored before requestMesh so the next call compares against this result.
        positioningData = data;
        requestMesh(new NTGeoLocation(data.getLatitudePosition(), data.getLongitudePosition()));

        for (PositioningDataListener listener : listeners) {
            listener.onPositioningDataUpdated(data);
        }

        if (onlineLoader != null) {
            NTNvSQLite3MFormatCache errorCache = onlineLoader.cache;
            // A flagged cache error is reported as 65535 and the flag cleared, so each flag
            // produces one report.
            if (errorCache != null && errorCache.hasError) {
                notifyErrorMFormatCache(65535);
                onlineLoader.cache.hasError = false;
            }
            NTNvSQLite3MFormatCache fullCache = onlineLoader.cache;
            boolean cacheFull = fullCache != null && fullCache.isWritable();
            int cacheError = 0;
            NTNvSQLite3MFormatCache stateCache = onlineLoader.cache;
            if (stateCache != null) {
                cacheError = stateCache.fetchErrorCode();
                stateCache.clearErrorState();
            }
            // A cache error is reported only on the step from writable to not writable and only if
            // its code differs from the last one reported. Example: writable, then not writable
            // with code 3 after 0, reports 3; later calls stay silent until the cache becomes
            // writable again.
            if (wasCacheLoaded && !cacheFull && cacheError != lastCacheState) {
                notifyErrorMFormatCache(cacheError);
                lastCacheState = cacheError;
            }
            wasCacheLoaded = cacheFull;
        }

        PositioningCallbackHolder holder = callbackHolder;
        DelegateHolder delegateHolder = holder.delegate;
        if (delegateHolder != null) {
            // Builds one log record from this result. The mesh cache state is NONE by default,
            // ONLINE or OFFLINE when the active loader holds the mesh under the current position,
            // and null when the result is empty or the active loader is absent; a failed mesh
            // lookup uses mesh id 0.
            new Object() {
                public void onCallbackAction(DelegateHolder delegate) {
                    long callbackTime = lastNotifyTime;
                    NTPositioningData target = data;
                    MapMatchState mapState = MapMatchState.NONE;
                    // Route state defaults to 2, kept for ordinal 3; ordinal 1 gives 0, 2 gives 1,
                    // ordinals 4 to 8 give 3 to 7 (ordinal 4 gives 3), and any other ordinal gives
                    // 8.
                    int onRouteState = 2;
                    if (!target.isEmpty()) {
                        NTGeoLocation geo = new NTGeoLocation(target.getLatitudePosition(), target.getLongitudePosition());
                        long[] meshIds = new long[1];
                        clearArray(meshIds);
                        NTNvPositioning positioning = nvPositioning;
                        long meshId;
                        if (positioning != null && positioning.requestMesh(new NTGeoLocation[]{geo}, meshIds, 1)) {
                            meshId = meshIds[0];
                        } else {
                            meshId = 0L;
                        }
                        if (LOADER_TYPE_ONLINE == mfLoaderType) {
                            MFormatUpdater online = onlineLoader;
                            if (online != null) {
                                if (online.hasMesh(String.valueOf(meshId))) {
                                    mapState = MapMatchState.ONLINE;
                                }
                            } else {
                                mapState = null;
                            }
                        } else if (LOADER_TYPE_OFFLINE == mfLoaderType) {
                            AmsVersionLoader offline = offlineLoader;
                            if (offline != null) {
                                if (offline.nvLoader.exists(String.valueOf(meshId))) {
                                    mapState = MapMatchState.OFFLINE;
                                }
                            } else {
                                mapState = null;
                            }
                        } else {
                            mapState = null;
                        }
                    } else {
                        mapState = null;
                    }
                    if (delegate.delegate != null) {
                        PositioningLogController controller = (PositioningLogController) delegate.delegate;
                        LogData[] logs = new LogData[1];
                        PositioningLogResult result = new PositioningLogResult();
                        result.mapMatchEnabled = target.getMapMatchEnabled();
                        result.onLinkState = target.getOnLinkState().getValue();
                        int latitude = target.getLatitudePosition();
                        int longitude = target.getLongitudePosition();
                        result.location = new NTGeoLocation(latitude, longitude);
                        result.direction = target.getDirection();
                        // Velocity is divided by ten, so 125 is logged as 12.5.
                        result.velocity = target.getVelocity() / 10.0f;
                        result.stop = target.getStopFlg();
                        MFormatVersion version = target.getMFVersion();
                        if (version != null) {
                            result.mapVersion = version.fullVersion;
                        }
                        result.meshCache = mapState;
                        result.meshId = target.getMatchingMesh();
                        result.linkId = target.getMatchingLink();
                        result.roadType = target.getRoadAttribute();
                        result.linkAttribute = target.getLinkType();
                        result.linkAttribute2 = target.getLinkType2();
                        result.tollRoadType = target.getLinkType();
                        result.changeRoadResult = target.getChangeRoadResult();
                        result.onCradle = target.getIsUseCradle();
                        result.errorCode = target.getErrorCode();
                        result.accelerationFront = target.getAccelerationFront();
                        result.accelerationSideWays = target.getAccelerationSideWays();
                        result.altitude = target.getAltitude();
                        NTRouteMatchResult routeMatchResult = target.getRouteMatchResult();
                        RouteMatchResult route = new RouteMatchResult();
                        // Without a route match result only routeType is set, to NONE, and the
                        // other route fields keep their defaults.
                        if (routeMatchResult == null) {
                            route.routeType = RouteType.NONE;
                        } else {
                            switch (routeMatchResult.getOnRouteState().ordinal()) {
                                case 1:
                                    onRouteState = 0;
                                    break;
                                case 2:
                                    onRouteState = 1;
                                    break;
                                case 3:
                                    break;
                                case 4:
                                    onRouteState = 3;
                                    break;
                                case 5:
                                    onRouteState = 4;
                                    break;
                                case 6:
                                    onRouteState = 5;
                                    break;
                                case 7:
                                    onRouteState = 6;
                                    break;
                                case 8:
                                    onRouteState = 7;
                                    break;
                                default:
                                    onRouteState = 8;
                                    break;
                            }
                            route.onRouteState = onRouteState;
                            route.subRouteIndex = routeMatchResult.getSubRouteIndex();
                            route.linkArrayIndex = routeMatchResult.getLinkArrayIndex();
                            route.shapePointIndex = routeMatchResult.getCoordBIndex();
                            route.meshId = routeMatchResult.getMeshId();
                            route.linkId = routeMatchResult.getLinkId();
                            route.distanceToNextNode = routeMatchResult.getRemainDistance();
                            route.distanceToNextShapePoint = routeMatchResult.getRemainDistanceToCoordB();
                        }
                        // One record per result, stamped with lastNotifyTime.
                        logs[0] = new PositioningResultLogData(callbackTime, result, route, null);
                        controller.enqueueLogs(logs);
                    }
                }
            }.onCallbackAction(delegateHolder);
        }
    }

    /**
     * Logs the code and calls onResume on each listener; the code itself reaches listeners only
     * through the log.
     */
    public final void notifyErrorMFormatCache(int type) {
        AppUtils.logDebug(TAG, "notifyErrorMFormatCache(" + type + ")");
        for (PositioningDataListener listener : listeners) {
            listener.onResume();
        }
    }

    /**
     * Logs the error kind and calls onPause on each listener; the kind itself is not passed to
     * listeners.
     */
    public final void notifyErrorPosSystem(PosSystemError type) {
        AppUtils.logDebug(TAG, "notifyErrorPosSystem(" + type + ")");
        for (PositioningDataListener listener : listeners) {
            listener.onPause();
        }
    }
}
