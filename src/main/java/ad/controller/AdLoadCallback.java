/*
 * Receives the result of loading an ad and moves the shared AdController forward. A failed load is
 * handed to the controller; on a NO_AD error with a stale resource snapshot, expired cache entries
 * are cleared first. A successful load builds the session, trackers and view, and pushes the
 * player's retry timeout to the timeout listeners. It then pauses the session and starts
 * measurement through OmidBridge. Only after that does it switch the controller from LOADING to
 * LOADED and notify listeners.
 */
package ad.controller;

import android.support.annotation.NonNull;

import ads.cache.entry.CacheEntryInfo;
import ads.cache.timeout.CacheStateHolder;
import ads.cache.timeout.CacheTimeout;
import ads.cache.timeout.CacheTimeoutListener;
import ads.cache2.CacheTask;
import ads.creative.CreativeMedia;
import ads.exception.AdSessionException;
import ads.model.AdCallback;
import ads.model.AdError;
import ads.model.AdListenerHolder;
import ads.model.AdStateRunnable;
import ads.model.ErrorCode;
import ads.options.DataSourceOptions;
import ads.options.PlayerOptions;
import ads.result.CacheResult;
import ads.state.AdStateType;
import ad.data.AdCampaign;
import app.adsession.ImpressionRequest;
import app.adsession.OmidBridge;
import app.adtracking.AdTrackerSet;
import app.image.ResourceSnapshot;

import java.util.List;

public final class AdLoadCallback implements AdCallback {

    public final AdController controller;

    public AdLoadCallback(AdController controller) {

        this.controller = controller;
    }

    public void onError(@NonNull AdError error) {

        if (error.getCode() == AdErrorCode.NO_AD) {

            ResourceSnapshot snapshot = controller.environment.resourceHolder.getResource();
            DataSourceOptions dataOptions = snapshot.data;

            long refreshInterval;

            // Without data options the interval defaults to 30 * 60 * 1000 = 1,800,000 ms.
            if (dataOptions != null) {

                refreshInterval = dataOptions.refreshIntervalMs;
            } else {

                refreshInterval = 30 * 60 * 1000;
            }

            Clock clock = controller.environment.clock;

            // Example with the default interval: a snapshot stamped at 1,000,000 ms triggers
            // clearExpired only once the clock passes 2,800,000 ms. The error itself is passed on
            // below in every case.
            if (clock.currentTimeMillis() > snapshot.timestamp + refreshInterval) {

                ExpiredEntryRemover remover = controller.environment.cacheCleaner;
                remover.clearExpired();
            }
        }

        controller.handleError(error);
    }

    public void onLoaded(@NonNull CacheTask response) {

        AdController controller = this.controller;
        // Stored before the session is built, so it stays set even when session creation fails
        // below.
        controller.adDataRef.set(response);
        CreativeMedia adConfig = response.request;
        AdSession session;

        try {

            session = AdSession.create(controller.context, controller.environment, response, controller, adConfig.valid);
        } catch (AdSessionException e) {

            // Only the exception's code is kept. The load stops here with no trackers, no view
            // setup and no state change.
            controller.handleError(new AdError(e.code, null, null, null));
            return;
        }

        controller.progressTracker = new AdTrackerSet(response.creative, controller.environment.errorReporter, controller);
        CacheStateHolder stateHolder = controller.stateHolder;
        PlayerOptions playerOptions = response.options;
        CacheTimeout updatedTimeout;
        List<CacheTimeoutListener> timeoutListeners;
        synchronized (stateHolder.lock) {

            // Only the third timeout value is replaced, by the player's retry timeout; the other
            // three are copied from the current timeout. The listener list is snapshotted inside
            // the lock and notified outside it, so no callback runs while the lock is held.
            updatedTimeout = new CacheTimeout(stateHolder.timeout.sourceTimeoutMs, stateHolder.timeout.connectTimeoutMs, playerOptions.retryTimeoutMs, stateHolder.timeout.readTimeoutMs);
            stateHolder.timeout = updatedTimeout;
            timeoutListeners = stateHolder.listenerHolder.snapshotListeners();
        }

        for (CacheTimeoutListener listener : timeoutListeners) {
            listener.onTimeoutChanged(updatedTimeout);
        }

        controller.presenterRef.set(session);
        controller.adPlayer = new AdViewAttacher(session);
        session.onVisibilityChanged2(controller.isEnabled());

        if (controller.view != null) {
            CacheEntryInfo entry = AdCampaign.findRenditionByName(response.creative, response.request.sourceUrl);

            // If the rendition is missing or has no layout, the load ends with MISSING_CAMPAIGN
            // before the session is paused or the state changes.
            if (entry == null || entry.layout == null) {
                controller.handleErrorAt(new AdError(ErrorCode.MISSING_CAMPAIGN, null, null, null), 0);
                return;
            }

            CreativeView.ItemClickListener clickListener = new EventDispatcher(controller);
            controller.view.setup(session, response, controller, clickListener, null);
            controller.view.setLayout(entry.layout);
            controller.adPlayer.attachTo(controller.view);
        }

        session.pause();
        ImpressionRequest snapshot = response.player;

        if (snapshot != null) {

            CacheResult viewResult = OmidBridge.invokeSafely(OmidBridge.registerAdViewMethod, Void.TYPE, snapshot.adSession, session);

            // Failures to register the view or to start measurement are reported, but they do not
            // stop the load.
            if (!viewResult.success) {

                snapshot.listener.reportFailure(3, snapshot.config, (AdError) viewResult.value);
            }

            ImpressionRequest startRequest = response.player;
            CacheResult startResult = OmidBridge.invokeSafely(OmidBridge.startMethod, Void.TYPE, startRequest.adSession);
            if (!startResult.success) {

                startRequest.listener.reportFailure(3, startRequest.config, (AdError) startResult.value);
            }
        }

        synchronized (controller.stateLock) {

            // Another path may have changed the state during loading. Any state other than LOADING
            // turns this finished load into an INVALID_STATE error naming that state, and no
            // loaded events are sent.
            if (controller.state != LoadState.LOADING) {

                AdError connectionError = new AdError(ErrorCode.INVALID_STATE, "CurrentState: " + controller.state.name(), null, null);
                controller.handleErrorAt(connectionError, 0);
                return;
            }

            controller.state = LoadState.LOADED;
        }

        // These notifications run after the lock is released, and only when the state became
        // LOADED.
        controller.sendEvent(controller.createEvent(6, 0L));
        controller.fireTrackingEvents(AdStateType.LOADED);
        AdListenerHolder listenerHolder = controller.eventDispatcher;
        listenerHolder.handler.post(new AdStateRunnable(listenerHolder, 2));
    }
}
