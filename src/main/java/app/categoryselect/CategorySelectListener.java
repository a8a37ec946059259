/*
 * Callback run when a category has been picked on a CategorySelectFragment.
 */
package app.categoryselect;

import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectFragment;

public interface CategorySelectListener {
    void onCategoryPicked(CategorySelectFragment categorySelectFragment);
}
