/*
 * Exposes HistoryInfo entries as a Flow of lists and changes them through suspend functions seen
 * from Java: moving an entry to a new position, deleting by id, or clearing all.
 */
package app.traffic3;

import app.trafficinfo.HistoryInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface PlaceRepository {
    Flow<List<HistoryInfo>> observePlaces();

    Object updatePosition(HistoryInfo infoWrapper, int newPosition, Continuation<? super Unit> continuation);

    Object deleteById(String id, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);
}
