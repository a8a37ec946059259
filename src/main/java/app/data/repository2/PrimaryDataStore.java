package app.data.repository2;

import app.settings2.MapSettings;

import coroutines.d0_2;

public final class PrimaryDataStore {
    /**
     * The reference is stored as given.
     */
    public final MapSettings dataSource;

    public PrimaryDataStore(MapSettings dataSource) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
