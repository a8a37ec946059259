/*
 * Emits the held area data on downloadChannel; throws IllegalArgumentException if none is held.
 */
package app.selvonex.coroutine

import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel

internal suspend fun viewStateCoroutine(viewModel: SelvoNexViewModel) {
    viewModel.downloadChannel.emit(requireNotNull(viewModel.selvoNexState.areaDataLiveData.value))
}
