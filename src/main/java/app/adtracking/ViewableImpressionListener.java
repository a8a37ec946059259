/*
 * Handles the viewable-impression beacon. If the controller still holds its cache task, it sends
 * an event of type 15 tagged with the end tracker trigger, fires viewable-impression tracking and
 * runs the environment runner. Unlike ImpressionListener, it neither checks the load state nor
 * updates the task's timestamp.
 */
package app.adtracking;

import android.support.annotation.NonNull;

import ad.controller.AdController;
import ads.cache2.CacheTask;
import ads.model.AdError;
import ads.model.ErrorCode;
import ad.beacon.AdEventType;
import ad.beacon.CreativeType;

public final class ViewableImpressionListener implements TrackedBeacon.TriggerListener {
    public final AdOwner owner;

    public ViewableImpressionListener(AdOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onTrigger(long time, @NonNull CreativeType creativeType) {
        AdController adController = (AdController) this.owner;
        CacheTask cacheTask = adController.adDataRef.get();
        // A missing task is reported with the trigger time narrowed to int.
        if (cacheTask == null) {
            adController.handleErrorAt(new AdError(
                    ErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_VIEWABLE_IMPRESSION, null, null,
                    null), (int) time);
            return;
        }
        AdSessionData createEvent = adController.createEvent(15, time);
        createEvent.trigger = cacheTask.creative.endTracker.trigger;
        adController.sendEvent(createEvent);
        adController.fireTrackingEvents(AdEventType.VIEWABLE_IMPRESSION);
        adController.environment.runner.execute();
    }
}
