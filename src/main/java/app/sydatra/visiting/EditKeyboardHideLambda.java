/*
 * Hides the soft keyboard on the visiting edit screen in response to a numeric signal. Only the
 * value 1 triggers it, and any other number is ignored.
 */
package app.sydatra.visiting;

import android.view.View;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingEditFragment;

import app.combine.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditKeyboardHideLambda extends Lambda implements Function1 {
    public final SydaTraVisitingEditFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or this cast throws ClassCastException.
        if (((Number) obj).intValue() == 1) {
            SydaTraVisitingEditFragment sydaTraVisitingEditFragment = this.fragment;
            SydaTraVisitingEditFragment.Companion companion = SydaTraVisitingEditFragment.Companion;
            View root = sydaTraVisitingEditFragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ViewExtKt.hideKeyboard(root);
            // Focus is cleared after the keyboard is hidden, and clearFocus on the root is passed
            // down to whichever descendant holds focus.
            this.fragment.getBinding().getRoot().clearFocus();
        }
        return Unit.INSTANCE;
    }

    public EditKeyboardHideLambda(SydaTraVisitingEditFragment sydaTraVisitingEditFragment) {
        super(1);
        this.fragment = sydaTraVisitingEditFragment;
    }
}
