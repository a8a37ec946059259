/*
 * Click action on the top category screen that sends the captured category back as a search filter
 * result.
 */
package app.categoryselect;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopFragment;

import app.fragment.result.FragmentKeyedSender;

import app.spot.tag.SpotTagFilter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShowCategorySearchAction extends Lambda implements Function0 {
    public final CategorySelectTopFragment fragment;
    public final Category category;

    public ShowCategorySearchAction(CategorySelectTopFragment categorySelectTopFragment, Category category) {
        super(0);
        this.fragment = categorySelectTopFragment;
        this.category = category;
    }

    @Override
    public Object invoke() {
        CategorySelectTopFragment fragment = this.fragment;
        // The category is wrapped as a CategoryFilter with no second value.
        SpotTagFilter.CategoryFilter categoryFilter = new SpotTagFilter.CategoryFilter(category, null);
        CategorySelectTopFragment categorySelectTopFragment = this.fragment;

        // The result key is the screen's receiveNavigationId, so the result reaches whichever
        // receiver opened this flow. The remaining arguments are defaults.
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, categoryFilter, categorySelectTopFragment.getArgs().receiveNavigationId, false, null, 12, null);
        return Unit.INSTANCE;
    }
}
