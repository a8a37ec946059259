package app.categoryselect;

import android.view.View;

import app.combine.ViewExtKt;

import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopFragment;

import coroutines.d0_2;

/**
 * Single-argument callback keyed on a visibility value.
 */
public final class CategorySelectVisibilityHandler extends t20.k_2 implements s20.l_2 {
    public final CategorySelectTopFragment fragment;

    @Override
    public final Object invoke(Object visibility) {
        // Only the value 1 hides the keyboard; every other value does nothing. The argument must
        // be a Number or the cast throws.
        if (((Number) visibility).intValue() == 1) {
            CategorySelectTopFragment fw = this.fragment;
            z20.j_2<Object>[] delegatedProperties = CategorySelectTopFragment.delegatedProperties;
            View binding = fw.getBinding().root;
            d0_2.R(binding, "binding.root");
            ViewExtKt.hideKeyboard(binding);
        }
        return h20.s_2.a;
    }

    public CategorySelectVisibilityHandler(CategorySelectTopFragment fw) {
        super(1);
        this.fragment = fw;
    }
}
