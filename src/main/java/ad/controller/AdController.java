/*
 * Drives one ad slot through load, display, click, replay, close and error handling. load moves
 * the state from NOT_LOADED to LOADING and builds cache parameters from the loader's inventory
 * snapshot and media config. It then hands off either to a cache session or to a streaming fetch
 * thread, and results come back through a callback built with this controller. The loaded task is
 * held in adDataRef and the presenter in presenterRef; the user-action methods read both and
 * report analytics events through sendEvent and beacons through fireTrackingEvents. stateLock
 * guards state, so only the first error is reported and close proceeds only from LOADED or ERROR.
 */
package ad.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;

import ad.data.AdCampaign;
import ad.data.CampaignId;
import ad.data.CampaignLimit;
import ad.data.ResourceRef;
import adrequest.AdRequestInfo;
import ads.cache2.CacheParams;
import ads.cache2.CacheRequest;
import ads.cache2.CacheSession;
import ads.cache2.CacheStore;
import ads.cache2.CacheTask;
import ads.model.AdError;
import ads.model.AdEventRunnable;
import ads.model.AdFetchRunnable;
import ads.model.AdInventory;
import ads.model.AdItem;
import ads.model.AdListenerFactory;
import ads.model.AdListenerHolder;
import ads.model.AdStateRunnable;
import ads.model.CampaignFilter;
import ads.model.ErrorCode;
import app.ads.show.AdLoadRunnable;
import app.ads.show.AdLoader;
import app.ads.show.AdShowDispatcher;
import app.ads.show.ErrorCallbackRunnable;
import app.adsession.ImpressionRequest;
import app.adsession.OmidBridge;
import app.adtracking.AdRequestContext;
import app.adtracking.AdSessionData;
import app.adtracking.AdTrackerSet;
import app.adtracking.AdTrackingListener;
import app.adtracking.PlayerType;
import app.adtracking.TrackedBeacon;
import app.image.CachedResource;
import app.image.ResourceSnapshot;
import app.scheduler.ErrorReporter;
import app.scheduler.SendEventTask;
import app.scheduler.TrackingUrlTask;
import cacheinfo.CacheEntryInfo;
import cachestate.CacheStateListener;
import cachestate.CacheTimeout;
import cachestate.CacheTimeoutSource;
import cachestate.ClockSource;
import cachestate.TimeoutHolder;
import logging.AdLogger;
import mediaconfig.DataSourceOptions;
import mediaconfig.PlayerOptions;
import resources.ResourceCache;
import results.CacheResult;
import timers.RefreshTask;
import timers.TickListener;
import timers.TimerRegistry;
import tracking.EventEntry;
import tracking.TrackingEvent;
import tracking.TrackingTrigger;

/**
 * Timer ticks arrive through tick and timeout-state changes through onStateChanged. startTracking
 * registers this controller with the timer registry, and the constructor registers it with its own
 * TimeoutHolder.
 */
public final class AdController implements NavigationRouteViewModel, TickListener, AdTrackingListener, HtmlClickListener, CacheStateListener {

    /**
     * Passed unchanged into each FullscreenAdController that showOverlay creates; it may be null.
     */
    @Nullable
    public RouteContext adPlayer;
    /**
     * The presenter is held atomically so release can take it with getAndSet and destroy it at
     * most once, even when release is reached both from close and from a posted error callback.
     */
    public final AtomicReference<AdSession> presenterRef = new AtomicReference<>(null);
    /**
     * This is the loaded task. Most user actions check it for null and route a missing ad to
     * handleErrorAt with an action-specific error code.
     */
    public final AtomicReference<CacheTask> adDataRef = new AtomicReference<>(null);
    /**
     * Guards reads and writes of state. load, close, handleError, handleErrorAt and getState all
     * synchronize on it.
     */
    public final Object stateLock = new Object();
    /**
     * Records, per non-immediate tracking event, the beacon URLs already submitted, so
     * fireTrackingEvents sends each such URL once.
     */
    public final EnumMap<TrackingEvent, Set<String>> trackedEvents = new EnumMap<>(TrackingEvent.class);
    public boolean loadRequested = false;
    /**
     * Its trackers are scanned by updateProgress, which dereferences this field without a check,
     * so it must be set before progress updates arrive.
     */
    public AdTrackerSet progressTracker = null;
    /**
     * Holds the highest value passed to updateProgress, and each event built by createEvent
     * carries it.
     */
    public double maxVolume = 0.0;
    // Current load state
    @NonNull
    public LoadState state = LoadState.NOT_LOADED;
    /**
     * Non-null while a fullscreen dialog is shown. It makes createEvent report display mode 2, and
     * it blocks startAd from opening a second dialog.
     */
    @Nullable
    public FullscreenAdController fullscreenController = null;
    public boolean skippable = false;
    public boolean dismissed = false;
    public final Context context;
    public final AdOptions environment;
    @Nullable
    public final CreativeView view;
    @NonNull
    public final AdListenerHolder eventDispatcher;
    @NonNull
    public final CacheRequest slot;
    @NonNull
    public final Handler mainHandler;
    /**
     * Supplies the current CacheTimeout attached to error reports, load parameters and events.
     * applyPlayerState replaces its timeout.
     */
    @NonNull
    public TimeoutHolder stateHolder;

