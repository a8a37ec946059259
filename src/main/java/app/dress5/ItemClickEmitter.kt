/*
 * When invoked, sends one item id on the view model's item click event flow.
 */
package app.dress5

class ItemClickEmitter(private val viewModel: DressTopViewModel, private val itemId: String) {

    suspend operator fun invoke() {
        viewModel.itemClickEvents.emit(itemId)
    }
}
