/*
 * Consumes a time and basis delivered under a saved-state key. The key is cleared, then the top
 * screen's view model runs searchOneBeforeAfter with that time.
 */
package route.top;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import app.route.parameter.RouteTimeAndBasis;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TimeBasisSetter extends Lambda implements Function1 {

    public final SavedStateHandle savedStateHandle;
    public final String key;
    public final TotalNaviTopFragment fragment;

    public TimeBasisSetter(SavedStateHandle savedStateHandle, String str, TotalNaviTopFragment fragment) {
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
        // Clearing first means a later read of the key finds null instead of this result. A null
        // handle skips the clearing, but the search still runs.
        if (savedStateHandle != null) {
            savedStateHandle.set(key, null);
        }
        // Throws ClassCastException if the delivered value is not a RouteTimeAndBasis.
        RouteTimeAndBasis routeTimeAndBasis = (RouteTimeAndBasis) t;
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        RouteSearchTopViewModel.NavResultHelperCompanion.searchOneBeforeAfter(totalNaviTopFragment.getViewModel(), routeTimeAndBasis, null, 2, null);
        return Unit.INSTANCE;
    }
}
