/*
 * Packages a DAO, an entity and a count so that a history DAO's default insertAndDeleteOld can be
 * handed to Room's withTransaction as a one-argument function. The argument that invoke receives
 * is the coroutine continuation, and it is passed on unchanged. The runtime types of first and
 * second must match the DAO kind chosen by switchId, or invoke throws ClassCastException.
 */
package app.poi.history;

import app.history.RoadSearchWordHistoryDao;
import app.history.SearchWordHistoryDaoImpl;
import app.history.SearchWordHistoryEntity;

import kotlin.Unit;

import java.util.Objects;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

/**
 * Runs the default insert-and-trim of one history DAO; {@code switchId} picks the DAO kind.
 */
public final class InvokeDispatcher implements Function1 {
    /**
     * 0 selects the node DAO, 1 the station DAO and any other value the search word DAO.
     */
    public final int switchId;
    public final Object first;
    public final Object second;
    /**
     * Count forwarded as the second argument of insertAndDeleteOld; NodeHistoryDaoImpl passes its
     * own count parameter here.
     */
    public final int intArg;
    @Override
    public final Object invoke(Object o) {
        switch (switchId) {
            case 1: {
                StationHistoryDaoImpl stationDao = (StationHistoryDaoImpl) first;
                StationHistoryEntity entity = (StationHistoryEntity) second;
                int intValue = intArg;
                Continuation<? super Unit> ctx = (Continuation) o;
                // Fails fast with NullPointerException before the default implementation can
                // receive a null DAO.
                Objects.requireNonNull(stationDao);
                return StationHistoryDao.DefaultImpls.insertAndDeleteOld(stationDao, entity, intValue, ctx);
            }
            case 0: {
                NodeHistoryDaoImpl nodeDao = (NodeHistoryDaoImpl) first;
                NodeHistoryEntity entity = (NodeHistoryEntity) second;
                int intValue = intArg;
                Continuation<? super Unit> ctx = (Continuation) o;
                Objects.requireNonNull(nodeDao);
                return NodeHistoryDao.DefaultImpls.insertAndDeleteOld(nodeDao, entity, intValue, ctx);
            }
            default: {
                SearchWordHistoryDaoImpl wordDao = (SearchWordHistoryDaoImpl) first;
                SearchWordHistoryEntity entity = (SearchWordHistoryEntity) second;
                int intValue = intArg;
                Continuation<? super Unit> ctx = (Continuation) o;
                Objects.requireNonNull(wordDao);
                return RoadSearchWordHistoryDao.DefaultImpls.insertAndDeleteOld(wordDao, entity, intValue, ctx);
            }
        }
    }
    public InvokeDispatcher(Object first, Object second, int intArg, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.intArg = intArg;
    }
}
