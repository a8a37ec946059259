/*
 * Holds strings observed as a Flow of lists and changed through Kotlin suspend functions seen from
 * Java, each ending through its Continuation.
 */
package app.traffic3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface HistoryRepository {
    Flow<List<String>> observeItems();

    Object updateItem(String item, int i, Continuation<? super Unit> continuation);

    Object deleteItem(String item, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);
}
