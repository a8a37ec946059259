/*
 * Pairs a buffer with the count of its leading bytes that hold data; callers decode only data[0,
 * length).
 */
package ads.cache;

import android.support.annotation.NonNull;

public final class SizedBytes {
    @NonNull
    public final byte[] data;
    public final int length;

    public SizedBytes(@NonNull byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}
