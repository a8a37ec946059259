/*
 * Forwards each BasePoiNode it receives to the host fragment's onMapEvent and returns Unit.
 * Nothing is filtered or changed on the way.
 */
package app.selvonex.coroutine;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import node.BasePoiNode;

public final class RouteResultLambda extends Lambda<Unit> implements Function1<BasePoiNode, Unit> {

    public final BaseSelvoNexFragment<ViewDataBinding> host;

    public RouteResultLambda(BaseSelvoNexFragment<ViewDataBinding> baseSelvoNexFragment) {
        super(1);
        this.host = baseSelvoNexFragment;
    }

    @Override
    public final Unit invoke(BasePoiNode it) {
        // Null input throws here, before the host is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        this.host.onMapEvent(it);
        return Unit.INSTANCE;
    }

}
