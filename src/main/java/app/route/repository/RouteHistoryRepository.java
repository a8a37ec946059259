/*
 * Manages route history through suspend calls that each report through a CallResult. Histories are
 * fetched as one list, cleared completely, cleared by search mode or by history type (both of
 * which also take a String), or deleted from a list of delete parameters. Every clear and delete
 * call carries Unit as its result value, so callers learn only the outcome, not what was removed.
 */
package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryDeleteParameter;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryType;

import java.util.List;

import app.result.CallResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RouteHistoryRepository {
    public abstract Object clearHistoryByMode(String str, RouteSearchMode routeSearchMode, Continuation<? super CallResult<Unit>> continuation);

    public abstract Object clearHistoryByType(String str, RouteHistoryType routeHistoryType, Continuation<? super CallResult<Unit>> continuation);

    public abstract Object clearRouteHistory(Continuation<? super CallResult<Unit>> continuation);

    public abstract Object deleteRouteHistories(List<RouteHistoryDeleteParameter> list, Continuation<? super CallResult<Unit>> continuation);

    public abstract Object fetchRouteHistories(Continuation<? super CallResult<? extends List<RouteHistory>>> continuation);
}
