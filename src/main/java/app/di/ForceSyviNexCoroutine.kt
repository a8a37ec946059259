/*
 * Force-applies one dress by id: it fetches the dress detail, then asks the repository to update
 * the dressing, which returns a DressStatus. A failed fetch shows an error dialog. An already
 * applying dress is recorded in syviNexResult. Download, update or change statuses start an
 * observed download. Premium and expired statuses only show their message dialogs, and any other
 * status does nothing.
 */
package app.di

import androidx.lifecycle.viewModelScope
import app.dress6.DressStatus
import app.util.toErrorMessage
import app.result.CallResult
import app.text.UiText
import com.sysazo.local.sysazo.MainActivityViewModel
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.LocalDate

internal class ForceSyviNexCoroutine(
    private val viewModel: MainActivityViewModel,
    private val dressId: String,
) {

    suspend fun run() {
        when (val result = viewModel.dressRepository.fetchDressDetail(dressId)) {
            is CallResult.Failure -> {
                viewModel.emitEvent(
                    MainActivityViewModel.UiEvent.ShowMessageDialog(result.toErrorMessage())
                )
            }

            is CallResult.Success -> {
                val dressDetailItem = result.data
                // The membership state is refreshed before updateDressing, and the same free flag
                // is passed both to that call and to each download-apply step.
                val isFree = viewModel.memberStateUseCase.refreshMemberState().isFree()
                when (viewModel.dressRepository.updateDressing(dressId, dressDetailItem.isPremium, dressDetailItem.version, dressDetailItem.expirationDate, isFree)) {
                    DressStatus.NOW_APPLYING -> {
                        viewModel.syviNexResult =
                            SyviNexResultType.Applied(dressId, dressDetailItem.name, dressDetailItem.expirationDate, dressDetailItem.canCustomSetting, 0)
                    }

                    DressStatus.DOWNLOAD, DressStatus.UPDATE, DressStatus.DRESS_CHANGE -> {
                        val dateEnd = dressDetailItem.endDate
                        // A null endDate skips this check and the download goes ahead. With an
                        // endDate of yesterday, isBefore is true and only the end-date dialog
                        // appears. With an endDate of today, isBefore is false and the download
                        // starts.
                        if (dateEnd != null && dateEnd.isBefore(LocalDate.now())) {
                            viewModel.emitEvent(
                                MainActivityViewModel.UiEvent.ShowMessageDialog(UiText.Resource(R.string.dress_force_dress_up_error_end_date))
                            )
                        } else {
                            viewModel.emitEvent(
                                MainActivityViewModel.UiEvent.ShowDressDownloadingDialog(dressDetailItem.name)
                            )
                            // Any earlier progress collection is cancelled first, so emissions
                            // from a previous download stop reaching the apply step.
                            viewModel.pendingJob?.cancel()
                            // launchIn returns the Job stored in pendingJob, so a later call can
                            // cancel it. Collection runs in viewModelScope and keeps going after
                            // run returns, calling DressDownloadApplyCoroutine for each progress
                            // value.
                            viewModel.pendingJob = viewModel.dressRepository.observeDressProgress(productId = dressDetailItem.productId, resourceUrl = dressDetailItem.resourceUrl)
                                .onEach { viewModel.DressDownloadApplyCoroutine(it, dressId, dressDetailItem, isFree) }
                                .launchIn(viewModel.viewModelScope)
                        }
                    }

                    DressStatus.PREMIUM -> {
                        viewModel.emitEvent(
                            MainActivityViewModel.UiEvent.ShowMessageDialog(UiText.Resource(R.string.dress_force_dress_up_error_premium))
                        )
                    }

                    DressStatus.EXPIRE -> {
                        viewModel.emitEvent(
                            MainActivityViewModel.UiEvent.ShowMessageDialog(UiText.Resource(R.string.dress_force_dress_up_error_end_date)),
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}
