/*
 * Adapts an insert-and-trim call into a Function1 over a Continuation so it can be passed to
 * Room's withTransaction, as NordeRixDaoImpl does. The constructor stores a DAO, an entity and an
 * int. invoke casts them back and forwards them, with the continuation, to a DAO interface's
 * default insertAndDeleteOld, returning whatever that call returns.
 */
package app.history;

import app.timetable.history.TimetableHistoryDao;
import app.timetable.history.TimetableHistoryDaoImpl;
import app.timetable.history.TimetableHistoryEntity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class DelegatingInvoker implements Function1 {

    public final int kind;
    /**
     * Held as Object and cast only in invoke, so a target or argument that does not match kind
     * fails when the block runs, not at construction.
     */
    public final Object target;
    public final Object argument;
    /**
     * Forwarded unchanged as the maxSize argument of insertAndDeleteOld.
     */
    public final int index;

    /**
     * Takes kind last, while the fields declare it first; callers pass (target, argument, maxSize,
     * kind).
     */
    public DelegatingInvoker(Object target, Object argument, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final Object invoke(Object continuation) {
        // kind selects which DAO's insert-and-trim helper runs
        switch (this.kind) {
            case 0: {
                NordeRixDaoImpl self = (NordeRixDaoImpl) this.target;
                NordeRixEntity entityArg = (NordeRixEntity) this.argument;
                int maxSizeArg = this.index;
                Continuation cont = (Continuation) continuation;

                return NordeRixDao.DefaultImpls.insertAndDeleteOld(self, entityArg, maxSizeArg, cont);
            }
            // Every kind other than 0 takes this branch, so the target must then be a
            // TimetableHistoryDaoImpl or the cast throws ClassCastException.
            default: {
                TimetableHistoryDaoImpl self = (TimetableHistoryDaoImpl) this.target;
                TimetableHistoryEntity entityArg = (TimetableHistoryEntity) this.argument;
                int maxSizeArg = this.index;
                Continuation cont = (Continuation) continuation;

                return TimetableHistoryDao.DefaultImpls.insertAndDeleteOld(self, entityArg, maxSizeArg, cont);
            }
        }
    }
}
