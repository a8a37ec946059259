/*
 * Handles the clip action on the route detail page for the fragment it holds. When the clip flag
 * is true, it reads the current route and search settings from the pager view model. An
 * already-clipped route only gets a message; otherwise it stores a new clip entry, shows a success
 * message with an open action, and launches a save job in the view model's scope. When the flag is
 * false, it navigates to a web view page that introduces the clip feature.
 */
package app.route.detail;

import route.cache.SolmeZaCache;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.route.parameter.RouteSearchRequest;
import app.snackbar.SnackbarAction;
import app.snackbar.SnackbarMessage;
import app.text.UiText;
import app.repository.action.RepositoryAction;
import app.repository.route.TrainChargeStore;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClipRouteAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Chooses the branch in invoke2: true saves the clip or reports it, and false opens the
     * introduction page.
     */
    public final boolean $clip;
    public final RouteDetailPageFragment this$0;

    public ClipRouteAction(boolean z, RouteDetailPageFragment routeDetailPageFragment) {
        super(0);
        this.$clip = z;
        this.this$0 = routeDetailPageFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Function0 has to return a value, so the work runs in invoke2 and Unit is returned.
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        if (this.$clip) {
            RouteDetailPageFragment routeDetailPageFragment = this.this$0;
            RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
            RouteDetailPageItemViewModel pagerViewModel = routeDetailPageFragment.getPagerViewModel();
            RepositoryAction clipUseCase = pagerViewModel.clipUseCase;
            Route route = pagerViewModel.getRoute();
            RouteSummary summary;
            String id;
            // A missing route or summary gives a null id, which is passed to hasRoute as it is.
            if (route != null && (summary = route.getSummary()) != null) {
                id = summary.getId();
            } else {
                id = null;
            }
            // The store is checked first so that the same route is not added twice; a hit only
            // shows a message and stores nothing.
            if (((TrainChargeStore) clipUseCase.repository).hasRoute(id)) {
                UiText.Resource message = new UiText.Resource(R.string.route_detail_already_clipped_message);
                pagerViewModel.showMessage(new SnackbarMessage(message, null, 0, 6, null));
            } else {
                Route clipRoute = pagerViewModel.getRoute();
                // The route is read again here, and unlike the id lookup above, a null route at
                // this point stops the save with an exception.
                if (clipRoute == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                RouteSearchRequest normalableParameter = pagerViewModel.getInputArg().getNormalableParameter();
                Set<TrainChargeSelection> trainChargeSelections = pagerViewModel.getTrainChargeSelections().getValue();
                Set<TaxiFareDivisorSelection> taxiFareDivisorSelections = pagerViewModel.getTaxiFareDivisors().getValue();
                int routeIndex = pagerViewModel.getInputArg().getRouteIndex();
                // The entry bundles the route with the search parameters, the current train-charge
                // and taxi-fare-divisor selections, and the route's index, so the clip carries the
                // settings in effect when it was made.
                SolmeZaCache clipItem = new SolmeZaCache(clipRoute, normalableParameter, trainChargeSelections, taxiFareDivisorSelections, routeIndex);
                RepositoryAction saveUseCase = pagerViewModel.clipUseCase;
                ((TrainChargeStore) saveUseCase.repository).addRoute(clipItem);
                UiText.Resource message = new UiText.Resource(R.string.route_detail_clip_setting_success_message);
                UiText.Resource openLabel = new UiText.Resource(R.string.open);
                // The open action is built around the same view model that did the save.
                OpenClippedRouteAction openClippedRouteAction = new OpenClippedRouteAction(pagerViewModel);
                SnackbarAction openAction = new SnackbarAction(openLabel, openClippedRouteAction);
                pagerViewModel.showMessage(new SnackbarMessage(message, openAction, 0));
                // The clip-save event is sent only after the save and the message are posted.
                BuildersKt.launch(ViewModelKt.getViewModelScope(pagerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveSolmeZaJobKt.saveSolmeZa(pagerViewModel, continuation));
            }
            return;
        }
        ShownFeature shownFeature = ShownFeature.ROUTE_CLIP;
        // When the flag is false, nothing is saved; a web view opens whose page is the induction
        // page for the ROUTE_CLIP feature.
        this.this$0.navigate(this.this$0, null, new WebViewNavigation2(new WebViewInputArg.PageInputArg(new Page.Induction(shownFeature, null), null, null, null, false, false, 254)));
    }
}
