/*
 * Loads the items of one category through the view model's repository and writes the outcome into
 * the view model's items and loader. Because invoke is a suspend function, it must be called from
 * a coroutine. On success only items is replaced, so categories keep their earlier value.
 */
package app.dress5

import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R

class FetchCategoryItems(
    private val viewModel: DressTopViewModel,
    private val categoryId: String
) {

    suspend operator fun invoke() {
        when (val result =
            viewModel.repository.fetchDressTopCategoryItems(categoryId = categoryId)) {
            is CallResult.Failure -> {
                val message = result.toErrorMessage(R.string.unknown_error)
                // The reload button calls fetchDressItems, which reloads every item instead of
                // retrying this one category.
                viewModel.loader.showErrorMessage(
                    message, R.string.error_button_reload,
                    { viewModel.fetchDressItems() }
                )
            }
            is CallResult.Success -> {
                viewModel.loader.hide()
                // Setting a LiveData value requires the main thread, so the calling coroutine must
                // run there.
                viewModel.items.value = result.data
            }
        }
    }
}
