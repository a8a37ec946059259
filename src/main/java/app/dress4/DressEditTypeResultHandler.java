package app.dress4;

import com.sysazo.local.sysazo.dress.ui.manage.DressEditFragment;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType;

import coroutines.d0_2;

import h20.s_2;

public final class DressEditTypeResultHandler extends t20.k_2 implements s20.l_2 {
    public final DressEditFragment fragment;

    public DressEditTypeResultHandler(DressEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Passes the dress-up result on to the shared DressViewModel; nothing else is done with it
        // here.
        SyviNexResultType result = (SyviNexResultType) obj;
        d0_2.S(result, "it");
        ((DressViewModel) fragment.dressViewModel.getValue()).onSyviNexResult(result);
        return s_2.a;
    }
}
