package app.sync2;

import app.transfer.EvtaTec;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Every method is a Kotlin suspend function. The Object it returns is either the result or the
 * coroutine suspension marker.
 */
public interface SyncRepository {
    Object fetchTrafficSegments(Continuation<? super List<EvtaTec>> continuation);

    Object saveItems(List<EvtaTec> list, Continuation<? super Unit> continuation);

    /**
     * Items are deleted by integer id, not by passing EvtaTec values.
     */
    Object deleteItems(List<Integer> list, Continuation<? super Unit> continuation);
}
