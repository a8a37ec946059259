/*
 * Function1 that reacts to a Unit signal by restarting the route search on the owning
 * search-from-here result fragment's view model. The argument carries no data and only its arrival
 * matters; a null argument fails the not-null check before any search starts.
 */
package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchFromHereAction extends Lambda implements Function1 {
    public final RouteDetailSearchFromHereResultFragment this$0;

    public SearchFromHereAction(RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment) {
        super(1);
        this.this$0 = routeDetailSearchFromHereResultFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Unit) o, "it");
        KProperty<Object>[] delegatedProperties = RouteDetailSearchFromHereResultFragment.$$delegatedProperties;
        // The view model is looked up on each call, not kept in a field.
        RouteDetailSearchFromHereResultViewModel viewModel = this.this$0.getViewModel();
        // Reloading runs both searches again.
        viewModel.startRouteSearch();
        return Unit.INSTANCE;
    }
}
