/*
 * Returns the induction destination built by the directions factory's toShowInduction from the
 * input of a captured ShowInduction event.
 */
package route.top;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteNavigationAction extends Lambda implements Function1 {
    public final TotalNaviTopViewModel.UiEvent inputHolder;

    @Override
    public final Object invoke(Object obj) {
        NavigationDirections.Companion factory = (NavigationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(factory, "$this$navigate");
        // The event is cast to ShowInduction on every call, so a different event kind throws
        // ClassCastException here.
        return factory.toShowInduction(((TotalNaviTopViewModel.UiEvent.ShowInduction) this.inputHolder).input);
    }

    public RouteNavigationAction(TotalNaviTopViewModel.UiEvent uiEvent) {
        super(1);
        this.inputHolder = uiEvent;
    }
}
