/*
 * When invoked, emits the one event it was given into the list view model's reloadTrigger.
 */
package commuter.pass

import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel

internal class EmitEventCoroutine(
    private val viewModel: GaldeBexListViewModel,
    private val event: GaldeBexListViewModel.Event
) {
    suspend operator fun invoke() {
        viewModel.reloadTrigger.emit(event)
    }

}
