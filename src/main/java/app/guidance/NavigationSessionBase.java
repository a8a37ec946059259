/*
 * Builds the engine parts of one navigation session from a NavContext: positioning, guidance,
 * route search, GPS log service, route simulation and text to speech. The constructor validates
 * the initializer once and derives shared resources from it. It builds an HTTP config when the
 * initializer is a NaviInitializer, a map file accessor when it is a LocalMapInitializer, and
 * debug logging when a debug log output exists. Every create method that builds an object hands it
 * to two setting consumers taken from the initializer before returning it. The recommend-spot and
 * setting holders are created lazily under their own locks and are reused. close releases the map
 * accessor.
 */
package app.guidance;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import app.config.PositioningSet;
import app.config.SearchSetup;
import app.config.SearchSetupImpl;
import app.core.ConstantMappers;
import app.settings.DriveNavigationSettings;
import app.settings.RetrySetting;
import app.simulation.DistrictName;
import app.store.BookmarkStore;
import app.ui.RouteUiHelpers;
import app.util.log.Logger;
import app.util3.AppUtils;
import debuglog.DebugLog;
import libra.LibraWrapperException;
import app.voice.VoiceSource;
import navigation.DeepLinkRequest;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;
import com.sysazo.components.common.fileaccessor.NTPlainZipAccessor;
import com.sysazo.components.common.fileaccessor.NTStdioAccessor;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.positioning.location.NTNvPositioning;
import com.sysazo.components.positioning.location.PositioningManager;
import com.sysazo.components.positioning2.log.NTNvRouteLogger;
import com.sysazo.components.routesearch.guidance.recommend.NTOnlineRecommendSpotGuidanceLoader;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class NavigationSessionBase {
    static {
        Logger.buildTag(NavigationSessionBase.class);
    }

    private static final String DAILY_LOG_DIR = "log";
    private static final String ROUTE_LEARNING_DIR = "pos_learn";
    private static final String CACHE_DIR = "cache";
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes (100 MiB), passed to the positioning manager as
     * cacheVersion.
     */
    private static final int CACHE_SIZE = 100 * 1024 * 1024;

    /**
     * Source of every context, path and setting the create methods read; the constructor calls
     * finish on it once validation has passed.
     */
    public final NavContext initializer;
    /**
     * Non-null exactly when the initializer is a NaviInitializer, because the constructor either
     * builds it from a non-empty base URL or throws. It is handed to the positioning, guidance,
     * route search, GPS log, TTS and recommend-spot builders.
     */
    public final DeepLinkRequest httpConfig;
    /**
     * Set only for a LocalMapInitializer; released by close.
     */
    public final NTFileAccessor mapAccessor;
    /**
     * Set only when the constructor's debug block finds debug log output; createPositioning checks
     * it to decide whether positioning logs are written.
     */
    public final DebugLog loggerConfig;

    /**
     * Separate monitors, so the lazy creation of the setting holder and of the recommend-spot
     * holder never block each other.
     */
    public final Object settingLock = new Object();
    public final Object recommendLock = new Object();

    /**
     * Created on first request by getSettingHolder and getRecommendHolder, then reused.
     */
    public SettingHolder settingHolder;
    public RecommendSpotController recommendHolder;

    public NavigationSessionBase(final NavContext initializer) {
        this.initializer = initializer;

        // TextUtils.isEmpty treats null and the empty string alike, so either base URL is rejected
        // with a LibraWrapperException before any other resource is created.
        if (initializer instanceof NaviInitializer) {
            final NaviInitializer naviInitializer = (NaviInitializer) initializer;
            final String baseUrl = naviInitializer.getBaseUrl();
            if (TextUtils.isEmpty(baseUrl))
                throw new LibraWrapperException(new IllegalArgumentException(
                        "This initializer has not base url setting."));
            this.httpConfig = new DeepLinkRequest(initializer.getContext(), baseUrl,
                    naviInitializer.getAnalyticsConfig(), 4);
        } else {
            this.httpConfig = null;
        }

        NTFileAccessor mapAccessor = null;
        if (this.initializer instanceof LocalMapInitializer) {
            final String mapDataPath = ((LocalMapInitializer) this.initializer).getLocalMapPath();
            if (TextUtils.isEmpty(mapDataPath))
                throw new LibraWrapperException(new IllegalArgumentException(
                        "The local map data path for this initializer is empty."));

            // The map path must exist. A directory is opened with NTStdioAccessor, a regular file
            // with NTPlainZipAccessor, and anything else is refused.
            final File mapDir = new File(mapDataPath);

            if (!mapDir.exists())
                throw new LibraWrapperException(new IllegalArgumentException(
                        "local map data does not exist."));

            try {
                if (mapDir.isDirectory()) {
                    mapAccessor = new NTStdioAccessor(mapDataPath, "navigation");
                } else if (mapDir.isFile()) {
                    mapAccessor = new NTPlainZipAccessor(mapDataPath, "navigation");
                } else
                    throw new IllegalArgumentException(
                            "The local map data path for this initializer is invalid.");
            } catch (final IOException | IllegalArgumentException e) {
                // Both an IOException from opening an accessor and the refusal above leave the
                // constructor as a LibraWrapperException.
                throw new LibraWrapperException(e);
            }
        }

        this.mapAccessor = mapAccessor;
        // finish runs only after the URL and map checks have passed, so an initializer that fails
        // validation is never finished.
        this.initializer.finish();

        final String debugLevel = null;
        DebugLog logger = null;
        // Debug logging is only prepared when a debug log directory is given.
        if (!TextUtils.isEmpty(debugLevel)) {
            final DebugLog debugLog = new DebugLog(debugLevel);
            if (debugLog.hasDebugLogOutput()) {
                // The daily log directory is log under the debug base directory; if it can neither
                // be created nor already exists, dailyLogPath becomes the empty string rather than
                // failing.
                final File logDir = new File(DebugLog.joinPath(debugLog.baseDir, DAILY_LOG_DIR));
                final String dailyLogPath;
                if (!logDir.mkdirs() && !logDir.isDirectory())
                    dailyLogPath = "";
                else
                    dailyLogPath = logDir.getAbsolutePath();

                if (dailyLogPath == null) {
                    RouteUiHelpers.value = null;
                } else {
                    // Each day gets its own yyyyMMdd subfolder under the daily log directory, and
                    // its path is kept in RouteUiHelpers.value for the positioning loggers.
                    final DateFormat format = new SimpleDateFormat("yyyyMMdd");
                    // For a dailyLogPath of /sd/base/log this yields /sd/base/log/ followed by an
                    // eight-digit day stamp, and that folder is created if missing.
                    RouteUiHelpers.value = new StringBuilder().append(dailyLogPath).append(File.separator)
                            .append(format.format(new Date())).toString();
                    final File dayDir = new File(RouteUiHelpers.value);
                    if (!dayDir.exists())
                        dayDir.mkdir();
                }

                final String baseDir = debugLog.baseDir;
                // The static AppUtils fields are written under a lock on AppUtils.class. The log
                // file name and date format are set only when initDebugLogConfig succeeds and bit
                // 2 of outputFlags is on. Flags 3 give 3 & 2 = 2 and set them; flags 1 give 0 and
                // leave them unchanged.
                synchronized (AppUtils.class) {
                    if ((AppUtils.debugLogEnabled = AppUtils.initDebugLogConfig(new File(baseDir + "/_debug_log_out"),
                            new File(dailyLogPath))) && 2 == (AppUtils.outputFlags & 2)) {
                        AppUtils.logFilePath = dailyLogPath + "/NTLog_"
                                + new SimpleDateFormat("yyyyMMdd_HHmm").format(new Date(System.currentTimeMillis()))
                                + ".log";
                        AppUtils.logDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
                    }
                    // loggerConfig gets the DebugLog whenever hasDebugLogOutput was true, whatever
                    // initDebugLogConfig returned.
                    logger = debugLog;
                }
            }
        }

        this.loggerConfig = logger;
    }

    /**
     * Subclasses supply the voice database name and the TTS transport and language objects that
     * createTts puts into its synthesis request.
     */
    public abstract String getVoiceName(final VoiceSource source);

    public abstract com.sysazo.components.texttospeech.TtsSynthesizer.TransportType2 createTtsConfig(final TravelMode mode);

    public abstract com.sysazo.components.texttospeech.TtsLanguage createTtsEngine(final Language language);

    /**
     * Picks one of two engines by getTravelMode().enabled. When it is true, a positioning2
     * LocationController is wrapped in a Positioning2Provider; otherwise a PositioningManager is
     * wrapped in an NvPositioningProvider. Both providers are built for TravelMode.WALK and
     * receive the travel-mode starter setting before its dynamic setting.
     */
    public final LocationSourceBase createPositioning() {
        if (this.initializer.getTravelMode().enabled) {
            final Context context = this.initializer.getContext();

            this.initializer.reset();
            this.initializer.pause();

            final PositioningSet config = this.initializer.getTravelMode();
            final NTDatum datum = this.initializer.getDatum();

            final com.sysazo.components.positioning2.location.SensorPositionEngine engine =
                    new com.sysazo.components.positioning2.location.SensorPositionEngine(context);
            final com.sysazo.components.positioning2.location.LocationController controller =
                    new com.sysazo.components.positioning2.location.LocationController(context, engine, datum);
            final com.sysazo.components.positioning2.location.LocationController.LocationSettings settings = controller.handler.datumSettings;

            // Switch the positioning handler to walking mode.
            final com.sysazo.components.positioning2.location.TravelMode mode =
                    com.sysazo.components.positioning2.location.TravelMode.WALK;
            final Handler modeHandler = settings.handler;
            modeHandler.sendMessage(modeHandler.obtainMessage(71, mode));
            settings.mode = mode;

            final DebugLog loggerConfig = this.loggerConfig;
            // Positioning logs are on only when the constructor kept a DebugLog with debug output;
            // the route logger then writes to the day folder stored in RouteUiHelpers.value.
            final boolean enableLog = loggerConfig != null && loggerConfig.hasDebugLogOutput();

            if (enableLog) {
                final String logPath = RouteUiHelpers.value;
                if (controller.handler != null) {
                    final NTNvRouteLogger routeLogger = new NTNvRouteLogger();
                    routeLogger.setOutputPath(logPath);
                    controller.handler.routeLogger = routeLogger;
                }
            }

            // With logging on, route learning data goes to app-specific external storage,
            // otherwise to internal files. getExternalFilesDir returns null when shared storage is
            // unavailable, and the check below skips that case.
            final File dir = enableLog ? context.getExternalFilesDir(null) : context.getFilesDir();
            if (dir != null) {
                final String path = dir.getPath();
                if (controller.handler != null) {
                    final File learnDir = new File(path, ROUTE_LEARNING_DIR);
                    // The pos_learn folder is sent to the handler only when it exists or was just
                    // created; mkdir is enough because its parent is the app's own files
                    // directory.
                    if (learnDir.exists() || learnDir.mkdir()) {
                        // Hand the route learning directory to the positioning handler.
                        final Handler learnHandler = controller.handler;
                        learnHandler.sendMessage(learnHandler.obtainMessage(72, learnDir.getPath()));
                    }
                }
            }

            // ensureDir gives an empty string if the cache directory cannot be made, and that
            // string is still passed on.
            final String cacheDir = ensureDir(this.initializer.getFilesPath(), CACHE_DIR);
            final com.sysazo.components.positioning2.location.Releasable.KeyedReleasable releasable =
                    new com.sysazo.components.positioning2.location.Releasable.KeyedReleasable(cacheDir, this.httpConfig);
            // The recovery task and the queue are built around the same datum and controller the
            // provider uses.
            final GpsRecoveryTask gpsRecoveryTask = new GpsRecoveryTask(datum, controller);
            final PositionTaskQueue executor = new PositionTaskQueue(gpsRecoveryTask);
            final Positioning2Provider locationSource = new Positioning2Provider(context, TravelMode.WALK, executor, datum, controller, releasable);
            config.starterSetting.accept(locationSource);
            config.dynamicSetting.accept(locationSource);

            return locationSource;
        } else {
            final Context context = this.initializer.getContext();

            this.initializer.reset();
            this.initializer.pause();

            final NTDatum datum = this.initializer.getDatum();

            final DebugLog loggerConfig = this.loggerConfig;
            final boolean enableLog = loggerConfig != null && loggerConfig.hasDebugLogOutput();

            final File routeLearningPath = enableLog ? context.getExternalFilesDir(null) : context.getFilesDir();

            final PositioningSet config = this.initializer.getTravelMode();
            final PositioningManager.PositioningConfig settings =
                    new PositioningManager.PositioningConfig();
            settings.context = context;
            settings.positioningMode = 2;
            // Maps the kind index to a loader type: 0 gives 2, 2 gives 3, and any other value
            // gives 1.
            final int kindIndex = 2 - 1;
            // kindIndex is 1 here, so neither branch matches and loaderType ends as 1.
            int sourceType = 1;
            if (kindIndex == 0) {
                sourceType = 2;
            } else if (kindIndex == 2) {
                sourceType = 3;
            }
            settings.loaderType = sourceType;
            settings.datum = datum;

            // appKey is left unset when the chosen files directory is null, for example when
            // external storage is unavailable.
            if (routeLearningPath != null)
                settings.appKey = ensureDir(routeLearningPath.getPath(), ROUTE_LEARNING_DIR);

            settings.cacheKey = ensureDir(this.initializer.getFilesPath(), CACHE_DIR);
            settings.dataSource = this.httpConfig;
            settings.cacheVersion = CACHE_SIZE;

            final PositioningManager manager =
                    new PositioningManager(settings);
            // This branch sets up logging only when there is a DebugLog with output and a non-null
            // nvPositioning; a null day folder in RouteUiHelpers.value clears the log file
            // instead.
            if (enableLog) {
                final String logDirPath = RouteUiHelpers.value;
                final NTNvPositioning positioning = manager.nvPositioning;
                if (positioning != null) {
                    if (logDirPath == null) {
                        positioning.setLogFile(null);
                    } else {
                        final File logDir = new File(logDirPath);
                        logDir.mkdir();
                        // The text log and the route log share one timestamp with second
                        // resolution, giving yyyy_MM_dd_HH_mm_ss.txt and
                        // yyyy_MM_dd_HH_mm_ssroute.dat in the same folder.
                        final String timestamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
                        final String logFileName = timestamp + ".txt";
                        final File logFile = new File(logDir, logFileName);
                        // A failed createNewFile is only logged; the path is still handed to
                        // setLogFile.
                        try {
                            logFile.createNewFile();
                        } catch (final IOException e) {
                            AppUtils.logErrorWithException(PositioningManager.class.getSimpleName(), e);
                        }
                        manager.nvPositioning.setLogFile(logFile.getAbsolutePath());
                        writeRouteLog:
                        {
                            try {
                                // If the file is not writable, the labelled block is left early,
                                // so neither the header nor the route log is started.
                                if (!logFile.canWrite()) {
                                    System.out.println("\u30d5\u30a1\u30a4\u30eb\u304c\u8aad\u307f\u8fbc\u307f\u4e0d\u53ef");
                                    break writeRouteLog;
                                }
                                // FileWriter opens without append, so the file then holds the
                                // single line Header,2.0,<device>,<positioningMode>.
                                final Writer writer = new FileWriter(logFile);
                                writer.write("Header,2.0," + Build.DEVICE + "," + String.valueOf(manager.positioningMode) + "\n");
                                writer.close();
                            } catch (final IOException e) {
                                AppUtils.logErrorWithException(PositioningManager.class.getSimpleName(), e);
                            }
                            // The route log still starts when writing the header threw an
                            // IOException, because the catch only logs and falls through.
                            final String routeFileName = timestamp + "route.dat";
                            manager.nvPositioning.startRouteLog(logDirPath, routeFileName);
                        }
                    }
                }
            }

            // The recovery task, the queue and the provider all share this manager and datum.
            final PositioningTask gpsRecoveryTask = new PositioningTask(datum, manager);
            final PositionTaskQueue executor = new PositionTaskQueue(gpsRecoveryTask);
            final NvPositioningProvider locationSource = new NvPositioningProvider(context, TravelMode.WALK, executor, datum, manager);
            config.starterSetting.accept(locationSource);
            config.dynamicSetting.accept(locationSource);

            return locationSource;
        }
    }

    /**
     * Joins source and child with one separator unless source already ends in one: /data/files
     * with cache and /data/files/ with cache both give /data/files/cache. It returns the absolute
     * path when mkdirs creates the directory or it already is one, and the empty string otherwise.
     * A null source throws NullPointerException.
     */
    public static String ensureDir(final String source, final String child) {
        final File tag;
        if (source.endsWith(File.separator)) {
            tag = new File("" + source + child);
        } else {
            tag = new File(ConstantMappers.concatThree(source, File.separator, child));
        }

        return !tag.mkdirs() && !tag.isDirectory() ? "" : tag.getAbsolutePath();
    }

    /**
     * Builds the guidance engine. The guide image format sets the media loader count, the
     * recommend-spot loader is attached when one exists, and the resulting NavigationController
     * receives the voice config's action and uri settings.
     */
    public final NavigationController createNavigator() {
        final Context context = this.initializer.getContext();
        final DeepLinkRequest guideImageConfig = this.initializer.getVoiceConfig();

        this.initializer.reset();

        final com.sysazo.components.routesearch.guidance.CounterHolder holder =
                new com.sysazo.components.routesearch.guidance.CounterHolder();
        int counterSetting;
        // Format ordinal 0 sets the count to 1 and ordinal 1 sets it to 2; any other format throws
        // IllegalArgumentException before any loader is built.
        switch (((ImageFormat) guideImageConfig.mimeType).ordinal()) {
            case 0:
                counterSetting = 1;
                break;
            case 1:
                counterSetting = 2;
                break;
            default:
                throw new IllegalArgumentException("Undefined guide image format.");
        }

        holder.count = counterSetting;
        final com.sysazo.components.routesearch.guidance.FixMediaLoader fixGuidanceLoader =
                new com.sysazo.components.routesearch.guidance.FixMediaLoader(context, this.httpConfig, holder);

        // Called for its lazy creation of the shared setting holder; the result is not needed
        // here.
        this.getSettingHolder();

        // Null for a session whose initializer is not a NaviInitializer, in which case
        // NavigationCore gets no recommend-spot loader.
        final RecommendSpotController recommendConfig = this.getRecommendHolder();
        final NTOnlineRecommendSpotGuidanceLoader recommendSpotGuidanceLoader =
                recommendConfig != null ? recommendConfig.loader : null;

        final com.sysazo.components.navi.navigation.NavigationCore guidanceLoader =
                new com.sysazo.components.navi.navigation.NavigationCore(context, fixGuidanceLoader, recommendSpotGuidanceLoader);
        guidanceLoader.guidance.setEnableTTS(true);

        final NavigationController navigationLoader = new NavigationController(guidanceLoader, context, this.initializer.getTravelMode().enabled);
        ((DriveNavigationSettings) guideImageConfig.action).accept(navigationLoader);
        ((RetrySetting) guideImageConfig.uri).accept(navigationLoader);

        // guidanceHost is assigned before registerObserver, which is called through that field.
        // Context type ordinal 1 selects recommend-spot guidance type 5, and any other ordinal
        // selects type 1.
        if (recommendConfig != null) {
            recommendConfig.guidanceHost = navigationLoader;
            if (recommendConfig.loader != null) {
                final int constantValue = recommendConfig.contextType.ordinal() == 1 ? 5 : 1;
                navigationLoader.navigation.guidance.setRecommendSpotGuidanceType(constantValue);

                recommendConfig.dynamicSetting.accept(recommendConfig);
                recommendConfig.guidanceSetting.accept(recommendConfig);
                recommendConfig.guidanceHost.registerObserver(recommendConfig);
            }
        }

        return navigationLoader;
    }

    /**
     * Returns null unless the initializer is a NaviInitializer with a route config; in that case
     * httpConfig is non-null because the constructor required a base URL.
     */
    public final GpsLogServiceManager createRouteSearcher() {
        if (!(this.initializer instanceof NaviInitializer))
            return null;

        final BookmarkStore store = ((NaviInitializer) this.initializer).getRouteConfig();
        if (null == store)
            return null;

        final String tag = store.routeId;

        this.initializer.pause();

        final GpsLogServiceManager mgr = new GpsLogServiceManager(tag, 2);
        store.starterSetting.accept(mgr);
        store.samplingSetting.accept(mgr);
        mgr.settingsHelper = this.httpConfig;

        return mgr;

    }

    /**
     * The session config is cast to SearchSetupImpl to read its session id, so any other
     * SearchSetup implementation fails with ClassCastException. The online search covers all
     * transport types and has its cache turned off.
     */
    public final GuidanceRouteController createSearcher() {
        this.initializer.reset();

        final SearchSetup config = this.initializer.getSession();

        final Context context = this.initializer.getContext();
        final DeepLinkRequest httpRequest = this.httpConfig;

        final String sessionId = ((SearchSetupImpl) config).sessionId;
        final com.sysazo.components.routesearch.search.OnlineRouteSearch provider =
                new com.sysazo.components.routesearch.search.OnlineRouteSearch(context, httpRequest, null,
                        com.sysazo.components.routesearch.search.TransportType.ALL, sessionId, this.initializer.getDatum());

        provider.useCache = false;

        final GuidanceRouteController adapter = new GuidanceRouteController(provider);
        config.starterSetting.accept(adapter);
        config.dynamicSetting.accept(adapter);

        return adapter;
    }

    /**
     * Builds a route simulator for the session: RouteSimulationSource when the travel mode is
     * enabled and RouteSimulator otherwise, then applies the engine's timeout and range settings.
     */
    public final AbstractRouteSimulator createSpeechGuidance() {
        final DistrictName encoder = this.initializer.getEngine();

        final AbstractRouteSimulator locationSource;
        if (this.initializer.getTravelMode().enabled)
            locationSource = new RouteSimulationSource();
        else
            locationSource = new RouteSimulator();

        encoder.timeoutSetting.accept(locationSource);
        encoder.rangeSetting.accept(locationSource);

        return locationSource;
    }

    /**
     * Initializes the shared TTS synthesizer with the files path, the subclass-supplied transport,
     * voice database and language, fixed JA_JP and no base URL, then returns an audio focus
     * controller. A false result from initialize ends in a LibraWrapperException, so no controller
     * is built when the engine fails to start.
     */
    public final AudioFocusController createTts() {
        final Context context = this.initializer.getContext();
        final VoiceSource sessionProvider = this.initializer.getRouteInfo();

        final String name = this.initializer.getFilesPath();

        this.initializer.pause();

        final com.sysazo.components.texttospeech.TtsSynthesizer.TransportType2 ttsConfig = this.createTtsConfig(TravelMode.WALK);
        final com.sysazo.components.texttospeech.TtsSynthesizer.SynthesisRequest ttsRequest =
                new com.sysazo.components.texttospeech.TtsSynthesizer.SynthesisRequest(name, ttsConfig);
        ttsRequest.localDbPath = this.getVoiceName(sessionProvider);
        ttsRequest.headerProvider = this.httpConfig;

        this.initializer.resume();

        ttsRequest.language = this.createTtsEngine(Language.JA_JP);
        ttsRequest.baseUrl = null;

        if (!com.sysazo.components.texttospeech.TtsSynthesizer.initialize(context, ttsRequest)) {
            IllegalStateException error = new IllegalStateException("Text to speech initialize failed!!");
            throw new LibraWrapperException(error);
        }

        final AudioFocusController ttsController = new AudioFocusController(context);

        sessionProvider.starterSetting.accept(ttsController);
        sessionProvider.dynamicSetting.accept(ttsController);

        return ttsController;
    }

    /**
     * Lazily creates one RecommendSpotController per session under recommendLock. A session whose
     * initializer is not a NaviInitializer always gets null and never creates one.
     */
    public final RecommendSpotController getRecommendHolder() {
        synchronized (recommendLock) {
            if (!(initializer instanceof NaviInitializer))
                return null;

            if (recommendHolder == null)
                recommendHolder = new RecommendSpotController((NaviInitializer) initializer, httpConfig);

            return recommendHolder;
        }
    }

    /**
     * Same lazy pattern under settingLock; creating the holder calls pause on the initializer, so
     * that happens only on the first successful call.
     */
    public final SettingHolder getSettingHolder() {
        synchronized (settingLock) {
            if (!(initializer instanceof NaviInitializer))
                return null;

            if (settingHolder == null)
                settingHolder = new SettingHolder((NaviInitializer) initializer);

            return settingHolder;
        }
    }

    /**
     * Releases the map accessor if one was opened; sessions without local map data have nothing to
     * close.
     */
    public final void close() {
        if (this.mapAccessor != null)
            this.mapAccessor.close();
    }

    /**
     * Runs close when the object is finalized; the finally block makes super.finalize run even if
     * close throws.
     */
    @Override
    public final void finalize() throws Throwable {
        try {
            this.close();
        } finally {
            super.finalize();
        }

    }
}
