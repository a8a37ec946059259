/*
 * Builds the ToCategorySelect direction for a nested category level. It runs as the navigate block
 * that CategorySelectClickAction passes to sendWithOptions.
 */
package app.categoryselect;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateToCategorySelect extends Lambda implements Function1 {
    public final CategorySelectFragment fragment;
    public final Category category;

    public NavigateToCategorySelect(CategorySelectFragment categorySelectFragment, Category category) {
        super(1);
        this.fragment = categorySelectFragment;
        this.category = category;
    }

    @Override
    public Object invoke(Object obj) {
        // The receiver is the directions companion. It is only checked for null; the direction is
        // built from the captured fragment and category.
        Intrinsics.checkNotNullParameter((CategorySelectFragmentDirections.CategorySelectFragmentDirectionsCompanion) obj, "$this$navigate");
        CategorySelectFragment categorySelectFragment = fragment;

        // Forwarding the current screen's id keeps the same receiver across every nested level.
        int i = categorySelectFragment.getArgs().receiveNavigationId;
        Category category = this.category;
        return new CategorySelectFragmentDirections.ToCategorySelect(i, category);
    }
}
