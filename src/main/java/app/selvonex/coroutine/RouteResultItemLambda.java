/*
 * Forwards each RouteTimeAndBasis it receives to the host fragment's onTimeAndBasisChanged and
 * returns Unit. Unlike RouteResultDispatchLambda, it touches no saved state and starts no search
 * itself.
 */
package app.selvonex.coroutine;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.route.parameter.RouteTimeAndBasis;

public final class RouteResultItemLambda extends Lambda<Unit> implements Function1<RouteTimeAndBasis, Unit> {

    public final BaseSelvoNexFragment<ViewDataBinding> host;

    public RouteResultItemLambda(BaseSelvoNexFragment<ViewDataBinding> baseSelvoNexFragment) {
        super(1);
        this.host = baseSelvoNexFragment;
    }

    @Override
    public final Unit invoke(RouteTimeAndBasis it) {
        // A null value throws here, so the host is never handed null.
        Intrinsics.checkNotNullParameter(it, "it");
        this.host.onTimeAndBasisChanged(it);
        return Unit.INSTANCE;
    }

}
