/*
 * Immutable value holding an ad's info, its optional data options and a timestamp; ResourceHolder
 * decides whether to notify by comparing the data field by reference.
 */
package app.image;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import f6.DataSourceOptions;
import ads.model.AdInfo;

/**
 * A resource together with its data source and a timestamp.
 */
public final class ResourceSnapshot {
    @NonNull public final AdInfo key;
    @Nullable public final DataSourceOptions data;
    public final long timestamp;

    public ResourceSnapshot(@NonNull AdInfo key, @Nullable DataSourceOptions data, long timestamp) {
        this.key = key;
        this.data = data;
        this.timestamp = timestamp;
    }
}
