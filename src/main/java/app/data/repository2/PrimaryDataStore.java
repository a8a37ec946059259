/*
 * Holds one MapSettings source, which the constructor rejects with an exception if it is null.
 */
package app.data.repository2;

import app.settings2.MapSettings;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryDataStore {
    public final MapSettings dataSource;

    public PrimaryDataStore(MapSettings dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
