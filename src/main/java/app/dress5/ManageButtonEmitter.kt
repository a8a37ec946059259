/*
 * When invoked, sends a single Unit event on the view model's manage button flow.
 */
package app.dress5

class ManageButtonEmitter(private val viewModel: DressTopViewModel) {

    suspend operator fun invoke() {
        viewModel.manageButtonEvents.emit(Unit)
    }
}
