/*
 * Looks up categories matching a keyword and stores them in the view model's category holder. A
 * failure is only logged, so the holder keeps its previous value.
 */
package app.categoryselect

import app.repository2.CategoryRepository
import app.result.CallResult
import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopViewModel
import timber.log.Timber

internal suspend fun fetchSuggestion(receiver: CategorySelectTopViewModel, keyword: String) {
    when (val result = (receiver.repository.delegate as CategoryRepository).getCategories(keyword)) {
        is CallResult.Success -> {
            receiver.mutableCategories.value = result.data
        }
        is CallResult.Failure -> {
            Timber.e(result.exception)
        }
    }
}
