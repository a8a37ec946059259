/*
 * Callback on the route detail page that adds a bookmark through the pager view model, then
 * reports the route as selected with the bookmark log event.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ValdeVanAction extends Lambda<Unit> implements Function0<Unit> {
    public final RouteDetailPageFragment this$0;

    public ValdeVanAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(0);
        this.this$0 = routeDetailPageFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        RouteDetailPageItemViewModel pagerViewModel = this.this$0.getPagerViewModel();
        // The selection event is sent after addBookmark returns, through the detail view model
        // rather than the pager one.
        AddBookmarkContinuationKt.addBookmark(pagerViewModel);
        this.this$0.getDetailViewModel().sendSelectedRoute(RouteSelectedLogEvent.ROUTE_BOOKMARK);
    }
}
