/*
 * History lists can be read once with getSearchHistories or watched through
 * observeSearchHistories, which returns a Flow without suspending, so values arrive only as the
 * caller collects it. Pinned histories and all search histories are counted separately.
 * findHistoryItem looks up a ValdeVanId from a search parameter and an index, saveSearchHistory
 * writes a list of ids, and updateHistoryState sets a boolean and a LocalDateTime on an int id.
 */
package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import valdevan.ValdeVan;
import valdevan.ValdeVanId;

/**
 * Search history held as ValdeVan entries. Counts and lookups return plain values, not
 * CallResult.
 */
public interface RouteSearchHistoryRepository {
    public abstract Object countPinnedHistories(Continuation<? super Integer> continuation);

    public abstract Object countSearchHistories(Continuation<? super Integer> continuation);

    public abstract Object findHistoryItem(RouteSearchParameter.Normal normal, int index, Continuation<? super ValdeVanId> continuation);

    public abstract Object getSearchHistories(Continuation<? super List<ValdeVan>> continuation);

    public abstract Flow<List<ValdeVan>> observeSearchHistories();

    public abstract Object saveSearchHistory(List<ValdeVanId> list, Continuation<? super Unit> continuation);

    public abstract Object updateHistoryState(int id, boolean enabled, LocalDateTime localDateTime, Continuation<? super Unit> continuation);
}
