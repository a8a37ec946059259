/*
 * Hides the soft keyboard of the top category screen when it receives the value 1.
 */
package app.categoryselect;

import android.view.View;

import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.combine.ViewExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RootViewVisibilityHandler extends Lambda implements Function1 {
    public final CategorySelectTopFragment fragment;

    public RootViewVisibilityHandler(CategorySelectTopFragment categorySelectTopFragment) {
        super(1);
        this.fragment = categorySelectTopFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted and compared by its int value; every value other than 1 is
        // ignored.
        int intValue = ((Number) obj).intValue();
        if (intValue == 1) {
            CategorySelectTopFragment categorySelectTopFragment = fragment;

            View root = categorySelectTopFragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ViewExtKt.hideKeyboard(root);
        }
        return Unit.INSTANCE;
    }
}
