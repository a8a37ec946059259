/*
 * Receives a ViaStayTime under a SavedStateHandle key, clears that key and hands the value to
 * setViaStayTime on the pager view model's routeSearchDelegate.
 */
package app.route.summary;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViaStayTimeHandler extends Lambda implements Function1 {
    public final SavedStateHandle navigationCallback;
    public final String requestKey;
    public final RouteSummaryPagerFragment fragment;

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle navigationCallback = this.navigationCallback;
        if (navigationCallback != null) {
            // The result is consumed before it is applied. This step is skipped when no handle was
            // given.
            navigationCallback.set(requestKey, null);
        }
        ViaStayTime viaStayTime = (ViaStayTime) t;
        RouteSummaryPagerViewModel viewModel = fragment.getPagerViewModel();
        // A null view model throws here, before the delegate is used.
        Objects.requireNonNull(viewModel);
        viewModel.routeSearchDelegate.setViaStayTime(viaStayTime);
        return Unit.INSTANCE;
    }

    public ViaStayTimeHandler(SavedStateHandle navigationCallback, String requestKey,
            RouteSummaryPagerFragment fragment) {
        super(1);
        this.navigationCallback = navigationCallback;
        this.requestKey = requestKey;
        this.fragment = fragment;
    }
}
