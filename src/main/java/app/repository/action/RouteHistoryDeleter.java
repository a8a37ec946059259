/*
 * Turns route histories into delete parameters for a RouteHistoryRepository, and saves a searched
 * history again through the same repository. Both methods are suspending calls that return the
 * repository's CallResult unchanged.
 */
package app.repository.action;

import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryDeleteParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import app.result.CallResult;
import app.repository.route.RouteHistoryRepository;
import app.repository.route.RouteSearchRepository;

public final class RouteHistoryDeleter {

    public final RouteHistoryRepository historyRepository;
    public final RouteSearchRepository routeSearchRepository;

    public final CoroutineDispatcher dispatcher;

    /**
     * Both repositories are null-checked; the dispatcher is stored as given.
     */
    public RouteHistoryDeleter(RouteHistoryRepository historyRepository, RouteSearchRepository routeSearchRepository, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        Intrinsics.checkNotNullParameter(routeSearchRepository, "routeSearchRepository");
        this.historyRepository = historyRepository;
        this.routeSearchRepository = routeSearchRepository;
        this.dispatcher = dispatcher;
    }

    public final Object deleteHistories(List<RouteHistory> list, Continuation<? super CallResult<Unit>> continuation) {
        // One parameter per history in list order, so capacity equals the list size; an empty list
        // still reaches the repository as an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RouteHistory routeHistory : list) {
            // Only the key and the history type are carried into the delete parameter.
            arrayList.add(new RouteHistoryDeleteParameter(routeHistory.key, routeHistory.historyType));
        }
        return this.historyRepository.deleteHistories(arrayList, continuation);
    }

    /**
     * Saves the searched history again under its key and search mode, so it moves up in the
     * history list.
     */
    public final Object updateHistory(RouteSearchParameter.History parameter, Continuation<? super CallResult<Unit>> continuation) {
        RouteSearchBaseParameter.History baseParameter = parameter.getBaseParameter();
        // The key is a wrapper, so its value is unwrapped and passed along with the search mode.
        return this.historyRepository.saveHistory(baseParameter.getKey().value, baseParameter.getSearchMode(), continuation);
    }
}
