package app.guidance;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.sysazo.components.common.internal.access.NTNvLoader;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning.location.NTNvPositioning;
import com.sysazo.components.positioning.location.NTNvRs6RouteMatchFacade;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.routesearch.route.NTRoutePosition;

import gps.GpsLocationSource;
import libra.LibraNotInitializedException;
import loader.AsyncDataLoader;
import loader.DataLoader;
import location.LocationSource;
import app.settings.FlagSetting;
import app.settings.InitialLocationSetting;
import thread.Worker;
import update.UpdateAction;
import app.util.log.Logger2;
import worker.LogWorker;

import java.io.File;
import java.util.ArrayList;

/**
 * Location source driven by positioning (a b_2). The constructor adds this provider to
 * positioning.e, and stopUpdates clears that collection again.
 */
public final class NvPositioningProvider extends LocationSourceBase
        implements com.sysazo.components.positioning.location.a_2 {
    public com.sysazo.components.positioning.location.b_2 positioning;

    static {
        Logger2.buildTag(NvPositioningProvider.class);
    }

    public NvPositioningProvider(Context ctx, TravelMode mode, PositionTaskQueue queue, NTDatum datum,
            com.sysazo.components.positioning.location.b_2 positioning) {
        super(ctx, mode, queue, datum);
        this.positioning = positioning;
        positioning.e.add(this);
    }

    /**
     * Nothing starts here. applyStarterSetting is where the start location is handed to
     * positioning.
     */
    @Override
    public final void startUpdates() {}

    @Override
    public final void stopUpdates() {
        // Each resource is released before its field is cleared. The null checks skip parts that
        // were never created.
        final com.sysazo.components.positioning.location.b_2 manager = this.positioning;
        manager.C();
        final NTNvPositioning nvPositioning = manager.d;
        if (nvPositioning != null) {
            nvPositioning.n();
            manager.d = null;
        }
        manager.j = null;
        final LocationSource source = manager.c;
        if (source != null) {
            source.stop();
            // The handler and looper are cleared under the source's lock. Code holding the same
            // lock therefore sees both set or both cleared.
            source.lock.lock();
            try {
                final Handler handler = source.handler;
                if (handler != null) {
                    // A null token removes every pending callback and message, not only one kind.
                    handler.removeCallbacksAndMessages(null);
                }
                source.handler = null;
                final Looper looper = source.looper;
                if (looper != null) {
                    looper.quit();
                }
                source.looper = null;
            } finally {
                source.lock.unlock();
            }
            manager.c = null;
        }
        final AsyncDataLoader dataLoader = manager.B;
        if (dataLoader != null) {
            final Worker worker = dataLoader.worker;
            if (worker != null) {
                final Worker.Runner runner = worker.runner;
                if (runner != null) {
                    runner.queue.close();
                    worker.runner.interrupt();
                }
                // The worker reference is cleared whether or not a runner existed.
                dataLoader.worker = null;
            }
            // Clearing the pending list, dropping it and resetting loading happen under one
            // monitor. A reader on that monitor never sees loading set with a list still queued.
            synchronized (dataLoader.pending) {
                final ArrayList pending = dataLoader.pending;
                if (pending != null) {
                    pending.clear();
                    dataLoader.pending = null;
                }
                dataLoader.loading = false;
            }
            final NTNvLoader nvLoader = dataLoader.loader;
            if (nvLoader != null) {
                nvLoader.a();
            }
            manager.B = null;
        }
        final DataLoader routeLoader = manager.C;
        if (routeLoader != null) {
            final NTNvLoader nvLoader = routeLoader.loader;
            if (nvLoader != null) {
                nvLoader.a();
            }
            manager.C = null;
        }
        manager.y.removeCallbacksAndMessages(null);
        manager.x.quit();
        manager.w.removeCallbacksAndMessages(null);
        manager.v.quit();
        manager.b = null;
        manager.e.clear();
        NTNvRs6RouteMatchFacade.a();
        // d is set under logState.b. PositioningTask.execute checks d under the same lock, so it
        // cannot create a new LogWorker after this point.
        final com.sysazo.components.positioning.location.b_2.e_2 logState = manager.L;
        synchronized (logState.b) {
            logState.d = true;
            final LogWorker logWorker = logState.c;
            if (logWorker != null) {
                logWorker.quit();
            }
        }
        // Every other method here reads positioning, so none may be called once stopUpdates has
        // run.
        this.positioning = null;
    }

    @Override
    public final void applyStarterSetting(final InitialLocationSetting initial) {
        // Network off forces mode 4. The compass and debug checks only change mode 1, so they
        // leave 4 alone, and isReady then reports false.
        if (!initial.enableNetwork) {
            final GpsLocationSource provider = positioning.c;
            if (provider != null) {
                provider.mode = 4;
            }
        }
        // Compass off turns mode 1 into 2. When compass is off and debug is on, this runs first,
        // so the mode ends as 2, not 3.
        if (!initial.enableCompass) {
            final GpsLocationSource provider = positioning.c;
            if (provider != null && provider.mode == 1) {
                provider.mode = 2;
            }
        }
        if (initial.enableDebug) {
            final GpsLocationSource provider = positioning.c;
            if (provider != null && provider.mode == 1) {
                provider.mode = 3;
            }
        }
        /* Fall back to the configured initial location when no last location is known */
        NTGeoLocation location = getLastLocation();
        if(location == null) {
            location = new NTGeoLocation(initial.initialLocation);
        }
        positioning.h = location;
        positioning.y();
    }

    @Override
    public final boolean isRunning() {
        boolean isRunning = false;
        final GpsLocationSource provider = positioning.c;
        if (provider != null) {
            // Running only means the platform "gps" provider is enabled, not that fixes arrive. It
            // is false when no source exists.
            isRunning = provider.locationManager.isProviderEnabled("gps");
        }
        return isRunning;
    }

    @Override
    public final boolean isReady() {
        boolean ready = false;
        final GpsLocationSource provider = positioning.c;
        if (provider != null) {
            // Ready needs the "network" provider enabled and a mode other than 4, the value set
            // when network is disabled in applyStarterSetting.
            ready = provider.mode != 4
                    && provider.locationManager.isProviderEnabled("network");
        }
        return ready;
    }

    @Override
    public final void applyDynamicSetting(final FlagSetting setting) {
        // Map matching is honoured only for CAR and BIKE. Other modes always turn it off.
        final boolean enableMapMatch;
        if (mode == TravelMode.CAR || mode == TravelMode.BIKE) {
            enableMapMatch = setting.enableMapMatch;
        } else {
            enableMapMatch = false;
        }
        final com.sysazo.components.positioning.location.b_2 manager = this.positioning;
        // Changes apply only when the value differs from manager.g and the datum is TOKYO. Under
        // any other datum nothing here changes.
        if (enableMapMatch != manager.g && manager.f_3 == NTDatum.TOKYO) {
            manager.g = enableMapMatch;
            if (enableMapMatch) {
                NTNvRs6RouteMatchFacade.d(10);
            } else {
                NTNvRs6RouteMatchFacade.d(0);
            }
            if (1 != manager.n()) {
                if (!manager.g) {
                    manager.d.n();
                    manager.G = false;
                    if (manager.t) {
                        manager.t = false;
                        final String path = manager.u;
                        // t is checked again under the manager monitor. The path is used only if
                        // it exists and is a directory; otherwise t stays false.
                        synchronized (manager) {
                            if (!manager.t) {
                                final File file = new File(path);
                                if (file.exists() && file.isDirectory()) {
                                    final String device = Build.DEVICE;
                                    final String name = androidx.databinding.f.i(manager.H);
                                    manager.d.g(path, name);
                                    manager.t = true;
                                    manager.u = path;
                                }
                            }
                        }
                    }
                }
                manager.y();
            }
        }
        final boolean enableRouteMatch;
        // Route matching needs CAR plus enableRoute. BIKE with enableRoute still passes false.
        if (mode == TravelMode.CAR && setting.enableRoute) {
            enableRouteMatch = true;
        } else {
            enableRouteMatch = false;
        }
        positioning.d.h(enableRouteMatch);
        final com.sysazo.components.positioning.location.b_2 headingTarget = this.positioning;
        final boolean enableHeadingMatch = setting.enableSpeech;
        // The new value is stored even when n or s_3 is false. x() or B() runs only when both are
        // true.
        if (enableHeadingMatch != headingTarget.o) {
            headingTarget.o = enableHeadingMatch;
            if (headingTarget.n && headingTarget.s_3) {
                if (enableHeadingMatch) {
                    headingTarget.x();
                } else {
                    headingTarget.B();
                }
            }
        }
        positioning.d.f(setting.enableVoice);
        // v(false) is passed only when route matching, speech and voice are all off. Any one of
        // them passes true.
        if(!enableRouteMatch && !setting.enableSpeech && !setting.enableVoice) {
            positioning.v(false);
        } else {
            positioning.v(true);
        }
    }

    @Override
    public final void clearState() {
        positioning.C();
    }

    @Override
    public final void onRouteResult(com.sysazo.components.routesearch.route.RouteResultHolder routeResult, NTRoutePosition routePosition) {
    }

    @Override
    public final void b(boolean enabled) {
        // listener must be a MessageForwarder, or the cast throws.
        LibraSessionHolder.postToLibra(((MessageForwarder) listener).navigator, new SetEnabledAction(enabled));
    }

    @Override
    public final void j(NTPositioningData positioningData) {
        // Location and datum are recorded even when the update is not forwarded.
        locationState.setLocation(positioningData.getOrgGpsData().location);
        locationState.setDatum(datum);
        final MessageForwarder callback = (MessageForwarder) listener;
        try {
            // A stopped state machine or a LibraNotInitializedException drops the update silently.
            if (!callback.navigator.getStateMachine().getCurrentState().isStopped()) {
                callback.navigator.postRequest(new UpdateAction(positioningData, 13));
            }
        } catch (LibraNotInitializedException e) {
        }
    }

    @Override
    public final void a() {
        LibraSessionHolder.postToLibra(((MessageForwarder) listener).navigator, new InitEventHandler());
    }

    @Override
    public final void h() {}

    @Override
    public final void i() {}
}
