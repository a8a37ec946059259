/*
 * Loads the local area list on the repository's dispatcher, showing a loading state in
 * _requestState first. On success the state is hidden and the list is stored in _localAreas. On
 * failure an error with a reload button is shown, and the button calls loadLocalAreaList.
 */
package app.traffic.info

import app.repository3.LocalAreaListLoader
import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.LocalAreas
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalTopViewModel
import kotlinx.coroutines.withContext

/**
 * 地方エリア一覧をリポジトリのディスパッチャ上で取得する。
 * 失敗時は再読み込みできるエラーを表示する。
 */
internal suspend fun TrafficInformationLocalTopViewModel.fetchLocalAreaList() {
        _requestState.showLoading(null)

        // The cast types the loader's result so that result.data can be assigned to _localAreas.
        when (val result = withContext(repository.dispatcher) { LocalAreaListLoader(repository)() as CallResult<List<LocalAreas>> }) {
            is CallResult.Success -> {
                _requestState.hide()

                _localAreas.value = result.data
            }
            is CallResult.Failure -> {
                // R.string.unknown_error is handed to toErrorMessage as the fallback text for this
                // failure.
                _requestState.showErrorMessage(
                    result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                    { loadLocalAreaList() }
                )
            }
        }
    }
