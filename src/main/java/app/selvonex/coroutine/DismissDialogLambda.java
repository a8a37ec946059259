/*
 * Receives a Unit signal and answers it by calling the host fragment's refresh. The incoming value
 * carries no data and is only null-checked.
 */
package app.selvonex.coroutine;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogLambda extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final BaseSelvoNexFragment<ViewDataBinding> host;

    public DismissDialogLambda(BaseSelvoNexFragment<ViewDataBinding> baseSelvoNexFragment) {
        super(1);
        this.host = baseSelvoNexFragment;
    }

    @Override
    public final Unit invoke(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Every signal triggers exactly one refresh; repeated signals are not merged.
        this.host.refresh();
        return Unit.INSTANCE;
    }

}
