/*
 * Callback that ResourceHolder invokes with the new snapshot after its data changes.
 */
package app.image;

import android.support.annotation.NonNull;

public interface SnapshotListener {
    void onChanged(@NonNull ResourceSnapshot resource);
}
