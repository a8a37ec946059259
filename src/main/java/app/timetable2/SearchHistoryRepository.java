/*
 * Declares search history of TimetableLinkEntry items: suspend calls to add one, delete several or
 * clear all, and a Flow emitting the full list.
 */
package app.timetable2;

import kotlin.Unit;

import app.route.TimetableLinkEntry;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface SearchHistoryRepository {

    Object addHistory(TimetableLinkEntry href, Continuation continuation);

    Object clearHistory(Continuation<? super Unit> continuation);

    Flow<List<TimetableLinkEntry>> findAllHistoryFlow();

    Object deleteHistories(List<? extends TimetableLinkEntry> hrefs, Continuation<? super Unit> continuation);
}
