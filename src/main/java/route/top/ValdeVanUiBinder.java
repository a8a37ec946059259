/*
 * Observer of ValdeVanAndHistoryUiModel values that rebuilds the fragment's pager for each model
 * by running a ValdeVanPagerInitializer on the fragment's current binding.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValdeVanUiBinder extends Lambda implements Function1 {
    public final ValdeVanAndHistoryFragment fragment;

    public ValdeVanUiBinder(ValdeVanAndHistoryFragment valdeVanAndHistoryFragment) {
        super(1);
        this.fragment = valdeVanAndHistoryFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ValdeVanAndHistoryUiModel valdeVanAndHistoryUiModel = (ValdeVanAndHistoryUiModel) o;
        // A null ui model throws here, before the pager is touched.
        Intrinsics.checkNotNullParameter(valdeVanAndHistoryUiModel, "uiModel");
        ValdeVanAndHistoryFragment valdeVanAndHistoryFragment = this.fragment;
        // The binding is read anew on each call, so the pager set up is the one in the binding at
        // that moment.
        new ValdeVanPagerInitializer(valdeVanAndHistoryFragment, valdeVanAndHistoryUiModel).invoke(valdeVanAndHistoryFragment.getBinding());
        return Unit.INSTANCE;
    }
}
