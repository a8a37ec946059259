/*
 * Stops when there is no current dress id or no resource loads; otherwise passes both, with the
 * resource version, to handleDressUpdateResult.
 */
package app.di

import com.sysazo.local.sysazo.MainActivityViewModel

private suspend fun MainActivityViewModel.DressStateValidationCoroutine() {
    val dressId = dressingUseCase.getCurrentDressId() ?: return
    val response = userRepository.loadCurrentDressResourceOrNull() ?: return
    handleDressUpdateResult(dressId, response.version, response)
}
