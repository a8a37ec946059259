/*
 * Loads the db cache for the input's normalable parameter. On success it checks whether the
 * refreshed member state is plus or above and emits a CreateRouteMemo page event that carries
 * both. On failure it shows the memo-creation-failed snackbar instead.
 */
package app.route.detail

import app.result.CallResult
import app.snackbar.SnackbarMessage
import app.text.UiText
import com.sysazo.local.sysazo.R

internal class SaveRouteMemoToDbCacheCoroutine(
    private val viewModel: RouteDetailPageItemViewModel,
) {
    suspend fun execute() {
        when (val result = viewModel.routeBuilder.loadDbCache(viewModel.inputArg.normalableParameter)) {
            is CallResult.Success -> {
                val dbCache = result.data
                // The membership refresh happens only after a successful cache load, so a failed
                // load skips it entirely.
                val memberType = viewModel.memberTypeRepository
                    .refreshMemberState()
                    .isPlusOrAbove()

                viewModel.emitEvent(RouteDetailPageItemViewModel.PageEvent.CreateRouteMemo(
                    cacheParameter = dbCache,
                    canUseProPlusFunctions = memberType,
                ))
            }
            is CallResult.Failure -> {
                viewModel.showMessage(SnackbarMessage(UiText.Resource(R.string.route_detail_memo_creation_failed_message)))
            }
        }
    }
}