    /**
     * The initial timeout source is read under the clock source's lock. The controller then adds
     * itself as a weakly referenced listener, so the holder's listener list does not keep the
     * controller alive.
     */
    public AdController(Context context, AdOptions adOptions, @NonNull CacheRequest slot, @Nullable CreativeView view, @NonNull AdListenerHolder adEventDispatcher) {
        this.context = context;
        this.environment = adOptions;
        this.view = view;
        this.eventDispatcher = adEventDispatcher;
        this.slot = slot;
        this.mainHandler = new Handler(Looper.getMainLooper());

        ClockSource clockSource = adOptions.clockSource;
        CacheTimeoutSource initialState;
        synchronized (clockSource.lock) {
            initialState = clockSource.source;
        }

        TimeoutHolder stateHolder = new TimeoutHolder(initialState);
        this.stateHolder = stateHolder;

        synchronized (stateHolder.lock) {
            stateHolder.listeners.items.add(new WeakReference(this));
        }
    }

    /**
     * Refreshes the presenter, then pushes the session's ad state to both fullscreen view pools.
     * When the reported width or height differs from the saved pair, both pools are reset first,
     * so the state update lands on views rebuilt for the new size.
     */
    @Override
    public final void tick() {
        AdSession presenter = this.presenterRef.get();
        if (presenter != null) {
            presenter.refresh();
        }

        FullscreenAdController ctrl = this.fullscreenController;
        if (ctrl != null) {
            int newState = ctrl.session.getAdState();
            int width = ctrl.options.width();
            int height = ctrl.options.height();

            if (width != ctrl.savedWidth || height != ctrl.savedHeight) {
                ctrl.savedWidth = width;
                ctrl.savedHeight = height;

                ViewPool ap = ctrl.inlineView;
                if (ap != null) {
                    ap.reset();
                }

                ap = ctrl.overlayView;
                if (ap != null) {
                    ap.reset();
                }
            }

            ViewPool ap = ctrl.inlineView;
            if (ap != null) {
                ap.updateState(newState);
            }

            ap = ctrl.overlayView;
            if (ap != null) {
                ap.updateState(newState);
            }
        }
    }

    @Override
    public final void onStateChanged(@NonNull CacheTimeout timeout) {
        applyMuted(timeout.isEnabled());
    }

    /**
     * Does nothing while a fullscreen controller already exists or when showOverlay fails.
     * Otherwise it sends event 12 and calls the start method through OmidBridge when a media
     * handle exists. A bridge failure is only logged.
     */
    public final void startAd(int replay) {
        if (fullscreenController == null && showOverlay(null)) {
            sendEvent(createEvent(12, replay));
            CacheTask adData = adDataRef.get();
            if (adData != null) {
                ImpressionRequest player = adData.player;
                if (player != null) {
                    Object mediaHandle = player.mediaHandle;
                    if (mediaHandle != null) {
                        Object startArgument = OmidBridge.START_ARGUMENT;
                        CacheResult result = OmidBridge.invoke(OmidBridge.START_METHOD, void.class, mediaHandle, startArgument);
                        if (!result.success) {
                            androidx.activity.e_2.u(player.logger, (AdError) result.error);
                        }
                    }
                }
            }
        }
    }

    /**
     * Without ad data this reports an error at the given state and stops. With trackEvent it also
     * sends event 10 and fires the REWIND beacons. The presenter is released, not destroyed, and
     * listeners receive an AdStateRunnable with 0.
     */
    public final void replay(int adState, boolean trackEvent) {
        if (adDataRef.get() == null) {
            handleErrorAt(
                new AdError(
                    ErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_REPLAY,
                    null,
                    null,
                    null),
                adState);
            return;
        }

        if (trackEvent) {
            sendEvent(createEvent(10, adState));
            fireTrackingEvents(TrackingEvent.REWIND);
        }

        AdSession presenter = presenterRef.get();
        if (presenter != null) {
            presenter.release();
        }

        AdListenerHolder holder = eventDispatcher;
        holder.handler.post(new AdStateRunnable(holder, 0));
    }

