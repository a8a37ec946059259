/*
 * Passes each RoutePoiType it receives to the host fragment's onPoiTypeChanged and returns Unit. A
 * null argument throws before the host is called.
 */
package app.selvonex.coroutine;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoutePoiTypeLambda extends Lambda<Unit> implements Function1<RoutePoiType, Unit> {

    public final BaseSelvoNexFragment<ViewDataBinding> host;

    public RoutePoiTypeLambda(BaseSelvoNexFragment<ViewDataBinding> baseSelvoNexFragment) {
        // Arity 1 matches Function1; the host reference is kept for the whole life of this object.
        super(1);
        this.host = baseSelvoNexFragment;
    }

    @Override
    public final Unit invoke(RoutePoiType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.host.onPoiTypeChanged(it);
        return Unit.INSTANCE;
    }

}
