package app.repository2;

import app.repository.PoiSuggestRepository;

import coroutines.d0_2;

/**
 * Only keeps the suggest repository; it adds no behavior and the reference never changes.
 */
public final class PoiCountDataHolder {

    public final PoiSuggestRepository dataSource;

    public PoiCountDataHolder(PoiSuggestRepository dataSource) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
