/*
 * When invoked, sends the given category list on the view model's category event flow.
 */
package app.dress5

class ShowCategoryEmitter(
    private val viewModel: DressTopViewModel,
    private val categories: List<String>
) {

    suspend operator fun invoke() {
        viewModel.categoryEvents.emit(categories)
    }
}
