/*
 * A one-argument function bound to a CategorySelectTopFragment. When called with the number 1, it
 * hides the soft keyboard from the fragment's binding root view. Any other number does nothing,
 * and the result is always Unit.
 */
package app.categoryselect;

import android.view.View;

import app.combine.ViewExtKt;

import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class CategorySelectVisibilityHandler extends Lambda implements Function1 {
    public final CategorySelectTopFragment fragment;

    @Override
    public final Object invoke(Object visibility) {
        // The argument must be a Number, or this cast throws. Only an int value of exactly 1
        // triggers the keyboard hiding.
        if (((Number) visibility).intValue() == 1) {
            CategorySelectTopFragment fw = this.fragment;
            KProperty<Object>[] delegatedProperties = CategorySelectTopFragment.delegatedProperties;
            // Any attached view can be used to hide the keyboard, so the binding root is used. It
            // is checked for null before use.
            View binding = fw.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(binding, "binding.root");
            ViewExtKt.hideKeyboard(binding);
        }
        return Unit.INSTANCE;
    }

    public CategorySelectVisibilityHandler(CategorySelectTopFragment fw) {
        super(1);
        this.fragment = fw;
    }
}
