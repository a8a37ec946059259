/*
 * Declares asynchronous operations on RouteCacheEntity records: delete by a list of long ids, find
 * one by id, and insert one. Each result arrives through a Kotlin Continuation.
 */
package app.accumulate;

import kotlin.coroutines.Continuation;


import java.util.List;
import kotlin.Unit;

public interface ValdeVanStore {
    Object deleteByIds(List<Long> bookmarkIds, Continuation<? super Unit> continuation);
    Object findById(long id, Continuation<? super RouteCacheEntity> continuation);
    Object insert(RouteCacheEntity entity, Continuation<? super Long> continuation);
}
