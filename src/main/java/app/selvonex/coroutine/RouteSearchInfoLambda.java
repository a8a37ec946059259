/*
 * Forwards each RouteSearchInfo it receives to the host fragment's onSearchInfoChanged and returns
 * Unit, making one host call per value received.
 */
package app.selvonex.coroutine;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSearchInfoLambda extends Lambda<Unit> implements Function1<RouteSearchInfo, Unit> {

    public final BaseSelvoNexFragment<ViewDataBinding> host;

    public RouteSearchInfoLambda(BaseSelvoNexFragment<ViewDataBinding> baseSelvoNexFragment) {
        super(1);
        this.host = baseSelvoNexFragment;
    }

    @Override
    public final Unit invoke(RouteSearchInfo it) {
        // Null input throws here, so onSearchInfoChanged is only ever given a non-null value.
        Intrinsics.checkNotNullParameter(it, "it");
        this.host.onSearchInfoChanged(it);
        return Unit.INSTANCE;
    }

}
