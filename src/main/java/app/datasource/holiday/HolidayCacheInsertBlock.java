/*
 * Transaction body for Room's withTransaction. When invoked with the coroutine continuation, it
 * runs HolidayCacheDao's default deleteAndInsertInTransaction for the stored DAO and entity.
 */
package app.datasource.holiday;

import java.util.Objects;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class HolidayCacheInsertBlock implements Function1 {
    public final HolidayCacheDaoImpl dao;
    public final HolidayCacheEntity entity;

    public HolidayCacheInsertBlock(HolidayCacheDaoImpl holidayCacheDaoImpl, HolidayCacheEntity holidayCacheEntity) {
        this.dao = holidayCacheDaoImpl;
        this.entity = holidayCacheEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        HolidayCacheDaoImpl dao = this.dao;
        HolidayCacheEntity entity = this.entity;
        Continuation continuation = (Continuation) obj;
        // Throws NullPointerException before the DAO call if the DAO is null.
        Objects.requireNonNull(dao);
        return HolidayCacheDao.DefaultImpls.deleteAndInsertInTransaction(dao, entity, continuation);
    }
}
