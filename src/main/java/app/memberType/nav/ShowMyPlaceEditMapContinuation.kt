/*
 * Fetches the home or office place for the given type and emits an action that opens the edit map
 * with it, or an error message when the fetch fails, hiding uiState first in both cases.
 */
package app.memberType.nav

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse
import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleViewModel
import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleViewModel.Action
import app.lanrazo.MyPlaceType
import app.result.CallResult
import app.util.toErrorMessage

internal suspend fun LinkActionMemberTypeHandleViewModel.showMyPlaceEditMap(placeType: MyPlaceType) {
    when (val result = memberTypeRepository.fetchMyPlace(placeType)) {
        is CallResult.Success -> {
            uiState.hide()
            // An unregistered place fails the safe cast, so the edit map opens with a null value.
            val place = result.data as? HomeOfficeGetResponse.Registered
            _action.emit(Action.ShowHomeAndOfficeEditMap(placeType, place?.value))
        }
        is CallResult.Failure -> {
            uiState.hide()
            val message = result.toErrorMessage(R.string.unknown_error)
            _action.emit(Action.ShowErrorMessage(message))
        }
    }
}
