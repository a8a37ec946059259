/*
 * Forwards each SyviNexResultType it receives to applyDress on the fragment's DressViewModel.
 */
package app.dress4;

import com.sysazo.local.sysazo.dress.ui.manage.DressManageFragment;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SyviNexResultHandler extends Lambda implements Function1 {
    public final DressManageFragment fragment;

    public SyviNexResultHandler(DressManageFragment dressManageFragment) {
        super(1);
        this.fragment = dressManageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SyviNexResultType syviNexResultType = (SyviNexResultType) obj;
        Intrinsics.checkNotNullParameter(syviNexResultType, "it");
        ((DressViewModel) this.fragment.dressViewModel.getValue()).applyDress(syviNexResultType);
        return Unit.INSTANCE;
    }
}
