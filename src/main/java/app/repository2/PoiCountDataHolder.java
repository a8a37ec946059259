/*
 * Keeps a PoiSuggestRepository, null-checked at construction, in a public final field; the class
 * adds no behavior.
 */
package app.repository2;

import app.repository.PoiSuggestRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PoiCountDataHolder {

    public final PoiSuggestRepository dataSource;

    public PoiCountDataHolder(PoiSuggestRepository dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