    /**
     * Accumulates time for unfired beacons whose trigger type is 2. Take a durationMillis of 2000.
     * At t=1000 with enough visibility, paused becomes true and the sum stays at 0. At t=2500 the
     * sum becomes 1500, and at t=3200 it becomes 2200, which is at least 2000, so the beacon fires
     * once.
     */
    public final void updateProgress(long eventTime, double volume) {
        maxVolume = Math.max(maxVolume, volume);

        for (TrackedBeacon item : (ArrayList<TrackedBeacon>) this.progressTracker.trackers) {
            if (!item.fired) {
                TrackingTrigger trigger = item.trigger;
                if (trigger.type != 2) {
                    continue;
                }
                // The first qualifying call only starts the interval and adds nothing. Later
                // qualifying calls add the time since lastFiredMillis.
                if (AdViewUtils.isVisibleEnough(volume, trigger.volumeThreshold)) {
                    if (item.paused) {
                        long elapsed = eventTime - item.lastFiredMillis;
                        item.accumulatedMillis += elapsed;
                    } else {
                        item.paused = true;
                    }

                    long visibleTime = item.accumulatedMillis;
                    TrackingTrigger currentTrigger = item.trigger;
                    if (visibleTime >= currentTrigger.durationMillis) {
                        item.fired = true;
                        item.listener.onTrigger(visibleTime, currentTrigger);
                    }
                } else if (item.paused) {
                    if (item.trigger.mode == 2) {
                        item.accumulatedMillis = 0L;
                    }

                    item.paused = false;
                }
                // Updated on every call for unfired beacons, so the next interval is measured from
                // this event.
                item.lastFiredMillis = eventTime;
            }
        }
    }

    /**
     * Reports a failure that happens while loading. Once the state is ERROR, any later call
     * returns at once, so only the first error is reported and the later steps run once.
     */
    public final void handleError(AdError error) {
        synchronized (stateLock) {
            if (state == LoadState.ERROR) {
                return;
            }
            state = LoadState.ERROR;
        }

        // The ad data may still be null here, for example when load itself failed. It goes into
        // the report as is, with an ad state of 0.
        CacheTask adData = adDataRef.get();

        AdRequestContext requestContext =
                new AdRequestContext(adData,
                        slot, error, stateHolder.current(),
                        0L);

        AdListenerFactory listenerFactory = environment.listenerFactory;
        listenerFactory.dispatcher.submit(
                new ErrorReporter(requestContext, listenerFactory.params, listenerFactory.analytics, listenerFactory.scope)
        );

        fireTrackingEvents(TrackingEvent.ERROR);

        AdListenerHolder holder = eventDispatcher;
        FloatColor code = error.getCode();
        // The load listener is read when the runnable runs, and it is skipped if the holder has
        // been closed by then.
        holder.handler.post(() -> {
            AdLoadListener loadListener = holder.loadListener.get();
            if (!holder.closed && loadListener != null) loadListener.onFiveAdLoadError(holder.ad, code);
        });

        FullscreenAdController ctrl = fullscreenController;
        if (ctrl != null) {
            ctrl.close();
            fullscreenController = null;
        }

        // Release is posted to the main handler rather than called directly, so presenter
        // destruction and view removal run on the main thread whatever thread reported the error.
        mainHandler.post(
                new Runnable() {
                    @Override
                    public final void run() {
                        AdController.this.release();
                    }
                });
    }

    /**
     * Mirrors handleError, but it records the given ad state in the report and notifies the view
     * listener's onFiveAdViewError instead of the load listener. The same ERROR guard makes
     * repeated calls no-ops.
     */
    public final void handleErrorAt(AdError error, int adState) {
        synchronized (stateLock) {
            if (state == LoadState.ERROR) {
                return;
            }
            state = LoadState.ERROR;
        }

        CacheTask ad = adDataRef.get();

        AdRequestContext requestContext =
                new AdRequestContext(ad, slot, error, stateHolder.current(),
                        adState);

        AdListenerFactory listenerFactory = environment.listenerFactory;
        listenerFactory.dispatcher.submit(
                new ErrorReporter(requestContext, listenerFactory.params, listenerFactory.analytics, listenerFactory.scope)
        );

        fireTrackingEvents(TrackingEvent.ERROR);

        AdListenerHolder holder = eventDispatcher;
        FloatColor code = error.getCode();
        holder.handler.post(() -> {
            AdListener adListener = holder.listener.get();
            if (!holder.closed && adListener != null) adListener.onFiveAdViewError(holder.ad, code);
        });

        FullscreenAdController ctrl = fullscreenController;
        if (ctrl != null) {
            ctrl.close();
            fullscreenController = null;
        }

        mainHandler.post(
                new Runnable() {
                    @Override
                    public final void run() {
                        AdController.this.release();
                    }
                });
    }

    /**
     * Returns silently when there is no presenter. Otherwise it sends event 16 with the target URL
     * under the "to" key before starting a VIEW intent from the controller's context.
     */
    public final void openUrl(String url) {
        AdSession adSession = presenterRef.get();
        if (adSession == null) {
            return;
        }

        int adState = adSession.getAdState();

        HashMap extras = new HashMap<>();
        extras.put("to", url);

        AdSessionData event = this.createEvent(16, adState);
        event.extras = extras;
        this.sendEvent(event);

        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setFlags(268435456);
        this.context.startActivity(intent);
    }

