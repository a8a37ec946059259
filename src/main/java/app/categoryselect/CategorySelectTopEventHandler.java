/*
 * Handles SearchHolder updates for the top category-select screen.
 */
package app.categoryselect;

import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopFragment;
import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.util.UtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CategorySelectTopEventHandler extends Lambda implements Function1 {
    public final CategorySelectTopFragment fragment;

    public CategorySelectTopEventHandler(CategorySelectTopFragment categorySelectTopFragment) {
        super(1);
        this.fragment = categorySelectTopFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Any other type fails this cast, and null is rejected by the next check.
        CategorySelectTopViewModel.SearchHolder searchHolder = (CategorySelectTopViewModel.SearchHolder) obj;
        Intrinsics.checkNotNullParameter(searchHolder, "it");
        // Only the default holder leads to a call; every other holder kind does nothing here.
        if (searchHolder instanceof CategorySelectTopViewModel.SearchHolder.DefaultHolder) {
            UtilsKt.hasBackStackEntries(fragment);
        }
        return Unit.INSTANCE;
    }
}
