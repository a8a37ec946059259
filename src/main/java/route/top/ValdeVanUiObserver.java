/*
 * Observer of ValdeVanAndHistoryUiModel values that, for each model, runs a
 * ValdeVanTabsInitializer built from the model and the fragment against the fragment's current
 * binding.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValdeVanUiObserver extends Lambda implements Function1 {
    public final ValdeVanAndHistoryFragment fragment;

    public ValdeVanUiObserver(ValdeVanAndHistoryFragment valdeVanAndHistoryFragment) {
        super(1);
        this.fragment = valdeVanAndHistoryFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ValdeVanAndHistoryUiModel valdeVanAndHistoryUiModel = (ValdeVanAndHistoryUiModel) o;
        // A null ui model throws here, before any tab setup runs.
        Intrinsics.checkNotNullParameter(valdeVanAndHistoryUiModel, "uiModel");
        ValdeVanAndHistoryFragment valdeVanAndHistoryFragment = this.fragment;
        // The constructor takes the model first and the fragment second, the reverse of
        // ValdeVanPagerInitializer's order.
        new ValdeVanTabsInitializer(valdeVanAndHistoryUiModel, valdeVanAndHistoryFragment).invoke(valdeVanAndHistoryFragment.getBinding());
        return Unit.INSTANCE;
    }
}
