/*
 * Pairs a trigger with the listener to notify and the campaign id. It also carries mutable
 * progress state (last fire time, accumulated time, paused, fired), which
 * AdTrackerSet.rearmTrackers resets for beacons that have not fired.
 */
package app.adtracking;

import android.support.annotation.NonNull;

import coroutines.d0_2;
import ad.data.CcId;
import ad.beacon.CreativeType;

public final class TrackedBeacon {
    @NonNull
    public final d0_2 source;
    @NonNull
    public final CreativeType trigger;
    @NonNull
    public final TriggerListener listener;
    @NonNull
    public final CcId sink;
    public long lastFiredMillis = 0;
    public long accumulatedMillis = 0;
    public boolean paused = false;
    public boolean fired = false;

    public TrackedBeacon(
            @NonNull d0_2 source,
            @NonNull CreativeType trigger,
            @NonNull TriggerListener listener, @NonNull CcId sink) {
        this.source = source;
        this.trigger = trigger;
        this.listener = listener;
        this.sink = sink;
    }

    /**
     * Implemented by the impression, viewable-impression and play-time listeners. Each receives
     * the trigger time and the trigger that fired.
     */
    public interface TriggerListener {
        void onTrigger(long time, @NonNull CreativeType beacon);
    }
}
