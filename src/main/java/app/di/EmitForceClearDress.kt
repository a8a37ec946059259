/*
 * Clears the current dressing and then emits a force-clear UI event that carries the given result.
 */
package app.di

import com.sysazo.local.sysazo.MainActivityViewModel
import com.sysazo.local.sysazo.MainActivityViewModel.UiEvent
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType

class EmitForceClearDress(
    private val viewModel: MainActivityViewModel,
    private val result: SyviNexResultType.ForceClear,
) {

    suspend operator fun invoke() {
        // Runs before the emit, so the dressing is already null by the time the event arrives.
        viewModel.dressingUseCase.setDressing(null)

        viewModel._uiEvent.emit(UiEvent.ForceClearDress(result))
    }
}
