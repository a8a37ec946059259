/*
 * Keeps a TenantRepository, null-checked at construction, in a public final field; the class adds
 * no behavior.
 */
package app.repository2;

import app.repository.TenantRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PrefectureDataHolder {

    public final TenantRepository dataSource;

    public PrefectureDataHolder(TenantRepository dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
