/*
 * Watches an integer signal from the customer edit screen. When the value is 1, it dismisses the
 * soft keyboard and drops focus from the whole form; any other value is ignored.
 */
package app.sydatra.coroutines;

import android.view.View;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;

import app.combine.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideKeyboardOnFocusObserver extends Lambda implements Function1 {

    public final SydaTraCustomerEditFragment fragment;

    @Override
    public final Unit invoke(Object o) {
        // The argument must be a Number and is read through intValue, so 1.0 also counts as 1. A
        // non-Number throws ClassCastException.
        if (((Number) o).intValue() == 1) {
            SydaTraCustomerEditFragment fragment2 = fragment;
            SydaTraCustomerEditFragment.Companion companion = SydaTraCustomerEditFragment.Companion;
            View view = fragment2.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            // The keyboard is hidden through the root view of the fragment's binding, so the
            // fragment's view must exist at this point.
            ViewExtKt.hideKeyboard(view);
            // Focus is cleared after hiding the keyboard. Clearing it from the root lets any
            // focused child inside the form lose focus.
            fragment.getBinding().getRoot().clearFocus();
        }
        return Unit.INSTANCE;
    }

    public HideKeyboardOnFocusObserver(SydaTraCustomerEditFragment sydaTraCustomerEditFragment) {
        super(1);
        this.fragment = sydaTraCustomerEditFragment;
    }
}
