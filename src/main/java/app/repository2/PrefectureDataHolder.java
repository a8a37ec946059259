package app.repository2;

import app.repository.TenantRepository;

import coroutines.d0_2;

/**
 * Only keeps the tenant repository; it adds no behavior and the reference never changes.
 */
public final class PrefectureDataHolder {

    public final TenantRepository dataSource;

    public PrefectureDataHolder(TenantRepository dataSource) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