    /**
     * Returns without action when there is no ad data or the creative lists no events. Every entry
     * that matches the event is handled, so one event can submit several URLs.
     */
    public final void fireTrackingEvents(TrackingEvent trackingEvent) {
        CacheTask ad = adDataRef.get();
        if (ad == null) {
            return;
        }

        List<EventEntry> eventEntries = ad.creative.events;
        if (eventEntries == null) {
            return;
        }

        for (EventEntry eventEntry : eventEntries) {
            if (eventEntry.event == trackingEvent) {
                String trackingUrl = eventEntry.url;

                // Immediate events are submitted on every call and never recorded in
                // trackedEvents.
                if (trackingEvent.immediate) {
                    AdListenerFactory listenerFactory = environment.listenerFactory;
                    listenerFactory.trackingDispatcher.submit(new TrackingUrlTask(trackingUrl, listenerFactory.analytics));
                    continue;
                }

                if (!trackedEvents.containsKey(trackingEvent)) {
                    trackedEvents.put(trackingEvent, new HashSet());
                }

                // non-immediate events are sent once per URL
                if (trackedEvents.get(trackingEvent).add(trackingUrl)) {
                    AdListenerFactory listenerFactory = environment.listenerFactory;
                    listenerFactory.trackingDispatcher.submit(new TrackingUrlTask(trackingUrl, listenerFactory.analytics));
                }
            }
        }
    }

    /**
     * Needs a presenter, ad data and a rendition with options for this slot, and otherwise returns
     * false. With no activity passed in, findActivity supplies one; when that fails, the error is
     * logged and false is returned.
     */
    public final boolean showOverlay(@Nullable Activity activity) {
        AdSession presenter = presenterRef.get();
        CacheTask adData = adDataRef.get();
        CacheEntryInfo config = buildConfig();

        if (presenter != null && adData != null && config != null && config.options != null) {
            if (activity == null) {
                CacheResult activityResult = findActivity();

                if (!activityResult.success) {
                    androidx.activity.e_2.u(environment.scope, (AdError) activityResult.error);
                    return false;
                }

                activity = (Activity) activityResult.value;
            }

            FullscreenAdController ctrl =
                    new FullscreenAdController(activity, presenter, this, adData, config.options, adPlayer, this, environment);

            this.fullscreenController = ctrl;
            // Window features have to be requested before setContentView below, or the dialog's
            // window rejects the request.
            ctrl.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ctrl.dialog.getWindow().getDecorView().setSystemUiVisibility(ctrl.originalUiVisibility);

            AdRequestInfo requestInfo = ctrl.adRequest.requestInfo;
            if (!requestInfo.ready) {
                ctrl.reportStatus(0);
            }

            // Orientation 2 gives index 1 and forces landscape. Orientation 3 gives index 2 and
            // clears it. Any other value leaves the controller's orientation unchanged.
            int orientationIndex = requestInfo.orientation - 1;
            if (orientationIndex != 1) {
                if (orientationIndex == 2) {
                    ctrl.controller.setLandscape(false);
                }
            } else {
                ctrl.controller.setLandscape(true);
            }

            ctrl.dialog.setContentView(ctrl.container);

            ctrl.dialog.setOnDismissListener(new DismissListener(ctrl));

            if (ctrl.session.isPlaying()) {
                ctrl.rebuildViews();
            } else {
                ctrl.showInline();
            }

            // Showing the dialog is posted to the controller's handler, so true is returned before
            // the dialog actually appears.
            ctrl.handler.post(new ShowDialogTask(ctrl));

            return true;
        }

        return false;
    }

    /**
     * Dereferences the ad data without a check, so callers must ensure it is present. Display mode
     * is 2 while a fullscreen controller exists and 1 otherwise. The ad timestamp is read while
     * holding the task's monitor.
     */
    public final AdSessionData createEvent(@NonNull int eventType, long eventTimestamp) {
        int displayMode = fullscreenController != null ? 2 : 1;

        CacheTask ad = adDataRef.get();
        CacheTimeout timeout = stateHolder.current();
        double maxVolume = this.maxVolume;
        AdCampaign creative = ad.creative;
        CacheRequest request = ad.request;
        PlayerType playerType = ad.playerType;
        boolean partialCache = ad.partialCache;
        long adTimestamp;
        synchronized (ad) {
            adTimestamp = ad.timestamp;
        }

        return new AdSessionData(
                creative,
                request, eventType, displayMode, timeout, playerType,
                partialCache,
                eventTimestamp,
                adTimestamp,
                maxVolume);
    }

