package app.evtatec;

import kotlin.coroutines.Continuation;

import java.util.List;
import kotlin.Unit;


public interface EvtaTecDao {

    // Returns all alarms ordered by sound time, then by update time.
    Object getAll(Continuation<? super List<EvtaTecEntity>> continuation);

    Object insert(List<EvtaTecEntity> list, Continuation<? super Unit> continuation);

    /**
     * Deletes every alarm whose id is in the list; ids with no row are ignored.
     */
    Object deleteByIds(List<Integer> list, Continuation<? super Unit> continuation);
}
