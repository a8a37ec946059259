/*
 * Click handler for one category row. At the detail level it chooses the category directly; at any
 * other level it opens another category-select screen for that category.
 */
package app.categoryselect;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.category.CategoryLevel;
import com.sysazo.local.sysazo.domainmodel.category.CategoryListResponse;
import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectFragment;

import app.fragment.result.FragmentValueSender;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CategorySelectClickAction extends Lambda implements Function0 {
    public final CategoryListResponse response;
    public final CategorySelectFragment fragment;
    public final Category category;

    public CategorySelectClickAction(CategoryListResponse categoryListResponse, CategorySelectFragment categorySelectFragment, Category category) {
        super(0);
        this.response = categoryListResponse;
        this.fragment = categorySelectFragment;
        this.category = category;
    }

    @Override
    public Object invoke() {
        // At DETAIL there is no deeper level to show, so the category is chosen at once. Any other
        // level pushes a further CategorySelectFragment through NavigateToCategorySelect, which
        // keeps the same receiveNavigationId.
        if (response.level == CategoryLevel.DETAIL) {
            CategorySelectFragment.navigateToCategory(fragment, category);
        } else {
            CategorySelectFragment categorySelectFragment = fragment;
            CategorySelectFragment fragment = categorySelectFragment;
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new NavigateToCategorySelect(categorySelectFragment, category), 1, null);
        }

        return Unit.INSTANCE;
    }
}
