package app.timetable2;

import h20.s_2;

import app.route.TimetableLinkEntry;
import g30.g_2;
import l20.d_2;

import java.util.List;

public interface SearchHistoryRepository {

    /**
     * Takes a raw d_2, unlike the typed continuations of the other methods.
     */
    Object addHistory(TimetableLinkEntry href, d_2 continuation);

    Object clearHistory(d_2<? super s_2> continuation);

    g_2<List<TimetableLinkEntry>> observeHistory();

    Object saveHistory(List<? extends TimetableLinkEntry> hrefs, d_2<? super s_2> continuation);
}
