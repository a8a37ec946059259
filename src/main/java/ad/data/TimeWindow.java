/*
 * Mutable start and end times in milliseconds; both are zero until set.
 */
package ad.data;

import android.support.annotation.NonNull;

public final class TimeWindow {
    @NonNull
    public long startMs;
    @NonNull
    public long endMs;
}
