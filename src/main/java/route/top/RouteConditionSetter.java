/*
 * Consumes a route search condition delivered under a saved-state key. The key is cleared first,
 * then the condition is passed to the top screen's view model.
 */
package route.top;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RouteConditionSetter extends Lambda implements Function1 {

    public final SavedStateHandle savedStateHandle;
    public final String key;
    public final TotalNaviTopFragment fragment;

    public RouteConditionSetter(SavedStateHandle savedStateHandle, String str, TotalNaviTopFragment fragment) {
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
        // Clearing the key first means a later read of it finds null instead of this result. A
        // null handle skips the clearing, but the condition is still applied.
        if (savedStateHandle != null) {
            savedStateHandle.set(key, null);
        }
        // Throws ClassCastException if the delivered value is not a RouteSearchCondition.
        RouteSearchCondition routeSearchCondition = (RouteSearchCondition) t;
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        totalNaviTopFragment.getViewModel().updateRouteSearchCondition(routeSearchCondition);
        return Unit.INSTANCE;
    }
}
