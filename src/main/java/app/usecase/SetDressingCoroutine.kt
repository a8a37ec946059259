package app.usecase

import dress.repository.SaveDressHeaderTheme
import dress.repository.SaveDressId
import dress.repository.SaveDressName
import dress.repository.SaveSelectedCharacterAction
import dress.repository.SaveSelectedWebviewAction
import dress.repository.SaveShouldShowAppliedDialogAction
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 着せ替え設定の状態保存の処理
 */
suspend fun DressSettingUseCase.setDressingCoroutine(
    dressId: String,
    categoryId: String
) = coroutineScope {
    // All six saves run concurrently with no order between them; awaitAll waits for every one, and
    // a failure in any cancels the rest and is rethrown.
    listOf(
        async {
            with(dressSettingRepository) {
                withContext(dispatcher) { SaveDressId(dressId).invoke() }
            }
        },
        async {
            with(dressSettingRepository) {
                withContext(dispatcher) { SaveDressName(categoryId).invoke() }
            }
        },
        async {
            with(dressSettingRepository) {
                withContext(dispatcher) { SaveShouldShowAppliedDialogAction(true).invoke() }
            }
        },
        async {
            // Unlike the other saves, the header theme goes through dressResourceRepository.
            with(dressResourceRepository) {
                withContext(dispatcher) { SaveDressHeaderTheme(dressId).invoke() }
            }
        },
        async {
            with(dressSettingRepository) {
                // Resets the selected character to 0 and, below, clears the webview selection with
                // null.
                withContext(dispatcher) { SaveSelectedCharacterAction(0).invoke() }
            }
        },
        async {
            with(dressSettingRepository) {
                withContext(dispatcher) { SaveSelectedWebviewAction(null).invoke() }
            }
        }
    ).awaitAll()
}
