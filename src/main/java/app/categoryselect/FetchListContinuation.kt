/*
 * Loads the child categories of a category, or the top-level list when the category is null, and
 * routes the result into the view model. On success it hides the event channel's message, then
 * either emits a decide-category event or publishes the list. On failure it shows an error message
 * with a reload button.
 */
package app.categoryselect

import app.repository2.CategoryRepository
import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.domainmodel.category.Category

internal suspend fun fetchList(receiver: CategorySelectViewModel, category: Category?) {
    // The repository delegate is cast to CategoryRepository, so any other delegate type throws
    // ClassCastException here.
    when (val result = (receiver.categoryRepository.delegate as CategoryRepository).getCategoryList(category?.code)) {
        is CallResult.Success -> {
            receiver.eventChannel.hide()
            // A null category with an empty result still publishes the empty list, because only a
            // concrete category can be decided.
            if (result.data.items.isEmpty() && category != null) {
                // 子カテゴリを持っていない場合はカテゴリを決定する
                receiver.sharedEvents.emit(CategorySelectViewModel.CategorySelectEvent.CategorySelectEventDecideCategoryWhenChildEmpty(category))
            } else {
                receiver.categoryListLiveData.value = result.data
            }
        }
        is CallResult.Failure -> {
            // The retry action loads the same category again.
            receiver.eventChannel.showErrorMessage(result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload, { CategorySelectViewModel.loadChildCategories(receiver, category) })
        }
    }
}
