/*
 * Suspending access to RouteHistory entries, reported through CallResult: fetch all, save one by
 * id and RouteSearchMode, delete one by id and RouteHistoryType, delete a batch given as
 * RouteHistoryDeleteParameter items, and clear everything.
 */
package app.repository.route;

import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryDeleteParameter;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryType;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface RouteHistoryRepository {
    /**
     * Synchronous, unlike the rest, so it can be called outside a coroutine.
     */
    void clearCache();
    Object fetchHistories(Continuation<? super CallResult<? extends List<RouteHistory>>> continuation);
    Object deleteHistories(List<RouteHistoryDeleteParameter> list, Continuation<? super CallResult<Unit>> continuation);
    Object deleteHistory(String id, RouteHistoryType type, Continuation<? super CallResult<Unit>> continuation);
    Object saveHistory(String id, RouteSearchMode routeSearchMode, Continuation<? super CallResult<Unit>> continuation);
    Object clearHistories(Continuation<? super CallResult<Unit>> continuation);
}
