package app.usecase;

import app.repository3.RoadTrafficRepository;
import coroutines.d0_2;

/**
 * Only exposes the repository it is given and adds no behaviour of its own.
 */
public final class RepositoryHolder {
    public final RoadTrafficRepository repository;

    public RepositoryHolder(RoadTrafficRepository repository) {
        d0_2.S(repository, "repository");
        this.repository = repository;
    }
}
