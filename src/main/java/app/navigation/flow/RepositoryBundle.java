/*
 * Pairs a SecondaryDataStore with a CoroutineDispatcher in two final fields set once by the
 * constructor, so they are passed around together.
 */
package app.navigation.flow;

import app.data.repository2.SecondaryDataStore;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * リポジトリとスコープの組。
 */
public final class RepositoryBundle {
    public final SecondaryDataStore repository;

    public final CoroutineDispatcher scope;

    public RepositoryBundle(SecondaryDataStore repository, CoroutineDispatcher scope) {
        this.repository = repository;
        this.scope = scope;
    }
}
