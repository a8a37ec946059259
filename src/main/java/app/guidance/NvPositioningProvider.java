/*
 * Adapts a PositioningManager into a guidance location source. applyStarterSetting adjusts the GPS
 * source's location mode, seeds the current location and starts positioning, and
 * applyDynamicSetting then toggles map matching, route matching, heading and voice from flag
 * settings. Positioning data arrives in onPositioningDataUpdated, is saved to the preferences
 * store and, while the navigator's positioning handler runs, is posted to the service. stopUpdates
 * tears down the manager's loaders, threads and handlers and drops the manager reference, so it
 * has to be the last call on this provider.
 */
package app.guidance;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.sysazo.components.common.internal.access.NTNvLoader;
import com.sysazo.components.positioning.location.PositioningDataListener;
import com.sysazo.components.positioning.location.PositioningManager;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning.location.NTNvPositioning;
import com.sysazo.components.positioning.location.NTNvRs6RouteMatchFacade;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.routesearch.route.NTRoutePosition;

import app.location3.GpsLocationProvider;
import app.versioned.DelegateHolder;
import app.positioning.log.PositioningLogController;
import libra.LibraNotInitializedException;
import http.fetch.HttpFetcher;
import mformat.AmsVersionLoader;
import mformat.MFormatUpdater;
import app.settings.FlagSetting;
import app.settings.InitialLocationSetting;
import viewmodel.init.MultiAdapter;
import app.util.log.Logger;

import java.io.File;
import java.util.ArrayList;

/**
 * Location source driven by positioning (a PositioningManager). The constructor adds this provider
 * to positioning.listeners, and stopUpdates clears that collection again.
 */
