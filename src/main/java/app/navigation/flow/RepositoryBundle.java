package app.navigation.flow;

import app.data.repository2.SecondaryDataStore;

/**
 * リポジトリとスコープの組。
 */
public final class RepositoryBundle {
    /**
     * Holds the repository together with the scope; neither is checked for null.
     */
    public final SecondaryDataStore repository;

    public final d30.y scope;

    public RepositoryBundle(SecondaryDataStore repository, d30.y scope) {
        this.repository = repository;
        this.scope = scope;
    }
}
