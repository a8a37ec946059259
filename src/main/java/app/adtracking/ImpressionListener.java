/*
 * Handles the impression beacon. It first checks that the controller is LOADED and still holds its
 * cache task. It then stamps the task with the current time, sends an event of type 1 tagged with
 * the start tracker trigger, and fires impression tracking. After that it queues
 * campaign-dependent work on the frame handler, runs the environment runner, and posts a
 * notification through the listener holder's handler.
 */
package app.adtracking;

import android.support.annotation.NonNull;

import ad.controller.AdController;
import ad.controller.ConfigExpiryUpdater;
import ad.controller.FrameHandler;
import ad.controller.LoadState;
import ads.cache2.CacheTask;
import ads.model.AdError;
import ads.model.AdEventRunnable;
import ads.model.AdListenerHolder;
import ads.model.ErrorCode;
import ad.data.AdCampaign;
import ad.data.CcId;
import ad.beacon.AdEventType;
import ad.beacon.CreativeType;

import java.util.Collections;
import java.util.Objects;

public final class ImpressionListener implements TrackedBeacon.TriggerListener {
    public final AdOwner owner;

    public ImpressionListener(AdOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onTrigger(long time, @NonNull CreativeType creativeType) {
        AdController adController = (AdController) this.owner;
        // The state check runs under stateLock. Any state other than LOADED is reported at
        // position 0 with the state name in the message, and the method returns.
        synchronized (adController.stateLock) {
            if (adController.state != LoadState.LOADED) {
                adController.handleErrorAt(new AdError(
                        ErrorCode.AD_CONTROLLER_UNEXPECTED_STATE_ON_IMPRESSION,
                        "CurrentState: " + adController.state.name(), null, null), 0);
                return;
            }
        }
        CacheTask cacheTask = adController.adDataRef.get();
        if (cacheTask == null) {
            adController.handleErrorAt(new AdError(
                    ErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_IMPRESSION, null, null,
                    null), 0);
            return;
        }

        // The clock is only checked for null; the time itself comes from System.currentTimeMillis.
        Objects.requireNonNull(adController.environment.clock);
        long currentTimeMillis = System.currentTimeMillis();
        // Written under the task's lock, which AdRequestContext also takes when reading this
        // field.
        synchronized (cacheTask) {
            cacheTask.timestamp = currentTimeMillis;
        }

        AdSessionData createEvent = adController.createEvent(1, time);
        createEvent.trigger = cacheTask.creative.startTracker.trigger;
        adController.sendEvent(createEvent);
        adController.fireTrackingEvents(AdEventType.IMPRESSION);
        AdCampaign adCampaign = cacheTask.creative;
        // weight 2 takes precedence: the campaign id is enqueued and the sortOrder branch is
        // skipped. Otherwise, sortOrder 2 schedules a ConfigExpiryUpdater on the frame handler's
        // executor. If neither value is 2, nothing is queued.
        if (adCampaign.weight == 2) {
            FrameHandler frameHandler = adController.environment.frameHandler;
            Objects.requireNonNull(frameHandler);
            frameHandler.enqueue(
                    Collections.singletonList(adCampaign.ccId));
        } else if (adCampaign.sortOrder == 2) {
            FrameHandler frameHandler2 = adController.environment.frameHandler;
            CcId ccId = adCampaign.ccId;
            frameHandler2.executor.execute(new ConfigExpiryUpdater(frameHandler2, ccId));
        }
        adController.environment.runner.execute();
        AdListenerHolder adListenerHolder = adController.eventDispatcher;
        // The notification runs through the holder's handler rather than directly on the calling
        // thread.
        adListenerHolder.handler.post(new AdEventRunnable(adListenerHolder, 2));
    }
}
