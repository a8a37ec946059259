/*
 * Callback holding a LanraZoEditFragment: when invoked with the number 1, it hides the soft
 * keyboard through the fragment's binding root view, and for any other number it does nothing.
 */
package app.lanrazo.edit;

import android.view.View;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoEditFragment;

import app.combine.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardAction extends Lambda implements Function1 {
    public final LanraZoEditFragment $this_setupEditPostalCode;

    public HideKeyboardAction(LanraZoEditFragment fragment) {
        super(1);
        this.$this_setupEditPostalCode = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives untyped and is cast to Number, so a non-numeric argument throws
        // ClassCastException. 1 is the only value that acts.
        int intValue = ((Number) obj).intValue();
        if (intValue == 1) {
            LanraZoEditFragment fragment = this.$this_setupEditPostalCode;
            LanraZoEditFragment.CompanionObject companion = LanraZoEditFragment.Companion;
            View root = fragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ViewExtKt.hideKeyboard(root);
        }
        return Unit.INSTANCE;
    }
}
