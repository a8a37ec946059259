package app.data.repository2;

import app.settings2.TrafficSettings;

import coroutines.d0_2;

public final class SecondaryDataStore {
    /**
     * The reference is stored as given.
     */
    public final TrafficSettings dataSource;

    public SecondaryDataStore(TrafficSettings dataSource) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
