/*
 * Connects a positioning2 LocationController and an optional RouteMatcher to guidance.
 * applyStarterSetting configures the GPS and fused providers, seeds the last location and starts
 * the engine, and applyDynamicSetting turns flag settings into handler messages and matcher
 * distances. onRouteResult creates the matcher lazily and hands it the route. handleResult saves
 * each positioning result, then either dispatches it at once or passes it through the matcher,
 * which calls back into onMatchResult. dispatchResult finally posts the result to the service.
 * stopUpdates releases and nulls the matcher, engine and fused provider.
 */
package app.guidance;

import android.content.Context;
import android.os.Handler;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning2.location.NTLocationData;
import com.sysazo.components.positioning2.location.NTMapMatchResult;
import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.positioning2.location.NTPositioningRoute;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.search.NTSearchVersion;

import libra.LibraNotInitializedException;
import app.settings.FlagSetting;
import app.settings.InitialLocationSetting;
import ui.LocationController;
import app.util.log.Logger;
import app.util.log.SafeCast;

/**
 * Location source over positioning2 classes. The constructor sets this provider into
 * positioning.handler.callback, and stopUpdates clears that field.
 */
public final class Positioning2Provider extends LocationSourceBase
        implements com.sysazo.components.positioning2.location.LocationController.Listener,
        com.sysazo.components.positioning2.location.RouteMatcher.RouteMatchListener {
    /**
     * Tag for the debug log written by reportError.
     */
    public static final String TAG = Logger.buildTag(Positioning2Provider.class);

    /**
     * stopUpdates nulls it. onRouteResult checks it for null, while clearState, isRunning, both
     * setting methods and dispatchResult dereference it directly.
     */
    public com.sysazo.components.positioning2.location.LocationController positioning;
    /**
     * Passed with message 11 as the map-match provider in applyDynamicSetting. It is destroyed and
     * nulled by stopUpdates.
     */
    public com.sysazo.components.positioning2.location.Releasable fusedProvider;

    /**
     * Created lazily by onRouteResult and cleared through a RouteClearTask under its write lock in
     * startUpdates and stopUpdates. While it is null, results skip route matching.
     */
    public com.sysazo.components.positioning2.location.RouteMatcher routeMatch;

    public Positioning2Provider(
            Context ctx,
            TravelMode mode,
            PositionTaskQueue queue,
            NTDatum datum,
            com.sysazo.components.positioning2.location.LocationController positioning,
            com.sysazo.components.positioning2.location.Releasable fusedProvider) {
        super(ctx, mode, queue, datum);
        this.positioning = positioning;
        positioning.handler.callback = this;
        this.fusedProvider = fusedProvider;
    }

    @Override
    public final void startUpdates() {
        // Starting updates only drops a matcher left from an earlier route. The next onRouteResult
        // then builds a fresh one with the current flag settings, and the engine itself starts in
        // applyStarterSetting.
        final com.sysazo.components.positioning2.location.RouteMatcher matcher = routeMatch;
        if (matcher != null) {
            matcher.lock.withWriteLock(new com.sysazo.components.positioning2.location.RouteClearTask(matcher));
            routeMatch = null;
        }
    }

    @Override
    public final void stopUpdates() {
        final com.sysazo.components.positioning2.location.RouteMatcher matcher = routeMatch;
        if (matcher != null) {
            matcher.lock.withWriteLock(new com.sysazo.components.positioning2.location.RouteClearTask(matcher));
            routeMatch = null;
        }
        final com.sysazo.components.positioning2.location.LocationController controller = positioning;
        if (controller != null) {
            final Handler handler = controller.handler;
            // Message 1 is queued before the handler's callback is cleared. The engine is stopped
            // only if it is running, but it is destroyed in every case.
            handler.sendMessage(handler.obtainMessage(1));
            controller.handler.callback = null;
            if (controller.engine.isRunning()) {
                controller.engine.stop();
            }
            controller.engine.destroy();
        }
        positioning = null;
        if (fusedProvider != null) {
            fusedProvider.destroy();
        }
        fusedProvider = null;
    }

    @Override
    public final void clearState() {
        final com.sysazo.components.positioning2.location.LocationController controller = positioning;
        // isProcessing stays false until applyStarterSetting sets it true again.
        controller.engine.stop();
        controller.isProcessing = false;
    }

    @Override
    public final boolean isRunning() {
        boolean running = false;
        final com.sysazo.components.positioning2.location.LocationManager2 source =
                SafeCast.castOrNull(
                        com.sysazo.components.positioning2.location.SensorPositionEngine.class, positioning.engine);
        if (source != null) {
            // Running only means the platform "gps" provider is enabled. It is false when
            // positioning.engine is not a SensorPositionEngine.
            running = source.gpsSource.gpsSource.locationManager.isProviderEnabled("gps");
        }
        return running;
    }

    @Override
    public final boolean isReady() {
        // This source never reports ready, whatever the provider state.
        return false;
    }

    @Override
    public final void onRouteStateChanged() {}

    @Override
    public final void applyStarterSetting(final InitialLocationSetting initial) {
        final LocationController.ProviderType gps = LocationController.ProviderType.GPS;
        final LocationController.ProviderType fused = LocationController.ProviderType.FUSED;
        // The provider steps below run only when engine is a SensorPositionEngine. Otherwise only
        // the location seeding and the engine start run.
        final com.sysazo.components.positioning2.location.LocationManager2 provider =
                SafeCast.castOrNull(
                        com.sysazo.components.positioning2.location.SensorPositionEngine.class, positioning.engine);
        // useFallback changes only when the engine and its gps controller are both not running:
        // debug on sets it true, and debug off sets it false. Example: GPS on, compass off and
        // debug on with running false resumes GPS, pauses fused and then resumes it again, and
        // sets useFallback.
        if (provider != null) {
            // GPS follows enableGps and fused follows enableCompass. With debug on and running false,
            // fused is resumed even if compass off paused it.
            if (Boolean.valueOf(initial.enableGps)) {
                provider.gpsSource.resumeProvider(gps);
            } else {
                provider.gpsSource.pauseProvider(gps);
            }
            if (initial.enableCompass) {
                provider.gpsSource.resumeProvider(fused);
            } else {
                provider.gpsSource.pauseProvider(fused);
            }
            if (initial.enableDebug) {
                if (!provider.running) {
                    provider.gpsSource.resumeProvider(fused);
                    final LocationController controller = provider.gpsSource;
                    if (!controller.isRunning()) {
                        controller.useFallback = true;
                    }
                }
            } else if (!provider.running) {
                final LocationController controller = provider.gpsSource;
                if (!controller.isRunning()) {
                    controller.useFallback = false;
                }
            }
        }
        /* Fall back to the configured initial location when no last location is known */
        NTGeoLocation location = getLastLocation();
        if(location == null) {
            location = new NTGeoLocation(initial.initialLocation);
        }
        final com.sysazo.components.positioning2.location.LocationController controller = positioning;
        // The three starter flags are kept on the controller and then copied into the handler's
        // datum settings before the engine starts with those settings.
        controller.isRunning = initial.enableSimulation;
        controller.isStarted = initial.enableTrace;
        controller.isPaused = initial.enableRecord;
        final com.sysazo.components.positioning2.location.OverlayBridge handler = controller.handler;
        // lastKnownLocation gets the seed location, while message 100 carries the engine's own
        // last location, which can differ from it.
        handler.lastKnownLocation = location;
        handler.sendMessage(handler.obtainMessage(100, controller.engine.getLastLocation()));
        final com.sysazo.components.positioning2.location.OverlayBridge startHandler = controller.handler;
        final com.sysazo.components.positioning2.location.LocationController.LocationSettings config = startHandler.datumSettings;
        config.enableRecording = controller.isRunning;
        config.expressExcluded = controller.isStarted;
        config.generalExcluded = controller.isPaused;
        /* start actual updates */
        controller.engine.start(config.mode, controller.looper, startHandler);
        // isProcessing was just set, so the inner check always passes. Whenever listener is running, message 13 is
        // sent and a is started a second time.
        controller.isProcessing = true;
        if (controller.listener.isRunning() && controller.listener.isRunning()) {
            controller.listener.stop();
            if (controller.isProcessing) {
                final Handler restartHandler = controller.handler;
                restartHandler.sendMessage(restartHandler.obtainMessage(13));
                final com.sysazo.components.positioning2.location.PositionProvider source = controller.engine;
                final com.sysazo.components.positioning2.location.OverlayBridge resumeHandler = controller.handler;
                source.start(resumeHandler.datumSettings.mode, controller.looper, resumeHandler);
            }
        }
    }

    @Override
    public final void applyDynamicSetting(final FlagSetting setting) {
        // Every message below goes through config.handler of the handler's datum settings.
        final com.sysazo.components.positioning2.location.LocationController.LocationSettings config = positioning.handler.datumSettings;
        final com.sysazo.components.positioning2.location.Releasable mapMatchProvider;
        // Map matching needs CAR or BIKE plus enableMapMatch. Example: WALK with enableMapMatch
        // true still gives null and sends 12.
        if (mode != TravelMode.CAR && mode != TravelMode.BIKE || !setting.enableMapMatch) {
            mapMatchProvider = null;
        } else {
            mapMatchProvider = fusedProvider;
        }
        // Disabling sends 12 under any datum. Enabling sends 11 only under TOKYO; otherwise
        // config.enableMapMatch stays as it was.
        if (mapMatchProvider == null) {
            final Handler handler = config.handler;
            handler.sendMessage(handler.obtainMessage(12));
            config.enableMapMatch = false;
        } else if (config.datum == NTDatum.TOKYO) {
            final Handler handler = config.handler;
            handler.sendMessage(handler.obtainMessage(11, mapMatchProvider));
            config.enableMapMatch = true;
        }
        // Each flag pair sends one of its two messages on every call, even when the value is
        // unchanged: 61 or 62 for speech, and 51 or 52 for voice.
        if (setting.enableSpeech) {
            final Handler handler = config.handler;
            handler.sendMessage(handler.obtainMessage(61));
        } else {
            final Handler handler = config.handler;
            handler.sendMessage(handler.obtainMessage(62));
        }
        if (setting.enableVoice) {
            final Handler handler = config.handler;
            handler.sendMessage(handler.obtainMessage(51));
        } else {
            final Handler handler = config.handler;
            handler.sendMessage(handler.obtainMessage(52));
        }
        final com.sysazo.components.positioning2.location.LocationManager2 provider =
                SafeCast.castOrNull(
                        com.sysazo.components.positioning2.location.SensorPositionEngine.class, positioning.engine);
        if (provider != null) {
            // sampleEnabled follows enableBackground only on a SensorPositionEngine.
            provider.sampleEnabled = setting.enableBackground;
        }
        // config.enableDebugLog is stored, and the same value goes as arg1 of message 22: 1 for on, 0 for off.
        final int vibrationFlag = (config.enableDebugLog = setting.enableVibration) ? 1 : 0;
        final Handler vibrationHandler = config.handler;
        vibrationHandler.sendMessage(vibrationHandler.obtainMessage(22, vibrationFlag, 0));
        // Example: CAR with enableRoute gives 1, and BIKE with enableRoute gives 0.
        final int routePositioningFlag = mode != TravelMode.CAR || !setting.enableRoute ? 0 : 1;
        final Handler routeHandler = config.handler;
        routeHandler.sendMessage(routeHandler.obtainMessage(110, routePositioningFlag, 0));
        /* Keep route matcher synchronized with distance parameters */
        final com.sysazo.components.positioning2.location.RouteMatcher matcher = routeMatch;
        // An existing matcher gets the same three values that onRouteResult gives a new one:
        // enableLog, intervalMs as the max passed-nearby distance, and distanceMeters as the
        // check-away distance.
        if (matcher != null) {
            matcher.setEnabledCheckPassViaSpot(setting.enableLog);
            routeMatch.setMaxPassedNearbyDistance(setting.intervalMs);
            routeMatch.setCheckAwayDistance(setting.distanceMeters);
        }
    }

    @Override
    public final void onRouteResult(com.sysazo.components.routesearch.route.RouteResultHolder routeResult, NTRoutePosition routePosition) {
        final NTPositioningRoute positioningRoute;
        // An empty version string is used when the holder carries no search version.
        final NTSearchVersion searchVersion = routeResult.searchVersion;
        final NTNvRouteResult nvResult = routeResult.routeResult;
        // A holder without an NTNvRouteResult gives no route, and the method returns before
        // touching the matcher.
        if (nvResult == null) {
            positioningRoute = null;
        } else {
            positioningRoute = new NTPositioningRoute(
                    nvResult.getTheRoute().handle,
                    searchVersion == null ? "" : searchVersion.getMFormatVersion(),
                    routeResult.isFollowRoad());
            if (routePosition != null) {
                positioningRoute.setRoutePositionIndex(
                        (int) routePosition.getSubRouteIndex(),
                        (int) routePosition.getLinkIndex(),
                        (int) routePosition.getCoordIndex());
            }
        }
        // Also returns when positioning is null, as after stopUpdates, so no matcher is built for
        // a released controller.
        if (positioningRoute == null || positioning == null) {
            return;
        }
        if (routeMatch == null) {
            routeMatch = new com.sysazo.components.positioning2.location.RouteMatcher(positioning);
            /* Apply the current distance parameters to the new route matcher */
            final FlagSetting flagSetting = dynamicSetting;
            final boolean enableMapMatch = flagSetting.enableMapMatch;
            final boolean enableLog = flagSetting.enableLog;
            final int intervalMs = flagSetting.intervalMs;
            final int distanceMeters = flagSetting.distanceMeters;
            routeMatch.setEnabledCheckPassViaSpot(enableLog);
            routeMatch.setMaxPassedNearbyDistance(intervalMs);
            routeMatch.setCheckAwayDistance(distanceMeters);
        }
        final com.sysazo.components.positioning2.location.RouteMatcher matcher = routeMatch;
        // The route is installed through a RouteSetTask under the matcher's write lock. The clear
        // tasks in startUpdates and stopUpdates take the same lock.
        matcher.lock.withWriteLock(new com.sysazo.components.positioning2.location.RouteSetTask(matcher, positioningRoute));
    }

    @Override
    public final void onMatchResult(NTPositioningResult result, NTRouteMatchResult match) {
        dispatchResult(result, match);
    }

    public final void dispatchResult(NTPositioningResult result, NTRouteMatchResult match) {
        final com.sysazo.components.positioning2.location.OverlayBridge handler = positioning.handler;
        // Message 90 carries a RouteStatusTask built from the result and match. It is sent before
        // the service post, whether or not the navigator is running.
        handler.sendMessage(handler.obtainMessage(90,
                new com.sysazo.components.positioning2.location.RouteStatusTask(handler, result, match)));
        // Both branches post the same PositioningResultAction, with match null when no matcher
        // exists. A stopped or uninitialised navigator drops it.
        if (match == null) {
            final MessageForwarder callback = (MessageForwarder) listener;
            try {
                if (callback.navigator.requireContext().getPositioningHandler().isRunning()) {
                    callback.navigator.postToService(new app.guidance.action.PositioningResultAction(result, null));
                }
            } catch (LibraNotInitializedException e) {
            }
        } else {
            final MessageForwarder callback = (MessageForwarder) listener;
            try {
                if (callback.navigator.requireContext().getPositioningHandler().isRunning()) {
                    callback.navigator.postToService(new app.guidance.action.PositioningResultAction(result, match));
                }
            } catch (LibraNotInitializedException e) {
            }
        }
    }

    public final void reportError(com.sysazo.components.positioning2.location.LocationController.ErrorCode error, String url) {
        // The mapping depends on ErrorCode declaration order: 0 posts an InitEventHandler, 2 only
        // logs, 4 forwards 1013, 6 forwards 1028, and 5 and 7 to 14 forward 1027. Ordinals 1, 3
        // and above 14 do nothing. Example: ordinal 9 forwards 1027 with the url. Reordering the
        // enum changes this mapping.
        final int ordinal = error.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                switch (ordinal) {
                    case 4:
                        ((MessageForwarder) listener).forwardMessage(1013, url);
                        break;
                    case 5:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        ((MessageForwarder) listener).forwardMessage(1027, url);
                        break;
                    case 6:
                        ((MessageForwarder) listener).forwardMessage(1028, url);
                        break;
                    default:
                        break;
                }
            } else {
                Logger.debug(TAG, "onPositioningError: Received CHANGE_ROAD_PROCESSING");
            }
        } else {
            LibraSessionHolder.postToLibra(((MessageForwarder) listener).navigator, new InitEventHandler());
        }
    }

    public final void handleResult(NTPositioningResult result) {
        final NTMapMatchResult mapMatchResult = result.getMapMatchResult();
        if (mapMatchResult != null && mapMatchResult.getChangeRoadResult() == NTMapMatchResult.ChangeRoadResult.SUCCESS) {
            mapMatchResult.getCondition();
        }
        // Location and datum are saved only when the GPS data and its location are both present.
        final NTLocationData orgGpsData = result.getOrgGpsData();
        if (orgGpsData != null) {
            final NTGeoLocation location = orgGpsData.getLocation();
            if (location != null) {
                prefsStore.saveLocation(location);
                prefsStore.saveDatum(datum);
            }
        }
        final com.sysazo.components.positioning2.location.RouteMatcher matcher = routeMatch;
        // Without a matcher, the result is dispatched on the calling thread with a null match.
        // With one, a RouteMatchRunnable holding this provider is posted to the matcher's handler.
        if (matcher == null) {
            dispatchResult(result, null);
        } else {
            matcher.handler.post(new com.sysazo.components.positioning2.location.RouteMatchRunnable(matcher, result, this));
        }
    }
}
