/*
 * Builds the full list of TrackedBeacon entries for one campaign. There is an impression beacon
 * from the start tracker and a viewable-impression beacon from the end tracker. There is also one
 * play-time beacon per distinct trigger drawn from the three fixed viewability triggers, the
 * campaign's tracker and event triggers, and, for movie creatives, quartile triggers. The quartile
 * triggers are kept in fields so PlayTimeListener can recognise them. rearmTrackers later resets
 * paused beacons that have not fired.
 */
package app.adtracking;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import coroutines.d0_2;
import ad.controller.CreativeType;
import ad.data.AdCampaign;
import ad.beacon.CreativeType;
import ad.beacon.EventTracker;
import ad.beacon.TimeWindow;

import java.util.ArrayList;
import java.util.HashSet;

public final class AdTrackerSet {
    @Nullable
    public final CreativeType quarterTrigger;
    @Nullable
    public final CreativeType halfTrigger;
    @Nullable
    public final CreativeType threeQuarterTrigger;
    @NonNull
    public final ArrayList trackers;

    public AdTrackerSet(@NonNull AdCampaign adCampaign,
                        @NonNull d0_2 source, AdOwner interstitialController) {
        this.trackers = new ArrayList();
        this.trackers.add(new TrackedBeacon(source, adCampaign.startTracker.trigger, new ImpressionListener(
                interstitialController), adCampaign.ccId));

        this.trackers.add(new TrackedBeacon(source, adCampaign.endTracker.trigger,
                new ViewableImpressionListener(interstitialController), adCampaign.ccId));

        // Merging into a HashSet means a trigger that appears in both trackers and events, or that
        // equals a fixed viewability trigger, yields a single beacon, as long as CreativeType
        // compares by value.
        HashSet<CreativeType> eventSet = new HashSet<>();
        eventSet.add(BeaconTriggers.VIEWABLE_0);
        eventSet.add(BeaconTriggers.VIEWABLE_50);
        eventSet.add(BeaconTriggers.VIEWABLE_100);
        HashSet<CreativeType> eventSet2 = new HashSet<>();
        if (adCampaign.trackers != null) {
            for (TimeWindow tracker : adCampaign.trackers) {
                CreativeType trigger = tracker.trigger;
                if (trigger != null) {
                    eventSet2.add(trigger);
                }
            }
        }
        if (adCampaign.events != null) {
            for (EventTracker eventTracker : adCampaign.events) {
                CreativeType trigger = eventTracker.trigger;
                if (trigger != null) {
                    eventSet2.add(trigger);
                }
            }
        }
        eventSet.addAll(eventSet2);
        CreativeType half = null;
        CreativeType quarter = null;
        CreativeType threeQuarter = null;
        // Movie ads also get quartile play-time triggers.
        if (adCampaign.adType == CreativeType.MOVIE && adCampaign.version.intValue() > 0) {
            quarter = new CreativeType(1, 3,
                    (long) (adCampaign.version.intValue() / 4), 0.0);
            half = new CreativeType(1, 3,
                    (long) (adCampaign.version.intValue() / 2), 0.0);
            threeQuarter = new CreativeType(1, 3,
                    (long) adCampaign.version.intValue() * 3L / 4L, 0.0);
            eventSet.add(quarter);
            eventSet.add(half);
            eventSet.add(threeQuarter);
        }
        // Every trigger in the merged set, quartiles included, gets a PlayTimeListener, which
        // decides per trigger what to report.
        for (CreativeType trigger : eventSet) {
            this.trackers.add(
                    new TrackedBeacon(source, trigger,
                            new PlayTimeListener(
                                    interstitialController), adCampaign.ccId));
        }

        this.quarterTrigger = quarter;
        this.halfTrigger = half;
        this.threeQuarterTrigger = threeQuarter;
    }

    /**
     * Walks the beacons not yet fired and clears paused on those whose trigger type is 1. When the
     * trigger kind is 2, it also zeroes accumulatedMillis so that beacon counts from nothing
     * again. Quartile triggers here have type 1 and kind 3, so they are only unpaused. Fired
     * beacons and other types are left untouched.
     */
    public final void rearmTrackers() {
        for (TrackedBeacon trackedBeacon : (ArrayList<TrackedBeacon>) this.trackers) {
            if (!trackedBeacon.fired) {
                CreativeType trigger = trackedBeacon.trigger;
                int i = trigger.type;
                if (i == 1 && trackedBeacon.paused) {
                    if (trigger.kind == 2) {
                        trackedBeacon.accumulatedMillis = 0;
                        trackedBeacon.paused = false;
                    } else {
                        trackedBeacon.paused = false;
                    }
                }
            }
        }
    }
}