    /**
     * The ad state falls back to 0 without a presenter. The choice is sent as a string under "ch",
     * so a choice of 2 becomes "2" in event 5.
     */
    public final void selectChoice(int ch) {
        AdSession presenter = presenterRef.get();
        int adState;
        if (presenter != null) {
            adState = presenter.getAdState();
        } else {
            adState = 0;
        }

        if (this.adDataRef.get() == null) {
            handleErrorAt(
                    new AdError(ErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_ANSWER, null, null, null),
                    adState);
        } else {
            HashMap extras = new HashMap<>();
            extras.put("ch", "" + ch);

            AdSessionData event = this.createEvent(5, adState);
            event.extras = extras;
            this.sendEvent(event);
        }
    }

    /**
     * Prefers the fullscreen dialog's activity, then the controller's context if it is an
     * Activity. Only after both does it fall back to reflection.
     */
    public final CacheResult findActivity() {
        FullscreenAdController ctrl = fullscreenController;
        Activity activity;
        if (ctrl != null) {
            activity = ctrl.activity;
        } else {
            Context ctx = this.context;
            if (!(ctx instanceof Activity)) {
                // Looks up the first non-paused activity through the hidden ActivityThread
                try {
                    Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                    Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
                    Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
                    activitiesField.setAccessible(true);
                    Iterator itr = ((Map) activitiesField.get(activityThread)).values().iterator();

                    while (itr.hasNext()) {
                        Object record = itr.next();
                        Class recordClass = record.getClass();
                        Field pausedField = recordClass.getDeclaredField("paused");
                        pausedField.setAccessible(true);

                        // Records marked paused are skipped, and the first unpaused record's
                        // activity is returned.
                        if (pausedField.getBoolean(record)) {
                            continue;
                        }

                        Field activityField = recordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);

                        return CacheResult.success((Activity) activityField.get(record));
                    }
                } catch (Exception e) {
                    return CacheResult.failure(
                            new AdError(
                                    ErrorCode.AD_CONTROLLER_GET_ACTIVITY_FAILED_WITH_EXCEPTION,
                                    null,
                                    e,
                                    null));
                }

                return CacheResult.failure(
                        new AdError(
                                ErrorCode.AD_CONTROLLER_GET_ACTIVITY_FAILED_WITHOUT_EXCEPTION,
                                null,
                                null,
                                null));
            }
            activity = (Activity) ctx;
        }
        return CacheResult.success(activity);
    }

    /**
     * Allowed only from LOADED or ERROR. Any other state is reported through handleErrorAt while
     * stateLock is still held; that works because Java monitors are reentrant. From ERROR the
     * state still becomes CLOSED, since that check happens before any error-state guard.
     */
    public final void close(int adState) {
        synchronized (stateLock) {
            LoadState current = state;
            if (current != LoadState.LOADED && current != LoadState.ERROR) {
                String message = "CurrentState: " + state.name();
                AdError err = new AdError(ErrorCode.AD_CONTROLLER_UNEXPECTED_STATE_CLOSE_AD, message, null, null);

                handleErrorAt(err, adState);
                return;
            }

            state = LoadState.CLOSED;
        }

        CacheTask ad = adDataRef.get();
        if (ad == null) {
            AdError err =
                    new AdError(
                        ErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_CLOSE,
                            null,
                            null,
                            null);

            handleErrorAt(err, adState);
            return;
        }

        // Listeners are told about the close only after the close event, the CLOSE beacons and
        // release have been issued.
        sendEvent(createEvent(7, adState));
        fireTrackingEvents(TrackingEvent.CLOSE);

        release();

        AdListenerHolder holder = eventDispatcher;
        holder.handler.post(new AdEventRunnable(holder, 3));

        ImpressionRequest player = ad.player;
        if (player != null) {
            Object sessionHandle = player.sessionHandle;
            CacheResult result = OmidBridge.invoke(OmidBridge.CLOSE_METHOD, void.class, sessionHandle);

            if (!result.success) {
                androidx.activity.e_2.u(player.logger, (AdError) result.error);
            }
        }

        // Deactivating the session is done under the session's own monitor, and then the proxy is
        // disabled, after all notifications are out.
        CacheSession session = ad.session;
        synchronized (session) {
            session.active = false;
        }
        ad.proxy.enabled = false;
    }

    /**
     * Builds a new timeout with mode 2 when enabled and 3 otherwise, copying the timing fields
     * from the previous one. Listeners are snapshotted under the lock but notified after it is
     * released, so a listener such as this controller can act on the holder without blocking on
     * it.
     */
    public final void applyPlayerState(boolean enabled) {
        TimeoutHolder holder = this.stateHolder;
        CacheTimeout tm;
        List listeners;

        synchronized (holder.lock) {
            CacheTimeout previous = holder.timeout;
            int mode = enabled ? 2 : 3;
            tm = holder.timeout = new CacheTimeout(
                    mode,
                    previous.initialMillis,
                    previous.maxMillis,
                    previous.retryLimit);

            listeners = holder.listeners.snapshot();
        }

        for (CacheStateListener listener : (ArrayList<CacheStateListener>) listeners) {
            listener.onStateChanged(tm);
        }
    }

    /**
     * Proceeds only from NOT_LOADED; any other state goes to handleError, which switches the state
     * to ERROR. After that, every failure and success is delivered asynchronously to the callback
     * through the loader's main handler or a worker thread, never by a direct return.
     */
    public final void load() {
        TimetableTopBookmarkPagerItemViewModel callback = new TimetableTopBookmarkPagerItemViewModel(this);

        synchronized (stateLock) {
            if (this.state != LoadState.NOT_LOADED) {
                String msg = "CurrentState: " + this.state.name();
                AdError err =
                        new AdError(
                                ErrorCode.AD_CONTROLLER_UNEXPECTED_STATE_LOAD_AD, msg, null, null);

                handleError(err);
                return;
            }
            this.state = LoadState.LOADING;
        }

        AdLoader loader = environment.adLoader;
        CacheRequest request = slot;
        CacheTimeout timeout = stateHolder.current();
        CacheStore cacheStore = loader.cacheStore;
        CampaignFilter campaignFilter = loader.campaignFilter;
        Objects.requireNonNull(cacheStore.clock);
        long currentTimeMillis = System.currentTimeMillis();
        ResourceSnapshot snapshot = cacheStore.snapshotSource.load();
        AdInventory inventory = snapshot.inventory;
        ResourceCache resourceCache = cacheStore.resourceCache;
        Objects.requireNonNull(inventory);

        ArrayList items = new ArrayList<>();
        for (AdCampaign campaign : inventory.campaigns) {
            Long lastTime = inventory.timestamps.get(campaign.id);
            long timestamp = lastTime != null ? lastTime.longValue() : 0L;
            String slotId = request.sourceUrl;
            CampaignId campaignId = campaign.id;
            Map<String, List<CampaignLimit>> slotLimits = inventory.slotLimits;

            int limit;
            if (slotLimits != null && slotLimits.get(slotId) != null) {
                limit = 0;
                for (CampaignLimit entry : inventory.slotLimits.get(slotId)) {
                    if (entry.campaignId.equals(campaignId)) {
                        limit = entry.count;
                        break;
                    }
                }
            } else {
                limit = 1;
            }

            CachedResource mainResource = resourceCache.get(campaign.mainResource);
            ArrayList otherResources = new ArrayList<>();
            for (ResourceRef ref : campaign.resources) {
                // The main resource is excluded by reference identity, so only the other
                // references are checked for caching.
                if (campaign.mainResource != ref) {
                    otherResources.add(resourceCache.get(ref));
                }
            }

            // 1: another resource is not cached, 4: main resource cached,
            // 3: movie with enough of the main resource cached, 2: otherwise
            Iterator resourceIterator = otherResources.iterator();
            int cacheState;
            while (true) {
                if (!resourceIterator.hasNext()) {
                    if (mainResource.isCached()) {
                        cacheState = 4;
                    } else {
                        cacheState = 2;
                        if (campaign.creativeType == CreativeType.MOVIE && campaign.cacheMode == 2 && campaign.movieInfo != null) {
                            CacheResult cachedSize = mainResource.cachedSize();
                            // For example, a movie with cacheMode 2 that needs 500000 bytes and
                            // has 600000 cached gets state 3 instead of 2. A failed size lookup
                            // keeps it at 2.
                            if (cachedSize.success && ((Integer) cachedSize.value).intValue() >= campaign.movieInfo.requiredBytes) {
                                cacheState = 3;
                            }
                        }
                    }
                    break;
                }
                if (!((CachedResource) resourceIterator.next()).isCached()) {
                    cacheState = 1;
                    break;
                }
            }

            // Every campaign is added to the list, including ineligible ones, together with its
            // eligibility flag and cache state.
            boolean eligible = campaignFilter.isEligible(campaign, request.sourceUrl, request.format, cacheState, currentTimeMillis);
            items.add(new AdItem(campaign, timestamp, limit, eligible, cacheState));
        }

        DataSourceOptions mediaConfig = snapshot.dataSourceOptions;
        CacheResult paramsResult;
        if (mediaConfig != null) {
            // the last matching slot config is used
            PlayerOptions slotConfig = null;
            for (PlayerOptions candidate : mediaConfig.players) {
                if (candidate.formats.contains(request.format) && candidate.slotId.equals(request.sourceUrl)) {
                    slotConfig = candidate;
                }
            }

            // No match yields BAD_SLOT_ID. A match that lacks support fails only when the request
            // requires support.
            if (slotConfig == null) {
                paramsResult = CacheResult.failure(
                        new AdError(ErrorCode.BAD_SLOT_ID,
                                androidx.activity.e_2.r(new StringBuilder().append("config for slot id "), request.sourceUrl,
                                        " is not found"), null, null));
            } else if (request.requiresSupport && !slotConfig.supported) {
                paramsResult = CacheResult.failure(new AdError(ErrorCode.SLOT_NOT_SUPPORTED, null, null, null));
            } else {
                paramsResult = CacheResult.success(
                        new CacheParams(request, snapshot.dataSourceOptions, slotConfig, items, cacheStore.requestContext(), timeout, currentTimeMillis));
            }
        } else {
            paramsResult = CacheResult.failure(new AdError(ErrorCode.EMPTY_MEDIA_CONFIG, "media config is empty", null, null));
        }

        if (paramsResult.success) {
            CacheParams params = (CacheParams) paramsResult.value;
            DataSourceOptions cacheOptions = params.cacheOptions;
            String slotId = params.request.sourceUrl;

            // This second lookup matches the slot id alone and keeps the first hit, unlike the
            // earlier search, which also checked the format and kept the last hit.
            Iterator<PlayerOptions> itr = cacheOptions.players.iterator();
            PlayerOptions slotOptions = null;
            while (itr.hasNext()) {
                PlayerOptions candidate = itr.next();
                if (candidate.slotId.equals(slotId)) {
                    slotOptions = candidate;
                    break;
                }
            }

            if (slotOptions == null) {
                AdError err = new AdError(ErrorCode.AD_CHECK_ERROR_SLOT_CONFIG_NOT_FOUND, null, null, null);
                loader.mainHandler.post(new ErrorCallbackRunnable(callback, err));
                return;
            }

            // Non-streaming slots open a cache session synchronously and post the load to the main
            // handler. Streaming slots fetch on a new thread with a dispatcher that reports back
            // to the callback.
            if (!slotOptions.streaming) {
                CacheResult sessionResult = loader.selector.openSession(params);
                if (sessionResult.success) {
                    CacheSession sess = (CacheSession) sessionResult.value;
                    loader.mainHandler.post(new AdLoadRunnable(loader, sess, params, callback));
                    return;
                }
                AdError err = (AdError) sessionResult.error;
                loader.mainHandler.post(new ErrorCallbackRunnable(callback, err));
                return;
            }

            AdListenerFactory factory = loader.store;
            AdShowDispatcher taskCallback = new AdShowDispatcher(loader, params, callback);
            Objects.requireNonNull(factory);
            new Thread(new AdFetchRunnable(factory, params, taskCallback, 0)).start();
            return;
        }

        AdError err = (AdError) paramsResult.error;
        loader.mainHandler.post(new ErrorCallbackRunnable(callback, err));
    }

    /**
     * The ad state falls back to 0 without a presenter. When ad data is missing, the error is
     * reported and nothing else runs.
     */
    public final void click() {
        AdSession presenter = this.presenterRef.get();
        int adState;
        if (presenter != null) {
            adState = presenter.getAdState();
        } else {
            adState = 0;
        }
        CacheTask ad = this.adDataRef.get();
        if (ad == null) {
            AdError err = new AdError(ErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_CLICK, null, null, null);
            handleErrorAt(err, adState);
            return;
        }

        CacheTask redirectAd = this.adDataRef.get();
        if (redirectAd == null) {
            AdError err = new AdError(ErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_DO_REDIRECT, null, null, null);
            handleErrorAt(err, adState);
        } else {
            AdSessionData clickEvent = this.createEvent(3, adState);
            // The click event is handed unsent to the task on a new thread, together with whether
            // clicks are allowed. The listeners get state 3 only when they are allowed, while
            // CLICK_BEACON fires either way.
            clickEvent.completed = false;
            String targetUrl = redirectAd.request.sourceUrl;
            boolean isOk = environment.clickAllowed.get();

            if (isOk) {
                AdListenerHolder holder = this.eventDispatcher;
                holder.handler.post(new AdStateRunnable(holder, 3));
            }

            this.fireTrackingEvents(TrackingEvent.CLICK_BEACON);
            SydeLiaUiModel clickTask = new SydeLiaUiModel(this, clickEvent, redirectAd, isOk);
            new Thread(clickTask).start();
        }

        if (ad.player != null) {
            this.mainHandler.post(new DirectTorveRaSearchUiState(ad));
        }
    }

    /**
     * Registers this controller at most once, checked against a snapshot of the registry. The
     * shared Timer is created on the first registration, with an initial delay and a repeat period
     * both equal to the registry's period.
     */
    public final void startTracking() {
        TimerRegistry tmr = environment.timerRegistry;

        synchronized (tmr.lock) {
            List registered = tmr.store.snapshot();

            if (!registered.contains(this)) {
                tmr.store.items.add(new WeakReference(this));
                if (tmr.timer == null) {
                    Timer timer = tmr.timer = new Timer();
                    RefreshTask refreshTask = new RefreshTask(tmr);
                    long period = tmr.period;

                    timer.schedule(refreshTask, period, period);
                }
            }
        }

        // The media config is dereferenced without a check, so the config source must supply one.
        // The OMID loaded call below is made only when ad data exists.
        DataSourceOptions mediaConfig = environment.configSource.load().dataSourceOptions;

        AdLogger scope = environment.scope;
        boolean pingOnOpen = mediaConfig.refreshOnStart;
        Objects.requireNonNull(scope);
        // With refreshOnStart set and ad data present, an event is sent with timestamp 0.
        if (mediaConfig.refreshOnStart && this.adDataRef.get() != null) {
            this.sendEvent(this.createEvent(17, 0L));
        }

        CacheTask ad = this.adDataRef.get();
        if (ad == null) {
            return;
        }

        ImpressionRequest player = ad.player;
        if (player != null) {
            Object eventsHandle = player.eventsHandle;
            CacheResult result = OmidBridge.invoke(OmidBridge.LOADED_METHOD, void.class, eventsHandle);
            if (!result.success) {
                androidx.activity.e_2.u(player.logger, (AdError) result.error);
            }
        }
    }

    /**
     * Maps by ordinal, so the mapping follows the declaration order of the codes. Ordinal 4 and
     * any ordinal above 8 fall through to INTERNAL_ERROR.
     */
    public static EntityInsertionAdapter.ErrorKind mapErrorCode(FloatColor code) {
        EntityInsertionAdapter.ErrorKind kind;
        switch (code.ordinal()) {
            case 0:
                kind = EntityInsertionAdapter.ErrorKind.NETWORK_ERROR;
                break;
            case 1:
                kind = EntityInsertionAdapter.ErrorKind.NO_CACHED_AD;
                break;
            case 2:
                kind = EntityInsertionAdapter.ErrorKind.BAD_APP_ID;
                break;
            case 3:
                kind = EntityInsertionAdapter.ErrorKind.STORAGE_ERROR;
                break;
            case 5:
                kind = EntityInsertionAdapter.ErrorKind.INVALID_STATE;
                break;
            case 6:
                kind = EntityInsertionAdapter.ErrorKind.BAD_SLOT_ID;
                break;
            case 7:
                kind = EntityInsertionAdapter.ErrorKind.SUPPRESSED;
                break;
            case 8:
                kind = EntityInsertionAdapter.ErrorKind.PLAYER_ERROR;
                break;
            default:
                kind = EntityInsertionAdapter.ErrorKind.INTERNAL_ERROR;
                break;
        }

        return kind;
    }

    public final void resumeAd() {
        AdSession presenter = this.presenterRef.get();
        if (presenter != null) {
            presenter.resume();
        }
    }

    /**
     * The event is submitted to the listener factory's dispatcher and sent asynchronously, so
     * sendEvent returns before any delivery.
     */
    public final void sendEvent(@NonNull AdSessionData event) {
        AdListenerFactory listenerFactory = environment.listenerFactory;
        listenerFactory.dispatcher.submit(
                new SendEventTask(event, listenerFactory.params, listenerFactory.analytics));
    }

    /**
     * Reached from onStateChanged with the new timeout's enabled flag. The player volume change is
     * posted to the main handler as a VolumeTask.
     */
    public final void applyMuted(boolean muted) {
        AdSession presenter = this.presenterRef.get();
        if (presenter != null) {
            presenter.onVisibilityChanged2(muted);
        }

        CacheTask ad = this.adDataRef.get();
        if (ad != null && ad.player != null) {
            this.mainHandler.post(new VolumeTask(ad, muted));
        }
    }

    /**
     * The presenter is taken with getAndSet, so a second call finds null and destroys nothing. The
     * parent is captured before the view is detached so that it can be asked to lay out again
     * afterwards.
     */
    public final void release() {
        ViewGroup parent = null;
        AdSession presenter = presenterRef.getAndSet(null);

        if (presenter != null) {
            presenter.destroy();
        }

        CreativeView creativeView = this.view;
        if (creativeView != null) {
            parent = (ViewGroup) creativeView.getParent();
        }

        AdViewUtils.removeFromParent(view);

        if (parent != null) {
            parent.requestLayout();
        }
    }

    /**
     * Returns null without ad data. Otherwise it looks up the creative's rendition for this slot's
     * sourceUrl, which showOverlay requires to have options.
     */
    @Nullable
    public final CacheEntryInfo buildConfig() {
        CacheTask adData = adDataRef.get();
        if (adData == null) {
            return null;
        }
        return AdCampaign.findRenditionByName(adData.creative, slot.sourceUrl);
    }

    @Nullable
    public final CacheTask getAdData() {
        return adDataRef.get();
    }

    @NonNull
    public final LoadState getState() {
        // Reading under stateLock makes the latest state written by another thread visible to the
        // caller.
        synchronized (stateLock) {
            return state;
        }
    }

    public final boolean isEnabled() {
        return stateHolder.current().isEnabled();
    }

    /**
     * Uses ad state 0 when there is no presenter, and always requests event tracking.
     */
    public final void rewind() {
        AdSession presenter = presenterRef.get();
        replay(presenter == null ? 0 : presenter.getAdState(), true);
    }
}
