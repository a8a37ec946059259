/*
 * Wraps one TrafficSettings source; the constructor throws on null, so the field is never null
 * once built.
 */
package app.data.repository2;

import app.settings2.TrafficSettings;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryDataStore {
    public final TrafficSettings dataSource;

    public SecondaryDataStore(TrafficSettings dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
