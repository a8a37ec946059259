/*
 * Handles the decide button by saving the selected character index and then the selected webview
 * index through the dress setting repository on its dispatcher, and finally emits a RetryEvent.
 */
package dress.customsetting.ui

import com.sysazo.local.sysazo.dress.ui.customsetting.DressCustomSettingViewModel
import dress.repository.SaveSelectedCharacterAction
import dress.repository.SaveSelectedWebviewAction
import kotlinx.coroutines.withContext

class DecideButtonClickSuspend(
    private val viewModel: DressCustomSettingViewModel,
) {

    suspend operator fun invoke() {
        // Each index is read from view model state just before its save, so the saved value is the
        // one current at that step.
        val saveSelectedCharacterId = viewModel.selectedCharacterIndexState.value
        withContext(viewModel.dataSource.dressSettingRepository.dispatcher) {
            SaveSelectedCharacterAction(viewModel.dataSource.dressSettingRepository, saveSelectedCharacterId)()
        }
        val saveSelectedWebview = viewModel.selectedWebviewIndexState.value
        withContext(viewModel.dataSource.dressSettingRepository.dispatcher) {
            SaveSelectedWebviewAction(viewModel.dataSource.dressSettingRepository, saveSelectedWebview)()
        }

        // Emitted only after both saves return, since each withContext suspends until its block
        // finishes.
        viewModel.eventFlow.emit(DressCustomSettingViewModel.UiEvent.RetryEvent)
    }
}
