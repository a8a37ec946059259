package app.categoryselect

import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.domainmodel.category.Category

/**
 * A null category requests the top level, because categoryCode is passed as null.
 */
private suspend fun fetchList(receiver: CategorySelectViewModel, category: Category?) {
    when (val result = receiver.categoryRepository.dataSource.getCategoryList(categoryCode = category?.code)) {
        is CallResult.Success -> {
            // Hidden before branching, so both outcomes clear it.
            receiver.eventChannel.hide()
            // An empty result with a null category is still shown as a list.
            if (result.value.categories.isEmpty() && category != null) {
                // 子カテゴリを持っていない場合はカテゴリを決定する
                receiver.sharedEvents.emit(CategorySelectViewModel.Event.CategoryDecided(category))
            } else {
                receiver.categoryListLiveData.value = result.value
            }
        }
        is CallResult.Failure -> {
            // The retry action runs fetchList again with the same category.
            receiver.eventChannel.showErrorMessage(result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload, { receiver.fetchList(category) })
        }
    }
}
