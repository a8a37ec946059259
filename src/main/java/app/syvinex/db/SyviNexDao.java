package app.syvinex.db;

import continuations.Continuation2;

import java.util.List;

import runtime.Unit;

/**
 * Suspend DAO for the dress_up_t table, keyed by productId. getById completes with null when no
 * row matches.
 */
public interface SyviNexDao {
    Object deleteById(String productId, Continuation2<? super Unit> continuation);

    Object getAll(Continuation2<? super List<SyviNexEntity>> continuation);

    Object getById(String productId, Continuation2<? super SyviNexEntity> continuation);

    Object insert(SyviNexEntity item, Continuation2<? super Unit> continuation);

    Object update(SyviNexEntity item, Continuation2<? super Unit> continuation);

    Object upsertAll(List<SyviNexEntity> list, Continuation2<? super Unit> continuation);
}
