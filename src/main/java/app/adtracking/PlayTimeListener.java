/*
 * Handles every play-time beacon built by AdTrackerSet. If the controller no longer holds a cache
 * task, it reports an error with the trigger time and stops. Otherwise it lets the task's player
 * session react to viewability and quartile triggers. It sends a controller event when the
 * campaign has a tracker window for this trigger, and submits a URL job for each event tracker
 * bound to the same trigger. Quartile triggers are matched against those held by the controller's
 * progressTracker, so that set must be the one the beacons came from.
 */
package app.adtracking;

import android.support.annotation.NonNull;

import ad.controller.AdController;
import ads.cache2.CacheTask;
import ads.model.AdError;
import ads.model.AdListenerFactory;
import ads.model.ErrorCode;
import ad.data.AdCampaign;
import app.adsession.ImpressionRequest;
import app.adsession.OmidBridge;
import app.scheduler.UrlJob;
import ad.beacon.CreativeType;
import ad.beacon.EventTracker;
import ad.beacon.TimeWindow;
import ad.result.CacheResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlayTimeListener implements TrackedBeacon.TriggerListener {
    public final AdOwner owner;

    public PlayTimeListener(AdOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onTrigger(long time, @NonNull CreativeType creativeType) {
        AdController adController = (AdController) this.owner;
        CacheTask cacheTask = adController.adDataRef.get();
        if (cacheTask == null) {
            // time is narrowed to int for the error position, so values beyond the int range wrap.
            adController.handleErrorAt(new AdError(ErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_PLAY_TIME_BEACON, null, null, null), (int) time);
            return;
        }
        ImpressionRequest webAdSession = cacheTask.player;
        if (webAdSession != null) {
            // Branches are tested in order and at most one runs. Each viewability level sends the
            // impression only when impressionTiming matches its code: 5 for level 0, 6 for 0.5, 8
            // for 1.0.
            if (creativeType.equals(BeaconTriggers.VIEWABLE_0)) {
                ImpressionRequest webAdSession2 = cacheTask.player;
                if (webAdSession2.config.impressionTiming == 5) {
                    webAdSession2.sendImpression();
                }
            } else if (creativeType.equals(BeaconTriggers.VIEWABLE_50)) {
                ImpressionRequest webAdSession3 = cacheTask.player;
                if (webAdSession3.config.impressionTiming == 6) {
                    webAdSession3.sendImpression();
                }
            } else if (creativeType.equals(BeaconTriggers.VIEWABLE_100)) {
                ImpressionRequest webAdSession4 = cacheTask.player;
                if (webAdSession4.config.impressionTiming == 8) {
                    webAdSession4.sendImpression();
                }
            } else if (creativeType.equals(adController.progressTracker.quarterTrigger)) {
                ImpressionRequest quarterSession = cacheTask.player;
                Object mediaEvents = quarterSession.mediaEvents;
                // Quartile calls happen only when the session has a media-events object. On
                // failure, the result's value is cast to AdError and passed along with the
                // session's errorReporter, and no exception is thrown.
                if (mediaEvents != null) {
                    CacheResult result = OmidBridge.invoke(OmidBridge.FIRST_QUARTILE, void.class, mediaEvents);
                    if (!result.success) {
                        androidx.activity.e_2.u(quarterSession.errorReporter, (AdError) result.value);
                    }
                }
            } else if (creativeType.equals(adController.progressTracker.halfTrigger)) {
                ImpressionRequest halfSession = cacheTask.player;
                Object mediaEvents = halfSession.mediaEvents;
                if (mediaEvents != null) {
                    CacheResult result = OmidBridge.invoke(OmidBridge.MIDPOINT, void.class, mediaEvents);
                    if (!result.success) {
                        androidx.activity.e_2.u(halfSession.errorReporter, (AdError) result.value);
                    }
                }
            } else if (creativeType.equals(adController.progressTracker.threeQuarterTrigger)) {
                ImpressionRequest threeQuarterSession = cacheTask.player;
                Object mediaEvents = threeQuarterSession.mediaEvents;
                if (mediaEvents != null) {
                    CacheResult result = OmidBridge.invoke(OmidBridge.THIRD_QUARTILE, void.class, mediaEvents);
                    if (!result.success) {
                        androidx.activity.e_2.u(threeQuarterSession.errorReporter, (AdError) result.value);
                    }
                }
            }
        }
        // The matching tracker window supplies the event type, so the event type varies by trigger
        // while the event's trigger field is the beacon's own.
        TimeWindow findTracker = cacheTask.creative.findTracker(creativeType);
        if (findTracker != null) {
            AdSessionData createEvent = adController.createEvent(findTracker.eventType, time);
            createEvent.trigger = creativeType;
            adController.sendEvent(createEvent);
        }
        // Collect the URL trackers bound to this trigger.
        AdCampaign adCampaign = cacheTask.creative;
        // A null events list counts as empty. Otherwise only trackers whose trigger equals this
        // one are kept, so duplicate entries each submit their own job.
        List<EventTracker> filterTrackers;
        if (adCampaign.events == null) {
            filterTrackers = Collections.emptyList();
        } else {
            filterTrackers = new ArrayList<>();
            for (EventTracker tracker : adCampaign.events) {
                if (creativeType.equals(tracker.trigger)) {
                    filterTrackers.add(tracker);
                }
            }
        }
        // Jobs are submitted to the factory's executor and their futures are ignored, so this
        // method does not wait for the requests.
        for (EventTracker tracker : filterTrackers) {
            AdListenerFactory adListenerFactory = adController.environment.listenerFactory;
            adListenerFactory.executor.submit(new UrlJob(tracker.url, adListenerFactory.context));
        }
    }
}
