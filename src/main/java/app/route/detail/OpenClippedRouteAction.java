package app.route.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "open" action of the snackbar shown after a route is clipped. It fires the view model's
 * clip-list open stream (SolmeZaListOpenButtonDelegate.refresh), the same stream the clip-list
 * button fires, so the page opens the clip list.
 */
public final class OpenClippedRouteAction extends Lambda<Unit> implements Function0<Unit> {
    public final RouteDetailPageItemViewModel viewModel;

    public OpenClippedRouteAction(RouteDetailPageItemViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
