/*
 * Click action that chooses the captured category on the category-select screen by calling
 * navigateToCategory.
 */
package app.categoryselect;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShowCategoryAction extends Lambda implements Function0 {
    public final CategorySelectFragment fragment;
    public final Category category;

    public ShowCategoryAction(CategorySelectFragment categorySelectFragment, Category category) {
        super(0);
        this.fragment = categorySelectFragment;
        this.category = category;
    }

    @Override
    public Object invoke() {
        CategorySelectFragment.navigateToCategory(fragment, category);
        return Unit.INSTANCE;
    }
}
