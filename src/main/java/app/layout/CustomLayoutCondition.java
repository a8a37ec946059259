/*
 * Holds the conditions attached to a custom layout item: an optional time range plus sound and
 * playback condition codes, with 0 for either code replaced by 1.
 */
package app.layout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;


public final class CustomLayoutCondition {

    @Nullable
    public final TimeRange timeRange;
    @NonNull
    public final int soundCondition;
    @NonNull
    public final int playbackCondition;

    /**
     * Example: (null, 0, 3) stores soundCondition 1 and playbackCondition 3; every nonzero code,
     * negative included, is kept unchanged.
     */
    public CustomLayoutCondition(@Nullable TimeRange timeRange, @Nullable int soundCondition, @Nullable int playbackCondition) {
        this.timeRange = timeRange;
        this.soundCondition = soundCondition != 0 ? soundCondition : 1;
        this.playbackCondition = playbackCondition != 0 ? playbackCondition : 1;
    }

    @Override
    public final String toString() {
        return "CustomLayoutCondition{" +
                "timeRange=" + timeRange +
                ", soundCondition=" + soundCondition +
                ", playbackCondition=" + playbackCondition +
                '}';
    }
}
