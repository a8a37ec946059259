package ad.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * An operation recorded against one campaign. nextPlayableTimestampMs may be null.
 */
public final class CachedAdOperation {
    /**
     * The type of ad operation.
     */
    @NonNull
    public final int operationType;
    /**
     * The ad campaign that this operation is applied to.
     */
    @NonNull
    public final CcId ccId;
    /**
     * The earliest time that the ad can be played.
     */
    @Nullable
    public final Long nextPlayableTimestampMs;

    /**
     * operationType is a primitive, so it is never null despite its annotation.
     */
    public CachedAdOperation(@NonNull int operationType, @NonNull CcId ccId, @Nullable Long nextPlayableTimestampMs) {
        this.operationType = operationType;
        this.ccId = ccId;
        this.nextPlayableTimestampMs = nextPlayableTimestampMs;
    }

    @Override
    public final String toString() {
        return "CachedAdOperation{operationType=" + this.operationType + ", nextPlayableTimestampMs=" + this.nextPlayableTimestampMs + ", ccId=" + this.ccId + '}';
    }
}
