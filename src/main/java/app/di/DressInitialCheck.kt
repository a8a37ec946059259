/*
 * Compares the locally stored dress with the one reported at connection start: nothing happens
 * without a stored dress, a missing or empty reported version forces a clear, and otherwise the
 * version goes to the view model's update handling.
 */
package app.di

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.MainActivityViewModel
import com.sysazo.local.sysazo.domainmodel.top.InitializeConnectionResponse
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType
import kotlinx.coroutines.launch

class DressInitialCheck(
    private val viewModel: MainActivityViewModel,
    private val dress: InitializeConnectionResponse.Dress?,
) {

    suspend operator fun invoke() {
        val myDress = viewModel.userRepository.loadCurrentDressResourceOrNull() ?: return

        val version = dress?.version
        if (version.isNullOrEmpty()) {
            // Launched as a separate coroutine, so invoke returns without waiting for the clear to
            // finish.
            viewModel.viewModelScope.launch {
                EmitForceClearDress(
                    viewModel,
                    SyviNexResultType.ForceClear(
                        SyviNexResultType.ForceClear.ForceClearReason.Dismissed(),
                    ),
                ).invoke()
            }

            return
        }

        // requireNotNull throws if the reported product id is null.
        viewModel.handleDressUpdateResult(
            id = requireNotNull(dress?.productId),
            version = version,
            currentDress = myDress,
        )
    }
}
