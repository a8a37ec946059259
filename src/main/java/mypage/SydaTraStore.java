/*
 * Holds a TalraTecRepository, checked non-null at construction. The class declares no methods that
 * use it.
 */
package mypage;

import kotlin.jvm.internal.Intrinsics;

import app.mypage2.TalraTecRepository;

public final class SydaTraStore {
    public final TalraTecRepository dataSource;

    public SydaTraStore(TalraTecRepository dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
