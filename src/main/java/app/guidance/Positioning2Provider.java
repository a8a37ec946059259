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
import sources.ProviderController;
import app.util.log.Logger2;
import app.util.log.SafeCast;

/**
 * Location source over positioning2 classes. The constructor sets this provider into
 * positioning.e.b, and stopUpdates clears that field.
 */
public final class Positioning2Provider extends LocationSourceBase
        implements com.sysazo.components.positioning2.location.LocationController.Listener,
        com.sysazo.components.positioning2.location.RouteMatcher.RouteMatchListener {
    public static final String TAG = Logger2.buildTag(Positioning2Provider.class);

    public com.sysazo.components.positioning2.location.f positioning;
    public com.sysazo.components.positioning2.location.e_2 fusedProvider;

    /**
     * Created on the first usable route in onRouteResult. It is dropped by both startUpdates and
     * stopUpdates.
     */
    public com.sysazo.components.positioning2.location.x_2 routeMatch;

    public Positioning2Provider(
            Context ctx,
            TravelMode mode,
            PositionTaskQueue queue,
            NTDatum datum,
            com.sysazo.components.positioning2.location.f positioning,
            com.sysazo.components.positioning2.location.e_2 fusedProvider) {
        super(ctx, mode, queue, datum);
        this.positioning = positioning;
        positioning.e.b = this;
        this.fusedProvider = fusedProvider;
    }

    @Override
    public final void startUpdates() {
        // Starting discards any matcher left from an earlier route after posting an s_2 task for
        // it. The next onRouteResult builds a fresh one.
        final com.sysazo.components.positioning2.location.x_2 matcher = routeMatch;
        if (matcher != null) {
            matcher.f.a(new com.sysazo.components.positioning2.location.s_2(matcher));
            routeMatch = null;
        }
    }

    @Override
    public final void stopUpdates() {
        final com.sysazo.components.positioning2.location.x_2 matcher = routeMatch;
        if (matcher != null) {
            matcher.f.a(new com.sysazo.components.positioning2.location.s_2(matcher));
            routeMatch = null;
        }
        final com.sysazo.components.positioning2.location.f controller = positioning;
        if (controller != null) {
            final Handler handler = controller.e;
            handler.sendMessage(handler.obtainMessage(1));
            controller.e.b = null;
            // b() runs only while a reports running; destroy runs in every case.
            if (controller.a.isRunning()) {
                controller.a.b();
            }
            controller.a.destroy();
        }
        // Only onRouteResult checks positioning for null. The other methods dereference it, so
        // they must not be called after stopUpdates.
        positioning = null;
        if (fusedProvider != null) {
            fusedProvider.destroy();
        }
        fusedProvider = null;
    }

    @Override
    public final void clearState() {
        final com.sysazo.components.positioning2.location.f controller = positioning;
        // c stays false until applyStarterSetting sets it true again.
        controller.a.b();
        controller.c = false;
    }

    @Override
    public final boolean isRunning() {
        boolean running = false;
        final com.sysazo.components.positioning2.location.y source =
                (com.sysazo.components.positioning2.location.b_2) SafeCast.castOrNull(
                        com.sysazo.components.positioning2.location.b_2.class, positioning.a);
        if (source != null) {
            // Running only means the platform "gps" provider is enabled. It is false when
            // positioning.a is not a b_2.
            running = source.a.source.locationManager.isProviderEnabled("gps");
        }
        return running;
    }

    @Override
    public final boolean isReady() {
        // Always false here, unlike NvPositioningProvider, which checks the network provider.
        return false;
    }

    @Override
    public final void onRouteStateChanged() {}

    @Override
    public final void applyStarterSetting(final InitialLocationSetting initial) {
        final ProviderController.ProviderType gps = ProviderController.ProviderType.GPS;
        final ProviderController.ProviderType fused = ProviderController.ProviderType.FUSED;
        final com.sysazo.components.positioning2.location.y provider =
                (com.sysazo.components.positioning2.location.b_2) SafeCast.castOrNull(
                        com.sysazo.components.positioning2.location.b_2.class, positioning.a);
        if (provider != null) {
            // GPS follows enableGps and fused follows enableCompass. With debug on and h false,
            // fused is resumed even if compass off paused it.
            if (Boolean.valueOf(initial.enableGps)) {
                provider.a.resumeProvider(gps);
            } else {
                provider.a.pauseProvider(gps);
            }
            if (initial.enableCompass) {
                provider.a.resumeProvider(fused);
            } else {
                provider.a.pauseProvider(fused);
            }
            if (initial.enableDebug) {
                if (!provider.h) {
                    provider.a.resumeProvider(fused);
                    final ProviderController controller = provider.a;
                    if (!controller.isRunning()) {
                        // useFallback changes only while the controller is not running. A running
                        // controller keeps its current value.
                        controller.useFallback = true;
                    }
                }
            } else if (!provider.h) {
                final ProviderController controller = provider.a;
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
        final com.sysazo.components.positioning2.location.f controller = positioning;
        // These flags are copied into config below, so they must be set before that copy and the
        // start call.
        controller.f = initial.enableSimulation;
        controller.g = initial.enableTrace;
        controller.h = initial.enableRecord;
        final com.sysazo.components.positioning2.location.l_2 handler = controller.e;
        handler.d = location;
        // handler.d gets the last location or the configured fallback. Message 100 instead carries
        // whatever controller.a reports as its last location.
        handler.sendMessage(handler.obtainMessage(100, controller.a.getLastLocation()));
        final com.sysazo.components.positioning2.location.l_2 startHandler = controller.e;
        final com.sysazo.components.positioning2.location.f.e_2 config = startHandler.e;
        config.g = controller.f;
        config.h = controller.g;
        config.i = controller.h;
        /* start actual updates */
        controller.a.a(config.c, controller.d, startHandler);
        // c was just set, so the inner check always passes. Whenever b is running, message 13 is
        // sent and a is started a second time.
        controller.c = true;
        if (controller.b.isRunning() && controller.b.isRunning()) {
            controller.b.b();
            if (controller.c) {
                final Handler restartHandler = controller.e;
                restartHandler.sendMessage(restartHandler.obtainMessage(13));
                final com.sysazo.components.positioning2.location.a_2 source = controller.a;
                final com.sysazo.components.positioning2.location.l_2 resumeHandler = controller.e;
                source.a(resumeHandler.e.c, controller.d, resumeHandler);
            }
        }
    }

    @Override
    public final void applyDynamicSetting(final FlagSetting setting) {
        final com.sysazo.components.positioning2.location.f.e_2 config = positioning.e.e;
        final com.sysazo.components.positioning2.location.e_2 mapMatchProvider;
        // Map matching needs CAR or BIKE plus enableMapMatch. Otherwise a null provider selects
        // the disable branch.
        if (mode != TravelMode.CAR && mode != TravelMode.BIKE || !setting.enableMapMatch) {
            mapMatchProvider = null;
        } else {
            mapMatchProvider = fusedProvider;
        }
        // Disabling sends 12 under any datum. Enabling sends 11 only under TOKYO; otherwise
        // config.d stays as it was.
        if (mapMatchProvider == null) {
            final Handler handler = config.a;
            handler.sendMessage(handler.obtainMessage(12));
            config.d = false;
        } else if (config.b == NTDatum.TOKYO) {
            final Handler handler = config.a;
            handler.sendMessage(handler.obtainMessage(11, mapMatchProvider));
            config.d = true;
        }
        // Speech (61/62) and voice (51/52) messages are sent on every call, even when the value
        // did not change.
        if (setting.enableSpeech) {
            final Handler handler = config.a;
            handler.sendMessage(handler.obtainMessage(61));
        } else {
            final Handler handler = config.a;
            handler.sendMessage(handler.obtainMessage(62));
        }
        if (setting.enableVoice) {
            final Handler handler = config.a;
            handler.sendMessage(handler.obtainMessage(51));
        } else {
            final Handler handler = config.a;
            handler.sendMessage(handler.obtainMessage(52));
        }
        final com.sysazo.components.positioning2.location.y provider =
                (com.sysazo.components.positioning2.location.b_2) SafeCast.castOrNull(
                        com.sysazo.components.positioning2.location.b_2.class, positioning.a);
        if (provider != null) {
            provider.k = setting.enableBackground;
        }
        // config.f is stored, and the same value goes as arg1 of message 22: 1 for on, 0 for off.
        final int vibrationFlag = (config.f = setting.enableVibration) ? 1 : 0;
        final Handler vibrationHandler = config.a;
        vibrationHandler.sendMessage(vibrationHandler.obtainMessage(22, vibrationFlag, 0));
        // arg1 is 1 only for CAR with enableRoute. BIKE with enableRoute, for example, sends 0.
        final int routePositioningFlag = mode != TravelMode.CAR || !setting.enableRoute ? 0 : 1;
        final Handler routeHandler = config.a;
        routeHandler.sendMessage(routeHandler.obtainMessage(110, routePositioningFlag, 0));
        /* Keep route matcher synchronized with distance parameters */
        final com.sysazo.components.positioning2.location.x_2 matcher = routeMatch;
        // Only an existing matcher is updated here. One created later in onRouteResult reads the
        // same values from dynamicSetting.
        if (matcher != null) {
            matcher.c(setting.enableLog);
            routeMatch.d(setting.intervalMs);
            routeMatch.b(setting.distanceMeters);
        }
    }

    @Override
    public final void onRouteResult(com.sysazo.components.routesearch.route.RouteResultHolder routeResult, NTRoutePosition routePosition) {
        final NTPositioningRoute positioningRoute;
        final NTSearchVersion searchVersion = routeResult.searchVersion;
        final NTNvRouteResult nvResult = routeResult.routeResult;
        // Without an NTNvRouteResult there is no route and nothing else happens. A missing search
        // version becomes an empty format string.
        if (nvResult == null) {
            positioningRoute = null;
        } else {
            positioningRoute = new NTPositioningRoute(
                    nvResult.getTheRoute().a,
                    searchVersion == null ? "" : searchVersion.getMFormatVersion(),
                    routeResult.g());
            // Route position indices are set only when a position is supplied.
            if (routePosition != null) {
                positioningRoute.setRoutePositionIndex(
                        (int) routePosition.getSubRouteIndex(),
                        (int) routePosition.getLinkIndex(),
                        (int) routePosition.getCoordIndex());
            }
        }
        // With no route, or after stopUpdates, this returns before any matcher is created.
        if (positioningRoute == null || positioning == null) {
            return;
        }
        // The matcher is built once and then reused. Each later route reaches it as an r_2 task.
        if (routeMatch == null) {
            routeMatch = new com.sysazo.components.positioning2.location.x_2(positioning);
            /* Apply the current distance parameters to the new route matcher */
            final FlagSetting flagSetting = dynamicSetting;
            final boolean enableMapMatch = flagSetting.enableMapMatch;
            final boolean enableLog = flagSetting.enableLog;
            final int intervalMs = flagSetting.intervalMs;
            final int distanceMeters = flagSetting.distanceMeters;
            routeMatch.c(enableLog);
            routeMatch.d(intervalMs);
            routeMatch.b(distanceMeters);
        }
        final com.sysazo.components.positioning2.location.x_2 matcher = routeMatch;
        matcher.f.a(new com.sysazo.components.positioning2.location.r_2(matcher, positioningRoute));
    }

    @Override
    public final void onMatchResult(NTPositioningResult result, NTRouteMatchResult match) {
        dispatchResult(result, match);
    }

    public final void dispatchResult(NTPositioningResult result, NTRouteMatchResult match) {
        // Message 90 goes to positioning.e before the navigator check, so it is sent even when the
        // navigator is stopped.
        final com.sysazo.components.positioning2.location.l_2 handler = positioning.e;
        handler.sendMessage(handler.obtainMessage(90,
                new com.sysazo.components.positioning2.location.p(handler, result, match)));
        // Both branches post the same l_2 action, with match null when no matcher exists. A
        // stopped or uninitialised navigator drops it.
        if (match == null) {
            final MessageForwarder callback = (MessageForwarder) listener;
            try {
                if (!callback.navigator.getStateMachine().getCurrentState().isStopped()) {
                    callback.navigator.postRequest(new androidx.appcompat.widget.l_2(result, null));
                }
            } catch (LibraNotInitializedException e) {
            }
        } else {
            final MessageForwarder callback = (MessageForwarder) listener;
            try {
                if (!callback.navigator.getStateMachine().getCurrentState().isStopped()) {
                    callback.navigator.postRequest(new androidx.appcompat.widget.l_2(result, match));
                }
            } catch (LibraNotInitializedException e) {
            }
        }
    }

    /**
     * Ordinal mapping: 0 posts InitEventHandler, 2 only logs, 4 forwards 1013, 6 forwards 1028, 5
     * and 7 to 14 forward 1027, and others are ignored. Reordering the error enum changes this
     * mapping.
     */
    public final void reportError(com.sysazo.components.positioning2.location.LocationController.ErrorCode error, String url) {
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
                Logger2.debug(TAG, "onPositioningError: Received CHANGE_ROAD_PROCESSING");
            }
        } else {
            LibraSessionHolder.postToLibra(((MessageForwarder) listener).navigator, new InitEventHandler());
        }
    }

    public final void handleResult(NTPositioningResult result) {
        final NTMapMatchResult mapMatchResult = result.getMapMatchResult();
        if (mapMatchResult != null && mapMatchResult.getChangeRoadResult() == NTMapMatchResult.c_2.SUCCESS) {
            mapMatchResult.getCondition();
        }
        // The location is recorded only when both the GPS data and its location are present.
        final NTLocationData orgGpsData = result.getOrgGpsData();
        if (orgGpsData != null) {
            final NTGeoLocation location = orgGpsData.getLocation();
            if (location != null) {
                locationState.setLocation(location);
                locationState.setDatum(datum);
            }
        }
        final com.sysazo.components.positioning2.location.x_2 matcher = routeMatch;
        // Without a matcher the result is dispatched at once with no match. Otherwise a w_2 task,
        // given this provider, is posted on matcher.c.
        if (matcher == null) {
            dispatchResult(result, null);
        } else {
            matcher.c.post(new com.sysazo.components.positioning2.location.w_2(matcher, result, this));
        }
    }
}
