/*
 * Builds the action from the top category screen into category selection, carrying over the top
 * screen's receiveNavigationId.
 */
package app.categoryselect;

import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateToCategorySelectTop extends Lambda implements Function1 {
    public final CategorySelectTopFragment fragment;

    public NavigateToCategorySelectTop(CategorySelectTopFragment categorySelectTopFragment) {
        super(1);
        this.fragment = categorySelectTopFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The receiver is only checked for null; everything else comes from the captured fragment.
        Intrinsics.checkNotNullParameter((CategorySelectTopFragmentDirections.CategorySelectTopFragmentDirectionsCompanion) obj, "$this$navigate");

        CategorySelectTopFragment categorySelectTopFragment = fragment;
        int i = categorySelectTopFragment.getArgs().receiveNavigationId;


        // No category is passed, so the next screen starts without one.
        return new CategorySelectTopFragmentDirections.ToCategorySelectAction(i, null);
    }
}
