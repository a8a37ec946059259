/*
 * Calling it emits one Unit on the view model's errorEvents, suspending while subscribers receive
 * it.
 */
package app.weatherdetail

class HandleLocationErrorCoroutine(private val viewModel: WeatherDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.errorEvents.emit(Unit)
    }
}
