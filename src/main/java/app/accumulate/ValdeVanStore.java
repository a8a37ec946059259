package app.accumulate;

import continuations.Continuation2;

import core.Unit;

import java.util.List;

/**
 * Works on RouteCacheEntity rows, which are addressed by long ids.
 */
public interface ValdeVanStore {
    Object deleteByIds(List<Long> bookmarkIds, Continuation2<? super Unit> continuation);
    Object findById(long id, Continuation2<? super RouteCacheEntity> continuation);
    Object insert(RouteCacheEntity entity, Continuation2<? super Long> continuation);
}