public final class NvPositioningProvider extends LocationSourceBase
        implements PositioningDataListener {
    /**
     * Set in the constructor and nulled at the end of stopUpdates. The other methods dereference
     * it without a null check.
     */
    public PositioningManager positioning;

    static {
        Logger.buildTag(NvPositioningProvider.class);
    }

    public NvPositioningProvider(Context ctx, TravelMode mode, PositionTaskQueue queue, NTDatum datum,
            PositioningManager positioning) {
        super(ctx, mode, queue, datum);
        this.positioning = positioning;
        positioning.listeners.add(this);
    }

    /**
     * Does nothing. Positioning is started by applyStarterSetting through startPositioning, not
     * here.
     */
    @Override
    public final void startUpdates() {}

    @Override
    public final void stopUpdates() {
        final PositioningManager manager = this.positioning;
        // The manager is stopped first, and only then are its engine, location source and loaders
        // reset and nulled below.
        manager.stopAll();
        final NTNvPositioning nvPositioning = manager.nvPositioning;
        if (nvPositioning != null) {
            nvPositioning.reset();
            manager.nvPositioning = null;
        }
        manager.positioningData = null;
        final GpsLocationProvider source = manager.locationSource;
        if (source != null) {
            source.removeUpdate();
            // The handler and looper are cleared while holding source.lock. The finally block
            // releases the lock even if removing callbacks or quitting the looper throws.
            source.lock.lock();
            try {
                final Handler handler = source.handler;
                if (handler != null) {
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
            manager.locationSource = null;
        }
        final MFormatUpdater dataLoader = manager.onlineLoader;
        if (dataLoader != null) {
            final HttpFetcher worker = dataLoader.fetcher;
            if (worker != null) {
                final HttpFetcher.FetchThread runner = worker.thread;
                if (runner != null) {
                    // The fetch queue is drained under its own monitor before the fetch thread is
                    // interrupted, so the thread is interrupted with no queued items left.
                    synchronized (runner.queue) { while (runner.queue.count > 0) runner.queue.dequeue(); }
                    worker.thread.interrupt();
                }
                dataLoader.fetcher = null;
            }
            // The monitor is the list object captured when this line runs, so nulling meshIds
            // inside the block does not change which lock is held.
            synchronized (dataLoader.meshIds) {
                final ArrayList pending = dataLoader.meshIds;
                if (pending != null) {
                    pending.clear();
                    dataLoader.meshIds = null;
                }
                dataLoader.running = false;
            }
            final NTNvLoader nvLoader = dataLoader.cache;
            if (nvLoader != null) {
                nvLoader.close();
            }
            manager.onlineLoader = null;
        }
        final AmsVersionLoader routeLoader = manager.offlineLoader;
        if (routeLoader != null) {
            final NTNvLoader nvLoader = routeLoader.nvLoader;
            if (nvLoader != null) {
                nvLoader.close();
            }
            manager.offlineLoader = null;
        }
        manager.subTaskHandler.removeCallbacksAndMessages(null);
        manager.subTaskLooper.quit();
        manager.positioningHandler.removeCallbacksAndMessages(null);
        manager.positioningLooper.quit();
        manager.context = null;
        manager.listeners.clear();
        NTNvRs6RouteMatchFacade.deleteRoute();
        // ready is set under logState.lock. PositioningTask.execute checks ready under the same
        // lock, so it cannot create a new log controller holder after this point.
        final PositioningManager.PositioningCallbackHolder logState = manager.callbackHolder;
        synchronized (logState.lock) {
            logState.ready = true;
            final DelegateHolder logWorker = logState.delegate;
            if (logWorker != null) {
                ((PositioningLogController) logWorker.delegate).release();
            }
        }
        // From here on positioning is null, and every other method that reads it would fail, so
        // nothing may be called on this provider after stopUpdates.
        this.positioning = null;
    }

    @Override
    public final void applyStarterSetting(final InitialLocationSetting initial) {
        // The three checks run in order on the same source, and the later two act only on mode 1.
        // Example: network off sets mode 4, and compass and debug then leave it at 4. With network
        // on, compass off and debug on, mode 1 becomes 2, and the debug check then finds 2 and
        // does nothing.
        if (!initial.enableNetwork) {
            final GpsLocationProvider provider = positioning.locationSource;
            if (provider != null) {
                provider.locationMode = 4;
            }
        }
        if (!initial.enableCompass) {
            final GpsLocationProvider provider = positioning.locationSource;
            if (provider != null && provider.locationMode == 1) {
                provider.locationMode = 2;
            }
        }
        if (initial.enableDebug) {
            final GpsLocationProvider provider = positioning.locationSource;
            if (provider != null && provider.locationMode == 1) {
                provider.locationMode = 3;
            }
        }
        /* Fall back to the configured initial location when no last location is known */
        NTGeoLocation location = getLastLocation();
        if(location == null) {
            location = new NTGeoLocation(initial.initialLocation);
        }
        positioning.currentLocation = location;
        positioning.startPositioning();
    }

    @Override
    public final boolean isRunning() {
        boolean isRunning = false;
        // False when the manager has no location source. Otherwise it reports only whether the
        // platform "gps" provider is enabled, not whether positioning has been started.
        final GpsLocationProvider provider = positioning.locationSource;
        if (provider != null) {
            isRunning = provider.locationManager.isProviderEnabled("gps");
        }
        return isRunning;
    }

    @Override
    public final boolean isReady() {
        boolean ready = false;
        final GpsLocationProvider provider = positioning.locationSource;
        if (provider != null) {
            // Ready needs both a mode other than 4 and an enabled platform "network" provider.
            // Turning network off in applyStarterSetting therefore makes this false even when the
            // platform provider is on.
            ready = provider.locationMode != 4
                    && provider.locationManager.isProviderEnabled("network");
        }
        return ready;
    }

    @Override
    public final void applyDynamicSetting(final FlagSetting setting) {
        final boolean enableMapMatch;
        // Only CAR and BIKE honour enableMapMatch. Other modes force false, which under TOKYO
        // turns map matching off if tokyoMode was true.
        if (mode == TravelMode.CAR || mode == TravelMode.BIKE) {
            enableMapMatch = setting.enableMapMatch;
        } else {
            enableMapMatch = false;
        }
        final PositioningManager manager = this.positioning;
        // Changes apply only when the value differs from manager.tokyoMode and the datum is TOKYO. Under
        // any other datum nothing here changes.
        if (enableMapMatch != manager.tokyoMode && manager.datum == NTDatum.TOKYO) {
            manager.tokyoMode = enableMapMatch;
            if (enableMapMatch) {
                NTNvRs6RouteMatchFacade.setMaxOnRouteMeshNum(10);
            } else {
                NTNvRs6RouteMatchFacade.setMaxOnRouteMeshNum(0);
            }
            // When getPositioningState is 1, only tokyoMode and the mesh cap change, and
            // positioning is not restarted.
            if (1 != manager.getPositioningState()) {
                if (!manager.tokyoMode) {
                    // Turning map matching off resets the engine and clears initFailed before the
                    // restart. If paused was true, it is cleared and the log is restarted at the
                    // same label path.
                    manager.nvPositioning.reset();
                    manager.initFailed = false;
                    if (manager.paused) {
                        manager.paused = false;
                        final String path = manager.label;
                        // paused is checked again under the manager monitor. The path is used only
                        // if it exists and is a directory; otherwise paused stays false.
                        synchronized (manager) {
                            if (!manager.paused) {
                                final File file = new File(path);
                                if (file.exists() && file.isDirectory()) {
                                    final String device = Build.DEVICE;
                                    // The log name is positioningMode rendered as a decimal
                                    // string, for example 2 becomes "2".
                                    final String name = String.valueOf(manager.positioningMode);
                                    manager.nvPositioning.startLog(path, name);
                                    manager.paused = true;
                                    manager.label = path;
                                }
                            }
                        }
                    }
                }
                // Reached for both enabling and disabling, whenever the state is not 1.
                manager.startPositioning();
            }
        }
        final boolean enableRouteMatch;
        // Route matching needs CAR and enableRoute. BIKE and other modes always pass false.
        // Example: WALK with speech and voice off gives false here, which later leads to
        // setActive(false).
        if (mode == TravelMode.CAR && setting.enableRoute) {
            enableRouteMatch = true;
        } else {
            enableRouteMatch = false;
        }
        positioning.nvPositioning.setRouteMatchEnabled(enableRouteMatch);
        final PositioningManager headingTarget = this.positioning;
        final boolean enableHeadingMatch = setting.enableSpeech;
        // The new value is stored even when active or running is false. The heading task starts or
        // stops only when both are true.
        if (enableHeadingMatch != headingTarget.wantsHeading) {
            headingTarget.wantsHeading = enableHeadingMatch;
            if (headingTarget.active && headingTarget.running) {
                if (enableHeadingMatch) {
                    headingTarget.startHeadingTask();
                } else {
                    headingTarget.stopHeadingTask();
                }
            }
        }
        positioning.nvPositioning.setVoiceEnabled(setting.enableVoice);
        // setActive(false) is passed only when route matching, speech and voice are all off. Any one
        // of them passes true.
        if(!enableRouteMatch && !setting.enableSpeech && !setting.enableVoice) {
            positioning.setActive(false);
        } else {
            positioning.setActive(true);
        }
    }

    @Override
    public final void clearState() {
        // Only stops the manager. Unlike stopUpdates, it keeps the loaders, loopers, listeners and
        // the manager reference.
        positioning.stopAll();
    }

    /**
     * Route results are ignored by this source. Route matching is controlled only through
     * setRouteMatchEnabled in applyDynamicSetting.
     */
    @Override
    public final void onRouteResult(com.sysazo.components.routesearch.route.RouteResultHolder routeResult, NTRoutePosition routePosition) {
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        // listener must be a MessageForwarder, or the cast throws.
        LibraSessionHolder.postToLibra(((MessageForwarder) listener).navigator, new SetEnabledAction(enabled));
    }

    @Override
    public final void onPositioningDataUpdated(NTPositioningData positioningData) {
        // The original GPS location and the provider's datum are saved before forwarding. They are
        // stored even when the navigator is stopped or not initialised.
        prefsStore.saveLocation(positioningData.getOrgGpsData().location);
        prefsStore.saveDatum(datum);
        final MessageForwarder callback = (MessageForwarder) listener;
        try {
            // Updates are forwarded only while the positioning handler is running. A
            // LibraNotInitializedException drops the update silently.
            if (callback.navigator.requireContext().getPositioningHandler().isRunning()) {
                callback.navigator.postToService(new MultiAdapter(positioningData, 13));
            }
        } catch (LibraNotInitializedException e) {
        }
    }

    @Override
    public final void onStart() {
        // Posts an InitEventHandler to the navigator's Libra session. As in the other callbacks,
        // listener must be a MessageForwarder.
        LibraSessionHolder.postToLibra(((MessageForwarder) listener).navigator, new InitEventHandler());
    }

    /**
     * Both lifecycle callbacks are no-ops. Positioning keeps its state until clearState or
     * stopUpdates.
     */
    @Override
    public final void onResume() {}

    @Override
    public final void onPause() {}
}
