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
import mapping.UrlBuilder;
import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;

/**
 * Handles a route type chosen on the comparison view and reruns the search in the matching mode.
 */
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
        if (savedStateHandle != null) {
            savedStateHandle.set(key, null);
        }
        RouteComparisonRouteType routeComparisonRouteType = (RouteComparisonRouteType) t;
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        TotalNaviTopViewModel viewModel = totalNaviTopFragment.getViewModel();
        // The view model must exist before its time basis is read.
        Objects.requireNonNull(viewModel);
        // A basis for which isFirstOrLast holds is kept only for public transit modes. For any
        // other mode the time is reset to departure now.
        if (!RouteSearchModes.isPublicTransitMode(UrlBuilder.toSearchMode(routeComparisonRouteType)) && ((RouteTimeBasis) BindingAdapters.unwrap(viewModel.getRouteTimeBasis())).isFirstOrLast()) {
            LocalDateTime now = LocalDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            RouteTimeAndBasis routeTimeAndBasis = new RouteTimeAndBasis(now, RouteTimeBasis.DEPARTURE);
            RouteSearchTopViewModel.NavResultHelperCompanion.setTimeBasis(viewModel, routeTimeAndBasis, null, 2, null);
        }
        // Runs after any reset, so the reloaded search already uses the departure time.
        viewModel.reloadRouteSearch(UrlBuilder.toSearchMode(routeComparisonRouteType));
        return Unit.INSTANCE;
    }
}
