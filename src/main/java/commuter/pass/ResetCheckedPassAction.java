/*
 * Toggle run for one pass row on the registration screen. It reads that row's pass number and
 * writes the view model's passNoState flow. The flow holds one value, so checking a pass replaces
 * any pass checked before.
 */
package commuter.pass;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexRegistrationFragment;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ResetCheckedPassAction extends Lambda implements Function0 {
    public final GaldeBexRegistrationFragment fragment;
    public final GaldeBexResponse response;

    public ResetCheckedPassAction(GaldeBexRegistrationFragment galdeBexRegistrationFragment, GaldeBexResponse galdeBexResponse) {
        super(0);
        this.fragment = galdeBexRegistrationFragment;
        this.response = galdeBexResponse;
    }

    @Override
    public final Object invoke() {
        GaldeBexRegistrationFragment fragment = this.fragment;
        GaldeBexRegistrationFragment.Companion companion = GaldeBexRegistrationFragment.Companion;
        GaldeBexRegistrationViewModel viewModel = fragment.getViewModel();
        String str = this.response.passNo;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(str, "passNo");
        // Example: if the flow holds "A", acting on A stores null and acting on B stores "B". At
        // most one pass is checked at a time.
        MutableStateFlow mutablestateflow = viewModel.passNoState;
        // Tapping the already checked pass unchecks it.
        mutablestateflow.setValue(Intrinsics.areEqual(mutablestateflow.getValue(), str) ? null : str);
        return Unit.INSTANCE;
    }
}
