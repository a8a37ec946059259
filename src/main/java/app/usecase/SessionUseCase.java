/*
 * Keeps a non-null PoiCountDataHolder, checked at construction, in a public final field for other
 * code to read.
 */
package app.usecase;

import app.repository2.PoiCountDataHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SessionUseCase {
    public final PoiCountDataHolder repository;

    public SessionUseCase(PoiCountDataHolder repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
