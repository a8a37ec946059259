package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryDeleteParameter;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryType;

import java.util.List;

import app.result.CallResult;
import h20.s_2;
import l20.d_2;

/**
 * Route history operations. Every result is wrapped in CallResult.
 */
public interface RouteHistoryRepository {
    /**
     * The two clear-by variants share a string argument and narrow the clear by search mode or by
     * history type.
     */
    public abstract Object clearHistoryByMode(String str, RouteSearchMode routeSearchMode, d_2<? super CallResult<s_2>> continuation);

    public abstract Object clearHistoryByType(String str, RouteHistoryType routeHistoryType, d_2<? super CallResult<s_2>> continuation);

    /**
     * Takes no arguments, unlike the narrowed clears above.
     */
    public abstract Object clearRouteHistory(d_2<? super CallResult<s_2>> continuation);

    public abstract Object deleteRouteHistories(List<RouteHistoryDeleteParameter> list, d_2<? super CallResult<s_2>> continuation);

    public abstract Object fetchRouteHistories(d_2<? super CallResult<? extends List<RouteHistory>>> continuation);
}
