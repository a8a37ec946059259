package app.selvonex.coroutine;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectSelvoNexAreaLambda extends Lambda<Unit> implements Function1<SelvoNexAreaData, Unit> {

    public final BaseSelvoNexFragment<ViewDataBinding> host;

    public SelectSelvoNexAreaLambda(BaseSelvoNexFragment<ViewDataBinding> baseSelvoNexFragment) {
        super(1);
        this.host = baseSelvoNexFragment;
    }

    @Override
    public final Unit invoke(SelvoNexAreaData selectedArea) {
        Intrinsics.checkNotNullParameter(selectedArea, "selectedArea");
        // Selecting an area does not apply it here. It is applied only if the confirm dialog runs
        // the OpenSelvoNexAreaLambda built for this same area.
        this.host.showUpdateConfirmDialog(selectedArea.getMapName(), new OpenSelvoNexAreaLambda(this.host, selectedArea));
        return Unit.INSTANCE;
    }

}
