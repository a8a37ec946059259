/*
 * Defers switching the host fragment to one area: construction captures both, and each invoke
 * passes the stored area to onAreaChanged. SelectSelvoNexAreaLambda hands one of these to the
 * update confirm dialog.
 */
package app.selvonex.coroutine;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSelvoNexAreaLambda extends Lambda<Unit> implements Function0<Unit> {

    public final BaseSelvoNexFragment<ViewDataBinding> host;

    public final SelvoNexAreaData area;

    public OpenSelvoNexAreaLambda(BaseSelvoNexFragment<ViewDataBinding> baseSelvoNexFragment,
             SelvoNexAreaData selvoNexAreaData) {
        // Arity 0 matches Function0; the area is read from the field on every call.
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
