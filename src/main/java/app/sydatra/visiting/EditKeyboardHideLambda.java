package app.sydatra.visiting;

import android.view.View;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingEditFragment;

import app.combine.ViewExtKt;

public final class EditKeyboardHideLambda extends t20.k_2 implements s20.l_2 {
    public final SydaTraVisitingEditFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Acts only on the value 1; any other number is ignored. The keyboard is hidden before
        // focus is cleared from the root.
        if (((Number) obj).intValue() == 1) {
            SydaTraVisitingEditFragment sydaTraVisitingEditFragment = this.fragment;
            SydaTraVisitingEditFragment.Companion companion = SydaTraVisitingEditFragment.Companion;
            View root = sydaTraVisitingEditFragment.getBinding().e;
            d30.d0_2.R(root, "binding.root");
            ViewExtKt.hideKeyboard(root);
            this.fragment.getBinding().e.clearFocus();
        }
        return h20.s_2.a;
    }

    public EditKeyboardHideLambda(SydaTraVisitingEditFragment sydaTraVisitingEditFragment) {
        super(1);
        this.fragment = sydaTraVisitingEditFragment;
    }
}
