/*
 * No-argument callback that asks the captured page item view model to refresh and returns Unit,
 * for use wherever a reload action is expected as a Function0.
 */
package app.route.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteDetailReloadAction extends Lambda implements Function0 {
    public final RouteDetailPageItemViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }

    public RouteDetailReloadAction(RouteDetailPageItemViewModel routeDetailPageItemViewModel) {
        super(0);
        this.viewModel = routeDetailPageItemViewModel;
    }
}
