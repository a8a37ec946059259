package app.usecase;

import app.repository2.PoiCountDataHolder;
import coroutines.d0_2;

/**
 * Only exposes the repository and adds no behaviour.
 */
public final class SessionUseCase {
    public final PoiCountDataHolder repository;

    public SessionUseCase(PoiCountDataHolder repository) {
        d0_2.S(repository, "repository");
        this.repository = repository;
    }
}
