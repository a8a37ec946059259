/*
 * Contract for the route search top view model. Flows carry one-shot events such as navigation,
 * search requests and connection state. LiveData carries state that the screen observes, such as
 * the summary content, the time basis, the date and time, and whether search is enabled. Commands
 * reload, reset, clear or cancel a search, or start one. Static helpers forward shortened calls to
 * the instance methods.
 */
package route.top;

import androidx.lifecycle.LiveData;
import app.route.parameter.RouteConnectionState;
import app.route.parameter.RouteTimeAndBasis;
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.RouteSummaryOneBeforeAfterParameter;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.LocalDateTime;
import route.SelvoNexContent;
import route.cache.FlagParcelable;

public interface RouteSearchTopViewModel extends RoutePoiInputHost {
    /**
     * The navigation flow emits Unit, so each emission is a bare navigation event with no data
     * attached.
     */
    Flow<Unit> getNavigationFlow();

    Flow<RouteSearchInfo> getRouteSearchInfoFlow();

    LiveData<SelvoNexContent> getRouteSummaryState();

    LiveData<RouteTimeBasis> getRouteTimeBasis();

    LiveData<LocalDateTime> getSearchDateTime();

    Flow<RouteConnectionState> getSearchEventFlow();

    Flow<RouteTimeAndBasis> getSearchRequestFlow();

    /**
     * Exposed as LiveData<Boolean>, so an observer can get a null value before one is set.
     */
    LiveData<Boolean> isSearchEnabled();

    void reload();

    void resetSearchCondition();

    void clearSearchResult();

    void cancelSearch();

    void setFlag(FlagParcelable flagParcelable);

    void onConnectionStateChanged(RouteConnectionState routeConnectionState);

    public static final class NavResultHelperCompanion {
        /**
         * Forwards to the instance method with null in place of the Minutes argument. The mask and
         * handler arguments are not read.
         */
        public static RouteSearchPoiParameter createPoiSearchParameter(RouteSearchTopViewModel routeSearchTopViewModel, RoutePoiInput routePoiInput, Minutes minutes, int mask, Object handler) {
            return routeSearchTopViewModel.createPoiSearchParameter(routePoiInput, null);
        }

        public static void searchOneBeforeAfter(RouteSearchTopViewModel routeSearchTopViewModel, RouteTimeAndBasis routeTimeAndBasis, RouteSummaryOneBeforeAfterParameter routeSummaryOneBeforeAfterParameter, int mask, Object handler) {
            // Forwards with a null before/after parameter and keeps only the time and basis.
            routeSearchTopViewModel.searchOneBeforeAfter(routeTimeAndBasis, null);
        }

        public static void startRouteSearch(RouteSearchTopViewModel routeSearchTopViewModel, androidx.lifecycle.ViewModel lifecycleOwner, RouteSearchMode routeSearchMode, FlagParcelable flagParcelable, boolean forceSearch, int mask, Object handler) {
            // Forwards with forceSearch fixed at false, whatever value is passed in. The mask and
            // handler arguments are not read.
            routeSearchTopViewModel.startRouteSearch(lifecycleOwner, routeSearchMode, flagParcelable, false);
        }
    }

    RouteSearchPoiParameter createPoiSearchParameter(RoutePoiInput routePoiInput, Minutes minutes);

    void searchOneBeforeAfter(RouteTimeAndBasis routeTimeAndBasis, RouteSummaryOneBeforeAfterParameter routeSummaryOneBeforeAfterParameter);

    void startRouteSearch(androidx.lifecycle.ViewModel lifecycleOwner, RouteSearchMode routeSearchMode, FlagParcelable flagParcelable, boolean forceSearch);
}
