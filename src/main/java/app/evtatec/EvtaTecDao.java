package app.evtatec;

import continuation.Continuation2;

import java.util.List;

import runtime.Unit;

public interface EvtaTecDao {

    // Returns all alarms ordered by sound time, then by update time.
    Object getAll(Continuation2<? super List<EvtaTecEntity>> continuation);

    Object insert(List<EvtaTecEntity> list, Continuation2<? super Unit> continuation);

    /**
     * Deletes every alarm whose id is in the list; ids with no row are ignored.
     */
    Object deleteByIds(List<Integer> list, Continuation2<? super Unit> continuation);
}
