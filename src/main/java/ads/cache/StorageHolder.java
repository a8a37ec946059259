/*
 * Builds one RouteOrderSettingItem from the given file and error sink and exposes it as storage
 * for CacheManager and CacheCleanupTask.
 */
package ads.cache;

import android.support.annotation.NonNull;

import coroutines.ErrorSink;

import java.io.File;

public final class StorageHolder {
    @NonNull
    public final RouteOrderSettingItem storage;

    public StorageHolder(@NonNull File file, @NonNull ErrorSink errorSink) {
        this.storage = new RouteOrderSettingItem(file, errorSink);
    }
}
