/*
 * Holds a FavoriteRepository in a final field that is null-checked at construction, next to an
 * empty companion object.
 */
package app.repository.action;

import kotlin.jvm.internal.Intrinsics;

import app.repository2.FavoriteRepository;

public final class RepositoryHolder {
    public static final RepositoryHolderCompanion Companion = new RepositoryHolderCompanion();

    public final FavoriteRepository repository;

    public RepositoryHolder(FavoriteRepository repository) {
        // Rejecting null here means the field is never null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public static final class RepositoryHolderCompanion {
    }
}
