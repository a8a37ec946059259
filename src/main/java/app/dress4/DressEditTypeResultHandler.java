/*
 * Receives a result type delivered to the edit fragment and passes it to the shared dress view
 * model's applyDress. The cast runs before the null check, so a wrong type throws
 * ClassCastException, while a null result passes the cast and then fails the check.
 */
package app.dress4;

import com.sysazo.local.sysazo.dress.ui.manage.DressEditFragment;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DressEditTypeResultHandler extends Lambda implements Function1 {
    public final DressEditFragment fragment;

    public DressEditTypeResultHandler(DressEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SyviNexResultType result = (SyviNexResultType) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        ((DressViewModel) fragment.dressViewModel.getValue()).applyDress(result);
        return Unit.INSTANCE;
    }
}
