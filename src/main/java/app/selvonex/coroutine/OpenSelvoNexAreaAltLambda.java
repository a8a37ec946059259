/*
 * Binds a fragment and an area at construction. Nothing happens until invoke runs, and each invoke
 * passes the same stored area again, so running it twice applies that area twice.
 */
package app.selvonex.coroutine;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Behaves like OpenSelvoNexAreaLambda: when run, it switches the host to the area captured at
 * construction.
 */
public final class OpenSelvoNexAreaAltLambda extends Lambda<Unit> implements Function0<Unit> {

    public final BaseSelvoNexFragment<ViewDataBinding> host;

    public final SelvoNexAreaData area;

    public OpenSelvoNexAreaAltLambda(BaseSelvoNexFragment<ViewDataBinding> baseSelvoNexFragment,
             SelvoNexAreaData selvoNexAreaData) {
        // Arity 0 matches Function0. The area comes from the field set here, never from a call
        // argument, so it cannot change after construction.
        super(0);
        this.host = baseSelvoNexFragment;
        this.area = selvoNexAreaData;
    }

    @Override
    public final Unit invoke() {
        this.host.onAreaChanged(this.area);
        return Unit.INSTANCE;
    }

}
