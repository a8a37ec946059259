/*
 * Saves the dress chosen by the user by running six independent writes at the same time, each on
 * its repository's dispatcher, and suspending until all of them finish. Four writes go through the
 * setting repository, one through the resource repository, and one builds an action object and
 * invokes it. The applied-dialog flag is set to true, and the character and webview selections are
 * reset.
 */
package app.usecase

import dress.repository.saveDressHeaderTheme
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
    dressId: String?,
    categoryId: String?
) = coroutineScope {
    // No order between the writes is guaranteed. If any one of them throws, coroutineScope cancels
    // the others and rethrows, so a failed save can leave some values written and others not.
    listOf(
        async {
            with(dressSettingRepository) {
                withContext(dispatcher) { settingDataSource.setDressId(dressId) }
            }
        },
        async {
            with(dressSettingRepository) {
                withContext(dispatcher) { settingDataSource.setDressName(categoryId) }
            }
        },
        async {
            with(dressSettingRepository) {
                withContext(dispatcher) { SaveShouldShowAppliedDialogAction(this@with, true).invoke() }
            }
        },
        async {
            with(dressResourceRepository) {
                withContext(dispatcher) { saveDressHeaderTheme(dressId) }
            }
        },
        async {
            with(dressSettingRepository) {
                // Alongside the new dress, the selected character is reset to 0 and the selected
                // webview is cleared to null.
                withContext(dispatcher) { SaveSelectedCharacterAction(this@with, 0).invoke() }
            }
        },
        async {
            with(dressSettingRepository) {
                withContext(dispatcher) { SaveSelectedWebviewAction(this@with, null).invoke() }
            }
        }
    ).awaitAll()
}
