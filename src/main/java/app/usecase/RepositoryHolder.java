/*
 * Keeps a non-null RoadTrafficRepository, checked at construction, in a public final field for
 * other code to read.
 */
package app.usecase;

import app.repository3.RoadTrafficRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {
    public final RoadTrafficRepository repository;

    public RepositoryHolder(RoadTrafficRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
