/*
 * Holds a time window in play-time milliseconds: a timeRangeType code with optional start and end
 * values, either of which may be null.
 */
package app.layout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;


public final class TimeRange {

    @NonNull
    public final int timeRangeType;
    @Nullable
    public final Integer startPlayTimeMs;
    @Nullable
    public final Integer endPlayTimeMs;

    /**
     * Values are stored as given; start and end are not compared or clamped here.
     */
    public TimeRange(@NonNull int timeRangeType, @Nullable Integer startPlayTimeMs, @Nullable Integer endPlayTimeMs) {
        this.timeRangeType = timeRangeType;
        this.startPlayTimeMs = startPlayTimeMs;
        this.endPlayTimeMs = endPlayTimeMs;
    }

    @Override
    public final String toString() {
        return "TimeRange{" +
                "timeRangeType=" + timeRangeType +
                ", startPlayTimeMs=" + startPlayTimeMs +
                ", endPlayTimeMs=" + endPlayTimeMs +
                '}';
    }
}
