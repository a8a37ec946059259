/*
 * Forwards each BasePoi it receives to the host fragment's onPoiSelected and returns Unit, so a
 * one-argument Kotlin function can drive POI selection on that fragment.
 */
package app.selvonex.coroutine;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BasePoiLambda extends Lambda<Unit> implements Function1<BasePoi, Unit> {

    public final BaseSelvoNexFragment<ViewDataBinding> host;

    public BasePoiLambda(BaseSelvoNexFragment<ViewDataBinding> baseSelvoNexFragment) {
        // Arity 1 matches the single BasePoi argument that Function1 delivers to invoke.
        super(1);
        this.host = baseSelvoNexFragment;
    }

    @Override
    public final Unit invoke(BasePoi it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.host.onPoiSelected(it);
        return Unit.INSTANCE;
    }

}
