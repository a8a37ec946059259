/*
 * Adapts a DismissedKeyStore to the key-value store contract: contains forwards directly, and put
 * forwards to remove.
 */
package app.history.repository;

import app.timetable2.DismissedKeyStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link KeyValueStore} の実装クラス。
 */
public final class KeyValueStoreImpl implements KeyValueStore {

    public final DismissedKeyStore dataSource;

    public KeyValueStoreImpl(DismissedKeyStore dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final boolean contains(String key) {
        return dataSource.contains(key);
    }

    @Override
    public final void put(String key) {
        // put deletes the key rather than adding it, matching the interface's stated delete
        // behavior.
        dataSource.remove(key);
    }
}
