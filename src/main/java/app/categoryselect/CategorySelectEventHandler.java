/*
 * Reacts to CategorySelectViewModel events on behalf of a CategorySelectFragment.
 */
package app.categoryselect;

import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CategorySelectEventHandler extends Lambda implements Function1 {
    public final CategorySelectFragment fragment;

    public CategorySelectEventHandler(CategorySelectFragment categorySelectFragment) {
        super(1);
        this.fragment = categorySelectFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a CategorySelectEvent fails this cast, and null is rejected by
        // the check that follows.
        CategorySelectViewModel.CategorySelectEvent categorySelectEvent = (CategorySelectViewModel.CategorySelectEvent) obj;
        Intrinsics.checkNotNullParameter(categorySelectEvent, "event");
        // Only the child-empty decision is handled: a category with no children is chosen at once
        // through navigateToCategory. Every other event type is ignored.
        if (categorySelectEvent instanceof CategorySelectViewModel.CategorySelectEvent.CategorySelectEventDecideCategoryWhenChildEmpty) {
            CategorySelectViewModel.CategorySelectEvent.CategorySelectEventDecideCategoryWhenChildEmpty categorySelectEventDecideCategoryWhenChildEmpty = (CategorySelectViewModel.CategorySelectEvent.CategorySelectEventDecideCategoryWhenChildEmpty) categorySelectEvent;
            CategorySelectFragment.navigateToCategory(fragment, categorySelectEventDecideCategoryWhenChildEmpty.category);
        }

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
