/*
 * Applies a route type picked from the route comparison. The type is mapped to a search mode, the
 * time basis may be reset, and the search is reloaded in that mode. As in the other result setters
 * here, the saved-state key is cleared before anything is applied.
 */
package route.top;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.route.RouteComparisonRouteType;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import java.util.Objects;

import org.threeten.bp.LocalDateTime;

import app.route.parameter.RouteTimeAndBasis;
import app.ui.RouteSearchModes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import kotlin.jvm.internal.Intrinsics;

public final class RouteTypeSetter extends Lambda implements Function1 {

    public final SavedStateHandle savedStateHandle;
    public final String key;
    public final TotalNaviTopFragment fragment;

    public RouteTypeSetter(SavedStateHandle savedStateHandle, String str, TotalNaviTopFragment fragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = str;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        String key = this.key;
        // A null handle skips the clearing; the type is still applied.
        if (savedStateHandle != null) {
            savedStateHandle.set(key, null);
        }
        RouteComparisonRouteType routeComparisonRouteType = (RouteComparisonRouteType) t;
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        TotalNaviTopViewModel viewModel = totalNaviTopFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // A first-or-last time basis is replaced by the current time with a departure basis, but
        // only when the mapped mode is not public transit. For example, TAXI maps to CAR; if
        // isPublicTransitMode rejects CAR and the basis is first or last, the time is reset before
        // the reload below.
        if (!RouteSearchModes.isPublicTransitMode(toSearchMode(routeComparisonRouteType)) && viewModel.getRouteTimeBasis().getValue().isFirstOrLast()) {
            LocalDateTime now = LocalDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            RouteTimeAndBasis routeTimeAndBasis = new RouteTimeAndBasis(now, RouteTimeBasis.DEPARTURE);
            RouteSearchTopViewModel.NavResultHelperCompanion.searchOneBeforeAfter(viewModel, routeTimeAndBasis, null, 2, null);
        }
        // The mode is mapped a second time, and because the mapping is a plain switch it matches
        // the one tested above.
        viewModel.reloadRouteSearch(toSearchMode(routeComparisonRouteType));
        return Unit.INSTANCE;
    }

    /**
     * The search mode that reruns a comparison entry: taxi is searched as car, share cycle as
     * bicycle.
     */
    private static RouteSearchMode toSearchMode(RouteComparisonRouteType routeType) {
        switch (routeType) {
            case BUS:
                return RouteSearchMode.BUS;
            case CAR:
            case TAXI:
                return RouteSearchMode.CAR;
            case WALK:
                return RouteSearchMode.WALK;
            case BICYCLE:
            case SHARECYCLE:
                return RouteSearchMode.BICYCLE;
            // Every type not listed above falls back to TOTALNAVI.
            default:
                return RouteSearchMode.TOTALNAVI;
        }
    }
}
