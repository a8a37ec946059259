/*
 * Declares suspend-style data access for SyviNexEntity rows in Java form. Each method takes a
 * Continuation as its last parameter and returns Object, and single-row lookups and deletes go by
 * productId.
 */
package app.syvinex.db;

import kotlin.coroutines.Continuation;

import java.util.List;
import kotlin.Unit;


public interface SyviNexDao {
    Object deleteById(String productId, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<SyviNexEntity>> continuation);

    Object getById(String productId, Continuation<? super SyviNexEntity> continuation);

    Object insert(SyviNexEntity item, Continuation<? super Unit> continuation);

    Object update(SyviNexEntity item, Continuation<? super Unit> continuation);

    Object upsertAll(List<SyviNexEntity> list, Continuation<? super Unit> continuation);
}
