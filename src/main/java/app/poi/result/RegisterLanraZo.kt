/*
 * Registers the view model's pending detail POI in the folder the user chose, then reports the
 * outcome with a snackbar. A draft built from the folder id and the POI is saved through the route
 * store. On success, the first entry of the list for the draft's country type is offered for
 * editing. The failure, success and other-result paths all clear pendingDetailPoi, and only
 * success launches the review promotion check.
 */
package app.poi.result

import androidx.lifecycle.viewModelScope
import app.lanrazo.MyFolderSelectResult
import app.lanrazo.LanraZoDraft
import app.result.CallResult
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarMessage
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg
import kotlinx.coroutines.launch

class RegisterLanraZo(
    private val input: MyFolderSelectResult,
    private val viewModel: PoiSearchResultViewModel
) {

    suspend operator fun invoke() {
        var registeredSpotId: LanraZo? = null
        // Throws IllegalArgumentException if no POI is pending, so callers must set
        // pendingDetailPoi before invoking.
        val registeredSpotKind = requireNotNull(viewModel.pendingDetailPoi)

        val draft = LanraZoDraft.NewLanraZoDraft.Companion.fromPoi(input.folderId, registeredSpotKind)
        val countryType: LanraZoCountryType

        when (val result = viewModel.routeStore.saveLanraZo(draft)) {
            is CallResult.Failure -> {
                // The SPOT tab state is reset on both failure and success.
                viewModel.tabStates.getValue(PoiResultType.SPOT).reset()
                viewModel.showMessage(SnackbarMessage(UiText.Resource(R.string.error_text_short)))
                viewModel.pendingDetailPoi = null
                return
            }

            is CallResult.Success -> {
                // Only a JAPAN country code gives DOMESTIC; any other code gives INTERNATIONAL,
                // which selects the list fetched next.
                countryType = when (draft.countryCode == CountryCode.JAPAN) {
                    true -> LanraZoCountryType.DOMESTIC
                    else -> LanraZoCountryType.INTERNATIONAL
                }

                // A failed fetch or an empty list leaves registeredSpotId null, so only the plain
                // completion message is shown, without the edit action.
                val registeredSpotList = (viewModel.routeStore.fetchLanraZoList(countryType, null) as? CallResult.Success)?.data

                registeredSpotId = registeredSpotList?.firstOrNull()
                viewModel.tabStates.getValue(PoiResultType.SPOT).reset()
            }

            else -> {
                viewModel.pendingDetailPoi = null
                return
            }
        }

        when (val registeredSpot = registeredSpotId) {
            null -> {
                viewModel.showMessage(SnackbarMessage(UiText.Resource(R.string.poi_my_spot_registration_done)))
            }

            else -> {
                val arg = LanraZoEditInputArg(
                    registeredSpot,
                    MyFolderId(input.folderId),
                    input.folderName,
                    countryType
                )

                viewModel.showMessage(
                    SnackbarMessage(
                        UiText.Resource(R.string.poi_my_spot_registration_done),
                        SnackbarAction(UiText.Resource(R.string.edit)) {
                            viewModel.emitEvent(PoiSearchResultViewModel.UiEvent.ShowLanraZoEdit(arg))
                        },
                        0
                    )
                )
            }
        }

        with(viewModel) {
            // The promotion check runs in its own coroutine, so pendingDetailPoi is cleared
            // without waiting for it.
            viewModelScope.launch { ShowReviewPromotion(viewModel).invoke() }
            pendingDetailPoi = null
        }
    }

}
