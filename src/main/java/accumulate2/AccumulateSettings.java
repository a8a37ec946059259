/*
 * Read and write access to accumulation preferences: an enabled flag, an auto-upload flag that is
 * also exposed as a Flow for observers, and the retention, last-upload and last-sync times.
 */
package accumulate2;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.ZonedDateTime;

public interface AccumulateSettings {
    Flow<Boolean> observeAutoUpload();

    Object isAccumulateEnabled();

    void setAccumulateEnabled(boolean z);

    Object getAutoUpload();

    void setAutoUpload(boolean z);

    Object getRetentionTime();

    void setRetentionTime(ZonedDateTime zonedDateTime);

    Object getLastUploadTime();

    void setLastUploadTime(ZonedDateTime zonedDateTime);

    Object getLastSyncTime();

    void setLastSyncTime(ZonedDateTime zonedDateTime);
}
