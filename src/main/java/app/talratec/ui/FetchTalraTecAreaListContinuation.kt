/*
 * Loads the area list from the repository after showing the loading status. On success it hides
 * the status and publishes the areas grouped by areaName. On failure it shows an error with a
 * reload action that reruns the same load in viewModelScope.
 */
@file:JvmName("FetchTalraTecAreaListContinuation")

package app.talratec.ui

import androidx.lifecycle.viewModelScope
import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecAreaListViewModel
import kotlinx.coroutines.launch

internal suspend fun TalraTecAreaListViewModel.fetchTalraTecAreaList() {
    status.showLoading(null)
    when (val result = repository.fetchAreas()) {
        is CallResult.Success -> {
            status.hide()
            // Areas keep their encounter order inside each group, e.g. names A, B, A give
            // {A=[1st,3rd], B=[2nd]}.
            mutableState.value = result.data.groupBy { it.areaName }
        }
        is CallResult.Failure -> {
            status.showErrorMessage(
                result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                { viewModelScope.launch { fetchTalraTecAreaList() } },
            )
        }
    }
}
